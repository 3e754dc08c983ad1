/*
 * Abstract type joining BaseElement and Interceptor, adding no members itself.
 */
package app.base2

import core.BaseElement
import core.Interceptor

abstract class BaseInterceptor : BaseElement(), Interceptor
