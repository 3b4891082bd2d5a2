/*
 * Binds a page header (a collapsing toolbar with a background image, heading, action button, title
 * texts and a content frame) to a PageViewModel using data-binding dirty bits. Setters and
 * observable callbacks only OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears those bits, reads the view model, re-registers the three
 * observables and pushes only the affected values to the views. Bit 0x8 is the view model and 0x10
 * a full invalidate; 0x1, 0x2 and 0x4 are the observable title, load state and banner state. The
 * header and menu click listeners are cached and re-pointed at the current view model on each
 * rebind.
 */
package unnamed

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zoho.backstage.activity.EventActivity
import com.zoho.backstage.model.eventDetails.Attendee
import com.zoho.backstage.model.eventDetails.Event
import com.zoho.backstage.model.eventDetails.EventDetails
import com.zoho.backstage.view.ZTextView
import com.zoho.backstage.view.imageView.ZImageView
import com.zoho.eventz.proto.community.BackgroundProto
import com.zoho.eventz.proto.community.ImageProto
import com.zoho.eventz.proto.community.SectionProto
import com.zoho.eventz.proto.community.ThemeProto
import com.zoho.showtime.viewer_aar.opentok.observable.ObservableView

/**
 * Maps ten views from the root by their index in bindings; index 1 is the content frame, the only
 * view this class holds itself rather than the base class.
 */
class EventHeaderBinding3 : ToolbarHeaderBinding {

	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
	 * any binding runs.
	 */
	private var dirtyFlags = -1L
	private val contentFrame: FrameLayout

