/*
 * A Markwon span factory that returns null for thematic breaks, code, ordered, bullet and task
 * list items, block quotes, images and table rows. Those elements get no span and show as plain
 * text. Every element not overridden here keeps SpannableFactoryDef's default span.
 * MarkdownConfig's message configuration installs it, so message text loses this block styling.
 */
package unnamed

import ru.noties.markwon.SpannableFactoryDef
import ru.noties.markwon.renderer.ImageSize
import ru.noties.markwon.renderer.ImageSizeResolver
import ru.noties.markwon.spans.AsyncDrawable
import ru.noties.markwon.spans.SpannableTheme
import ru.noties.markwon.spans.TableRowSpan

class NullMarkdownPlugin : SpannableFactoryDef() {

    override fun thematicBreak(theme: SpannableTheme): Any? {
        return null
    }

    override fun code(theme: SpannableTheme, multiline: Boolean): Any? {
        return null
    }

    override fun orderedListItem(theme: SpannableTheme, startNumber: Int): Any? {
        return null
    }

    override fun bulletListItem(theme: SpannableTheme, level: Int): Any? {
        return null
    }

    override fun blockQuote(theme: SpannableTheme): Any? {
        return null
    }

    override fun image(theme: SpannableTheme, destination: String, loader: AsyncDrawable.Loader, imageSizeResolver: ImageSizeResolver, overrideSource: ImageSize?, show: Boolean): Any? {
        return null
    }

    override fun taskListItem(theme: SpannableTheme, level: Int, isOrdered: Boolean): Any? {
        return null
    }

    override fun tableRow(theme: SpannableTheme, cells: List<TableRowSpan.Cell>, header: Boolean, oddRow: Boolean): Any? {
        return null
    }
}
