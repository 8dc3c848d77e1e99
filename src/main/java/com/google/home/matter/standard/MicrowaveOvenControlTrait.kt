/*
 * Defines the payload model of the MicrowaveOvenControl cluster: an Attributes interface with its
 * StructAdapter, a default AttributesImpl, and descriptors with request structs for the
 * SetCookingParameters and AddMoreTime commands. Reading an Attributes payload unwraps it against
 * the cluster id, pulls each optional attribute by tag and rebuilds attributeList from the ones
 * that were present. Writing wraps the payload and, under strict validation, emits only the
 * optional attributes named in attributeList. Each command Request owns an enum of field
 * descriptors whose companion StructDescriptor maps tags to fields and back to a Request. Tags in
 * getFieldValueById, the adapters and the field enums must agree.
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

/** Types of the MicrowaveOvenControl cluster (0x5f). */
object MicrowaveOvenControlTrait {
  /**
   * Cluster id 95 (0x5f), used by the Attributes adapter's wrap and unwrap steps and by both
   * command descriptors.
   */
  val id: ClusterId = ClusterId(95u, "MicrowaveOvenControl")

  /**
   * Snapshot of the cluster's attributes; the nine cluster-specific ones are nullable because the
   * adapter leaves them null when absent, while the five global ones always hold a value.
   */
  interface Attributes : ClusterStruct {
    val cookTime: UInt?
    val maxCookTime: UInt?
    val powerSetting: UByte?
    val minPower: UByte?
    val maxPower: UByte?
    val powerStep: UByte?
    val supportedWatts: List<UShort>?
    val selectedWattIndex: UByte?
    val wattRating: UShort?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    override val descriptor: StructDescriptor get() = MicrowaveOvenControl.Attribute.structDescriptor

