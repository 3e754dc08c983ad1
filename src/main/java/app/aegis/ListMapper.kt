/*
 * Contract for mapping a list to a new list of the same element type.
 */
package app.aegis

interface ListMapper<T> {
    fun transform(source: List<T>): List<T>
}
