// Stand-in for AndroidX core's kind-and-value holder, and its platform-backed content info builder.
package K2;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import Q.f_2;

public final class c_2 implements Q.c_2 {
    public final Object i;

    public c_2(int kind, Object value) {
        this.i = value;
    }

    public c_2(ClipData clip, int source) {
        this.i = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void i(Uri linkUri) {
        ((ContentInfo.Builder) i).setLinkUri(linkUri);
    }

    @Override
    public void h(Bundle extras) {
        ((ContentInfo.Builder) i).setExtras(extras);
    }

    @Override
    public f_2 build() {
        ContentInfo info = ((ContentInfo.Builder) i).build();
        return new f_2(info.getClip(), info.getSource(), info.getLinkUri(), info.getExtras());
    }
}
