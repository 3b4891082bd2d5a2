/*
 * Recolors the overscroll glow of five kinds of scrolling widgets by reaching their private
 * edge-effect fields through reflection. initReflection looks up those fields and helper methods
 * once and keeps them in file-level caches. Each applyOverScrollColor overload returns early below
 * Lollipop, fills the cache, then gets or creates the effect held in each field and passes it with
 * the color to tintEdgeGlow. tintEdgeGlow unwraps an EdgeEffectCompat to its platform effect
 * before setting the color. Exceptions thrown inside the try blocks are reported to ErrorReporter
 * instead of propagating.
 */
package unnamed

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.AbsListView
import android.widget.EdgeEffect
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.EdgeEffectCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Set only after every lookup in initReflection succeeds, so a lookup that throws leaves it false
 * and the next call repeats the whole scan.
 */
private var initialized = false

// ScrollView
private var scrollViewEdgeGlowTop: Field? = null
private var scrollViewEdgeGlowBottom: Field? = null

// HorizontalScrollView
private var horizontalScrollViewEdgeGlowLeft: Field? = null
private var horizontalScrollViewEdgeGlowRight: Field? = null

// ViewPager
private var viewPagerLeftEdge: Field? = null
private var viewPagerRightEdge: Field? = null

// NestedScrollView
private var nestedScrollViewEdgeGlowTop: Field? = null
private var nestedScrollViewEdgeGlowBottom: Field? = null
/**
 * Invoked before the NestedScrollView glow fields are read, so the widget builds its own glows
 * first.
 */
private var nestedScrollEnsureGlows: Method? = null

// RecyclerView
private var recyclerTopGlow: Field? = null
private var recyclerLeftGlow: Field? = null
private var recyclerRightGlow: Field? = null
private var recyclerBottomGlow: Field? = null
/**
 * Invoked before the RecyclerView glow fields are read, so each edge already holds an effect when
 * it is fetched.
 */
private var recyclerEnsureTopGlow: Method? = null
private var recyclerEnsureBottomGlow: Method? = null
private var recyclerEnsureLeftGlow: Method? = null
private var recyclerEnsureRightGlow: Method? = null

// AbsListView
private var absListEdgeGlowTop: Field? = null
private var absListEdgeGlowBottom: Field? = null

// EdgeEffect (pre-L)
private var edgeEffectEdge: Field? = null
/**
 * Filled only below Lollipop; on later versions both stay null.
 */
private var edgeEffectGlow: Field? = null

// EdgeEffectCompat
private var edgeEffectCompatField: Field? = null

/**
 * declaredFields on these class objects lists only fields declared by that exact class, not
 * inherited ones.
 */
private val scrollViewClass = ScrollView::class.java
private val horizontalScrollViewClass = HorizontalScrollView::class.java
private val viewPagerClass = ViewPager::class.java
private val nestedScrollViewClass = NestedScrollView::class.java
private val recyclerViewClass = RecyclerView::class.java
private val absListViewClass = AbsListView::class.java

/**
 * Each field loop matches by exact name, so a name the class lacks leaves its cache null, and
 * later ?.let calls then skip that edge.
 */
