/*
 * Builds three lazily created Markwon configurations on one shared base. That base loads images
 * through GlideImageLoader, opens tapped links with openCustomTab, and turns soft breaks into
 * newlines. The first and third use the accent colour for links, the second uses opaque white, and
 * the third also swaps in NullMarkdownPlugin. Each is created on first access, which needs
 * AppGsonProvider.appContext already set.
 */
package unnamed

import android.graphics.Color
import android.view.View
import ru.noties.markwon.SpannableConfiguration
import ru.noties.markwon.il.AsyncDrawableLoader
import ru.noties.markwon.spans.LinkSpan
import ru.noties.markwon.spans.SpannableTheme
import java.util.concurrent.Executors

object MarkdownConfig {

    val configuration by lazy {
        buildConfiguration()
            .theme(SpannableTheme.builderWithDefaults(AppGsonProvider.appContext)
                .linkColor(R.color.colorAccentWhenDark.getColor())
                .build())
            .build()
    }

    val transparentHighlightConfiguration by lazy {
        buildConfiguration()
            .theme(SpannableTheme.builderWithDefaults(AppGsonProvider.appContext)
                .linkColor(invertColor(Color.TRANSPARENT, 1))
                .build())
            .build()
    }

    val messageSpannableConfiguration by lazy {
        buildConfiguration()
            .theme(SpannableTheme.builderWithDefaults(AppGsonProvider.appContext)
                .linkColor(R.color.colorAccentWhenDark.getColor())
                .build())
            .factory(NullMarkdownPlugin())
            .build()
    }

    /**
     * Each call builds a new drawable loader with its own cached thread pool, so the
     * configurations do not share download threads.
     */
    private fun buildConfiguration(): SpannableConfiguration.Builder {
        val glideImageLoader = AsyncDrawableLoader.builder()
            .addSchemeHandler(GlideImageLoader())
            .executorService(Executors.newCachedThreadPool())
            .resources(AppGsonProvider.appContext.resources)
            .build()
        return SpannableConfiguration.builder(AppGsonProvider.appContext)
            .asyncDrawableLoader(glideImageLoader)
            .linkResolver(object : LinkSpan.Resolver {
                // Passes the tapped view's context rather than the application context.
                override fun resolve(view: View, link: String) {
                    openCustomTab(view.context, link)
                }
            })
            .softBreakAddsNewLine(true)
    }
}

/**
 * The colour opposite to [color] (each of red, green and blue taken from 255), at [alpha] (1 = fully
 * opaque): transparent gives opaque white.
 */
private fun invertColor(color: Int, alpha: Int): Int =
    Color.argb(alpha * 255, 255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color))
