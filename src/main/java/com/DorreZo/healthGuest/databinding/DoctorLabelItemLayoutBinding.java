/*
 * Binds a layout whose LinearLayout root holds one TextView for the label name. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds the single child by ID and
 * returns a binding that holds the root and the label view.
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
 * 医生标签项
 */
public final class DoctorLabelItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLabelName;

    private DoctorLabelItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvLabelName) {
        this.rootView = rootView;
        this.tvLabelName = tvLabelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoctorLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoctorLabelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater; a true value
        // with a null parent fails at that call.
        View root = inflater.inflate(R.layout.doctor_label_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoctorLabelItemLayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        missingId: {
            // There is only one required view, so a failed lookup always reports it: "Missing
            // required view with ID: tvLabelName".
            missingId = "tvLabelName";
            TextView tvLabelName = rootView.findViewById(R.id.tv_label_name);
            if (tvLabelName == null) {
                break missingId;
            }

            return new DoctorLabelItemLayoutBinding((LinearLayout) rootView, tvLabelName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
