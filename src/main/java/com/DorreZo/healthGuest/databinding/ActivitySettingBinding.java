/*
 * Binds the settings layout: three items sharing the SettingListItemLayoutBinding type, a
 * bottom-button include and a toolbar include, all below a LinearLayout root. Every child here is
 * an include, so bind finds each one by ID and immediately wraps it in its nested binding, in
 * declaration order. A missing child ends bind with an exception naming the field. Otherwise the
 * five bindings go to the private constructor.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * appUpgrade, clearCache and modifyPass share one binding class but wrap different subtrees,
   * found under app_upgrade, clear_cache and modify_pass.
   */
  @NonNull
  public final SettingListItemLayoutBinding appUpgrade;

  @NonNull
  public final BottomBtnLayoutBinding bottomBtnLayout;

  @NonNull
  public final SettingListItemLayoutBinding clearCache;

  @NonNull
  public final SettingListItemLayoutBinding modifyPass;

  @NonNull
  public final TopToolbarLayoutBinding topBar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SettingListItemLayoutBinding appUpgrade,
      @NonNull BottomBtnLayoutBinding bottomBtnLayout,
      @NonNull SettingListItemLayoutBinding clearCache,
      @NonNull SettingListItemLayoutBinding modifyPass, @NonNull TopToolbarLayoutBinding topBar) {
    this.rootView = rootView;
    this.appUpgrade = appUpgrade;
    this.bottomBtnLayout = bottomBtnLayout;
    this.clearCache = clearCache;
    this.modifyPass = modifyPass;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters because attachToRoot is false. A true attachToParent
    // adds the root below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    String missingId;
    missingId: {
      missingId = "appUpgrade";
      View appUpgrade = rootView.findViewById(R.id.app_upgrade);
      if (appUpgrade == null) {
        break missingId;
      }
      // Any exception from a nested bind leaves at once, before the next lookup, so
      // bottom_btn_layout is not checked if this call fails.
      SettingListItemLayoutBinding binding_appUpgrade = SettingListItemLayoutBinding.bind(appUpgrade);

      missingId = "bottomBtnLayout";
      View bottomBtnLayout = rootView.findViewById(R.id.bottom_btn_layout);
      if (bottomBtnLayout == null) {
        break missingId;
      }
      BottomBtnLayoutBinding binding_bottomBtnLayout = BottomBtnLayoutBinding.bind(bottomBtnLayout);

      missingId = "clearCache";
      View clearCache = rootView.findViewById(R.id.clear_cache);
      if (clearCache == null) {
        break missingId;
      }
      SettingListItemLayoutBinding binding_clearCache = SettingListItemLayoutBinding.bind(clearCache);

      missingId = "modifyPass";
      View modifyPass = rootView.findViewById(R.id.modify_pass);
      if (modifyPass == null) {
        break missingId;
      }
      SettingListItemLayoutBinding binding_modifyPass = SettingListItemLayoutBinding.bind(modifyPass);

      missingId = "topBar";
      View topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      TopToolbarLayoutBinding binding_topBar = TopToolbarLayoutBinding.bind(topBar);

      // The cast requires the bound root to be a LinearLayout. Another root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_appUpgrade,
          binding_bottomBtnLayout, binding_clearCache, binding_modifyPass, binding_topBar);
    }
    // With clear_cache absent, the message reads "Missing required view with ID: clearCache",
    // which is the field name rather than the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
