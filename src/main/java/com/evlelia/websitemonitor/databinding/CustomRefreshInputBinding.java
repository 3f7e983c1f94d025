/*
 * Builds a typed holder for the custom_refresh_input layout: a duration entry, a minutes/seconds
 * choice, a notification switch, title and note text, and save and cancel buttons. Each inflate
 * overload inflates the layout and passes its root to bind. bind looks up ten required child views
 * by ID and stores them in public final fields next to the LinearLayout root. An instance exists
 * only when every lookup succeeds; otherwise bind throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.evlelia.websitemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.evlelia.websitemonitor.R;

@SuppressWarnings("ALL")
public final class CustomRefreshInputBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText editDuration;

  @NonNull
  public final TextInputLayout inputName;

  @NonNull
  public final MaterialRadioButton rbDurationMin;

  @NonNull
  public final MaterialRadioButton rbDurationSec;

  @NonNull
  public final RadioGroup rgDurationType;

  @NonNull
  public final SwitchMaterial switchShowNotification;

  @NonNull
  public final MaterialTextView txtNote;

  @NonNull
  public final MaterialTextView txtTitle;

  private CustomRefreshInputBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnSave,
      @NonNull TextInputEditText editDuration, @NonNull TextInputLayout inputName,
      @NonNull MaterialRadioButton rbDurationMin, @NonNull MaterialRadioButton rbDurationSec,
      @NonNull RadioGroup rgDurationType, @NonNull SwitchMaterial switchShowNotification,
      @NonNull MaterialTextView txtNote, @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.editDuration = editDuration;
    this.inputName = inputName;
    this.rbDurationMin = rbDurationMin;
    this.rbDurationSec = rbDurationSec;
    this.rgDurationType = rgDurationType;
    this.switchShowNotification = switchShowNotification;
    this.txtNote = txtNote;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRefreshInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root from a container, and
    // the returned view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRefreshInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can create the root's layout
    // params from it but still return the inflated root; with true it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.custom_refresh_input, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRefreshInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so after a break out of this block it
    // names the view that was not found.
    missingId: {
      // Lookups run in field order and the first miss stops the rest; if btnSave and txtNote were
      // both absent, btnCancel would be found, the break would leave id as R.id.btnSave, and only
      // btnSave would be reported.
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editDuration;
      TextInputEditText editDuration = ViewBindings.findChildViewById(rootView, id);
      if (editDuration == null) {
        break missingId;
      }

      id = R.id.inputName;
      TextInputLayout inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.rbDurationMin;
      MaterialRadioButton rbDurationMin = ViewBindings.findChildViewById(rootView, id);
      if (rbDurationMin == null) {
        break missingId;
      }

      id = R.id.rbDurationSec;
      MaterialRadioButton rbDurationSec = ViewBindings.findChildViewById(rootView, id);
      if (rbDurationSec == null) {
        break missingId;
      }

      id = R.id.rgDurationType;
      RadioGroup rgDurationType = ViewBindings.findChildViewById(rootView, id);
      if (rgDurationType == null) {
        break missingId;
      }

      id = R.id.switchShowNotification;
      SwitchMaterial switchShowNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchShowNotification == null) {
        break missingId;
      }

      id = R.id.txtNote;
      MaterialTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only when all children were found; a root that is not a LinearLayout still fails here
      // with a ClassCastException.
      return new CustomRefreshInputBinding((LinearLayout) rootView, btnCancel, btnSave, editDuration,
          inputName, rbDurationMin, rbDurationSec, rgDurationType, switchShowNotification, txtNote,
          txtTitle);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
