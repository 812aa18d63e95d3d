/*
 * Shows one enterprise's page, identified by the intent extra "id": a header with address, phone
 * and an HTML introduction that can be expanded, a video with a poster, a grid of up to six photos
 * and the first page of products. The flow is strictly ordered. init wires the views and adapters
 * and requests the detail. The detail callback stores the bean, fills the header and album, and
 * only then requests products. The product callback fills the list and chooses the footer. An
 * instance reused through onNewIntent resets the product page and reloads for the new id. Jzvd
 * playback is released on pause and may take back presses first.
 */
package com.DorreZo.healthGuest.activity.enterprise;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.activity.org.OrgProductionListActivity;
import com.DorreZo.healthGuest.activity.org.OrganizationPicsAct;
import com.DorreZo.healthGuest.activity.org.OrganizationProductionDesActivity;
import com.DorreZo.healthGuest.cons.GlideRoundTransform;
import com.DorreZo.healthGuest.contract.enterprise.EnterpriseHomeContract;
import com.DorreZo.healthGuest.databinding.ActivityOrganizationHomeBinding;
import com.DorreZo.healthGuest.entity.EnterpriseProductionBean;
import com.DorreZo.healthGuest.entity.OrganizationBean;
import com.DorreZo.healthGuest.presenter.enterprise.EnterpriseHomePresenter;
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

public class EnterpriseHomeActivity extends BaseActivity<EnterpriseHomeContract.View, EnterpriseHomeContract.Presenter> implements EnterpriseHomeContract.View {
    private ActivityOrganizationHomeBinding binding;
    private String enterpriseId;

    private MultiTypeAdapter productionAdapter;
    private MultiTypeAdapter albumAdapter;

    private Items productionItems;
    private Items albumItems;
    /**
     * Holds every photo from the detail, handed whole to the "view all" screen, while albumItems
     * holds at most six for the grid.
     */
    private final ArrayList<String> albumList = new ArrayList<>();
    /**
     * Only one page of this size is loaded here; the full product list lives on
     * OrgProductionListActivity.
     */
    private static final int productionPageSize = 5;
    /**
     * The next page to request. It starts at 1 and is incremented on each product reply, so page 1
     * is also the signal to clear the old list.
     */
    private int productionPage = 1;
    /**
     * Replaced on every product reply; a null flag from the server is read as "no more".
     */
    private boolean noMoreData = true;

