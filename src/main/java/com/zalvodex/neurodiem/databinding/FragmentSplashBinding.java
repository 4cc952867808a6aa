/*
 * Binds the splash layout: inflate creates the fragment_splash view tree and bind looks up the
 * loading image and the splashRootLayout frame by id, returning typed references or throwing a
 * NullPointerException naming the first view it cannot find.
 */
package com.zalvodex.neurodiem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvodex.neurodiem.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewLoading;

  @NonNull
  public final FrameLayout splashRootLayout;

  private FragmentSplashBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewLoading, @NonNull FrameLayout splashRootLayout) {
    this.rootView = rootView;
    this.imageViewLoading = imageViewLoading;
    this.splashRootLayout = splashRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflated root is returned rather than the parent; the
    // parent only supplies layout params, and addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.imageViewLoading;
      ImageView imageViewLoading = rootView.findViewById(id);
      if (imageViewLoading == null) {
        missingId = "imageViewLoading";
        break missingId;
      }

      id = R.id.splashRootLayout;
      FrameLayout splashRootLayout = rootView.findViewById(id);
      if (splashRootLayout == null) {
        missingId = "splashRootLayout";
        break missingId;
      }

      // The root passed to bind must be a FrameLayout or the cast throws; findViewById also checks
      // the root itself, so splashRootLayout may be the same view as rootView.
      return new FragmentSplashBinding((FrameLayout) rootView, imageViewLoading, splashRootLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
