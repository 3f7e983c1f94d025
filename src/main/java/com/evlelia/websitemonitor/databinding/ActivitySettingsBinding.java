/*
 * Binds the settings layout, whose root is a LinearLayout, to typed references for a toolbar,
 * twelve LinearLayout entries named as buttons, an auto-start MaterialButton with its surrounding
 * layout and divider, an image view, and text views for the app version and for interval, status
 * code and theme details. inflate builds the layout and passes its root to bind; bind resolves
 * twenty-one required children in a fixed order and builds an instance only when every one is
 * present, otherwise it throws a NullPointerException naming the first missing view. All fields
 * are final and set once in the private constructor, so once an instance exists each reference is
 * non-null for its whole life. A change to the layout's ids or view types must be matched here,
 * since a renamed id ends in the exception and a changed type ends in a ClassCastException.
 */
package com.evlelia.websitemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.evlelia.websitemonitor.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the LinearLayout that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCredits;

  @NonNull
  public final LinearLayout btnDevTelegram;

  /**
   * Unlike the other btn fields, which are LinearLayout entries, this one is a MaterialButton, so
   * its layout element must be of that type.
   */
  @NonNull
  public final MaterialButton btnEnableAutoStart;

  @NonNull
  public final LinearLayout btnExportData;

  @NonNull
  public final LinearLayout btnImportData;

  @NonNull
  public final LinearLayout btnMonitorInterval;

  @NonNull
  public final LinearLayout btnMonitorStatusCodes;

  @NonNull
  public final LinearLayout btnShareData;

  @NonNull
  public final LinearLayout btnSourceCode;

  @NonNull
  public final LinearLayout btnSupportDev;

  @NonNull
  public final LinearLayout btnSupportReview;

  @NonNull
  public final LinearLayout btnTelegramGroup;

  @NonNull
  public final LinearLayout btnThemeMode;

  /**
   * Held as a plain View, so the layout may use any view type for this id without a cast failing.
   */
  @NonNull
  public final View dividerEnableAutoStart;

  /**
   * Typed as AppCompatImageView; the element with this id must be that type or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView imgSupportDev;

  @NonNull
  public final LinearLayout layoutEnableAutoStart;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bound to the id txt_app_version, not to an id spelled like the field, so searching the layout
   * for the field name will not find it.
   */
  @NonNull
  public final MaterialTextView txtAppVersion;

  @NonNull
  public final MaterialTextView txtIntervalDetails;

  @NonNull
  public final MaterialTextView txtStatusCodesDetails;

  @NonNull
  public final MaterialTextView txtThemeModeDetails;

  /**
   * Private, so instances come only from bind. Most parameters share the type LinearLayout, so
   * swapping two arguments in the call from bind would still compile and would silently bind the
   * wrong rows; the argument order there must match this list.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCredits, @NonNull LinearLayout btnDevTelegram,
      @NonNull MaterialButton btnEnableAutoStart, @NonNull LinearLayout btnExportData,
      @NonNull LinearLayout btnImportData, @NonNull LinearLayout btnMonitorInterval,
      @NonNull LinearLayout btnMonitorStatusCodes, @NonNull LinearLayout btnShareData,
      @NonNull LinearLayout btnSourceCode, @NonNull LinearLayout btnSupportDev,
      @NonNull LinearLayout btnSupportReview, @NonNull LinearLayout btnTelegramGroup,
      @NonNull LinearLayout btnThemeMode, @NonNull View dividerEnableAutoStart,
      @NonNull AppCompatImageView imgSupportDev,
      @NonNull LinearLayout layoutEnableAutoStart, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView txtAppVersion, @NonNull MaterialTextView txtIntervalDetails,
      @NonNull MaterialTextView txtStatusCodesDetails,
      @NonNull MaterialTextView txtThemeModeDetails) {
    this.rootView = rootView;
    this.btnCredits = btnCredits;
    this.btnDevTelegram = btnDevTelegram;
    this.btnEnableAutoStart = btnEnableAutoStart;
    this.btnExportData = btnExportData;
    this.btnImportData = btnImportData;
    this.btnMonitorInterval = btnMonitorInterval;
    this.btnMonitorStatusCodes = btnMonitorStatusCodes;
    this.btnShareData = btnShareData;
    this.btnSourceCode = btnSourceCode;
    this.btnSupportDev = btnSupportDev;
    this.btnSupportReview = btnSupportReview;
    this.btnTelegramGroup = btnTelegramGroup;
    this.btnThemeMode = btnThemeMode;
    this.dividerEnableAutoStart = dividerEnableAutoStart;
    this.imgSupportDev = imgSupportDev;
    this.layoutEnableAutoStart = layoutEnableAutoStart;
    this.toolbar = toolbar;
    this.txtAppVersion = txtAppVersion;
    this.txtIntervalDetails = txtIntervalDetails;
    this.txtStatusCodesDetails = txtStatusCodesDetails;
    this.txtThemeModeDetails = txtThemeModeDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root unplaced for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root rather than parent; it is added by hand only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on any break it still names the view that was not
    // found; lookups run alphabetically by field, and the first failure ends the search.
    missingId: {
      id = R.id.btnCredits;
      // The generic lookup returns whatever view has this id below rootView, and the assignment
      // casts it, so a view of the wrong type throws ClassCastException rather than breaking to
      // missingId.
      LinearLayout btnCredits = ViewBindings.findChildViewById(rootView, id);
      if (btnCredits == null) {
        break missingId;
      }

      id = R.id.btnDevTelegram;
      LinearLayout btnDevTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnDevTelegram == null) {
        break missingId;
      }

      id = R.id.btnEnableAutoStart;
      MaterialButton btnEnableAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableAutoStart == null) {
        break missingId;
      }

      id = R.id.btnExportData;
      LinearLayout btnExportData = ViewBindings.findChildViewById(rootView, id);
      if (btnExportData == null) {
        break missingId;
      }

      id = R.id.btnImportData;
      LinearLayout btnImportData = ViewBindings.findChildViewById(rootView, id);
      if (btnImportData == null) {
        break missingId;
      }

      id = R.id.btnMonitorInterval;
      LinearLayout btnMonitorInterval = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorInterval == null) {
        break missingId;
      }

      id = R.id.btnMonitorStatusCodes;
      LinearLayout btnMonitorStatusCodes = ViewBindings.findChildViewById(rootView, id);
      if (btnMonitorStatusCodes == null) {
        break missingId;
      }

      id = R.id.btnShareData;
      LinearLayout btnShareData = ViewBindings.findChildViewById(rootView, id);
      if (btnShareData == null) {
        break missingId;
      }

      id = R.id.btnSourceCode;
      LinearLayout btnSourceCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSourceCode == null) {
        break missingId;
      }

      id = R.id.btnSupportDev;
      LinearLayout btnSupportDev = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportDev == null) {
        break missingId;
      }

      id = R.id.btnSupportReview;
      LinearLayout btnSupportReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportReview == null) {
        break missingId;
      }

      id = R.id.btnTelegramGroup;
      LinearLayout btnTelegramGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegramGroup == null) {
        break missingId;
      }

      id = R.id.btnThemeMode;
      LinearLayout btnThemeMode = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeMode == null) {
        break missingId;
      }

      id = R.id.dividerEnableAutoStart;
      // No cast beyond View applies here, so only absence can fail this step.
      View dividerEnableAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnableAutoStart == null) {
        break missingId;
      }

      id = R.id.imgSupportDev;
      AppCompatImageView imgSupportDev = ViewBindings.findChildViewById(rootView, id);
      if (imgSupportDev == null) {
        break missingId;
      }

      id = R.id.layoutEnableAutoStart;
      LinearLayout layoutEnableAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnableAutoStart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The only id here not spelled like its field; the lookup uses txt_app_version.
      id = R.id.txt_app_version;
      MaterialTextView txtAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtAppVersion == null) {
        break missingId;
      }

      id = R.id.txtIntervalDetails;
      MaterialTextView txtIntervalDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtIntervalDetails == null) {
        break missingId;
      }

      id = R.id.txtStatusCodesDetails;
      MaterialTextView txtStatusCodesDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusCodesDetails == null) {
        break missingId;
      }

      id = R.id.txtThemeModeDetails;
      MaterialTextView txtThemeModeDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtThemeModeDetails == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root itself must be a LinearLayout
      // or this cast throws.
      return new ActivitySettingsBinding((LinearLayout) rootView, btnCredits, btnDevTelegram,
          btnEnableAutoStart, btnExportData, btnImportData, btnMonitorInterval,
          btnMonitorStatusCodes, btnShareData, btnSourceCode, btnSupportDev, btnSupportReview,
          btnTelegramGroup, btnThemeMode, dividerEnableAutoStart, imgSupportDev,
          layoutEnableAutoStart, toolbar, txtAppVersion, txtIntervalDetails,
          txtStatusCodesDetails, txtThemeModeDetails);
    }
    // Example: if every view through btnSupportReview is found but btnTelegramGroup is not, id
    // holds R.id.btnTelegramGroup and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
