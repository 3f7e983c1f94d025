/*
 * Builds a typed holder for the item_website_row layout, whose root is a MaterialCardView holding
 * logo, indicator, status, URL and site-name views, plus pause and more buttons in an action
 * container. The inflate overloads inflate the layout and hand its root to bind. bind finds nine
 * required children by ID and passes them, with the cast root, to a private constructor. If any
 * child is absent, no instance is made and a NullPointerException names the first missing ID.
 */
package com.evlelia.websitemonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.evlelia.websitemonitor.R;

@SuppressWarnings("ALL")
public final class ItemWebsiteRowBinding implements ViewBinding {
  /**
   * bind casts the incoming root to MaterialCardView before storing it here, and getRoot returns
   * it as that type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout actionButtonsContainer;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView imgIndicator;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUrl;

  @NonNull
  public final TextView txtWebSite;

  /**
   * Only bind calls this, after every lookup is non-null.
   */
  private ItemWebsiteRowBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout actionButtonsContainer, @NonNull ImageView btnMore,
      @NonNull ImageView btnPause, @NonNull ImageView imgIndicator, @NonNull ImageView imgLogo,
      @NonNull LinearLayout layoutContent, @NonNull TextView txtStatus, @NonNull TextView txtUrl,
      @NonNull TextView txtWebSite) {
    this.rootView = rootView;
    this.actionButtonsContainer = actionButtonsContainer;
    this.btnMore = btnMore;
    this.btnPause = btnPause;
    this.imgIndicator = imgIndicator;
    this.imgLogo = imgLogo;
    this.layoutContent = layoutContent;
    this.txtStatus = txtStatus;
    this.txtUrl = txtUrl;
    this.txtWebSite = txtWebSite;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWebsiteRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWebsiteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied with attach set to false so layout params come from it while the
    // inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.item_website_row, parent, false);
    // Passing true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWebsiteRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // is missing.
    missingId: {
      // Checks run in order and stop at the first gap: if imgIndicator is absent,
      // actionButtonsContainer, btnMore and btnPause are found first, then the break leaves id as
      // R.id.imgIndicator.
      id = R.id.actionButtonsContainer;
      LinearLayout actionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.imgIndicator;
      ImageView imgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgIndicator == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtUrl;
      TextView txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      id = R.id.txtWebSite;
      TextView txtWebSite = ViewBindings.findChildViewById(rootView, id);
      if (txtWebSite == null) {
        break missingId;
      }

      // All nine children exist here; a root of any type other than MaterialCardView throws a
      // ClassCastException at this cast.
      return new ItemWebsiteRowBinding((MaterialCardView) rootView, actionButtonsContainer, btnMore,
          btnPause, imgIndicator, imgLogo, layoutContent, txtStatus, txtUrl, txtWebSite);
    }
    // Reached only by a break; the resource name of the last ID tried makes up the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
