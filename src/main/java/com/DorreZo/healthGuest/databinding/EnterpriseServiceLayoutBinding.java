/*
 * Binds the views of the enterprise_service_layout resource: four TextViews and a title section
 * that gets its own nested binding, all under a LinearLayout root. inflate builds the view tree
 * and bind resolves each ID in order. The title view is found first and wrapped in a
 * HomeItemHeaderTitleLayoutBinding before the TextViews are looked up. A missing view raises a
 * NullPointerException naming it.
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

public final class EnterpriseServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the title view, not a plain View, so callers reach the title section's
   * children through it.
   */
  @NonNull
  public final HomeItemHeaderTitleLayoutBinding title;

  @NonNull
  public final TextView tvAssociationUnit;

  @NonNull
  public final TextView tvHealthTravel;

  @NonNull
  public final TextView tvHuiwuService;

  @NonNull
  public final TextView tvShenbaoPingshen;

  private EnterpriseServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HomeItemHeaderTitleLayoutBinding title, @NonNull TextView tvAssociationUnit,
      @NonNull TextView tvHealthTravel, @NonNull TextView tvHuiwuService,
      @NonNull TextView tvShenbaoPingshen) {
    this.rootView = rootView;
    this.title = title;
    this.tvAssociationUnit = tvAssociationUnit;
    this.tvHealthTravel = tvHealthTravel;
    this.tvHuiwuService = tvHuiwuService;
    this.tvShenbaoPingshen = tvShenbaoPingshen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached.
   */
  @NonNull
  public static EnterpriseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent, which bind needs.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.enterprise_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseServiceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingView;
    // Every null lookup leaves this block early and reaches the throw below instead of the
    // constructor.
    missingId: {
      id = R.id.title;
      missingView = "title";
      // Fetched as a plain View because the field holds a binding built from it, not the view
      // itself.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is built as soon as the title view is found, before the remaining four
      // lookups run.
      HomeItemHeaderTitleLayoutBinding binding_title = HomeItemHeaderTitleLayoutBinding.bind(title);

      id = R.id.tv_association_unit;
      missingView = "tvAssociationUnit";
      TextView tvAssociationUnit = rootView.findViewById(id);
      if (tvAssociationUnit == null) {
        break missingId;
      }

      id = R.id.tv_health_travel;
      missingView = "tvHealthTravel";
      TextView tvHealthTravel = rootView.findViewById(id);
      if (tvHealthTravel == null) {
        break missingId;
      }

      id = R.id.tv_huiwu_service;
      missingView = "tvHuiwuService";
      TextView tvHuiwuService = rootView.findViewById(id);
      if (tvHuiwuService == null) {
        break missingId;
      }

      id = R.id.tv_shenbao_pingshen;
      missingView = "tvShenbaoPingshen";
      TextView tvShenbaoPingshen = rootView.findViewById(id);
      if (tvShenbaoPingshen == null) {
        break missingId;
      }

      // Only reached once the title and all four TextViews exist; the cast requires a LinearLayout
      // root.
      return new EnterpriseServiceLayoutBinding((LinearLayout) rootView, binding_title,
          tvAssociationUnit, tvHealthTravel, tvHuiwuService, tvShenbaoPingshen);
    }
    // Example: if tv_huiwu_service is missing, the title, tvAssociationUnit and tvHealthTravel are
    // found first, and the message ends in "tvHuiwuService".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
