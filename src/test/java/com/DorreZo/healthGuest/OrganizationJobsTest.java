/*
 * Drives the organization screens end to end against the harness's server: the enterprise list and
 * its search, an enterprise's home page, paged product lists and product detail, the album grid
 * and image preview, the institute list and home, the member-unit tabs, and screens that close on
 * unusable input. Each test reaches its screen by tapping from the app's start or by launching an
 * activity with an intent. It then waits with waitUntil for rows to load before asserting on bound
 * views. Expected names, numbers and ids are the data the server returns, so they change together
 * with it.
 */
package com.DorreZo.healthGuest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.DorreZo.healthGuest.activity.MainActivity;
import com.DorreZo.healthGuest.activity.enterprise.EnterPriseListAct;
import com.DorreZo.healthGuest.activity.enterprise.EnterpriseHomeActivity;
import com.DorreZo.healthGuest.activity.hospital.HospitalEventDesActivity;
import com.DorreZo.healthGuest.activity.institute.InstituteHomeActivity;
import com.DorreZo.healthGuest.activity.institute.InstituteListActivity;
import com.DorreZo.healthGuest.activity.org.OrgProductionListActivity;
import com.DorreZo.healthGuest.activity.org.OrganizationPicsAct;
import com.DorreZo.healthGuest.activity.org.OrganizationProductionDesActivity;
import com.DorreZo.healthGuest.activity.org.VipUnitActivity;
import com.DorreZo.healthGuest.databinding.ActivityDocumentDesBinding;
import com.DorreZo.healthGuest.databinding.ActivityInstituteListBinding;
import com.DorreZo.healthGuest.databinding.ActivityOrgProductionBinding;
import com.DorreZo.healthGuest.databinding.ActivityOrganizationHomeBinding;
import com.DorreZo.healthGuest.databinding.ActivityOrganizationPicsBinding;
import com.DorreZo.healthGuest.databinding.ActivityVipUnitBinding;
import com.DorreZo.healthGuest.databinding.EnterpriseListItemLayoutBinding;
import com.DorreZo.healthGuest.databinding.EnterpriseProductionListItemLayoutBinding;
import com.DorreZo.healthGuest.databinding.FragmentEnterpriseListBinding;
import com.DorreZo.healthGuest.databinding.FragmentHospitalPicsGridBinding;
import com.DorreZo.healthGuest.databinding.FragmentHospitalListBinding;
import com.DorreZo.healthGuest.databinding.FragmentMainBinding;
import com.DorreZo.healthGuest.databinding.InstituteListItemLayoutBinding;
import com.DorreZo.healthGuest.fragment.EnterpriseListFragment;
import com.DorreZo.healthGuest.fragment.HospitalListFragment;
import com.DorreZo.healthGuest.fragment.MainFragment;
import com.DorreZo.healthGuest.fragment.OrganizationPicsGridFragment;
import com.app.baseui.databinding.ImagePreviewLayoutBinding;
import com.app.baseui.ui.ImagePreviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.Function;

public class OrganizationJobsTest extends AppHarness {

