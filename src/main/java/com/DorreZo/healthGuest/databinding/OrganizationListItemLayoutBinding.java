/*
 * Typed wrapper for a list-item layout whose only held view is its LinearLayout root; inflate
 * builds the tree from the layout resource and hands it to bind, which wraps it without looking up
 * any child.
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

public final class OrganizationListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrganizationListItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.organization_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrganizationListItemLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here rejects a null root, so it is checked explicitly
    // and reported under the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrganizationListItemLayoutBinding((LinearLayout) rootView);
  }
}
