package unnamed

import androidx.databinding.BaseObservable

/**
 * The model HeaderBinding binds: a thumbnail loaded from its path (worked out on first read) and
 * up to three lines of text, each with its colour and whether it is shown.
 */
class HeaderModel(
    @JvmField val thumbnail: Lazy<String?>,
    @JvmField val titleText: String?,
    @JvmField val titleTextColor: Int,
    @JvmField val titleVisible: Boolean,
    @JvmField val subtitleText: String?,
    @JvmField val subtitleTextColor: Int,
    @JvmField val subtitleVisible: Boolean,
    @JvmField val detailText: String?,
    @JvmField val detailTextColor: Int,
    @JvmField val detailVisible: Boolean
) : BaseObservable()
