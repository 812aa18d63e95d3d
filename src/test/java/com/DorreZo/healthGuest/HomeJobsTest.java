/*
 * Robolectric tests that start the app through the inherited harness, wait for the home page's
 * lists, then click views and check what each click produced: the Intent of the next started
 * activity, the text shown, a toast, or the HTML handed to a WebView. The private helpers at the
 * end do the shared work. page waits for the four home lists, tick fires the home ticker's timer
 * task by reflection, started clicks and pops the next started Intent, and layout gives a
 * RecyclerView a size so its rows exist off-screen. The search tests also share state through the
 * "search_keys" shared preference, which holds the history as a JSON string list.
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
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.DorreZo.healthGuest.activity.ChineseMedicineDynamicActivity;
import com.DorreZo.healthGuest.activity.ChineseMedicineExpoListActivity;
import com.DorreZo.healthGuest.activity.DocumentDesActivity;
import com.DorreZo.healthGuest.activity.GlobalSearchActivity;
import com.DorreZo.healthGuest.activity.MainActivity;
import com.DorreZo.healthGuest.activity.NewbieGuideAct;
import com.DorreZo.healthGuest.activity.WebViewAct;
import com.DorreZo.healthGuest.activity.doctor.DoctorHomeActivity;
import com.DorreZo.healthGuest.activity.edu.CourseIntroductionActivity;
import com.DorreZo.healthGuest.activity.edu.EduTrainActivity;
import com.DorreZo.healthGuest.activity.edu.TeacherInheritTrainAct;
import com.DorreZo.healthGuest.activity.enterprise.EnterPriseListAct;
import com.DorreZo.healthGuest.activity.enterprise.EnterpriseHomeActivity;
import com.DorreZo.healthGuest.activity.hospital.HospitalDesActivity;
import com.DorreZo.healthGuest.activity.hospital.HospitalListAct;
import com.DorreZo.healthGuest.activity.institute.InstituteHomeActivity;
import com.DorreZo.healthGuest.activity.institute.InstituteListActivity;
import com.DorreZo.healthGuest.activity.user.LoginActivity;
import com.DorreZo.healthGuest.databinding.ActivityChineseMedicineDynamicBinding;
import com.DorreZo.healthGuest.databinding.ActivityChineseMedicineExpoListBinding;
import com.DorreZo.healthGuest.databinding.ActivityDocumentDesBinding;
import com.DorreZo.healthGuest.databinding.ActivityGlobalSearchBinding;
import com.DorreZo.healthGuest.databinding.ActivityNewbieGuideBinding;
import com.DorreZo.healthGuest.databinding.ActivityWebViewBinding;
import com.DorreZo.healthGuest.databinding.FragmentDocumentBinding;
import com.DorreZo.healthGuest.databinding.FragmentGlobalSearchResultBinding;
import com.DorreZo.healthGuest.databinding.FragmentMainBinding;
import com.DorreZo.healthGuest.databinding.MainPageLayoutBinding;
import com.DorreZo.healthGuest.entity.CourseInfoBean;
import com.DorreZo.healthGuest.entity.DocumentBean;
import com.DorreZo.healthGuest.fragment.MainFragment;
import com.DorreZo.healthGuest.utils.HtmlUtil;
import com.alibaba.fastjson.JSON;
import com.app.baseui.adapter.FmPagerAdapter;
import com.app.baseui.utils.SharedPreferencesUtils;
import com.app.baseui.utils.TimerTaskImp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

/**
 * The expected counts, titles, ids and URLs throughout are the values the test run's data must
 * yield, so changing that data means updating these tests together.
 */
public class HomeJobsTest extends AppHarness {

