/*
 * Holds what the WebView file chooser needs and is built in one of two ways. The LauncherActivity
 * constructor registers two result launchers backed by ChooserResultCallback and wires itself and
 * the camera-permission launcher into ChooserChromeClient. That client later stores the page's
 * file callback in fileCallback. The second constructor fills the same Object-typed fields with
 * worker objects, so under it each field holds what its assignment shows.
 */
package app.webview;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.work.impl.WorkDatabase;

import cache.MemoryCache;

import com.example.gofish.LauncherActivity;

import config.WorkerConfig;

import holder.ViewModelStoreHolder;

import scheduler.TaskScheduler;

import util.Coroutines;
import util.ExecutorHolder;

import java.util.ArrayList;

public final class FileChooserState {

    public final Context context;
    public final Object chromeClient;
    public final Object extrasKey;
    public final Object tempFilePrefix;
    public final Object tempFileSuffix;
    public final Object chooserTitle;
    public final Object chooserLauncher;
    public Object fileCallback;
    public Object permissionLauncher;

    public FileChooserState(LauncherActivity launcherActivity, ChooserChromeClient chooserChromeClient, ActivityResultLauncher activityResultLauncher) {
        this.context = launcherActivity;
        this.chromeClient = chooserChromeClient;
        this.extrasKey = Coroutines.decode("");
        this.tempFilePrefix = Coroutines.decode("");
        this.tempFileSuffix = Coroutines.decode("");
        this.chooserTitle = Coroutines.decode("");
        // registerForActivityResult must run before the activity reaches STARTED, so this
        // constructor belongs in the activity's creation. Kind 0 routes the result to the chooser
        // branch.
        this.chooserLauncher = launcherActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChooserResultCallback(this, 0));
        this.permissionLauncher = activityResultLauncher;
        // Kind 1 receives the Boolean grant. This launcher is kept only by the chrome client, not
        // in a field here.
        ActivityResultLauncher cameraPermissionLauncher = launcherActivity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ChooserResultCallback(this, 1));
        // The holder's target points back to this state, and ChooserChromeClient casts it to reach
        // fileCallback and permissionLauncher.
        chooserChromeClient.state = new ViewModelStoreHolder(16, this);
        chooserChromeClient.permissionLauncher = cameraPermissionLauncher;
    }

    /**
     * Each argument lands in an Object field. permissionLauncher gets a new MemoryCache, and
     * context holds the application context rather than the one passed in.
     */
    public FileChooserState(Context context, WorkerConfig workerConfig, MemoryCache memoryCache, TaskScheduler taskScheduler, WorkDatabase workDatabase, ExecutorHolder executorHolder, ArrayList list) {
        this.permissionLauncher = new MemoryCache();
        this.context = context.getApplicationContext();
        this.extrasKey = memoryCache;
        this.chromeClient = taskScheduler;
        this.tempFilePrefix = workerConfig;
        this.tempFileSuffix = workDatabase;
        this.chooserTitle = executorHolder;
        this.chooserLauncher = list;
    }
}
