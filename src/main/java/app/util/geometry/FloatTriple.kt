/*
 * Holds three read-only Floats; as a plain class, its equality is by identity.
 */
package app.util.geometry

class FloatTriple(
    val firstValue: Float,
    val secondValue: Float,
    val thirdValue: Float
)