    @Test
    public void homeLoadsItsListsRotatesTheTickerAndRefreshes() throws Exception {
        MainActivity main = startApp();
        MainFragment home = home(main);
        MainPageLayoutBinding page = page(main);
        RecyclerView courses = page.bottomEduTrainPanelLayout.recyclerView;
        assertEquals(4, count(page.tcmExhibitionLayout.recyclerView));
        assertEquals(3, page.banner.getRealCount());
        assertEquals(6, count(courses));
        // Without a measured layout the RecyclerView binds no rows, and row(courses, 0) would have
        // nothing to return.
        layout(courses);
        assertEquals("中医基础理论", text(row(courses, 0).findViewById(R.id.tv_course_title)));
        // page 1 of type 97 holds 行业资讯 1..10; the first show is items 1 and 2
        assertEquals(news(1) + "|" + news(2), ticker(page));
        // Each tick advances the ticker by two items through the ten on the page: 1|2, then 3|4,
        // and after three more ticks 9|10. The fifth tick wraps back to 1|2.
        tick(home);
        assertEquals(news(3) + "|" + news(4), ticker(page));
        tick(home);
        tick(home);
        tick(home);
        assertEquals(news(9) + "|" + news(10), ticker(page));
        tick(home);
        assertEquals(news(1) + "|" + news(2), ticker(page));
        // This extra tick moves the ticker off 1|2 (to 3|4 by the same step), so the wait below
        // can only pass if the refresh restarts the rotation from the first pair.
        tick(home);

        SmartRefreshLayout refresh = FragmentMainBinding.bind(home.getView()).smartRefreshLayout;
        // autoRefresh returns true only when it actually starts a refresh, which also proves the
        // layout was idle.
        assertTrue(refresh.autoRefresh());
        waitUntil("the refreshed ticker", () -> ticker(page).equals(news(1) + "|" + news(2)) && !refresh.isRefreshing());
    }

