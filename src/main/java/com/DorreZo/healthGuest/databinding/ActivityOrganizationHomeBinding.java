/*
 * Binds the organization-home layout to typed fields: one JzvdStd view and four nested bindings
 * for the album, base-info, production and toolbar includes, all below a LinearLayout root.
 * Inflation goes through bind, which resolves the children in field order. It wraps each included
 * subtree in its own binding class before the constructor runs. A failed lookup stops bind at once
 * with the field name, so no partly built instance is ever returned.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.DorreZo.healthGuest.R;

public final class ActivityOrganizationHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built by calling EnterpriseAlbumPartLayoutBinding.bind on the view found under
   * album_part. The other three nested fields are formed the same way from their own IDs.
   */
  @NonNull
  public final EnterpriseAlbumPartLayoutBinding albumPart;

  @NonNull
  public final EnterpriseBaseInfoLayoutBinding enterpriseBaseInfo;

  @NonNull
  public final JzvdStd jzvdStd;

  @NonNull
  public final EnterpriseProductionLayoutBinding production;

  @NonNull
  public final TopToolbarLayoutBinding toolBar;

  private ActivityOrganizationHomeBinding(@NonNull LinearLayout rootView,
      @NonNull EnterpriseAlbumPartLayoutBinding albumPart,
      @NonNull EnterpriseBaseInfoLayoutBinding enterpriseBaseInfo, @NonNull JzvdStd jzvdStd,
      @NonNull EnterpriseProductionLayoutBinding production,
      @NonNull TopToolbarLayoutBinding toolBar) {
    this.rootView = rootView;
    this.albumPart = albumPart;
    this.enterpriseBaseInfo = enterpriseBaseInfo;
    this.jzvdStd = jzvdStd;
    this.production = production;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganizationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here, since attachToRoot is false. A true
    // attachToParent then adds the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_organization_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "albumPart";
      View albumPart = rootView.findViewById(R.id.album_part);
      if (albumPart == null) {
        break missingId;
      }
      // Any exception from this nested bind call leaves the method at once, before the remaining
      // lookups run.
      EnterpriseAlbumPartLayoutBinding binding_albumPart = EnterpriseAlbumPartLayoutBinding.bind(albumPart);

      missingId = "enterpriseBaseInfo";
      View enterpriseBaseInfo = rootView.findViewById(R.id.enterprise_base_info);
      if (enterpriseBaseInfo == null) {
        break missingId;
      }
      EnterpriseBaseInfoLayoutBinding binding_enterpriseBaseInfo = EnterpriseBaseInfoLayoutBinding.bind(enterpriseBaseInfo);

      missingId = "jzvdStd";
      // JzvdStd is a direct child, not an include, so it is stored as found without a nested
      // binding.
      JzvdStd jzvdStd = rootView.findViewById(R.id.jzvdStd);
      if (jzvdStd == null) {
        break missingId;
      }

      missingId = "production";
      View production = rootView.findViewById(R.id.production);
      if (production == null) {
        break missingId;
      }
      EnterpriseProductionLayoutBinding binding_production = EnterpriseProductionLayoutBinding.bind(production);

      missingId = "toolBar";
      View toolBar = rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_toolBar = TopToolbarLayoutBinding.bind(toolBar);

      return new ActivityOrganizationHomeBinding((LinearLayout) rootView, binding_albumPart,
          binding_enterpriseBaseInfo, jzvdStd, binding_production, binding_toolBar);
    }
    // Reached only through a break. With both production and toolBar absent, production is checked
    // first, so the message ends in "production".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
