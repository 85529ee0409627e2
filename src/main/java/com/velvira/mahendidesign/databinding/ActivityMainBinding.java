/*
 * Binds the twelve required children of the activity_main layout to typed fields so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each child by id in a fixed order and hands all of them, with the root,
 * to the private constructor. A binding therefore exists only when every child was found; the
 * first absent id ends the lookup with a NullPointerException that names it.
 */
package com.velvira.mahendidesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvira.mahendidesign.R;
import com.google.android.gms.ads.AdView;
import com.smarteist.autoimageslider.SliderView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout, so the binding can only be built over
   * a layout whose root is one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView admobAds;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final LinearLayout fbAds;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rvActvie;

  @NonNull
  public final RecyclerView rvRecomrnded;

  @NonNull
  public final SliderView sliderView2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvSeeMore;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView admobAds,
      @NonNull LinearLayout adsLayout, @NonNull LinearLayout fbAds, @NonNull ImageView ivSetting,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
      @NonNull RecyclerView rvActvie, @NonNull RecyclerView rvRecomrnded,
      @NonNull SliderView sliderView2, @NonNull TextView textView2, @NonNull TextView textView22,
      @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.admobAds = admobAds;
    this.adsLayout = adsLayout;
    this.fbAds = fbAds;
    this.ivSetting = ivSetting;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.rvActvie = rvActvie;
    this.rvRecomrnded = rvRecomrnded;
    this.sliderView2 = sliderView2;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout parameters and is attached nowhere.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root instead of the parent and uses
    // parent only for layout parameters; attaching is done by the addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view; if
    // both fbAds and tv_see_more are absent, the error names fbAds.
    missingId: {
      id = R.id.admobAds;
      // The widget class comes from the variable's type, so a view with this id but another class
      // fails with ClassCastException, not with the missing-view error.
      AdView admobAds = ViewBindings.findChildViewById(rootView, id);
      if (admobAds == null) {
        break missingId;
      }

      id = R.id.adsLayout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.fbAds;
      LinearLayout fbAds = ViewBindings.findChildViewById(rootView, id);
      if (fbAds == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rv_actvie;
      RecyclerView rvActvie = ViewBindings.findChildViewById(rootView, id);
      if (rvActvie == null) {
        break missingId;
      }

      id = R.id.rv_recomrnded;
      RecyclerView rvRecomrnded = ViewBindings.findChildViewById(rootView, id);
      if (rvRecomrnded == null) {
        break missingId;
      }

      id = R.id.slider_view2;
      SliderView sliderView2 = ViewBindings.findChildViewById(rootView, id);
      if (sliderView2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a ConstraintLayout
      // fails the cast here.
      return new ActivityMainBinding((ConstraintLayout) rootView, admobAds, adsLayout, fbAds,
          ivSetting, progressBar, progressBar2, rvActvie, rvRecomrnded, sliderView2, textView2,
          textView22, tvSeeMore);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
