/*
 * Feeds a banner carousel with DocumentBean items: each page is one inflated image layout showing
 * the item's litpic through Glide, and a tap passes that item to DocumentDesActivity.open.
 */
package com.DorreZo.healthGuest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.DorreZo.healthGuest.activity.DocumentDesActivity;
import com.DorreZo.healthGuest.databinding.HomeBannerLayoutBinding;
import com.DorreZo.healthGuest.entity.DocumentBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<DocumentBean, HomeBannerAdapter.BannerViewHolder> {
    /**
     * Used to inflate pages, to load images and to launch the detail screen.
     */
    private Context context;

    public HomeBannerAdapter(Context context, List<DocumentBean> mDatas) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root gets no layout params from its XML; the next
        // lines give it match-parent both ways so each page fills the banner.
        HomeBannerLayoutBinding binding = HomeBannerLayoutBinding.inflate(LayoutInflater.from(context));
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(params);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, DocumentBean data, int position, int size) {
        // DiskCacheStrategy.ALL keeps both the downloaded image and its resized form on disk.
        Glide.with(context).load(data.getLitpic()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.ivImage);
        // Set again on every bind, so a recycled holder always opens the item it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DocumentDesActivity.open(context, data);
            }
        });
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {

        private HomeBannerLayoutBinding binding;

        public BannerViewHolder(HomeBannerLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
