/*
 * Binds the views of the enterprise_production_list_item_layout resource: an ImageView and two
 * TextViews under a LinearLayout root. inflate builds the view tree and bind fills the fields in
 * the order ivImage, tvDes, tvTitle. bind throws at the first view it cannot find.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class EnterpriseProductionListItemLayoutBinding implements ViewBinding {
  /**
   * The layout root, handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private EnterpriseProductionListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller adds the root to a container later.
   */
  @NonNull
  public static EnterpriseProductionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseProductionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root, which bind needs. Attaching happens
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.enterprise_production_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseProductionListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingView;
    // A null lookup breaks to the throw; missingView names the view that was looked up last.
    missingId: {
      id = R.id.iv_image;
      missingView = "ivImage";
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_des;
      missingView = "tvDes";
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout.
      return new EnterpriseProductionListItemLayoutBinding((LinearLayout) rootView, ivImage, tvDes,
          tvTitle);
    }
    // Example: when only tv_title is absent, ivImage and tvDes are found, and the message ends in
    // "tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
