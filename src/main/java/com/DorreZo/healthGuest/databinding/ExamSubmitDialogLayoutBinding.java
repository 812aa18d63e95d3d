/*
 * Binds the views of the exam_submit_dialog_layout resource, whose root is a CardView holding four
 * TextViews. inflate builds the view tree and bind looks up tvCancel, tvConfirm, tvContent and
 * tvTitle in that order. A binding is created only when all four are present; otherwise bind
 * throws a NullPointerException naming the first one missing.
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

public final class ExamSubmitDialogLayoutBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other bindings here, this root is typed CardView, and
   * getRoot returns it as one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ExamSubmitDialogLayoutBinding(@NonNull CardView rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent, no attaching, and no layout parameters from a container.
   */
  @NonNull
  public static ExamSubmitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamSubmitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the card itself rather than parent, which bind casts.
    // Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.exam_submit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamSubmitDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingView;
    // A null lookup breaks out here, skipping the constructor; missingView still holds that view's
    // name.
    missingId: {
      id = R.id.tv_cancel;
      missingView = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingView = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingView = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, for example a view from another
      // layout with the same child IDs.
      return new ExamSubmitDialogLayoutBinding((CardView) rootView, tvCancel, tvConfirm, tvContent,
          tvTitle);
    }
    // Example: if tv_content is missing, tvCancel and tvConfirm are found, and the message reads
    // "Missing required view with ID: tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
