/*
 * Connects the fragment_country_selection layout to typed view fields. inflate builds the tree
 * with the given inflater and passes its root to bind. bind searches for six child views in a
 * fixed order, stops at the first one that is absent and throws a NullPointerException naming it.
 * The root must be a StatefulLayout, and getRoot returns it for the fragment to display.
 */
package com.zalvodex.neurodiem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvodex.neurodiem.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.gturedi.views.StatefulLayout;

/**
 * {@link ViewBinding} holding the views with an ID of the fragment_country_selection layout.
 */
@SuppressWarnings("all")
public final class FragmentCountrySelectionBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final ImageButton countrySelectionBack;

  @NonNull
  public final MaterialTextView countrySelectionDescription;

  @NonNull
  public final ImageView countrySelectionLogo;

  @NonNull
  public final RecyclerView countrySelectionRecycler;

  /**
   * Looked up by its own ID, apart from the root field. It can be the root object itself if the
   * root carries this ID, since findViewById also matches the view it starts from.
   */
  @NonNull
  public final StatefulLayout countrySelectionStateful;

  @NonNull
  public final MaterialButton countrySelectionValidation;

  private FragmentCountrySelectionBinding(@NonNull StatefulLayout rootView,
      @NonNull ImageButton countrySelectionBack,
      @NonNull MaterialTextView countrySelectionDescription,
      @NonNull ImageView countrySelectionLogo, @NonNull RecyclerView countrySelectionRecycler,
      @NonNull StatefulLayout countrySelectionStateful,
      @NonNull MaterialButton countrySelectionValidation) {
    this.rootView = rootView;
    this.countrySelectionBack = countrySelectionBack;
    this.countrySelectionDescription = countrySelectionDescription;
    this.countrySelectionLogo = countrySelectionLogo;
    this.countrySelectionRecycler = countrySelectionRecycler;
    this.countrySelectionStateful = countrySelectionStateful;
    this.countrySelectionValidation = countrySelectionValidation;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload that passes no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_country_selection, parent, false);
    if (attachToParent) {
      // This path dereferences parent, so attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCountrySelectionBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup first records its name in missingId; a null result breaks out of this block to
    // the throw and skips every later lookup.
    missingId: {
      missingId = "countrySelectionBack";
      // findViewById searches rootView and its descendants, and the variable's type sets the cast,
      // so a view of another class under this ID throws ClassCastException instead of giving null.
      ImageButton countrySelectionBack = rootView.findViewById(R.id.countrySelectionBack);
      if (countrySelectionBack == null) {
        break missingId;
      }

      missingId = "countrySelectionDescription";
      MaterialTextView countrySelectionDescription = rootView.findViewById(R.id.countrySelectionDescription);
      if (countrySelectionDescription == null) {
        break missingId;
      }

      missingId = "countrySelectionLogo";
      ImageView countrySelectionLogo = rootView.findViewById(R.id.countrySelectionLogo);
      if (countrySelectionLogo == null) {
        break missingId;
      }

      missingId = "countrySelectionRecycler";
      RecyclerView countrySelectionRecycler = rootView.findViewById(R.id.countrySelectionRecycler);
      if (countrySelectionRecycler == null) {
        break missingId;
      }

      missingId = "countrySelectionStateful";
      StatefulLayout countrySelectionStateful = rootView.findViewById(R.id.countrySelectionStateful);
      if (countrySelectionStateful == null) {
        break missingId;
      }

      missingId = "countrySelectionValidation";
      MaterialButton countrySelectionValidation = rootView.findViewById(R.id.countrySelectionValidation);
      if (countrySelectionValidation == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root itself is cast to
      // StatefulLayout, so a root of another type fails here.
      return new FragmentCountrySelectionBinding((StatefulLayout) rootView, countrySelectionBack,
          countrySelectionDescription, countrySelectionLogo, countrySelectionRecycler,
          countrySelectionStateful, countrySelectionValidation);
    }
    // Example: if countrySelectionLogo is absent, missingId still holds countrySelectionLogo when
    // the break happens, and the message ends with that name; the recycler, stateful and
    // validation lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
