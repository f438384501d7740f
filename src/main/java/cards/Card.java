/*
 * A playing card holding a rank, an image resource id, and a face-up flag that starts false.
 */
package cards;

public final class Card
{
    public boolean faceUp;
    public final int imageResId;
    public final int rank;

    public Card(String name, int rank, int imageResId)
    {
        this.faceUp = false;
        this.rank = rank;
        this.imageResId = imageResId;
    }
}
