/*
 * Provides the theme's font as a Typeface for a style mask, trying an in-memory map, then a .ttf
 * under the app's files/fonts directory, then a download from getFontUrl. Concurrent callers for
 * one font share a cached Maybe in fontRequests. Null means no theme font or a name resolving
 * outside the font directory.
 */
package unnamed

import android.graphics.Typeface
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object FontManager {
    /**
     * An entry is removed on error or when a non-200 response empties the Maybe; a successful
     * request stays and replays its typeface.
     */
    private val fontRequests = mutableMapOf<String, Maybe<Typeface>>()
    private val typefaces = mutableMapOf<String, Typeface>()
    private val fontDir: File by lazy {
        appContext.filesDir.resolve("fonts").also {
            if (!it.exists()) {
                it.mkdir()
            }
        }
    }

    /**
     * Check if a specific flag is present in the given mask.
     */
    private fun Int.includes(mask: Int) = (mask or this) == this

    /**
     * Resolve the file of the given font inside the font directory, or null if it would lie outside of it.
     */
    private fun fontFile(fontType: String): File? {
        // Canonical paths resolve any '..', so a name escaping the directory fails the prefix
        // check and yields null.
        val base = fontDir.canonicalFile
        val file = File(base, "$fontType.ttf").canonicalFile
        return file.takeIf { it.path.startsWith(base.path + File.separator) }
    }

    /**
     * Load the TypeFace according to the given style. Reactive.
     */
    fun loadTypeface(style: Int): Single<Typeface>? {
        // style flags: 2 = bold, 4 = medium, 1 = light
        val fontType = (ThemeState.theme?.font?.run {
            // Bits are tested in this order, so style 6 (bold and medium bits) picks the bold
            // font.
            when {
                style.includes(2) -> this.boldFont
                style.includes(4) -> this.mediumFont
                style.includes(1) -> this.lightFont
                else -> regularFont
            }
        }) ?: return null
        return if (fontType in typefaces) {
            Single.just(typefaces[fontType]!!)
        } else {
            val ld: File = fontFile(fontType) ?: return null
            if (ld.exists()) {
                Single.fromCallable {
                    Typeface.createFromFile(ld).also {
                        typefaces[fontType] = it
                    }
                }
            } else {
                val observable = fontRequests.getOrPut(fontType) {
                    getNetworkRequestInstance().getFromUrl(EventUrls.getFontUrl(fontType)).filter { it.code() == 200 }
                        .map {
                            ld.let { file ->
                                val tmp = File(file.path + ".tmp")
                                FileOutputStream(tmp).use { stream ->
                                    stream.write(it.body()!!.bytes())
                                }
                                if (!tmp.renameTo(file)) {
                                    tmp.delete()
                                    throw IOException("Could not move font file into place")
                                }
                                Typeface.createFromFile(file)
                            }
                        }.doOnError { fontRequests.remove(fontType) }
                        .doOnComplete { fontRequests.remove(fontType) }
                        .cache().doOnSubscribe {

                        }.doOnSuccess {

                        }.doAfterTerminate {

                        }.doOnDispose {

                        }
                }
                // If the response was not 200 the Maybe ends empty and toSingle signals
                // NoSuchElementException.
                observable.doOnSuccess { typefaces[fontType] = it }.toSingle()
            }
        }


    }
}
