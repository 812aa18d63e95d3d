/*
 * Shows a read-only list of one doctor's live videos and opens a tapped video's URL in another
 * app. init needs a non-empty "id" extra, wires a RecyclerView to a MultiTypeAdapter whose single
 * binder draws each DoctorLiveBean as a card, and asks the presenter once for the list. The
 * presenter answers through getDoctorLiveVideoListSuccess, which appends to the Items list the
 * adapter reads. Refresh and load-more are both switched off, so the list is loaded once per init.
 */
package com.DorreZo.healthGuest.activity.doctor;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.doctor.DoctorLiveContract;
import com.DorreZo.healthGuest.databinding.ActivityDoctorLiveBinding;
import com.DorreZo.healthGuest.entity.DoctorLiveBean;
import com.DorreZo.healthGuest.presenter.doctor.DoctorLivePresenter;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DoctorLiveActivity extends BaseActivity<DoctorLiveContract.View, DoctorLiveContract.Presenter> implements DoctorLiveContract.View {

    /**
     * Set in getViewBinding; init reads it, so it relies on getViewBinding having run first.
     */
    private ActivityDoctorLiveBinding binding;

    /**
     * Backing list shared with adapter: change it first, then notify the adapter, or the
     * RecyclerView keeps showing stale rows.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    private String doctorId;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityDoctorLiveBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public DoctorLiveContract.Presenter createPresenter() {
        return new DoctorLivePresenter(this);
    }

    @Override
    public void init() {
        // Without a non-empty doctor id there is nothing to request, so the screen closes before
        // any view setup. The return keeps the rest of init from running on a finishing activity.
        doctorId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(doctorId)) {
            finish();
            return;
        }

        binding.toolBar.tvTitle.setText(getString(R.string.doctor_live));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);
        // Both gestures are disabled, so the only load is the single request at the end of init.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setEnableLoadMore(false);

        items = new Items();
        adapter = new MultiTypeAdapter(items);
        // convert runs for every bound row, recycled holders included, so every text, image and
        // listener is set again on each call.
        MultiTypeViewBinder<DoctorLiveBean> binder = new MultiTypeViewBinder<DoctorLiveBean>(this, R.layout.doctor_live_list_item_layout) {
            @Override
            protected void convert(ViewHolder holder, final DoctorLiveBean bean, int position) {
                holder.setText(R.id.tv_title, bean.getName());
                holder.setText(R.id.tv_play_count, bean.getClick());
                holder.setText(R.id.tv_good_count, bean.getZan());

                // DiskCacheStrategy.ALL keeps both the downloaded and the center-cropped image on
                // disk, so scrolling back to a row reuses the cached copy.
                Glide.with(DoctorLiveActivity.this.context)
                        .load(bean.getLitpic())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .into((ImageView) holder.getView(R.id.iv_video_image));

                // Tapping the card sends the bean's URL as an ACTION_VIEW intent, letting whatever
                // installed app handles that URL play it.
                holder.setOnClickListener(R.id.card_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(bean.getUrl()));
                        startActivity(intent);
                    }
                });

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        adapter.register(DoctorLiveBean.class, binder);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Toasts only when scrolling stops at the very end of a list that could scroll.
                // Example: after a fling to the last of 20 rows, canScrollVertically(-1) is true
                // and canScrollVertically(1) is false, so the toast shows. A list shorter than the
                // screen fails the first test and never toasts.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.canScrollVertically(-1)) {
                        if (!recyclerView.canScrollVertically(1)) {
                            ToastUtil.showShortToast("没有更多了");
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Single fetch; results arrive in getDoctorLiveVideoListSuccess.
        getPresenter().getDoctorLiveVideoList(doctorId);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Streams composed with this transformer end when the activity reaches STOP.
        return this.bindUntilEvent(ActivityEvent.STOP);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void getDoctorLiveVideoListSuccess(List<DoctorLiveBean> list) {
        // A null or empty result leaves the current rows alone. Otherwise rows are appended, not
        // replaced, and the whole list is redrawn.
        if (list == null || list.size() == 0) return;
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDoctorLiveVideoListError(String error) {

    }

    @Override
    public DoctorLiveContract.View createView() {
        return this;
    }
}
