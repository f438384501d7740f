/*
 * Shows a list of Card objects in a RecyclerView. Each row is inflated from the card_item layout
 * into a CardViewHolder. Its image is the card's own face when faceUp is set, and the shared card
 * back otherwise. When the adapter is built as clickable, each bound row also gets a click
 * listener that holds this adapter and the card.
 */
package cards;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.gofish.R;
import com.example.gofish.game.GameActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class CardAdapter extends RecyclerView.Adapter
{
    public final GameActivity activity;
    public final boolean clickable;
    public final ArrayList handCards;
    public final LayoutInflater inflater;

    public CardAdapter(GameActivity context, ArrayList handCards, GameActivity activity, boolean clickable)
    {
        super();
        Intrinsics.checkNotNullParameter(handCards, "handCards");
        this.handCards = handCards;
        this.activity = activity;
        this.clickable = clickable;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount()
    {
        // The row count comes straight from the list passed in, so changes to that list show once
        // the adapter is notified.
        return this.handCards.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        Card card = (Card) this.handCards.get(position);
        Log.d("CardAdapter", "Binding card at position " + position + ". Card: " + card);
        // faceUp is read on every bind, so a card flipped in the model changes on screen only when
        // its position is bound again.
        if (card.faceUp)
        {
            cardViewHolder.cardImage.setImageResource(card.imageResId);
        }
        else
        {
            cardViewHolder.cardImage.setImageResource(R.drawable.card_back);
        }

        if (this.clickable)
        {
            cardViewHolder.cardImage.setOnClickListener(new CardClickListener(0, this, card));
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row gets the right layout params.
        View itemView = this.inflater.inflate(R.layout.card_item, viewGroup, false);
        Intrinsics.checkNotNull(itemView);
        return new CardViewHolder(itemView);
    }
}
