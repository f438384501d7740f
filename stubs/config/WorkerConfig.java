// Stand-in for WorkManager's Configuration: only passed along, nothing of it is used.
package config;

public class WorkerConfig {
}
