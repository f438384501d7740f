/*
 * Continuation frame for a suspending SuspendOwner.resume call. It keeps that call's values across
 * suspension points in label, cancelAction, pendingMap, pendingKey and resumeAction.
 */
package app.webview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import java.util.LinkedHashMap;

public final class SuspendState extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int label;
    public Function0 cancelAction;
    public LinkedHashMap pendingMap;
    public Serializable pendingKey;
    public Function0 resumeAction;

    public SuspendState(SuspendOwner suspendOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so resume continues from label with
        // this frame instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, null, this);
    }
}
