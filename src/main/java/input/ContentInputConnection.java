/*
 * Wraps an input connection so that content committed by a keyboard, such as an image URI, is
 * built into a content payload and handed on through callback. commitContent first asks for URI
 * read permission when the keyboard grants it. It then builds a ClipData from the content's
 * description and URI, and adds the link URI and extras. When L.i returns null the method returns
 * true without calling the wrapped connection; otherwise the wrapped connection gets the original
 * call.
 */
package input;

import I2.o_2;

import K2.c_2;

import Q.L;
import Q.d_2;
import Q.f_2;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.ContentInfoCompat;

import n.w_2;

public final class ContentInputConnection extends InputConnectionWrapper
{
    public final o_2 callback;

    public ContentInputConnection(InputConnection inputConnection, o_2 callback)
    {
        // The wrapper is built with mutable false, so its target stays the connection given here.
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle)
    {
        c_2 holder = inputContentInfo == null
                ? null
                : new c_2(12, new c_2(11, inputContentInfo));
        o_2 callback = this.callback;
        Bundle extras;
        // The IME grants read permission on the content URI
        if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0)
        {
            try
            {
                ((InputContentInfo) ((c_2) holder.i).i).requestPermission();
            }
            catch (Exception e)
            {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If permission cannot be taken, the call goes to the wrapped connection
                // unchanged.
                return super.commitContent(inputContentInfo, flags, bundle);
            }

            InputContentInfo permittedInfo = (InputContentInfo) ((c_2) holder.i).i;
            // The caller's bundle is copied, so adding the content info leaves it untouched; a
            // null bundle gets a fresh one.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", permittedInfo);
        }
        else
        {
            // Without the grant flag, the caller's extras pass through as given, possibly null.
            extras = bundle;
        }
        ClipData clipData = new ClipData(
                ((InputContentInfo) ((c_2) holder.i).i).getDescription(),
                new ClipData.Item(((InputContentInfo) ((c_2) holder.i).i).getContentUri()));
        Q.c_2 builder;
        // On API 31 and up a platform-backed builder is used; below that, a compat builder whose
        // clip and source are set through fields. Both are given the input method as source.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            builder = new c_2(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        }
        else
        {
            d_2 compatBuilder = new d_2();
            builder = compatBuilder;
            compatBuilder.i = clipData;
            compatBuilder.j = ContentInfoCompat.SOURCE_INPUT_METHOD;
        }

        builder.i(((InputContentInfo) ((c_2) holder.i).i).getLinkUri());
        builder.h(extras);
        f_2 payload = builder.build();
        // The || short-circuits, so the wrapped connection is called only when L.i returns
        // something other than null.
        return L.i((w_2) callback.i, payload) == null || super.commitContent(inputContentInfo, flags, bundle);
    }
}
