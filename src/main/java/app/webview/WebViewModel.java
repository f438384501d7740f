package app.webview;

import androidx.lifecycle.ViewModel;

import app.model.UrlEvent;
import app.preferences.AppPreferences;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import util.Coroutines;

/**
 * Holds the latest address for the launcher's web view; null until the start address is loaded.
 */
public final class WebViewModel extends ViewModel {
    public WebViewModel(final AppPreferences appPreferences) {
        this.appPreferences = appPreferences;
        // Stays null until loadStartUrl finds an address. LoadingDelayHelper reads that null as
        // having no start URL.
        this.urls = StateFlowKt.MutableStateFlow(null);
    }

    /**
     * The stored start URL wins over the app's own address; nothing is emitted when both are empty.
     */
    public final void loadStartUrl() {
        // A missing key and an empty stored value both fall through to the app's own address.
        String url = this.appPreferences.sharedPreferences.getString(AppPreferences.KEY_START_URL, null);
        if (url == null || url.length() == 0) {
            url = Coroutines.decode("");
        }
        // An empty address is never emitted, so urls keeps its previous value.
        if (url.length() != 0) {
            this.urls.setValue(new UrlEvent(url));
        }
    }

    public final AppPreferences appPreferences;
    public final MutableStateFlow urls;
}
