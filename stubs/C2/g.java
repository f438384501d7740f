// Stand-in for an AndroidX result callback that takes no action on the result.
package C2;

import androidx.activity.result.ActivityResultCallback;

public final class g implements ActivityResultCallback {
    public final int a;

    public g(int kind) {
        this.a = kind;
    }

    @Override
    public void onActivityResult(Object result) {}
}