    @Test
    public void homeButtonsOpenTheirScreensAndGateTrainingOnLogin() {
        MainActivity main = startApp();
        MainPageLayoutBinding page = page(main);
        // Each row pairs a clickable view with the activity its click must start. Before login,
        // both continuing-education entries lead to LoginActivity rather than EduTrainActivity.
        Object[][] buttons = {
                {page.searchLayout.tvSearch, GlobalSearchActivity.class},
                {page.searchLayout.ivSearchIcon, GlobalSearchActivity.class},
                {page.mainMenuButton1Group.tvTcmHospital, HospitalListAct.class},
                {page.mainMenuButton1Group.tvTcmClinic, HospitalListAct.class},
                {page.mainMenuButton1Group.tvTcmDrug, EnterPriseListAct.class},
                {page.mainMenuButton1Group.tvTeacherInheritTrain, TeacherInheritTrainAct.class},
                {page.mainMenuButton1Group.tvContinueEdu, LoginActivity.class},
                {page.bottomEduTrainPanelLayout.title.tvButtonMore, LoginActivity.class},
                {page.newsDynamicLayout.getRoot(), ChineseMedicineDynamicActivity.class},
                {page.enterpriseServiceLayout.tvAssociationUnit, InstituteListActivity.class},
                {page.tcmExhibitionLayout.title.tvButtonMore, ChineseMedicineExpoListActivity.class},
        };
        List<Integer> hospitalTypes = new ArrayList<>();
        for (Object[] b : buttons) {
            Intent next = started(main, (View) b[0]);
            assertEquals(((Class<?>) b[1]).getName(), next.getComponent().getClassName());
            // The hospital and clinic buttons share one list screen and differ only by the "type"
            // extra, collected in table order. A -1 here would mean the extra was absent.
            if (b[1] == HospitalListAct.class) hospitalTypes.add(next.getIntExtra("type", -1));
        }
        assertEquals(Arrays.asList(1, 0), hospitalTypes);

        RecyclerView courses = page.bottomEduTrainPanelLayout.recyclerView;
        layout(courses);
        // While logged out, a course row shows a toast, starts LoginActivity and finishes the home
        // activity, all of which the next three checks observe.
        click(row(courses, 0));
        assertEquals("你还未登录", toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // logIn yields a fresh home activity for a signed-in user, so its page is looked up again
        // rather than reusing the old binding.
        MainActivity user = logIn();
        MainPageLayoutBinding mine = page(user);
        assertEquals(EduTrainActivity.class.getName(), started(user, mine.mainMenuButton1Group.tvContinueEdu).getComponent().getClassName());
        assertEquals(EduTrainActivity.class.getName(),
                started(user, mine.bottomEduTrainPanelLayout.title.tvButtonMore).getComponent().getClassName());
        layout(mine.bottomEduTrainPanelLayout.recyclerView);
        click(row(mine.bottomEduTrainPanelLayout.recyclerView, 0));
        // The course screen starts asynchronously, so peek, which leaves the Intent queued, is
        // polled before getNextStartedActivity consumes it.
        waitUntil("the course", () -> shadowOf(user).peekNextStartedActivity() != null);
        Intent course = shadowOf(user).getNextStartedActivity();
        assertEquals(CourseIntroductionActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("中医基础理论", ((CourseInfoBean) course.getSerializableExtra("bean")).getName());
    }

    @Test
    public void articleOpensFromTheBannerAndTheExpoStrip() {
        MainActivity main = startApp();
        MainPageLayoutBinding page = page(main);
        // ViewPager2 keeps its pages in an internal RecyclerView as child 0. It must be laid out
        // before the current page's holder can be found and clicked.
        RecyclerView pager = (RecyclerView) page.banner.getViewPager2().getChildAt(0);
        layout(pager);
        // The banner's current item is an adapter position. getRealPosition maps it to 0..2, which
        // indexes the titles below and offsets the id: shown 1 means 名老中医经验传承工程 with id 1026.
        int shown = page.banner.getAdapter().getRealPosition(page.banner.getCurrentItem());
        click(pager.findViewHolderForAdapterPosition(page.banner.getCurrentItem()).itemView);
        String title = new String[]{"中医药健康服务进社区", "名老中医经验传承工程", "继续教育学分在线申报"}[shown];
        assertArticle(follow(main, DocumentDesActivity.class), title, "<p>首页推荐：" + title + "。</p>", 1025 + shown);

        RecyclerView strip = page.tcmExhibitionLayout.recyclerView;
        layout(strip);
        // The click goes to the row's image view, not the row itself, for the second expo item.
        click(row(strip, 1).findViewById(R.id.iv_image));
        assertArticle(follow(main, DocumentDesActivity.class), "中药材展区巡礼", "<p>博览快讯：中药材展区巡礼。</p>", 1019);
    }

    @Test
    public void missingArticleShowsTheServersMessageAndNoBeanCloses() {
        DocumentBean gone = new DocumentBean();
        gone.setId(9999);
        gone.setTitle("已删除");
        // The bean's id 9999 has no article behind it, so the screen must show the server's
        // message and never load anything into the WebView.
        DocumentDesActivity doc = launch(DocumentDesActivity.class, new Intent().putExtra("bean", gone));
        waitUntil("the error toast", () -> "内容不存在".equals(toast()));
        assertNull(shadowOf(ActivityDocumentDesBinding.bind(content(doc)).webView).getLastLoadDataWithBaseURL());
        // Launched with no "bean" extra at all, the screen finishes at once.
        assertTrue(launch(DocumentDesActivity.class).isFinishing());
    }

    @Test
    public void newsTabsPerTypePageUntilPageLastAndOpenArticles() {
        MainActivity main = startApp();
        click(page(main).newsDynamicLayout.getRoot());
        ChineseMedicineDynamicActivity news = follow(main, ChineseMedicineDynamicActivity.class);
        ActivityChineseMedicineDynamicBinding b = ActivityChineseMedicineDynamicBinding.bind(content(news));
        // Tabs are built from a response, so their count is awaited rather than read immediately.
        waitUntil("the tabs", () -> b.tabLayout.getTabCount() == 3);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < 3; i++) tabs.add(b.tabLayout.getTabAt(i).getText().toString());
        assertEquals(Arrays.asList("行业资讯", "政策解读", "名医讲堂"), tabs);

        FmPagerAdapter pages = (FmPagerAdapter) b.viewpager.getAdapter();
        FragmentDocumentBinding first = FragmentDocumentBinding.bind(view(pages.getItem(0)));
        FragmentDocumentBinding second = FragmentDocumentBinding.bind(view(pages.getItem(1)));
        // The first tab's type has more than one page (10 now), while the second tab has 3 items,
        // which fit on a single last page.
        waitUntil("page 1 of both tabs", () -> count(first.recyclerView) == 10 && count(second.recyclerView) == 3);
        // autoLoadMore returns false when load-more has been disabled, as it is for a tab already
        // on its last page.
        assertFalse(second.smartRefreshLayout.autoLoadMore());
        assertTrue(first.smartRefreshLayout.autoLoadMore());
        // Page 2 of the first tab adds one item, giving 11, and is its last page.
        waitUntil("page 2", () -> count(first.recyclerView) == 11 && !first.smartRefreshLayout.isLoading());
        assertFalse("pageLast ends load-more", first.smartRefreshLayout.autoLoadMore());
        assertTrue(first.smartRefreshLayout.autoRefresh());
        // Refreshing replaces the list with page 1 again (back to 10) instead of appending to it.
        waitUntil("the refreshed page 1", () -> count(first.recyclerView) == 10 && !first.smartRefreshLayout.isRefreshing());

        layout(first.recyclerView);
        click(row(first.recyclerView, 0));
        assertArticle(follow(news, DocumentDesActivity.class), news(1), "<p>第1期行业资讯，介绍基层中医药服务的新进展。</p>", 1001);

        // After recreation the fragment manager restores the tab fragments. The ones on screen are
        // found by FragmentPagerAdapter's tag format "android:switcher:<pager id>:<position>", not
        // by getItem.
        news = recreate(news); // as on a rotation: the pager keeps the restored tabs
        ActivityChineseMedicineDynamicBinding rebuilt = ActivityChineseMedicineDynamicBinding.bind(content(news));
        waitUntil("the tabs again", () -> rebuilt.tabLayout.getTabCount() == 3);
        RecyclerView[] shown = new RecyclerView[2];
        for (int i = 0; i < 2; i++)
            shown[i] = FragmentDocumentBinding.bind(view(news.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i))).recyclerView;
        // Each restored fragment must still load its own tab's type: 10 rows for the first tab, 3
        // for the second.
        waitUntil("each tab's own type", () -> count(shown[0]) == 10 && count(shown[1]) == 3);
    }

