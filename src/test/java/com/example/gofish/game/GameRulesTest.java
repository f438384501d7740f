/*
 * Drives a real GameActivity under Robolectric to check the Go Fish rules it applies. Each test
 * replaces the activity's own deal with fixed ranks through deal. It then runs a GameUpdateTask,
 * calls switchTurn or taps player 1's first card. Player 2's moves and popup timeouts are posted
 * with delays, so tests advance the paused main looper with idle before checking hands, scores,
 * texts and visibility.
 */
package com.example.gofish.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cards.Card;
import cards.GameUpdateTask;
import cards.Player;

import com.example.gofish.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    @After
    public void stopKoin() {
        i5.a_2.b = null;
    }

    private GameActivity game;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume, so its views exist and its
        // own deal is done before a test overwrites it.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    /** Sets the hands and the deck, top first. */
    private void deal(int[] hand1, int[] hand2, int... deck) {
        // Player 1's cards are face up and the others face down, as a real deal leaves them; deck
        // index 0 is drawn first.
        fill(game.player1.hand, hand1, true);
        fill(game.player2.hand, hand2, false);
        fill(game.game.cards, deck, false);
        // The lists were changed outside the adapters, so the hands are redrawn before tap looks
        // for a view holder.
        game.refreshHands();
    }

    /**
     * The first argument stays empty and every card shows the back image; the rules read only rank
     * and faceUp.
     */
    private static void fill(ArrayList list, int[] ranks, boolean faceUp) {
        list.clear();
        for (int rank : ranks) {
            Card card = new Card("", rank, R.drawable.card_back);
            card.faceUp = faceUp;
            list.add(card);
        }
    }

    /** Taps player 1's first card once the hand is laid out. */
    private void tap() {
        // Lets the RecyclerView lay out first; before layout findViewHolderForAdapterPosition
        // gives null.
        idle(0);
        ((RecyclerView) game.findViewById(R.id.player1Hand)).findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** One delayed step (1600 ms) and the frame time the looper adds to it. */
    private static final long STEP = 1700;

    /**
     * Posted work runs only here: tasks due within ms of the looper's clock run, so idle(0) runs
     * just those already due.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void assertHand(Player player, int... expected) {
        assertEquals(expected.length, player.hand.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((Card) player.hand.get(i)).rank);
        }
    }

    @Test
    public void pairsAreLaidDownAndScoredEachCardOnce() {
        game.player1.score = 0;
        game.player2.score = 0;
        deal(new int[] {5, 7, 5, 5}, new int[] {3, 3, 3, 3}, 9);
        // Run directly, so no idling is needed. Three 5s make one pair for 1 point, and the spare
        // 5 stays after the 7; four 3s make two pairs for 2 points, emptying player 2's hand.
        new GameUpdateTask(game, 7).run();
        assertHand(game.player1, 7, 5);
        assertEquals(1, game.player1.score);
        assertEquals(2, game.player2.score);
        // Player 2's hand ran empty, so it took the top card.
        assertHand(game.player2, 9);
        assertEquals(0, game.game.cards.size());
        assertEquals("Score : 2", game.player2score.getText().toString());
    }

    @Test
    public void player1TakesTheAskedRankAndAsksAgain() {
        game.player1.score = 0;
        deal(new int[] {5, 8}, new int[] {5, 9}, 2);
        // Player 1 asks for its first card, the 5; player 2's 5 pairs with it for 1 point, leaving
        // the 8.
        tap();
        assertEquals("Player 1: do you have any 5s?", game.getAskText().getText().toString());
        assertEquals("Player 2 gives 1 card(s)", game.getReplyText().getText().toString());
        assertHand(game.player1, 8);
        assertHand(game.player2, 9);
        assertEquals(1, game.player1.score);
        // The prompt is posted rather than set during the click, so it shows only once the looper
        // runs.
        idle(0);
        assertEquals("Choose another card", game.getPromptView().getText().toString());
    }

    @Test
    public void player1GoFishDrawsAndPassesTheTurn() {
        deal(new int[] {5}, new int[] {9}, 7, 2);
        tap();
        assertEquals("Go Fish", game.getReplyText().getText().toString());
        assertHand(game.player1, 5, 7);
        assertTrue(((Card) game.player1.hand.get(1)).faceUp);
        assertEquals("Player 1 drew a 7", game.getPopupView().getText().toString());
        tap();
        assertHand(game.player1, 5, 7);
        idle(STEP);
        assertEquals(View.GONE, game.getPopupView().getVisibility());
        assertEquals(game.player2, game.currentPlayer);
        assertEquals(View.VISIBLE, game.getStatusView().getVisibility());
        // Taps outside player 1's turn do nothing.
        tap();
        assertHand(game.player1, 5, 7);
    }

    @Test
    public void player2TakesTheAskedRankAsksAgainThenDrawsOnGoFish() {
        game.player2.score = 0;
        deal(new int[] {4, 8}, new int[] {4}, 10, 2);
        game.switchTurn();
        idle(STEP);
        assertEquals("Player 2: do you have any 4s?", game.getAskText().getText().toString());
        assertHand(game.player1, 8);
        assertEquals(1, game.player2.score);
        // Its hand ran empty and took the 10; it asks for it after the next thinking pause.
        idle(2 * STEP);
        assertEquals("Player 2: do you have any 10s?", game.getAskText().getText().toString());
        assertEquals("Go Fish", game.getReplyText().getText().toString());
        // With cards left, player 2's Go Fish waits for the draw button, which takes the top card,
        // the 2.
        assertEquals(View.VISIBLE, game.getDrawButton().getVisibility());
        game.getDrawButton().performClick();
        assertHand(game.player2, 10, 2);
        assertEquals(View.GONE, game.getDrawButton().getVisibility());
        idle(STEP);
        assertEquals(game.player1, game.currentPlayer);
        assertEquals("", game.getReplyText().getText().toString());
        assertEquals(View.GONE, game.getStatusView().getVisibility());
    }

    @Test
    public void player2GoFishWithTheDeckEmptyEndsItsTurn() {
        deal(new int[] {8}, new int[] {4});
        game.switchTurn();
        // With the deck empty the button stays hidden, and the turn passes back one step later.
        idle(STEP);
        assertEquals("Go Fish", game.getReplyText().getText().toString());
        assertEquals(View.GONE, game.getDrawButton().getVisibility());
        idle(STEP);
        assertEquals(game.player1, game.currentPlayer);
    }

    @Test
    public void emptyHandWithEmptyDeckEndsTheGameWithTheWinner() {
        game.player1.score = 2;
        game.player2.score = 2;
        deal(new int[] {5}, new int[] {5, 9});
        // Player 1 pairs the 5s, making it 3 points to 2; its hand is then empty with no deck, so
        // the game ends.
        tap();
        assertNull(game.currentPlayer);
        assertEquals("Game over: Player 1 wins", game.getPopupView().getText().toString());
        // Unlike a drawn card's popup, the game-over popup is still shown after 5 seconds.
        idle(5000);
        assertEquals(View.VISIBLE, game.getPopupView().getVisibility());
        assertEquals(View.GONE, game.getStatusView().getVisibility());
    }

    @Test
    public void equalScoresAtTheEndAreADraw() {
        game.player1.score = 3;
        game.player2.score = 2;
        deal(new int[] {6, 7}, new int[] {6});
        game.switchTurn();
        // Player 2 pairs the 6s, making it 3 to 3, and its empty hand with no deck ends the game.
        idle(STEP);
        assertNull(game.currentPlayer);
        assertEquals("Game over: a draw", game.getPopupView().getText().toString());
    }
}
