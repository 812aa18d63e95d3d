/*
 * Drives the education screens end to end: course lists, sign-up and payment, watching videos with
 * timed sign-ins and progress upload, exams, certificate orders, my courses and orders, and the
 * web pay page. Before each test the shared server is replaced with a newly started one, so
 * sign-ups, progress and orders from one test can't reach the next. Screens are reached as a user
 * would, by clicks on bound views, then started() waits for the next Intent and open or follow
 * launches it. api reads the server's own state, and the video page's timer is run by hand with
 * tick.
 */
package com.DorreZo.healthGuest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.webkit.*;

import androidx.fragment.app.*;
import androidx.recyclerview.widget.RecyclerView;

import com.DorreZo.healthGuest.activity.MainActivity;
import com.DorreZo.healthGuest.activity.edu.*;
import com.DorreZo.healthGuest.activity.order.*;
import com.DorreZo.healthGuest.activity.user.*;
import com.DorreZo.healthGuest.cons.TokenUtils;
import com.DorreZo.healthGuest.databinding.*;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.fragment.*;
import com.DorreZo.healthGuest.wxapi.WXPayEntryActivity;
import com.alibaba.fastjson.*;
import com.app.baseui.utils.TimerTaskImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.*;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.*;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import cn.jzvd.*;
import stubserver.StubServer;

/** Education and training: courses, videos, exams, certificates and orders, each test on a newly seeded stand-in server. */
public class EduJobsTest extends AppHarness {
    /**
     * The MainActivity from the latest eduTrain login; mine() and later navigation in a test start
     * from it.
     */
    private MainActivity main;
    /**
     * The video page built in signUp; kept so a test can recreate it or pause, stop and destroy it
     * as when leaving. It is built directly, not through launch, so closeScreens does not close
     * it.
     */
    private ActivityController<CourseVideoDetailActivity> page;

    @Before
    public void freshServer() throws IOException {
        // AppHarness's @Before runs first and points the app at the old server, so after the
        // restart the app is pointed again at the new port.
        server.stop();
        server = StubServer.start(0);
        pointAppAtServer();
    }

