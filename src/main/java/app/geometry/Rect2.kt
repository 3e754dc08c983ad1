/*
 * An immutable rectangle given by its left/top corner plus its width and height, compared and
 * hashed field by field.
 */
package app.geometry

/**
 * 矩形区域：位置与宽高
 *
 */
data class Rect2(val left: Int, val top: Int, val width: Int, val height: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rect2) return false

        return left == other.left &&
                this.top == other.top &&
                this.width == other.width &&
                this.height == other.height
    }

    override fun hashCode(): Int {
        // Combines the four fields in order with multiplier 31, so equal rectangles get equal
        // hashes.
        var result = left
        result = 31 * result + top
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "PointRect(x=$left, y=$top, w=$width, h=$height)"
    }
}
