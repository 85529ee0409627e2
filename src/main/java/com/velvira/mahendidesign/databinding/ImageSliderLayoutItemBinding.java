/*
 * Binds the image_slider_layout_item layout, a ConstraintLayout holding a single image view, to a
 * typed field. inflate creates the view tree and passes its root to bind, which either returns a
 * binding or throws an exception naming the missing id.
 */
package com.velvira.mahendidesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvira.mahendidesign.R;

public final class ImageSliderLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewSlider;

  private ImageSliderLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewSlider) {
    this.rootView = rootView;
    this.imageViewSlider = imageViewSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled here rather than by the inflater, so the returned root is the item view
    // and not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.image_slider_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSliderLayoutItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView_slider;
      ImageView imageViewSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSlider == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, or this cast throws.
      return new ImageSliderLayoutItemBinding((ConstraintLayout) rootView, imageViewSlider);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found, and
    // that name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
