package app.pager.api

/**
 * Fragment 类型接口
 */
interface FragmentTyped {

    /**
     * Integer key that distinguishes fragment types; each implementer defines the values.
     */
    fun getFragmentType(): Int
}
