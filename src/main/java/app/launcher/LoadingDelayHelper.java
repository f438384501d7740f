package app.launcher;

import app.webview.ActionInvoker;
import app.webview.WebViewModel;

import com.example.gofish.LauncherActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.DelayKt;

/**
 * Suspend block of the launcher: after the loading delay it loads the start URL, or opens the game
 * when there is none.
 */
public final class LoadingDelayHelper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Milliseconds before the start URL is read. The tests idle 2 s, so this block has run by the
     * time they check.
     */
    public static final long LOADING_DELAY_MS = 1500L;

    /**
     * Arity 2: the block takes a scope and its continuation.
     */
    public LoadingDelayHelper(final LauncherActivity activity, final Ref.ObjectRef userIdRef, final Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.userIdRef = userIdRef;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // Each run gets a fresh block with the same activity and user id reference.
        return new LoadingDelayHelper(this.activity, this.userIdRef, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        return ((LoadingDelayHelper) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first entry and label 1 the resume after the delay. Any other value means
        // the block was resumed without being started.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the delay, so a suspended delay resumes in case 1 instead of starting
                // over.
                this.label = 1;
                if (DelayKt.delay(LOADING_DELAY_MS, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        final LauncherActivity launcher = this.activity;
        final WebViewModel viewModel = (WebViewModel) launcher.viewModelLazy.getValue();
        // Must run before the check below, since urls stays null until this emits.
        viewModel.loadStartUrl();
        // With a start URL the page is loaded; without one the launcher is marked ready.
        if (viewModel.urls.getValue() != null) {
            new ChromeInvoker(launcher, 1).invoke();
        } else {
            new ActionInvoker(0, new UrlLoadInvoker(launcher, this.userIdRef)).invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Resume point: 0 before the delay, 1 after it.
     */
    public int label;
    public final LauncherActivity activity;
    public final Ref.ObjectRef userIdRef;
}
