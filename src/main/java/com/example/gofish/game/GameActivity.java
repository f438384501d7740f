package com.example.gofish.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cards.Card;
import cards.CardAdapter;
import cards.Deck;
import cards.GameClickListener;
import cards.GameUpdateTask;
import cards.Player;

import com.example.gofish.R;

import java.util.ArrayList;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * Player 1 is the person, player 2 the phone. A null current player means the game is over.
 */
public final class GameActivity extends AppCompatActivity
{
    public Deck game;
    public Player player1;
    public Player player2;
    /**
     * Null once the game is over, and switchTurn then does nothing.
     */
    public Player currentPlayer;
    public TextView player1score;
    public TextView player2score;
    /**
     * Set by player 1's Go Fish, so taps do nothing while the turn passes.
     */
    public boolean turnOver;
    private CardAdapter player1Adapter;
    private CardAdapter player2Adapter;
    private Button drawButton;
    private TextView statusView;
    private TextView popupView;
    private TextView promptView;
    private TextView askText;
    private TextView replyText;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_game);
        this.player1score = findViewById(R.id.player1score);
        this.player2score = findViewById(R.id.player2score);
        this.drawButton = findViewById(R.id.drawButton);
        this.statusView = findViewById(R.id.statusView);
        this.popupView = findViewById(R.id.popupView);
        this.promptView = findViewById(R.id.promptView);
        this.askText = findViewById(R.id.askText);
        this.replyText = findViewById(R.id.replyText);
        this.drawButton.setOnClickListener(new GameClickListener(this, 1));
        findViewById(R.id.homeButton).setOnClickListener(new GameClickListener(this, 0));
        // A new shuffled deck each time the activity is created.
        this.game = new Deck();
        this.player1 = new Player(getString(R.string.player1));
        this.player2 = new Player(getString(R.string.player2));
        // Seven cards each, dealt in turn; only player 1's are face up.
        for (int i = 0; i < 7; i++)
        {
            // 7 rounds of 2 draws take 14 of the 52 cards, leaving 38 in the deck.
            Card card = this.game.drawCard();
            card.faceUp = true;
            this.player1.addCard(card);
            this.player2.addCard(this.game.drawCard());
        }
        this.player1Adapter = new CardAdapter(this, this.player1.hand, this, true);
        this.player2Adapter = new CardAdapter(this, this.player2.hand, this, false);
        ((RecyclerView) findViewById(R.id.player1Hand)).setAdapter(this.player1Adapter);
        ((RecyclerView) findViewById(R.id.player2Hand)).setAdapter(this.player2Adapter);
        // Player 1 always starts.
        this.currentPlayer = this.player1;
        // Run directly, not posted, so it finishes before onCreate returns. ask and showDrawnCard
        // do the same.
        new GameUpdateTask(this, 7).run();
    }

    /**
     * Rebinds both hands. A hand that ran empty takes the top card while the deck lasts; with the
     * deck empty, an empty hand ends the game.
     */
    public final void refreshHands()
    {
        // Player 1 is refilled first, so with one card left only player 1 gets it.
        Player[] players = {this.player1, this.player2};
        for (Player player : players)
        {
            if (player.hand.isEmpty() && !this.game.cards.isEmpty())
            {
                Card card = this.game.drawCard();
                // Only player 1's refills are face up.
                card.faceUp = player == this.player1;
                player.addCard(card);
            }
        }
        // Both adapters rebind, since a draw or a transfer can change either hand.
        this.player1Adapter.notifyDataSetChanged();
        this.player2Adapter.notifyDataSetChanged();
        // A hand emptied while cards remain was refilled above, so the game ends only with the
        // deck empty.
        if (this.game.cards.isEmpty() && (this.player1.hand.isEmpty() || this.player2.hand.isEmpty()))
        {
            // The popup names the player with the higher score, or a draw.
            this.currentPlayer = null;
            // currentPlayer is now null, which stops switchTurn and the drawn-card timer.
            String result;
            // Equal scores, 0 to 0 included, give the draw message.
            if (this.player1.score > this.player2.score)
            {
                result = getString(R.string.wins, this.player1.name);
            }
            else if (this.player2.score > this.player1.score)
            {
                result = getString(R.string.wins, this.player2.name);
            }
            else
            {
                result = getString(R.string.draw_game);
            }
            this.popupView.setText(result);
            this.popupView.setVisibility(View.VISIBLE);
            this.statusView.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the turn to the other player. Player 2 thinks for 1600 ms, then asks.
     */
    public final void switchTurn()
    {
        // Checked first, so no turn passes after the game ends.
        Player player = this.currentPlayer;
        if (player == null)
        {
            return;
        }

        if (Intrinsics.areEqual(player, this.player1))
        {
            this.currentPlayer = this.player2;
            this.promptView.setText(R.string.phone_turn);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new GameUpdateTask(this, 8));
            // Both go to the main looper: task 8 runs first, and player 2 asks 1600 ms later.
            handler.postDelayed(this::askAsPlayer2, 1600L);
        }
        else
        {
            this.currentPlayer = this.player1;
            // Cleared only when player 1's turn starts, so taps count again.
            this.turnOver = false;
            this.promptView.setText(R.string.your_turn);
        }
    }

    /**
     * Player 2 asks for the rank of a random card of its own. After a Go Fish the Draw button
     * shows, or, with the deck empty, the turn ends.
     */
    private void askAsPlayer2()
    {
        ArrayList hand = this.player2.hand;
        // nextInt throws on an empty hand, so player 2 must hold a card here.
        Card card = (Card) hand.get(new Random().nextInt(hand.size()));
        Handler handler = new Handler(Looper.getMainLooper());
        if (ask(this.player2, this.player1, card.rank))
        {
            handler.postDelayed(new GameUpdateTask(this, 3), 1600L);
        }
        else if (this.game.cards.isEmpty())
        {
            handler.postDelayed(new GameUpdateTask(this, 9), 1600L);
        }
        else
        {
            // Player 2's draw then waits on the button rather than on a timer.
            this.drawButton.setEnabled(true);
            this.drawButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the question; the other player's cards of that rank pass to the asker and the pairs
     * are scored. False means Go Fish.
     */
    public final boolean ask(Player asker, Player other, int rank)
    {
        // Set even on a miss, before the hand is searched.
        this.askText.setText(getString(R.string.ask, asker.name, rank));
        ArrayList given = new ArrayList();
        // Matches are gathered first, since removing while iterating the hand would throw
        // ConcurrentModificationException.
        for (Object item : other.hand)
        {
            if (((Card) item).rank == rank)
            {
                given.add(item);
            }
        }
        if (given.isEmpty())
        {
            this.replyText.setText(R.string.go_fish);
            return false;
        }

        other.hand.removeAll(given);
        for (Object item : given)
        {
            Card card = (Card) item;
            // Cards reaching player 1 turn face up and those reaching player 2 face down, so
            // player 2's hand stays hidden.
            card.faceUp = asker == this.player1;
            asker.addCard(card);
        }
        // With 3 cards of the asked rank, for example, the message reports 3.
        this.replyText.setText(getString(R.string.gave, other.name, given.size()));
        // Run synchronously, so the pairs are scored before the caller acts on true.
        new GameUpdateTask(this, 7).run();
        return true;
    }

    /**
     * The popup shows the drawn card for 1500 ms and the pairs are scored; the end message stays.
     */
    public final void showDrawnCard(Card card)
    {
        // The name is read before the task below runs, because the game can end in it and leave
        // currentPlayer null.
        this.popupView.setText(getString(R.string.drew, this.currentPlayer.name, card.rank));
        this.popupView.setVisibility(View.VISIBLE);
        new GameUpdateTask(this, 7).run();
        if (this.currentPlayer != null)
        {
            new Handler(Looper.getMainLooper()).postDelayed(new GameUpdateTask(this, 4), 1500L);
        }
    }

    public final Button getDrawButton()
    {
        return this.drawButton;
    }

    public final TextView getStatusView()
    {
        return this.statusView;
    }

    public final TextView getPopupView()
    {
        return this.popupView;
    }

    public final TextView getPromptView()
    {
        return this.promptView;
    }

    public final TextView getAskText()
    {
        return this.askText;
    }

    public final TextView getReplyText()
    {
        return this.replyText;
    }
}
