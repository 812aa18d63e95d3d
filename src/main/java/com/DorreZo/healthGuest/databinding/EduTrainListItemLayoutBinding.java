/*
 * Binds a layout whose LinearLayout root holds an ImageView and five TextViews: tvCourseTitle,
 * tvCredits, tvDoctorLevelName, tvNumberOfLearning and tvSpeakerName. The inflate overloads build
 * the hierarchy and delegate to bind. bind looks up each child in a fixed order and stops at the
 * first missing one, throwing a NullPointerException with that field's name. A binding it returns
 * therefore always has all six views resolved.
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
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

/**
 * 教育培训
 */
public final class EduTrainListItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvCourseTitle;

    @NonNull
    public final TextView tvCredits;

    /**
     * Uses the same tv_doctor_level_name ID as the list item layout; lookups are scoped to this
     * binding's root, so the two do not clash.
     */
    @NonNull
    public final TextView tvDoctorLevelName;

    @NonNull
    public final TextView tvNumberOfLearning;

    @NonNull
    public final TextView tvSpeakerName;

    private EduTrainListItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivImage, @NonNull TextView tvCourseTitle,
            @NonNull TextView tvCredits, @NonNull TextView tvDoctorLevelName,
            @NonNull TextView tvNumberOfLearning, @NonNull TextView tvSpeakerName) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvCourseTitle = tvCourseTitle;
        this.tvCredits = tvCredits;
        this.tvDoctorLevelName = tvDoctorLevelName;
        this.tvNumberOfLearning = tvNumberOfLearning;
        this.tvSpeakerName = tvSpeakerName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EduTrainListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EduTrainListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as this layout's root. The optional attach is done
        // afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.edu_train_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EduTrainListItemLayoutBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        missingId: {
            // The six lookups run in constructor-argument order. For example, if tv_credits and
            // tv_speaker_name are both absent, the block exits at tvCredits and the message reads
            // "Missing required view with ID: tvCredits"; the second missing view is not reported.
            missingId = "ivImage";
            ImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }

            missingId = "tvCourseTitle";
            TextView tvCourseTitle = rootView.findViewById(R.id.tv_course_title);
            if (tvCourseTitle == null) {
                break missingId;
            }

            missingId = "tvCredits";
            TextView tvCredits = rootView.findViewById(R.id.tv_credits);
            if (tvCredits == null) {
                break missingId;
            }

            missingId = "tvDoctorLevelName";
            TextView tvDoctorLevelName = rootView.findViewById(R.id.tv_doctor_level_name);
            if (tvDoctorLevelName == null) {
                break missingId;
            }

            missingId = "tvNumberOfLearning";
            TextView tvNumberOfLearning = rootView.findViewById(R.id.tv_number_of_learning);
            if (tvNumberOfLearning == null) {
                break missingId;
            }

            missingId = "tvSpeakerName";
            TextView tvSpeakerName = rootView.findViewById(R.id.tv_speaker_name);
            if (tvSpeakerName == null) {
                break missingId;
            }

            // Reached only with all six views found; the cast also requires the layout root to be
            // a LinearLayout.
            return new EduTrainListItemLayoutBinding((LinearLayout) rootView, ivImage,
                    tvCourseTitle, tvCredits, tvDoctorLevelName, tvNumberOfLearning, tvSpeakerName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
