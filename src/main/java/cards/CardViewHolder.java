/*
 * Wraps one card row and finds its cardImage ImageView once, when the holder is built, so each
 * bind can set the image without searching again.
 */
package cards;

import android.view.View;
import android.widget.ImageView;

import com.example.gofish.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder
{
    public final ImageView cardImage;

    public CardViewHolder(View view)
    {
        super(view);
        View viewById = view.findViewById(R.id.cardImage);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.cardImage = (ImageView) viewById;
    }
}
