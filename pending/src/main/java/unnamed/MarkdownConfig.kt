package unnamed

import android.graphics.Color
import android.view.View
import ru.noties.markwon.SpannableConfiguration
import ru.noties.markwon.il.AsyncDrawableLoader
import ru.noties.markwon.spans.LinkSpan
import ru.noties.markwon.spans.SpannableTheme
import java.util.concurrent.Executors

object MarkdownConfig {

    /**
     * Each configuration is built once, on first access, with the application context.
     */
    val configuration by lazy {
        buildConfiguration()
            .theme(SpannableTheme.builderWithDefaults(AppGsonProvider.appContext)
                .linkColor(ThemeColors.getColor(R.color.colorAccentWhenDark))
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
        // This differs from configuration only in the NullMarkdownPlugin factory.
        buildConfiguration()
            .theme(SpannableTheme.builderWithDefaults(AppGsonProvider.appContext)
                .linkColor(ThemeColors.getColor(R.color.colorAccentWhenDark))
                .build())
            .factory(NullMarkdownPlugin())
            .build()
    }

    private fun buildConfiguration(): SpannableConfiguration.Builder {
        // Every build creates its own cached thread pool.
        val glideImageLoader = AsyncDrawableLoader.builder()
            .addSchemeHandler(GlideImageLoader())
            .executorService(Executors.newCachedThreadPool())
            .resources(AppGsonProvider.appContext.resources)
            .build()
        return SpannableConfiguration.builder(AppGsonProvider.appContext)
            .asyncDrawableLoader(glideImageLoader)
            .linkResolver(object : LinkSpan.Resolver {
                override fun resolve(view: View, link: String) {
                    // Links open through openCustomTab from the clicked view's context.
                    view.context.openCustomTab(link)
                }
            })
            .softBreakAddsNewLine(true)
    }
}
