/*
 * Binds a layout whose LinearLayout root holds two TextViews, tvEndTips and tvViewMoreDoctor.
 * inflate produces the hierarchy and calls bind, which finds both children in order and builds the
 * binding. A missing child stops bind with a NullPointerException that names it.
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

/**
 * 医生列表
 */
public final class DoctorListViewMoreAndEndLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEndTips;

    @NonNull
    public final TextView tvViewMoreDoctor;

    private DoctorListViewMoreAndEndLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvEndTips, @NonNull TextView tvViewMoreDoctor) {
        this.rootView = rootView;
        this.tvEndTips = tvEndTips;
        this.tvViewMoreDoctor = tvViewMoreDoctor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoctorListViewMoreAndEndLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the result is detached and gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoctorListViewMoreAndEndLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root for bind;
        // attaching is done by hand just after.
        View root = inflater.inflate(R.layout.doctor_list_view_more_and_end_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoctorListViewMoreAndEndLayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        missingId: {
            // tvEndTips is checked before tvViewMoreDoctor, so when both are absent the message
            // names "tvEndTips".
            missingId = "tvEndTips";
            TextView tvEndTips = rootView.findViewById(R.id.tv_end_tips);
            if (tvEndTips == null) {
                break missingId;
            }

            missingId = "tvViewMoreDoctor";
            TextView tvViewMoreDoctor = rootView.findViewById(R.id.tv_view_more_doctor);
            if (tvViewMoreDoctor == null) {
                break missingId;
            }

            // Reached only with both views found. The root must also be a LinearLayout, or the
            // cast throws ClassCastException.
            return new DoctorListViewMoreAndEndLayoutBinding((LinearLayout) rootView, tvEndTips,
                    tvViewMoreDoctor);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
