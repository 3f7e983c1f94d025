/*
 * Binds the main content section, rooted in a ConstraintLayout, to typed references for its list,
 * swipe-refresh container, empty-state views, two information banners with their text, a spacer
 * and two buttons. It can be inflated on its own or bound to an existing tree; the main screen's
 * binding calls bind on its child with id layout, so that child must hold all twelve views checked
 * here. bind checks each required view in order, builds an instance only when all twelve are
 * present, and otherwise throws a NullPointerException naming the first one missing.
 */
package com.evlelia.websitemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.evlelia.websitemonitor.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; when this binding is nested in the main screen's, it is the
   * child view whose id is layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnEnableNotifications;

  @NonNull
  public final MaterialButton btnStop;

  @NonNull
  public final MaterialTextView emptyStateMessage;

  @NonNull
  public final MaterialTextView emptyStateTitle;

  /**
   * Container for the empty-state views; emptyStateTitle and emptyStateMessage are bound
   * separately so their text can be set directly.
   */
  @NonNull
  public final LinearLayout emptyStateView;

  @NonNull
  public final RelativeLayout layoutForceRefreshInfo;

  @NonNull
  public final RelativeLayout layoutNotificationPermissionInfo;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A Space has no drawing, so this reference is useful only for its size or visibility.
   */
  @NonNull
  public final Space spaceBanner;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppCompatTextView txtForceRefreshInfo;

  @NonNull
  public final AppCompatTextView txtNotificationPermissionInfo;

  /**
   * Private, so instances come only from bind; several parameters share a type, such as the two
   * MaterialButtons and the two AppCompatTextViews, so a swapped argument there would compile and
   * bind the wrong view.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnableNotifications, @NonNull MaterialButton btnStop,
      @NonNull MaterialTextView emptyStateMessage, @NonNull MaterialTextView emptyStateTitle,
      @NonNull LinearLayout emptyStateView, @NonNull RelativeLayout layoutForceRefreshInfo,
      @NonNull RelativeLayout layoutNotificationPermissionInfo,
      @NonNull RecyclerView recyclerView, @NonNull Space spaceBanner,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull AppCompatTextView txtForceRefreshInfo,
      @NonNull AppCompatTextView txtNotificationPermissionInfo) {
    this.rootView = rootView;
    this.btnEnableNotifications = btnEnableNotifications;
    this.btnStop = btnStop;
    this.emptyStateMessage = emptyStateMessage;
    this.emptyStateTitle = emptyStateTitle;
    this.emptyStateView = emptyStateView;
    this.layoutForceRefreshInfo = layoutForceRefreshInfo;
    this.layoutNotificationPermissionInfo = layoutNotificationPermissionInfo;
    this.recyclerView = recyclerView;
    this.spaceBanner = spaceBanner;
    this.swipeRefresh = swipeRefresh;
    this.txtForceRefreshInfo = txtForceRefreshInfo;
    this.txtNotificationPermissionInfo = txtNotificationPermissionInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent; attaching happens by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing view
    // in this order.
    missingId: {
      id = R.id.btnEnableNotifications;
      // The lookup's generic result is cast by this assignment, so a view of another type with
      // this id throws ClassCastException instead of reaching missingId.
      MaterialButton btnEnableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableNotifications == null) {
        break missingId;
      }

      id = R.id.btnStop;
      MaterialButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.emptyStateMessage;
      MaterialTextView emptyStateMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateMessage == null) {
        break missingId;
      }

      id = R.id.emptyStateTitle;
      MaterialTextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      LinearLayout emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.layoutForceRefreshInfo;
      RelativeLayout layoutForceRefreshInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutForceRefreshInfo == null) {
        break missingId;
      }

      id = R.id.layoutNotificationPermissionInfo;
      RelativeLayout layoutNotificationPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationPermissionInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Typed as RecyclerView; a plain list view under this id would fail the cast rather than
      // break out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spaceBanner;
      Space spaceBanner = ViewBindings.findChildViewById(rootView, id);
      if (spaceBanner == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.txtForceRefreshInfo;
      AppCompatTextView txtForceRefreshInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtForceRefreshInfo == null) {
        break missingId;
      }

      id = R.id.txtNotificationPermissionInfo;
      AppCompatTextView txtNotificationPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtNotificationPermissionInfo == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a ConstraintLayout, and
      // when nested in the main screen this applies to the child whose id is layout.
      return new ContentMainBinding((ConstraintLayout) rootView, btnEnableNotifications, btnStop,
          emptyStateMessage, emptyStateTitle, emptyStateView, layoutForceRefreshInfo,
          layoutNotificationPermissionInfo, recyclerView, spaceBanner, swipeRefresh,
          txtForceRefreshInfo, txtNotificationPermissionInfo);
    }
    // Turns the stored id into its resource name; for example, if only
    // txtNotificationPermissionInfo is absent, every earlier lookup passes and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
