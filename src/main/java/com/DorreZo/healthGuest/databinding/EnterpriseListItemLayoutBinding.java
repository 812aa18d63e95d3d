/*
 * Binds the views of the enterprise_list_item_layout resource: a CircleImageView and three
 * TextViews, held under a LinearLayout root. inflate builds the view tree and bind looks up each
 * child by ID in a fixed order. The first missing child raises a NullPointerException instead of
 * returning a partly filled binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class EnterpriseListItemLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view as passed to bind, handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image view from the circleimageview library; bind finds it by ID like the TextViews.
   */
  @NonNull
  public final CircleImageView ivEnterpriseLogo;

  @NonNull
  public final TextView tvEnterpriseAddr;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvEnterpriseTelNumber;

  private EnterpriseListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivEnterpriseLogo, @NonNull TextView tvEnterpriseAddr,
      @NonNull TextView tvEnterpriseName, @NonNull TextView tvEnterpriseTelNumber) {
    this.rootView = rootView;
    this.ivEnterpriseLogo = ivEnterpriseLogo;
    this.tvEnterpriseAddr = tvEnterpriseAddr;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnterpriseTelNumber = tvEnterpriseTelNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the result is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static EnterpriseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate still uses parent to build layout parameters but returns the
    // item's own root, so bind can look up children inside it. If attachToParent is true while
    // parent is null, addView fails.
    View root = inflater.inflate(R.layout.enterprise_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingView;
    // Any null lookup jumps past the return to the throw, with missingView still holding the name
    // that was set just before that lookup.
    missingId: {
      id = R.id.iv_enterprise_logo;
      missingView = "ivEnterpriseLogo";
      CircleImageView ivEnterpriseLogo = rootView.findViewById(id);
      if (ivEnterpriseLogo == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_addr;
      missingView = "tvEnterpriseAddr";
      TextView tvEnterpriseAddr = rootView.findViewById(id);
      if (tvEnterpriseAddr == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_name;
      missingView = "tvEnterpriseName";
      TextView tvEnterpriseName = rootView.findViewById(id);
      if (tvEnterpriseName == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_tel_number;
      missingView = "tvEnterpriseTelNumber";
      TextView tvEnterpriseTelNumber = rootView.findViewById(id);
      if (tvEnterpriseTelNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails after all four lookups have succeeded.
      return new EnterpriseListItemLayoutBinding((LinearLayout) rootView, ivEnterpriseLogo,
          tvEnterpriseAddr, tvEnterpriseName, tvEnterpriseTelNumber);
    }
    // Example: with tv_enterprise_tel_number missing, the first three lookups pass and the message
    // ends in "tvEnterpriseTelNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
