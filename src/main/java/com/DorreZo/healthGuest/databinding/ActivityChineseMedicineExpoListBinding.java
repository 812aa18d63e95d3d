/*
 * Binds a layout whose root is a LinearLayout to its RecyclerView, its SmartRefreshLayout and an
 * included toolbar, which is exposed as a nested binding. The single-argument inflate forwards
 * with no parent. The three-argument inflate creates the tree and then calls bind, the one place
 * where children are looked up. Lookups run in a fixed order and stop at the first missing view,
 * so callers either get every field filled or an exception naming that view.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityChineseMedicineExpoListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout because bind casts the incoming view to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityChineseMedicineExpoListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChineseMedicineExpoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChineseMedicineExpoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing the parent lets the root pick up
    // layout params suited to that parent; the optional addView then attaches it. A null parent
    // combined with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_chinese_medicine_expo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChineseMedicineExpoListBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the single throw. missingId always
    // holds the name of the step in progress, so the message names the first view that could not
    // be found.
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      // findViewById returns the type of the variable it is assigned to, so a view with this id
      // but of another class fails with ClassCastException rather than producing null.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      missingId = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      missingId = "toolBar";
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the toolbar view is found, so any failure inside it
      // surfaces here, after the two earlier lookups have already passed.
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      return new ActivityChineseMedicineExpoListBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout, binding_toolBar);
    }
    // For example, a layout lacking only smart_refresh_layout produces "Missing required view with
    // ID: smartRefreshLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
