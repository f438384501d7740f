/*
 * A named player with a card hand that grows through addCard and an integer score that starts at
 * zero. describeScore formats the score for display.
 */
package cards;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class Player
{
    public final ArrayList hand;
    public final String name;
    public int score;

    public Player(String name)
    {
        this.name = name;
        this.hand = new ArrayList();
    }

    public final void addCard(Card card)
    {
        Intrinsics.checkNotNullParameter(card, "card");
        this.hand.add(card);
    }

    public final String describeScore()
    {
        return "Score : " + this.score;
    }
}
