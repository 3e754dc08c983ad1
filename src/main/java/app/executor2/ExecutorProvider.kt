/*
 * Declares one factory method that supplies an Executor.
 */
package app.executor2

import java.util.concurrent.Executor

/**
 * 线程
 */
interface ExecutorProvider {

    fun createExecutor() : Executor
}
