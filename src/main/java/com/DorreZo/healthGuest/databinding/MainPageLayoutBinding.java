/*
 * Binds the main page's LinearLayout root to a banner, an image, a bottom container and six
 * included sections. For each included section, bind finds the section root by id and immediately
 * wraps it in that section's own binding. The page object therefore gives typed access to nested
 * views through fields such as mainMenuButton1Group. Lookups run in field order and stop at the
 * first absent id, after which a NullPointerException names that field.
 */
package com.DorreZo.healthGuest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.DorreZo.healthGuest.R;
import com.youth.banner.Banner;

public final class MainPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * A nested binding created inside bind from the view with id bottom_edu_train_panel_layout, so
   * its fields reach views inside that section.
   */
  @NonNull
  public final BottomEduTrainPanelLayoutBinding bottomEduTrainPanelLayout;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final EnterpriseServiceLayoutBinding enterpriseServiceLayout;

  @NonNull
  public final ImageView ivMainHomeTopPic;

  /**
   * Built by MainMenuButton1LayoutBinding.bind. The view under main_menu_button1_group must
   * therefore be a GridLayout holding all eight menu TextViews, or page binding fails.
   */
  @NonNull
  public final MainMenuButton1LayoutBinding mainMenuButton1Group;

  @NonNull
  public final NewsDynamicLayoutBinding newsDynamicLayout;

  @NonNull
  public final SearchTextViewLayoutBinding searchLayout;

  @NonNull
  public final TcmExhibitionLayoutBinding tcmExhibitionLayout;

  private MainPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull BottomEduTrainPanelLayoutBinding bottomEduTrainPanelLayout,
      @NonNull LinearLayout bottomView,
      @NonNull EnterpriseServiceLayoutBinding enterpriseServiceLayout,
      @NonNull ImageView ivMainHomeTopPic,
      @NonNull MainMenuButton1LayoutBinding mainMenuButton1Group,
      @NonNull NewsDynamicLayoutBinding newsDynamicLayout,
      @NonNull SearchTextViewLayoutBinding searchLayout,
      @NonNull TcmExhibitionLayoutBinding tcmExhibitionLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomEduTrainPanelLayout = bottomEduTrainPanelLayout;
    this.bottomView = bottomView;
    this.enterpriseServiceLayout = enterpriseServiceLayout;
    this.ivMainHomeTopPic = ivMainHomeTopPic;
    this.mainMenuButton1Group = mainMenuButton1Group;
    this.newsDynamicLayout = newsDynamicLayout;
    this.searchLayout = searchLayout;
    this.tcmExhibitionLayout = tcmExhibitionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater size the LinearLayout root. Attachment is left to the
    // explicit addView, which dereferences parent and so needs it whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw, with missingId already
    // naming the field being sought.
    missingId: {
      missingId = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      missingId = "bottomEduTrainPanelLayout";
      View bottomEduTrainPanelLayout = rootView.findViewById(R.id.bottom_edu_train_panel_layout);
      if (bottomEduTrainPanelLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining ids are checked. An error raised by the
      // nested bind therefore surfaces before any later missing id on this page.
      BottomEduTrainPanelLayoutBinding binding_bottomEduTrainPanelLayout = BottomEduTrainPanelLayoutBinding.bind(bottomEduTrainPanelLayout);

      missingId = "bottomView";
      LinearLayout bottomView = rootView.findViewById(R.id.bottom_view);
      if (bottomView == null) {
        break missingId;
      }

      missingId = "enterpriseServiceLayout";
      View enterpriseServiceLayout = rootView.findViewById(R.id.enterprise_service_layout);
      if (enterpriseServiceLayout == null) {
        break missingId;
      }
      EnterpriseServiceLayoutBinding binding_enterpriseServiceLayout = EnterpriseServiceLayoutBinding.bind(enterpriseServiceLayout);

      missingId = "ivMainHomeTopPic";
      ImageView ivMainHomeTopPic = rootView.findViewById(R.id.iv_main_home_top_pic);
      if (ivMainHomeTopPic == null) {
        break missingId;
      }

      missingId = "mainMenuButton1Group";
      View mainMenuButton1Group = rootView.findViewById(R.id.main_menu_button1_group);
      if (mainMenuButton1Group == null) {
        break missingId;
      }
      // If this GridLayout lacks, say, tv_tcm_drug, MainMenuButton1LayoutBinding.bind throws with
      // a message ending in tvTcmDrug, not mainMenuButton1Group, because the exception comes from
      // the inner binding.
      MainMenuButton1LayoutBinding binding_mainMenuButton1Group = MainMenuButton1LayoutBinding.bind(mainMenuButton1Group);

      missingId = "newsDynamicLayout";
      View newsDynamicLayout = rootView.findViewById(R.id.news_dynamic_layout);
      if (newsDynamicLayout == null) {
        break missingId;
      }
      NewsDynamicLayoutBinding binding_newsDynamicLayout = NewsDynamicLayoutBinding.bind(newsDynamicLayout);

      missingId = "searchLayout";
      View searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }
      SearchTextViewLayoutBinding binding_searchLayout = SearchTextViewLayoutBinding.bind(searchLayout);

      missingId = "tcmExhibitionLayout";
      View tcmExhibitionLayout = rootView.findViewById(R.id.tcm_exhibition_layout);
      if (tcmExhibitionLayout == null) {
        break missingId;
      }
      TcmExhibitionLayoutBinding binding_tcmExhibitionLayout = TcmExhibitionLayoutBinding.bind(tcmExhibitionLayout);

      // The cast assumes the page root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new MainPageLayoutBinding((LinearLayout) rootView, banner,
          binding_bottomEduTrainPanelLayout, bottomView, binding_enterpriseServiceLayout,
          ivMainHomeTopPic, binding_mainMenuButton1Group, binding_newsDynamicLayout,
          binding_searchLayout, binding_tcmExhibitionLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
