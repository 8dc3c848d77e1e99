/*
 * Declares the FaultInjection cluster's two commands, each twice: as a suspend function, and as a
 * Batchable variant that returns a BatchableCommand<Unit> rather than suspending.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand

/** The commands of the FaultInjection cluster. */
public interface FaultInjectionCommands {
  /**
   * Parameters follow FailAtFaultCommand.Request, tags 0 to 4.
   */
  public suspend fun failAtFault(type: FaultInjectionTrait.FaultType, id: UInt, numCallsToSkip: UInt, numCallsToFail: UInt, takeMutex: Boolean)

  public fun failAtFaultBatchable(type: FaultInjectionTrait.FaultType, id: UInt, numCallsToSkip: UInt, numCallsToFail: UInt, takeMutex: Boolean): BatchableCommand<Unit>

  public suspend fun failRandomlyAtFault(type: FaultInjectionTrait.FaultType, id: UInt, percentage: UByte)

  public fun failRandomlyAtFaultBatchable(type: FaultInjectionTrait.FaultType, id: UInt, percentage: UByte): BatchableCommand<Unit>
}
