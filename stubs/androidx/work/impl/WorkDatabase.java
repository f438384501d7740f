// Stand-in for WorkManager's WorkDatabase: only passed along, nothing of it is used.
package androidx.work.impl;

public class WorkDatabase {
}
