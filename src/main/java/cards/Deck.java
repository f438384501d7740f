package cards;

import com.example.gofish.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The 52 cards, 13 ranks of 4 suits, shuffled once when the deck is built. The top card is the
 * first of the list.
 */
public final class Deck
{
    /**
     * Raw list of Card. Index 0 is the top, and drawing removes from the front.
     */
    public final ArrayList cards;

    public Deck()
    {
        this.cards = new ArrayList();
        int[] faces = {R.drawable.card_1, R.drawable.card_2, R.drawable.card_3, R.drawable.card_4,
                R.drawable.card_5, R.drawable.card_6, R.drawable.card_7, R.drawable.card_8,
                R.drawable.card_9, R.drawable.card_10, R.drawable.card_11, R.drawable.card_12,
                R.drawable.card_13};
        String[] suits = {"Hearts", "Diamonds", "Clubs", "Spades"};
        for (String suit : suits)
        {
            for (int rank = 1; rank <= 13; rank++)
            {
                // Rank 1..13 maps to faces[rank - 1]; rank 13, for example, uses card_13, the last
                // entry.
                this.cards.add(new Card(rank + " of " + suit, rank, faces[rank - 1]));
            }
        }
        // The only shuffle: later draws take cards in this order.
        Collections.shuffle(this.cards);
    }

    /**
     * Throws when the deck is empty, so callers check it first.
     */
    public final Card drawCard()
    {
        // remove(0) shifts the rest of the list, at most 51 cards.
        return (Card) this.cards.remove(0);
    }
}
