// Stand-in for WorkManager's task executor: only passed along, nothing of it is used.
package scheduler;

public class TaskScheduler {
}
