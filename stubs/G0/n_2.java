// Stand-in for Koin's view model factory: builds the view model from the scope.
package G0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class n_2 implements ViewModelProvider.Factory {
    public final L4.e_2 a;
    public final t5.a_2 b;

    public n_2(L4.e_2 modelClass, t5.a_2 scope, Object qualifier, Object parameters) {
        this.a = modelClass;
        this.b = scope;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return (ViewModel) b.a(a);
    }
}
