/*
 * Binds the zoom_item layout to typed fields: three cards, three image views, a ZoomageView and a
 * progress bar, all under a ConstraintLayout root. inflate produces the view tree and passes its
 * root to bind, and bind can also be called directly on a root the caller already has. Each of the
 * eight children is looked up in a fixed order, and a binding is created only when all of them
 * exist, so every public field stays non-null for the binding's lifetime.
 */
package com.velvira.mahendidesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvira.mahendidesign.R;
import com.jsibbold.zoomage.ZoomageView;

public final class ZoomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownload2;

  @NonNull
  public final ImageView ivFav;

  /**
   * The field is typed as the zoomage library's view, so the layout's iv_zoom element must be of
   * that class. Otherwise the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final ZoomageView ivZoom;

  @NonNull
  public final ProgressBar progressBar3;

  private ZoomItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull ImageView ivDownload,
      @NonNull ImageView ivDownload2, @NonNull ImageView ivFav, @NonNull ZoomageView ivZoom,
      @NonNull ProgressBar progressBar3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.ivDownload = ivDownload;
    this.ivDownload2 = ivDownload2;
    this.ivFav = ivFav;
    this.ivZoom = ivZoom;
    this.progressBar3 = progressBar3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. Attaching afterwards keeps the return
    // value the item root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zoom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The eight lookups stop at the first null. If iv_fav and iv_zoom were both missing, for
    // example, only iv_fav would be named in the exception.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_download2;
      ImageView ivDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload2 == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_zoom;
      ZoomageView ivZoom = ViewBindings.findChildViewById(rootView, id);
      if (ivZoom == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; the constructor keeps it for getRoot.
      return new ZoomItemBinding((ConstraintLayout) rootView, cardView, cardView2, cardView3,
          ivDownload, ivDownload2, ivFav, ivZoom, progressBar3);
    }
    // Resolves the failing id to its full resource name so the message identifies the view, for
    // example ending in id/progressBar3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
