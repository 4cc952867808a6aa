/*
 * Ties the activity_main layout to typed fields. inflate creates the view tree and hands its root
 * to bind, which looks up each required child by ID and throws a NullPointerException naming the
 * first one it cannot find. The result exposes the root ConstraintLayout, the navHostFragment
 * container and the view with ID rootView.
 */
package com.zalvodex.neurodiem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalvodex.neurodiem.R;

/**
 * {@link ViewBinding} holding the views with an ID of the activity_main layout.
 */
@SuppressWarnings("all")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top view of the tree passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Found by ID R.id.rootView. Because findViewById also checks the view it is called on, this can
   * be the same object as root when the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ActivityMainBinding(@NonNull ConstraintLayout root,
      @NonNull FragmentContainerView navHostFragment, @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.navHostFragment = navHostFragment;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so no parent layout params are generated for
    // the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which bind needs;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Labelled block: a failed lookup breaks out to the throw below, with missingId naming that
    // view, and the return runs only when every lookup succeeds.
    missingId: {
      missingId = "navHostFragment";
      FragmentContainerView navHostFragment = rootView.findViewById(R.id.navHostFragment);
      if (navHostFragment == null) {
        break missingId;
      }

      missingId = "rootView";
      ConstraintLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // Casts the given view to ConstraintLayout; a root of another type throws ClassCastException
      // here.
      return new ActivityMainBinding((ConstraintLayout) rootView, navHostFragment, rootView_);
    }
    // For example, a layout without navHostFragment ends here with the message "Missing required
    // view with ID: navHostFragment", and rootView is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
