// Stand-in for Koin's instance registry: factories by mapping key, and those to create at start.
package C0;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class c_2 {
    public final ConcurrentHashMap j = new ConcurrentHashMap();
    public final HashSet k = new HashSet();
}
