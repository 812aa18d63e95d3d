package com.DorreZo.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.DorreZo.healthGuest.activity.MainActivity;
import com.DorreZo.healthGuest.fragment.EduTrainFragment;
import com.DorreZo.healthGuest.fragment.MainFragment;
import com.DorreZo.healthGuest.fragment.MineFragment;
import com.app.baseui.api.Api;
import com.app.baseui.base.BaseApplication;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StartTest extends AppHarness {

    @Test
    public void appStartReadsServerSettingAndOpensDatabase() {
        App app = (App) RuntimeEnvironment.getApplication();
        app.onCreate();
        assertEquals(serverUrl(), Api.BaseUrl);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof com.app.baseui.utils.CrashHandler);
        assertTrue(app.getDaoSession().getUserContactsBeanDao().count() >= 0);
        assertEquals(app, BaseApplication.getContext());
    }

    @Test
    public void launcherOpensMainActivity() {
        MainActivity main = startApp();
        List<Class<?>> tabs = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            tabs.add(f.getClass());
        }
        assertTrue(tabs.containsAll(Arrays.asList(MainFragment.class, EduTrainFragment.class, MineFragment.class)));
    }
}
