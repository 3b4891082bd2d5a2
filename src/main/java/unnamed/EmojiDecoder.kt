/*
 * Replaces :name: tokens in text with emoji, either inline or, through the async wrapper, on
 * whatever thread subscribes to the Single. The name-to-emoji map is read from a JSON asset on the
 * first call and cached in a file-level variable for later calls. Each map value is a
 * comma-separated list of code points that is turned into a string. Tokens whose name is not in
 * the map stay as they are.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.lang.Integer
import java.util.concurrent.Callable

private val emojiPattern = ":([-+\\w]+):".toPattern()

private var emojiMapping: Map<String, String>? = null

fun decodeEmojiAsync(sequence: CharSequence?): Single<CharSequence> {
    return Single.fromCallable(Callable<CharSequence> { sequence.decodeWithEmoji() })
}

fun CharSequence?.decodeWithEmoji(): CharSequence {
    if (this == null) return ""
    // The asset is parsed only while the cache is null, so later calls reuse the same map.
    if (emojiMapping == null) {
        val inputStream = appContext.assets.open("emoji_mapping.json")
        val json = inputStream.readStream()
        emojiMapping = gson.fromJson(json, (object : TypeToken<Map<String, String>>() {}).type)
    }
    val matcher = emojiPattern.matcher(this)
    val sb = StringBuffer()
    val mapping = emojiMapping
    if (mapping != null) {
        while (matcher.find()) {
            // A skipped token is not consumed, so the next appendReplacement or appendTail copies
            // its text unchanged.
            val replacement = mapping[matcher.group(1)] ?: continue
            matcher.appendReplacement(sb, decodeCodePoints(replacement))
        }
    }
    matcher.appendTail(sb)
    return sb
}

/**
 * Integer.decode accepts decimal or 0x-prefixed hex parts, so for example "0x1F600" gives code
 * point 128512.
 */
private fun decodeCodePoints(str: String): String {
    val split = str.split(",")
    val codePointsLen = split.size
    val codePoints = IntArray(codePointsLen)
    for (i in 0 until codePointsLen) {
        codePoints[i] = Integer.decode(split[i])
    }
    return String(codePoints, 0, codePointsLen)
}
