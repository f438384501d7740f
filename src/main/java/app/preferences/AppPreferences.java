package app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one private preferences file: the user id and the start URL.
 */
public final class AppPreferences {
    public static final String USER_ID_KEY = "user_id";
    public static final String KEY_START_URL = "start_url";

    public AppPreferences(final Context context) {
        // The file name is fixed, so instances built from any Context of the app read the same
        // values.
        this.sharedPreferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public final SharedPreferences sharedPreferences;
}
