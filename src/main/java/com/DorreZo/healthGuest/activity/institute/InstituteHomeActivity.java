/*
 * Shows an institute's home screen, driven by the id passed in the launching intent. That id goes
 * to the presenter for the detail request. Its success callback fills the header, the HTML
 * introduction, the video and a photo grid of up to six images, and only then asks for the first
 * page of events. Event results arrive in getOrgEventListSuccess, which resets the list on page 1
 * and chooses between the "see all" link and a tip text. Both callbacks and the click handler
 * share orgBean, albumList and eventPage, and onNewIntent reloads everything from page 1 when a
 * new id arrives.
 */
package com.DorreZo.healthGuest.activity.institute;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.hospital.HospitalEventActivity;
import com.DorreZo.healthGuest.activity.hospital.HospitalEventDesActivity;
import com.DorreZo.healthGuest.activity.org.OrganizationPicsAct;
import com.DorreZo.healthGuest.cons.GlideRoundTransform;
import com.DorreZo.healthGuest.contract.ins.InstituteHomeContract;
import com.DorreZo.healthGuest.databinding.ActivityOrganizationHomeBinding;
import com.DorreZo.healthGuest.entity.OrgEventListBean;
import com.DorreZo.healthGuest.entity.OrganizationBean;
import com.DorreZo.healthGuest.presenter.institute.InstituteHomePresenter;
import com.DorreZo.healthGuest.recyclerDiv.GridDecoration;
import com.DorreZo.healthGuest.utils.URLImageParser;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.decoration.LinearLayoutManagerSpace;
import com.app.baseui.ui.ImagePreviewActivity;
import com.app.baseui.utils.StringUtils;
import com.app.baseui.utils.shapeutils.DevShapeUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * desc   : 机构首页
 */

