/*
 * Binds one onboarding pager page: inflate builds page_onboarding and bind resolves its image,
 * title and description views by id. The three lookups run in a fixed order inside a labeled
 * block. A missing view stops the search, and the method throws a NullPointerException naming it.
 * Success returns a binding whose fields are all non-null and whose root is the ConstraintLayout.
 */
package com.zalvodex.neurodiem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvodex.neurodiem.R;
import com.google.android.material.textview.MaterialTextView;

public final class PageOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOnboardingPager;

  @NonNull
  public final MaterialTextView textOnboardingPagerDescription;

  @NonNull
  public final MaterialTextView textOnboardingPagerTitle;

  private PageOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageOnboardingPager,
      @NonNull MaterialTextView textOnboardingPagerDescription,
      @NonNull MaterialTextView textOnboardingPagerTitle) {
    this.rootView = rootView;
    this.imageOnboardingPager = imageOnboardingPager;
    this.textOnboardingPagerDescription = textOnboardingPagerDescription;
    this.textOnboardingPagerTitle = textOnboardingPagerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot is false so root is the page view,
    // which addView adds only when attachToParent is true.
    View root = inflater.inflate(R.layout.page_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOnboardingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Example: with the title view absent but the image and description present, the first two
    // checks pass and the third sets missingId to "textOnboardingPagerTitle" and breaks. The
    // message then becomes "Missing required view with ID: textOnboardingPagerTitle".
    missingId: {
      id = R.id.image_onboarding_pager;
      ImageView imageOnboardingPager = rootView.findViewById(id);
      if (imageOnboardingPager == null) {
        missingId = "imageOnboardingPager";
        break missingId;
      }

      id = R.id.text_onboarding_pager_description;
      MaterialTextView textOnboardingPagerDescription = rootView.findViewById(id);
      if (textOnboardingPagerDescription == null) {
        missingId = "textOnboardingPagerDescription";
        break missingId;
      }

      id = R.id.text_onboarding_pager_title;
      MaterialTextView textOnboardingPagerTitle = rootView.findViewById(id);
      if (textOnboardingPagerTitle == null) {
        missingId = "textOnboardingPagerTitle";
        break missingId;
      }

      return new PageOnboardingBinding((ConstraintLayout) rootView, imageOnboardingPager,
          textOnboardingPagerDescription, textOnboardingPagerTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
