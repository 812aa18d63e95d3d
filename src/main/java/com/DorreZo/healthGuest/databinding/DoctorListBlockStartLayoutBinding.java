/*
 * Binds a layout whose LinearLayout root holds a single TextView, tvViewMoreDoctor. inflate builds
 * the view hierarchy and defers to bind, which locates that TextView and packages it with the
 * root. bind can also be called on an existing view.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class DoctorListBlockStartLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvViewMoreDoctor;

    private DoctorListBlockStartLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvViewMoreDoctor) {
        this.rootView = rootView;
        this.tvViewMoreDoctor = tvViewMoreDoctor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoctorListBlockStartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoctorListBlockStartLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the root by hand keeps the return value as the
        // layout's own root. bind needs that root to search from and to cast; with attach true the
        // inflater would return the parent instead.
        View root = inflater.inflate(R.layout.doctor_list_block_start_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoctorListBlockStartLayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        missingId: {
            missingId = "tvViewMoreDoctor";
            // The ID is searched only within rootView's own subtree, so the same
            // tv_view_more_doctor ID used in another layout does not conflict.
            TextView tvViewMoreDoctor = rootView.findViewById(R.id.tv_view_more_doctor);
            if (tvViewMoreDoctor == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new DoctorListBlockStartLayoutBinding((LinearLayout) rootView, tvViewMoreDoctor);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
