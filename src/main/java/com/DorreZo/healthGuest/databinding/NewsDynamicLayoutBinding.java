/*
 * Binds a news section whose LinearLayout root contains an inner LinearLayout and two description
 * TextViews. It also serves as a nested binding: MainPageLayoutBinding.bind passes the view under
 * news_dynamic_layout to bind here. That view must therefore be a LinearLayout with all three
 * children, or the page binding fails with this class's exception.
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

public final class NewsDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner container separate from rootView. tvNewsDes1 and tvNewsDes2 are looked up from the
   * root, not from this view, so they need not sit inside it.
   */
  @NonNull
  public final LinearLayout llNewsDes;

  @NonNull
  public final TextView tvNewsDes1;

  @NonNull
  public final TextView tvNewsDes2;

  private NewsDynamicLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNewsDes, @NonNull TextView tvNewsDes1,
      @NonNull TextView tvNewsDes2) {
    this.rootView = rootView;
    this.llNewsDes = llNewsDes;
    this.tvNewsDes1 = tvNewsDes1;
    this.tvNewsDes2 = tvNewsDes2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDynamicLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups stop at the first absent id. With no ll_news_des, the message ends in llNewsDes
      // and the two text views are not searched.
      missingId = "llNewsDes";
      LinearLayout llNewsDes = rootView.findViewById(R.id.ll_news_des);
      if (llNewsDes == null) {
        break missingId;
      }

      missingId = "tvNewsDes1";
      TextView tvNewsDes1 = rootView.findViewById(R.id.tv_news_des1);
      if (tvNewsDes1 == null) {
        break missingId;
      }

      missingId = "tvNewsDes2";
      TextView tvNewsDes2 = rootView.findViewById(R.id.tv_news_des2);
      if (tvNewsDes2 == null) {
        break missingId;
      }

      return new NewsDynamicLayoutBinding((LinearLayout) rootView, llNewsDes, tvNewsDes1,
          tvNewsDes2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
