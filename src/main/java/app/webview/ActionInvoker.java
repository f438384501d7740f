/*
 * Wraps one of three no-argument actions behind Kotlin's Function0, with kind choosing how target
 * is cast and used.
 */
package app.webview;

import app.launcher.UrlLoadInvoker;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.M_2;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import scope.ScopeAction;
import scope.ScopeHolder;

public final class ActionInvoker implements Function0 {

    public final int kind;
    public final Object target;

    public ActionInvoker(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs a UrlLoadInvoker and returns Unit. Kind 1 returns whatever M_2.f gives for a
        // ViewModelStoreOwner. Any other kind adds a ScopeAction observer to a ScopeHolder's own
        // lifecycle.
        switch (kind) {
            case 0:
                ((UrlLoadInvoker) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                return M_2.f((ViewModelStoreOwner) this.target);
            default:
                LifecycleOwner owner = (ScopeHolder) this.target;
                owner.getLifecycle().addObserver(new ScopeAction(0, owner));
                return Unit.INSTANCE;
        }
    }
}
