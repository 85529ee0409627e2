/*
 * Binds the five required children of the activity_zoom layout (an AdView, two LinearLayouts, a
 * RecyclerView and a TextView) to typed fields. The inflate overloads create the view tree and
 * pass its root to bind, which resolves each id below that root. The binding is built only when
 * none of them is absent; otherwise bind throws a NullPointerException with the first absent id's
 * resource name.
 */
package com.velvira.mahendidesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvira.mahendidesign.R;
import com.google.android.gms.ads.AdView;

public final class ActivityZoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView admobAds;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final LinearLayout fbAds;

  @NonNull
  public final RecyclerView rvActvie;

  @NonNull
  public final TextView textView2;

  private ActivityZoomBinding(@NonNull ConstraintLayout rootView, @NonNull AdView admobAds,
      @NonNull LinearLayout adsLayout, @NonNull LinearLayout fbAds, @NonNull RecyclerView rvActvie,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.admobAds = admobAds;
    this.adsLayout = adsLayout;
    this.fbAds = fbAds;
    this.rvActvie = rvActvie;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so layout attributes on the root that depend on a parent are not applied
   * and nothing is attached.
   */
  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zoom, parent, false);
    // A true attachToParent needs a non-null parent; the root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order matches the field order, and the first null breaks out with id still set, so
    // the message names that view; for example, it names rv_actvie when both rv_actvie and
    // textView2 are absent.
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

      id = R.id.rv_actvie;
      RecyclerView rvActvie = ViewBindings.findChildViewById(rootView, id);
      if (rvActvie == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Only reached once all five views are non-null; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityZoomBinding((ConstraintLayout) rootView, admobAds, adsLayout, fbAds,
          rvActvie, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
