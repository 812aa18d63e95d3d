/*
 * Binds a list item layout whose LinearLayout root holds a nested head section and seven
 * TextViews. bind first resolves the head view and wraps it with
 * DoctorHeadPhotoLevelLayoutBinding.bind. It then looks up the TextViews one at a time in a fixed
 * order and stops at the first absent one. Callers read the public fields to fill in the item.
 * Both inflate overloads create the hierarchy and funnel into bind.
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

public final class DoctorListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DoctorHeadPhotoLevelLayoutBinding doctorHead;

    @NonNull
    public final TextView tvAppointCount;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvDepartmentName;

    @NonNull
    public final TextView tvDoctorIntroduce;

    @NonNull
    public final TextView tvDoctorLevelName;

    @NonNull
    public final TextView tvDoctorName;

    @NonNull
    public final TextView tvFocusCount;

    private DoctorListItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull DoctorHeadPhotoLevelLayoutBinding doctorHead,
            @NonNull TextView tvAppointCount, @NonNull TextView tvBtn,
            @NonNull TextView tvDepartmentName, @NonNull TextView tvDoctorIntroduce,
            @NonNull TextView tvDoctorLevelName, @NonNull TextView tvDoctorName,
            @NonNull TextView tvFocusCount) {
        this.rootView = rootView;
        this.doctorHead = doctorHead;
        this.tvAppointCount = tvAppointCount;
        this.tvBtn = tvBtn;
        this.tvDepartmentName = tvDepartmentName;
        this.tvDoctorIntroduce = tvDoctorIntroduce;
        this.tvDoctorLevelName = tvDoctorLevelName;
        this.tvDoctorName = tvDoctorName;
        this.tvFocusCount = tvFocusCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DoctorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DoctorListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here so the returned view is the item's own root, not the parent. When
        // attaching is requested, addView below does it and needs a non-null parent.
        View root = inflater.inflate(R.layout.doctor_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DoctorListItemLayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        missingId: {
            missingId = "doctorHead";
            // Looked up as a plain View because only its subtree is needed. The nested binding is
            // created right after, before any TextView is checked.
            View doctorHead = rootView.findViewById(R.id.doctor_head);
            if (doctorHead == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so the nested bind's handling of the head section
            // comes first. A missing head view itself is caught above and reported as
            // "doctorHead".
            DoctorHeadPhotoLevelLayoutBinding binding_doctorHead = DoctorHeadPhotoLevelLayoutBinding.bind(doctorHead);

            // Checks follow the order of the constructor's arguments. For example, if tv_btn and
            // tv_doctor_name are both absent, the block exits at tvBtn and the message reads
            // "Missing required view with ID: tvBtn".
            missingId = "tvAppointCount";
            TextView tvAppointCount = rootView.findViewById(R.id.tv_appoint_count);
            if (tvAppointCount == null) {
                break missingId;
            }

            missingId = "tvBtn";
            TextView tvBtn = rootView.findViewById(R.id.tv_btn);
            if (tvBtn == null) {
                break missingId;
            }

            missingId = "tvDepartmentName";
            TextView tvDepartmentName = rootView.findViewById(R.id.tv_department_name);
            if (tvDepartmentName == null) {
                break missingId;
            }

            missingId = "tvDoctorIntroduce";
            TextView tvDoctorIntroduce = rootView.findViewById(R.id.tv_doctor_introduce);
            if (tvDoctorIntroduce == null) {
                break missingId;
            }

            missingId = "tvDoctorLevelName";
            TextView tvDoctorLevelName = rootView.findViewById(R.id.tv_doctor_level_name);
            if (tvDoctorLevelName == null) {
                break missingId;
            }

            missingId = "tvDoctorName";
            TextView tvDoctorName = rootView.findViewById(R.id.tv_doctor_name);
            if (tvDoctorName == null) {
                break missingId;
            }

            missingId = "tvFocusCount";
            TextView tvFocusCount = rootView.findViewById(R.id.tv_focus_count);
            if (tvFocusCount == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new DoctorListItemLayoutBinding((LinearLayout) rootView, binding_doctorHead,
                    tvAppointCount, tvBtn, tvDepartmentName, tvDoctorIntroduce, tvDoctorLevelName,
                    tvDoctorName, tvFocusCount);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
