package unnamed

/**
 * Every override returns null, whatever its arguments.
 */
class NullMarkdownPlugin : fat() {

    override fun b(theme: fdt): Any? {
        return null
    }

    override fun a(theme: fdt, flag: Boolean): Any? {
        return null
    }

    override fun a(theme: fdt, q: Int): Any? {
        return null
    }

    override fun b(theme: fdt, q: Int): Any? {
        return null
    }

    override fun a(theme: fdt): Any? {
        return null
    }

    override fun a(theme: fdt, destination: String, loader: fdh.a, imageSizeResolver: fck, overrideSource: fcj?, show: Boolean): Any? {
        return null
    }

    override fun a(theme: fdt, level: Int, isOrdered: Boolean): Any? {
        return null
    }

    override fun a(theme: fdt, cells: List<fdx.a>, header: Boolean, oddRow: Boolean): Any? {
        return null
    }
}
