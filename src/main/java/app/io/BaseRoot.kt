/*
 * Empty open root class with a no-argument constructor and no members.
 */
package app.io

open class BaseRoot()
