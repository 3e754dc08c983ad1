package app.util.geometry

/**
 * Has no state or members; instances differ only by identity.
 */
class Placeholder
