// Stand-in for Koin's view model factory: builds the view model from the scope.
package G0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;

public final class n_2 implements ViewModelProvider.Factory {
    public final KClass a;
    public final t5.a_2 b;

    public n_2(KClass modelClass, t5.a_2 scope, Object qualifier, Object parameters) {
        this.a = modelClass;
        this.b = scope;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return (ViewModel) b.a(a);
    }
}
