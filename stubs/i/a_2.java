// Stand-in for AppCompat's alert list item click handler: hands the click to the params' listener.
package i;

import android.view.View;
import android.widget.AdapterView;

public final class a_2 implements AdapterView.OnItemClickListener {
    public final b_2 params;
    public final e_2 controller;

    public a_2(b_2 params, e_2 controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This stub never dismisses the dialog; AppCompat dismisses it after the click unless the
        // list is single-choice.
        params.k.onClick(controller.c, position);
    }
}