    @Test
    public void expoListLoadsOnePageRefreshesInPlaceAndOpensArticles() {
        MainActivity main = startApp();
        click(page(main).tcmExhibitionLayout.title.tvButtonMore);
        ChineseMedicineExpoListActivity expo = follow(main, ChineseMedicineExpoListActivity.class);
        ActivityChineseMedicineExpoListBinding b = ActivityChineseMedicineExpoListBinding.bind(content(expo));
        assertEquals("展会", text(b.toolBar.tvTitle));
        waitUntil("the expo list", () -> count(b.recyclerView) == 7);
        // All 7 items arrive on one page that is also the last, so load-more is refused.
        assertFalse("one page, pageLast", b.smartRefreshLayout.autoLoadMore());
        assertTrue(b.smartRefreshLayout.autoRefresh());
        waitUntil("the refresh", () -> !b.smartRefreshLayout.isRefreshing());
        // The count stays at 7 after the refresh, which shows the list is replaced in place rather
        // than grown.
        assertEquals(7, count(b.recyclerView));
        layout(b.recyclerView);
        assertEquals("第五届中医药博览会开幕", text(row(b.recyclerView, 0).findViewById(R.id.tv_title)));
        // Row 6 is the last of the seven, so this also checks the end of the list opens correctly.
        click(row(b.recyclerView, 6));
        assertArticle(follow(expo, DocumentDesActivity.class), "国际中医药合作洽谈", "<p>博览快讯：国际中医药合作洽谈。</p>", 1024);
    }

