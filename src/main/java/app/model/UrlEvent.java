package app.model;

/**
 * An address for the web view to load.
 */
public final class UrlEvent {
    /**
     * The url is kept as given. WebViewModel only wraps non-empty ones.
     */
    public UrlEvent(final String url) {
        this.url = url;
    }

    public final String url;
}
