package unnamed

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Lists in the site's HTML texts: each <li> starts a new line with a bullet (ordered lists are
 * numbered), and a list ends with a line break.
 */
class HtmlTagHandler : Html.TagHandler {

    private val counters = ArrayList<Int>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {
        when (tag.lowercase()) {
            "ul" -> if (opening) counters.add(-1) else endList(output)
            "ol" -> if (opening) counters.add(0) else endList(output)
            "li" -> if (opening) {
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                val index = counters.lastIndex
                if (index >= 0 && counters[index] >= 0) {
                    counters[index] = counters[index] + 1
                    output.append("${counters[index]}. ")
                } else {
                    output.append("\u2022 ")
                }
            }
        }
    }

    private fun endList(output: Editable) {
        if (counters.isNotEmpty()) counters.removeAt(counters.lastIndex)
        if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
    }
}