    /** The next activity started, once the server has answered. */
    private static Intent started(Activity from, Class<?> type) {
        // peek waits without consuming the Intent; get then consumes it, so a later call sees only
        // the next start.
        waitUntil(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static CourseInfoBean bean(Intent i) {
        return (CourseInfoBean) i.getSerializableExtra("bean");
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        return launch(type, started(from, type));
    }

    /** A signed GET on the server: the answer's data. */
    private static Object api(String path) {
        // The time is in seconds, and the token is computed from the path and that time; both go
        // into the query.
        long t = System.currentTimeMillis() / 1000;
        try (InputStream in = new URL(serverUrl() + "apis" + path + "?token=" + TokenUtils.getToken(path, t) + "&time=" + t).openStream()) {
            // Only the data member of the answer is returned, as a JSONObject or JSONArray for the
            // caller to cast.
            return JSON.parseObject(new String(in.readAllBytes(), "UTF-8")).get("data");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static JSONObject video(int i) {
        // The watch test reads paytime and status of these entries to see what the app uploaded.
        return ((JSONArray) api("/train/getTrainVideoList/2/1")).getJSONObject(i);
    }

    /** Home's "继续教育" after logging in. */
    private EduTrainActivity eduTrain(String phone) {
        main = logIn(phone, PASSWORD);
        // The menu entry that opens EduTrainActivity from the home fragment.
        click(FragmentMainBinding.bind(fragment(main, MainFragment.class).getView()).mainLayout.mainMenuButton1Group.tvContinueEdu);
        return follow(main, EduTrainActivity.class);
    }

    /** The loaded course list of one type tab. */
    private static RecyclerView typeList(FragmentActivity host, int tab, int rows) {
        EduTrainFragment edu = fragment(host, EduTrainFragment.class);
        // Four child fragments, one per type tab, must exist before a tab can be picked by index.
        waitUntil("types", () -> edu.getChildFragmentManager().getFragments().size() == 4);
        Fragment list = edu.getChildFragmentManager().getFragments().get(tab);
        // The list fragment's view can be null until its tab is built, so it is checked before
        // binding; rows is the count expected once loaded, e.g. 10 for the first page of a tab
        // with eleven courses.
        waitUntil("courses", () -> list.getView() != null && count(FragmentEduTrainListBinding.bind(list.getView()).recyclerView) == rows);
        return FragmentEduTrainListBinding.bind(list.getView()).recyclerView;
    }

    private static <T extends Activity> T openCourse(Activity host, RecyclerView rv, int i, Class<T> type) {
        // row lays the list out first, so the row's view holder exists to be clicked.
        click(row(rv, i));
        return open(host, type);
    }

    private static void signUp(CourseIntroductionActivity intro) {
        click(ActivityCourseIntroductionBinding.bind(content(intro)).signUpLayout.tvBtn);
    }

    /** User 1 signs up for the free course in row i of a type tab: its video page. */
    private CourseVideoDetailActivity signUp(int tab, int i) throws Exception {
        EduTrainActivity act = eduTrain(PHONE);
        // Tab and row pick the course; every tab used here holds two courses.
        CourseIntroductionActivity intro = openCourse(act, typeList(act, tab, 2), i, CourseIntroductionActivity.class);
        signUp(intro);
        // Built directly instead of with launch so its controller can be kept in page.
        page = Robolectric.buildActivity(CourseVideoDetailActivity.class, started(intro, CourseVideoDetailActivity.class)).setup();
        // The timer is stopped before the test goes on, so only tick advances the page's periodic
        // task.
        return stopTimer(page.get());
    }

    /** The page's 500 ms tick is a java.util.Timer task: the timer is stopped, tick(...) runs the task. */
    private static CourseVideoDetailActivity stopTimer(CourseVideoDetailActivity a) throws Exception {
        ((TimerTaskImp) field(CourseVideoDetailActivity.class, "timerTaskImp", a)).stop();
        return a;
    }

    private static void tick(CourseVideoDetailActivity a, int n) throws Exception {
        // The TimerTask inside the page's TimerTaskImp is fetched by reflection and run on the
        // test thread n times, one run per 500 ms tick; idling afterwards runs any main-thread
        // work queued meanwhile.
        TimerTask task = (TimerTask) field(TimerTaskImp.class, "task", field(CourseVideoDetailActivity.class, "timerTaskImp", a));
        for (int i = 0; i < n; i++) task.run();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Object field(Class<?> type, String name, Object of) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(of);
    }

    private static void play(long seconds) {
        // Moves the main looper's clock forward; the player's position in these tests follows that
        // clock, e.g. play(30) then reads 30 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static RecyclerView directory(CourseVideoDetailActivity v) {
        return FragmentCourseVideoDetailDirectoryBinding.bind(fragment(v, CourseVideoDetailDirectoryFragment.class).getView()).recyclerView;
    }

    private static JzvdStd player(CourseVideoDetailActivity v) {
        return ActivityCourseVideoDetailBinding.bind(content(v)).jzvdStd;
    }

    /** Course 2 (videos 201 of 420 s and 202 of 540 s, no exam), loaded. */
    private CourseVideoDetailActivity course2() throws Exception {
        CourseVideoDetailActivity v = signUp(0, 1);
        // Loaded means both directory rows are shown and the player has a URL.
        waitUntil("videos", () -> count(directory(v)) == 2 && player(v).url != null);
        return v;
    }

    /** Course 1 (five questions, certificate 20 + 10): its exam opened from the video page. */
    private CourseExamActivity exam() throws Exception {
        CourseVideoDetailActivity v = signUp(0, 0);
        // Course 1 has one exam, listed in the directory fragment under the videos.
        RecyclerView exams = FragmentCourseVideoDetailDirectoryBinding.bind(fragment(v, CourseVideoDetailDirectoryFragment.class).getView()).examRecyclerView;
        waitUntil("exam row", () -> count(exams) == 1);
        click(row(exams, 0));
        return questions(follow(v, CourseExamActivity.class));
    }

    private static ActivityCourseExamBinding eb(CourseExamActivity e) {
        return ActivityCourseExamBinding.bind(content(e));
    }

    private static CourseExamActivity questions(CourseExamActivity e) {
        // Each exam here has five questions.
        waitUntil("questions", () -> count(eb(e).recyclerView) == 5);
        return e;
    }

    /** Taps options (0 = A) of question q. */
    private static void answer(CourseExamActivity e, int q, int... options) {
        CourseExamQuestionListItemLayoutBinding b = CourseExamQuestionListItemLayoutBinding.bind(row(eb(e).recyclerView, q));
        // Single-choice questions show the radio group and multiple-choice ones the checkbox
        // container; options are picked by child position in whichever is visible.
        ViewGroup group = b.radioGroupContainer.getVisibility() == View.VISIBLE ? b.radioGroupContainer : b.checkboxContainer;
        for (int o : options) click(group.getChildAt(o));
    }

    private static ExamResultActivity submit(CourseExamActivity e) {
        click(eb(e).tvCommit);
        return open(e, ExamResultActivity.class);
    }

    private static ActivityCommitOrderBinding certPage(GetCertPayOrderAct cert) {
        ActivityCommitOrderBinding b = ActivityCommitOrderBinding.bind(content(cert));
        // The page is ready once the receiver name and the total are filled in from the server.
        waitUntil("order page", () -> text(b.etReceiverName).length() > 0 && text(b.payAmountLayout.tvTotalFee).length() > 0);
        return b;
    }

    /** Course 7 (one video, no exam, free certificate) watched to its end: the certificate page. */
    private GetCertPayOrderAct finishCourse7() throws Exception {
        CourseVideoDetailActivity v = signUp(1, 1);
        waitUntil("video", () -> player(v).url != null);
        // The click starts playback; onCompletion then ends the only video, and one tick lets the
        // page act on it, which with no exam opens the certificate page.
        click(player(v));
        player(v).onCompletion();
        tick(v, 1);
        return open(v, GetCertPayOrderAct.class);
    }

    private static void claimFree(GetCertPayOrderAct cert) {
        ActivityCommitOrderBinding b = certPage(cert);
        b.etReceiveAddressDetail.setText("人民路1号");
        click(b.bottomBtnLayout.tvBtn);
        // A free claim is expected to close the certificate page, so finishing is the sign the
        // order went through.
        waitUntil("free certificate ordered", cert::isFinishing);
    }

    private FragmentMineBinding mine() {
        return FragmentMineBinding.bind(fragment(main, MineFragment.class).getView());
    }

    /** The SDK logs its app id and the PayReq it can't send (no WeChat app). */
    private static boolean sentToWeChat() {
        // Both log lines must be present: the SDK logging the app id and a MicroMsg sendReq line.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains("appId = wx5a1b2c3d4e5f6a7b"))
                && ShadowLog.getLogs().stream().anyMatch(l -> l.tag.startsWith("MicroMsg") && l.msg.startsWith("sendReq"));
    }

    /** WeChat's answer through WXPayEntryActivity: paid. */
    private static void weChatPaid() {
        // The entry activity is only created, and onResp is called directly; errCode 0 is the
        // SDK's success code, after which the entry is expected to finish.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).create().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void coursesByType() {
        EduTrainActivity act = eduTrain(PHONE);
        FragmentEduTrainBinding b = FragmentEduTrainBinding.bind(fragment(act, EduTrainFragment.class).getView());
        // Row 0 of the first tab, whose list holds two courses.
        EduTrainListItemLayoutBinding item = EduTrainListItemLayoutBinding.bind(row(typeList(act, 0, 2), 0));
        assertEquals("继续教育", text(b.toolBar.tvTitle));
        String[] names = {"中医基础", "中医临床", "中药学", "师承培训"};
        for (int i = 0; i < 4; i++) assertEquals(names[i], b.tabLayout.getTabAt(i).getText().toString());
        assertEquals("中医基础理论", text(item.tvCourseTitle));
        assertEquals("3学分/2节", text(item.tvCredits));

        // Ten rows come on the first page; the eleventh comes only on load-more.
        RecyclerView herbs = typeList(act, 2, 10); // 中药学 has eleven courses
        SmartRefreshLayout herbsPaging = (SmartRefreshLayout) herbs.getParent();
        // autoLoadMore starts loading page 2 and returns true while more pages may exist.
        assertTrue(herbsPaging.autoLoadMore());
        waitUntil("page 2", () -> count(herbs) == 11 && !herbsPaging.isLoading());
        // Once the last page is in, autoLoadMore returns false.
        assertFalse("pageLast ends load-more", herbsPaging.autoLoadMore());

        // startApp needs no login and its MainActivity hosts its own EduTrainFragment; tab 3 holds
        // two courses.
        MainActivity start = startApp(); // the same tabs in MainActivity, without a back button
        typeList(start, 3, 2);
        assertEquals(View.GONE, FragmentEduTrainBinding.bind(fragment(start, EduTrainFragment.class).getView()).toolBar.tvBack.getVisibility());
    }

    @Test
    public void trainingScreensKeepTheirCoursesWhenRecreated() throws Exception {
        course2();
        // The recreated page has its own timer, so it is stopped again.
        CourseVideoDetailActivity v = stopTimer(page.recreate().get()); // as on a rotation
        waitUntil("videos", () -> count(directory(v)) == 2);
        assertEquals("中医养生概论", text(FragmentCourseVideoDetailDirectoryBinding
                .bind(fragment(v, CourseVideoDetailDirectoryFragment.class).getView()).tvCourseTitle));

        EduTrainActivity act = recreate(eduTrain(PHONE));
        // Exactly one EduTrainFragment must exist after recreation, not a restored one plus a new
        // one.
        assertEquals(1, act.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof EduTrainFragment).count());
        assertEquals("继续教育", text(FragmentEduTrainBinding.bind(fragment(act, EduTrainFragment.class).getView()).toolBar.tvTitle));
        typeList(act, 0, 2);

        // main is the logged-in MainActivity from the eduTrain call above.
        click(FragmentMainBinding.bind(fragment(main, MainFragment.class).getView()).mainLayout.mainMenuButton1Group.tvTeacherInheritTrain);
        TeacherInheritTrainAct mentor = recreate(follow(main, TeacherInheritTrainAct.class));
        RecyclerView mentorCourses = FragmentEduTrainListBinding.bind(fragment(mentor, EduTrainListFragment.class).getView()).recyclerView;
        waitUntil("mentor courses", () -> count(mentorCourses) == 2);
    }

    @Test
    public void mentorTrainingAndTapWithoutLogin() {
        // No login here, so tapping a course must send the user to the login screen.
        MainActivity start = startApp();
        click(FragmentMainBinding.bind(fragment(start, MainFragment.class).getView()).mainLayout.mainMenuButton1Group.tvTeacherInheritTrain);
        TeacherInheritTrainAct act = follow(start, TeacherInheritTrainAct.class);
        RecyclerView rv = FragmentEduTrainListBinding.bind(fragment(act, EduTrainListFragment.class).getView()).recyclerView;
        waitUntil("mentor courses", () -> count(rv) == 2);
        assertEquals("名老中医师承：脾胃病诊治", text(EduTrainListItemLayoutBinding.bind(row(rv, 0)).tvCourseTitle));
        click(row(rv, 0));
        assertEquals("你还未登录", toast());
        started(act, LoginActivity.class);
        // The mentor list screen is expected to close itself when sending the user to log in.
        assertTrue(act.isFinishing());
    }

    @Test
    public void openCourseByItsSignUp() {
        EduTrainActivity act = eduTrain(PHONE);
        RecyclerView rv = typeList(act, 0, 2);
        CourseIntroductionActivity intro = openCourse(act, rv, 0, CourseIntroductionActivity.class);
        assertEquals("中医基础理论", text(ActivityCourseIntroductionBinding.bind(content(intro)).tvCourseTitle));
        // The sign-up expects a signupId on the course passed to the video page.
        signUp(intro); // free (state 1): opens the videos
        assertTrue(bean(started(intro, CourseVideoDetailActivity.class)).getSignupId() >= 1);
        assertTrue(intro.isFinishing());
        // signed up: the row opens them straight away
        click(row(rv, 0));
        // Only the row click happened since the sign-up, so this start comes from the row.
        started(act, CourseVideoDetailActivity.class);
    }

    @Test
    public void enrolPaidAsksWeChatNoNameGoesToProfile() {
        EduTrainActivity act = eduTrain(PHONE);
        CourseIntroductionActivity intro = openCourse(act, typeList(act, 1, 2), 0, CourseIntroductionActivity.class);
        // Old logs are cleared so sentToWeChat matches only this sign-up's request.
        ShadowLog.clear();
        signUp(intro);
        waitUntil("PayReq handed to the WeChat SDK", EduJobsTest::sentToWeChat);
        // Until payment nothing opens, and the server shows no sign-up for the course.
        assertNull(shadowOf(intro).peekNextStartedActivity());
        assertNull("unpaid: no sign-up", ((JSONObject) api("/train/getTrainInfo/3/1")).get("signupId"));
        weChatPaid(); // RxBusUpdateEvent.WECHAT_PAY_SUCCESS opens the course
        // After the pay event the video page opens for the paid course, id 3.
        assertEquals(3, bean(started(intro, CourseVideoDetailActivity.class)).getId());
        assertTrue(intro.isFinishing());

        // The other test account, which has no name on the server.
        act = eduTrain("13800000002"); // no name: status 101 sends the user to complete the profile
        intro = openCourse(act, typeList(act, 0, 2), 0, CourseIntroductionActivity.class);
        signUp(intro);
        started(intro, ImprovePersonalDataActivity.class);
        assertEquals("请先完善个人资料", toast());
    }

    @Test
    public void watchVideosInOrderWithProgressResumeAndCertificate() throws Exception {
        CourseVideoDetailActivity v = course2();
        JzvdStd jz = player(v);
        // The player starts with the first video and waits in its normal state until clicked.
        assertTrue(jz.url.endsWith("/files/video/c2_1.mp4"));
        assertEquals(Jzvd.STATE_NORMAL, jz.state);
        assertEquals("中医养生概论课程介绍。", text(FragmentCourseVideoDetailIntroductionBinding
                .bind(fragment(v, CourseVideoDetailIntroductionFragment.class).getView()).tvCourseIntroduction));
        // Row 1 is the second video, refused while the first is unfinished.
        click(row(directory(v), 1)); // the order is kept
        assertEquals("请依次观看学习视频", toast());
        click(jz);
        play(30);
        // A seek to 300 s is refused, so the position stays at the 30 s played.
        jz.seekTo(300_000); // no seeking past what was played
        assertEquals(30, jz.getCurrentPositionWhenPlaying() / 1000);
        tick(v, 41); // 40 ticks of 500 ms: the ~20 s upload
        // 30 s of playing show up on the server as paytime 30 after the ticks.
        waitUntil("30 s sent", () -> video(0).getLongValue("paytime") == 30);
        play(15);
        page.pause().stop().destroy(); // leaving the page: progress sent on pause
        // 30 s sent earlier plus 15 s more gives 45, sent when the page pauses.
        waitUntil("45 s sent", () -> video(0).getLongValue("paytime") == 45);

        // Already signed up, so the course row now opens the video page directly.
        CourseVideoDetailActivity w = stopTimer(openCourse(main, typeList(main, 0, 2), 1, CourseVideoDetailActivity.class));
        JzvdStd p = player(w);
        RecyclerView dir = directory(w);
        waitUntil("videos again", () -> count(dir) == 2 && p.url != null);
        // seekToInAdvance is in milliseconds: the stored 45 s becomes 45000.
        assertEquals("resumes at the stored position", 45_000, p.seekToInAdvance);
        // Row 0 is marked as the video watched last.
        assertEquals(View.VISIBLE, CourseDirectoryListItemLayoutBinding.bind(row(dir, 0)).tvLastLearnTag.getVisibility());
        click(p);
        p.onCompletion();
        tick(w, 1);
        // status 1 on the server marks the first video as finished.
        waitUntil("201 done", () -> video(0).getIntValue("status") == 1);
        click(row(dir, 1));
        waitUntil("202", () -> p.url.endsWith("c2_2.mp4") && p.state == Jzvd.STATE_PLAYING);
        play(10);
        click(row(dir, 0));
        // Leaving the second video after 10 s uploads its paytime on the switch.
        waitUntil("10 s sent on switching", () -> video(1).getLongValue("paytime") == 10);
        waitUntil("201 again", () -> p.url.endsWith("c2_1.mp4"));
        click(row(dir, 1));
        waitUntil("202 again", () -> p.url.endsWith("c2_2.mp4") && p.state == Jzvd.STATE_PLAYING);
        // Finishing the second video finishes the course.
        p.onCompletion();
        tick(w, 1);
        // The course has no exam, so the certificate page opens for course 2, its id passed as the
        // id extra.
        assertEquals("no exam: on to the certificate", 2, started(w, GetCertPayOrderAct.class).getIntExtra("id", -1));
        // The server was new at the start of this test, so any crash report would have come from
        // this run.
        assertEquals("no crash", 0, server.crashReports().size());
    }

    @Test
    public void timedSignInAndResetAfterTooFewSignIns() throws Exception {
        CourseVideoDetailActivity v = course2();
        JzvdStd jz = player(v);
        click(jz);
        play(120); // signintime 120 s, countdown 30 s, minnum 2; 3 sign-ins in 420 s
        // Two ticks let the page notice the sign-in time, show the dialog and pause the player.
        tick(v, 2);
        Dialog d = dialog();
        assertEquals(Jzvd.STATE_PAUSE, jz.state);
        play(1);
        // One second into the 30 s countdown the dialog reads 29 seconds.
        assertEquals("29秒", text(d.findViewById(R.id.tv_sign_count_down)));
        click(d.findViewById(R.id.tv_sign));
        waitUntil("signed in, playing on", () -> jz.state == Jzvd.STATE_PLAYING);

        play(120); // missed: 3 - 2 + 1 = 2 successes still possible
        tick(v, 2);
        Dialog d2 = dialog();
        play(30);
        // With the countdown run out the button turns into an acknowledgement, and pressing it
        // leaves the video paused.
        assertEquals("我知道了", text(d2.findViewById(R.id.tv_sign)));
        click(d2.findViewById(R.id.tv_sign));
        assertEquals(Jzvd.STATE_PAUSE, jz.state);

        click(jz);
        play(120); // missed again: 3 - 3 + 1 = 1 < 2, the video starts over
        tick(v, 2);
        assertTrue(dialog().isShowing());
        play(30);
        waitUntil("video reset", () -> jz.state == Jzvd.STATE_NORMAL);
        // After the reset the video is back in its normal state at position 0.
        assertEquals(0, jz.getCurrentPositionWhenPlaying());
    }

    @Test
    public void examUnansweredAskFirstFailRetakesPassMarkCounts() throws Exception {
        CourseExamActivity e = exam();
        // Only questions 0 and 2 are answered, which makes the submit ask first.
        answer(e, 0, 3);
        answer(e, 2, 0);
        click(eb(e).tvCommit);
        Dialog d = dialog();
        assertEquals("您还有未完成的题目，确认是否提交", text(d.findViewById(R.id.tv_title)));
        // Cancelling keeps the user on the exam and starts nothing.
        click(d.findViewById(R.id.tv_cancel));
        assertNull(shadowOf(e).peekNextStartedActivity());
        play(1);
        click(eb(e).tvCommit);
        click(dialog().findViewById(R.id.tv_confirm));
        ExamResultActivity r = open(e, ExamResultActivity.class); // 2 of 5: 40
        ActivityExamResultBinding rb = ActivityExamResultBinding.bind(content(r));
        assertEquals("再次测试", text(rb.tvBtn));
        click(rb.tvBtn);
        CourseExamActivity again = questions(follow(r, CourseExamActivity.class));
        // Picking A then D on a single-choice question leaves only D.
        answer(again, 0, 0, 3); // single choice: the later pick replaces the first
        // A, B, C then B again leaves A and C ticked on this multiple-choice question.
        answer(again, 1, 0, 1, 2, 1); // B ticked and unticked
        answer(again, 2, 0);
        answer(again, 3, 1);
        answer(again, 4, 0);
        // The result button offers the credits once the score reaches the pass mark.
        assertEquals("3 of 5 is the pass mark", "领取学分", text(ActivityExamResultBinding.bind(content(submit(again))).tvBtn));
    }

    @Test
    public void claimCertificateWithRegionPickerAndPayment() throws Exception {
        CourseExamActivity e = exam();
        // Per question, the options tapped for a fully correct exam, e.g. A and C for question 1.
        int[][] key = {{3}, {0, 2}, {0}, {0, 1, 3}, {3}};
        for (int q = 0; q < 5; q++) answer(e, q, key[q]);
        ExamResultActivity r = submit(e);
        click(ActivityExamResultBinding.bind(content(r)).tvBtn);
        // The claim button closes the result page and opens the certificate order.
        assertTrue(r.isFinishing());
        GetCertPayOrderAct cert = follow(r, GetCertPayOrderAct.class);
        ActivityCommitOrderBinding b = certPage(cert);
        // Name, phone and region come filled in from the profile, and the total is 30.0, that is
        // 20 + 10.
        assertEquals("张明", text(b.etReceiverName));
        assertEquals(PHONE, text(b.etReceiverTelNumber));
        assertEquals("北京市/北京市/东城区", text(b.tvReceiveAddressArea));
        assertEquals("合计：¥ 30.0", text(b.payAmountLayout.tvTotalFee));
        // The detail address is still empty, so the order is refused with a toast.
        click(b.bottomBtnLayout.tvBtn);
        assertEquals("请完善收货人信息", toast());

        click(b.tvReceiveAddressArea);
        waitUntil("provinces", () -> dialog() != null);
        Dialog d = dialog();
        // The picker's views are bound from the parent of its list, which the dialog exposes by
        // id.
        AreaSelectDialogLayoutBinding pb = AreaSelectDialogLayoutBinding.bind((View) d.findViewById(R.id.recycler_view).getParent());
        assertEquals(3, count(pb.recyclerView));
        // Each pick of row 1 opens the next level, adding a tab: 2 after the province, 3 after the
        // city; the third pick closes the dialog and fills the region.
        click(row(pb.recyclerView, 1));
        waitUntil("cities", () -> pb.tabLayout.getTabCount() == 2);
        click(row(pb.recyclerView, 1));
        waitUntil("areas", () -> pb.tabLayout.getTabCount() == 3);
        click(row(pb.recyclerView, 1));
        assertFalse(d.isShowing());
        assertEquals("江苏省/苏州市/吴中区", text(b.tvReceiveAddressArea));

        b.etReceiveAddressDetail.setText("人民路1号");
        ShadowLog.clear();
        click(b.bottomBtnLayout.tvBtn);
        waitUntil("PayReq handed to the WeChat SDK", EduJobsTest::sentToWeChat);
        // The order exists on the server before payment, with amount 30.0 and state 0.
        JSONObject order = ((JSONArray) api("/person/getCreditOrder/1/1/10")).getJSONObject(0);
        assertEquals("30.0", order.getString("amount"));
        assertEquals("unpaid", 0, order.getIntValue("state"));
        assertFalse(cert.isFinishing());
        weChatPaid();
        // The page stays open until the pay success event arrives.
        waitUntil("page closed on the WeChat pay event", cert::isFinishing);
    }

    @Test
    public void myCoursesShowProgressOpenAndClaim() throws Exception {
        // The certificate page is closed unclaimed, so My courses still offers the claim.
        finishCourse7().finish();
        click(mine().mineCourse.getRoot());
        // Built directly so its controller can pause and resume it below to reload the list.
        ActivityController<MyCourseActivity> c = Robolectric.buildActivity(MyCourseActivity.class, started(main, MyCourseActivity.class)).setup();
        RecyclerView rv = ActivityMyCourseBinding.bind(content(c.get())).recyclerView;
        waitUntil("my courses", () -> count(rv) == 1);
        MyCourseListItemLayoutBinding r = MyCourseListItemLayoutBinding.bind(row(rv, 0));
        assertEquals("中医妇科常见病", text(r.tvTitleName));
        assertEquals("1/1", text(r.progressValue));
        List<Integer> fills = new ArrayList<>();
        // A Canvas subclass records the colour of every filled rounded rectangle the progress bar
        // draws; a full bar must give exactly one fill of that colour.
        r.progressBar.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                if (paint.getStyle() == Paint.Style.FILL) fills.add(paint.getColor());
            }
        });
        assertEquals("the full bar is drawn opaque", List.of(Color.parseColor("#57BA71")), fills);
        assertEquals(View.VISIBLE, r.tvGetCert.getVisibility());
        // The card opens the course again, here course 7.
        click(r.cardView);
        assertEquals(7, bean(started(c.get(), CourseVideoDetailActivity.class)).getId());
        click(r.tvGetCert);
        claimFree(follow(c.get(), GetCertPayOrderAct.class));
        // Pausing and resuming reloads the list, which hides the claim button once the certificate
        // is ordered.
        c.pause().resume();
        waitUntil("claimed", () -> MyCourseListItemLayoutBinding.bind(row(rv, 0)).tvGetCert.getVisibility() == View.GONE);
    }

