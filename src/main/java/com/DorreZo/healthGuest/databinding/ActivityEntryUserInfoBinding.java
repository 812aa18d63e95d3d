/*
 * Binds the user-info entry form: three EditTexts, two RelativeLayout rows with matching
 * ImageViews, a region TextView, and two included sub-layouts for the finish button and toolbar.
 * inflate builds the tree detached and passes its root to bind. bind resolves ten children in
 * field order and throws on the first one absent. The instance is built only when every child is
 * present, so form code can read all fields without null checks.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ActivityEntryUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDepartment;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWorkUnit;

  @NonNull
  public final CommonSingleBtnLayoutBinding finishLayout;

  @NonNull
  public final ImageView ivSelectMan;

  @NonNull
  public final ImageView ivSelectWoman;

  @NonNull
  public final RelativeLayout rlSelectMan;

  @NonNull
  public final RelativeLayout rlSelectWoman;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final TextView tvSelectRegion;

  /**
   * The parameters follow field order. Several share a type (three EditTexts, two ImageViews, two
   * RelativeLayouts), so swapping two of them still compiles but wires the wrong view to a field.
   */
  private ActivityEntryUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDepartment, @NonNull EditText etName, @NonNull EditText etWorkUnit,
      @NonNull CommonSingleBtnLayoutBinding finishLayout, @NonNull ImageView ivSelectMan,
      @NonNull ImageView ivSelectWoman, @NonNull RelativeLayout rlSelectMan,
      @NonNull RelativeLayout rlSelectWoman, @NonNull TopToolbarLayoutBinding toolBar,
      @NonNull TextView tvSelectRegion) {
    this.rootView = rootView;
    this.etDepartment = etDepartment;
    this.etName = etName;
    this.etWorkUnit = etWorkUnit;
    this.finishLayout = finishLayout;
    this.ivSelectMan = ivSelectMan;
    this.ivSelectWoman = ivSelectWoman;
    this.rlSelectMan = rlSelectMan;
    this.rlSelectWoman = rlSelectWoman;
    this.toolBar = toolBar;
    this.tvSelectRegion = tvSelectRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntryUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntryUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the root passed to bind the layout's own root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_entry_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntryUserInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The ten lookups run top to bottom, and the first null breaks to the throw. If et_name and
    // tv_select_region are both absent, the message names only etName.
    missingId: {
      missingId = "etDepartment";
      // Because findViewById is generic, an id found on a view that is not an EditText throws
      // ClassCastException here rather than being reported as missing.
      EditText etDepartment = rootView.findViewById(R.id.et_department);
      if (etDepartment == null) {
        break missingId;
      }

      missingId = "etName";
      EditText etName = rootView.findViewById(R.id.et_name);
      if (etName == null) {
        break missingId;
      }

      missingId = "etWorkUnit";
      EditText etWorkUnit = rootView.findViewById(R.id.et_work_unit);
      if (etWorkUnit == null) {
        break missingId;
      }

      missingId = "finishLayout";
      View finishLayout = rootView.findViewById(R.id.finish_layout);
      if (finishLayout == null) {
        break missingId;
      }
      // The finish-button sub-layout is wrapped right after its null check, so its nested bind
      // never gets null.
      CommonSingleBtnLayoutBinding binding_finishLayout = CommonSingleBtnLayoutBinding.bind(finishLayout);

      missingId = "ivSelectMan";
      ImageView ivSelectMan = rootView.findViewById(R.id.iv_select_man);
      if (ivSelectMan == null) {
        break missingId;
      }

      missingId = "ivSelectWoman";
      ImageView ivSelectWoman = rootView.findViewById(R.id.iv_select_woman);
      if (ivSelectWoman == null) {
        break missingId;
      }

      missingId = "rlSelectMan";
      RelativeLayout rlSelectMan = rootView.findViewById(R.id.rl_select_man);
      if (rlSelectMan == null) {
        break missingId;
      }

      missingId = "rlSelectWoman";
      RelativeLayout rlSelectWoman = rootView.findViewById(R.id.rl_select_woman);
      if (rlSelectWoman == null) {
        break missingId;
      }

      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      missingId = "tvSelectRegion";
      TextView tvSelectRegion = rootView.findViewById(R.id.tv_select_region);
      if (tvSelectRegion == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly for the same-typed views, and the
      // root must be a LinearLayout for the cast.
      return new ActivityEntryUserInfoBinding((LinearLayout) rootView, etDepartment, etName,
          etWorkUnit, binding_finishLayout, ivSelectMan, ivSelectWoman, rlSelectMan, rlSelectWoman,
          binding_toolBar, tvSelectRegion);
    }
    // The message uses the field name, for example tvSelectRegion rather than tv_select_region.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