    @Test
    public void fixedWebPagesAndTheNewbieGuideOpenWithTheirTitles() {
        MainActivity main = startApp();
        MainPageLayoutBinding page = page(main);
        View[] buttons = {page.mainMenuButton1Group.tvTcmSpeakerClass, page.mainMenuButton1Group.tvLearnScoreQuery,
                page.mainMenuButton1Group.tvMeetingLive, page.enterpriseServiceLayout.tvShenbaoPingshen,
                page.enterpriseServiceLayout.tvHuiwuService, page.enterpriseServiceLayout.tvHealthTravel};
        String[] titles = {"中医讲堂", "学分查询", "会议直播", "申报评审", "会务服务", "健康旅游"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals("the button reads as its page", titles[i], text(buttons[i]));
            click(buttons[i]);
            WebViewAct web = follow(main, WebViewAct.class);
            ActivityWebViewBinding b = ActivityWebViewBinding.bind(content(web));
            assertEquals(titles[i], text(b.topBar.tvTitle));
            // The six buttons map to consecutive content ids starting at 7278. For example, i = 3,
            // 申报评审, loads .../toInfo/7281.
            assertEquals("http://wx.health-portal.example/v1/content/toInfo/" + (7278 + i), shadowOf(b.webView).getLastLoadedUrl());
            // The top bar's back view must finish the web screen, so each loop turn starts again
            // from the home activity.
            click(b.topBar.tvBack);
            assertTrue(web.isFinishing());
        }
        click(page.bottomEduTrainPanelLayout.tvAboutGetEduTrainCert);
        ActivityNewbieGuideBinding guide = ActivityNewbieGuideBinding.bind(content(follow(main, NewbieGuideAct.class)));
        assertEquals("新手指南", text(guide.topBar.tvTitle));
        assertEquals("http://wx.health-portal.example/v1/train/howtoGetCredit", shadowOf(guide.webView).getLastLoadedUrl());
    }

    @Test
    public void searchFindsOrganisationsAndDoctorsHighlightedAndOpensEachRow() {
        GlobalSearchActivity search = openSearch();
        ActivityGlobalSearchBinding b = ActivityGlobalSearchBinding.bind(content(search));
        // The keyword "中" appears in both organisation and doctor fields, so every result tab has
        // rows to highlight.
        b.searchLayout.etSearch.setText("中");
        click(b.searchLayout.tvSearch);
        FmPagerAdapter tabs = (FmPagerAdapter) b.contentViewpager.getAdapter();
        FragmentGlobalSearchResultBinding all = FragmentGlobalSearchResultBinding.bind(view(tabs.getItem(0)));
        FragmentGlobalSearchResultBinding orgs = FragmentGlobalSearchResultBinding.bind(view(tabs.getItem(1)));
        FragmentGlobalSearchResultBinding doctors = FragmentGlobalSearchResultBinding.bind(view(tabs.getItem(2)));
        // The organisation tab holds 9 rows and the doctors tab a first page of 10. These are
        // waited on together because both arrive asynchronously.
        waitUntil("the results", () -> count(orgs.recyclerView1) == 9 && count(doctors.recyclerView2) == 10);
        assertEquals(View.VISIBLE, b.llSearchResultView.getVisibility());
        // The combined tab previews 3 rows per section until its view-more control is pressed.
        assertEquals(3, count(all.recyclerView1));
        assertEquals(3, count(all.recyclerView2));
        // View more expands the organisation preview to all 9 rows and then hides itself.
        click(all.tvViewMore1);
        assertEquals(9, count(all.recyclerView1));
        assertEquals(View.GONE, all.tvViewMore1.getVisibility());

        assertTrue(doctors.smartRefreshLayout.autoLoadMore());
        // Doctors page 2 adds 9 rows, making 19, and is the last page.
        waitUntil("doctors page 2", () -> count(doctors.recyclerView2) == 19);
        assertFalse("pageLast ends load-more", doctors.smartRefreshLayout.autoLoadMore());

        layout(orgs.recyclerView1);
        // The address has a single "中", at index 0, so assertHighlight expects one colour span
        // covering exactly 0..1.
        assertHighlight(row(orgs.recyclerView1, 0).findViewById(R.id.hospital_address), "中山路10号");
        layout(doctors.recyclerView2);
        assertHighlight(row(doctors.recyclerView2, 0).findViewById(R.id.tv_doctor_introduce), "擅长内科常见病、疑难病的中医诊治。");
        // Each row gives a list, a position, the screen that row must open and the "id" extra
        // expected. Rows 6 and 7 are organisations of other kinds and open enterprise and
        // institute screens.
        Object[][] rows = {{orgs.recyclerView1, 0, HospitalDesActivity.class, "1"}, {orgs.recyclerView1, 6, EnterpriseHomeActivity.class, "12"},
                {orgs.recyclerView1, 7, InstituteHomeActivity.class, "13"}, {doctors.recyclerView2, 0, DoctorHomeActivity.class, "101"}};
        for (Object[] r : rows) {
            Intent next = started(search, row((RecyclerView) r[0], (Integer) r[1]));
            assertEquals(((Class<?>) r[2]).getName(), next.getComponent().getClassName());
            // The id is compared as a string so the check holds whatever numeric or string type
            // the extra was stored as.
            assertEquals(r[3], String.valueOf(next.getExtras().get("id")));
        }

        // After a recreation the search is repeated, and results must reach the fragments the
        // rebuilt pager actually shows.
        ActivityGlobalSearchBinding rebuilt = ActivityGlobalSearchBinding.bind(content(recreate(search))); // as on a rotation
        rebuilt.searchLayout.etSearch.setText("中");
        click(rebuilt.searchLayout.tvSearch);
        RecyclerView shownOrgs = FragmentGlobalSearchResultBinding.bind(view(((FmPagerAdapter) rebuilt.contentViewpager.getAdapter()).getItem(1))).recyclerView1;
        waitUntil("the results in the shown tabs", () -> count(shownOrgs) == 9);
    }