    @Test
    public void myOrdersAndLogistics() throws Exception {
        // A free claimed certificate creates the one order this list shows.
        claimFree(finishCourse7());
        click(mine().mineOrder.getRoot());
        MyOrderActivity orders = follow(main, MyOrderActivity.class);
        RecyclerView rv = ActivityMyOrderBinding.bind(content(orders)).recyclerView;
        waitUntil("orders", () -> count(rv) == 1);
        MyOrderListItemLayoutBinding o = MyOrderListItemLayoutBinding.bind(row(rv, 0));
        assertEquals("中医妇科常见病", text(o.tvTitleName));
        click(o.tvViewLogistics);
        ActivityLogisticsInfoBinding l = ActivityLogisticsInfoBinding.bind(content(follow(orders, LogisticsInfoAct.class)));
        String no = ((JSONArray) api("/person/getCreditOrder/1/1/10")).getJSONObject(0).getString("express_num");
        assertEquals("顺丰速运", text(l.tvExpressName));
        assertEquals(no, text(l.tvExpressNumber));
        // The logistics page loads the tracking page built from the order's express number read
        // from the server.
        assertEquals("https://m.kuaidi100.com/result.jsp?nu=" + no, shadowOf(l.webView).getLastLoadedUrl());
    }

    @Test
    public void webPaymentPageHandsAppSchemesToTheSystem() {
        String url = "http://pay.health-guest.example/h5/pay?orderno=1";
        PayActivity pay = launch(PayActivity.class, new Intent().putExtra("payUrl", url));
        WebView web = ActivityPayBinding.bind(content(pay)).webView;
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        WebViewClient client = shadowOf(web).getWebViewClient();
        // For each app scheme the client takes over the load and hands the URL to the system as an
        // ACTION_VIEW Intent.
        for (String app : new String[]{"weixin://wap/pay?prepayid=wx1", "alipays://platformapi/startApp?appId=1"}) {
            assertTrue(client.shouldOverrideUrlLoading(web, app));
            Intent sys = shadowOf(pay).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, sys.getAction());
            assertEquals(app, sys.getDataString());
        }
        // With history to go back to, back steps back in the web page instead of closing the
        // screen.
        shadowOf(web).setCanGoBack(true);
        pay.onBackPressed();
        assertEquals("back steps back in the page", 1, shadowOf(web).getGoBackInvocations());
        assertFalse(pay.isFinishing());

        // Launched without payUrl, the page shows a toast and finishes.
        PayActivity empty = launch(PayActivity.class);
        assertEquals("支付地址为空！", toast());
        assertTrue(empty.isFinishing());
    }
}
