// Stand-in for AndroidX core's ContentInfoCompat builder.
package Q;

import android.net.Uri;
import android.os.Bundle;

public interface c_2 {
    void i(Uri linkUri);

    void h(Bundle extras);

    f_2 build();
}
