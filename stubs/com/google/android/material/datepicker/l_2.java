// Stand-in for Material's date picker calendar: only the toggle between its day and year views.
package com.google.android.material.datepicker;

public class l_2 {
    public boolean yearView;

    public void H() {
        yearView = !yearView;
    }
}
