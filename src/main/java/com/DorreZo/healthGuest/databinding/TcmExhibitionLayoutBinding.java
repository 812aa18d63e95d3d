/*
 * Gives typed access to a section layout with a LinearLayout root, a plain View, a RecyclerView
 * and an included header. inflate builds the tree from the layout resource and hands it to bind.
 * bind looks up the three children in order and throws with the first missing field's name. It
 * then wraps the header view in a nested HomeItemHeaderTitleLayoutBinding before constructing this
 * binding.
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

public final class TcmExhibitionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View idStartDiv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HomeItemHeaderTitleLayoutBinding title;

  private TcmExhibitionLayoutBinding(@NonNull LinearLayout rootView, @NonNull View idStartDiv,
      @NonNull RecyclerView recyclerView, @NonNull HomeItemHeaderTitleLayoutBinding title) {
    this.rootView = rootView;
    this.idStartDiv = idStartDiv;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcmExhibitionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcmExhibitionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root; addView does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tcm_exhibition_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcmExhibitionLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.id_start_div;
      missingId = "idStartDiv";
      // Kept as a plain View, so no cast is applied and any view type with this id is accepted.
      View idStartDiv = rootView.findViewById(id);
      if (idStartDiv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      // Looked up as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      // The nested bind runs only after all three lookups succeed; whatever it throws for the
      // included layout propagates out of this bind.
      HomeItemHeaderTitleLayoutBinding binding_title = HomeItemHeaderTitleLayoutBinding.bind(title);

      return new TcmExhibitionLayoutBinding((LinearLayout) rootView, idStartDiv, recyclerView,
          binding_title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
