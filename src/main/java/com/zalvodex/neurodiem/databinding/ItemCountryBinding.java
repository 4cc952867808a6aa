/*
 * Binds a single country list row: inflate builds item_country, and bind finds the row's name text
 * and its selection image by id. It returns them with the LinearLayout root or throws a
 * NullPointerException that names the first missing view.
 */
package com.zalvodex.neurodiem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvodex.neurodiem.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryItemName;

  @NonNull
  public final ImageView countryItemSelected;

  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView countryItemName,
      @NonNull ImageView countryItemSelected) {
    this.rootView = rootView;
    this.countryItemName = countryItemName;
    this.countryItemSelected = countryItemSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row layout params matching that
    // parent while still returning the row itself; addView attaches it only when asked.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.countryItemName;
      TextView countryItemName = rootView.findViewById(id);
      if (countryItemName == null) {
        missingId = "countryItemName";
        break missingId;
      }

      id = R.id.countryItemSelected;
      ImageView countryItemSelected = rootView.findViewById(id);
      if (countryItemSelected == null) {
        missingId = "countryItemSelected";
        break missingId;
      }

      // The row's root must be a LinearLayout or the cast throws; a missing id never gets here
      // because the labeled block breaks straight to the throw.
      return new ItemCountryBinding((LinearLayout) rootView, countryItemName, countryItemSelected);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
