package app.options

/** Sizes of a page indicator's items, in pixels. */
class IndicatorOptions {
    var itemWidth: Float = 0f
    var itemSpace: Float = 0f
}