    @Test
    public void searchHistoryKeepsTheNewestTwentyRefusesAnEmptyKeywordAndClears() {
        List<String> keys = new ArrayList<>();
        // Twenty keys are seeded oldest first (k1 .. k20) before the search screen opens, so the
        // history starts full.
        for (int i = 1; i <= 20; i++) keys.add("k" + i);
        SharedPreferencesUtils.setStringValue(context(), "search_keys", JSON.toJSONString(keys));
        GlobalSearchActivity search = openSearch();
        ActivityGlobalSearchBinding b = ActivityGlobalSearchBinding.bind(content(search));
        assertEquals(20, b.autoNewLineLayout.getChildCount());
        // History is shown newest first. Child 0 is k20, and child 15 is k5 (20 − 15).
        assertEquals("k20", text(b.autoNewLineLayout.getChildAt(0)));

        // A keyword of spaces only is refused with a toast and leaves the stored history
        // untouched.
        b.searchLayout.etSearch.setText("  ");
        click(b.searchLayout.tvSearch);
        assertEquals("请输入要搜索的关键字", toast());
        assertEquals(keys, history());

        // Clicking a history entry fills the search box and moves that keyword to the newest end
        // of the stored list.
        click(b.autoNewLineLayout.getChildAt(15)); // k5
        assertEquals("k5", b.searchLayout.etSearch.getText().toString());
        keys.remove("k5");
        keys.add("k5");
        assertEquals(keys, history());

        b.searchLayout.etSearch.setText("针灸");
        click(b.searchLayout.tvSearch);
        // With twenty stored, a new keyword drops the oldest entry, k1, which sits at index 0
        // after k5 moved, and appends the new one, keeping the list at twenty.
        keys.remove(0);
        keys.add("针灸");
        assertEquals(keys, history());
        assertEquals("针灸", text(b.autoNewLineLayout.getChildAt(0)));
        FragmentGlobalSearchResultBinding all = FragmentGlobalSearchResultBinding.bind(
                view(((FmPagerAdapter) b.contentViewpager.getAdapter()).getItem(0)));
        waitUntil("the results for 针灸", () -> count(all.recyclerView1) == 1 && count(all.recyclerView2) == 3);

        // Clearing empties the chips and stores an empty string, so a newly opened search screen
        // shows no history.
        click(b.tvClearSearchHistory);
        assertEquals(0, b.autoNewLineLayout.getChildCount());
        assertEquals("", SharedPreferencesUtils.getStringValue(context(), "search_keys", null));
        assertEquals(0, ActivityGlobalSearchBinding.bind(content(openSearch())).autoNewLineLayout.getChildCount());
    }

    /**
     * Reaches the search screen the way a user does, through the home page's search text, so the
     * home lists are loaded first.
     */
    private static GlobalSearchActivity openSearch() {
        MainActivity main = startApp();
        click(page(main).searchLayout.tvSearch);
        return follow(main, GlobalSearchActivity.class);
    }

