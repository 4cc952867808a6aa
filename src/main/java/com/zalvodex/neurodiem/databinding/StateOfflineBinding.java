/*
 * Binds the offline-state layout, exposing its button, image and text as typed fields. inflate
 * builds state_offline and hands the root to bind, which resolves the three ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.zalvodex.neurodiem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvodex.neurodiem.R;

public final class StateOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button offlineErrorButton;

  @NonNull
  public final ImageView offlineErrorImage;

  @NonNull
  public final TextView offlineErrorText;

  private StateOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button offlineErrorButton, @NonNull ImageView offlineErrorImage,
      @NonNull TextView offlineErrorText) {
    this.rootView = rootView;
    this.offlineErrorButton = offlineErrorButton;
    this.offlineErrorImage = offlineErrorImage;
    this.offlineErrorText = offlineErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is built without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateOfflineBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup records its field name and breaks out of this labeled block to the throw
    // below, skipping the constructor; the id variable still holds the resource id of the lookup
    // that failed.
    missingId: {
      id = R.id.offline_error_button;
      Button offlineErrorButton = rootView.findViewById(id);
      if (offlineErrorButton == null) {
        missingId = "offlineErrorButton";
        break missingId;
      }

      id = R.id.offline_error_image;
      ImageView offlineErrorImage = rootView.findViewById(id);
      if (offlineErrorImage == null) {
        missingId = "offlineErrorImage";
        break missingId;
      }

      id = R.id.offline_error_text;
      TextView offlineErrorText = rootView.findViewById(id);
      if (offlineErrorText == null) {
        missingId = "offlineErrorText";
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout, otherwise the cast throws
      // ClassCastException.
      return new StateOfflineBinding((ConstraintLayout) rootView, offlineErrorButton,
          offlineErrorImage, offlineErrorText);
    }
    // E.g. a missing offline_error_image yields "Missing required view with ID:
    // offlineErrorImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