private fun initReflection() {
    if (initialized) return
    for (f in recyclerViewClass.declaredFields) {
        when (f.name) {
            "mBottomGlow" -> recyclerBottomGlow = f.apply { isAccessible = true }
            "mTopGlow" -> recyclerTopGlow = f.apply { isAccessible = true }
            "mRightGlow" -> recyclerRightGlow = f.apply { isAccessible = true }
            "mLeftGlow" -> recyclerLeftGlow = f.apply { isAccessible = true }
        }
    }
    // Unlike the field scans, getDeclaredMethod throws NoSuchMethodException when a method is
    // absent, which ends initialization before initialized is set.
    recyclerEnsureTopGlow = recyclerViewClass.getDeclaredMethod("ensureTopGlow").apply { isAccessible = true }
    recyclerEnsureBottomGlow = recyclerViewClass.getDeclaredMethod("ensureBottomGlow").apply { isAccessible = true }
    recyclerEnsureLeftGlow = recyclerViewClass.getDeclaredMethod("ensureLeftGlow").apply { isAccessible = true }
    recyclerEnsureRightGlow = recyclerViewClass.getDeclaredMethod("ensureRightGlow").apply { isAccessible = true }
    for (f in nestedScrollViewClass.declaredFields) {
        when (f.name) {
            "mEdgeGlowTop" -> nestedScrollViewEdgeGlowTop = f.apply { isAccessible = true }
            "mEdgeGlowBottom" -> nestedScrollViewEdgeGlowBottom = f.apply { isAccessible = true }
        }
    }
    nestedScrollEnsureGlows = nestedScrollViewClass.getDeclaredMethod("ensureGlows").apply { isAccessible = true }
    for (f in scrollViewClass.declaredFields) {
        when (f.name) {
            "mEdgeGlowTop" -> scrollViewEdgeGlowTop = f.apply { isAccessible = true }
            "mEdgeGlowBottom" -> scrollViewEdgeGlowBottom = f.apply { isAccessible = true }
        }
    }
    for (f in horizontalScrollViewClass.declaredFields) {
        when (f.name) {
            "mEdgeGlowLeft" -> horizontalScrollViewEdgeGlowLeft = f.apply { isAccessible = true }
            "mEdgeGlowRight" -> horizontalScrollViewEdgeGlowRight = f.apply { isAccessible = true }
        }
    }
    for (f in absListViewClass.declaredFields) {
        when (f.name) {
            "mEdgeGlowTop" -> absListEdgeGlowTop = f.apply { isAccessible = true }
            "mEdgeGlowBottom" -> absListEdgeGlowBottom = f.apply { isAccessible = true }
        }
    }
    for (f in viewPagerClass.declaredFields) {
        when (f.name) {
            "mRightEdge" -> viewPagerRightEdge = f.apply { isAccessible = true }
            "mLeftEdge" -> viewPagerLeftEdge = f.apply { isAccessible = true }
        }
    }
    // Below Lollipop the edge and glow drawables are cached for tinting; from Lollipop on, both
    // caches are reset to null.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        var edge: Field? = null
        var glow: Field? = null
        for (f in EdgeEffect::class.java.declaredFields) {
            when (f.name) {
                "mEdge" -> edge = f.apply { isAccessible = true }
                "mGlow" -> glow = f.apply { isAccessible = true }
            }
        }
        edgeEffectEdge = edge
        edgeEffectGlow = glow
    } else {
        edgeEffectEdge = null
        edgeEffectGlow = null
    }
    // findDeclaredField returns null for a missing field, so a compat class without mEdgeEffect
    // leaves this cache null instead of failing.
    edgeEffectCompatField = findDeclaredField(EdgeEffectCompat::class.java, "mEdgeEffect")?.let(::makeAccessible)

    initialized = true
}

/**
 * For an EdgeEffectCompat, the platform effect is read from its mEdgeEffect field; if that read
 * throws, the error is reported and the compat object itself is used. When the cached field is
 * null, resolved becomes null and nothing is tinted on Lollipop and later.
 */
private fun tintEdgeGlow(effect: Any?, color: Int) {
    val resolved = if (effect is EdgeEffectCompat) {
        try {
            edgeEffectCompatField?.get(effect)
        } catch (e: Exception) {
            ErrorReporter.report(e)
            effect
        }
    } else {
        effect
    }

    // A null effect, as returned when a glow field was not found, makes this a no-op.
    if (effect == null) return

    // Below Lollipop both drawables get an SRC_IN filter, which keeps each pixel's alpha but
    // replaces its color. From Lollipop on, the color is set through EdgeEffect.color instead.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        try {
            for (f in arrayOf(edgeEffectEdge, edgeEffectGlow)) {
                if (f != null) {
                    val drawable = f.get(effect) as? Drawable
                    if (drawable != null) {
                        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                        drawable.callback = null
                    }
                }
            }
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    } else {
        (resolved as? EdgeEffect)?.color = color
    }
}

// When the field is still null, a new effect is stored in it and then returned.
fun getOrCreateEdgeEffect(field: Field, view: View): Any? {
    return field.get(view) ?: run {
        field.set(view, EdgeEffect(view.context))
        field.get(view)
    }
}

// When the field is still null, a new effect is stored in it and then returned.
fun getOrCreateEdgeEffectCompat(field: Field, view: View): Any? {
    // Field.set throws IllegalArgumentException when the new object does not fit the field's type;
    // every caller makes this call inside a try and reports the error.
    return field.get(view) ?: run {
        field.set(view, EdgeEffectCompat(view.context))
        field.get(view)
    }
}

