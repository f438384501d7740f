// Stand-in for the WorkManager cache FileChooserState's second constructor creates: nothing of it is used.
package cache;

public class MemoryCache {
}
