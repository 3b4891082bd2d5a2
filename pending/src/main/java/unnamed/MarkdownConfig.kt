package unnamed

import android.graphics.Color
import android.view.View
import ru.noties.markwon.SpannableConfiguration
import java.util.concurrent.Executors

object MarkdownConfig {

    /**
     * Each configuration is built once, on first access, with the application context.
     */
    val configuration by lazy {
        buildConfiguration()
            .theme(fdt.b(AppGsonProvider.appContext)
                .a(R.color.colorAccentWhenDark.getColor())
                .build())
            .build()
    }

    val transparentHighlightConfiguration by lazy {
        buildConfiguration()
            .theme(fdt.b(AppGsonProvider.appContext)
                .a(invertColor(Color.TRANSPARENT, 1))
                .build())
            .build()
    }

    val messageSpannableConfiguration by lazy {
        // This differs from configuration only in the NullMarkdownPlugin factory.
        buildConfiguration()
            .theme(fdt.b(AppGsonProvider.appContext)
                .a(R.color.colorAccentWhenDark.getColor())
                .build())
            .factory(NullMarkdownPlugin())
            .build()
    }

    private fun buildConfiguration(): SpannableConfiguration.Builder {
        // Every build creates its own cached thread pool.
        val glideImageLoader = fbv.a()
            .a(GlideImageLoader())
            .a(Executors.newCachedThreadPool())
            .a(AppGsonProvider.appContext.resources)
            .build()
        return SpannableConfiguration.builder(AppGsonProvider.appContext)
            .asyncDrawableLoader(glideImageLoader)
            .linkResolver(object : fdq.a {
                override fun a(view: View, link: String) {
                    // Links open through openCustomTab from the clicked view's context.
                    view.context.openCustomTab(link)
                }
            })
            .softBreakAddsNewLine(true)
    }
}