/**
 * Runs synchronously. overScrollMode is forced to OVER_SCROLL_ALWAYS before tinting.
 */
fun applyOverScrollColor(scrollView: ScrollView, colorName: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    try {
        scrollView.overScrollMode = View.OVER_SCROLL_ALWAYS
        initReflection()
        val color = getColorByName(colorName)
        tintEdgeGlow(scrollViewEdgeGlowTop?.let { getOrCreateEdgeEffect(it, scrollView) }, color)
        tintEdgeGlow(scrollViewEdgeGlowBottom?.let { getOrCreateEdgeEffect(it, scrollView) }, color)
    } catch (e: Exception) {
        ErrorReporter.report(e)
    }
}

/**
 * ensureGlows runs before the fields are read, so get-or-create only builds an effect when that
 * call left a field null. overScrollMode is left as it is here.
 */
fun applyOverScrollColor(scrollView: NestedScrollView, colorName: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    try {
        initReflection()
        nestedScrollEnsureGlows?.invoke(scrollView)
        val color = getColorByName(colorName)
        tintEdgeGlow(nestedScrollViewEdgeGlowTop?.let { getOrCreateEdgeEffectCompat(it, scrollView) }, color)
        tintEdgeGlow(nestedScrollViewEdgeGlowBottom?.let { getOrCreateEdgeEffectCompat(it, scrollView) }, color)
    } catch (e: Exception) {
        ErrorReporter.report(e)
    }
}

/**
 * initReflection runs outside the try, so a failed method lookup propagates to the caller. The
 * tinting is posted to the view's queue and runs later on the UI thread, where its errors are
 * reported.
 */
fun applyOverScrollColor(scrollView: HorizontalScrollView, colorName: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    initReflection()
    scrollView.overScrollMode = View.OVER_SCROLL_ALWAYS
    scrollView.post {
        try {
            val color = getColorByName(colorName)
            tintEdgeGlow(horizontalScrollViewEdgeGlowLeft?.let { getOrCreateEdgeEffect(it, scrollView) }, color)
            tintEdgeGlow(horizontalScrollViewEdgeGlowRight?.let { getOrCreateEdgeEffect(it, scrollView) }, color)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }
}

/**
 * Uses the same posted pattern as the HorizontalScrollView overload, with EdgeEffectCompat for the
 * left and right edges. overScrollMode is not changed.
 */
fun applyOverScrollColor(viewPager: ViewPager, colorName: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    initReflection()
    viewPager.post {
        try {
            val color = getColorByName(colorName)
            tintEdgeGlow(viewPagerLeftEdge?.let { getOrCreateEdgeEffectCompat(it, viewPager) }, color)
            tintEdgeGlow(viewPagerRightEdge?.let { getOrCreateEdgeEffectCompat(it, viewPager) }, color)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }
}

/**
 * initReflection runs before posting and outside the try. The posted block tints the top, bottom,
 * left and right edges in that order.
 */
fun applyOverScrollColor(recyclerView: RecyclerView, colorName: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
    initReflection()
    recyclerView.post {
        try {
            // The ensure methods create all four glows, sized, before they are tinted; the fields
            // hold platform EdgeEffects, which an EdgeEffectCompat cannot be stored in.
            recyclerEnsureTopGlow?.invoke(recyclerView)
            recyclerEnsureBottomGlow?.invoke(recyclerView)
            recyclerEnsureLeftGlow?.invoke(recyclerView)
            recyclerEnsureRightGlow?.invoke(recyclerView)
            // The color is resolved once and reused for all four edges.
            val color = getColorByName(colorName)
            tintEdgeGlow(recyclerTopGlow?.let { getOrCreateEdgeEffectCompat(it, recyclerView) }, color)
            tintEdgeGlow(recyclerBottomGlow?.let { getOrCreateEdgeEffectCompat(it, recyclerView) }, color)
            tintEdgeGlow(recyclerLeftGlow?.let { getOrCreateEdgeEffectCompat(it, recyclerView) }, color)
            tintEdgeGlow(recyclerRightGlow?.let { getOrCreateEdgeEffectCompat(it, recyclerView) }, color)
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
    }
}
