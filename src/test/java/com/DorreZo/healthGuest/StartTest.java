/*
 * Checks the app's start. Calling App.onCreate sets Api.BaseUrl to the harness's server, installs
 * CrashHandler as the default uncaught-exception handler, opens the database behind the DAO
 * session and registers the app as BaseApplication's context. The launcher's MainActivity bottom
 * navigation must move its ViewPager to each of the three tabs and show the matching fragment.
 */
package com.DorreZo.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.DorreZo.healthGuest.activity.MainActivity;
import com.DorreZo.healthGuest.databinding.ActivityMainBinding;
import com.DorreZo.healthGuest.fragment.EduTrainFragment;
import com.DorreZo.healthGuest.fragment.MainFragment;
import com.DorreZo.healthGuest.fragment.MineFragment;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

public class StartTest extends AppHarness {

    @Test
    public void appStartReadsServerSettingAndOpensDatabase() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.onCreate();
        assertEquals(serverUrl(), Api.BaseUrl);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof com.app.baseui.utils.CrashHandler);
        // The count itself does not matter; running the query proves the database opened.
        assertTrue(app.getDaoSession().getUserContactsBeanDao().count() >= 0);
        assertEquals(app, BaseApplication.getContext());
    }

    @Test
    public void launcherOpensMainActivity() {
        MainActivity main = startApp();
        ActivityMainBinding binding = ActivityMainBinding.bind(content(main));
        int[] items = {R.id.nav_home, R.id.nav_edu, R.id.nav_mine};
        List<Class<?>> tabs = Arrays.asList(MainFragment.class, EduTrainFragment.class, MineFragment.class);
        // Going from the last tab down to the first makes every selection a change of tab,
        // including the final return to tab 0.
        for (int i = 2; i >= 0; i--) {
            binding.navigation.setSelectedItemId(items[i]);
            waitUntil("tab " + i, () -> true);
            assertEquals(i, binding.mainViewpager.getCurrentItem());
            // The fragment for position i comes through the pager's adapter, and its view must be
            // on screen.
            Fragment shown = (Fragment) binding.mainViewpager.getAdapter().instantiateItem(binding.mainViewpager, i);
            assertEquals(tabs.get(i), shown.getClass());
            assertTrue(shown.getView().isShown());
        }
    }
}
