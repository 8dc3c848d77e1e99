/*
 * Holds the wire-level types of TemperatureControl: the cluster id, the Attributes struct with its
 * reader and writer, a plain implementation, and the SetTemperature command with its request
 * struct. Reading unwraps the cluster payload and records which optional attributes were present,
 * building attributeList itself. Under strict validation, writing emits only the attributes in
 * that list, so presence survives a round trip. The SetTemperature Request wraps each argument in
 * OptionalValue and is encoded and decoded by its own Adapter, which TemperatureControlImpl hands
 * to the client.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.upperCamelToSnakeUpper
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** Types of the TemperatureControl cluster (0x56). */
object TemperatureControlTrait {
  /**
   * Used by the companion's automation attributes via traitId and by the Attributes adapter's wrap
   * and unwrap calls.
   */
  val id: ClusterId = ClusterId(86u, "TemperatureControl")

  /**
   * Tags 0 to 5 are the cluster's own attributes and may be null, while the last five are always
   * set.
   */
  interface Attributes : ClusterStruct {
    val temperatureSetpoint: Short?
    val minTemperature: Short?
    val maxTemperature: Short?
    val step: Short?
    val selectedTemperatureLevel: UByte?
    val supportedTemperatureLevels: List<String>?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Points at the same shared descriptor as TemperatureControl.Attribute, so every
    // implementation describes itself identically.
    override val descriptor: StructDescriptor get() = TemperatureControl.Attribute.structDescriptor

    // A tag outside the eleven listed returns null, which callers cannot tell apart from an
    // attribute whose value is null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> temperatureSetpoint
        1u -> minTemperature
        2u -> maxTemperature
        3u -> step
        4u -> selectedTemperatureLevel
        5u -> supportedTemperatureLevels
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // Each of tags 0 to 5 is added to attributeList only when the payload reports it present.
        // For example, a payload with tags 0 and 3 gives [0, 3, 65528, 65529, 65531, 65532,
        // 65533].
        val temperatureSetpoint = payload.short.getOptionalNullable(0u, "TemperatureSetpoint")
        if (temperatureSetpoint.isPresent) attributeList.add(0u)
        val minTemperature = payload.short.getOptionalNullable(1u, "MinTemperature")
        if (minTemperature.isPresent) attributeList.add(1u)
        val maxTemperature = payload.short.getOptionalNullable(2u, "MaxTemperature")
        if (maxTemperature.isPresent) attributeList.add(2u)
        val step = payload.short.getOptionalNullable(3u, "Step")
        if (step.isPresent) attributeList.add(3u)
        val selectedTemperatureLevel = payload.ubyte.getOptionalNullable(4u, "SelectedTemperatureLevel")
        if (selectedTemperatureLevel.isPresent) attributeList.add(4u)
        // This is a list attribute, so the list variant is used.
        val supportedTemperatureLevels = payload.string.getOptionalNullableList(5u, "SupportedTemperatureLevels")
        if (supportedTemperatureLevels.isPresent) attributeList.add(5u)
        // Read with the non-optional getList and stored as non-null lists, unlike tags 0 to 5.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five tags from 65528 up are always appended, whatever the payload carries; tag 65531
        // itself is never read from the payload.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // getOrNull collapses absent and null into null, so presence survives only through
        // attributeList.
        return AttributesImpl(
          temperatureSetpoint.getOrNull(),
          minTemperature.getOrNull(),
          maxTemperature.getOrNull(),
          step.getOrNull(),
          selectedTemperatureLevel.getOrNull(),
          supportedTemperatureLevels.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Written before any field, mirroring unwrapPayload at the start of read.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.short.write(0u, value.temperatureSetpoint)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.short.write(1u, value.minTemperature)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.short.write(2u, value.maxTemperature)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.short.write(3u, value.step)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.ubyte.write(4u, value.selectedTemperatureLevel)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          // Under strict validation, a struct read from a payload without tag 5 skips this write,
          // so the encoded form matches what was decoded.
          writer.string.writeList(5u, value.supportedTemperatureLevels)
        }
        // The five tags from 65528 up are written unconditionally, including the attributeList
        // that governs the checks above.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Every field has a default, so callers can build partial snapshots by name. The default
   * attributeList names all eleven tags, so a default-built value has every attribute written even
   * under strict validation.
   */
  open class AttributesImpl(
    override val temperatureSetpoint: Short? = null,
    override val minTemperature: Short? = null,
    override val maxTemperature: Short? = null,
    override val step: Short? = null,
    override val selectedTemperatureLevel: UByte? = null,
    override val supportedTemperatureLevels: List<String>? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Takes each property from any Attributes implementation into this class.
     */
    constructor(other: Attributes) : this(other.temperatureSetpoint, other.minTemperature, other.maxTemperature, other.step, other.selectedTemperatureLevel, other.supportedTemperatureLevels, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation and compares all eleven properties, attributeList
     * included. Two snapshots with equal values but different presence lists are therefore
     * unequal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && temperatureSetpoint == other.temperatureSetpoint && minTemperature == other.minTemperature && maxTemperature == other.maxTemperature && step == other.step && selectedTemperatureLevel == other.selectedTemperatureLevel && supportedTemperatureLevels == other.supportedTemperatureLevels && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eleven values through a list, in the order equals compares them.
     */
    override fun hashCode(): Int =
      listOf<Any?>(temperatureSetpoint, minTemperature, maxTemperature, step, selectedTemperatureLevel, supportedTemperatureLevels, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "TemperatureControl(temperatureSetpoint=$temperatureSetpoint, minTemperature=$minTemperature, maxTemperature=$maxTemperature, step=$step, selectedTemperatureLevel=$selectedTemperatureLevel, supportedTemperatureLevels=$supportedTemperatureLevels, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Command tag 0u matches TemperatureControl.Command.SetTemperature, which supports(command)
   * checks; the field list comes from Request.CommandFields.
   */
  object SetTemperatureCommand :
    ClusterCommandDescriptor(id, 0u, "SetTemperature", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Both fields default to absent, so Request() carries no arguments.
    data class Request(val targetTemperature: OptionalValue<Short> = OptionalValue.absent(), val targetTemperatureLevel: OptionalValue<UByte> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * isNullable is false because an argument is either present with a value or absent, never
         * null.
         */
        targetTemperature("targetTemperature", 0u, "Short", Type.Short, false, NoOpDescriptor, false),
        targetTemperatureLevel("targetTemperatureLevel", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Both keys must map to OptionalValue values; a missing key casts null to a non-null
              // type and throws.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.targetTemperature] as OptionalValue<Short>, fields[CommandFields.targetTemperatureLevel] as OptionalValue<UByte>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Returns the OptionalValue wrappers themselves, not the inner values.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> targetTemperature
          1u -> targetTemperatureLevel
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // Unwraps against requestId rather than the cluster id used by the Attributes adapter.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // getOptional returns each argument as an OptionalValue, keeping presence distinct from
          // value.
          return Request(payload.short.getOptional(0u, "TargetTemperature"), payload.ubyte.getOptional(1u, "TargetTemperatureLevel"))
        }

        /**
         * Writes tag 0 then tag 1, handing the OptionalValue wrappers straight to the writer.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.short.write(0u, value.targetTemperature)
          writer.ubyte.write(1u, value.targetTemperatureLevel)
        }
      }
    }

    // Mutable builder fields filled by the caller's block in TemperatureControlImpl; null means
    // the argument is sent as absent.
    interface OptionalArgs {
      var targetTemperature: Short?
      var targetTemperatureLevel: UByte?
    }
  }

}
