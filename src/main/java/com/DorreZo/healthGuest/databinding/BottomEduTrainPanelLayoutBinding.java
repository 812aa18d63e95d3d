/*
 * Binds the bottom_edu_train_panel_layout views to typed fields: a RecyclerView, an included title
 * with its own binding, and a TextView. Both inflate overloads inflate the layout, attach it only
 * when asked, and call bind. bind resolves the three IDs in order, wraps the included title root
 * in its binding between the other two lookups, and stops at the first missing view. The private
 * constructor runs only after every check passes.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class BottomEduTrainPanelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for an included layout. Its child views are reached through this object
   * rather than through rootView directly.
   */
  @NonNull
  public final HomeItemHeaderTitleLayoutBinding title;

  @NonNull
  public final TextView tvAboutGetEduTrainCert;

  private BottomEduTrainPanelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull HomeItemHeaderTitleLayoutBinding title,
      @NonNull TextView tvAboutGetEduTrainCert) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvAboutGetEduTrainCert = tvAboutGetEduTrainCert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomEduTrainPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomEduTrainPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout parameters. Attaching happens below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_edu_train_panel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomEduTrainPanelLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.recycler_view;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      missingName = "title";
      // This lookup finds only the included title's root view. The nested bind below is what
      // resolves the title's own children.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      HomeItemHeaderTitleLayoutBinding binding_title = HomeItemHeaderTitleLayoutBinding.bind(title);

      // This check runs after the nested title binding is built. If tv_about_get_edu_train_cert is
      // missing, the message names "tvAboutGetEduTrainCert" and the built title binding is
      // dropped.
      id = R.id.tv_about_get_edu_train_cert;
      missingName = "tvAboutGetEduTrainCert";
      TextView tvAboutGetEduTrainCert = rootView.findViewById(id);
      if (tvAboutGetEduTrainCert == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new BottomEduTrainPanelLayoutBinding((LinearLayout) rootView, recyclerView,
          binding_title, tvAboutGetEduTrainCert);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
