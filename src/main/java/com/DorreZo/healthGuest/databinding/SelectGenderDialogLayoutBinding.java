/*
 * Gives typed access to a gender choice dialog layout whose root is a CardView holding two
 * TextViews. inflate turns the layout resource into a view tree and passes it to bind. bind finds
 * both children in order and builds the binding only when both exist; otherwise it throws with the
 * missing field's name.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class SelectGenderDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvWoman;

  private SelectGenderDialogLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvMan,
      @NonNull TextView tvWoman) {
    this.rootView = rootView;
    this.tvMan = tvMan;
    this.tvWoman = tvWoman;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGenderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGenderDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params; addView does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_gender_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGenderDialogLayoutBinding bind(@NonNull View rootView) {
    // The first required view that is absent is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_man;
      missingId = "tvMan";
      // A missing tv_man stops the lookups before tv_woman and names "tvMan" in the exception.
      TextView tvMan = (TextView) rootView.findViewById(id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tv_woman;
      missingId = "tvWoman";
      TextView tvWoman = (TextView) rootView.findViewById(id);
      if (tvWoman == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails here with ClassCastException.
      return new SelectGenderDialogLayoutBinding((CardView) rootView, tvMan, tvWoman);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
