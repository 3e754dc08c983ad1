package core

/** Base of the report pipeline elements. */
abstract class BaseElement
