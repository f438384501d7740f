package com.example.gofish.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The launcher's web view, inflated from its layout.
 */
public final class CustomWeb extends WebView {
    public CustomWeb(final Context context) {
        super(context);
    }

    /**
     * The constructor layout inflation calls, with the XML attributes.
     */
    public CustomWeb(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
