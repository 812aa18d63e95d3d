/*
 * Binds a layout whose LinearLayout root holds three TextViews: tvAppointCount, tvFavorableRate
 * and tvFocusCount. inflate builds the hierarchy and passes the root to bind. bind finds the three
 * views in order and throws a NullPointerException naming the first one that is absent.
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
 * 医生数值统计
 */
public final class DoctorStatLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Shares the tv_appoint_count ID with the list item layout. Each binding searches only its own
     * root, so the two do not collide.
     */
    @NonNull
    public final TextView tvAppointCount;

    @NonNull
    public final TextView tvFavorableRate;

    @NonNull
    public final TextView tvFocusCount;

    private DoctorStatLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAppointCount, @NonNull TextView tvFavorableRate,
            @NonNull TextView tvFocusCount) {
        this.rootView = rootView;
        this.tvAppointCount = tvAppointCount;
        this.tvFavorableRate = tvFavorableRate;
        this.tvFocusCount = tvFocusCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoctorStatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoctorStatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the inflated root as the value that bind casts. The
        // parent, if given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.doctor_stat_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoctorStatLayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        missingId: {
            // The order of checks decides the message. With tv_favorable_rate and tv_focus_count
            // both missing, it reads "Missing required view with ID: tvFavorableRate".
            missingId = "tvAppointCount";
            TextView tvAppointCount = rootView.findViewById(R.id.tv_appoint_count);
            if (tvAppointCount == null) {
                break missingId;
            }

            missingId = "tvFavorableRate";
            TextView tvFavorableRate = rootView.findViewById(R.id.tv_favorable_rate);
            if (tvFavorableRate == null) {
                break missingId;
            }

            missingId = "tvFocusCount";
            TextView tvFocusCount = rootView.findViewById(R.id.tv_focus_count);
            if (tvFocusCount == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; any other root type throws ClassCastException.
            return new DoctorStatLayoutBinding((LinearLayout) rootView, tvAppointCount,
                    tvFavorableRate, tvFocusCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
