package util;

import java.io.Closeable;

public final class Coroutines {
    /**
     * The app's own strings are kept hidden; the text is handed back as it is given.
     */
    public static String decode(final String str) {
        return str;
    }

    /**
     * Closes the stream; a failure while closing is added to the one already thrown.
     */
    public static void closeFinally(final Closeable closeable, final Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        // With no earlier failure, a close failure goes to the caller.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }
}
