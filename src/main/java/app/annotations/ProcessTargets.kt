/*
 * Declares a runtime-visible class annotation that lists process names as strings.
 */
package app.annotations

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
annotation class ProcessTargets(val process: Array<String>)
