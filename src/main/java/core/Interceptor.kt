package core

/** An element that intercepts reports on their way through the pipeline. */
interface Interceptor
