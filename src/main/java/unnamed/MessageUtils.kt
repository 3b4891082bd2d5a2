/*
 * Resolves localized display text from the site's message pairs and from section text elements,
 * and both paths pick one LocaleValue through pickLocaleText. getMessage reads
 * Singleton.getInstance().messageCache first and scans communitySite.messagesList only on a miss,
 * storing what it finds. The plural, upper-case and non-null helpers build on getMessage. The
 * top-level functions forward to the object so callers can skip the MessageUtils prefix.
 */
package unnamed

import com.zoho.eventz.proto.community.ElementsProto
import com.zoho.eventz.proto.community.LocalizedStringProto
import com.zoho.eventz.proto.community.MessagePairProto
import com.zoho.eventz.proto.community.SectionProto

/** 统一的多语言消息/文本取值工具。 */
object MessageUtils {

    /** 从 Section.elements 中查找 Text 元素的 value 文本。 */
    fun findSectionText(section: SectionProto.Section, type: ElementsProto.Element.Text.Type): String? {
        // The first element whose text has the requested type wins. If that element has no
        // textValue, null is returned and later elements are not checked.
        val element = section.elementsList?.firstOrNull { ele ->
            ele.hasText() && ele.text.hasType() && ele.text.type == type
        } ?: return null

        return if (element.text.hasTextValue()) {
            pickLocaleText(element.text.textValue.localeValuesList)
        } else {
            null
        }
    }

    /** 从站点资源 messages 中按 key 获取文本，带缓存。 */
    fun getMessage(messageKey: String): String? {
        // Only non-null results are cached, so a key with no usable message is looked up in the
        // site list again on every call.
        var message = Singleton.getInstance().messageCache[messageKey]
        if (message == null) {
            message = Singleton.getInstance().communitySite?.messagesList?.find { it.key == messageKey }?.let {
                pairValueText(it)
            }
            if (message != null) {
                Singleton.getInstance().messageCache[messageKey] = message
            }
        }
        return message
    }

    fun getPluralMessage(count: Int, singularKey: String, pluarKey: String): String {
        return when (count) {
            // Counts 0 and 1 take the singular key. So 0 gives "0 " followed by that message, and
            // 2 gives "2 " followed by the plural one.
            0, 1 -> "$count ${getMessage(singularKey)}"
            else -> "$count ${getMessage(pluarKey)}"
        }
    }

    fun getNonNullMessage(messageKey: String): String = getMessage(messageKey) ?: ""

    fun getUpperMessage(messageKey: String): String {
        // Uppercasing uses AppConfig.locale, so locale-specific case rules apply. A missing
        // message gives "".
        return getMessage(messageKey)?.uppercase(AppConfig.locale) ?: ""
    }

    private fun pairValueText(pair: MessagePairProto.MessagePair): String? {
        val values = pair.value?.localeValuesList ?: return null
        return pickLocaleText(values)
    }

    /**
     * 先按 languageId 精确命中；找不到再尝试 AppConfig.baseUrl 对应的值；
     * 仍不命中则返回 null。
     */
    fun pickLocaleText(values: List<LocalizedStringProto.LocaleValue>): String? {
        // A value counts as an exact match only if it trims to non-empty text, so a blank entry
        // falls through. The fallback below has no emptiness check and can return an empty string.
        val exact = values.firstOrNull { it.languageId == AppConfig.languageId }
            ?.takeIf { it.hasValue() }
            ?.value
            ?.trim()
            ?.takeIf { it.isNotEmpty() }

        if (exact != null) return exact

        val base = values.firstOrNull { it.languageId == AppConfig.baseUrl }
            ?.takeIf { it.hasValue() }
            ?.value
            ?.trim()

        return base
    }
}

fun getMessage(messageKey: String): String? = MessageUtils.getMessage(messageKey)

fun getUpperMessage(messageKey: String): String = MessageUtils.getUpperMessage(messageKey)

fun getNonNullMessage(messageKey: String): String = getMessage(messageKey) ?: ""

fun SectionProto.Section.findSectionText(type: ElementsProto.Element.Text.Type): String? = MessageUtils.findSectionText(this, type)

fun List<LocalizedStringProto.LocaleValue>.pickLocaleText(): String? = MessageUtils.pickLocaleText(this)
