package com.DorreZo.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.DorreZo.healthGuest.activity.LauncherActivity;
import com.DorreZo.healthGuest.activity.MainActivity;
import com.DorreZo.healthGuest.activity.user.LoginActivity;
import com.DorreZo.healthGuest.databinding.ActivityLoginBinding;
import com.app.baseui.databinding.ToastLayoutBinding;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.widget.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server, started once on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "123456";

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
    }

    /** The setting the app reads at its start, then the start's configuration step again. */
    @Before
    public void pointAppAtServer() {
        SharedPreferencesUtils.setStringValue(context(), "server_ip_address_port", serverUrl());
        App.initLocalConfigure();
    }

    public static String serverUrl() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, while the app's requests go to the server. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(context(), type));
        launched.add(controller);
        return controller.setup().get();
    }

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /** Closes the screens a test opened, as Android would, so that their timers stop. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyClosed) {
                // a screen that finished itself during the test
            }
        }
        launched.clear();
    }

    /** Rebuilds a launched screen as Android does on a rotation, and returns the new one. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T recreate(T activity) {
        for (ActivityController<?> controller : launched) {
            if (controller.get() == activity) {
                return (T) controller.recreate().get();
            }
        }
        throw new AssertionError("not launched: " + activity);
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    /** Starts the activity that the given one asked for, as Android would, after checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return launch(type, next);
    }

    /** The app's start: the launcher activity, which goes on to MainActivity. */
    public static MainActivity startApp() {
        return follow(launch(LauncherActivity.class), MainActivity.class);
    }

    /** Logs in through the login screen and returns the MainActivity it opens. */
    public static MainActivity logIn(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding binding = ActivityLoginBinding.bind(content(login));
        binding.etPhoneNumber.setText(phone);
        binding.etPassword.setText(password);
        click(binding.loginBtnLayout.tvBtn);
        waitUntil("login", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, MainActivity.class);
    }

    public static MainActivity logIn() {
        return logIn(PHONE, PASSWORD);
    }

    public static View content(Activity activity) {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The latest toast's text, shown through the app's ToastUtil layout. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(ToastLayoutBinding.bind(toast.getView()).message);
    }

    /** The dialog on screen, other than the loading dialog of a request. */
    public static Dialog dialog() {
        Dialog shown = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (!(d instanceof LoadingDialog) && d.isShowing()) {
                shown = d;
            }
        }
        return shown;
    }

    public static <T extends Fragment> T fragment(FragmentActivity host, Class<T> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + host.getClass().getSimpleName());
    }

    /** Items in a list, or -1 before it has an adapter. */
    public static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The laid-out row at a position of a list. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
