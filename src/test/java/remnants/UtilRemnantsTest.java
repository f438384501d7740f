/*
 * Robolectric tests of small helpers. They check that PriorityThreadFactory names and prioritises
 * its threads. They check that DialogBuilderHelper copies fields from its i.b_2 target into the
 * dialog's i.e_2 controller, or moves a bottom sheet to a state. They also check how
 * BackPressHandler handles a cancelled back on the fragment manager.
 */
package remnants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.launcher.BackPressHandler;
import app.util.DialogBuilderHelper;
import app.util.PriorityThreadFactory;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilRemnantsTest {
    @After
    public void stopKoin() {
        i5.a_2.b = null;
    }

    /**
     * AppCompat dialogs need an AppCompat theme to build their views.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light);

    @Test
    public void threadCarriesPrefixAndRunsAtPriority() throws Exception {
        PriorityThreadFactory factory = new PriorityThreadFactory();
        factory.namePrefix = "worker";
        factory.priority = Process.THREAD_PRIORITY_BACKGROUND;
        Object[] seen = new Object[2];
        // Name and priority are read inside the thread, so the factory must set the priority in
        // the running thread; join makes the array writes visible afterwards.
        Thread thread = factory.newThread(() -> {
            seen[0] = Thread.currentThread().getName();
            seen[1] = Process.getThreadPriority(Process.myTid());
        });
        thread.start();
        thread.join();
        // The name is the prefix alone, with no counter added for this first thread.
        assertEquals("worker", seen[0]);
        assertEquals(Process.THREAD_PRIORITY_BACKGROUND, seen[1]);
    }

    @Test
    public void dialogGetsTitleIconSingleChoiceListAndKeyListener() {
        DialogBuilderHelper helper = new DialogBuilderHelper(context);
        // Fields are set on the helper's target, and createDialog must carry each to the
        // controller field the asserts read.
        i.b_2 params = (i.b_2) helper.target;
        ColorDrawable icon = new ColorDrawable();
        int[] clicked = {-1};
        params.g = "Pick";
        params.f = icon;
        params.j = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new String[] {"a", "b"});
        params.b = true;
        params.c = 1;
        params.k = (dialog, which) -> clicked[0] = which;
        params.i = (dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_A;

        i.f_2 dialog = helper.createDialog();
        i.e_2 controller = dialog.m;
        assertEquals("Pick", controller.d);
        assertSame(icon, controller.j);
        assertSame(params.j, controller.o);
        assertEquals(1, controller.p);
        assertEquals(ListView.CHOICE_MODE_SINGLE, controller.e.getChoiceMode());
        // A click on item 1 reaches the listener in k with which = 1.
        controller.e.getOnItemClickListener().onItemClick(controller.e, null, 1, 1);
        assertEquals(1, clicked[0]);
        // The key listener returns true for A, so the dialog reports the key as handled.
        assertTrue(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    @Test
    public void customTitleReplacesTitleAndIcon() {
        DialogBuilderHelper helper = new DialogBuilderHelper(context);
        i.b_2 params = (i.b_2) helper.target;
        View custom = new View(context);
        // With a custom title view set, the title and icon set beside it are dropped.
        params.h = custom;
        params.g = "Pick";
        params.f = new ColorDrawable();

        i.e_2 controller = helper.createDialog().m;
        assertSame(custom, controller.n);
        assertNull(controller.d);
        assertNull(controller.j);
        assertNull(controller.e);
    }

    @Test
    public void bottomSheetMovesToState() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        // b reports true, and the behavior ends in the state passed with it.
        assertTrue(new DialogBuilderHelper(behavior, 3).b(null));
        assertEquals(3, behavior.state);
    }

    @Test
    public void cancelledBackCancelsTransitionRunsItsOperationsAndDropsIt() {
        a0.Q_2 fragmentManager = new a0.Q_2();
        a0.a_2 transition = new a0.a_2(fragmentManager);
        fragmentManager.h = transition;
        boolean[] seen = new boolean[2];
        transition.p = new ArrayList<>();
        // Records whether fragmentManager.i is set while the transition's operations run.
        transition.p.add(() -> seen[0] = fragmentManager.i);
        fragmentManager.backStackListeners.add(() -> seen[1] = true);

        // The asserts require that the transition is cancelled, its operations run with i set, and
        // i is cleared again. The back stack listeners must be told, and h must be dropped.
        new BackPressHandler(fragmentManager).handleOnBackCancelled();
        assertTrue(transition.cancelled);
        assertTrue(seen[0]);
        assertTrue(seen[1]);
        assertFalse(fragmentManager.i);
        assertNull(fragmentManager.h);
    }

    @Test
    public void cancelledBackWithoutTransitionDoesNothing() {
        a0.Q_2 fragmentManager = new a0.Q_2();
        boolean[] notified = {false};
        fragmentManager.backStackListeners.add(() -> notified[0] = true);

        // With h null, nothing is notified and nothing is left pending.
        new BackPressHandler(fragmentManager).handleOnBackCancelled();
        assertFalse(notified[0]);
        assertTrue(fragmentManager.pending.isEmpty());
    }
}