public class InstituteHomeActivity extends BaseActivity<InstituteHomeContract.View, InstituteHomeContract.Presenter>
        implements InstituteHomeContract.View {

    /**
     * Assigned in getViewBinding; init, onClick and every presenter callback dereference it, so
     * they rely on that method having already run.
     */
    private ActivityOrganizationHomeBinding binding;
    /**
     * 企业id
     */
    private String orgId;
    /**
     * 机构信息
     */
    private OrganizationBean orgBean;

    /**
     * 相册adapter
     */
    private Items albumItems;
    /**
     * Backs the three-column photo grid; albumItems holds at most the first six photo URLs, while
     * albumList keeps the complete set for the "all photos" screen.
     */
    private MultiTypeAdapter albumAdapter;

    /**
     * 相册集合
     */
    private final ArrayList<String> albumList = new ArrayList<>();

    /**
     * 活动
     */
    private Items eventItems;
    /**
     * Backs the vertical event list; eventItems is cleared on page 1 and appended to on later
     * pages.
     */
    private MultiTypeAdapter eventAdapter;

    /**
     * 活动页
     */
    private int eventPage = 1;

    /**
     * 活动 一页显示 个数
     */
    private static final int eventPageSize = 5;

    /**
     * 是否没有更多活动
     */
    private boolean noMoreData = true;

    @Override
    protected void onPause() {
        // Stopping every player here means video audio does not keep playing once the screen
        // leaves the foreground.
        super.onPause();
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open; only an unconsumed
        // press reaches the default handling.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance must show the new institute, so the id is re-read and the screen is
        // either closed or fully reloaded.
        initOrgId(intent);
        if(TextUtils.isEmpty(orgId)){
            finish();
        } else {
            // Resetting to page 1 makes the next event callback clear the old institute's events
            // instead of appending to them.
            eventPage = 1;
            getPresenter().getOrganizationDetail(orgId);
        }
    }

    /**
     * 解析企业id
     *
     * @param intent
     */
    private void initOrgId(Intent intent) {
        // A null intent leaves orgId unchanged, so the emptiness check that follows decides
        // whether the screen closes.
        if (intent != null) {
            orgId = intent.getStringExtra("id");
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        // Inflates and stores the binding once; later methods reach every view through this field.
        binding = ActivityOrganizationHomeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public InstituteHomeContract.Presenter createPresenter() {
        return new InstituteHomePresenter(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init() {
        initOrgId(getIntent());
        // Without an id nothing can be loaded, so the method returns before any adapter is created
        // or request is sent.
        if (TextUtils.isEmpty(orgId)) {
            finish();
            return;
        }
        binding.enterpriseBaseInfo.tvOrganizationIntroduceLabel.setText("学会简介");
        binding.albumPart.tvOrganizationAlbumLabel.setText("学会相册");
        binding.production.tvProductOrEventLabel.setText("活动");
        binding.toolBar.tvTitle.setText("");
        binding.production.tvNoProductionOrEventTips.setText("暂无活动");
        // The "more" link, the empty tip and the expand button stay hidden until the event result
        // or the text measurement decides whether they apply.
        binding.production.rlMoreProductionOrEvent.setVisibility(View.GONE);
        binding.production.tvNoProductionOrEventTips.setVisibility(View.GONE);
        binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.GONE);
        binding.production.rlMoreProductionOrEvent.setOnClickListener(this::onClick);
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.enterpriseBaseInfo.tvExpandAll.setOnClickListener(this::onClick);
        binding.enterpriseBaseInfo.tvCall.setOnClickListener(this::onClick);
        binding.albumPart.tvButtonAll.setOnClickListener(this::onClick);
        // Draws a rounded outline around the call button with a 2dp radius and a 1-unit green
        // stroke.
        DevShapeUtils.shape(GradientDrawable.RECTANGLE)
                .radius(SizeUtils.dp2px(2)).line(1, R.color.color_57BA71).into(binding.enterpriseBaseInfo.tvCall);

        //相册
        albumItems = new Items();
        albumAdapter = new MultiTypeAdapter(albumItems);
        // Binds each photo URL to a center-cropped cell; tapping it opens the full-screen preview.
        MultiTypeViewBinder<String> viewMultiTypeViewBinder = new MultiTypeViewBinder<String>(InstituteHomeActivity.this, R.layout.item_pic_layout) {
            @Override
            protected void convert(ViewHolder holder, String path, int position) {
                Glide.with(InstituteHomeActivity.this.context)
                        .load(StringUtils.isEmptyToNull(path))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) holder.getView(R.id.iv_image));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rebuilds the preview list from albumItems, so it covers only the photos
                        // shown in the grid and the tapped position indexes into it directly.
                        ArrayList<String> mlist = new ArrayList<>();
                        for (Object item : albumItems) {
                            if (item instanceof String) {
                                mlist.add((String) item);
                            }
                        }
                        ImagePreviewActivity.startActivity(InstituteHomeActivity.this.context, mlist, position);
                    }
                });
            }
        };
        albumAdapter.register(String.class, viewMultiTypeViewBinder);
        // Three columns, so the six-photo cap fills at most two rows.
        binding.albumPart.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        GridDecoration gridDecoration = new GridDecoration(context, SizeUtils.dp2px(10), R.color.white);
        binding.albumPart.recyclerView.addItemDecoration(gridDecoration);
        binding.albumPart.recyclerView.setAdapter(albumAdapter);

        //活动
        eventItems = new Items();
        eventAdapter = new MultiTypeAdapter(eventItems);
        // Binds one event row with title, description and a rounded, center-cropped thumbnail.
        MultiTypeViewBinder<OrgEventListBean> eventBinder = new MultiTypeViewBinder<OrgEventListBean>(InstituteHomeActivity.this, R.layout.enterprise_production_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, OrgEventListBean bean, int position) {
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getTitle()));
                holder.setText(R.id.tv_des, StringUtils.isEmptyToNull(bean.getDescription()));

                Glide.with(InstituteHomeActivity.this.context)
                        .load(StringUtils.isEmptyToNull(bean.getLitpic()))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), new GlideRoundTransform(InstituteHomeActivity.this.context, 10))
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) holder.getView(R.id.iv_image));

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(InstituteHomeActivity.this.context, HospitalEventDesActivity.class);
                        // The detail screen receives only the event's id under the "id" key.
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        eventAdapter.register(OrgEventListBean.class, eventBinder);
        LinearLayoutManager eventLayoutManager = new LinearLayoutManager(this);
        binding.production.recyclerView.setLayoutManager(eventLayoutManager);
        binding.production.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.production.recyclerView.setAdapter(eventAdapter);

        // Starts the chain: detail first, then the first event page from
        // getOrganizationDetailSuccess.
        getPresenter().getOrganizationDetail(orgId);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Request streams are tied to ActivityEvent.STOP, so results arriving after the activity
        // stops do not reach these callbacks.
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {//返回
            finish();
        } else if (id == R.id.tv_expand_all) {//查看全部
            // A max-lines value above 6 means the text is expanded (9999), so the tap collapses it
            // back to 6; otherwise the tap expands it and the label switches to collapse.
            int maxLines = binding.enterpriseBaseInfo.tvIntroduceDes.getMaxLines();
            if (maxLines > 6) {
                binding.enterpriseBaseInfo.tvExpandAll.setText("展开全部");
                binding.enterpriseBaseInfo.tvExpandAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.drop_green, 0);
                binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.VISIBLE);
                binding.enterpriseBaseInfo.tvIntroduceDes.setMaxLines(6);
            } else {
                binding.enterpriseBaseInfo.tvExpandAll.setText("收起");
                binding.enterpriseBaseInfo.tvExpandAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.top_green, 0);
                binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.VISIBLE);
                binding.enterpriseBaseInfo.tvIntroduceDes.setMaxLines(9999);
            }
        } else if (id == R.id.tv_call) {//打电话
            // The number comes from the loaded detail, so taps before the detail arrives are
            // ignored.
            if (orgBean == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + orgBean.getPhone()));
            // Opens the dialer pre-filled with the number; it does not place the call itself.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (id == R.id.tv_button_all) {
            Intent intent = new Intent(this, OrganizationPicsAct.class);
            // Passes the full photo list, not just the six shown in the grid.
            intent.putExtra("albums", albumList);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (id == R.id.rl_more_production_or_event) {
            Intent intent = new Intent(this, HospitalEventActivity.class);
            intent.putExtra("id",orgId);
            startActivity(intent);
        }
    }

    @Override
    public void getOrganizationDetailSuccess(OrganizationBean bean) {
        // A null result is ignored, leaving whatever was shown before.
        if (bean == null) return;
        orgBean = bean;
        refreshEnterpriseBaseInfo(orgBean);
        // Requests events with the current eventPage, which is 1 on first load and after
        // onNewIntent, with page size 5.
        getPresenter().getOrgEventList(orgId, eventPage, eventPageSize, true);

        //相册
        albumList.clear();
        albumItems.clear();
        List<String> photolist = orgBean.getPhotolist();
        if (photolist != null) {
            albumList.addAll(photolist);
            // For example, 10 photos give a grid with indices 0–5, while albumList keeps all 10
            // for the "all photos" screen.
            if (photolist.size() <= 6) {
                albumItems.addAll(photolist);
            } else {
                albumItems.addAll(photolist.subList(0, 6));
            }
        }
        albumAdapter.notifyDataSetChanged();
    }

    private void refreshEnterpriseBaseInfo(OrganizationBean bean) {
        binding.toolBar.tvTitle.setText(StringUtils.isEmptyToNull(bean.getName()));//企业名称
        binding.enterpriseBaseInfo.tvEnterpriseName.setText(StringUtils.isEmptyToNull(bean.getName()));//企业名称
        binding.enterpriseBaseInfo.tvEnterpriseAddress.setText("地点：" + StringUtils.isEmptyToNull(bean.getAddress()));//经营地址
        binding.enterpriseBaseInfo.tvEnterpriseCall.setText("电话：" + StringUtils.isEmptyToNull(bean.getPhone()));//联系电话
        URLImageParser p = new URLImageParser(binding.enterpriseBaseInfo.tvIntroduceDes);
        // Renders the introduction as HTML; the image parser loads embedded images into this
        // TextView.
        binding.enterpriseBaseInfo.tvIntroduceDes.setText(Html.fromHtml(StringUtils.isEmptyToNull(bean.getIntroduce()), p, null));//机构简介
        // Hidden until the posted measurement below shows that the text was cut off.
        binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.GONE);//查看全部
        // INVISIBLE rather than GONE keeps the button's space in the layout when there is no phone
        // number.
        binding.enterpriseBaseInfo.tvCall.setVisibility(!TextUtils.isEmpty(bean.getPhone()) ? View.VISIBLE : View.INVISIBLE);
        if (TextUtils.isEmpty(bean.getIntroduce())) {
            binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.GONE);
        } else {
            // Posted so that it runs after the new text has been laid out; getLayout can still
            // return null, which is checked.
            binding.enterpriseBaseInfo.tvIntroduceDes.post(new Runnable() {
                @Override
                public void run() {
                    Layout layout = binding.enterpriseBaseInfo.tvIntroduceDes.getLayout();
                    if (layout != null) {
                        int lines = layout.getLineCount();
                        if (lines > 0) {
                            // Check if the text is ellipsized
                            if (layout.getEllipsisCount(lines - 1) > 0) {
                                Log.i("Enterprise", "Text is ellipsized");
                                binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        }
        binding.jzvdStd.batteryTimeLayout.setVisibility(View.GONE);
        binding.jzvdStd.titleTextView.setVisibility(View.GONE);
        // Passes an empty title because the title view is hidden just above.
        binding.jzvdStd.setUp(bean.getVideo_url(), "", Jzvd.SCREEN_NORMAL);
        Glide.with(this).load(StringUtils.isEmptyToNull(bean.getVideo_pic()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.org_enterprise_ins_bg)
                .into(binding.jzvdStd.posterImageView);
    }

    @Override
    public void getOrganizationDetailError(String msg) {
        // A failed detail load closes the screen rather than leaving it empty.
        finish();
    }

    @Override
    public void getOrgEventListSuccess(Boolean isLastPage, List<OrgEventListBean> list) {
        // A missing flag counts as the last page, so the "see all" link is not offered.
        noMoreData = isLastPage == null ? true : isLastPage;
        if (eventPage == 1) {
            eventItems.clear();
        }
        // Advances after every success, so the first result moves eventPage from 1 to 2; this
        // screen requests events only from the detail callback.
        eventPage++;
        if (list != null) {
            eventItems.addAll(list);
        }
        eventAdapter.notifyDataSetChanged();

        // Hidden first, then re-shown only when a full list has more pages. Example: 5 items with
        // isLastPage false shows "see all activities"; 3 items with true shows the "no more" tip;
        // no items shows "no activities".
        binding.production.rlMoreProductionOrEvent.setVisibility(View.GONE);
        if (eventItems.size() > 0) {
            if (noMoreData) {
                binding.production.tvNoProductionOrEventTips.setText("暂无更多");
                binding.production.tvNoProductionOrEventTips.setVisibility(View.VISIBLE);
            } else {
                binding.production.tvNoProductionOrEventTips.setVisibility(View.GONE);
                binding.production.rlMoreProductionOrEvent.setVisibility(View.VISIBLE);
                binding.production.tvMoreProductionOrEvent.setText("查看全部活动");
            }
        } else {
            binding.production.tvNoProductionOrEventTips.setText("暂无活动");
            binding.production.tvNoProductionOrEventTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public InstituteHomeContract.View createView() {
        // The activity serves as its own view for the presenter.
        return this;
    }

    /**
     * A failed event load leaves the current list and tips unchanged.
     */
    @Override
    public void getOrgEventListError(String msg) {
    }
}
