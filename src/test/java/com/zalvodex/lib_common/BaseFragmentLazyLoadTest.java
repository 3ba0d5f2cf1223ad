package com.zalvodex.lib_common;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.zalvodex.lib_common.mvvm.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * BaseFragment loads lazily: onFirstLoad once, the first time the page is shown to the user, and
 * onLazyLoad every time it is shown again; hidden tabs and off-screen ViewPager pages load nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentLazyLoadTest {

    public static class Page extends BaseFragment {
        int firstLoads;
        final List<Boolean> lazyLoads = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(inflater.getContext());
        }

        @Override
        public void onFirstLoad() {
            firstLoads++;
        }

        @Override
        public void onLazyLoad(boolean isFirstLoad) {
            lazyLoads.add(isFirstLoad);
        }
    }

    @Test
    @SuppressWarnings("deprecation")
    public void loadsOnlyWhatTheUserSees() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        Page home = new Page();
        Page me = new Page();
        Page offScreen = new Page();
        offScreen.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, home)
                .add(android.R.id.content, me).hide(me)
                .add(android.R.id.content, offScreen)
                .commitNow();

        assertEquals(1, home.firstLoads);
        assertEquals(Arrays.asList(true), home.lazyLoads);
        assertEquals(0, me.firstLoads);
        assertEquals(0, offScreen.firstLoads);

        // switching tabs shows "me" for the first time
        activity.getSupportFragmentManager().beginTransaction().hide(home).show(me).commitNow();
        assertEquals(1, me.firstLoads);
        assertEquals(Arrays.asList(true), me.lazyLoads);

        // coming back to the app reloads only the page on screen, and never counts as a first load
        controller.pause().stop().restart().start().resume();
        assertEquals(Arrays.asList(true, false), me.lazyLoads);
        assertEquals(Arrays.asList(true), home.lazyLoads);
        assertEquals(1, me.firstLoads);

        // a ViewPager page scrolled into view
        offScreen.setUserVisibleHint(true);
        assertEquals(1, offScreen.firstLoads);
        assertEquals(Arrays.asList(true), offScreen.lazyLoads);
    }
}
