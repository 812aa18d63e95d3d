/*
 * Binds the views of the enterprise_production_layout resource: a RecyclerView, a RelativeLayout,
 * three TextViews and the LinearLayout root. inflate creates the view tree from the layout and
 * passes it to bind. bind looks up each child by ID in declaration order and builds the binding
 * only when all five are present. Otherwise it throws a NullPointerException naming the first
 * absent view, so callers never see a binding with a null field.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class EnterpriseProductionLayoutBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts it to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.recycler_view; other bindings also look up that same ID within their own
   * roots.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlMoreProductionOrEvent;

  @NonNull
  public final TextView tvMoreProductionOrEvent;

  @NonNull
  public final TextView tvNoProductionOrEventTips;

  @NonNull
  public final TextView tvProductOrEventLabel;

  private EnterpriseProductionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlMoreProductionOrEvent,
      @NonNull TextView tvMoreProductionOrEvent, @NonNull TextView tvNoProductionOrEventTips,
      @NonNull TextView tvProductOrEventLabel) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlMoreProductionOrEvent = rlMoreProductionOrEvent;
    this.tvMoreProductionOrEvent = tvMoreProductionOrEvent;
    this.tvNoProductionOrEventTips = tvNoProductionOrEventTips;
    this.tvProductOrEventLabel = tvProductOrEventLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static EnterpriseProductionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseProductionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed here on purpose: inflate then returns the layout root itself,
    // and attaching follows by hand only when requested. A true attachToParent needs a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.enterprise_production_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseProductionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingView;
    // Breaking out of this labelled block is the only way to reach the throw, and every lookup
    // that can return null does so.
    missingId: {
      id = R.id.recycler_view;
      missingView = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_more_production_or_event;
      missingView = "rlMoreProductionOrEvent";
      // The container is found by its own ID and is held as a RelativeLayout, independently of the
      // TextView looked up next.
      RelativeLayout rlMoreProductionOrEvent = rootView.findViewById(id);
      if (rlMoreProductionOrEvent == null) {
        break missingId;
      }

      id = R.id.tv_more_production_or_event;
      missingView = "tvMoreProductionOrEvent";
      TextView tvMoreProductionOrEvent = rootView.findViewById(id);
      if (tvMoreProductionOrEvent == null) {
        break missingId;
      }

      id = R.id.tv_no_production_or_event_tips;
      missingView = "tvNoProductionOrEventTips";
      TextView tvNoProductionOrEventTips = rootView.findViewById(id);
      if (tvNoProductionOrEventTips == null) {
        break missingId;
      }

      id = R.id.tv_product_or_event_label;
      missingView = "tvProductOrEventLabel";
      TextView tvProductOrEventLabel = rootView.findViewById(id);
      if (tvProductOrEventLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new EnterpriseProductionLayoutBinding((LinearLayout) rootView, recyclerView,
          rlMoreProductionOrEvent, tvMoreProductionOrEvent, tvNoProductionOrEventTips,
          tvProductOrEventLabel);
    }
    // Example: if tv_no_production_or_event_tips is missing, three lookups pass, the fourth breaks
    // out, and the message reads "Missing required view with ID: tvNoProductionOrEventTips".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
