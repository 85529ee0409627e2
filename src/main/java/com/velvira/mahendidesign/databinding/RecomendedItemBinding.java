/*
 * Binds the recomended_item layout, whose root is a LinearLayout, to its one image view, ivCat. A
 * binding is built only in bind, whether bind is reached from inflate or called directly on a root
 * the caller already holds.
 */
package com.velvira.mahendidesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvira.mahendidesign.R;

public final class RecomendedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCat;

  private RecomendedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCat) {
    this.rootView = rootView;
    this.ivCat = ivCat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecomendedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecomendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately so the returned
    // root stays the inflated LinearLayout.
    View root = inflater.inflate(R.layout.recomended_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecomendedItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_cat;
      // Searches the views under rootView for iv_cat. desing_item uses the same id name, but each
      // binding looks it up only in its own tree.
      ImageView ivCat = ViewBindings.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      return new RecomendedItemBinding((LinearLayout) rootView, ivCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
