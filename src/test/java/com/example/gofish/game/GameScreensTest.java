/*
 * Robolectric tests of the screens around the game. They check that the home and rules buttons
 * start the expected activities and that a new Deck holds every rank with matching images. They
 * also check that a freshly started game shows pair-free hands in its views. Launches are checked
 * by the class name in the next intent Robolectric recorded.
 */
package com.example.gofish.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cards.Card;
import cards.Deck;

import com.example.gofish.R;

import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {
    @After
    public void stopKoin() {
        i5.a_2.b = null;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so two calls in a row check two
     * launches in order; with no launch it gives null and the test fails.
     */
    static void assertStarted(Activity activity, Class<?> target) {
        assertEquals(target.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeOpensGameAndRules() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.playButton).performClick();
        assertStarted(home, GameActivity.class);
        home.findViewById(R.id.rulesButton).performClick();
        assertStarted(home, RulesActivity.class);
    }

    @Test
    public void rulesShowTheRulesAndGoHome() {
        RulesActivity rules = Robolectric.buildActivity(RulesActivity.class).setup().get();
        // The rules text is the first child of the layout's root view, so this check depends on
        // that layout order.
        ViewGroup root = (ViewGroup) ((ViewGroup) rules.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(rules.getString(R.string.rules_text), ((TextView) root.getChildAt(0)).getText().toString());
        rules.findViewById(R.id.homeButton).performClick();
        assertStarted(rules, HomeActivity.class);
    }

    @Test
    public void deckHoldsFourCardsOfEachRankAndDrawsTheTop() {
        Deck deck = new Deck();
        assertEquals(52, deck.cards.size());
        // Indexed by rank 1 to 13 directly, leaving slot 0 unused.
        int[] counts = new int[14];
        for (Object item : deck.cards) {
            Card card = (Card) item;
            counts[card.rank]++;
            // Each card's image must be the drawable named after its rank: card_7 for a 7.
            assertEquals(RuntimeEnvironment.getApplication().getResources().getIdentifier("card_" + card.rank, "drawable", "com.example.gofish"), card.imageResId);
        }
        for (int rank = 1; rank <= 13; rank++) {
            assertEquals(4, counts[rank]);
        }
        // The top card is index 0, matching the top-first order the rules tests deal in.
        assertEquals(deck.cards.get(0), deck.drawCard());
    }

    @Test
    public void gameDealsHandsWithoutPairsAndGoesHome() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertEquals(game.player1, game.currentPlayer);
        assertEquals(game.player1.hand.size(), ((RecyclerView) game.findViewById(R.id.player1Hand)).getAdapter().getItemCount());
        assertEquals(game.player2.hand.size(), ((RecyclerView) game.findViewById(R.id.player2Hand)).getAdapter().getItemCount());
        // At least 14 of the 52 cards have left the deck, since 52 - 38 = 14.
        assertTrue(game.game.cards.size() <= 38);
        assertHandHasNoPairs(game.player1.hand, true);
        assertHandHasNoPairs(game.player2.hand, false);
        assertEquals(game.player1.describeScore(), game.player1score.getText().toString());
        assertEquals(game.player2.describeScore(), game.player2score.getText().toString());
        game.findViewById(R.id.homeButton).performClick();
        assertStarted(game, HomeActivity.class);
    }

    /**
     * HashSet.add gives false for a rank already seen, so any pair left in a hand fails; faceUp
     * must be true for player 1 and false for player 2.
     */
    private static void assertHandHasNoPairs(List hand, boolean faceUp) {
        HashSet<Integer> ranks = new HashSet<>();
        for (Object item : hand) {
            assertTrue(ranks.add(((Card) item).rank));
            assertEquals(faceUp, ((Card) item).faceUp);
        }
    }
}
