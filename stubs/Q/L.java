// Stand-in for AndroidX core's ViewCompat: only performReceiveContent.
package Q;

import n.w_2;

public final class L {
    /** Hands the content to the view's receiver; returns what it left, or null. */
    public static f_2 i(w_2 view, f_2 payload) {
        return view.a(payload);
    }
}
