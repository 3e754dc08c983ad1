/*
 * Empty open class that extends BaseRoot and adds no members.
 */
package app.io

open class BaseMiddle() : BaseRoot()
