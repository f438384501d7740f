// Stand-in for WorkManager's ForegroundInfo as WorkProcessor names it: nothing of it is used.
package notification;

public class NotificationInfo {
}
