/*
 * Robolectric tests for BaseFragment's feedback helpers and view binding. Each test starts a
 * MainActivity and adds a plain BaseFragment to it, then checks toasts, the single progress
 * dialog, the network error dialog, options-menu handling, and that bindings are dropped when the
 * view goes and made again when it returns. The nested BoundFragment and its hand-written binding
 * give the binding test a one-view fragment that needs no layout.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.norbeza.gps_navigation.maps_dirction.R;
import com.norbeza.gps_navigation.maps_dirction.directions.guide.ui.view.MainActivity;

import butterknife.Unbinder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A plain BaseFragment hosted by the home screen sends its feedback through it. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    /**
     * Kept so that close can take the activity through pause, stop and destroy after each test.
     */
    private ActivityController<MainActivity> controller;
    private BaseFragment fragment;

    @Before
    public void addFragment() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        fragment = new BaseFragment();
        // commitNow runs the add at once, so the fragment is attached to the activity when each
        // test begins.
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "plain").commitNow();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void assertToast(String text, int duration) {
        // Toasts may be queued on the main looper, so it is idled before the latest one is read.
        shadowOf(getMainLooper()).idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
        assertEquals(duration, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void toastsHaveTheAskedLength() {
        fragment.displayToast("short");
        assertToast("short", Toast.LENGTH_SHORT);
        fragment.displayToast(R.string.tab_home);
        // Expects the default text of tab_home; changing that string changes this expectation.
        assertToast("Home", Toast.LENGTH_SHORT);
        fragment.displayLongToast("long");
        assertToast("long", Toast.LENGTH_LONG);
        fragment.displayLongToast(R.string.tab_nearby);
        assertToast("Nearby", Toast.LENGTH_LONG);
    }

    @Test
    public void oneProgressDialogAtATimeUntilCancelled() {
        fragment.displayProgressDialog("Loading");
        ProgressDialog first = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals("Loading", shadowOf(first).getMessage());
        // While the first dialog is showing, a second call must reuse it: the latest dialog is
        // still the same object.
        fragment.displayProgressDialog("Again");
        assertSame(first, ShadowDialog.getLatestDialog());

        fragment.cancelProgressDialog();
        assertFalse(first.isShowing());
        fragment.displayProgressDialog(R.string.tab_home);
        // Index 1 of all shown dialogs is the second one shown in this test, the one built after
        // the cancel.
        ProgressDialog second = (ProgressDialog) ShadowDialog.getShownDialogs().get(1);
        assertNotSame(first, second);
        assertEquals("Home", shadowOf(second).getMessage());
        assertSame(second, ShadowDialog.getLatestDialog());
    }

    @Test
    public void networkErrorTellsTheUserWhy() {
        // Expects the same prefix-plus-message text that BaseActivity.networkError builds.
        fragment.networkError(new IOException("timed out"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Network error: timed out", message(dialog));
    }

    @Test
    public void homeActsAsBackAndOtherItemsGoToDefaultHandling() {
        // An unrelated item must be left unhandled (false) without finishing the host; the Up id
        // must be handled and must finish it.
        assertFalse(fragment.onOptionsItemSelected(new RoboMenuItem(R.id.action_clear)));
        assertFalse(controller.get().isFinishing());
        assertTrue(fragment.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(controller.get().isFinishing());
    }

    /** A BaseFragment whose one view is bound the way ButterKnife binds the app's screens. */
    public static class BoundFragment extends BaseFragment {
        /**
         * Package-private, as ButterKnife targets are, so the binding class can assign it.
         */
        TextView mText;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The whole view is one TextView, so the binding can cast the source directly.
            return new TextView(inflater.getContext());
        }
    }

    /** The binding ButterKnife looks up for BoundFragment; like generated ones, it unbinds once. */
    public static class BoundFragment_ViewBinding implements Unbinder {
        private BoundFragment target;

        public BoundFragment_ViewBinding(BoundFragment target, View source) {
            this.target = target;
            // source is the fragment's root view, the TextView made in onCreateView.
            target.mText = (TextView) source;
        }

        @Override
        public void unbind() {
            // Throws on a second call, so the test fails if one view is ever unbound twice.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.mText = null;
            target = null;
        }
    }

    @Test
    public void viewsAreBoundAgainWhenTheViewComesBack() {
        BoundFragment bound = new BoundFragment();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        // Adding creates the view and binds it; detach destroys the view and must unbind, which
        // leaves mText null.
        manager.beginTransaction().add(bound, "bound").commitNow();
        manager.beginTransaction().detach(bound).commitNow();
        assertNull(bound.mText);
        // attach creates a new view, and the binding must be made again so that mText is that new
        // view.
        manager.beginTransaction().attach(bound).commitNow();
        assertSame(bound.getView(), bound.mText);
        // A second detach must unbind the new binding; reusing the first Unbinder would throw in
        // unbind.
        manager.beginTransaction().detach(bound).commitNow();
        assertNull(bound.mText);
    }
}
