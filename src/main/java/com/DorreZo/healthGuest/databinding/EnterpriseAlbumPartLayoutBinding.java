/*
 * Binds a layout whose LinearLayout root holds a RecyclerView and two TextViews, tvButtonAll and
 * tvOrganizationAlbumLabel. inflate builds the views and calls bind, which finds the three
 * children in order and hands them to the private constructor. The RecyclerView is exposed as it
 * is found, so setting its adapter and layout manager is left to the caller.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

/**
 * 机构相册部分
 */
public final class EnterpriseAlbumPartLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Returned unconfigured; nothing in this class assigns an adapter or a layout manager to it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvButtonAll;

    @NonNull
    public final TextView tvOrganizationAlbumLabel;

    private EnterpriseAlbumPartLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvButtonAll,
            @NonNull TextView tvOrganizationAlbumLabel) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvButtonAll = tvButtonAll;
        this.tvOrganizationAlbumLabel = tvOrganizationAlbumLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnterpriseAlbumPartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnterpriseAlbumPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself comes back for bind. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.enterprise_album_part_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnterpriseAlbumPartLayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        missingId: {
            // The RecyclerView is checked first, so if it and tv_button_all are both absent, the
            // message names "recyclerView".
            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "tvButtonAll";
            TextView tvButtonAll = rootView.findViewById(R.id.tv_button_all);
            if (tvButtonAll == null) {
                break missingId;
            }

            missingId = "tvOrganizationAlbumLabel";
            TextView tvOrganizationAlbumLabel = rootView.findViewById(R.id.tv_organization_album_label);
            if (tvOrganizationAlbumLabel == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other type fails this cast with
            // ClassCastException.
            return new EnterpriseAlbumPartLayoutBinding((LinearLayout) rootView, recyclerView,
                    tvButtonAll, tvOrganizationAlbumLabel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
