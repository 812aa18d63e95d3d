/*
 * Robolectric tests that drive the account screens end to end through their view bindings. They
 * cover login, registration with an SMS code, password reset, logout, the personal centre, profile
 * editing, course sign-up gating, feedback, cache clearing, app upgrade and the user agreement.
 * Each test clicks real widgets and waits for request results to show as toasts, started
 * activities or view text. It then checks what the app saved by reading the stored login back from
 * preferences. Private helpers at the end find list rows, walk the region picker, wait out loading
 * dialogs and create fresh accounts.
 */
package com.DorreZo.healthGuest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.DorreZo.healthGuest.activity.FeedbackActivity;
import com.DorreZo.healthGuest.activity.MainActivity;
import com.DorreZo.healthGuest.activity.WebViewAct;
import com.DorreZo.healthGuest.activity.edu.CourseIntroductionActivity;
import com.DorreZo.healthGuest.activity.edu.CourseVideoDetailActivity;
import com.DorreZo.healthGuest.activity.user.ImprovePersonalDataActivity;
import com.DorreZo.healthGuest.activity.user.LoginActivity;
import com.DorreZo.healthGuest.activity.user.MemberDataAct;
import com.DorreZo.healthGuest.activity.user.MyCourseActivity;
import com.DorreZo.healthGuest.activity.user.MyOrderActivity;
import com.DorreZo.healthGuest.activity.user.RegisterActivity;
import com.DorreZo.healthGuest.activity.user.ResetPasswordActivity;
import com.DorreZo.healthGuest.activity.user.SettingActivity;
import com.DorreZo.healthGuest.databinding.ActivityCourseIntroductionBinding;
import com.DorreZo.healthGuest.databinding.ActivityEntryUserInfoBinding;
import com.DorreZo.healthGuest.databinding.ActivityFeedbackBinding;
import com.DorreZo.healthGuest.databinding.ActivityLoginBinding;
import com.DorreZo.healthGuest.databinding.ActivityMemberDataBinding;
import com.DorreZo.healthGuest.databinding.ActivityRegisterBinding;
import com.DorreZo.healthGuest.databinding.ActivityResetPasswordBinding;
import com.DorreZo.healthGuest.databinding.ActivitySettingBinding;
import com.DorreZo.healthGuest.databinding.ActivityWebViewBinding;
import com.DorreZo.healthGuest.databinding.FragmentMainBinding;
import com.DorreZo.healthGuest.databinding.FragmentMineBinding;
import com.DorreZo.healthGuest.entity.LoginBean;
import com.DorreZo.healthGuest.fragment.MainFragment;
import com.DorreZo.healthGuest.fragment.MineFragment;
import com.DorreZo.healthGuest.utils.LoginUtils;
import com.alibaba.fastjson.JSON;
import com.app.baseui.cons.Constant;
import com.app.baseui.enity.RxBusUpdateEvent;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.widget.LoadingDialog;
import com.kw.rxbus.RxBus;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import javax.imageio.ImageIO;

/** Account, personal centre, profile, feedback, settings, upgrade. */
public class AccountJobsTest extends AppHarness {

    @Test
    public void logInStoresTheLoginAndOpensMain() {
        // stored() parses the JSON the app saved under userLoginBean, so these checks prove that
        // logIn left a complete login behind.
        logIn();
        LoginBean bean = stored();
        assertEquals("1", bean.getUserid());
        assertEquals(PHONE, bean.getPhone());
        assertEquals("张明", bean.getReal_name());
    }

