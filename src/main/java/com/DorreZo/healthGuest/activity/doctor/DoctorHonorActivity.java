/*
 * Shows a doctor's honor pictures as a two-column image grid. init reads the doctor id from the
 * intent, sets up the grid adapter, divider and scroll listener, then asks the presenter for the
 * picture list. getDoctorHonorPicsListSuccess replaces the items list and refreshes the adapter.
 * Tapping a cell collects every picture URL from items and opens the previewer at that cell.
 * Scrolling pauses Glide loading, and it resumes when the list goes idle.
 */
package com.DorreZo.healthGuest.activity.doctor;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.doctor.DoctorHonorContract;
import com.DorreZo.healthGuest.databinding.ActivityDoctorHonorBinding;
import com.DorreZo.healthGuest.entity.PicBean;
import com.DorreZo.healthGuest.presenter.doctor.DoctorHonorPresenter;
import com.DorreZo.healthGuest.recyclerDiv.GridItemDivider;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseActivity;
import com.app.baseui.ui.ImagePreviewActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DoctorHonorActivity extends BaseActivity<DoctorHonorContract.View, DoctorHonorContract.Presenter>
        implements DoctorHonorContract.View {

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityDoctorHonorBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Assigned in getViewBinding; init and the callbacks read it, so it must be set before init
     * runs.
     */
    private ActivityDoctorHonorBinding binding;

    @Override
    public DoctorHonorContract.Presenter createPresenter() {
        return new DoctorHonorPresenter(this);
    }

    private MultiTypeAdapter adapter;
    /**
     * Backing list of the adapter; the cell click handler also walks it to build the preview list.
     */
    private Items items;
    /**
     * Read from the "id" extra that DoctorHomeActivity passes when the honor card is tapped.
     */
    private String doctorId;                        //医生id

    @Override
    public void init() {
        doctorId = getIntent().getStringExtra("id");
        // Without a doctor id nothing can be requested, so the page closes.
        if (TextUtils.isEmpty(doctorId)) {
            finish();
            return;
        }
        binding.toolBar.tvTitle.setText(getString(R.string.doctor_honor));
        binding.toolBar.tvBack.setOnClickListener(this::onClick);

        items = new Items();
        MultiTypeViewBinder<PicBean> binder = new MultiTypeViewBinder<PicBean>(this, R.layout.item_pic_layout) {
            @Override
            protected void convert(ViewHolder viewHolder, PicBean picBean, int position) {
                // Each image is center-cropped into its cell, and the placeholder shows until the
                // URL loads.
                Glide.with(DoctorHonorActivity.this.context).load(picBean.getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .placeholder(R.mipmap.big_pic_default)
                        .into((ImageView) viewHolder.getView(R.id.iv_image));

                // The preview gets every PicBean URL in list order and starts at this cell's
                // position. For example, tapping the third of five cells opens a five-image
                // preview at index 2.
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> images = new ArrayList<>();
                        for (Object item : DoctorHonorActivity.this.items) {
                            if (item instanceof PicBean) {
                                images.add(((PicBean) item).getUrl());
                            }
                        }

                        ImagePreviewActivity.startActivity(DoctorHonorActivity.this.context, images, position);
                    }
                });
            }
        };

        adapter = new MultiTypeAdapter(items);
        adapter.register(PicBean.class, binder);
        // Two columns, separated by 10dp white dividers.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.addItemDecoration(new GridItemDivider(SizeUtils.dp2px(10), getColor(R.color.white)));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(onScrollListener);
        getPresenter().getDoctorHonorPicsList(doctorId);
    }


    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindUntilEvent(ActivityEvent.STOP);
    }


    /**
     * Holds back Glide requests while the list is dragged or settling and resumes them once it is
     * idle. Exceptions from Glide are caught and printed, so a scroll event does not end the page.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //newState的三种状态
            //SCROLL_STATE_IDLE 停滚动
            //SCROLL_STATE_DRAGGING 正在拖拽
            //SCROLL_STATE_SETTLING  正在滚动
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    try {
                        Glide.with(context).resumeRequests();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    try {
                        Glide.with(context).pauseRequests();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    public void getDoctorHonorPicsListSuccess(List<PicBean> picBeans) {
        // A null list keeps whatever pictures are already shown.
        if (picBeans == null) {
            return;
        }
        // Clearing before adding replaces the grid contents, so a repeated response does not
        // duplicate pictures.
        this.items.clear();
        this.items.addAll(picBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDoctorHonorPicsListError(String err) {

    }

    @Override
    public DoctorHonorContract.View createView() {
        return this;
    }
}
