/*
 * Gives typed access to the views of the enterprise_base_info_layout resource. The inflate
 * overloads inflate that layout and pass its root to bind, which looks up seven TextViews by ID
 * and hands them, with the root, to the private constructor. Either every field is filled or no
 * binding is returned at all.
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

public final class EnterpriseBaseInfoLayoutBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvEnterpriseAddress;

  @NonNull
  public final TextView tvEnterpriseCall;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvExpandAll;

  @NonNull
  public final TextView tvIntroduceDes;

  @NonNull
  public final TextView tvOrganizationIntroduceLabel;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private EnterpriseBaseInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCall,
      @NonNull TextView tvEnterpriseAddress, @NonNull TextView tvEnterpriseCall,
      @NonNull TextView tvEnterpriseName, @NonNull TextView tvExpandAll,
      @NonNull TextView tvIntroduceDes, @NonNull TextView tvOrganizationIntroduceLabel) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvEnterpriseAddress = tvEnterpriseAddress;
    this.tvEnterpriseCall = tvEnterpriseCall;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvExpandAll = tvExpandAll;
    this.tvIntroduceDes = tvIntroduceDes;
    this.tvOrganizationIntroduceLabel = tvOrganizationIntroduceLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static EnterpriseBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseBaseInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; attaching is then done by hand. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.enterprise_base_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseBaseInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingView;
    // A null lookup breaks out of this block to the throw below and skips the constructor. The
    // views are tried in order, so missingView names the first absent view, not any later one.
    missingId: {
      id = R.id.tv_call;
      missingView = "tvCall";
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_address;
      missingView = "tvEnterpriseAddress";
      TextView tvEnterpriseAddress = rootView.findViewById(id);
      if (tvEnterpriseAddress == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_call;
      missingView = "tvEnterpriseCall";
      TextView tvEnterpriseCall = rootView.findViewById(id);
      if (tvEnterpriseCall == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      missingView = "tvEnterpriseName";
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_expand_all;
      missingView = "tvExpandAll";
      TextView tvExpandAll = rootView.findViewById(id);
      if (tvExpandAll == null) {
        break missingId;
      }

      id = R.id.tv_introduce_des;
      missingView = "tvIntroduceDes";
      TextView tvIntroduceDes = rootView.findViewById(id);
      if (tvIntroduceDes == null) {
        break missingId;
      }

      id = R.id.tv_organization_introduce_label;
      missingView = "tvOrganizationIntroduceLabel";
      TextView tvOrganizationIntroduceLabel = rootView.findViewById(id);
      if (tvOrganizationIntroduceLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // all seven views were found.
      return new EnterpriseBaseInfoLayoutBinding((LinearLayout) rootView, tvCall,
          tvEnterpriseAddress, tvEnterpriseCall, tvEnterpriseName, tvExpandAll, tvIntroduceDes,
          tvOrganizationIntroduceLabel);
    }
    // Example: if tv_enterprise_address is absent, tvCall is found, the second lookup breaks out,
    // and the message reads "Missing required view with ID: tvEnterpriseAddress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
