/*
 * Wraps a nullable url with value equality. Items are equal exactly when their urls are equal, and
 * a null url hashes to 0.
 */
package app.video.model

class VideoShowItem(var url: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is VideoShowItem) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "ManagerVideoShowItem(url=$url)"
    }

}
