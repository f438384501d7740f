// Stand-in for Material's BottomSheetBehavior: only the state setter the app calls.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int state;

    public void B(int state) {
        this.state = state;
    }
}
