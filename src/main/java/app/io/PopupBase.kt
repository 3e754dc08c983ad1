/*
 * Empty open class extending BaseMiddle, which FileNameUtils inherits from.
 */
package app.io

open class PopupBase() : BaseMiddle()
