/*
 * Opens StartActivity through the /splash/start route and checks its tab bar, how it reacts to
 * EventBus events, and the dialogs, pages and backend calls it makes on the way in. open clears
 * the default uncaught-exception handler, navigates, pops the started intent and builds the
 * activity through a controller that close tears down after each test. close also clears the
 * location system property that one test sets. tabNames and shows read the view tree directly, and
 * dialog searches fragment managers recursively because a dialog may sit in a tab's child fragment
 * manager.
 */
package com.galbenor.android.page;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galbenor.android.R;
import com.galbenor.module_service.event.HomeDialogDismissEvent;
import com.zalvodex.lib_api.manager.UserManager;
import com.zalvodex.lib_api.utils.SPUtils;
import com.zalvodex.lib_common.eventbus.EventBusUtils;
import com.zalvodex.lib_common.eventbus.event.HotEvent;
import com.zalvodex.lib_common.eventbus.event.PassiveLogoutEvent;
import com.zalvodex.lib_common.eventbus.event.TokenExpiredEvent;
import com.zalvodex.lib_common.utils.permission.PermissionEmptyActivity;
import com.zalvodex.module_login.mvvm.view.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.backend;
import static testsupport.Support.idleUntil;
import static testsupport.Support.signIn;
import static testsupport.Support.tap;

/**
 * The main page as the app reaches it (/splash/start): its four tabs, the device count it reports, the ad it
 * caches after the home dialog, the red dot, and the two ways a session ends.
 */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept as a field so close can pause, stop and destroy the page the test opened.
     */
    private ActivityController<StartActivity> controller;

    @After
    public void close() {
        // The null check covers tests that ended before open built the activity.
        if (controller != null) controller.pause().stop().destroy();
        // System properties are JVM-wide, so the location set by one test would otherwise still be
        // there for the next.
        System.clearProperty("galbenor.location");
    }

    private StartActivity open() {
        // An error left running by an earlier test's app would reach the app's crash handler, which ends the JVM.
        Thread.setDefaultUncaughtExceptionHandler(null);
        ARouter.getInstance().build("/splash/start").navigation();
        // Robolectric records a start instead of launching it, so the intent is awaited, popped
        // and then built into an activity by hand.
        idleUntil("the main page", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(StartActivity.class, intent).setup();
        return controller.get();
    }

    private static List<String> tabNames(StartActivity page) {
        // tab_bottom's first child is the row of tabs; each tab's first child is a column whose
        // second child, index 1, is the label.
        ViewGroup row = (ViewGroup) ((ViewGroup) page.findViewById(R.id.tab_bottom)).getChildAt(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            ViewGroup column = (ViewGroup) ((ViewGroup) row.getChildAt(i)).getChildAt(0);
            names.add(((TextView) column.getChildAt(1)).getText().toString());
        }
        return names;
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; used to find a dialog by its message.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theMainPageHasFourTabsAndCountsTheDevice() {
        StartActivity page = open();
        assertEquals(List.of("首页", "爱车", "服务", "我的"), tabNames(page));
        // Reporting is checked in the backend's store: exactly one devices record once the page
        // has reported.
        idleUntil("the device counted", () -> backend().store.list("devices").size() == 1);
    }

    @Test
    public void aHotEventPutsARedDotOnItsTabAndTakesItOff() {
        StartActivity page = open();
        ViewGroup row = (ViewGroup) ((ViewGroup) page.findViewById(R.id.tab_bottom)).getChildAt(0);
        // The dot is the second child of the fourth tab, index 3, the same 3 the HotEvent carries.
        View dot = ((ViewGroup) row.getChildAt(3)).getChildAt(1);
        EventBusUtils.INSTANCE.sendEvent(new HotEvent(3, true));
        // Asserted with no wait, so the page must update the dot while the event is being sent.
        assertEquals(View.VISIBLE, dot.getVisibility());
        EventBusUtils.INSTANCE.sendEvent(new HotEvent(3, false));
        assertEquals(View.GONE, dot.getVisibility());
    }

    @Test
    public void onceTheHomeDialogsAreClosedTheAdForHereIsCachedForTheNextStart() {
        // The granted permissions and the property give the page a position before it opens; the
        // agreement dialog, the home popup and the permission page then come in that order.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty("galbenor.location", "30.27,120.15");
        StartActivity page = open();
        FragmentManager fragments = page.getSupportFragmentManager();
        idleUntil("the agreement dialog", () -> dialog(fragments, "AgreementCheckDialogFragment") != null);
        tap(dialog(fragments, "AgreementCheckDialogFragment").requireView().findViewById(R.id.txt_btn_dialog_confirm));
        idleUntil("the home popup", () -> dialog(fragments, "ModuleDialogFragment") != null);
        // Nothing is cached yet while the home popup is still open.
        assertTrue(SPUtils.get(app, DisplayAdActivity.CACHE_AD_KEY, "").toString().isEmpty());
        tap(dialog(fragments, "ModuleDialogFragment").requireView().findViewById(R.id.img_close));
        idleUntil("the permission page", () -> shadowOf(app).peekNextStartedActivity() != null);
        // Building PermissionEmptyActivity from the started intent lets the permission step run;
        // the cache is awaited after that.
        Robolectric.buildActivity(PermissionEmptyActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        idleUntil("the ad cached", () -> !SPUtils.get(app, DisplayAdActivity.CACHE_AD_KEY, "").toString().isEmpty());
    }

    /** A dialog the tabs show, wherever it sits among the fragments. */
    private static DialogFragment dialog(FragmentManager manager, String name) {
        for (Fragment f : manager.getFragments()) {
            // Matches on simple class name, so the dialog classes need not be imported; the first
            // match in fragment order wins.
            if (f instanceof DialogFragment && f.getClass().getSimpleName().equals(name)) return (DialogFragment) f;
            // Child managers are read only for added fragments, since an unattached fragment has
            // no child fragment manager to give.
            DialogFragment inner = f.isAdded() ? dialog(f.getChildFragmentManager(), name) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void anExpiredTokenSignsTheUserOut() {
        signIn("13800000001");
        open();
        EventBusUtils.INSTANCE.sendEvent(new TokenExpiredEvent(60000));
        // Sign-out is asserted straight after the event, so it has to happen while the event is
        // sent.
        assertFalse(UserManager.INSTANCE.isLogin(app));
    }

    @Test
    public void aPassiveLogoutIsExplainedThenTheLoginPageOpens() {
        StartActivity page = open();
        EventBusUtils.INSTANCE.sendEvent(new PassiveLogoutEvent("您的账号已在其他设备登录", 0));
        Dialog[] dialog = {null};
        // The one-element array lets the lambda keep the dialog it found; the dialog is matched by
        // its visible message, not by class.
        idleUntil("the dialog", () -> (dialog[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && shows(d.getWindow().getDecorView(), "您的账号已在其他设备登录")).findFirst().orElse(null)) != null);
        dialog[0].dismiss();
        // Other starts may come before the login page, so non-matching intents are popped and the
        // wait goes on until LoginActivity is next.
        idleUntil("the login page", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            if (next == null) return false;
            if (LoginActivity.class.getName().equals(next.getComponent().getClassName())) return true;
            shadowOf(app).getNextStartedActivity();
            return false;
        });
        // The main page finishes itself once the login page is started.
        assertTrue(page.isFinishing());
    }
}