    @Test
    public void logInRefusesAWrongPasswordWithTheServersMessage() {
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding b = ActivityLoginBinding.bind(content(login));
        // An incomplete phone number keeps the login button disabled.
        b.etPhoneNumber.setText("12345");
        assertFalse(b.loginBtnLayout.tvBtn.isEnabled());
        b.etPhoneNumber.setText(PHONE);
        // With a phone but no password the refusal is local and immediate, so the toast is checked
        // without waiting.
        click(b.loginBtnLayout.tvBtn);
        assertEquals("密码不能为空！", toast());
        b.etPassword.setText("wrong1");
        click(b.loginBtnLayout.tvBtn);
        // Only the server's reply can reject the wrong password, hence the wait; afterwards no
        // activity may have started and nothing may be stored.
        waitUntil("the refusal", () -> "手机号或密码错误".equals(toast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(stored());
    }

    @Test
    public void registerWithTheSmsCodeReturnsToLoginWithThePhone() {
        String phone = "13912340001";
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding lb = ActivityLoginBinding.bind(content(login));
        lb.etPhoneNumber.setText(phone);
        click(lb.tvRegister);
        RegisterActivity reg = follow(login, RegisterActivity.class);
        ActivityRegisterBinding b = ActivityRegisterBinding.bind(content(reg));
        assertEquals(phone, text(b.etPhoneNumber));
        click(b.tvGetVerCode);
        // Waits until the server has recorded a code and the button is disabled by its countdown.
        waitUntil("the code", () -> server.lastSmsCode(phone) != null && !b.tvGetVerCode.isEnabled());
        assertEquals("59秒后重新获取", text(b.tvGetVerCode));
        // Idling the main looper for 60 simulated seconds runs the whole countdown, after which
        // the button shows its retry label and is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新获取", text(b.tvGetVerCode));
        assertTrue(b.tvGetVerCode.isEnabled());

        String code = server.lastSmsCode(phone);
        b.etPassword.setText("abc123");
        b.etRePassword.setText("abc123");
        // Picks a code guaranteed to differ from the real one: 111111 if the server's code is
        // 000000, otherwise 000000.
        b.etVerCode.setText(code.equals("000000") ? "111111" : "000000");
        click(b.registerBtnLayout.tvBtn);
        waitUntil("the refusal", () -> "验证码错误".equals(toast()));
        assertNull(shadowOf(reg).getNextStartedActivity());

        b.etVerCode.setText(code);
        click(b.registerBtnLayout.tvBtn);
        // A correct code makes the register screen open login, passing the phone so the login form
        // is prefilled.
        waitUntil("registration", () -> shadowOf(reg).peekNextStartedActivity() != null);
        LoginActivity back = follow(reg, LoginActivity.class);
        ActivityLoginBinding bb = ActivityLoginBinding.bind(content(back));
        assertEquals(phone, text(bb.etPhoneNumber));
        bb.etPassword.setText("abc123");
        click(bb.loginBtnLayout.tvBtn);
        waitUntil("login", () -> shadowOf(back).peekNextStartedActivity() != null);
        follow(back, MainActivity.class);
        assertEquals(phone, stored().getPhone());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        String phone = "13912340002";
        register(phone, "abc123");
        LoginActivity login = launch(LoginActivity.class);
        click(ActivityLoginBinding.bind(content(login)).tvForgotPassword);
        ResetPasswordActivity reset = follow(login, ResetPasswordActivity.class);
        ActivityResetPasswordBinding b = ActivityResetPasswordBinding.bind(content(reset));
        // The step button stays disabled until a phone is entered and a code has been requested.
        assertFalse(b.bottomBtnLayout.tvBtn.isEnabled());
        b.etPhoneNumber.setText(phone);
        click(b.tvGetVerCode);
        waitUntil("the code", () -> b.bottomBtnLayout.tvBtn.isEnabled());
        click(b.bottomBtnLayout.tvBtn);
        // The first click moves the form to its second step, which holds the code and the new
        // password.
        assertEquals(View.VISIBLE, b.step2Layout.getVisibility());
        // Appending a digit guarantees a mismatch with the code that was sent.
        b.etVerCode.setText(server.lastSmsCode(phone) + "9");
        b.etPassword.setText("xyz789");
        b.etRePassword.setText("xyz789");
        click(b.bottomBtnLayout.tvBtn);
        waitUntil("the refusal", () -> "验证码错误".equals(toast()));
        assertFalse("a wrong code leaves the form for another try", reset.isFinishing());
        b.etVerCode.setText(server.lastSmsCode(phone));
        click(b.bottomBtnLayout.tvBtn);
        // A correct code closes the reset screen, and the new password must then log in.
        waitUntil("the reset", reset::isFinishing);
        assertNotNull(toast());
        logIn(phone, "xyz789");
        assertEquals(phone, stored().getPhone());
    }

    @Test
    public void logOutFromSettingsClosesMainAndClearsTheLogin() {
        MainActivity main = logIn();
        // mine() binds the personal-centre fragment inside main, whose setting row opens settings.
        click(mine(main).setting.getRoot());
        SettingActivity setting = follow(main, SettingActivity.class);
        ActivitySettingBinding b = ActivitySettingBinding.bind(content(setting));
        assertEquals(View.VISIBLE, b.bottomBtnLayout.getRoot().getVisibility());
        click(b.bottomBtnLayout.tvBtn);
        // Logging out finishes main as well as opening login, and the stored login is removed.
        assertTrue(main.isFinishing());
        follow(setting, LoginActivity.class);
        assertNull(stored());
    }

    @Test
    public void personalCentreShowsTheServersUserAndRefreshesOnUserInfoModifyEvent() {
        MainActivity main = logIn();
        FragmentMineBinding mine = mine(main);
        waitUntil("the name", () -> "张明".equals(text(mine.mineBaseInfo.tvName)));
        assertEquals(serverUrl() + "files/img/u1.png", stored().getHeadimgurl());

        LoginBean stale = stored();
        stale.setReal_name("旧名");
        // A stale name is saved locally first, so a reload from the server can be told apart from
        // a re-read of storage. After the event, both the view and storage must show the server's
        // name again.
        LoginUtils.saveLogin(context(), stale);
        RxBus.getInstance().send(new RxBusUpdateEvent<>(RxBusUpdateEvent.USER_INFO_MODIFY));
        waitUntil("the refresh", () -> "张明".equals(text(mine.mineBaseInfo.tvName)) && "张明".equals(stored().getReal_name()));

        // These are parallel arrays in which row i must open activity i. getNextStartedActivity
        // consumes each intent, so every pass sees only its own.
        View[] rows = {mine.mineCourse.getRoot(), mine.mineOrder.getRoot(), mine.setting.getRoot(), mine.feedback.getRoot()};
        Class<?>[] opened = {MyCourseActivity.class, MyOrderActivity.class, SettingActivity.class, FeedbackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(rows[i]);
            assertEquals(opened[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void editProfileUploadsTheAvatarAndShowsTheNewName() throws Exception {
        String phone = "13912340003";
        register(phone, "abc123");
        MainActivity main = logIn(phone, "abc123");
        FragmentMineBinding mine = mine(main);
        // A freshly registered account has no name, so the placeholder text shows first.
        waitUntil("the empty name", () -> "您还未设置用户名".equals(text(mine.mineBaseInfo.tvName)));
        click(mine.mineBaseInfo.getRoot());
        MemberDataAct act = follow(main, MemberDataAct.class);
        ActivityMemberDataBinding b = ActivityMemberDataBinding.bind(content(act));
        // Waits for the profile's loading requests before editing.
        settle();

        click(b.tvGender);
        click(dialog().findViewById(R.id.tv_man));
        assertEquals("男", text(b.tvGender));
        click(b.tvAreaName);
        pickRegion("江苏省", "南京市", "玄武区");
        assertEquals("江苏省/南京市/玄武区", text(b.tvAreaName));

        click(b.ivUserHead);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_open_album));
        // Tapping the avatar opens a popup, and its album choice must start an activity from the
        // picture selector library.
        assertTrue(shadowOf(act).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture.lib."));
        File image = new File(context().getFilesDir(), "avatar.png");
        // Instead of driving the selector's UI, the test writes a 32 by 32 PNG and feeds it to the
        // selector's static result listener as if the user had picked it. The compress path and
        // the Android Q path both point at the file, so either one the app reads finds it.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "png", image);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(image.getAbsolutePath());
        media.setAndroidQToPath(image.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        settle();

        b.etName.setText("王芳");
        b.etWorkUnit.setText("南京中医院");
        b.etDepartment.setText("内科");
        click(b.saveLayout.tvBtn);
        waitUntil("the save", act::isFinishing);
        assertEquals("保存成功", toast());
        // The saved profile must reach the personal centre and store an avatar URL whose download
        // returns exactly the bytes written.
        waitUntil("the new name", () -> "王芳".equals(text(mine.mineBaseInfo.tvName)) && stored().getHeadimgurl() != null);
        try (InputStream in = new URL(stored().getHeadimgurl()).openStream()) {
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }

        // Reopening the profile checks that gender, region and department survive on a fresh
        // screen.
        click(mine.mineBaseInfo.getRoot());
        ActivityMemberDataBinding again = ActivityMemberDataBinding.bind(content(follow(main, MemberDataAct.class)));
        settle();
        assertEquals("男", text(again.tvGender));
        assertEquals("江苏省/南京市/玄武区", text(again.tvAreaName));
        assertEquals("内科", text(again.etDepartment));
    }

    @Test
    public void completingPersonalDataLetsTheSignUpPass() {
        MainActivity main = logIn("13800000002", PASSWORD);
        MainFragment home = fragment(main, MainFragment.class);
        // The course list sits in the home fragment's bottom panel, and its rows arrive
        // asynchronously, hence the wait.
        RecyclerView courses = FragmentMainBinding.bind(home.getView()).mainLayout.bottomEduTrainPanelLayout.recyclerView;
        waitUntil("the courses", () -> courses.getAdapter().getItemCount() > 0);
        click(item(courses, R.id.tv_course_title, "中医妇科常见病"));
        waitUntil("the course", () -> shadowOf(main).peekNextStartedActivity() != null);
        CourseIntroductionActivity course = follow(main, CourseIntroductionActivity.class);
        TextView signUp = ActivityCourseIntroductionBinding.bind(content(course)).signUpLayout.tvBtn;
        click(signUp);
        waitUntil("the refusal", () -> shadowOf(course).peekNextStartedActivity() != null);
        // The refusal toast comes together with a redirect to the personal data form.
        assertEquals("请先完善个人资料", toast());
        ImprovePersonalDataActivity data = follow(course, ImprovePersonalDataActivity.class);
        ActivityEntryUserInfoBinding b = ActivityEntryUserInfoBinding.bind(content(data));
        b.etName.setText("李华");
        b.etWorkUnit.setText("广州中医院");
        b.etDepartment.setText("针灸科");
        click(b.rlSelectWoman);
        assertEquals(View.VISIBLE, b.ivSelectWoman.getVisibility());
        click(b.finishLayout.tvBtn);
        // Name, unit, department and gender are not enough on their own, so saving without a
        // region is refused locally.
        assertEquals("您未选择地址", toast());
        click(b.tvSelectRegion);
        pickRegion("广东省", "广州市", "越秀区");
        assertEquals("广东省/广州市/越秀区", text(b.tvSelectRegion));
        click(b.finishLayout.tvBtn);
        waitUntil("the save", data::isFinishing);
        assertEquals("李华", stored().getReal_name());

        // The same course screen's button now succeeds and opens the video detail screen.
        click(signUp);
        waitUntil("the sign-up", () -> shadowOf(course).peekNextStartedActivity() != null);
        assertEquals(CourseVideoDetailActivity.class.getName(), shadowOf(course).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackIsSentAndEmptyTextRefused() {
        MainActivity main = logIn();
        click(mine(main).feedback.getRoot());
        FeedbackActivity act = follow(main, FeedbackActivity.class);
        ActivityFeedbackBinding b = ActivityFeedbackBinding.bind(content(act));
        // Whitespace-only text counts as empty and is refused without closing the screen.
        b.etContent.setText("   ");
        click(b.tvCommit);
        assertEquals("请输入您的意见后再提交", toast());
        assertFalse(act.isFinishing());
        b.etContent.setText("视频加载有点慢");
        // The counter shows the 7 characters typed, out of a limit of 300.
        assertEquals("已输入7/300", text(b.tvContentSize));
        b.etPhone.setText("13912340009");
        click(b.tvCommit);
        waitUntil("the feedback", act::isFinishing);
        // The server's record joins the user id, text and contact phone. The leading 1 is the user
        // id of the default login, as the first test asserts.
        assertTrue(server.feedbacks().contains("1: 视频加载有点慢 / 13912340009"));
    }

    @Test
    public void settingsShowTheCacheSizeAndClearIt() throws Exception {
        File dir = new File(Constant.APP_DIR_NAME, "image");
        dir.mkdirs();
        // A 2048-byte file in a subfolder of the app directory; FileSizeUtil formats it as 2048 /
        // 1024 = 2.00KB, which settings must show.
        Files.write(new File(dir, "a.jpg").toPath(), new byte[2048]);
        // A saved search history, which clearing the cache must also reset.
        SharedPreferencesUtils.setStringValue(context(), "search_keys", "[\"中医\"]");
        MainActivity main = logIn();
        click(mine(main).setting.getRoot());
        ActivitySettingBinding b = ActivitySettingBinding.bind(content(follow(main, SettingActivity.class)));
        assertEquals("2.00KB", text(b.clearCache.tvItemDes));
        click(b.clearCache.getRoot());
        // After clearing, a total under 1024 bytes formats as plain bytes, here 0B.
        waitUntil("the clearing", () -> "0B".equals(text(b.clearCache.tvItemDes)));
        // The app directory itself survives and is empty, because clearCache keeps it and deletes
        // only its contents.
        assertEquals(0, new File(Constant.APP_DIR_NAME).list().length);
        // Reading with a null default still gives an empty string, so the key was overwritten with
        // empty text rather than removed.
        assertEquals("", SharedPreferencesUtils.getStringValue(context(), "search_keys", null));
    }

    @Test
    public void upgradeDownloadsTheNewerApkAndAsksToInstallIt() throws Exception {
        MainActivity main = logIn();
        click(mine(main).setting.getRoot());
        SettingActivity setting = follow(main, SettingActivity.class);
        // With version 11 published, the check ends in a toast and no dialog. The finally block
        // restores 12 even if those assertions fail, so the rest of the test sees the newer
        // version.
        server.publishVersion("11");
        try {
            int toasts = ShadowToast.shownToastCount();
            click(ActivitySettingBinding.bind(content(setting)).appUpgrade.getRoot());
            waitUntil("the current-version toast", () -> ShadowToast.shownToastCount() > toasts);
            assertNull(dialog());
        } finally {
            server.publishVersion("12");
        }
        click(ActivitySettingBinding.bind(content(setting)).appUpgrade.getRoot());
        waitUntil("the dialog", () -> dialog() != null);
        Dialog dialog = dialog();
        click(dialog.findViewById(R.id.tv_confirm));
        // The install intent is looked for among activities started on the application, not on the
        // settings screen.
        waitUntil("the install", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progress_bar)).getProgress());
        File apk = new File(context().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "healthGuest_12.apk");
        // The download must be 524288 bytes, that is 512 KiB, named from the published version,
        // with progress at 100 and the dialog dismissed.
        assertEquals(524288, apk.length());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void userAgreementOpensFromRegister() {
        RegisterActivity reg = launch(RegisterActivity.class);
        click(ActivityRegisterBinding.bind(content(reg)).tvUserAgreement);
        ActivityWebViewBinding b = ActivityWebViewBinding.bind(content(follow(reg, WebViewAct.class)));
        assertEquals("用户协议", text(b.topBar.tvTitle));
        // The agreement page must load from the server's base URL.
        assertEquals(serverUrl() + "agreement.html", shadowOf(b.webView).getLastLoadedUrl());
    }

    private static LoginBean stored() {
        String json = SharedPreferencesUtils.getStringValue(context(), "userLoginBean", null);
        // Returns null when no login is saved, which the refusal and logout tests rely on.
        return json == null ? null : JSON.parseObject(json, LoginBean.class);
    }


    /** Waits until no loading dialog of the app's requests is showing. */
    private static void settle() {
        // Only LoadingDialog instances count, so other dialogs such as the region picker may stay
        // open.
        waitUntil("the requests", () -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }


    private static FragmentMineBinding mine(MainActivity main) {
        return FragmentMineBinding.bind(fragment(main, MineFragment.class).getView());
    }

    private static View item(RecyclerView list, int textId, String name) {
        // A RecyclerView creates row views only during layout, so the list is measured and laid
        // out at 1080 by 5000 px to bind enough rows to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(text(row.findViewById(textId)))) return row;
        }
        // No bound row has this text, so the test fails and names the missing row.
        throw new AssertionError("no row " + name);
    }

    /** Picks each level in the region dialog, each list coming from the server. */
    private static void pickRegion(String... names) {
        for (String name : names) {
            // Each level's list comes from a request, so loading must finish before the list is
            // searched.
            settle();
            RecyclerView list = dialog().findViewById(R.id.recycler_view);
            click(item(list, R.id.tv_area_name, name));
        }
        // Picking the last level must close the region dialog.
        assertNull(dialog());
    }

    /** A new account through the register screen. */
    private static void register(String phone, String password) {
        // The phone arrives as an intent extra, which fills the form without going through the
        // login screen.
        RegisterActivity reg = launch(RegisterActivity.class, new Intent().putExtra("phone", phone));
        ActivityRegisterBinding b = ActivityRegisterBinding.bind(content(reg));
        click(b.tvGetVerCode);
        // A disabled code button means the countdown started after the code was requested.
        waitUntil("the code", () -> !b.tvGetVerCode.isEnabled());
        b.etVerCode.setText(server.lastSmsCode(phone));
        b.etPassword.setText(password);
        b.etRePassword.setText(password);
        click(b.registerBtnLayout.tvBtn);
        waitUntil("registration", reg::isFinishing);
        // Registration must hand the phone on to the screen it opens.
        assertEquals(phone, shadowOf(reg).getNextStartedActivity().getStringExtra("phone"));
    }
}
