/*
 * Backs the humidity-control trait at runtime: attribute reads are delegated to an attributes
 * snapshot, and supports() checks tags against that snapshot's attributeList and
 * acceptedCommandList. Each command has a suspend form that sends through sendCommand and a
 * batchable form that only builds a command with createObjectCommand and wraps it. Equality and
 * hashing use metadata and attributes only.
 */
package com.google.home.google

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * Created through the ::RelativeHumidityControlImpl reference that the companion factory passes to
 * MatterTraitFactory.
 */
class RelativeHumidityControlImpl(
    override val metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: RelativeHumidityControlTrait.Attributes
) : MatterTraitImpl(metadata, client), RelativeHumidityControl, RelativeHumidityControlTrait.Attributes by attributes {
    /**
     * Checks tags in the snapshot's lists, so results follow that snapshot: if attributeList holds
     * 0 and 1 but not 2, relativeHumiditySetpoint reports false.
     */
    override fun supports(attribute: RelativeHumidityControl.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)
    override fun supports(command: RelativeHumidityControl.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

    override suspend fun setRelativeHumidity(
        humidity: UInt,
    ) : Unit {
        // Builds the request from the argument, serializes it with its Adapter and suspends in
        // sendCommand until that call returns.
        sendCommand(
            RelativeHumidityControlTrait.SetRelativeHumidityCommand.requestId,
            RelativeHumidityControlTrait.SetRelativeHumidityCommand.Request(
                humidity
            ),
            RelativeHumidityControlTrait.SetRelativeHumidityCommand.Request.Adapter,
            false
        )
    }
    
    override fun setRelativeHumidityBatchable(
        humidity: UInt,
    ) : BatchableCommand<Unit> {
            // Builds the same request and adapter pairing as the suspend form, but through
            // createObjectCommand, and returns it wrapped as a BatchableCommand.
            return BatchableCommand(
                createObjectCommand(
                    RelativeHumidityControlTrait.SetRelativeHumidityCommand.requestId,
                    RelativeHumidityControlTrait.SetRelativeHumidityCommand.Request(
                    humidity),
                    RelativeHumidityControlTrait.SetRelativeHumidityCommand.Request.Adapter,
                    false
                )
            )
    }
    
    override suspend fun stepRelativeHumidity(
        relativeHumidityPercent: UInt,
        relativeHumidityWeight: UInt,
        stepMode: RelativeHumidityControlTrait.StepMode,
    ) : Unit {
        sendCommand(
            RelativeHumidityControlTrait.StepRelativeHumidityCommand.requestId,
            RelativeHumidityControlTrait.StepRelativeHumidityCommand.Request(
                relativeHumidityPercent,
                relativeHumidityWeight,
                stepMode
            ),
            RelativeHumidityControlTrait.StepRelativeHumidityCommand.Request.Adapter,
            false
        )
    }
    
    override fun stepRelativeHumidityBatchable(
        relativeHumidityPercent: UInt,
        relativeHumidityWeight: UInt,
        stepMode: RelativeHumidityControlTrait.StepMode,
    ) : BatchableCommand<Unit> {
            return BatchableCommand(
                createObjectCommand(
                    RelativeHumidityControlTrait.StepRelativeHumidityCommand.requestId,
                    RelativeHumidityControlTrait.StepRelativeHumidityCommand.Request(
                    relativeHumidityPercent,
                    relativeHumidityWeight,
                    stepMode),
                    RelativeHumidityControlTrait.StepRelativeHumidityCommand.Request.Adapter,
                    false
                )
            )
    }

    /**
     * The client is not compared, so two instances with different clients but equal metadata and
     * attributes are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelativeHumidityControlImpl) return false
        if (metadata != other.metadata) return false // use universal equality
        if (attributes != other.attributes) return false // use universal equality
        return true
    }

    /**
     * Combines the same two fields that equals compares, so equal instances give equal hash codes.
     */
    override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

    /**
     * Prints only the attribute snapshot; metadata does not appear in the output.
     */
    override fun toString(): String = attributes.toString()
}
