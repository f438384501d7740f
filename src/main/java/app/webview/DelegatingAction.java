/*
 * Adapts another Function0 so that its result is dropped and Unit is returned. Both kind branches
 * call delegate exactly once.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {

    public final int kind;
    public final Function0 delegate;

    public DelegatingAction(Function0 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
