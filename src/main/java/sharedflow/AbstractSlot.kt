package sharedflow

/**
 * A slot of a [SharedFlowSlot]; [free] releases it from the flow that held it.
 */
abstract class AbstractSlot<F> {
    abstract fun free(flow: F)
}
