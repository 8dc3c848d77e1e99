/*
 * Defines the SelfTest cluster: its id, seven attributes, the status and error enums, the Test and
 * DeviceStatus structs, two commands and the StructureSelfTest event. Each top-level payload is
 * wrapped in an id before its fields. The attribute set uses the cluster id, each command request
 * uses its request id, and the event uses a ScopedEventId built from the cluster id and event 0.
 * Nested Test and DeviceStatus values are read and written with no wrapper through their own
 * adapters. When reading, those adapters are passed to readPayload as a map from field tag to
 * adapter so that the nested fields decode as structs.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BatchableCommand
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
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
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the SelfTest cluster. */
object SelfTestTrait {
  val id: ClusterId = ClusterId(0x6006FD1Du, "SelfTest")

  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = SelfTest.Attribute.structDescriptor

    val manualTest: SelfTestTrait.Test?
    val audioTest: SelfTestTrait.Test?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Dispatches on the tags held by the SelfTest.Attribute entries, so the two must stay in step.
    // Any other tag gives null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        SelfTest.Attribute.manualTest.tag -> manualTest
        SelfTest.Attribute.audioTest.tag -> audioTest
        SelfTest.Attribute.generatedCommandList.tag -> generatedCommandList
        SelfTest.Attribute.acceptedCommandList.tag -> acceptedCommandList
        SelfTest.Attribute.attributeList.tag -> attributeList
        SelfTest.Attribute.featureMap.tag -> featureMap
        SelfTest.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Tags 0 and 1 hold Test structs, so the Test adapter is registered for them before reading.
       * Unlike Scene, an optional test is listed in attributeList only when it is present and not
       * null. The five fixed tags are always added, and 0xFFFB is added without reading anything.
       * For example, a payload with manualTest set and audioTest null gives attributeList [0,
       * 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC, 0xFFFD].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val payload = reader.readPayload(mapOf(0u to SelfTestTrait.Test.Adapter, 1u to SelfTestTrait.Test.Adapter))
        val attributeList = mutableListOf<UInt>()
        val manualTest = payload.RawFieldReaderNoDefault(SelfTestTrait.Test::class).getOptionalNullable(0u, "ManualTest")
        if (manualTest.isPresent && manualTest.value != null) attributeList.add(0u)
        val audioTest = payload.RawFieldReaderNoDefault(SelfTestTrait.Test::class).getOptionalNullable(1u, "AudioTest")
        if (audioTest.isPresent && audioTest.value != null) attributeList.add(1u)
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        return AttributesImpl(
          manualTest.getOrNull(),
          audioTest.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Without strict validation, both tests are written even when null. With strict
        // validation, each test is written only when its tag is in attributeList, and read() puts
        // a tag there only for a non-null test.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(SelfTestTrait.Test.Adapter).write(0u, value.manualTest)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.struct(SelfTestTrait.Test.Adapter).write(1u, value.audioTest)
        }
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  data class AttributesImpl(
    override val manualTest: SelfTestTrait.Test? = null,
    override val audioTest: SelfTestTrait.Test? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * The adapter and the descriptor are both built from these entries, so an entry added here
   * appears in both. UnknownValue sits at ULong.MAX_VALUE, well apart from the small values.
   */
  enum class SelfTestStatus(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    Pass(1uL),
    Fail(2uL),
    InProgress(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "SelfTestStatus"

    companion object {
      val adapter: EnumAdapter<SelfTestStatus> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SelfTestStatus"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Like SelfStatus, this enum's adapter and descriptor derive from its entries, and UnknownValue
   * sits at ULong.MAX_VALUE, apart from the small values.
   */
  enum class ErrorCode(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    Unknown(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId

    override val typeName: String
      get() = "ErrorCode"

    companion object {
      val adapter: EnumAdapter<ErrorCode> = EnumAdapter(values())

      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ErrorCode"

          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Result of one self test. status and errorCode may be null, while the three timestamps are
   * required. getFieldValueById and the adapter use tags 0 to 4 in constructor order.
   */
  data class Test(val status: SelfTestStatus? = null, val startTimestampSeconds: Long, val endTimestampSeconds: Long, val errorCode: ErrorCode? = null, val expirationTimestampSeconds: Long) : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> status
        1u -> startTimestampSeconds
        2u -> endTimestampSeconds
        3u -> errorCode
        4u -> expirationTimestampSeconds
        else -> null
      }

    /**
     * The companion is both the adapter and the struct descriptor, which is why descriptor returns
     * it. Its Field objects are the keys that toStruct expects.
     */
    companion object Adapter : StructAdapter<Test>, StructDescriptor {
      val statusField: Field = TraitCommandField("status", 0u, "SelfTestStatus", Type.Enum)
      val startTimestampSecondsField: Field = TraitCommandField("startTimestampSeconds", 1u, "Long", Type.Long)
      val endTimestampSecondsField: Field = TraitCommandField("endTimestampSeconds", 2u, "Long", Type.Long)
      val errorCodeField: Field = TraitCommandField("errorCode", 3u, "ErrorCode", Type.Enum)
      val expirationTimestampSecondsField: Field = TraitCommandField("expirationTimestampSeconds", 4u, "Long", Type.Long)

      override val fields: Map<UInt, Field> = listOf(statusField, startTimestampSecondsField, endTimestampSecondsField, errorCodeField, expirationTimestampSecondsField).toDescriptorMap()

      /**
       * The timestamps are cast to non-null Long, so a field map lacking any of them throws. A
       * missing status or errorCode gives null.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        Test(fields[statusField] as SelfTestStatus?, fields[startTimestampSecondsField] as Long, fields[endTimestampSecondsField] as Long, fields[errorCodeField] as ErrorCode?, fields[expirationTimestampSecondsField] as Long)

      /**
       * Reads the fields without unwrapping, which matches write(), since write() adds no wrapper.
       * The enums are read as nullable and the timestamps as required.
       */
      override fun read(reader: ClusterPayloadReader): Test {
        val payload = reader.readPayload()
        return Test(
          payload.enum(SelfTestStatus.adapter).getNullable(0u, "status"),
          payload.long.get(1u, "startTimestampSeconds"),
          payload.long.get(2u, "endTimestampSeconds"),
          payload.enum(ErrorCode.adapter).getNullable(3u, "errorCode"),
          payload.long.get(4u, "expirationTimestampSeconds"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Test) {
        writer.enum(SelfTestStatus.adapter).write(0u, value.status)
        writer.long.write(1u, value.startTimestampSeconds)
        writer.long.write(2u, value.endTimestampSeconds)
        writer.enum(ErrorCode.adapter).write(3u, value.errorCode)
        writer.long.write(4u, value.expirationTimestampSeconds)
      }
    }
  }

  /**
   * One device's self-test outcome. All three fields may be null, at tags 0, 1 and 2.
   */
  data class DeviceStatus(val deviceId: String? = null, val status: SelfTestStatus? = null, val errorCode: ErrorCode? = null) : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> deviceId
        1u -> status
        2u -> errorCode
        else -> null
      }

    companion object Adapter : StructAdapter<DeviceStatus>, StructDescriptor {
      val deviceIdField: Field = TraitCommandField("deviceId", 0u, "String", Type.String)
      val statusField: Field = TraitCommandField("status", 1u, "SelfTestStatus", Type.Enum)
      val errorCodeField: Field = TraitCommandField("errorCode", 2u, "ErrorCode", Type.Enum)

      override val fields: Map<UInt, Field> = listOf(deviceIdField, statusField, errorCodeField).toDescriptorMap()

      /**
       * Every field is nullable, so a field map missing any of them still builds a DeviceStatus,
       * with nulls in the missing places.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        DeviceStatus(fields[deviceIdField] as String?, fields[statusField] as SelfTestStatus?, fields[errorCodeField] as ErrorCode?)

      override fun read(reader: ClusterPayloadReader): DeviceStatus {
        val payload = reader.readPayload()
        return DeviceStatus(
          payload.string.getNullable(0u, "deviceId"),
          payload.enum(SelfTestStatus.adapter).getNullable(1u, "status"),
          payload.enum(ErrorCode.adapter).getNullable(2u, "errorCode"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: DeviceStatus) {
        writer.string.write(0u, value.deviceId)
        writer.enum(SelfTestStatus.adapter).write(1u, value.status)
        writer.enum(ErrorCode.adapter).write(2u, value.errorCode)
      }
    }
  }

  /**
   * Command tag 0 with two required Test fields. The field map handed to TraitCommandDescriptor is
   * built from Request.CommandFields, so those Field objects describe the request.
   */
  object UpdateStructureSelfTestStatusCommand : TraitCommandDescriptor(id, 0u, "UpdateStructureSelfTestStatus", listOf(Request.CommandFields.manualTest, Request.CommandFields.audioTest).toDescriptorMap()) {
    data class Request(val manualTest: Test, val audioTest: Test) {
      object CommandFields {
        val manualTest: Field = TraitCommandField("manualTest", 0u, "Test", Type.Struct)
        val audioTest: Field = TraitCommandField("audioTest", 1u, "Test", Type.Struct)
      }

      companion object Adapter : StructAdapter<Request> {
        /**
         * Registers the Test adapter for tags 0 and 1, then reads both tests as required, unlike
         * the nullable tests in the attribute set.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload(mapOf(0u to Test.Adapter, 1u to Test.Adapter))
          return Request(
            payload.RawFieldReaderNoDefault(Test::class).get(0u, "manualTest"),
            payload.RawFieldReaderNoDefault(Test::class).get(1u, "audioTest"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(Test.Adapter).write(0u, value.manualTest)
          writer.struct(Test.Adapter).write(1u, value.audioTest)
        }
      }
    }
  }

  /**
   * Command tag 1, whose two fields are lists of DeviceStatus; both are marked as lists in
   * CommandFields.
   */
  object SetExecutionSummaryCommand : TraitCommandDescriptor(id, 1u, "SetExecutionSummary", listOf(Request.CommandFields.warningDevices, Request.CommandFields.criticalDevices).toDescriptorMap()) {
    data class Request(val warningDevices: List<DeviceStatus>, val criticalDevices: List<DeviceStatus>) {
      object CommandFields {
        val warningDevices: Field = TraitCommandField("warningDevices", 0u, "DeviceStatus", Type.Struct, true)
        val criticalDevices: Field = TraitCommandField("criticalDevices", 1u, "DeviceStatus", Type.Struct, true)
      }

      companion object Adapter : StructAdapter<Request> {
        /**
         * Registers DeviceStatus for tags 0 and 1 and reads each field as a list, matching the
         * writeList calls in write().
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload(mapOf(0u to DeviceStatus.Adapter, 1u to DeviceStatus.Adapter))
          return Request(
            payload.RawFieldReaderNoDefault(DeviceStatus::class).getList(0u, "warningDevices"),
            payload.RawFieldReaderNoDefault(DeviceStatus::class).getList(1u, "criticalDevices"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(DeviceStatus.Adapter).writeList(0u, value.warningDevices)
          writer.struct(DeviceStatus.Adapter).writeList(1u, value.criticalDevices)
        }
      }
    }
  }

  /** The fields of a StructureSelfTest event. */
  interface StructureSelfTest : ClusterStruct {
    /**
     * Event fields at tags 0 to 4, all nullable. Here errorCode is free text, not the ErrorCode
     * enum.
     */
    val priority: UInt?
    val triggeredDeviceId: String?
    val manualTest: Test?
    val audioTest: Test?
    val errorCode: String?

    override val descriptor: StructDescriptor
      get() = SelfTest.StructureSelfTestEvent.EventFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> priority
        1u -> triggeredDeviceId
        2u -> manualTest
        3u -> audioTest
        4u -> errorCode
        else -> null
      }
  }

  data class StructureSelfTestImpl(
    override val priority: UInt? = null,
    override val triggeredDeviceId: String? = null,
    override val manualTest: Test? = null,
    override val audioTest: Test? = null,
    override val errorCode: String? = null,
  ) : StructureSelfTest {
    /** Reads and writes the event payload, wrapped in the event's id. */
    companion object Adapter : StructAdapter<StructureSelfTest> {
      /**
       * Event 0 within the SelfTest cluster. read() expects the payload to carry this wrapper, and
       * write() adds it.
       */
      val id: ScopedEventId = ScopedEventId(SelfTestTrait.id, 0u)

      override fun read(reader: ClusterPayloadReader): StructureSelfTest {
        reader.unwrapPayload(id)
        // Only tags 2 and 3 get the Test adapter, because they hold Test structs. Every field is
        // read with getNullable.
        val payload = reader.readPayload(mapOf(2u to Test.Adapter, 3u to Test.Adapter))
        return StructureSelfTestImpl(
          payload.uint.getNullable(0u, "Priority"),
          payload.string.getNullable(1u, "TriggeredDeviceId"),
          payload.RawFieldReaderNoDefault(Test::class).getNullable(2u, "ManualTest"),
          payload.RawFieldReaderNoDefault(Test::class).getNullable(3u, "AudioTest"),
          payload.string.getNullable(4u, "ErrorCode"),
        )
      }

      /**
       * Passes each field, null or not, to its writer in tag order after the event wrapper.
       */
      override fun write(writer: ClusterPayloadWriter, value: StructureSelfTest) {
        writer.wrapPayload(id)
        writer.uint.write(0u, value.priority)
        writer.string.write(1u, value.triggeredDeviceId)
        writer.struct(Test.Adapter).write(2u, value.manualTest)
        writer.struct(Test.Adapter).write(3u, value.audioTest)
        writer.string.write(4u, value.errorCode)
      }
    }
  }
}

/** The commands of the SelfTest trait. */
interface SelfTestCommands {
  /**
   * Sends both tests in one UpdateStructureSelfTestStatus request.
   */
  suspend fun updateStructureSelfTestStatus(manualTest: SelfTestTrait.Test, audioTest: SelfTestTrait.Test)

  /**
   * Builds the same request as updateStructureSelfTestStatus without sending it, and returns it as
   * a batchable command.
   */
  fun updateStructureSelfTestStatusBatchable(manualTest: SelfTestTrait.Test, audioTest: SelfTestTrait.Test): BatchableCommand<Unit>

  /**
   * Sends both device lists in one SetExecutionSummary request.
   */
  suspend fun setExecutionSummary(warningDevices: List<SelfTestTrait.DeviceStatus>, criticalDevices: List<SelfTestTrait.DeviceStatus>)

  /**
   * Builds the same request as setExecutionSummary without sending it, and returns it as a
   * batchable command.
   */
  fun setExecutionSummaryBatchable(warningDevices: List<SelfTestTrait.DeviceStatus>, criticalDevices: List<SelfTestTrait.DeviceStatus>): BatchableCommand<Unit>
}
