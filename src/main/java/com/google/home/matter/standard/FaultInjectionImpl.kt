package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import kotlin.UByte
import kotlin.UInt

/**
 * Implementation of the [FaultInjection].
 *
 * This class combines a [MatterTraitImpl] to handle communication and [FaultInjectionTrait.Attributes] to represent the non-executable data attributes.
 *
 * @param metadata The static, platform-independent information about this trait and its command methods
 * @param client The [MatterTraitClient] for sending commands and manage attributes.
 * @param attributes An instance of the generated [FaultInjectionTrait.Attributes] that holds the data for the trait to be implemented.
 */
internal class FaultInjectionImpl(
    override val metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: FaultInjectionTrait.Attributes,
) : MatterTraitImpl(metadata, client), FaultInjection, FaultInjectionTrait.Attributes by attributes {

    /** Implements equality for [FaultInjectionImpl] behaviors. */
    override fun equals(other: Any?): Boolean {
        // Identity is a shortcut that skips the field comparisons.
        if (this === other) {
            return true
        }

        // Only another FaultInjectionImpl can be equal. A different FaultInjection implementation
        // holding the same data is not equal.
        if (other !is FaultInjectionImpl) {
            return false
        }
	// The client is not compared. Two instances on different clients with equal metadata and
	// attributes are therefore equal.
	if (metadata != other.metadata) {
            return false
        }

        if (attributes != other.attributes) {
            return false
        }

        return true
    }

    /** Hashes the same fields that [equals] compares. */
    override fun hashCode(): Int {
        var result = metadata.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    /**
     * Sends the 'fail_at_fault' command.
     *
     * Injects a failure at a specific fault.
     *
     * @param type Type of fault to inject
     * @param id ID of the fault to inject
     * @param numCallsToSkip Number of calls to skip before failing
     * @param numCallsToFail Number of calls to fail
     * @param takeMutex Take mutex
     */
    override suspend fun failAtFault(
        type: FaultInjectionTrait.FaultType,
        id: UInt,
        numCallsToSkip: UInt,
        numCallsToFail: UInt,
        takeMutex: Boolean
    ) {
        // isTimed = false sends this as an untimed invoke. The request fields are passed in the
        // same order as the parameters.
        sendCommand(
            FaultInjectionTrait.FailAtFaultCommand.requestId,
            FaultInjectionTrait.FailAtFaultCommand.Request(
                type,
                id,
                numCallsToSkip,
                numCallsToFail,
                takeMutex
            ),
            FaultInjectionTrait.FailAtFaultCommand.Request.Adapter,
	    false,
        )
    }

    /**
     * Creates a batchable command for 'fail_at_fault'.
     *
     * Injects a failure at a specific fault.
     *
     * @param type Type of fault to inject
     * @param id ID of the fault to inject
     * @param numCallsToSkip Number of calls to skip before failing
     * @param numCallsToFail Number of calls to fail
     * @param takeMutex Take mutex
     * @return A [BatchableCommand] that can be included in a batch request.
     */
    override fun failAtFaultBatchable(
        type: FaultInjectionTrait.FaultType,
        id: UInt,
        numCallsToSkip: UInt,
        numCallsToFail: UInt,
        takeMutex: Boolean
    ): BatchableCommand<Unit> {
        // This builds the same request as failAtFault but does not send it here. The result is
        // only wrapped as a BatchableCommand.
        val objectCommand = createObjectCommand(
            FaultInjectionTrait.FailAtFaultCommand.requestId,
            FaultInjectionTrait.FailAtFaultCommand.Request(
                type,
                id,
                numCallsToSkip,
                numCallsToFail,
                takeMutex
            ),
            FaultInjectionTrait.FailAtFaultCommand.Request.Adapter,
	    false,
        )
	return BatchableCommand(objectCommand)
    }

    /**
     * Sends the 'fail_randomly_at_fault' command.
     *
     * Injects a failure at a fault based on a percentage chance.
     *
     * @param type Type of fault to inject
     * @param id ID of the fault to inject
     * @param percentage Percentage chance for the fault to be injected
     */
    override suspend fun failRandomlyAtFault(
        type: FaultInjectionTrait.FaultType,
        id: UInt,
        percentage: UByte
    ) {
        // This mirrors failAtFault with three fields, and it is also sent untimed.
        sendCommand(
            FaultInjectionTrait.FailRandomlyAtFaultCommand.requestId,
            FaultInjectionTrait.FailRandomlyAtFaultCommand.Request(
                type,
                id,
                percentage
            ),
            FaultInjectionTrait.FailRandomlyAtFaultCommand.Request.Adapter,
	    false,
        )
    }

    /**
     * Creates a batchable command for 'fail_randomly_at_fault'.
     *
     * Injects a failure at a fault based on a percentage chance.
     *
     * @param type Type of fault to inject
     * @param id ID of the fault to inject
     * @param percentage Percentage chance for the fault to be injected
     * @return A [BatchableCommand] that can be included in a batch request.
     */
    override fun failRandomlyAtFaultBatchable(
        type: FaultInjectionTrait.FaultType,
        id: UInt,
        percentage: UByte
    ): BatchableCommand<Unit> {
        // This builds the same request as failRandomlyAtFault without sending it.
        val objectCommand = createObjectCommand(
            FaultInjectionTrait.FailRandomlyAtFaultCommand.requestId,
            FaultInjectionTrait.FailRandomlyAtFaultCommand.Request(
                type,
                id,
                percentage
            ),
            FaultInjectionTrait.FailRandomlyAtFaultCommand.Request.Adapter,
	    false,
        )
	return BatchableCommand(objectCommand)
    }

    /**
     * The answer comes from the attributeList the device reported, not from the enum. An empty
     * list makes every attribute unsupported.
     */
    override fun supports(attribute: FaultInjection.Attribute): Boolean {
        return attributes.attributeList.contains(attribute.tag)
    }

    /**
     * Only the attributes are printed. Metadata and the client do not appear in the output.
     */
    override fun toString(): String = attributes.toString()

    override fun supports(command: FaultInjection.Command): Boolean {
        // The command tags 0x00u and 0x01u are looked up in acceptedCommandList. A device that
        // lists neither tag supports neither command.
        return attributes.acceptedCommandList.contains(command.tag)
    }

}
