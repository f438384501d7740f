// Stand-in for AndroidX core's ContentInfoCompat compat builder (below API 31).
package Q;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

/**
 * Unlike AndroidX's compat builder, this stub has no flags.
 */
public final class d_2 implements c_2 {
    public ClipData i;
    public int j;
    public Uri k;
    public Bundle l;

    @Override
    public void i(Uri linkUri) {
        this.k = linkUri;
    }

    @Override
    public void h(Bundle extras) {
        this.l = extras;
    }

    @Override
    public f_2 build() {
        return new f_2(i, j, k, l);
    }
}
