// Stand-in for WorkManager's executor holder: only passed along, nothing of it is used.
package util;

public class ExecutorHolder {
}
