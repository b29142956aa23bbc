/*
 * Passes each value on unchanged, suspending until the wrapped collector's emit returns.
 */
package support

import kotlinx.coroutines.flow.FlowCollector

/** Hands each value of the upstream flow on to the collector. */
class CollectorWrapper(val collector: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
