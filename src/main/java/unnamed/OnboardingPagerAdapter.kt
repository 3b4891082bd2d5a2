package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.text.getSpans
import unnamed.CommonUtils.getLayoutInflaterFromView
import unnamed.CommonUtils.parseHtmlCached

/**
 * Builds one onboarding page per illustration entry. Each page inflates a row whose title shows
 * the label at the same index, parsed as HTML. Every foreground colour in the markup is swapped
 * for the theme's high-emphasis colour. The labels array must have at least as many entries as
 * illustrations, or instantiateItem throws for the extra positions.
 */
class OnboardingPagerAdapter : PagerAdapterBase() {

    private val illustrations = appContext.getResources().obtainTypedArray(R.array.on_boarding_illustrations)
        .getResourceIds()

    private val labels = appContext.getResources().getTextArray(R.array.onboard_labels)

    /**
     * Lazy, so the colour resolves when the first page is built, not when the adapter is
     * constructed.
     */
    private val textForegroundColor by lazy {
        R.color.colorOnSurfaceHigherEmphasis.getColor()
    }

    override fun getCount() = illustrations.size

    override fun instantiateItem(container: ViewGroup, i: Int): Any {
        // attachToParent is true, so the returned root is already added to the container.
        val binding = SpaceRowBinding.inflate(getLayoutInflaterFromView(container), container, true)
        val title = binding.title
        val item = parseHtmlCached(labels[i].toString())
        // A mutable copy, so spans can be replaced without touching the cached parsed text.
        val sb = SpannableStringBuilder(item)

        // Replace every foreground colour from the markup with the theme colour
        sb.getSpans<ForegroundColorSpan>(0, sb.length).forEach {
            val start = sb.getSpanStart(it)
            val end = sb.getSpanEnd(it)
            // The new span covers exactly the old span's range before the old one is removed, so
            // only the colour changes.
            sb.setSpan(ForegroundColorSpan(textForegroundColor), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            sb.removeSpan(it)
        }

        title.text = sb
        return binding.root
    }
}
