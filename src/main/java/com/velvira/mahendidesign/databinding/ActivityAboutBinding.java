/*
 * Holds typed references to the views of the activity_about layout, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * finds each required child by id and builds the holder, whose fields are final. getRoot returns
 * that root for setContentView or for embedding. If the layout lacks any of the five required
 * children, bind throws instead of returning a partly filled object.
 */
package com.velvira.mahendidesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvira.mahendidesign.R;
import com.google.android.gms.ads.AdView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView admobAds;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final ImageView btnGoogle;

  @NonNull
  public final LinearLayout conid;

  @NonNull
  public final LinearLayout fbAds;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull AdView admobAds,
      @NonNull LinearLayout adsLayout, @NonNull ImageView btnGoogle, @NonNull LinearLayout conid,
      @NonNull LinearLayout fbAds) {
    this.rootView = rootView;
    this.admobAds = admobAds;
    this.adsLayout = adsLayout;
    this.btnGoogle = btnGoogle;
    this.conid = conid;
    this.fbAds = fbAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching lets the parent supply layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching. At the first view that is missing, the break
    // leaves id naming that view for the error below, and later views are not searched.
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

      id = R.id.btnGoogle;
      ImageView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.conid;
      LinearLayout conid = ViewBindings.findChildViewById(rootView, id);
      if (conid == null) {
        break missingId;
      }

      id = R.id.fbAds;
      LinearLayout fbAds = ViewBindings.findChildViewById(rootView, id);
      if (fbAds == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, admobAds, adsLayout, btnGoogle,
          conid, fbAds);
    }
    // Turns the numeric id into its resource name, so the message names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
