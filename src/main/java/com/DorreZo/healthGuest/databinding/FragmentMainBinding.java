/*
 * Binds the fragment_main layout: a LinearLayout root, a SmartRefreshLayout, and a child view
 * wrapped as MainPageLayoutBinding. The inflate overloads inflate fragment_main and pass its root
 * to bind. bind finds main_layout first and smart_refresh_layout second, throwing
 * NullPointerException with the field name of the first one missing.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built in bind by passing the view with ID main_layout to MainPageLayoutBinding.bind.
   */
  @NonNull
  public final MainPageLayoutBinding mainLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull MainPageLayoutBinding mainLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    String missingField;
    missingId: {
      id = R.id.main_layout;
      missingField = "mainLayout";
      View mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }
      // Runs before the refresh layout lookup. If smart_refresh_layout is absent, this binding is
      // already built and is discarded when the exception is thrown.
      MainPageLayoutBinding binding_mainLayout = MainPageLayoutBinding.bind(mainLayout);

      id = R.id.smart_refresh_layout;
      missingField = "smartRefreshLayout";
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentMainBinding((LinearLayout) rootView, binding_mainLayout,
          smartRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
