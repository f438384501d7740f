// Stand-in for Koin's Android logger: a level and a log call.
package j0;

import android.util.Log;

public final class w_2 {
    public final Object h;

    public w_2(m5.a_2 level) {
        this.h = level;
    }

    public void r(m5.a_2 level, String message) {
        if (level.compareTo((m5.a_2) h) >= 0) {
            // Every level goes to Log.i here; Koin's Android logger picks the Log call by level.
            Log.i("[Koin]", message);
        }
    }
}
