package app.webview;

/**
 * Resumes its suspended call with the state that the continuation carries.
 */
public interface SuspendOwner {
    /**
     * Every argument is untyped, so implementations cast them to what they expect.
     */
    Object resume(Object first, Object second, Object third, SuspendState state);
}
