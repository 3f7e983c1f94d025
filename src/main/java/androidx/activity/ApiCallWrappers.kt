/*
 * Gives Java callers static entry points, each of which makes one call, one property set or one
 * field write on the object passed in. Getters return the target's value unchanged. The methods
 * keep no state of their own and need no call order.
 */
package androidx.activity

import android.app.Notification
import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.media.AudioAttributes
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.RemoteViews
import android.window.OnBackInvokedDispatcher
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.utils.widget.ImageFilterButton
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.utils.widget.MotionButton
import androidx.constraintlayout.utils.widget.MotionLabel
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.VirtualLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

// Static wrappers that forward single framework and library calls.
object ApiCallWrappers {
  @JvmStatic
  public fun getLayerElevation(layer: Layer): Float = layer.getElevation()

  @JvmStatic
  public fun getHelperElevation(helper: ConstraintHelper): Float = helper.getElevation()

  @JvmStatic
  public fun getVirtualLayoutElevation(layout: VirtualLayout): Float = layout.getElevation()

  /**
   * Returns the dialog's dispatcher as it is. Nothing here registers or removes back callbacks.
   */
  @JvmStatic
  public fun getBackInvokedDispatcher(componentDialog: ComponentDialog): OnBackInvokedDispatcher =
      componentDialog.getOnBackInvokedDispatcher()

  /**
   * Kotlin turns this into a direct write of the public Notification field, replacing any
   * attributes already set.
   */
  @JvmStatic
  public fun setAudioAttributes(notification: Notification, audioAttributes: AudioAttributes) {
    notification.audioAttributes = audioAttributes
  }

  @JvmStatic
  public fun setHeadsUpContentView(notification: Notification, customHeadsUpContentView: RemoteViews) {
    notification.headsUpContentView = customHeadsUpContentView
  }

  /**
   * The value is stored as given, with no masking or range check, so the caller must pass a
   * complete colorMode value.
   */
  @JvmStatic
  public fun setColorMode(configuration: Configuration, colorMode: Int) {
    configuration.colorMode = colorMode
  }

  /**
   * Only asks the view to rebuild its outline. The two setters below choose the provider and
   * whether drawing is clipped to it.
   */
  @JvmStatic
  public fun invalidateFilterButtonOutline(imageFilterButton: ImageFilterButton) {
    imageFilterButton.invalidateOutline()
  }

  /**
   * Kotlin property syntax calls View.setOutlineProvider here. Setting a provider does not by
   * itself turn on clipping; the next method controls that.
   */
  @JvmStatic
  public fun setFilterButtonOutlineProvider(imageFilterButton: ImageFilterButton,
      outlineProvider: ViewOutlineProvider) {
    imageFilterButton.outlineProvider = outlineProvider
  }

  @JvmStatic
  public fun setFilterButtonClipToOutline(imageFilterButton: ImageFilterButton, value: Boolean) {
    imageFilterButton.clipToOutline = value
  }

  /**
   * ImageFilterView gets the same trio of outline calls as ImageFilterButton.
   */
  @JvmStatic
  public fun invalidateFilterViewOutline(imageFilterView: ImageFilterView) {
    imageFilterView.invalidateOutline()
  }

  @JvmStatic
  public fun setFilterViewOutlineProvider(imageFilterView: ImageFilterView,
      outlineProvider: ViewOutlineProvider) {
    imageFilterView.outlineProvider = outlineProvider
  }

  @JvmStatic
  public fun setFilterViewClipToOutline(imageFilterView: ImageFilterView, value: Boolean) {
    imageFilterView.clipToOutline = value
  }

  /**
   * MotionButton gets the same outline trio.
   */
  @JvmStatic
  public fun invalidateMotionButtonOutline(motionButton: MotionButton) {
    motionButton.invalidateOutline()
  }

  @JvmStatic
  public fun setMotionButtonOutlineProvider(motionButton: MotionButton,
      outlineProvider: ViewOutlineProvider) {
    motionButton.outlineProvider = outlineProvider
  }

  @JvmStatic
  public fun setMotionButtonClipToOutline(motionButton: MotionButton, value: Boolean) {
    motionButton.clipToOutline = value
  }

  /**
   * MotionLabel gets the same outline trio.
   */
  @JvmStatic
  public fun invalidateMotionLabelOutline(motionLabel: MotionLabel) {
    motionLabel.invalidateOutline()
  }

  @JvmStatic
  public fun setMotionLabelOutlineProvider(motionLabel: MotionLabel,
      outlineProvider: ViewOutlineProvider) {
    motionLabel.outlineProvider = outlineProvider
  }

  @JvmStatic
  public fun setMotionLabelClipToOutline(motionLabel: MotionLabel, value: Boolean) {
    motionLabel.clipToOutline = value
  }

  /**
   * Passes all seven arguments through in the same order. attributeSet may be null, and the
   * CoordinatorLayout method decides how that is handled.
   */
  @JvmStatic
  public fun saveStyleableAttributeData(coordinatorLayout: CoordinatorLayout, context: Context,
      attrs: IntArray, attributeSet: AttributeSet?, typedArray: TypedArray, defStyleAttr: Int, defStyleRes: Int) {
    coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, defStyleRes)
  }
}
