/*
 * Holds typed references for the fragment_mine layout under a LinearLayout root. Its children are
 * a plain View, a toolbar bound through TopToolbarLayoutBinding, a block bound through
 * MineBaseInfoLayoutBinding, and four views each bound through MineListItemLayoutBinding. inflate
 * creates the layout and passes its root to bind. bind finds the seven children by ID in a fixed
 * order, wraps six of them in their own bindings, and throws NullPointerException naming the first
 * one missing.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * feedback, mineCourse, mineOrder and setting share the MineListItemLayoutBinding type, so each
   * is a separate instance bound to a different view.
   */
  @NonNull
  public final MineListItemLayoutBinding feedback;

  @NonNull
  public final MineBaseInfoLayoutBinding mineBaseInfo;

  @NonNull
  public final MineListItemLayoutBinding mineCourse;

  @NonNull
  public final MineListItemLayoutBinding mineOrder;

  @NonNull
  public final MineListItemLayoutBinding setting;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  @NonNull
  public final View topEmptyView;

  /**
   * Private; its only caller is bind, which passes the seven children in the order they were
   * found.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull MineListItemLayoutBinding feedback,
      @NonNull MineBaseInfoLayoutBinding mineBaseInfo,
      @NonNull MineListItemLayoutBinding mineCourse,
      @NonNull MineListItemLayoutBinding mineOrder,
      @NonNull MineListItemLayoutBinding setting,
      @NonNull TopToolbarLayoutBinding toolBar, @NonNull View topEmptyView) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.mineBaseInfo = mineBaseInfo;
    this.mineCourse = mineCourse;
    this.mineOrder = mineOrder;
    this.setting = setting;
    this.toolBar = toolBar;
    this.topEmptyView = topEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the fragment_mine root itself, which bind
    // casts to LinearLayout. Attaching happens below only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    String missingField;
    // Each lookup sets missingField first and is null-checked before any nested bind call, so a
    // missing view is reported by name rather than passed on. For example, with mine_order
    // missing, feedback, mineBaseInfo and mineCourse are bound, then the message ends in
    // mineOrder.
    missingId: {
      id = R.id.feedback;
      missingField = "feedback";
      View feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }
      MineListItemLayoutBinding binding_feedback = MineListItemLayoutBinding.bind(feedback);

      id = R.id.mine_base_info;
      missingField = "mineBaseInfo";
      View mineBaseInfo = rootView.findViewById(id);
      if (mineBaseInfo == null) {
        break missingId;
      }
      MineBaseInfoLayoutBinding binding_mineBaseInfo = MineBaseInfoLayoutBinding.bind(mineBaseInfo);

      id = R.id.mine_course;
      missingField = "mineCourse";
      View mineCourse = rootView.findViewById(id);
      if (mineCourse == null) {
        break missingId;
      }
      MineListItemLayoutBinding binding_mineCourse = MineListItemLayoutBinding.bind(mineCourse);

      id = R.id.mine_order;
      missingField = "mineOrder";
      View mineOrder = rootView.findViewById(id);
      if (mineOrder == null) {
        break missingId;
      }
      MineListItemLayoutBinding binding_mineOrder = MineListItemLayoutBinding.bind(mineOrder);

      id = R.id.setting;
      missingField = "setting";
      View setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }
      MineListItemLayoutBinding binding_setting = MineListItemLayoutBinding.bind(setting);

      id = R.id.toolBar;
      missingField = "toolBar";
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      id = R.id.top_empty_view;
      missingField = "topEmptyView";
      // topEmptyView is the only child kept as a raw View with no nested binding.
      View topEmptyView = rootView.findViewById(id);
      if (topEmptyView == null) {
        break missingId;
      }

      return new FragmentMineBinding((LinearLayout) rootView, binding_feedback, binding_mineBaseInfo,
          binding_mineCourse, binding_mineOrder, binding_setting, binding_toolBar, topEmptyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
