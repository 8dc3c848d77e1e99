/*
 * Describes the RelativeHumidityControl cluster: three optional nullable humidity attributes plus
 * the five global ones, a step mode enum, and two commands with typed request adapters. Reading
 * checks each optional tag 0u to 2u for presence and a non-null value, lists only those in the
 * rebuilt attribute list, then appends the global tags. Writing mirrors this: each optional
 * attribute is emitted only when the writer's strict validation is off or its tag is listed, and
 * the global attributes always follow in ascending tag order. RelativeHumidityControlCommands
 * declares suspending and batchable forms of both commands.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BatchableCommand
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the RelativeHumidityControl cluster. */
object RelativeHumidityControlTrait {
  /**
   * Wraps and unwraps attribute payloads; it is also passed to both command descriptors and read
   * by StepMode.traitId.
   */
  val id: ClusterId = ClusterId(0x6006FD00u, "RelativeHumidityControl")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = RelativeHumidityControl.Attribute.StructDescriptor

    // The three optional attributes use tags 0u, 1u and 2u in that order; each is null if the
    // device omitted it or sent null.
    val minRelativeHumidity: UInt?
    val maxRelativeHumidity: UInt?
    val relativeHumiditySetpoint: UInt?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Tags 0u to 2u may return null as a value, so null here does not mean the tag is unknown.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        RelativeHumidityControl.Attribute.minRelativeHumidity.tag -> minRelativeHumidity
        RelativeHumidityControl.Attribute.maxRelativeHumidity.tag -> maxRelativeHumidity
        RelativeHumidityControl.Attribute.relativeHumiditySetpoint.tag -> relativeHumiditySetpoint
        RelativeHumidityControl.Attribute.generatedCommandList.tag -> generatedCommandList
        RelativeHumidityControl.Attribute.acceptedCommandList.tag -> acceptedCommandList
        RelativeHumidityControl.Attribute.attributeList.tag -> attributeList
        RelativeHumidityControl.Attribute.featureMap.tag -> featureMap
        RelativeHumidityControl.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload()
        val attributeList = mutableListOf<UInt>()
        // Optional fields are read first; e.g. a payload with only 0u = 20 and 2u = null gives min
        // 20 with max and setpoint null, and attributeList [0u, 0xFFF8u, 0xFFF9u, 0xFFFBu,
        // 0xFFFCu, 0xFFFDu] without 1u or 2u.
        val minRelativeHumidity = payload.uint.getOptionalNullable(0u, "MinRelativeHumidity")
        if (minRelativeHumidity.isPresent && minRelativeHumidity.value != null) attributeList.add(0u)
        val maxRelativeHumidity = payload.uint.getOptionalNullable(1u, "MaxRelativeHumidity")
        if (maxRelativeHumidity.isPresent && maxRelativeHumidity.value != null) attributeList.add(1u)
        val relativeHumiditySetpoint = payload.uint.getOptionalNullable(2u, "RelativeHumiditySetpoint")
        if (relativeHumiditySetpoint.isPresent && relativeHumiditySetpoint.value != null) attributeList.add(2u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // 0xFFFB is appended without reading a value, so the listed tags describe this read, not
        // the device's own list.
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        return AttributesImpl(
          minRelativeHumidity.getOrNull(),
          maxRelativeHumidity.getOrNull(),
          relativeHumiditySetpoint.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Strict example: with attributeList [1u, 0xFFF8u, ...] only maxRelativeHumidity of the
        // three is written; a non-strict writer gets all three, null values passed through.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.uint.write(0u, value.minRelativeHumidity)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.uint.write(1u, value.maxRelativeHumidity)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.uint.write(2u, value.relativeHumiditySetpoint)
        }
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * The default attributeList names none of 0u to 2u, so under strict validation a default
   * instance writes no humidity attributes, even after values are set via copy.
   */
  data class AttributesImpl(
    override val minRelativeHumidity: UInt? = null,
    override val maxRelativeHumidity: UInt? = null,
    override val relativeHumiditySetpoint: UInt? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * Direction for StepRelativeHumidity: Increase is 0, Decrease is 1, and UnknownValue is
   * ULong.MAX_VALUE.
   */
  enum class StepMode(override val value: ULong) : ClusterEnum {
    Increase(0uL),
    Decrease(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "StepMode"

    companion object {
      /**
       * Built from values(), so all three entries, including UnknownValue, are known to the
       * adapter.
       */
      val adapter: EnumAdapter<StepMode> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "StepMode"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Command 0 with one field, humidity at tag 0; the descriptor map comes from the same Field
   * object that CommandFields declares.
   */
  object SetRelativeHumidityCommand : TraitCommandDescriptor(id, 0u, "SetRelativeHumidity", listOf(Request.CommandFields.humidity).toDescriptorMap()) {
    data class Request(val humidity: UInt) {
      object CommandFields {
        val humidity: Field = TraitCommandField("humidity", 0u, "UInt", Type.UInt)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(
            payload.uint.get(0u, "humidity"),
          )
        }

        /**
         * Writes the single tag 0 under requestId, the same tag read expects.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.humidity)
        }
      }
    }
  }

  /**
   * Command 1 with three fields at tags 0 to 2: percent and weight as UInt, and stepMode as an
   * enum handled by StepMode.adapter.
   */
  object StepRelativeHumidityCommand : TraitCommandDescriptor(id, 1u, "StepRelativeHumidity", listOf(Request.CommandFields.relativeHumidityPercent, Request.CommandFields.relativeHumidityWeight, Request.CommandFields.stepMode).toDescriptorMap()) {
    /**
     * Constructor order matches the tag order 0, 1, 2 used by both read and write.
     */
    data class Request(val relativeHumidityPercent: UInt, val relativeHumidityWeight: UInt, val stepMode: StepMode) {
      object CommandFields {
        val relativeHumidityPercent: Field = TraitCommandField("relativeHumidityPercent", 0u, "UInt", Type.UInt)
        val relativeHumidityWeight: Field = TraitCommandField("relativeHumidityWeight", 1u, "UInt", Type.UInt)
        val stepMode: Field = TraitCommandField("stepMode", 2u, "StepMode", Type.Enum)
      }

      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(
            payload.uint.get(0u, "relativeHumidityPercent"),
            payload.uint.get(1u, "relativeHumidityWeight"),
            payload.enum(StepMode.adapter).get(2u, "stepMode"),
          )
        }

        /**
         * Writes tags 0, 1 and 2, the same tags read uses for each field.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.relativeHumidityPercent)
          writer.uint.write(1u, value.relativeHumidityWeight)
          writer.enum(StepMode.adapter).write(2u, value.stepMode)
        }
      }
    }
  }
}

/** The commands of the RelativeHumidityControl trait. */
interface RelativeHumidityControlCommands {
  suspend fun setRelativeHumidity(humidity: UInt)

  /**
   * Batchable form of setRelativeHumidity, taking the same argument and returning a
   * BatchableCommand with a Unit result.
   */
  fun setRelativeHumidityBatchable(humidity: UInt): BatchableCommand<Unit>

  suspend fun stepRelativeHumidity(
    relativeHumidityPercent: UInt,
    relativeHumidityWeight: UInt,
    stepMode: RelativeHumidityControlTrait.StepMode,
  )

  /**
   * Batchable form of stepRelativeHumidity, taking the same three arguments.
   */
  fun stepRelativeHumidityBatchable(
    relativeHumidityPercent: UInt,
    relativeHumidityWeight: UInt,
    stepMode: RelativeHumidityControlTrait.StepMode,
  ): BatchableCommand<Unit>
}
