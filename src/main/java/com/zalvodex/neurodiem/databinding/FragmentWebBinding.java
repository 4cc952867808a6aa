/*
 * Binds the web screen layout, giving typed access to its WebView, toolbar, bottom navigation,
 * loading bar, custom-view frame and an inner StatefulLayout. inflate builds fragment_web and
 * passes its root to bind. bind resolves the six ids in order. It either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first missing view. The root
 * itself must be a StatefulLayout, because getRoot and the constructor are typed to it.
 */
package com.zalvodex.neurodiem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.zalvodex.neurodiem.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gturedi.views.StatefulLayout;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final StatefulLayout statefulWeb;

  @NonNull
  public final Toolbar toolbarWeb;

  @NonNull
  public final FrameLayout webCustomViewContainer;

  @NonNull
  public final ContentLoadingProgressBar webLoadingBar;

  @NonNull
  public final BottomNavigationView webNavigation;

  @NonNull
  public final WebView webview;

  private FragmentWebBinding(@NonNull StatefulLayout rootView,
      @NonNull StatefulLayout statefulWeb, @NonNull Toolbar toolbarWeb,
      @NonNull FrameLayout webCustomViewContainer,
      @NonNull ContentLoadingProgressBar webLoadingBar,
      @NonNull BottomNavigationView webNavigation, @NonNull WebView webview) {
    this.rootView = rootView;
    this.statefulWeb = statefulWeb;
    this.toolbarWeb = toolbarWeb;
    this.webCustomViewContainer = webCustomViewContainer;
    this.webLoadingBar = webLoadingBar;
    this.webNavigation = webNavigation;
    this.webview = webview;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in declaration order and stop at the first failure; e.g. if toolbar_web is
    // absent, the message reads "Missing required view with ID: toolbarWeb" and the later four ids
    // are never searched.
    missingId: {
      id = R.id.stateful_web;
      StatefulLayout statefulWeb = rootView.findViewById(id);
      if (statefulWeb == null) {
        missingId = "statefulWeb";
        break missingId;
      }

      id = R.id.toolbar_web;
      Toolbar toolbarWeb = rootView.findViewById(id);
      if (toolbarWeb == null) {
        missingId = "toolbarWeb";
        break missingId;
      }

      id = R.id.web_custom_view_container;
      FrameLayout webCustomViewContainer = rootView.findViewById(id);
      if (webCustomViewContainer == null) {
        missingId = "webCustomViewContainer";
        break missingId;
      }

      id = R.id.webLoadingBar;
      ContentLoadingProgressBar webLoadingBar = rootView.findViewById(id);
      if (webLoadingBar == null) {
        missingId = "webLoadingBar";
        break missingId;
      }

      id = R.id.webNavigation;
      BottomNavigationView webNavigation = rootView.findViewById(id);
      if (webNavigation == null) {
        missingId = "webNavigation";
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        missingId = "webview";
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast of rootView throws
      // ClassCastException if the layout root is not a StatefulLayout.
      return new FragmentWebBinding((StatefulLayout) rootView, statefulWeb, toolbarWeb,
          webCustomViewContainer, webLoadingBar, webNavigation, webview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