    // Maps a numeric tag to its attribute: 0 to 8 for the cluster attributes and 65528 to 65533
    // for the global ones named in the adapter; any other tag yields null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> cookTime
        1u -> maxCookTime
        2u -> powerSetting
        3u -> minPower
        4u -> maxPower
        5u -> powerStep
        6u -> supportedWatts
        7u -> selectedWattIndex
        8u -> wattRating
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * unwrapPayload must run against this cluster's id before readPayload. Each optional
       * attribute is read with getOptionalNullable, and only the result's isPresent, not its
       * value, decides whether its tag joins attributeList. Example: a payload holding only
       * CookTime and PowerSetting yields attributeList [0, 2, 65528, 65529, 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        val cookTime = payload.uint.getOptionalNullable(0u, "CookTime")
        if (cookTime.isPresent) attributeList.add(0u)
        val maxCookTime = payload.uint.getOptionalNullable(1u, "MaxCookTime")
        if (maxCookTime.isPresent) attributeList.add(1u)
        val powerSetting = payload.ubyte.getOptionalNullable(2u, "PowerSetting")
        if (powerSetting.isPresent) attributeList.add(2u)
        val minPower = payload.ubyte.getOptionalNullable(3u, "MinPower")
        if (minPower.isPresent) attributeList.add(3u)
        val maxPower = payload.ubyte.getOptionalNullable(4u, "MaxPower")
        if (maxPower.isPresent) attributeList.add(4u)
        val powerStep = payload.ubyte.getOptionalNullable(5u, "PowerStep")
        if (powerStep.isPresent) attributeList.add(5u)
        val supportedWatts = payload.ushort.getOptionalNullableList(6u, "SupportedWatts")
        if (supportedWatts.isPresent) attributeList.add(6u)
        val selectedWattIndex = payload.ubyte.getOptionalNullable(7u, "SelectedWattIndex")
        if (selectedWattIndex.isPresent) attributeList.add(7u)
        val wattRating = payload.ushort.getOptionalNullable(8u, "WattRating")
        if (wattRating.isPresent) attributeList.add(8u)
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are appended whatever the payload held, and the payload's own
        // AttributeList under tag 65531 is not read; the list is always rebuilt here.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Absent and present-but-null attributes both become null in the snapshot, and only
        // attributeList keeps the difference. FeatureMap and ClusterRevision are read with plain
        // get, as required values.
        return AttributesImpl(
          cookTime.getOrNull(),
          maxCookTime.getOrNull(),
          powerSetting.getOrNull(),
          minPower.getOrNull(),
          maxPower.getOrNull(),
          powerStep.getOrNull(),
          supportedWatts.getOrNull(),
          selectedWattIndex.getOrNull(),
          wattRating.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Wraps the payload with the cluster id, then writes in tag order. With
       * strictOperationValidation off, every optional attribute is written, null ones included.
       * Example under strict validation: attributeList [0, 65528, 65529, 65531, 65532, 65533]
       * writes cookTime and skips tags 1 to 8. The global lists, FeatureMap and ClusterRevision
       * are written in either mode.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.uint.write(0u, value.cookTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.uint.write(1u, value.maxCookTime)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ubyte.write(2u, value.powerSetting)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ubyte.write(3u, value.minPower)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.ubyte.write(4u, value.maxPower)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.ubyte.write(5u, value.powerStep)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.ushort.writeList(6u, value.supportedWatts)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.ubyte.write(7u, value.selectedWattIndex)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.ushort.write(8u, value.wattRating)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Immutable default implementation. Its default attributeList names every attribute tag, so an
   * instance built with defaults reports support for all of them even though their values are
   * null.
   */
  open class AttributesImpl(
    override val cookTime: UInt? = null,
    override val maxCookTime: UInt? = null,
    override val powerSetting: UByte? = null,
    override val minPower: UByte? = null,
    override val maxPower: UByte? = null,
    override val powerStep: UByte? = null,
    override val supportedWatts: List<UShort>? = null,
    override val selectedWattIndex: UByte? = null,
    override val wattRating: UShort? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies each field of any Attributes implementation; list fields are shared references, not
     * duplicated.
     */
    constructor(other: Attributes) : this(other.cookTime, other.maxCookTime, other.powerSetting, other.minPower, other.maxPower, other.powerStep, other.supportedWatts, other.selectedWattIndex, other.wattRating, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation, not only AttributesImpl, and compares all fourteen
     * fields. hashCode hashes a list of the same fields in the same order, so equal AttributesImpl
     * instances hash alike.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && cookTime == other.cookTime && maxCookTime == other.maxCookTime && powerSetting == other.powerSetting && minPower == other.minPower && maxPower == other.maxPower && powerStep == other.powerStep && supportedWatts == other.supportedWatts && selectedWattIndex == other.selectedWattIndex && wattRating == other.wattRating && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    override fun hashCode(): Int =
      listOf<Any?>(cookTime, maxCookTime, powerSetting, minPower, maxPower, powerStep, supportedWatts, selectedWattIndex, wattRating, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "MicrowaveOvenControl(cookTime=$cookTime, maxCookTime=$maxCookTime, powerSetting=$powerSetting, minPower=$minPower, maxPower=$maxPower, powerStep=$powerStep, supportedWatts=$supportedWatts, selectedWattIndex=$selectedWattIndex, wattRating=$wattRating, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Descriptor of command 0 in this cluster, built with a supplier of the request's field entries
   * and a supplier of an empty list.
   */
  object SetCookingParametersCommand :
    ClusterCommandDescriptor(id, 0u, "SetCookingParameters", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Every field is an OptionalValue that defaults to absent, so Request() with no arguments
    // carries no parameters.
    data class Request(val cookMode: OptionalValue<UByte> = OptionalValue.absent(), val cookTime: OptionalValue<UInt> = OptionalValue.absent(), val powerSetting: OptionalValue<UByte> = OptionalValue.absent(), val wattSettingIndex: OptionalValue<UByte> = OptionalValue.absent(), val startAfterSetting: OptionalValue<Boolean> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Tags 0 to 4 here must match those in getFieldValueById and in the Adapter's read and
         * write; no field is a list or nullable.
         */
        cookMode("cookMode", 0u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        cookTime("cookTime", 1u, "UInt", Type.UInt, false, NoOpDescriptor, false),
        powerSetting("powerSetting", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        wattSettingIndex("wattSettingIndex", 3u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        startAfterSetting("startAfterSetting", 4u, "Boolean", Type.Boolean, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              // Keys the field entries by tag through toDescriptorMap.
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Expects an entry for every field: a missing key gives null, and the cast to a
              // non-null OptionalValue then throws. The type argument is erased, so a wrongly
              // typed inner value is not caught by the cast itself.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.cookMode] as OptionalValue<UByte>, fields[CommandFields.cookTime] as OptionalValue<UInt>, fields[CommandFields.powerSetting] as OptionalValue<UByte>, fields[CommandFields.wattSettingIndex] as OptionalValue<UByte>, fields[CommandFields.startAfterSetting] as OptionalValue<Boolean>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Returns the OptionalValue wrapper, not the bare value, for tags 0 to 4; other tags give
       * null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> cookMode
          1u -> cookTime
          2u -> powerSetting
          3u -> wattSettingIndex
          4u -> startAfterSetting
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps against the command's requestId before reading. Each field uses getOptional, so
         * a missing field becomes absent. The names passed to the reader are UpperCamel, unlike
         * the lowerCamel fieldName values in CommandFields.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.ubyte.getOptional(0u, "CookMode"), payload.uint.getOptional(1u, "CookTime"), payload.ubyte.getOptional(2u, "PowerSetting"), payload.ubyte.getOptional(3u, "WattSettingIndex"), payload.boolean.getOptional(4u, "StartAfterSetting"))
        }

        /**
         * Wraps with requestId, then passes each OptionalValue, absent or not, to the writer in
         * tag order 0 to 4.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.cookMode)
          writer.uint.write(1u, value.cookTime)
          writer.ubyte.write(2u, value.powerSetting)
          writer.ubyte.write(3u, value.wattSettingIndex)
          writer.boolean.write(4u, value.startAfterSetting)
        }
      }
    }

    // Mutable holder that the setCookingParameters lambdas fill in; a field left null becomes an
    // absent OptionalValue in the Request.
    interface OptionalArgs {
      var cookMode: UByte?
      var cookTime: UInt?
      var powerSetting: UByte?
      var wattSettingIndex: UByte?
      var startAfterSetting: Boolean?
    }
  }

  /**
   * Descriptor of command 1 in this cluster; its request has a single field.
   */
  object AddMoreTimeCommand :
    ClusterCommandDescriptor(id, 1u, "AddMoreTime", null, { Request.CommandFields.entries }, { emptyList() }) {
    // timeToAdd is a plain UInt rather than an OptionalValue, so every request carries it; 0
    // applies only when no argument is given.
    data class Request(val timeToAdd: UInt = 0u) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        timeToAdd("timeToAdd", 0u, "UInt", Type.UInt, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Casts to a non-null UInt, so the map must hold timeToAdd; a missing entry throws.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.timeToAdd] as UInt)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> timeToAdd
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Reads TimeToAdd with get rather than getOptional, treating it as required, unlike the
         * SetCookingParameters fields.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.uint.get(0u, "TimeToAdd"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.timeToAdd)
        }
      }
    }
  }

}
