/*
 * Holds a target object and an int whose meaning depends on the constructor used. With the Context
 * constructor, target is an i.b_2 built around a themed context and state is a theme id, and
 * createDialog turns that i.b_2 into an i.f_2 dialog. With the BottomSheetBehavior constructor,
 * b(view) passes state to the behavior's B method and reports the action as handled. The list and
 * r1.b_2 constructors only store their inputs.
 */
package app.util;

import R.o_2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.util.Preconditions;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds a target and an int chosen by the constructor. Used either to build an
 * alert dialog from stored dialog parameters or to move a bottom sheet to a
 * given state when a view action is performed.
 */
public final class DialogBuilderHelper implements o_2 {
    public final Object target;
    public final int state;

    public DialogBuilderHelper(final Context context) {
        // The theme id comes from i.f_2.h applied to 0, and the wrapper's theme from applying it
        // again to that result; the first result is kept in state for createDialog.
        int themeResId = i.f_2.h(context, 0);
        this.target = new i.b_2(new ContextThemeWrapper(context, i.f_2.h(context, themeResId)));
        this.state = themeResId;
    }

    public DialogBuilderHelper(ArrayList strings) {
        this.state = 0;
        this.target = strings;
    }

    public DialogBuilderHelper() {
        this.state = 1;
        this.target = Collections.singletonList(null);
    }

    public DialogBuilderHelper(r1.b_2 target, final int state) {
        // A null target throws NullPointerException here rather than later.
        Preconditions.checkNotNull(target);
        this.target = target;
        this.state = state;
    }

    public DialogBuilderHelper(BottomSheetBehavior bottomSheetBehaviour,
                               final int state) {
        this.target = bottomSheetBehaviour;
        this.state = state;
    }

    /**
     * Only valid for instances built with the Context constructor; any other target fails the cast
     * to i.b_2.
     */
    public i.f_2 createDialog() {
        i.b_2 params = (i.b_2) this.target;
        i.f_2 alertDialog = new i.f_2(params.d, this.state);
        View customView = params.h;
        i.e_2 controller = alertDialog.m;
        // A custom view in params.h replaces the title and icon, which are then not applied.
        if (customView != null) {
            controller.n = customView;
        } else {
            CharSequence title = params.g;
            if (title != null) {
                controller.d = title;
                TextView titleView = controller.l;
                // controller.l may be null; the title is kept in controller.d either way.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.f;
            if (icon != null) {
                controller.j = icon;
                ImageView iconView = controller.k;
                if (iconView != null) {
                    // The icon view is shown only once an icon is set.
                    iconView.setVisibility(View.VISIBLE);
                    controller.k.setImageDrawable(icon);
                }
            }
        }
        // The list view is inflated and configured only when params.j is set; params.b picks the
        // item layout and the single-choice mode together.
        if (params.j != null) {
            ListView listView = (ListView) params.e
                    .inflate(controller.r, null);
            int itemLayout = params.b ? controller.s : controller.t;
            Object adapter = params.j;
            controller.o = adapter == null
                    ? new i.d_2(params.d, itemLayout, android.R.id.text1, null)
                    : (ListAdapter) adapter;
            controller.p = params.c;
            // Item clicks are wired only when params.k is set.
            if (params.k != null) {
                listView.setOnItemClickListener(new i.a_2(params, controller));
            }
            if (params.b) {
                // Single choice matches the single-choice item layout chosen above.
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            controller.e = listView;
        }
        // Every dialog built here is cancelable, including by touching outside, and starts with no
        // cancel or dismiss listener.
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setOnCancelListener(null);
        alertDialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener keyListener = params.i;
        if (keyListener != null) {
            alertDialog.setOnKeyListener(keyListener);
        }
        return alertDialog;
    }

    @Override
    public boolean b(View view) {
        ((BottomSheetBehavior) this.target).B(this.state);
        return true;
    }
}
