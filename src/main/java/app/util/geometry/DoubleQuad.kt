/*
 * Holds four read-only Doubles; as a plain class, its equality is by identity.
 */
package app.util.geometry

class DoubleQuad(
    val firstValue: Double,
    val secondValue: Double,
    val thirdValue: Double,
    val fourthValue: Double
)
