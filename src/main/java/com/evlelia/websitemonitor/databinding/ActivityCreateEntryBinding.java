/*
 * Binds the create-entry layout to typed references for its save button, its name and URL input
 * fields with their wrapping layouts, and its toolbar. Either inflate method builds the layout and
 * passes its root to bind, or a caller may call bind directly on a view tree it already has. bind
 * looks up each required child in a fixed order and builds an instance only when all six are
 * found; otherwise it throws, naming the first one that is missing. Every field is final, so one
 * instance stays tied to one view tree.
 */
package com.evlelia.websitemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evlelia.websitemonitor.R;

public final class ActivityCreateEntryBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, typed as the
   * CoordinatorLayout that bind casts it to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText editName;

  @NonNull
  public final TextInputEditText editUrl;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final TextInputLayout inputUrl;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private ActivityCreateEntryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText editName,
      @NonNull TextInputEditText editUrl, @NonNull TextInputLayout inputName,
      @NonNull TextInputLayout inputUrl, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.editName = editName;
    this.editUrl = editUrl;
    this.inputName = inputName;
    this.inputUrl = inputUrl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here in every case so the inflater returns the layout's own root rather than
    // parent, which is what bind needs; the root is added by hand only when attachToParent is
    // true, and that path requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEntryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id naming the
    // first required view that was not found, checked in the order written below.
    missingId: {
      id = R.id.btnSave;
      // The generic lookup searches below rootView and returns whatever view carries this id;
      // assigning it to a MaterialButton casts it, so a view of another type with this id throws
      // ClassCastException here instead of reaching missingId.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editName;
      TextInputEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editUrl;
      TextInputEditText editUrl = ViewBindings.findChildViewById(rootView, id);
      if (editUrl == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.inputUrl;
      TextInputLayout inputUrl = ViewBindings.findChildViewById(rootView, id);
      if (inputUrl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast further requires the root itself to
      // be a CoordinatorLayout, otherwise ClassCastException is thrown.
      return new ActivityCreateEntryBinding((CoordinatorLayout) rootView, btnSave, editName,
          editUrl, inputName, inputUrl, toolbar);
    }
    // Example: if btnSave is found but editName is not, id still holds R.id.editName, and
    // getResourceName turns it into the resource's full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