    /**
     * Reads the stored history back as a list in stored order, oldest first.
     */
    private static List<String> history() {
        return JSON.parseArray(SharedPreferencesUtils.getStringValue(context(), "search_keys", null), String.class);
    }

    /**
     * The highlight is fixed to the search keyword "中". The text must carry exactly one
     * ForegroundColorSpan, covering the keyword's first occurrence.
     */
    private static void assertHighlight(View view, String expected) {
        CharSequence s = ((TextView) view).getText();
        assertEquals(expected, s.toString());
        ForegroundColorSpan[] spans = ((Spanned) s).getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        int at = expected.indexOf("中");
        assertEquals(at, ((Spanned) s).getSpanStart(spans[0]));
        assertEquals(at + 1, ((Spanned) s).getSpanEnd(spans[0]));
    }

    /**
     * The expected body is the article paragraph followed by an image whose src is made absolute
     * against the server URL, for example a1019.png for id 1019. The WebView must receive it
     * wrapped by HtmlUtil.JoinHeader, as text/html.
     */
    private static void assertArticle(DocumentDesActivity doc, String title, String paragraph, int id) {
        ActivityDocumentDesBinding b = ActivityDocumentDesBinding.bind(content(doc));
        assertEquals(title, text(b.tvDocumentTitle));
        WebView web = b.webView;
        waitUntil("the article body", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String body = paragraph + "<img src=\"" + serverUrl() + "files/img/a" + id + ".png\"/>";
        assertEquals(HtmlUtil.JoinHeader(body), shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(web).getLastLoadDataWithBaseURL().mimeType);
    }

    private static MainFragment home(MainActivity main) {
        // Searches the activity's fragments for the home fragment and fails the test if none is
        // attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) return (MainFragment) f;
        }
        throw new AssertionError("no MainFragment");
    }

    /** The home page once its four lists have arrived. */
    private static MainPageLayoutBinding page(MainActivity main) {
        MainPageLayoutBinding page = FragmentMainBinding.bind(home(main).getView()).mainLayout;
        // All four conditions must hold together: banner pages, expo rows, course rows and a
        // non-empty first ticker line. Any one alone can arrive before the others.
        waitUntil("the home lists", () -> page.banner.getRealCount() > 0 && count(page.tcmExhibitionLayout.recyclerView) > 0
                && count(page.bottomEduTrainPanelLayout.recyclerView) > 0 && text(page.newsDynamicLayout.tvNewsDes1).length() > 0);
        return page;
    }

    /** Runs what the fragment's 20 s TimerTaskImp runs on each tick. */
    private static void tick(MainFragment home) throws Exception {
        // Reads the fragment's private checkTask field and then the private task inside
        // TimerTaskImp, so renaming either field breaks this helper. The task is run on the test
        // thread instead of waiting for the timer.
        Field checkTask = MainFragment.class.getDeclaredField("checkTask");
        checkTask.setAccessible(true);
        Field task = TimerTaskImp.class.getDeclaredField("task");
        task.setAccessible(true);
        ((TimerTask) task.get(checkTask.get(home))).run();
        // Idling the main looper applies the UI updates the task posted, so the ticker text is
        // current when it returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String ticker(MainPageLayoutBinding page) {
        // Joins both ticker lines with "|" so a whole rotation step is compared in one assertion.
        return text(page.newsDynamicLayout.tvNewsDes1) + "|" + text(page.newsDynamicLayout.tvNewsDes2);
    }

    private static String news(int n) {
        return "行业资讯第" + n + "期：中医药服务能力提升";
    }

    private static Intent started(Activity from, View button) {
        click(button);
        // getNextStartedActivity removes the Intent from the queue, so each click is matched with
        // exactly the activity it started.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        return next;
    }

    private static View view(Fragment f) {
        // A fragment's view is created asynchronously after the pager attaches it, so it is
        // awaited before binding.
        waitUntil("the fragment's view", () -> f.getView() != null);
        return f.getView();
    }


    private static void layout(RecyclerView rv) {
        // An exact 1080 × 20000 px size gives enough height to bind every row of these short lists
        // without a window. A list taller than 20000 px would leave later rows unbound.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
    }


}