	/**
	 * Passes the ten-view count with no included layouts and no id-only views, as the companion's
	 * null tables give.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

	private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 3
		, bindings[2]  as ZImageView, bindings[0]  as CollapsingToolbarLayout
		, bindings[4]  as ZTextView, bindings[6]  as ZTextView
		, bindings[3]  as LinearLayout, bindings[5]  as ZTextView
		, bindings[9]  as ZTextView
		, bindings[8]  as ZTextView
		, bindings[7]  as Toolbar) {
		// mapBindings located these views by their tags; the tags are cleared once the views are
		// bound to fields.
		this.appIcon.tag = null
		this.collapsingToolbar.tag = null
		this.titleText.tag = null
		this.subtitleText.tag = null
		this.footerLayout.tag = null
		this.contentFrame = bindings[1] as FrameLayout
		this.contentFrame.tag = null
		this.primaryText.tag = null
		this.secondaryText.tag = null
		this.tertiaryText.tag = null
		this.toolbar.tag = null
		setRootTag(root)
		// Schedules the first full bind.
		invalidateAll()
	}

	override fun invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs: 0x10 alone is enough, since every mask tested in
			// executeBindings includes it, so all values are recomputed.
			dirtyFlags = 0x10L
		}
		requestRebind()
	}

	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			// True while any bit is still waiting for executeBindings to consume it.
			return dirtyFlags != 0L
		}
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean  {
		var variableSet = true
		when (variableId) {
			// 11 is the view-model variable id; any other id returns false so the caller knows it
			// was not handled.
			11 -> {
				setViewModel(variable as PageViewModel?)
			}
			else -> {
				variableSet = false
			}
		}
		return variableSet
	}

	override fun setViewModel(viewModel: PageViewModel?) {
		this.viewModel = viewModel
		synchronized(this) {
			dirtyFlags = dirtyFlags or 0x8L
		}
		// Notifies the same id 11, then schedules a rebind; bit 0x8 makes executeBindings reread
		// every view-model value and re-register all three observables.
		notifyPropertyChanged(11)
		super.requestRebind()
	}

	override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
		// localFieldId matches the slot passed to updateRegistration: 0 for observableTitle, 1 for
		// loadState, 2 for bannerState.
		when (localFieldId) {
			0 -> {
				return onTitleFieldChanged(observable as ObservableField<String>?, fieldId)
			}
			1 -> {
				return onIntFieldChanged(observable as ObservableInt?, fieldId)
			}
			2 -> {
				return onBoolFieldChanged(observable as ObservableBoolean?, fieldId)
			}
		}
		return false
	}
	private fun onTitleFieldChanged(observable: ObservableField<String>?, fieldId: Int): Boolean {
		when (fieldId) {
			// Field id 0 is the whole-observable change; only that sets bit 0x1, while other ids
			// return false and cause no rebind.
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x1L
				}
				return true
			}
			else -> return false
		}
	}
	private fun onIntFieldChanged(observable: ObservableInt?, fieldId: Int): Boolean {
		when (fieldId) {
			// Same rule for the load state, setting bit 0x2.
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x2L
				}
				return true
			}
			else -> return false
		}
	}
	private fun onBoolFieldChanged(observable: ObservableBoolean?, fieldId: Int): Boolean {
		when (fieldId) {
			// Same rule for the banner state, setting bit 0x4.
			0 -> {
				synchronized(this) {
					dirtyFlags = dirtyFlags or 0x4L
				}
				return true
			}
			else -> return false
		}
	}

	override fun executeBindings() {
		// The bits are copied and cleared under the lock, so changes arriving during binding set
		// fresh bits and trigger another pass instead of being lost.
		var dirtyFlags = 0L
		synchronized(this) {
			dirtyFlags = this.dirtyFlags
			this.dirtyFlags = 0L
		}
		val viewModel = this.viewModel
		var pageName: String? = null
		var actionLabel: String? = null
		var sectionBackground: SectionProto.Section? = null
		var hasHeading = false
		var showActionButton = false
		var banner: ThemeProto.Banner? = null
		var heading: String? = null
		var subHeading: String? = null
		var observableTitle: String? = null
		var viewModelBannerState = false
		var headingTextColor = 0
		var titleFontVariant = 0
		var placeholder: Drawable? = null
		var hasObservableTitle = false
		var actionLabelTextColor = 0
		var headerClickListener: HeaderClickListener? = null
		var menuClickListener: MenuClickListener? = null
		var hasTitle = false
		var titleTextColor = 0
		var title: String? = null
		var subHeadingTextColor = 0
		// 0x1f is the union of every input bit; each inner mask adds 0x8 and 0x10 to one
		// observable's bit, so a new view model or a full invalidate refreshes all of them.
		if (dirtyFlags and 0x1fL != 0L) {
			if (dirtyFlags and 0x18L != 0L) {
				if (viewModel != null) {
					banner = viewModel.banner
					sectionBackground = viewModel.bannerSection
					// Text colours come from the view model's padding properties as named: heading
					// uses paddingBottom, action label paddingEnd, title paddingTop, subheading
					// paddingStart.
					headingTextColor = viewModel.paddingBottom
					pageName = viewModel.pageName
					actionLabel = viewModel.actionLabel
					title = viewModel.title
					// Listener objects are created once and kept in fields; only their viewModel
					// is updated, so views keep the same listener across rebinds.
					menuClickListener = (this.menuListener ?: MenuClickListener().also { this.menuListener = it })
						.also { it.viewModel = viewModel }
					subHeadingTextColor = viewModel.paddingStart
					placeholder = viewModel.placeholder
					titleTextColor = viewModel.paddingTop
					heading = viewModel.heading
					subHeading = viewModel.subHeading
					actionLabelTextColor = viewModel.paddingEnd
					headerClickListener = (this.headerListener ?: HeaderClickListener().also { this.headerListener = it })
						.also { it.viewModel = viewModel }
					showActionButton = viewModel.showActionButton
				}
				// With a null view model, title and heading stay null, so both flags become false
				// and those views are hidden.
				hasTitle = title != null
				hasHeading = heading != null
				dirtyFlags = dirtyFlags or if (hasHeading) 0x100L else 0x80L
			}
			if (dirtyFlags and 0x19L != 0L) {
				val observableTitleField = viewModel?.observableTitle
				// Registers slot 0 against the current field, moving the listener off any previous
				// view model's field; a null field just empties the slot.
				updateRegistration(0, observableTitleField)
				observableTitle = observableTitleField?.get()
				hasObservableTitle = observableTitle != null
			}
			if (dirtyFlags and 0x1aL != 0L) {
				val loadStateField = viewModel?.loadState
				updateRegistration(1, loadStateField)
				// A null view model or field gives 0.
				titleFontVariant = loadStateField?.get() ?: 0
			}
			if (dirtyFlags and 0x1cL != 0L) {
				val bannerStateField = viewModel?.bannerState
				updateRegistration(2, bannerStateField)
				viewModelBannerState = bannerStateField?.get() ?: false
			}
		}

		val showName: Boolean
		// showName and showFooter are computed only when the view model or everything changed, the
		// only case where they are used. Example: heading null, title set, no action button gives
		// showName true and a visible footer.
		if (dirtyFlags and 0x18L != 0L) {
			showName = hasHeading || hasTitle
			dirtyFlags = dirtyFlags or if (showName) 0x40L else 0x20L
		} else {
			showName = false
		}
		val showFooter = if (dirtyFlags and 0x18L != 0L) showName || showActionButton else false

		if (dirtyFlags and 0x18L != 0L) {
			val imageView = appIcon
			// An overlay is considered only when it carries a background colour.
			val overlay = ThemeHelper.getOverlay()?.takeIf { it.hasBgColor() }
			if (ThemeHelper.shouldShowOverlay(sectionBackground, overlay)) {
				val drawable: Drawable? = if (overlay != null) {
					// Opacity is a percentage mapped to 0–255 alpha: 50 gives 0.5 × 255 = 127.5,
					// truncated to 127.
					overlay.bgColor?.toDrawable()?.also { it.alpha = (overlay.opacity / 100.0f * 255.0f).toInt() }
				} else {
					null
				}
				imageView.foreground = drawable
			}

			// Venue cover photo from the mobile background first, then from the regular background
			val coverImage: ImageProto.Image? =
				sectionBackground?.takeIf { it.hasMobileBackground() }?.mobileBackground
					?.takeIf { it.hasImage() }?.image
					?.takeIf { it.hasType() && it.type == ImageProto.Image.ImageType.EVENT_VENUE_COVER_PHOTO }
					?: sectionBackground?.takeIf { it.hasBackground() }?.background
						?.takeIf { it.hasImage() }?.image
						?.takeIf { it.hasType() }
						?.takeIf { it.hasType() && it.type == ImageProto.Image.ImageType.EVENT_VENUE_COVER_PHOTO }

			// Set only when a venue image URL was actually handed to Glide; any missing step (no
			// cover-photo type, no event details, no venue images, no URL) falls through to the
			// section image.
			var imageLoaded = false
			if (coverImage != null) {
				// The cover image only selects this path; the picture itself is the first venue
				// image of the current event details.
				val eventResourceId = EventDetails.getInstanceOrNull()?.venueImages?.firstOrNull()?.eventResourceId
				if (eventResourceId != null) {
					val venueImageUrl = UrlHelper.getImageUrl(eventResourceId)
					if (venueImageUrl != null) {
						Glide.with(imageView.context).load(venueImageUrl).centerCrop().into(imageView)
						imageLoaded = true
					}
				}
			}
			if (!imageLoaded) {
				var imageId: String? =
					sectionBackground?.takeIf { it.hasMobileBackground() }?.mobileBackground?.getBackgroundImageId()
						?: sectionBackground?.takeIf { it.hasBackground() }?.background?.getBackgroundImageId()
				// Blank ids count as absent, so a whitespace-only id falls through to the banner
				// backgrounds.
				if (imageId == null || imageId.isBlank()) {
					imageId = null
				}
				val imageUrl: String?
				if (imageId != null) {
					imageUrl = UrlHelper.getImageUrl(imageId)
				} else {
					// No section image: fall back to the banner's default backgrounds
					val backgrounds = banner?.takeIf { it.hasBackgrounds() }?.backgrounds
					// The mobile default wins over the generic one; loadBackground performs its
					// own Glide load, so imageUrl stays null here.
					if (backgrounds != null && backgrounds.hasDefaultMobileBg()) {
						backgrounds.defaultMobileBg?.let { loadBackground(it, imageView) }
					} else if (backgrounds != null && backgrounds.hasDefaultBg()) {
						backgrounds.defaultBg?.let { loadBackground(it, imageView) }
					}
					imageUrl = null
				}
				if (imageUrl != null) {
					Glide.with(imageView.context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
				}
			}

			BindingAdapters.setText(titleText, heading)
			titleText.setTextColor(headingTextColor)
			titleText.visibility = hasHeading.toVisibility()
			ViewBindingAdapter.setBackground(subtitleText, placeholder)
			ObservableView.setViewOnClickListener(subtitleText, headerClickListener)
			BindingAdapters.setText(subtitleText, actionLabel)
			subtitleText.setTextColor(actionLabelTextColor)
			subtitleText.visibility = showActionButton.toVisibility()
			val actionView: TextView = subtitleText
			// Each rebind removes the listener added by the previous one, so listeners do not pile
			// up on the action view when the page changes.
			ticketsAttachListener?.let { actionView.removeOnAttachStateChangeListener(it) }
			ticketsAttachListener = null
			// Only the tickets page wires a controller; other pages leave the action view without
			// one.
			if (pageName == "tickets") {
				val ticketsController = TicketsController(actionView)
				val view: View = actionView
				// isAttached is captured by the listener. If the view is already attached, the
				// controller loads now and the next attach event is skipped; after a detach, the
				// following attach loads again.
				var isAttached = ViewCompat.isAttachedToWindow(view)
				if (isAttached) {
					ticketsController.attach()
					ticketsController.load()
				}
				val attachListener = object : View.OnAttachStateChangeListener {
					override fun onViewAttachedToWindow(v: View) {
						if (!isAttached) {
							isAttached = true
							ticketsController.attach()
							ticketsController.load()
						}
					}

					override fun onViewDetachedFromWindow(v: View) {
						isAttached = false
					}
				}
				ticketsAttachListener = attachListener
				view.addOnAttachStateChangeListener(attachListener)
				// Deep link asking to show the attendee's tickets
				val viewTickets = DeepLinkManager.getParameter("viewTickets", true)
				if (viewTickets != null && viewTickets.toBoolean()) {
					// The dialog opens only when at least one Attendee record exists for the
					// controller's event id; in either case the deep link is logged and marked
					// LOADED.
					if (RealmManager.realm.where(Attendee::class.java).equalTo("event", ticketsController.eventId).count() > 0L) {
						AnalyticsTracker.logEvent("DEEP LINK", "my tickets clicked", null)
						val context = actionView.context
						val dialog = Dialog(context, R.style.LikedPeopleDialogTheme)
						val ticketBinding = DataBindingUtil.inflate<CardItemBindingBase>(
							LayoutInflater.from(view.context), R.layout.my_ticket, null, false, DataBindingUtil.getDefaultComponent())
						ticketBinding.bindViewModel(TicketDetailsViewModel(dialog.context))
						dialog.setContentView(ticketBinding.root)
						dialog.show()
					}
					AnalyticsTracker.logEvent("DEEP LINK", "MY TICKETS", null)
					DeepLinkManager.getLoadState().onNext(DeepLinkManager.State.LOADED)
				} else {
					// Every tickets bind reports LOADED, whether or not a deep link was present.
					DeepLinkManager.getLoadState().onNext(DeepLinkManager.State.LOADED)
				}
			}
			// The footer shows when there is a heading, a title or an action button.
			footerLayout.visibility = showFooter.toVisibility()
			BindingAdapters.setText(primaryText, title)
			primaryText.setTextColor(titleTextColor)
			primaryText.visibility = hasTitle.toVisibility()
			secondaryText.setTextColor(subHeadingTextColor)
			BindingAdapters.setText(tertiaryText, subHeading)
			tertiaryText.setTextColor(subHeadingTextColor)
			toolbar.setNavigationOnClickListener(menuClickListener)
		}
		// Static theming is applied only on full invalidation, that is the first bind or an
		// explicit invalidateAll; a view-model change alone does not redo it.
		if (dirtyFlags and 0x10L != 0L) {
			setViewBackgroundColor(collapsingToolbar, "primaryColor")
			setContentScrimColor(collapsingToolbar, "primaryColor")
			titleText.maxLines = 2
			primaryText.maxLines = 3
			setNavigationIconColor(toolbar, "primaryTextColor")
			setBackgroundColorPrimary(toolbar, root.context)
		}
		if (dirtyFlags and 0x1aL != 0L) {
			// titleText's font variant follows the loadState integer.
			titleText.fontVariant = titleFontVariant
		}
		if (dirtyFlags and 0x1cL != 0L) {
			// The content frame is shown or hidden by bannerState.
			contentFrame.visibility = viewModelBannerState.toVisibility()
		}
		if (dirtyFlags and 0x19L != 0L) {
			// secondaryText shows the observable title and is hidden when it is null.
			BindingAdapters.setText(secondaryText, observableTitle)
			secondaryText.visibility = hasObservableTitle.toVisibility()
		}
	}
	/**
	 * A banner default background: its colour as the placeholder, then its image by id; with no
	 * image only the colour is shown.
	 */
	private fun loadBackground(background: BackgroundProto.Background, imageView: ImageView) {
		// A background without a colour gives a null placeholder; with no image id as well, the
		// view's drawable is then cleared.
		val placeholder = background.takeIf { it.hasBgColor() }?.bgColor?.toDrawable()
		val imageUrl = background.getBackgroundImageId()?.let { UrlHelper.getImageUrl(it) }
		if (imageUrl != null) {
			Glide.with(imageView.context).load(imageUrl).placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
		} else {
			imageView.setImageDrawable(placeholder)
		}
	}
	/**
	 * Dispatches header action clicks by the view model's page name; pages other than venue,
	 * agenda and sponsors do nothing, and a null page name returns early.
	 */
	class HeaderClickListener : View.OnClickListener {
		var viewModel: PageViewModel? = null
		override fun onClick(arg0: View) {
			// executeBindings sets viewModel before this listener is attached to a view.
			val pageName = viewModel!!.pageName ?: return
			when (pageName) {
				"venue" -> {
					AnalyticsTracker.logEvent("PAGE HEADER", "DIRECTIONS", null)
					MapDirections.openDirections(arg0)
				}
				"agenda" -> {
					try {
						// Any failure reading the event or its dates, a missing event included, is
						// caught, printed and reported; a missing calendar app only logs an
						// analytics event.
						val event: Event = EventDetails.getInstance().event!!
						val startDate = event.startDate.parseDateTime()
						val endDate = event.endDate.parseDateTime()
						val startMillis = toMillis(startDate)
						val endMillis = toMillis(endDate)
						val description = getEventTranslation2()?.description?.htmlCached
						val context = arg0.context
						val name = getEventTranslation2()?.name
						// A null name is passed as empty text.
						if (!context.addToCalendar(name ?: "", description, startMillis, endMillis)) {
							AnalyticsTracker.logEvent("SECTION_DESCRIPTION", "ERROR NO CALENDAR", null)
						}
					} catch (e: Exception) {
						e.printStackTrace()
						reportError(e)
					}
				}
				"sponsors" -> {
					AnalyticsTracker.logEvent("PAGE HEADER", "BECOME A SPONSOR", null)
					val url = UrlHelper.getSponsorUrl()
					// When no tab can be opened, the sponsor URL is logged with the error.
					if (!openCustomTab(arg0.context, url, false)) {
						AnalyticsTracker.logEvent("ERROR NO BROWSER", "PAGE HEADER", mapOf("url" to url))
					}
				}
			}
		}
	}
	/**
	 * Opens the navigation drawer from the toolbar's navigation icon; the context's activity must
	 * be an EventActivity, otherwise the cast throws.
	 */
	class MenuClickListener : View.OnClickListener {
		var viewModel: PageViewModel? = null
		override fun onClick(arg0: View) {
			AnalyticsTracker.logEvent("MENU", "HAMBURGER", null)
			val activity = arg0.context.getActivity()
			(activity as EventActivity).openDrawer()
		}
	}
	companion object {
		/**
		 * Both tables are null: this layout has no included layouts and no views mapped by id
		 * only.
		 */
		private val sIncludes: ViewDataBinding.IncludedLayouts? = null
		private val sViewsWithIds: SparseIntArray? = null
	}
	/**
	 * Cached between rebinds and re-pointed at the current view model by executeBindings.
	 */
	private var menuListener: MenuClickListener? = null
	private var headerListener: HeaderClickListener? = null
	private var ticketsAttachListener: View.OnAttachStateChangeListener? = null
}
