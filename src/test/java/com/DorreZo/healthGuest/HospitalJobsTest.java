/*
 * Robolectric tests that walk the app's hospital and doctor screens the way a user would, from the
 * home menu down to detail, album, event, doctor and live pages. Every expected row count, title
 * and URL matches the data returned by the local server that the AppHarness base class provides.
 * firstHospital and firstDoctor build on hospitalList so that each test starts from a page that
 * has already loaded. Loading is asynchronous, so the tests wait on exact row counts or on a text
 * before they read any rows.
 */
package com.DorreZo.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.DorreZo.healthGuest.activity.MainActivity;
import com.DorreZo.healthGuest.activity.doctor.DoctorHomeActivity;
import com.DorreZo.healthGuest.activity.doctor.DoctorHonorActivity;
import com.DorreZo.healthGuest.activity.doctor.DoctorInfoActivity;
import com.DorreZo.healthGuest.activity.doctor.DoctorListActivity;
import com.DorreZo.healthGuest.activity.doctor.DoctorLiveActivity;
import com.DorreZo.healthGuest.activity.hospital.HospitalDesActivity;
import com.DorreZo.healthGuest.activity.hospital.HospitalEventActivity;
import com.DorreZo.healthGuest.activity.hospital.HospitalEventDesActivity;
import com.DorreZo.healthGuest.activity.hospital.HospitalIntroductionActivity;
import com.DorreZo.healthGuest.activity.hospital.HospitalListAct;
import com.DorreZo.healthGuest.activity.hospital.HospitalPicsActivity;
import com.DorreZo.healthGuest.activity.org.VipUnitActivity;
import com.DorreZo.healthGuest.databinding.*;
import com.DorreZo.healthGuest.fragment.HospitalListFragment;
import com.DorreZo.healthGuest.fragment.MainFragment;
import com.app.baseui.databinding.ImagePreviewLayoutBinding;
import com.app.baseui.ui.ImagePreviewActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HospitalJobsTest extends AppHarness {

    /**
     * Waits until the list holds exactly n rows, not at least n. A first page of 10 therefore does
     * not satisfy a wait for 11, and a list that has grown past n never matches. The label carries
     * the target, for example "hospitals (10 rows)", so a failed wait names the count it expected.
     */
    private static void waitCount(String what, RecyclerView rv, int n) {
        waitUntil(what + " (" + n + " rows)", () -> count(rv) == n);
    }

    /** A finger's tap on the screen where the player stands: it reaches whatever lies on top there. */
    private static void tapPlayer(Activity activity, JzvdStd player) {
        // A height of zero means the player has not been laid out yet, so the centre point worked
        // out below would not lie over it.
        assertTrue("the player is laid out", player.getHeight() > 0);
        int[] at = new int[2];
        // Finds the centre of the player in window coordinates. For example, a player at (0, 200)
        // that is 1080 by 600 gives x = 540 and y = 500.
        player.getLocationInWindow(at);
        float x = at[0] + player.getWidth() / 2f, y = at[1] + player.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The events go to the decor view rather than to the player itself. The tap is routed like
        // a real touch, so a view lying over the player would receive it instead.
        View window = activity.getWindow().getDecorView();
        // A down event and an up event 50 ms later at the same point form a single tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the work posted to the main thread before the player's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the tap plays the video", Jzvd.STATE_PLAYING, player.state);
    }

    /** Home's "中医医院" (or "中医诊所") button and the list it opens. */
    private static HospitalListAct hospitalList(boolean hospitals) {
        // The flag chooses which of the two home menu buttons is clicked. Both open the same
        // HospitalListAct, which the tests tell apart by its title.
        MainActivity main = startApp();
        FragmentMainBinding home = FragmentMainBinding.bind(fragment(main, MainFragment.class).getView());
        click(hospitals ? home.mainLayout.mainMenuButton1Group.tvTcmHospital : home.mainLayout.mainMenuButton1Group.tvTcmClinic);
        return follow(main, HospitalListAct.class);
    }

    /**
     * Binds the view of the HospitalListFragment held by any host activity. HospitalListAct and
     * VipUnitActivity both embed it.
     */
    private static FragmentHospitalListBinding listOf(FragmentActivity host) {
        return FragmentHospitalListBinding.bind(fragment(host, HospitalListFragment.class).getView());
    }

    /** From the app's start to the first public hospital (id 1, 市第一人民医院), loaded. */
    private static HospitalDesActivity firstHospital() {
        HospitalListAct act = hospitalList(true);
        FragmentHospitalListBinding list = listOf(act);
        // Tapping row 0 is only meaningful once the first page has arrived.
        waitCount("hospitals", list.recyclerView, 10);
        click(row(list.recyclerView, 0));
        HospitalDesActivity des = follow(act, HospitalDesActivity.class);
        ActivityHospitalDesBinding b = ActivityHospitalDesBinding.bind(content(des));
        // Returns only after the hospital's 11 doctors are shown, so callers can tap a doctor row
        // straight away.
        waitCount("hospital doctors", b.hospitalDoctor.recyclerView, 11);
        return des;
    }

    private static DoctorHomeActivity firstDoctor() {
        HospitalDesActivity des = firstHospital();
        click(row(ActivityHospitalDesBinding.bind(content(des)).hospitalDoctor.recyclerView, 0));
        DoctorHomeActivity home = follow(des, DoctorHomeActivity.class);
        ActivityDoctorHomeBinding b = ActivityDoctorHomeBinding.bind(content(home));
        // The doctor's two labels are used as the sign that the doctor home page has loaded.
        waitCount("labels", b.doctorCard.labelRecyclerView, 2);
        return home;
    }

    /**
     * Covers paging for the public hospital list, then search by name, then the clinic variant
     * that the other home button opens.
     */
    @Test
    public void homeButtonsListHospitalsByTypeAndName() {
        HospitalListAct act = hospitalList(true);
        FragmentHospitalListBinding b = listOf(act);
        assertEquals("中医院", text(ActivityHospitalListBinding.bind(content(act)).toolBar.tvTitle));
        // With the type fixed by the home button, the type filter stays hidden.
        assertEquals(View.GONE, b.screenSearchLayout.tvScreen.getVisibility());
        waitCount("public hospitals, page 1", b.recyclerView, 10);
        HospitalListItemLayoutBinding first = HospitalListItemLayoutBinding.bind(row(b.recyclerView, 0));
        assertEquals("市第一人民医院", text(first.hospitalName));
        assertEquals("中山路10号", text(first.hospitalAddress));
        assertEquals("公立医院", text(first.hospitalTypeName));
        // autoLoadMore returns true when it starts loading the next page. Page 2 adds a single
        // row, which takes the total from 10 to 11.
        assertTrue(b.smartRefreshLayout.autoLoadMore());
        waitCount("public hospitals, page 2", b.recyclerView, 11);
        assertEquals("城东医院", text(HospitalListItemLayoutBinding.bind(row(b.recyclerView, 10)).hospitalName));
        // Waits for loading to settle, because the second autoLoadMore must not be called while a
        // load is still running. It returns false once the server has marked page 2 as the last.
        waitUntil("load-more finished", () -> !b.smartRefreshLayout.isLoading());
        assertFalse("page 2 was the last", b.smartRefreshLayout.autoLoadMore());

        b.screenSearchLayout.etSearch.setText("中心");
        click(b.screenSearchLayout.tvSearch);
        // A search replaces the list instead of appending to it, so the count drops from 11 to 1.
        waitCount("search 中心", b.recyclerView, 1);
        assertEquals("市中心医院", text(HospitalListItemLayoutBinding.bind(row(b.recyclerView, 0)).hospitalName));
        b.screenSearchLayout.etSearch.setText("没有这家");
        click(b.screenSearchLayout.tvSearch);
        // A search that matches nothing empties the list to 0 rows; the old results do not stay on
        // screen.
        waitCount("search without a match", b.recyclerView, 0);

        HospitalListAct clinics = hospitalList(false);
        assertEquals("中医馆", text(ActivityHospitalListBinding.bind(content(clinics)).toolBar.tvTitle));
        waitCount("every hospital for type 0, page 1", listOf(clinics).recyclerView, 10);
    }

    @Test
    public void hospitalListKeepsOneListOfItsTypeWhenRecreated() {
        // Builds the activity directly with type 1 in the intent, without going through the home
        // screen.
        ActivityController<HospitalListAct> screen = Robolectric.buildActivity(HospitalListAct.class,
                new Intent(context(), HospitalListAct.class).putExtra("type", 1)).setup();
        screen.recreate(); // as on a rotation
        // After recreation the fragment manager restores its fragments. Exactly one
        // HospitalListFragment must remain, which shows the activity does not add a second one on
        // top of the restored one.
        List<Fragment> lists = new ArrayList<>(screen.get().getSupportFragmentManager().getFragments());
        lists.removeIf(f -> !(f instanceof HospitalListFragment));
        assertEquals(1, lists.size());
        assertEquals("a fixed type hides the filter", View.GONE,
                FragmentHospitalListBinding.bind(lists.get(0).getView()).screenSearchLayout.tvScreen.getVisibility());
        // Takes the controller-built activity through the rest of its lifecycle so it does not
        // outlive the test.
        screen.pause().stop().destroy();
    }

    @Test
    public void typeFilterPopupReloadsTheListWithTheChosenType() {
        // VipUnitActivity embeds the same list fragment without a fixed type. The filter is
        // therefore visible and starts on its default label.
        VipUnitActivity vip = launch(VipUnitActivity.class);
        FragmentHospitalListBinding b = listOf(vip);
        assertEquals(View.VISIBLE, b.screenSearchLayout.tvScreen.getVisibility());
        assertEquals("中医馆", text(b.screenSearchLayout.tvScreen));
        waitCount("all hospitals, page 1", b.recyclerView, 10);

        click(b.screenSearchLayout.tvScreen);
        // The popup opened by the filter is read as the latest popup window recorded by
        // Robolectric's shadow application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView types = PopupwindowRecyclerViewBinding.bind(popup.getContentView()).recyclerView;
        assertEquals(4, count(types));
        // Row 2 of the four type rows is the TCM hospital type. Choosing it closes the popup, puts
        // the type's name on the filter and reloads the list with only that type's 3 hospitals.
        HospitalSelectTypeListItemLayoutBinding cm = HospitalSelectTypeListItemLayoutBinding.bind(row(types, 2));
        assertEquals("中医医院", text(cm.tvHospitalTypeName));
        click(cm.getRoot());
        assertFalse(popup.isShowing());
        assertEquals("中医医院", text(b.screenSearchLayout.tvScreen));
        waitCount("type 3 hospitals", b.recyclerView, 3);
        assertEquals("市中医医院", text(HospitalListItemLayoutBinding.bind(row(b.recyclerView, 0)).hospitalName));
    }

    /**
     * Checks the hospital card's values against the first hospital's server data, then the video,
     * the doctor list, dialling, and the four cards that each open their own screen.
     */
    @Test
    public void hospitalDetailShowsItsCardDoctorsAndDials() {
        HospitalDesActivity des = firstHospital();
        ActivityHospitalDesBinding b = ActivityHospitalDesBinding.bind(content(des));
        assertEquals("市第一人民医院", text(b.toolBar.tvTitle));
        assertEquals("中山路10号", text(b.hospitalCard.tvHospitalAddress));
        assertEquals("08:00-17:30", text(b.hospitalCard.tvBusinessTime));
        assertEquals("300", text(b.hospitalCard.hospitalStat.tvAppointCount));
        assertEquals("50", text(b.hospitalCard.hospitalStat.tvFocusCount));
        assertEquals("1", text(b.hospitalCard.hospitalStat.tvConsultRank));
        // The video URL is the server's base URL joined to the file path from the hospital's data.
        assertEquals(serverUrl() + "files/video/o1.mp4", b.jzvdStd.url);
        tapPlayer(des, b.jzvdStd);
        // The no-doctor tip stays hidden because the doctor list has rows.
        assertEquals(View.GONE, b.hospitalDoctor.tvNoDoctorTips.getVisibility());
        DoctorListItemLayoutBinding doctor = DoctorListItemLayoutBinding.bind(row(b.hospitalDoctor.recyclerView, 0));
        assertEquals("李丽娟", text(doctor.tvDoctorName));
        assertEquals("内科", text(doctor.tvDepartmentName));
        assertEquals("医生主页", text(doctor.tvBtn));

        // Dialling builds an ACTION_DIAL intent with a tel: URI made from the hospital's phone
        // number. ACTION_DIAL only opens the dialler and places no call.
        click(b.hospitalCard.ivToCall);
        Intent dial = shadowOf(des).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-60001111", dial.getDataString());
        synchronized (server) { // the server answers only after the tap
            // The same page is opened again with the same intent and id, and its call icon is
            // tapped before its data has arrived. Such a tap must start no activity.
            HospitalDesActivity early = launch(HospitalDesActivity.class, des.getIntent());
            click(ActivityHospitalDesBinding.bind(content(early)).hospitalCard.ivToCall);
            assertNull(shadowOf(early).getNextStartedActivity());
        }

        // Each follow is checked against the des activity that started the screen, so every card's
        // tap is traced back to the detail page.
        click(b.hospitalCard.hospitalIntroduction.item);
        follow(des, HospitalIntroductionActivity.class);
        click(b.hospitalCard.hospitalPics.item);
        follow(des, HospitalPicsActivity.class);
        click(b.hospitalCard.hospitalEvent.item);
        follow(des, HospitalEventActivity.class);
        click(b.hospitalDoctor.viewAllDoctor);
        follow(des, DoctorListActivity.class);
    }

    @Test
    public void unknownHospitalShowsTheServersMessageAndCloses() {
        // Id 999 is unknown to the server. The page shows the server's message as a toast and
        // finishes rather than staying empty.
        HospitalDesActivity des = launch(HospitalDesActivity.class, new Intent().putExtra("id", "999"));
        waitUntil("the page closes", des::isFinishing);
        assertEquals("内容不存在", toast());
    }

    @Test
    public void introductionShowsTheProfileWithItsImagesAndPreviewsTheLogo() {
        HospitalDesActivity des = firstHospital();
        click(ActivityHospitalDesBinding.bind(content(des)).hospitalCard.hospitalIntroduction.item);
        HospitalIntroductionActivity intro = follow(des, HospitalIntroductionActivity.class);
        ActivityHospitalIntroductionBinding b = ActivityHospitalIntroductionBinding.bind(content(intro));
        assertEquals("市第一人民医院", text(b.content.hospitalName));
        assertEquals("010-60001111", text(b.content.tvHospitalTelNumber));
        assertEquals("300", text(b.content.hospitalStat.tvAppointCount));
        assertTrue(text(b.content.tvHospitalInstitutionalProfile).contains("中医特色见长"));
        // The profile text carries exactly one ImageSpan. Its drawable gets a width above zero
        // only once the image has been fetched and sized, which is what the wait below checks.
        ImageSpan[] images = ((Spanned) b.content.tvHospitalInstitutionalProfile.getText()).getSpans(0, 1000, ImageSpan.class);
        assertEquals(1, images.length);
        waitUntil("the profile's image", () -> images[0].getDrawable().getBounds().width() > 0);

        // Previewing the single logo titles the preview "1/1", that is, position over count.
        click(b.hospitalLogo);
        ImagePreviewActivity preview = follow(intro, ImagePreviewActivity.class);
        assertEquals("1/1", text(ImagePreviewLayoutBinding.bind(content(preview)).topBar.commonTitleTv));
        // The started intent is only inspected, not followed. Its "urls" list holds the tapped
        // picture's full URL as its first entry.
        click(b.ivHospitalPic);
        assertEquals(serverUrl() + "files/img/ob1.png",
                shadowOf(intro).getNextStartedActivity().getStringArrayListExtra("urls").get(0));
    }

    /** The environment list, once both tabs show the first hospital's pictures: three and two. */
    private static RecyclerView assertPictures(ActivityHospitalPicsBinding b) {
        // Page 0 of the pager adapter is the environment grid and page 1 the honour grid. Both
        // must be filled before the environment list is returned so the caller can tap into it.
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) b.contentViewpager.getAdapter();
        RecyclerView env = FragmentHospitalPicsGridBinding.bind(tabs.getItem(0).getView()).recyclerView;
        waitCount("environment pictures", env, 3);
        waitCount("honour pictures", FragmentHospitalPicsGridBinding.bind(tabs.getItem(1).getView()).recyclerView, 2);
        return env;
    }

    @Test
    public void albumsShowEnvironmentAndHonourTabsAndPreviewFromTheTappedOne() {
        HospitalDesActivity des = firstHospital();
        click(ActivityHospitalDesBinding.bind(content(des)).hospitalCard.hospitalPics.item);
        HospitalPicsActivity pics = follow(des, HospitalPicsActivity.class);
        ActivityHospitalPicsBinding b = ActivityHospitalPicsBinding.bind(content(pics));
        assertEquals("环境设备", String.valueOf(b.tabLayout.getTabAt(0).getText()));
        assertEquals("荣誉资质", String.valueOf(b.tabLayout.getTabAt(1).getText()));
        assertPictures(b);

        // After recreation the restored pages must receive their pictures again, so the same
        // counts are awaited on the new binding.
        pics = recreate(pics); // as on a rotation: the shown pages get the pictures again
        RecyclerView env = assertPictures(ActivityHospitalPicsBinding.bind(content(pics)));

        // Tapping the second picture opens the preview at index 1 over all three environment
        // pictures, which gives the title "2/3". Moving to index 2 changes the title to "3/3".
        click(row(env, 1));
        ImagePreviewActivity preview = follow(pics, ImagePreviewActivity.class);
        ImagePreviewLayoutBinding p = ImagePreviewLayoutBinding.bind(content(preview));
        assertEquals(1, p.viewPager.getCurrentItem());
        assertEquals("2/3", text(p.topBar.commonTitleTv));
        p.viewPager.setCurrentItem(2, false);
        assertEquals("3/3", text(p.topBar.commonTitleTv));
        // Entry 1 of the passed URLs is the tapped picture, so the list keeps the grid's order.
        assertEquals(serverUrl() + "files/img/o1e2.png", preview.getIntent().getStringArrayListExtra("urls").get(1));
    }

    @Test
    public void eventsArePagedAndOpenTheirPage() {
        HospitalDesActivity des = firstHospital();
        click(ActivityHospitalDesBinding.bind(content(des)).hospitalCard.hospitalEvent.item);
        HospitalEventActivity events = follow(des, HospitalEventActivity.class);
        ActivityHospitalEventBinding b = ActivityHospitalEventBinding.bind(content(events));
        waitCount("first page", b.recyclerView, 10);
        assertTrue(b.smartRefreshLayout.autoLoadMore());
        // The second page adds one event, taking the list from 10 to 11. The server marks that
        // page as the last, so no further paging starts.
        waitCount("second page", b.recyclerView, 11);
        assertFalse("pageLast stops paging", b.smartRefreshLayout.autoLoadMore());
        // Row 10 is the eleventh event, the single one on page 2.
        HospitalEventListItemLayoutBinding last = HospitalEventListItemLayoutBinding.bind(row(b.recyclerView, 10));
        assertEquals("市第一人民医院义诊活动第11场", text(last.tvEventName));
        assertEquals("2024-11-15", text(last.tvEventTime));

        click(last.getRoot());
        HospitalEventDesActivity page = follow(events, HospitalEventDesActivity.class);
        ActivityHospitalEventDesBinding d = ActivityHospitalEventDesBinding.bind(content(page));
        // The title is set only after the event has loaded, so waiting for it also waits for the
        // body. The body is passed to the WebView as HTML through loadDataWithBaseURL, not as a
        // URL.
        waitUntil("event title", () -> text(d.toolBar.tvTitle).equals("市第一人民医院义诊活动第11场"));
        assertTrue(shadowOf(d.webView).getLastLoadDataWithBaseURL().data.contains("开展第11场社区义诊"));
    }

    @Test
    public void doctorsByDepartmentWithAllFirstAndByName() {
        HospitalDesActivity des = firstHospital();
        click(ActivityHospitalDesBinding.bind(content(des)).hospitalDoctor.viewAllDoctor);
        DoctorListActivity list = follow(des, DoctorListActivity.class);
        ActivityDoctorListBinding b = ActivityDoctorListBinding.bind(content(list));
        // The list starts on the "全部" (all) department and pages from 10 to 11 doctors, as the
        // hospital list does.
        waitCount("first page of all doctors", b.contentRecyclerView, 10);
        assertEquals("全部", text(b.screenSearchDoctor.screen));
        assertTrue(b.smartRefreshLayout.autoLoadMore());
        waitCount("all doctors", b.contentRecyclerView, 11);

        click(b.screenSearchDoctor.screen);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView deps = PopupwindowRecyclerViewBinding.bind(popup.getContentView()).recyclerView;
        // The popup offers five rows with "全部" first, which leaves four departments. Row 2 is the
        // acupuncture department, which has three doctors.
        assertEquals(5, count(deps));
        assertEquals("全部", text(HospitalSelectTypeListItemLayoutBinding.bind(row(deps, 0)).tvHospitalTypeName));
        click(row(deps, 2));
        assertEquals("针灸科", text(b.screenSearchDoctor.screen));
        waitCount("针灸科 doctors", b.contentRecyclerView, 3);
        assertEquals("张德明", text(DoctorListItemLayoutBinding.bind(row(b.contentRecyclerView, 0)).tvDoctorName));

        // A name search inside a chosen department keeps that department as a filter, so only one
        // doctor matches.
        b.screenSearchDoctor.etSearch.setText("徐志");
        click(b.screenSearchDoctor.ivSearchIcon);
        waitCount("search in 针灸科", b.contentRecyclerView, 1);
        click(row(b.contentRecyclerView, 0));
        // Tapping a doctor row starts a page whose "id" extra is that doctor's id.
        assertEquals("110", shadowOf(list).getNextStartedActivity().getStringExtra("id"));
    }

    /**
     * Checks the first doctor's card, labels and video, then the cards that open the data, honour,
     * live and picture preview screens.
     */
    @Test
    public void doctorHomeShowsTheDoctorAndOpensItsCards() {
        DoctorHomeActivity home = firstDoctor();
        ActivityDoctorHomeBinding b = ActivityDoctorHomeBinding.bind(content(home));
        assertEquals("李丽娟", text(b.doctorCard.doctorInfo.tvDoctorName));
        assertEquals("主任医师", text(b.doctorCard.doctorInfo.tvDoctorLevelName));
        assertEquals("201", text(b.doctorCard.doctorStat.tvAppointCount));
        assertEquals("91%", text(b.doctorCard.doctorStat.tvFavorableRate));
        // An absent mark name is shown as an empty text, not hidden.
        assertEquals("", text(b.doctorCard.doctorInfo.tvMarkName));
        assertEquals("经验丰富", text(DoctorLabelItemLayoutBinding.bind(row(b.doctorCard.labelRecyclerView, 0)).tvLabelName));
        assertEquals("内科", text(DoctorLabelItemLayoutBinding.bind(row(b.doctorCard.labelRecyclerView, 1)).tvLabelName));
        assertEquals("在线咨询", text(b.consultLayout.tvBtn));
        assertEquals(serverUrl() + "files/video/d101.mp4", b.jzvdStd.url);
        tapPlayer(home, b.jzvdStd);

        click(b.doctorCard.doctorData.item);
        // The data page receives the doctor's id 101, the same id that appears in the video file
        // name above.
        assertEquals("101", follow(home, DoctorInfoActivity.class).getIntent().getStringExtra("id"));
        click(b.doctorCard.doctorHonor.item);
        follow(home, DoctorHonorActivity.class);
        click(b.doctorCard.doctorLive.item);
        follow(home, DoctorLiveActivity.class);
        // Tapping the head shows a single-image preview.
        click(b.doctorCard.doctorInfo.doctorHead);
        assertEquals("1/1", text(ImagePreviewLayoutBinding.bind(content(follow(home, ImagePreviewActivity.class))).topBar.commonTitleTv));
    }

    @Test
    public void doctorDataListsExperienceAndAchievements() {
        DoctorHomeActivity home = firstDoctor();
        click(ActivityDoctorHomeBinding.bind(content(home)).doctorCard.doctorData.item);
        ActivityDoctorInfoBinding b = ActivityDoctorInfoBinding.bind(content(follow(home, DoctorInfoActivity.class)));
        waitUntil("doctor data", () -> text(b.doctorBaseInfo.tvDoctorName).equals("李丽娟"));
        assertEquals("内科", text(b.doctorBaseInfo.tvDepartmentName));
        assertEquals("从事临床工作11年。", text(b.doctorEduIntroduce.tvContent));
        // The achievements text keeps the server's \r\n line breaks, including the trailing one.
        assertEquals("发表论文6篇\r\n获省级科技进步奖\r\n", text(b.doctorHonorIntroduce.tvContent));
        // The follow button is hidden on the data page.
        assertEquals(View.GONE, b.doctorBaseInfo.tvFocus.getVisibility());
    }

    @Test
    public void doctorHonoursPreviewFromTheTappedPicture() {
        DoctorHomeActivity home = firstDoctor();
        click(ActivityDoctorHomeBinding.bind(content(home)).doctorCard.doctorHonor.item);
        DoctorHonorActivity honor = follow(home, DoctorHonorActivity.class);
        RecyclerView grid = ActivityDoctorHonorBinding.bind(content(honor)).recyclerView;
        // Tapping the second of the two honour pictures opens the preview at "2/2". Entry 1 of its
        // URLs is the tapped picture.
        waitCount("honour pictures", grid, 2);
        click(row(grid, 1));
        ImagePreviewActivity preview = follow(honor, ImagePreviewActivity.class);
        assertEquals("2/2", text(ImagePreviewLayoutBinding.bind(content(preview)).topBar.commonTitleTv));
        assertEquals(serverUrl() + "files/img/d101h2.png", preview.getIntent().getStringArrayListExtra("urls").get(1));
    }

    @Test
    public void doctorLiveCardOpensItsPage() throws Exception {
        DoctorHomeActivity home = firstDoctor();
        click(ActivityDoctorHomeBinding.bind(content(home)).doctorCard.doctorLive.item);
        DoctorLiveActivity live = follow(home, DoctorLiveActivity.class);
        RecyclerView list = ActivityDoctorLiveBinding.bind(content(live)).recyclerView;
        waitCount("live videos", list, 1);
        DoctorLiveListItemLayoutBinding card = DoctorLiveListItemLayoutBinding.bind(row(list, 0));
        assertEquals("李丽娟：内科养生直播", text(card.tvTitle));
        assertEquals("301", text(card.tvPlayCount));
        // The live card opens its page in an outside viewer through ACTION_VIEW instead of an
        // in-app screen.
        click(card.cardView);
        Intent view = shadowOf(live).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(serverUrl() + "files/live/d101.html", view.getDataString());
        // Fetches the page from the server over the network and checks that it carries the live
        // video's title. try-with-resources closes the stream even when the assert fails.
        try (InputStream page = new URL(view.getDataString()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("李丽娟：内科养生直播"));
        }
    }
}
