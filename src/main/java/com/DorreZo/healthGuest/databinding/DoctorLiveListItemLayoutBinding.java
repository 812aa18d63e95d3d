/*
 * Binds a list item layout whose LinearLayout root holds a CardView, an ImageView and three
 * TextViews. inflate creates the views and hands the root to bind. bind resolves all five children
 * in a fixed order and returns a binding that exposes them as final fields for the caller to
 * populate. Any child that is not found ends bind with a NullPointerException naming that field.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

/**
 * 医生直播列表项
 */
public final class DoctorLiveListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView ivVideoImage;

    @NonNull
    public final TextView tvGoodCount;

    @NonNull
    public final TextView tvPlayCount;

    @NonNull
    public final TextView tvTitle;

    private DoctorLiveListItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardView, @NonNull ImageView ivVideoImage,
            @NonNull TextView tvGoodCount, @NonNull TextView tvPlayCount,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivVideoImage = ivVideoImage;
        this.tvGoodCount = tvGoodCount;
        this.tvPlayCount = tvPlayCount;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoctorLiveListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: there is no parent and no layout parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoctorLiveListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns this layout's root. A true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.doctor_live_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoctorLiveListItemLayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        missingId: {
            // Lookups run in the order cardView, ivVideoImage, tvGoodCount, tvPlayCount, tvTitle,
            // and the first null ends the block. For example, a layout lacking both iv_video_image
            // and tv_title reports "ivVideoImage".
            missingId = "cardView";
            CardView cardView = rootView.findViewById(R.id.card_view);
            if (cardView == null) {
                break missingId;
            }

            missingId = "ivVideoImage";
            ImageView ivVideoImage = rootView.findViewById(R.id.iv_video_image);
            if (ivVideoImage == null) {
                break missingId;
            }

            missingId = "tvGoodCount";
            TextView tvGoodCount = rootView.findViewById(R.id.tv_good_count);
            if (tvGoodCount == null) {
                break missingId;
            }

            missingId = "tvPlayCount";
            TextView tvPlayCount = rootView.findViewById(R.id.tv_play_count);
            if (tvPlayCount == null) {
                break missingId;
            }

            missingId = "tvTitle";
            // tv_title is resolved within this root only, so the same ID in other layouts does not
            // interfere.
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type makes this cast throw
            // ClassCastException.
            return new DoctorLiveListItemLayoutBinding((LinearLayout) rootView, cardView,
                    ivVideoImage, tvGoodCount, tvPlayCount, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
