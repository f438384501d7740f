// Stand-in for Koin's scope-holding lifecycle owner: keeps the observers added to its lifecycle.
package scope;

import androidx.lifecycle.u_2;

import java.util.ArrayList;

public class ScopeHolder implements u_2 {
    public final ArrayList<Object> observers = new ArrayList<>();

    @Override
    public Registry e() {
        return observers::add;
    }
}