    private OrganizationBean enterpriseBean;

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press itself (for example leaving full screen),
        // the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance takes the new id and reloads its detail, or closes if the new intent
        // has none.
        initEnterpriseId(intent);
        if (TextUtils.isEmpty(enterpriseId)) {
            finish();
        } else {
            // Without this reset the page would still be 2 from the last load, so the new
            // enterprise's products would be appended to the old ones instead of replacing them.
            productionPage = 1;
            getPresenter().getOrganizationDetail(enterpriseId);
        }
    }

    /**
     * A null intent leaves the previous id unchanged.
     */
    private void initEnterpriseId(Intent intent) {
        if (intent != null) {
            enterpriseId = intent.getStringExtra("id");
        }
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityOrganizationHomeBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public EnterpriseHomeContract.Presenter createPresenter() {
        return new EnterpriseHomePresenter(this);
    }

    @Override
    public void init() {
        initEnterpriseId(getIntent());
        // The id is required for every request on this screen, so without it the screen closes
        // before any setup.
        if (TextUtils.isEmpty(enterpriseId)) {
            finish();
            return;
        }

        //设置中文数据
        binding.enterpriseBaseInfo.tvOrganizationIntroduceLabel.setText("企业简介");
        binding.albumPart.tvOrganizationAlbumLabel.setText("企业相册");
        binding.production.tvProductOrEventLabel.setText("产品");

        // Kept blank until the detail reply supplies the enterprise name.
        binding.toolBar.tvTitle.setText("");
        binding.production.tvNoProductionOrEventTips.setText("暂无产品");
        // The "more" row and the empty tip stay hidden until the first product reply decides which
        // one applies.
        binding.production.rlMoreProductionOrEvent.setVisibility(View.GONE);
        binding.production.tvNoProductionOrEventTips.setVisibility(View.GONE);
        // The expand toggle appears only once the introduction is measured as truncated.
        binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.GONE);

        binding.production.rlMoreProductionOrEvent.setOnClickListener(this::onClick);
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        binding.enterpriseBaseInfo.tvExpandAll.setOnClickListener(this::onClick);
        binding.enterpriseBaseInfo.tvCall.setOnClickListener(this::onClick);
        binding.albumPart.tvButtonAll.setOnClickListener(this::onClick);


        // Draws a rounded green outline with a 2dp radius around the call button.
        DevShapeUtils
                .shape(GradientDrawable.RECTANGLE)
                .radius(SizeUtils.dp2px(2f))
                .line(1, R.color.color_57BA71)
                .into(binding.enterpriseBaseInfo.tvCall);

        albumItems = new Items();
        albumAdapter = new MultiTypeAdapter(albumItems);
        // Each album cell loads its URL with a placeholder. A tap collects every String currently
        // in albumItems, which is at most six, and opens the preview at the tapped index; the
        // indexes line up because the grid holds nothing but Strings.
        MultiTypeViewBinder<String> enterpriseAlbumBinder = new MultiTypeViewBinder<String>(this, R.layout.item_pic_layout) {


            @Override
            protected void convert(ViewHolder holder, final String bean, final int position) {
                Glide.with(context).load(StringUtils.isEmptyToNull(bean))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) holder.getView(R.id.iv_image));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> urls = new ArrayList<>();
                        for (Object o : albumItems) {
                            if (o instanceof String) {
                                urls.add((String) o);
                            }
                        }
                        ImagePreviewActivity.startActivity(context, urls, position);
                    }
                });
            }
        };

        albumAdapter.register(String.class, enterpriseAlbumBinder);
        binding.albumPart.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // Adds 10dp white gaps between cells of the three-column album grid.
        GridDecoration decor = new GridDecoration(context, SizeUtils.dp2px(10), R.color.white);
        binding.albumPart.recyclerView.addItemDecoration(decor);
        binding.albumPart.recyclerView.setAdapter(albumAdapter);

        productionItems = new Items();
        productionAdapter = new MultiTypeAdapter(productionItems);
        // Each product row shows a name, a short description and a centre-cropped, rounded
        // picture; a tap opens the product description screen with that product's id.
        MultiTypeViewBinder<EnterpriseProductionBean> enterpriseProductionBinder = new MultiTypeViewBinder<EnterpriseProductionBean>(this, R.layout.enterprise_production_list_item_layout) {

            @Override
            protected void convert(ViewHolder holder, final EnterpriseProductionBean bean, int position) {
                holder.setText(R.id.tv_title, StringUtils.isEmptyToNull(bean.getName()));
                holder.setText(R.id.tv_des, StringUtils.isEmptyToNull(bean.getDescription()));      //简短描述
                Glide.with(context).load(bean.getLitpic())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(new CenterCrop(), new GlideRoundTransform(context, 10))
                        .placeholder(R.mipmap.big_pic_default)
                        .into(((ImageView) holder.getView(R.id.iv_image)));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, OrganizationProductionDesActivity.class);
                        intent.putExtra("id", bean.getId());
                        startActivity(intent);
                    }
                });
            }

        };
        productionAdapter.register(EnterpriseProductionBean.class, enterpriseProductionBinder);
        binding.production.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.production.recyclerView.addItemDecoration(new LinearLayoutManagerSpace(1));
        binding.production.recyclerView.setAdapter(productionAdapter);

        // Only the detail is requested here; products follow from the detail callback, so they
        // never load when the detail fails.
        getPresenter().getOrganizationDetail(enterpriseId);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        if (R.id.tv_back == v.getId()) {
            finish();
        } else if (R.id.tv_expand_all == v.getId()) {
            // Any limit above 6 counts as expanded: a tap at 9999 lines collapses to 6 and shows
            // "展开全部", while a tap at 6 or fewer raises the limit to 9999 and shows "收起".
            if (binding.enterpriseBaseInfo.tvIntroduceDes.getMaxLines() > 6) {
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
        } else if (R.id.tv_call == v.getId() && enterpriseBean != null) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + enterpriseBean.getPhone()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (R.id.tv_button_all == v.getId()) {
            Intent intent = new Intent(this, OrganizationPicsAct.class);
            // Sends the full photo list, not the six shown. For example, with 9 photos the grid
            // shows 6 but this screen receives all 9.
            intent.putExtra("albums", albumList);
            intent.putExtra("type", 0);
            startActivity(intent);
        } else if (R.id.rl_more_production_or_event == v.getId()) {
            Intent intent = new Intent(this, OrgProductionListActivity.class);
            intent.putExtra("id", enterpriseId);
            startActivity(intent);
        }
    }


    @Override
    public void getOrganizationDetailSuccess(OrganizationBean bean) {
        // A null detail changes nothing and requests no products.
        if (bean == null) {
            return;
        }

        enterpriseBean = bean;
        refreshEnterpriseBaseInfo(bean);

        getPresenter().getEnterpriseProductionList(enterpriseId, productionPage, productionPageSize, true);

        // Both lists are cleared before refilling, so a reload replaces photos rather than
        // duplicating them.
        albumList.clear();
        albumItems.clear();
        List<String> photos = enterpriseBean.getPhotolist();

        if (photos != null) {
            albumList.addAll(photos);
            // The grid is capped at six: with 9 photos, subList(0, 6) takes indexes 0 through 5.
            if (photos.size() <= 6) {
                albumItems.addAll(photos);
            } else {
                albumItems.addAll(photos.subList(0, 6));
            }
        }
        albumAdapter.notifyDataSetChanged();

    }

    @Override
    public void getOrganizationDetailError(String msg) {
    }

    /**
     * Fills the header from the detail. The introduction is rendered from HTML, with
     * URLImageParser supplying its inline images into the same TextView.
     */
    private void refreshEnterpriseBaseInfo(OrganizationBean bean) {
        binding.toolBar.tvTitle.setText(StringUtils.isEmptyToNull(bean.getName()));
        binding.enterpriseBaseInfo.tvEnterpriseName.setText(StringUtils.isEmptyToNull(bean.getName()));
        binding.enterpriseBaseInfo.tvEnterpriseAddress.setText("地点：" + StringUtils.isEmptyToNull(bean.getAddress()));
        binding.enterpriseBaseInfo.tvEnterpriseCall.setText("电话：" + StringUtils.isEmptyToNull(bean.getPhone()));
        TextView enterpriseIntroduce = binding.enterpriseBaseInfo.tvIntroduceDes;
        URLImageParser p = new URLImageParser(enterpriseIntroduce);
        enterpriseIntroduce.setText(Html.fromHtml(StringUtils.isEmptyToNull(bean.getIntroduce()), p, null));

        // Hides the toggle first so a previous enterprise's state does not linger while the new
        // text is measured.
        binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the call button's space when there is no phone number.
        binding.enterpriseBaseInfo.tvCall.setVisibility(!TextUtils.isEmpty(bean.getPhone()) ? View.VISIBLE : View.INVISIBLE);
        if (TextUtils.isEmpty(bean.getIntroduce())) {
            binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.GONE);
        } else {
            // Posting defers the check until after layout, when getLayout is available. The last
            // line's ellipsis count tells whether the text was cut off by maxLines, and only then
            // is the toggle shown; a null layout or zero lines leaves it hidden.
            binding.enterpriseBaseInfo.tvIntroduceDes.post(new Runnable() {
                @Override
                public void run() {
                    Layout layout = binding.enterpriseBaseInfo.tvIntroduceDes.getLayout();
                    if (layout != null) {
                        int i = layout.getLineCount();
                        if (i > 0) {
                            i = i - 1;
                            int ellipsisCount = layout.getEllipsisCount(i);
                            if (ellipsisCount > 0) {
                                // The TextView is ellipsized!
                                Log.i("Enterprise", "Text is ellipsized");
                                binding.enterpriseBaseInfo.tvExpandAll.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        }

        // Hides the player's battery/time and title overlays, then sets the video URL with an
        // empty title in normal (not full) screen.
        binding.jzvdStd.batteryTimeLayout.setVisibility(View.GONE);
        binding.jzvdStd.titleTextView.setVisibility(View.GONE);
        binding.jzvdStd.setUp(bean.getVideo_url(), "", Jzvd.SCREEN_NORMAL);
        Glide.with(this)
                .load(StringUtils.isEmptyToNull(bean.getVideo_pic()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.org_enterprise_ins_bg)
                .into(binding.jzvdStd.posterImageView);
    }

    @Override
    public void getOrganizationProductionListSuccess(Boolean noMore, List<EnterpriseProductionBean> dataList) {
        // Null is treated as true, so a reply without the flag never offers a "more" row.
        noMoreData = noMore == null || noMore;

        // Page 1 replaces the list and later pages append; the page number is then advanced for
        // the next request.
        if (productionPage == 1) {
            productionItems.clear();
        }
        productionPage += 1;

        if (dataList != null) {
            productionItems.addAll(dataList);
        }
        productionAdapter.notifyDataSetChanged();
        // The "more" row is hidden first and shown again only in the one case that needs it.
        binding.production.rlMoreProductionOrEvent.setVisibility(View.GONE);

        // Three footers are possible. Items with no more data show the tip "暂无更多". Items with more
        // data show the "查看全部产品" row; for example, a first page of 5 with noMore false takes this
        // case. No items show "暂无产品".
        if (productionItems.size() > 0) {
            if (noMoreData) {
                binding.production.tvNoProductionOrEventTips.setText("暂无更多");
                binding.production.tvNoProductionOrEventTips.setVisibility(View.VISIBLE);
            } else {
                binding.production.tvNoProductionOrEventTips.setVisibility(View.GONE);
                binding.production.rlMoreProductionOrEvent.setVisibility(View.VISIBLE);
                binding.production.tvMoreProductionOrEvent.setText("查看全部产品");
            }
        } else {
            binding.production.tvNoProductionOrEventTips.setText("暂无产品");
            binding.production.tvNoProductionOrEventTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getOrganizationProductionListError(String msg) {
    }


    @Override
    public EnterpriseHomeContract.View createView() {
        return this;
    }
}
