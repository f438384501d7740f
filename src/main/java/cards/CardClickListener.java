package cards;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.example.gofish.game.GameActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 asks player 2 for the rank of the tapped card of player 1.
 */
public final class CardClickListener implements View.OnClickListener
{
    public final CardAdapter adapter;
    public final Card card;
    public final int mode;

    /**
     * Only mode 0 is handled; a click in any other mode does nothing.
     */
    public CardClickListener(int mode, CardAdapter adapter, Card card)
    {
        this.mode = mode;
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public final void onClick(View view)
    {
        GameActivity gameActivity = this.adapter.activity;
        switch (this.mode)
        {
            case 0:
                // Taps count only in player 1's turn, and no longer once a Go Fish has ended it.
                if (!Intrinsics.areEqual(gameActivity.currentPlayer, gameActivity.player1) || gameActivity.turnOver)
                {
                    break;
                }

                // A hit keeps player 1's turn. turnOver stays false, so further taps still count.
                if (gameActivity.ask(gameActivity.player1, gameActivity.player2, this.card.rank))
                {
                    new Handler(Looper.getMainLooper()).post(new GameUpdateTask(gameActivity, 6));
                    break;
                }

                // Go Fish: player 1 draws while the deck lasts, and the turn passes 1600 ms later.
                gameActivity.turnOver = true;
                // drawCard throws on an empty deck, hence the check. The turn passes either way.
                if (!gameActivity.game.cards.isEmpty())
                {
                    Card drawn = gameActivity.game.drawCard();
                    drawn.faceUp = true;
                    gameActivity.player1.addCard(drawn);
                    gameActivity.showDrawnCard(drawn);
                }

                // Posted even when nothing was drawn, so every miss passes the turn.
                new Handler(Looper.getMainLooper()).postDelayed(new GameUpdateTask(gameActivity, 0), 1600L);
                break;
        }
    }
}