    @Test
    public void enterpriseListSearchesByName() {
        EnterPriseListAct act = follow(home(b -> b.mainLayout.mainMenuButton1Group.tvTcmDrug), EnterPriseListAct.class);
        FragmentEnterpriseListBinding b = FragmentEnterpriseListBinding.bind(fragment(act, EnterpriseListFragment.class).getView());
        // Page 1 holds ten rows. autoLoadMore then fetches page 2, which adds a single row.
        waitUntil("enterprises, page 1", () -> count(b.recyclerView) == 10);
        assertEquals("同仁堂药业", text(EnterpriseListItemLayoutBinding.bind(row(b.recyclerView, 0)).tvEnterpriseName));
        assertTrue(b.smartRefreshLayout.autoLoadMore());
        // The wait also needs loading to have ended, so the next autoLoadMore call runs against
        // the finished page 2 rather than during the load.
        waitUntil("enterprises, page 2", () -> count(b.recyclerView) == 11 && !b.smartRefreshLayout.isLoading());
        // Page 2 brought only one row, so the list has no more data and refuses another load.
        assertFalse("page 2 was the last", b.smartRefreshLayout.autoLoadMore());
        // The spaces around the name check that the search still finds the one match with them
        // present.
        b.searchLayout.etSearch.setText(" 九芝堂 ");
        click(b.searchLayout.tvSearch);
        waitUntil("search", () -> count(b.recyclerView) == 1);
        assertEquals("0755-80012221", text(EnterpriseListItemLayoutBinding.bind(row(b.recyclerView, 0)).tvEnterpriseTelNumber));
        click(row(b.recyclerView, 0));
        // The tapped row passes its enterprise id as the string extra "id", which is 11 for this
        // match.
        assertEquals("11", shadowOf(act).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void enterpriseHomeShowsDetailsIntroAlbumProductsAndDials() {
        // Row 0's enterprise has more products than the five its home page shows, so the view-all
        // row is visible.
        EnterpriseHomeActivity home = enterpriseHome(0);
        ActivityOrganizationHomeBinding b = ActivityOrganizationHomeBinding.bind(content(home));
        assertEquals("同仁堂药业", text(b.toolBar.tvTitle));
        assertEquals("地点：高新区科技路10号", text(b.enterpriseBaseInfo.tvEnterpriseAddress));
        assertEquals("电话：0755-80011110", text(b.enterpriseBaseInfo.tvEnterpriseCall));
        assertEquals(5, count(b.production.recyclerView));
        assertEquals("查看全部产品", text(b.production.tvMoreProductionOrEvent));
        assertEquals(View.VISIBLE, b.production.rlMoreProductionOrEvent.getVisibility());

        // The expand button shows only once the intro text is found to be longer than the
        // collapsed limit, hence the wait.
        waitUntil("long intro cut off", () -> b.enterpriseBaseInfo.tvExpandAll.getVisibility() == View.VISIBLE);
        // Each tap toggles the intro: expanded raises the line limit above 6 and reads 收起, and
        // collapsing restores 6 lines and 展开全部.
        click(b.enterpriseBaseInfo.tvExpandAll);
        assertEquals("收起", text(b.enterpriseBaseInfo.tvExpandAll));
        assertTrue(b.enterpriseBaseInfo.tvIntroduceDes.getMaxLines() > 6);
        click(b.enterpriseBaseInfo.tvExpandAll);
        assertEquals("展开全部", text(b.enterpriseBaseInfo.tvExpandAll));
        assertEquals(6, b.enterpriseBaseInfo.tvIntroduceDes.getMaxLines());

        click(b.enterpriseBaseInfo.tvCall);
        // The call button opens the dialer with ACTION_DIAL rather than placing a call, and the
        // number comes from the loaded details.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-80011110", dial.getDataString());
        // Holding server's monitor blocks its replies, so a second launch of the same intent has
        // no details yet and its call button must start nothing.
        synchronized (server) { // the server answers only after the tap
            EnterpriseHomeActivity early = launch(EnterpriseHomeActivity.class, home.getIntent());
            click(ActivityOrganizationHomeBinding.bind(content(early)).enterpriseBaseInfo.tvCall);
            assertNull(shadowOf(early).getNextStartedActivity());
        }

        assertEquals(4, count(b.albumPart.recyclerView));
        // Tapping the second picture opens the preview, whose title is position/total, here 2 of
        // 4.
        click(row(b.albumPart.recyclerView, 1));
        assertEquals("2/4", previewTitle(follow(home, ImagePreviewActivity.class)));
    }

    @Test
    public void enterpriseWithOnePageOfProductsSaysNoMore() {
        // Row 1's enterprise has only two products, fewer than a page. Its home therefore shows
        // 暂无更多 and hides the view-all row.
        ActivityOrganizationHomeBinding b = ActivityOrganizationHomeBinding.bind(content(enterpriseHome(1)));
        assertEquals(2, count(b.production.recyclerView));
        assertEquals("暂无更多", text(b.production.tvNoProductionOrEventTips));
        assertEquals(View.GONE, b.production.rlMoreProductionOrEvent.getVisibility());
    }

    @Test
    public void allProductsPageUntilTheLastAndOpenADetail() {
        EnterpriseHomeActivity home = enterpriseHome(0);
        click(ActivityOrganizationHomeBinding.bind(content(home)).production.rlMoreProductionOrEvent);
        OrgProductionListActivity all = follow(home, OrgProductionListActivity.class);
        ActivityOrgProductionBinding b = ActivityOrgProductionBinding.bind(content(all));
        assertEquals("全部产品", text(b.toolBar.tvTitle));
        // The full list pages like the enterprise list: ten rows, then a second page holding one
        // row, after which autoLoadMore is refused.
        waitUntil("page 1", () -> count(b.recyclerView) == 10);
        assertTrue(b.smartRefreshLayout.autoLoadMore());
        waitUntil("page 2", () -> count(b.recyclerView) == 11);
        assertFalse("last page reached", b.smartRefreshLayout.autoLoadMore());
        // Index 10 is the eleventh product, the only one on page 2. Its detail opens with id "11".
        assertEquals("同仁堂产品11号", text(EnterpriseProductionListItemLayoutBinding.bind(row(b.recyclerView, 10)).tvTitle));
        click(row(b.recyclerView, 10));
        assertEquals("11", shadowOf(all).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void productDetailShowsNameAndContent() {
        EnterpriseHomeActivity home = enterpriseHome(0);
        click(row(ActivityOrganizationHomeBinding.bind(content(home)).production.recyclerView, 1));
        ActivityDocumentDesBinding b = ActivityDocumentDesBinding.bind(content(follow(home, OrganizationProductionDesActivity.class)));
        // The detail loads after the screen opens, so the test waits on the title before checking
        // the rest.
        waitUntil("product", () -> text(b.tvDocumentTitle).equals("同仁堂产品2号"));
        assertEquals("产品详情", text(b.toolBar.tvTitle));
        // The content reaches the WebView through loadDataWithBaseURL, so the data passed to it is
        // searched for the description.
        assertTrue(shadowOf(b.webView).getLastLoadDataWithBaseURL().data.contains("同仁堂药业产品2号，道地药材精制而成。"));
    }

    @Test
    public void fullAlbumOpensThePreviewAtTheTappedPicture() {
        EnterpriseHomeActivity home = enterpriseHome(0);
        click(ActivityOrganizationHomeBinding.bind(content(home)).albumPart.tvButtonAll);
        OrganizationPicsAct pics = follow(home, OrganizationPicsAct.class);
        assertEquals("企业相册", text(ActivityOrganizationPicsBinding.bind(content(pics)).topBar.tvTitle));
        // The grid is inside OrganizationPicsGridFragment on the album screen, not in the
        // activity's own layout.
        RecyclerView grid = FragmentHospitalPicsGridBinding.bind(fragment(pics, OrganizationPicsGridFragment.class).getView()).recyclerView;
        assertEquals(4, count(grid));
        click(row(grid, 3));
        ImagePreviewActivity preview = follow(pics, ImagePreviewActivity.class);
        // Tapping index 3 opens the preview at 4/4. Moving the pager to item 0 then changes the
        // title to 1/4, which shows that the title follows the pager.
        assertEquals("4/4", previewTitle(preview));
        ImagePreviewLayoutBinding p = ImagePreviewLayoutBinding.bind(content(preview));
        assertEquals(4, p.viewPager.getAdapter().getCount());
        p.viewPager.setCurrentItem(0);
        assertEquals("1/4", previewTitle(preview));
    }

    @Test
    public void instituteListSearchesAndOpensAnInstitute() {
        InstituteListActivity list = follow(home(b -> b.mainLayout.enterpriseServiceLayout.tvAssociationUnit), InstituteListActivity.class);
        ActivityInstituteListBinding b = ActivityInstituteListBinding.bind(content(list));
        assertEquals("协会单位", text(b.toolBar.tvTitle));
        waitUntil("institutes, page 1", () -> count(b.recyclerView) == 10);
        // Row 0 of the unfiltered list is 中医药研究院, at 高新区科技路13号.
        assertEquals("高新区科技路13号", text(InstituteListItemLayoutBinding.bind(row(b.recyclerView, 0)).tvAddress));
        assertTrue(b.smartRefreshLayout.autoLoadMore());
        waitUntil("institutes, page 2", () -> count(b.recyclerView) == 11 && !b.smartRefreshLayout.isLoading());
        assertFalse("page 2 was the last", b.smartRefreshLayout.autoLoadMore());
        b.searchLayout.etSearch.setText("针灸");
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) { // enter searches on both
            b.searchLayout.etSearch.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_ENTER));
        }
        // Both key events start a search, so a wait on rows alone could pass between them. The
        // test also waits until every dialog that was shown has closed.
        waitUntil("both searches", () -> count(b.recyclerView) > 0 && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals(1, count(b.recyclerView));
        assertEquals("针灸研究所", text(InstituteListItemLayoutBinding.bind(row(b.recyclerView, 0)).tvName));
        // The delete icon empties the field and hides itself. Row 0 is tapped straight after, with
        // no wait, and opens the match with id 14.
        click(b.searchLayout.ivDelete);
        assertEquals("", text(b.searchLayout.etSearch));
        assertEquals(View.GONE, b.searchLayout.ivDelete.getVisibility());
        click(row(b.recyclerView, 0));
        assertEquals("14", follow(list, InstituteHomeActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void instituteHomeShowsEventsAndAlbum() {
        InstituteListActivity list = follow(home(b -> b.mainLayout.enterpriseServiceLayout.tvAssociationUnit), InstituteListActivity.class);
        RecyclerView rows = ActivityInstituteListBinding.bind(content(list)).recyclerView;
        waitUntil("institutes", () -> count(rows) == 10);
        click(row(rows, 0));
        InstituteHomeActivity home = follow(list, InstituteHomeActivity.class);
        // The institute home reuses the organization home layout. Its product part lists events,
        // and its intro label reads 学会简介.
        ActivityOrganizationHomeBinding b = ActivityOrganizationHomeBinding.bind(content(home));
        // The wait is on the single event row, and the short intro shows no expand button.
        waitUntil("events", () -> count(b.production.recyclerView) == 1);
        assertEquals("中医药研究院", text(b.toolBar.tvTitle));
        assertEquals("地点：高新区科技路13号", text(b.enterpriseBaseInfo.tvEnterpriseAddress));
        assertEquals("学会简介", text(b.enterpriseBaseInfo.tvOrganizationIntroduceLabel));
        assertEquals("暂无更多", text(b.production.tvNoProductionOrEventTips));
        assertEquals(View.GONE, b.enterpriseBaseInfo.tvExpandAll.getVisibility());
        assertEquals(4, count(b.albumPart.recyclerView));
        click(row(b.production.recyclerView, 0));
        // An event row opens HospitalEventDesActivity with the event's id, here 23.
        assertEquals("23", follow(home, HospitalEventDesActivity.class).getIntent().getStringExtra("id"));
        click(b.albumPart.tvButtonAll);
        OrganizationPicsAct pics = follow(home, OrganizationPicsAct.class);
        assertEquals("学会相册", text(ActivityOrganizationPicsBinding.bind(content(pics)).topBar.tvTitle));
        // Same as for enterprises: with replies blocked, the call button of an institute home
        // without details must start nothing.
        synchronized (server) { // the server answers only after the tap
            InstituteHomeActivity early = launch(InstituteHomeActivity.class, home.getIntent());
            click(ActivityOrganizationHomeBinding.bind(content(early)).enterpriseBaseInfo.tvCall);
            assertNull(shadowOf(early).getNextStartedActivity());
        }
    }

    @Test
    public void memberUnitsShowHospitalAndEnterpriseTabs() {
        VipUnitActivity vip = launch(VipUnitActivity.class);
        ActivityVipUnitBinding b = ActivityVipUnitBinding.bind(content(vip));
        assertEquals("会员单位", text(b.toolBar.tvTitle));
        assertEquals(2, b.tabLayout.getTabCount());
        assertEquals("医疗机构", b.tabLayout.getTabAt(0).getText().toString());
        assertEquals("企业", b.tabLayout.getTabAt(1).getText().toString());
        // Both tab fragments are looked up at once, and both lists reach ten rows before any tab
        // is selected.
        RecyclerView hospitals = FragmentHospitalListBinding.bind(fragment(vip, HospitalListFragment.class).getView()).recyclerView;
        RecyclerView enterprises = FragmentEnterpriseListBinding.bind(fragment(vip, EnterpriseListFragment.class).getView()).recyclerView;
        waitUntil("both tabs", () -> count(hospitals) == 10 && count(enterprises) == 10);
        b.tabLayout.getTabAt(1).select();
        // Selecting tab 1 moves the ViewPager to page 1.
        assertEquals(1, b.contentViewpager.getCurrentItem());
    }

    @Test
    public void organizationScreensCloseWithoutWhatTheyShow() {
        // Each screen finishes during launch when its input is unusable. For the album this is an
        // empty "albums" list, which also toasts 相册为空.
        Intent noPictures = new Intent().putStringArrayListExtra("albums", new ArrayList<>()).putExtra("type", 0);
        assertTrue(launch(OrganizationPicsAct.class, noPictures).isFinishing());
        assertEquals("相册为空", toast());
        // An enterprise home or product list started with no extras finishes at once.
        assertTrue(launch(EnterpriseHomeActivity.class).isFinishing());
        assertTrue(launch(OrgProductionListActivity.class).isFinishing());
        InstituteHomeActivity gone = launch(InstituteHomeActivity.class, new Intent().putExtra("id", "999"));
        // An id the server does not know finishes the screen only after the server's answer, hence
        // the wait and the 内容不存在 toast.
        waitUntil("unknown institute closes", gone::isFinishing);
        assertEquals("内容不存在", toast());
    }

    /** Home -> "中医药企" -> the enterprise at the given row of the list, once its products are in. */
    private static EnterpriseHomeActivity enterpriseHome(int index) {
        EnterPriseListAct act = follow(home(b -> b.mainLayout.mainMenuButton1Group.tvTcmDrug), EnterPriseListAct.class);
        RecyclerView list = FragmentEnterpriseListBinding.bind(fragment(act, EnterpriseListFragment.class).getView()).recyclerView;
        // Waits for page 1, so index must be below 10.
        waitUntil("enterprises", () -> count(list) == 10);
        click(row(list, index));
        EnterpriseHomeActivity home = follow(act, EnterpriseHomeActivity.class);
        RecyclerView products = ActivityOrganizationHomeBinding.bind(content(home)).production.recyclerView;
        // Returns only once at least one product row is in, so callers' counts such as 5 or 2 do
        // not race the load.
        waitUntil("products", () -> count(products) > 0);
        return home;
    }

    /** Starts the app and taps the Home button picked; returns MainActivity, which started the next screen. */
    private static MainActivity home(Function<FragmentMainBinding, View> button) {
        MainActivity main = startApp();
        // The caller picks any view in the Home fragment's binding through the function. The click
        // starts the next activity from MainActivity, which callers pass to follow.
        click(button.apply(FragmentMainBinding.bind(fragment(main, MainFragment.class).getView())));
        return main;
    }

    private static String previewTitle(ImagePreviewActivity preview) {
        // Reads the preview's title bar, the position/total text such as "2/4".
        return text(ImagePreviewLayoutBinding.bind(content(preview)).topBar.commonTitleTv);
    }



}
