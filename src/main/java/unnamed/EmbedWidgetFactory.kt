/*
 * Renders an embed element in a web view. bindElement tints the loading progress bar from the
 * section's alternate flag and then sets the element's embed code on the view.
 */
package unnamed

import android.os.Build
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class EmbedWidgetFactory(delegateCallbacks: ElementCallbacks): ElementViewHolderFactory(delegateCallbacks) {

    override fun getType(): ElementType {
        return ElementType.EmbedWidget
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val originalBinding = WebViewBaseBinding.inflate(parent.layoutInflater, parent, false)
        return BindingViewHolder(originalBinding)
    }

    override fun bindElement(holder: RecyclerView.ViewHolder, position: Int, elements: List<ElementValue>) {
        val element = elements[position] as SectionItem.EmbedWidget
        val sectionEmbeddedBinding = (holder as BindingViewHolder).binding as WebViewBaseBinding
        // The ProgressBar tint-list setters exist from API 21 onward, so on older devices the bar
        // keeps its default colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val colorStateList = ButtonThemes.getButtonFocusColor(element.sectionDetails.isAlternate).toColorStateList()
            sectionEmbeddedBinding.run {
                progressBar.indeterminateTintList = colorStateList
                progressBar.progressTintList = colorStateList
            }
        }
        // The embed code is set on every bind, so a recycled holder is always given the code of
        // the element now at its position.
        sectionEmbeddedBinding.webView.embedCode = element.embedCode
    }
}
