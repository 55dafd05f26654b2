/*
 * Wraps a suspend block so that invoking this object hands the block to SuspendRunner.execute and
 * returns its result.
 */
package app.coroutines

import suspendutils.SuspendRunner

class SuspendInvoker(private val block: suspend () -> Any?) {
	suspend operator fun invoke(): Any? {
		return SuspendRunner.execute(block)
	}
}
