/*
 * Binds a layout holding a single RecyclerView under a LinearLayout root. inflate produces the
 * view tree from the layout resource and passes it to bind, which throws a NullPointerException
 * naming "recyclerView" if that child is absent and otherwise returns the wrapper.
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

public final class PopupwindowRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupwindowRecyclerViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the tree is attached through addView, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.popupwindow_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowRecyclerViewBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      // The cast runs before the null check, so a view with this id of another type fails with
      // ClassCastException rather than the missing-view message.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupwindowRecyclerViewBinding((LinearLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
