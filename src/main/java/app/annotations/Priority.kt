/*
 * Declares a runtime-visible class annotation carrying an integer priority, defaulting to 0.
 */
package app.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
annotation class Priority(val priority: Int = 0)
