/*
 * Gives typed access to the member data form: three edit fields, a round avatar image, two text
 * views, an included save button layout and an included toolbar. inflate builds the tree from
 * R.layout.activity_member_data and passes it to bind. bind resolves the eight children in a fixed
 * order and throws on the first one missing. It wraps the two included layouts in their own
 * bindings, then the private constructor fills the final fields.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMemberDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWorkUnit;

  @NonNull
  public final CircleImageView ivUserHead;

  @NonNull
  public final CommonSingleBtnLayoutBinding saveLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvGender;

  private ActivityMemberDataBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDepartment, @NonNull EditText etName, @NonNull EditText etWorkUnit,
      @NonNull CircleImageView ivUserHead, @NonNull CommonSingleBtnLayoutBinding saveLayout,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull TextView tvAreaName,
      @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.etDepartment = etDepartment;
    this.etName = etName;
    this.etWorkUnit = etWorkUnit;
    this.ivUserHead = ivUserHead;
    this.saveLayout = saveLayout;
    this.toolBar = toolBar;
    this.tvAreaName = tvAreaName;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the tree, while a non-null parent still supplies its
    // layout parameters. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_member_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDataBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingId;
    // Breaking out of this block skips the return and reaches the throw with the first missing
    // name. Lookups run in the same order as the fields, so with both iv_user_head and tv_gender
    // absent, the message ends in "ivUserHead".
    missingId: {
      id = R.id.et_department;
      missingId = "etDepartment";
      EditText etDepartment = rootView.findViewById(id);
      if (etDepartment == null) {
        break missingId;
      }

      id = R.id.et_name;
      missingId = "etName";
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_work_unit;
      missingId = "etWorkUnit";
      EditText etWorkUnit = rootView.findViewById(id);
      if (etWorkUnit == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      missingId = "ivUserHead";
      // The found view is assigned to a CircleImageView local, so a view with this ID of a
      // different class fails here with ClassCastException rather than a missing-view error.
      CircleImageView ivUserHead = rootView.findViewById(id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.save_layout;
      missingId = "saveLayout";
      View saveLayout = rootView.findViewById(id);
      if (saveLayout == null) {
        break missingId;
      }
      // The save button area is an included layout and is wrapped in its own binding.
      CommonSingleBtnLayoutBinding binding_saveLayout = CommonSingleBtnLayoutBinding.bind(saveLayout);

      id = R.id.toolBar;
      missingId = "toolBar";
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is likewise wrapped in its own binding type.
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      id = R.id.tv_area_name;
      missingId = "tvAreaName";
      TextView tvAreaName = rootView.findViewById(id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      missingId = "tvGender";
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type raises
      // ClassCastException.
      return new ActivityMemberDataBinding((LinearLayout) rootView, etDepartment, etName,
          etWorkUnit, ivUserHead, binding_saveLayout, binding_toolBar, tvAreaName, tvGender);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
