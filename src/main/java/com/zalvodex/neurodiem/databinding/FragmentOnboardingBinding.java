/*
 * Gives typed references to the onboarding screen's views. inflate builds the fragment_onboarding
 * layout, optionally adds it to a parent, and passes the result to bind. bind looks up six views
 * by id in a fixed order. If one is missing, it throws a NullPointerException naming the first
 * view not found. getRoot returns the inflated root, which must itself be a StatefulLayout.
 */
package com.zalvodex.neurodiem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvodex.neurodiem.R;
import com.google.android.material.button.MaterialButton;
import com.gturedi.views.StatefulLayout;
import com.rd.PageIndicatorView;

public final class FragmentOnboardingBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final MaterialButton buttonOnboardingLogin;

  @NonNull
  public final MaterialButton buttonOnboardingSignup;

  @NonNull
  public final ImageView logoOnboarding;

  @NonNull
  public final PageIndicatorView pageIndicatorOnboarding;

  @NonNull
  public final ViewPager2 pagerOnboarding;

  @NonNull
  public final StatefulLayout statefulOnboarding;

  private FragmentOnboardingBinding(@NonNull StatefulLayout rootView,
      @NonNull MaterialButton buttonOnboardingLogin, @NonNull MaterialButton buttonOnboardingSignup,
      @NonNull ImageView logoOnboarding, @NonNull PageIndicatorView pageIndicatorOnboarding,
      @NonNull ViewPager2 pagerOnboarding, @NonNull StatefulLayout statefulOnboarding) {
    this.rootView = rootView;
    this.buttonOnboardingLogin = buttonOnboardingLogin;
    this.buttonOnboardingSignup = buttonOnboardingSignup;
    this.logoOnboarding = logoOnboarding;
    this.pageIndicatorOnboarding = pageIndicatorOnboarding;
    this.pagerOnboarding = pagerOnboarding;
    this.statefulOnboarding = statefulOnboarding;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attachToRoot
    // stays false so the root view itself is returned; attaching happens explicitly just below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: each missing view sets missingId and breaks out, skipping the return and
    // landing on the throw, so only the first absent id is reported; if all six are found the
    // block returns and the throw is never reached.
    missingId: {
      id = R.id.button_onboarding_login;
      MaterialButton buttonOnboardingLogin = rootView.findViewById(id);
      if (buttonOnboardingLogin == null) {
        missingId = "buttonOnboardingLogin";
        break missingId;
      }

      id = R.id.button_onboarding_signup;
      MaterialButton buttonOnboardingSignup = rootView.findViewById(id);
      if (buttonOnboardingSignup == null) {
        missingId = "buttonOnboardingSignup";
        break missingId;
      }

      id = R.id.logo_onboarding;
      ImageView logoOnboarding = rootView.findViewById(id);
      if (logoOnboarding == null) {
        missingId = "logoOnboarding";
        break missingId;
      }

      id = R.id.page_indicator_onboarding;
      PageIndicatorView pageIndicatorOnboarding = rootView.findViewById(id);
      if (pageIndicatorOnboarding == null) {
        missingId = "pageIndicatorOnboarding";
        break missingId;
      }

      id = R.id.pager_onboarding;
      ViewPager2 pagerOnboarding = rootView.findViewById(id);
      if (pagerOnboarding == null) {
        missingId = "pagerOnboarding";
        break missingId;
      }

      id = R.id.stateful_onboarding;
      StatefulLayout statefulOnboarding = rootView.findViewById(id);
      if (statefulOnboarding == null) {
        missingId = "statefulOnboarding";
        break missingId;
      }

      // The cast assumes the layout's root view is itself a StatefulLayout; any other root type
      // makes this throw ClassCastException.
      return new FragmentOnboardingBinding((StatefulLayout) rootView, buttonOnboardingLogin,
          buttonOnboardingSignup, logoOnboarding, pageIndicatorOnboarding, pagerOnboarding,
          statefulOnboarding);
    }
    // For example, a layout lacking button_onboarding_login throws with the message "Missing
    // required view with ID: buttonOnboardingLogin", and the later five lookups are never
    // attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
