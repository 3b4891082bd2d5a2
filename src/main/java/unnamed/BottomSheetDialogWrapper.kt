/*
 * Dialog that puts any content view inside an inflated container (coordinator, content frame,
 * footer frame) and makes the content frame a draggable bottom sheet. Each setContentView overload
 * goes through inflateContent, which adds the content, an optional pinned footer view and an
 * optional hidden toolbar, and sets up accessibility dismissal and touch blocking. The
 * BottomSheetBehavior is created only by observeLayout, after the first layout, and only when a
 * pinned layout id was given; until then bottomSheetBehavior is null and setCancelable and onStart
 * leave it alone. The shared cancelable flag controls hideability, the accessibility dismiss
 * action and cancelling from the toolbar band. While the sheet slides, the toolbar is shown only
 * at the top and the pinned view moves with the sheet.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zoho.showtime.viewer_aar.R

/**
 * A theme of 0 is replaced by resolveTheme before it reaches AppCompatDialog.
 */
class BottomSheetDialogWrapper(
    context: Context,
    @StyleRes theme: Int,
    private val toolbarId: Int?,
    private val pinnedViewLayoutId: Int?,
    private val onPinnedViewInflate: (inflatedPinnedView: View) -> Unit
) : AppCompatDialog(context, resolveTheme(context, theme)), TouchInterceptor {

    /**
     * Lazy, so the container is inflated on first use and then shared by every inflateContent call
     * and by interceptTouch.
     */
    private val binding = lazy { BottomSheetContainerBinding.inflate(layoutInflater) }
    private var toolbar: Toolbar? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Records whether cancelOnTouchOutside is settled, either by setCanceledOnTouchOutside or from
     * the theme the first time interceptTouch needs it.
     */
    private var touchOutsideChecked = false
    private var cancelable = true
    private var cancelOnTouchOutside = true
    private var ready = true

    init {
        // Window features must be requested before any content is set, so this happens at
        // construction.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        // The coordinator is passed only to supply layout params; the inflated view is not
        // attached there.
        super.setContentView(inflateContent(layoutResID, null, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            // On Lollipop and later the window draws its own system bar backgrounds instead of a
            // translucent status bar; the window fills the screen so the coordinator can place the
            // sheet.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun setContentView(view: View) {
        // A layout id of 0 tells inflateContent to use the given view.
        super.setContentView(inflateContent(0, view, null))
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        super.setContentView(inflateContent(0, view, params))
    }

    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable
            // A non-cancelable sheet cannot be hidden by dragging, which would otherwise cancel
            // the dialog through onStateChanged.
            bottomSheetBehavior?.isHideable = cancelable
        }
    }

    override fun onStart() {
        super.onStart()
        // Every start puts the sheet back to collapsed; this does nothing until observeLayout has
        // made the behavior.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Turning on cancel-on-touch-outside also makes the dialog cancelable, matching the
        // platform dialog.
        if (cancel && !cancelable) {
            cancelable = true
        }
        cancelOnTouchOutside = cancel
        // Marking it checked stops interceptTouch from replacing this explicit choice with the
        // theme attribute.
        touchOutsideChecked = true
    }

    // While the toolbar is hidden, touches in its area above the sheet count as touches outside.
    override fun interceptTouch(event: MotionEvent): Boolean {
        // Only down and up events are examined; all other actions return false.
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_DOWN) {
            if (toolbar?.visibility == View.INVISIBLE) {
                val touchY = event.y
                // Example: content frame at y 200 with a 56-pixel toolbar makes touches with y
                // under 256 count as outside.
                if (touchY < binding.value.contentFrame.y + (toolbar?.height ?: 0)) {
                    if (cancelable && isShowing) {
                        if (!touchOutsideChecked) {
                            // Before Honeycomb the default is true; otherwise the theme's
                            // windowCloseOnTouchOutside is read, defaulting to true, and the
                            // TypedArray is recycled.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                                cancelOnTouchOutside = true
                            } else {
                                val a = context.obtainStyledAttributes(
                                    intArrayOf(android.R.attr.windowCloseOnTouchOutside)
                                )
                                cancelOnTouchOutside = a.getBoolean(0, true)
                                a.recycle()
                            }
                            touchOutsideChecked = true
                        }
                        if (cancelOnTouchOutside) {
                            cancel()
                        }
                    }
                    // Any touch in the band is consumed, even when the dialog is not cancelled.
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun inflateContent(
        @LayoutRes layoutResId: Int,
        viewArg: View?,
        params: ViewGroup.LayoutParams?
    ): View {
        // The layout id is used only when no view is given.
        val view = if (layoutResId != 0 && viewArg == null) {
            layoutInflater.inflate(layoutResId, binding.value.coordinator, false)
        } else {
            viewArg
        }

        // Registers this dialog, as a TouchInterceptor, with the container's bottomSheet view.
        binding.value.bottomSheet.setListener(this)

        when (params) {
            null -> binding.value.contentFrame.addView(view)
            else -> binding.value.contentFrame.addView(view, params)
        }

        pinnedViewLayoutId?.let { pinnedViewLayoutId ->
            val pinnedBinding: ViewDataBinding? =
                DataBindingUtil.inflate(layoutInflater, pinnedViewLayoutId, binding.value.footerFrame, false)
            val pinnedView =
                pinnedBinding?.run {
                    root
                } ?: layoutInflater.inflate(pinnedViewLayoutId, binding.value.footerFrame, false)
            binding.value.footerFrame.addView(pinnedView)
            // One unit of elevation above the content frame keeps the pinned footer drawn over the
            // sheet content.
            ViewCompat.setElevation(
                binding.value.footerFrame,
                ViewCompat.getElevation(binding.value.contentFrame) + 1f
            )
            // The callback sees the pinned view before the sheet behavior exists.
            onPinnedViewInflate(pinnedView)
            observeLayout(pinnedView)
        }

        // The toolbar is looked up only inside the content view and only when an id was given.
        toolbarId?.let { view?.setupToolbar() }

        ViewCompat.setAccessibilityDelegate(binding.value.contentFrame, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Dismissability is read from cancelable each time node info is built, so it
                // follows later setCancelable calls.
                info.isDismissable = cancelable
                if (cancelable) {
                    info.addAction(AccessibilityNodeInfo.ACTION_DISMISS)
                }
            }

            override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
                return if (action == AccessibilityNodeInfo.ACTION_DISMISS && cancelable) {
                    cancel()
                    true
                } else {
                    super.performAccessibilityAction(host, action, args)
                }
            }
        })
        // The content frame consumes every touch, so touches on the sheet are not handled by the
        // views behind it.
        binding.value.contentFrame.setOnTouchListener(TouchBlocker)
        // The container root, not the caller's view, becomes the dialog's content view.
        return binding.value.root
    }

    private fun View.setupToolbar() {
        toolbar = toolbarId?.let { findViewById<Toolbar>(it) }
        // The toolbar starts invisible; interceptTouch and onSlide rely on that state.
        toolbar?.let { it.invisible() }
    }

    private fun observeLayout(pinnedView: View) {
        binding.value.coordinator.run {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first means the behavior is created once, after layout
                    // has set contentFrame.top.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val listener = createCallback(pinnedView, binding.value.contentFrame.top)
                    bottomSheetBehavior = BottomSheetBehavior.from(binding.value.contentFrame).apply {
                        setBottomSheetCallback(listener)
                        isHideable = cancelable
                    }
                }
            })
        }
    }

    private fun createCallback(
        pinnedView: View,
        initialTop: Int
    ) = object : BottomSheetBehavior.BottomSheetCallback() {
        // Previous sheet top, used to turn each slide into a pixel delta for the pinned view.
        private var lastTop = initialTop
        // Reused on every slide instead of allocating new arrays.
        private val pinnedViewLocation = IntArray(2)
        private val bottomSheetLocation = IntArray(2)

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Hiding the sheet cancels the dialog; hiding is possible only while cancelable keeps
            // it hideable.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) cancel()
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // An offset of -1 means fully hidden, so hidden and invalid offsets move nothing.
            if (slideOffset.isNaN()) return
            if (slideOffset == -1f) return

            // The toolbar is shown only when the sheet reaches the coordinator's top edge.
            if (bottomSheet.top == 0) {
                toolbar?.run { this.show() }
            } else {
                toolbar?.run { invisible() }

            }

            pinnedView.getLocationInWindow(pinnedViewLocation)
            bottomSheet.getLocationInWindow(bottomSheetLocation)

            // Example: sheet top moving from 300 to 340 while below the pinned view adds 40 to its
            // translationY.
            if (bottomSheetLocation[1] > pinnedViewLocation[1]) {
                pinnedView.translationY = pinnedView.translationY + (bottomSheet.top - lastTop)
            }
            // Updated even when the pinned view did not move, so the next delta starts from the
            // current top.
            lastTop = bottomSheet.top
        }
    }

    private object TouchBlocker : View.OnTouchListener {
        override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean = true
    }

    private companion object {

        /**
         * Theme 0 resolves bottomSheetDialogTheme from the context theme, or falls back to the
         * default light bottom sheet style if that attribute is not set.
         */
        fun resolveTheme(context: Context, @StyleRes theme: Int): Int {
            return if (theme != 0) theme else {
                val outValue = TypedValue()
                if (context.theme.resolveAttribute(R.attr.bottomSheetDialogTheme, outValue, true)) outValue.resourceId
                else R.style.Theme_Design_Light_BottomSheetDialog
            }
        }
    }
}
