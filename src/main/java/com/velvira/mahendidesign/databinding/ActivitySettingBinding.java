/*
 * Binds the eight required children of the activity_setting layout to typed fields. inflate builds
 * the layout from the inflater and hands its root to bind. bind looks each child up by id beneath
 * that root, in declaration order, and only if all eight exist passes them with the root to the
 * private constructor. A missing child stops the lookup at once with a NullPointerException
 * carrying that child's resource name, so a partly filled binding is never returned.
 */
package com.velvira.mahendidesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvira.mahendidesign.R;
import com.google.android.gms.ads.AdView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView admobAds;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final LinearLayout fbAds;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llShare;

  /**
   * This is the androidx Toolbar, not android.widget.Toolbar, so the view with id toolbar must be
   * an androidx one or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull AdView admobAds,
      @NonNull LinearLayout adsLayout, @NonNull LinearLayout fbAds, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llFav, @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llShare,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.admobAds = admobAds;
    this.adsLayout = adsLayout;
    this.fbAds = fbAds;
    this.llAbout = llAbout;
    this.llFav = llFav;
    this.llPrivacy = llPrivacy;
    this.llShare = llShare;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and false, so the root gets no parent
   * layout parameters.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; with true it would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block: any failed lookup breaks to the throw below with id set to that lookup's
    // id, while success returns from inside the block.
    missingId: {
      id = R.id.admobAds;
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

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_fav;
      LinearLayout llFav = ViewBindings.findChildViewById(rootView, id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A layout with another root type fails this ConstraintLayout cast with ClassCastException,
      // even after all lookups have passed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, admobAds, adsLayout, fbAds,
          llAbout, llFav, llPrivacy, llShare, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
