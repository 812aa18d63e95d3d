/*
 * Binds the app_upgrade_dialog_layout views to six typed fields: a button group, a progress bar
 * and four text views. Both inflate overloads funnel into bind. bind resolves the IDs in a fixed
 * order inside a labeled block. Any miss breaks out to a single throw that names the field last
 * assigned to missingName. A successful pass builds the instance through the private constructor,
 * so all seven stored views are non-null.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class AppUpgradeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, separate from rootView, which is the whole dialog's top
   * layout.
   */
  @NonNull
  public final LinearLayout llBtnGroupView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Instances can only be created from bind, after every view below has been found.
   */
  private AppUpgradeDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBtnGroupView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBtnGroupView = llBtnGroupView;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpgradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpgradeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater does not attach the root itself. Attaching
    // happens only through addView below, and a null parent there throws.
    View root = inflater.inflate(R.layout.app_upgrade_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpgradeDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its field name.
    int id;
    String missingName;
    missingId: {
      // The order of these six lookups decides which name is reported. For example, if tv_confirm
      // is absent but the three earlier views exist, missingName is "tvConfirm" at the break. The
      // message then ends with "tvConfirm", and tv_content and tv_title are never looked up.
      id = R.id.ll_btn_group_view;
      missingName = "llBtnGroupView";
      LinearLayout llBtnGroupView = rootView.findViewById(id);
      if (llBtnGroupView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      missingName = "progressBar";
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      missingName = "tvCancel";
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingName = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AppUpgradeDialogLayoutBinding((LinearLayout) rootView, llBtnGroupView, progressBar,
          tvCancel, tvConfirm, tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
