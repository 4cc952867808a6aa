/*
 * Binds the stf_template layout by inflating it straight into a required parent, then looking up
 * its button, container, image, message and progress views from that parent. Unlike the other
 * bindings it has no attach flag and no parentless inflate. Its root is typed as a plain View
 * because bind stores whatever view it was given.
 */
package com.zalvodex.neurodiem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalvodex.neurodiem.R;

public final class StfTemplateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button stButton;

  @NonNull
  public final LinearLayout stContainer;

  @NonNull
  public final ImageView stImage;

  @NonNull
  public final TextView stMessage;

  @NonNull
  public final ProgressBar stProgress;

  private StfTemplateBinding(@NonNull View rootView, @NonNull Button stButton,
      @NonNull LinearLayout stContainer, @NonNull ImageView stImage, @NonNull TextView stMessage,
      @NonNull ProgressBar stProgress) {
    this.rootView = rootView;
    this.stButton = stButton;
    this.stContainer = stContainer;
    this.stImage = stImage;
    this.stMessage = stMessage;
    this.stProgress = stProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StfTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check throws NullPointerException with message "parent" before inflating, since
    // the template's views are meant to be added into that parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so bind searches from parent
    // and getRoot later returns that same parent, not a separate template root.
    inflater.inflate(R.layout.stf_template, parent);
    return bind(parent);
  }

  @NonNull
  public static StfTemplateBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.stButton;
      Button stButton = rootView.findViewById(id);
      if (stButton == null) {
        missingId = "stButton";
        break missingId;
      }

      id = R.id.stContainer;
      LinearLayout stContainer = rootView.findViewById(id);
      if (stContainer == null) {
        missingId = "stContainer";
        break missingId;
      }

      id = R.id.stImage;
      ImageView stImage = rootView.findViewById(id);
      if (stImage == null) {
        missingId = "stImage";
        break missingId;
      }

      id = R.id.stMessage;
      TextView stMessage = rootView.findViewById(id);
      if (stMessage == null) {
        missingId = "stMessage";
        break missingId;
      }

      id = R.id.stProgress;
      ProgressBar stProgress = rootView.findViewById(id);
      if (stProgress == null) {
        missingId = "stProgress";
        break missingId;
      }

      // No cast is applied, so any View that contains all five ids can be bound.
      return new StfTemplateBinding(rootView, stButton, stContainer, stImage, stMessage, stProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
