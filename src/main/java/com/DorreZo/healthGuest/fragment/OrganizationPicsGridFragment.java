/*
 * Shows a two-column picture grid whose source list, picList, is filled from the "albums"
 * string-list argument and from refreshList. The adapter's backing list, items, stays empty after
 * init and is filled from picList in onResume once the base class reports isLoad(). refreshList
 * appends to picList and rebuilds items only while the fragment is resumed. Tapping a cell opens a
 * preview of every URL in picList at the tapped position. Glide requests pause while the grid is
 * dragged or settling and resume when it is idle.
 */
package com.DorreZo.healthGuest.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.DorreZo.healthGuest.contract.OrganizationPicsGridContract;
import com.DorreZo.healthGuest.databinding.FragmentHospitalPicsGridBinding;
import com.DorreZo.healthGuest.entity.PicBean;
import com.DorreZo.healthGuest.presenter.OrganizationPicsGridPresenter;
import com.DorreZo.healthGuest.recyclerDiv.GridItemDivider;
import com.app.baseui.adapter.MultiTypeViewBinder;
import com.app.baseui.adapter.ViewHolder;
import com.app.baseui.base.BaseFragment;
import com.app.baseui.ui.ImagePreviewActivity;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 图册列表
 */
public class OrganizationPicsGridFragment extends BaseFragment<OrganizationPicsGridContract.View, OrganizationPicsGridContract.Presenter>  implements OrganizationPicsGridContract.View {
    private FragmentHospitalPicsGridBinding binding;

    /**
     * Adapter data source; the grid position of each cell is its index here.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Source of truth for the pictures; items is a copy of it, and the preview is built from it.
     */
    private ArrayList<PicBean> picList;

    @Override
    public ViewBinding getViewBinding(LayoutInflater inflater) {
        return binding = FragmentHospitalPicsGridBinding.inflate(inflater);
    }

    @Override
    public OrganizationPicsGridContract.Presenter createPresenter() {
        return new OrganizationPicsGridPresenter(getContext());
    }

    @Override
    public void init() {
        // Created only when null, so pictures already given to refreshList before init are kept
        // and the album URLs are appended after them.
        if(picList==null)
            picList=new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList<String> albumUrls = bundle.getStringArrayList("albums");
            if (albumUrls != null) {
                for (String url : albumUrls) {
                    PicBean picBean = new PicBean();
                    picBean.setUrl(url);
                    this.picList.add(picBean);
                }
            }
        }
        // Both pull gestures are off because the list comes from arguments and refreshList, not
        // from paging.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
        items = new Items();
        MultiTypeViewBinder picBinder = new MultiTypeViewBinder<PicBean>(getContext(), R.layout.item_pic_layout) {
            @Override
            protected void convert(ViewHolder holder, PicBean data, int position) {
                ImageView imageView = holder.getView(R.id.iv_image);
                Glide.with(OrganizationPicsGridFragment.this.getContext()).load(data.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .centerCrop()
                        .placeholder(R.mipmap.big_pic_default)
                        .into(imageView);
                // The URL list is rebuilt from picList at tap time, and the bound position indexes
                // into it, so the preview opens on the tapped picture only while items mirrors
                // picList.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ArrayList<String> urlList = new ArrayList<>();
                        for (PicBean picBean : picList) {
                            urlList.add(picBean.getUrl());
                        }
                        ImagePreviewActivity.startActivity(OrganizationPicsGridFragment.this.getContext(), urlList, position);
                    }
                });
            }
        };
        adapter = new MultiTypeAdapter(items);
        adapter.register(PicBean.class, picBinder);
        // Two columns, separated by a 10dp white divider from GridItemDivider.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.addItemDecoration(new GridItemDivider(SizeUtils.dp2px(10), getResources().getColor(R.color.white, getContext().getTheme())));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copying only while items is empty fills the grid once. Pictures added to picList while
        // paused after that wait until a refreshList call made while resumed.
        if(isLoad()&&items!=null&&items.size()==0&&picList!=null){
            items.addAll(picList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public OrganizationPicsGridContract.View createView() {
        return this;
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        // Rx streams composed with this transformer are disposed at STOP, so requests do not
        // outlive a stopped page.
        return bindUntilEvent(FragmentEvent.STOP);
    }

    @Override
    public void onClick(View v) {

    }

    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Pausing during drag and fling avoids starting image loads for cells that scroll
            // past. Exceptions thrown by Glide.with are caught and printed, so a scroll event
            // cannot crash the page.
            switch (newState) {
                //空闲下。
                case RecyclerView.SCROLL_STATE_IDLE:
                    try {
                        Glide.with(getContext()).resumeRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                //正在按下状态下
                case RecyclerView.SCROLL_STATE_DRAGGING:
                //惯性滑动状态下
                case RecyclerView.SCROLL_STATE_SETTLING:
                    try {
                        Glide.with(getContext()).pauseRequests();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener is removed and both lists are cleared and dropped, so no further data is
        // held after destroy. A restored page dropped before it had a view has no binding.
        if (binding != null)
            binding.recyclerView.removeOnScrollListener(onScrollListener);
        onScrollListener = null;
        if (items != null)
            items.clear();
        items = null;
        if (picList != null)
            picList.clear();
        picList = null;
    }

    public void refreshList(List<PicBean> list){
        // A null list is ignored; picList is recreated if it is null, for example before init or
        // after onDestroy.
        if(list==null)
            return;
        if(picList==null)
            picList=new ArrayList<>();
        // Example: with 2 pictures held and 3 passed in, picList grows to 5. If the page is
        // resumed, items is rebuilt to the same 5; if not, items keeps its old contents.
        picList.addAll(list);
        if(isResumed()) {
            // When resumed, items is replaced with every picture in picList, so grid positions
            // match the preview list.
            items.clear();
            items.addAll(picList);
            adapter.notifyDataSetChanged();
        }
    }
}
