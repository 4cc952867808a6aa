/*
 * Maps the fragment_login layout onto typed fields for its buttons, password checkbox, email and
 * password inputs, progress bar, stateful container and text labels. inflate creates the tree and
 * passes its root to bind. bind resolves twelve child views by ID in declaration order, then
 * returns a binding that holds all of them or throws a NullPointerException naming the first one
 * not found. The root must be a StatefulLayout, which getRoot returns.
 */
package com.zalvodex.neurodiem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.zalvodex.neurodiem.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.gturedi.views.StatefulLayout;

/**
 * {@link ViewBinding} holding the views with an ID of the fragment_login layout.
 */
@SuppressWarnings("all")
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only by getRoot; its type must match the layout's top
   * element.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final MaterialButton buttonLoginForgotten;

  @NonNull
  public final MaterialButton buttonLoginLogin;

  @NonNull
  public final AppCompatCheckBox checkboxLoginPassword;

  @NonNull
  public final TextInputEditText editLoginEmail;

  @NonNull
  public final TextInputEditText editLoginPassword;

  @NonNull
  public final ProgressBar progressLogin;

  /**
   * A separate StatefulLayout found by ID stateful_login; it is the root object itself only if the
   * root carries that ID.
   */
  @NonNull
  public final StatefulLayout statefulLogin;

  @NonNull
  public final MaterialTextView textLoginEmail;

  @NonNull
  public final MaterialTextView textLoginEmailError;

  @NonNull
  public final MaterialTextView textLoginError;

  @NonNull
  public final MaterialTextView textLoginPassword;

  @NonNull
  public final MaterialTextView textLoginWelcome;

  private FragmentLoginBinding(@NonNull StatefulLayout rootView,
      @NonNull MaterialButton buttonLoginForgotten, @NonNull MaterialButton buttonLoginLogin,
      @NonNull AppCompatCheckBox checkboxLoginPassword, @NonNull TextInputEditText editLoginEmail,
      @NonNull TextInputEditText editLoginPassword, @NonNull ProgressBar progressLogin,
      @NonNull StatefulLayout statefulLogin, @NonNull MaterialTextView textLoginEmail,
      @NonNull MaterialTextView textLoginEmailError, @NonNull MaterialTextView textLoginError,
      @NonNull MaterialTextView textLoginPassword, @NonNull MaterialTextView textLoginWelcome) {
    this.rootView = rootView;
    this.buttonLoginForgotten = buttonLoginForgotten;
    this.buttonLoginLogin = buttonLoginLogin;
    this.checkboxLoginPassword = checkboxLoginPassword;
    this.editLoginEmail = editLoginEmail;
    this.editLoginPassword = editLoginPassword;
    this.progressLogin = progressLogin;
    this.statefulLogin = statefulLogin;
    this.textLoginEmail = textLoginEmail;
    this.textLoginEmailError = textLoginEmailError;
    this.textLoginError = textLoginError;
    this.textLoginPassword = textLoginPassword;
    this.textLoginWelcome = textLoginWelcome;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root bind expects;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Labelled block: each step stores the field name in missingId and then looks the view up, and
    // the first null breaks straight to the throw.
    missingId: {
      missingId = "buttonLoginForgotten";
      // Resource IDs use snake_case while missingId holds the camelCase field name, so error
      // messages name the field rather than the XML ID.
      MaterialButton buttonLoginForgotten = rootView.findViewById(R.id.button_login_forgotten);
      if (buttonLoginForgotten == null) {
        break missingId;
      }

      missingId = "buttonLoginLogin";
      MaterialButton buttonLoginLogin = rootView.findViewById(R.id.button_login_login);
      if (buttonLoginLogin == null) {
        break missingId;
      }

      missingId = "checkboxLoginPassword";
      // The target type comes from the variable, so a view of another class at this ID fails with
      // ClassCastException instead of giving null.
      AppCompatCheckBox checkboxLoginPassword = rootView.findViewById(R.id.checkbox_login_password);
      if (checkboxLoginPassword == null) {
        break missingId;
      }

      missingId = "editLoginEmail";
      TextInputEditText editLoginEmail = rootView.findViewById(R.id.edit_login_email);
      if (editLoginEmail == null) {
        break missingId;
      }

      missingId = "editLoginPassword";
      TextInputEditText editLoginPassword = rootView.findViewById(R.id.edit_login_password);
      if (editLoginPassword == null) {
        break missingId;
      }

      missingId = "progressLogin";
      ProgressBar progressLogin = rootView.findViewById(R.id.progress_login);
      if (progressLogin == null) {
        break missingId;
      }

      missingId = "statefulLogin";
      StatefulLayout statefulLogin = rootView.findViewById(R.id.stateful_login);
      if (statefulLogin == null) {
        break missingId;
      }

      missingId = "textLoginEmail";
      MaterialTextView textLoginEmail = rootView.findViewById(R.id.text_login_email);
      if (textLoginEmail == null) {
        break missingId;
      }

      missingId = "textLoginEmailError";
      MaterialTextView textLoginEmailError = rootView.findViewById(R.id.text_login_email_error);
      if (textLoginEmailError == null) {
        break missingId;
      }

      missingId = "textLoginError";
      MaterialTextView textLoginError = rootView.findViewById(R.id.text_login_error);
      if (textLoginError == null) {
        break missingId;
      }

      missingId = "textLoginPassword";
      MaterialTextView textLoginPassword = rootView.findViewById(R.id.text_login_password);
      if (textLoginPassword == null) {
        break missingId;
      }

      missingId = "textLoginWelcome";
      // This is the last check; all eleven lookups before it have already succeeded when it runs.
      MaterialTextView textLoginWelcome = rootView.findViewById(R.id.text_login_welcome);
      if (textLoginWelcome == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The view passed in is cast to
      // StatefulLayout, which throws if the layout root is of another type.
      return new FragmentLoginBinding((StatefulLayout) rootView, buttonLoginForgotten,
          buttonLoginLogin, checkboxLoginPassword, editLoginEmail, editLoginPassword, progressLogin,
          statefulLogin, textLoginEmail, textLoginEmailError, textLoginError, textLoginPassword,
          textLoginWelcome);
    }
    // Example: a layout lacking text_login_error reaches here with the message "Missing required
    // view with ID: textLoginError" after nine successful lookups, and the password and welcome
    // labels are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
