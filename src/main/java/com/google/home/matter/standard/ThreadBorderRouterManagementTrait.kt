/*
 * Describes the ThreadBorderRouterManagement cluster for serialization: a feature bitmap, an
 * attribute struct, and four commands with their request and, for the two get commands, response
 * structs. Attributes.Adapter reads a cluster payload tag by tag into an AttributesImpl, recording
 * in attributeList which optional attributes were present; its write goes the other way and, under
 * strict validation, uses that list to choose what to emit. Each command struct pairs a
 * CommandFields enum, whose structDescriptor rebuilds the struct from a field map, with an Adapter
 * that wraps or unwraps the payload under the command's request or response id around the field
 * reads and writes. The attribute adapter and every command descriptor share the cluster id
 * declared first.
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

/** Types of the ThreadBorderRouterManagement cluster (0x452). */
object ThreadBorderRouterManagementTrait {
  /**
   * The attribute adapter wraps and unwraps with this id, and every command descriptor below is
   * built from it, so all of them follow any change to it.
   */
  val id: ClusterId = ClusterId(1106u, "ThreadBorderRouterManagement")

  /**
   * Holds the single PanChange flag. Equality and hashing both go through toRaw, so two Features
   * are equal exactly when their flags match.
   */
  class Feature(val panChange: Boolean = false) : ClusterBitmap(ClusterId(1106u).traitId, "Feature") {
    // True gives raw 1 and false gives 0; no other bit is ever set.
    override fun toRaw(): ULong = (if (panChange) 1uL else 0uL)

    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(panChange=$panChange)"

    // Converts between Feature and the serialization Bitmap. The attribute adapter reaches it
    // through payload.bitmap(Feature) when reading and writer.bitmap(Feature) when writing.
    companion object : BitmapAdapter<Feature> {
      /**
       * Returns the companion itself, so adapter and companion are one object.
       */
      val adapter: BitmapAdapter<Feature> get() = this

      /**
       * Looks the flag up with 1uL, the same number toRaw produces and the descriptor lists for
       * PanChange, so a Feature written and read back keeps its flag.
       */
      override fun toRuntime(value: Bitmap): Feature = Feature(value[1uL])

      /**
       * Wraps the raw number, so Feature(panChange = true) becomes Bitmap(1uL) and the default
       * Feature() becomes Bitmap(0uL).
       */
      override fun toRaw(value: Feature): Bitmap = Bitmap(value.toRaw())

      /**
       * Names the bitmap and its entries for generic code. values is keyed by each entry's number,
       * which gives the one key 1uL mapped to the PanChange entry.
       */
      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "Feature"
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("PanChange", 1uL)).associateBy { it.value }
        }
    }
  }

  /**
   * The six cluster attributes are nullable; the command lists, attribute list, feature map and
   * revision are not.
   */
  interface Attributes : ClusterStruct {
    val borderRouterName: String?
    val borderAgentId: ByteArray?
    val threadVersion: UShort?
    val interfaceEnabled: Boolean?
    val activeDatasetTimestamp: ULong?
    val pendingDatasetTimestamp: ULong?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: ThreadBorderRouterManagementTrait.Feature
    val clusterRevision: UShort

    /**
     * Shares the struct descriptor of ThreadBorderRouterManagement.Attribute, so generic code sees
     * one field set for both the trait and this struct.
     */
    override val descriptor: StructDescriptor get() = ThreadBorderRouterManagement.Attribute.structDescriptor

    /**
     * Generic lookup by tag. Tags 0 to 5 are the cluster attributes, 65528 to 65533 the global
     * ones; any other tag, 65530 included, yields null rather than failing.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> borderRouterName
        1u -> borderAgentId
        2u -> threadVersion
        3u -> interfaceEnabled
        4u -> activeDatasetTimestamp
        5u -> pendingDatasetTimestamp
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Serializes Attributes to and from a cluster payload; read and write use the same tag order.
     */
    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps with the cluster id before the payload is read, matching the wrapPayload call
        // that opens write.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // When tag 0 is present its id goes into attributeList whatever its value; the presence
        // flag, not the value, decides whether the id is listed. The same holds for tags 1 to 5
        // below.
        val borderRouterName = payload.string.getOptionalNullable(0u, "BorderRouterName")
        if (borderRouterName.isPresent) attributeList.add(0u)
        val borderAgentId = payload.bytearray.getOptionalNullable(1u, "BorderAgentId")
        if (borderAgentId.isPresent) attributeList.add(1u)
        val threadVersion = payload.ushort.getOptionalNullable(2u, "ThreadVersion")
        if (threadVersion.isPresent) attributeList.add(2u)
        val interfaceEnabled = payload.boolean.getOptionalNullable(3u, "InterfaceEnabled")
        if (interfaceEnabled.isPresent) attributeList.add(3u)
        val activeDatasetTimestamp = payload.ulong.getOptionalNullable(4u, "ActiveDatasetTimestamp")
        if (activeDatasetTimestamp.isPresent) attributeList.add(4u)
        val pendingDatasetTimestamp = payload.ulong.getOptionalNullable(5u, "PendingDatasetTimestamp")
        if (pendingDatasetTimestamp.isPresent) attributeList.add(5u)
        // The two command lists are read with getList, not an optional form, so no presence check
        // is made for them.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global ids are always appended, and the attributeList at tag 65531 in the
        // payload is never read. Example: a payload holding only tags 0 and 3 yields [0, 3, 65528,
        // 65529, 65531, 65532, 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments are positional and follow the AttributesImpl constructor order. FeatureMap and
        // ClusterRevision are read with get, as required values.
        return AttributesImpl(
          borderRouterName.getOrNull(),
          borderAgentId.getOrNull(),
          threadVersion.getOrNull(),
          interfaceEnabled.getOrNull(),
          activeDatasetTimestamp.getOrNull(),
          pendingDatasetTimestamp.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.bitmap(ThreadBorderRouterManagementTrait.Feature).get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Emits tags in ascending order, the same order read consumes them.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Opens the payload under the cluster id before any field is written.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // Without strict validation each of the six cluster attributes is written, null or not.
          writer.string.write(0u, value.borderRouterName)
        }
        // Example: strict validation with attributeList [2, 65528, 65529, 65531, 65532, 65533]
        // writes only tag 2 among tags 0 to 5.
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.bytearray.write(1u, value.borderAgentId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ushort.write(2u, value.threadVersion)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.boolean.write(3u, value.interfaceEnabled)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.ulong.write(4u, value.activeDatasetTimestamp)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.ulong.write(5u, value.pendingDatasetTimestamp)
        }
        // The global members are written unconditionally. attributeList is written as given, so
        // under strict validation the ids it lists and the optional tags written agree.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(ThreadBorderRouterManagementTrait.Feature).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Value holder in which every parameter has a default. The default attributeList names all
   * eleven ids, so a default instance written under strict validation still emits every attribute.
   */
  open class AttributesImpl(
    override val borderRouterName: String? = null,
    override val borderAgentId: ByteArray? = null,
    override val threadVersion: UShort? = null,
    override val interfaceEnabled: Boolean? = null,
    override val activeDatasetTimestamp: ULong? = null,
    override val pendingDatasetTimestamp: ULong? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: ThreadBorderRouterManagementTrait.Feature = ThreadBorderRouterManagementTrait.Feature(),
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies from any Attributes implementation. The byte array and the lists are shared with the
     * source, not copied.
     */
    constructor(other: Attributes) : this(other.borderRouterName, other.borderAgentId, other.threadVersion, other.interfaceEnabled, other.activeDatasetTimestamp, other.pendingDatasetTimestamp, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only AttributesImpl. borderAgentId is compared by content
     * because ByteArray equality is by identity; contentEquals also treats two null arrays as
     * equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && borderRouterName == other.borderRouterName && borderAgentId.contentEquals(other.borderAgentId) && threadVersion == other.threadVersion && interfaceEnabled == other.interfaceEnabled && activeDatasetTimestamp == other.activeDatasetTimestamp && pendingDatasetTimestamp == other.pendingDatasetTimestamp && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes borderAgentId by content so instances that are equal under equals hash alike; a null
     * array contributes 0.
     */
    override fun hashCode(): Int =
      listOf<Any?>(borderRouterName, borderAgentId.contentHashCode(), threadVersion, interfaceEnabled, activeDatasetTimestamp, pendingDatasetTimestamp, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * borderAgentId appears through the array's default toString, not as its bytes.
     */
    override fun toString(): String = "ThreadBorderRouterManagement(borderRouterName=$borderRouterName, borderAgentId=$borderAgentId, threadVersion=$threadVersion, interfaceEnabled=$interfaceEnabled, activeDatasetTimestamp=$activeDatasetTimestamp, pendingDatasetTimestamp=$pendingDatasetTimestamp, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Command 0 of the cluster. Its Response adapter unwraps and wraps with responseId!!, so this
   * descriptor must carry a non-null fourth argument; the set commands pass null there and define
   * no Response.
   */
  object GetActiveDatasetRequestCommand :
    ClusterCommandDescriptor(id, 0u, "GetActiveDatasetRequest", 2u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Has no fields: every Request equals every other, hashes to 0 and prints as Request().
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The enum has no entries, so the descriptor's field map is empty.
         */
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Ignores the map, since the request has nothing to fill in.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * No field exists, so every tag yields null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps under the request id and reads the payload, then discards it; the returned
         * Request carries nothing from the wire.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Writes only the request wrapper, with no fields inside.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // The dataset bytes the device returns; an empty array is the default.
    data class Response(val dataset: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Tag 0, a non-null ByteArray with no nested descriptor.
         */
        dataset("dataset", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Casts to a non-null ByteArray, so a map without dataset, or with a null for it,
              // throws instead of building a Response.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.dataset] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> dataset
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Dataset at tag 0 is read with get, so it must be present in the payload.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.bytearray.get(0u, "Dataset"))
        }

        /**
         * Mirrors read: wraps under the same response id, then writes tag 0.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.bytearray.write(0u, value.dataset)
        }
      }
    }
  }

  /**
   * Command 1, shaped like the active-dataset command: a field-less request and a response
   * carrying one dataset, with the same non-null fourth argument its Response adapter relies on.
   */
  object GetPendingDatasetRequestCommand :
    ClusterCommandDescriptor(id, 1u, "GetPendingDatasetRequest", 2u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // Field-less like the active-dataset request, so all instances are equal and hash to 0.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * The payload is read and dropped; nothing from it reaches the Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // The pending dataset bytes the device returns; empty by default.
    data class Response(val dataset: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        dataset("dataset", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // A missing or null dataset makes the non-null cast throw.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.dataset] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> dataset
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Tag 0 must be present, as get is used rather than an optional read.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          return Response(payload.bytearray.get(0u, "Dataset"))
        }

        /**
         * Uses the same response id and tag as read, so a written Response reads back unchanged.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.bytearray.write(0u, value.dataset)
        }
      }
    }
  }

  /**
   * Command 3 has no response: the fourth argument is null and the response field list is empty,
   * so there is no Response struct to read.
   */
  object SetActiveDatasetRequestCommand :
    ClusterCommandDescriptor(id, 3u, "SetActiveDatasetRequest", null, { Request.CommandFields.entries }, { emptyList() }) {
    // activeDataset is required and defaults to an empty array; breadcrumb is an OptionalValue
    // that defaults to absent, so a Request built without it carries no breadcrumb.
    data class Request(val activeDataset: ByteArray = ByteArray(0), val breadcrumb: OptionalValue<ULong> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        activeDataset("activeDataset", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        /**
         * Not nullable: breadcrumb can be left out through OptionalValue but is never a null
         * value.
         */
        breadcrumb("breadcrumb", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // A map lacking breadcrumb makes the non-null cast throw rather than produce an
              // absent value, and the OptionalValue's element type is not checked at runtime.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.activeDataset] as ByteArray, fields[CommandFields.breadcrumb] as OptionalValue<ULong>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> activeDataset
          1u -> breadcrumb
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // ActiveDataset is read with get and must be present; Breadcrumb uses getOptional, so a
          // payload without tag 1 still reads, with an absent breadcrumb.
          return Request(payload.bytearray.get(0u, "ActiveDataset"), payload.ulong.getOptional(1u, "Breadcrumb"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.activeDataset)
          // The breadcrumb goes to the writer as an OptionalValue, leaving the handling of an
          // absent value to that writer.
          writer.ulong.write(1u, value.breadcrumb)
        }
      }
    }

    // Settable holder for the command's one optional argument.
    interface OptionalArgs {
      var breadcrumb: OptionalValue<ULong>
    }
  }

  /**
   * Command 4, without a response like command 3, with a single required field, pendingDataset.
   */
  object SetPendingDatasetRequestCommand :
    ClusterCommandDescriptor(id, 4u, "SetPendingDatasetRequest", null, { Request.CommandFields.entries }, { emptyList() }) {
    data class Request(val pendingDataset: ByteArray = ByteArray(0)) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        pendingDataset("pendingDataset", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // A missing or null pendingDataset makes the non-null cast throw.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.pendingDataset] as ByteArray)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> pendingDataset
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Tag 0 is required; the command has no optional argument to read.
          return Request(payload.bytearray.get(0u, "PendingDataset"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          // Writes tag 0 under the request id, the layout read expects.
          writer.bytearray.write(0u, value.pendingDataset)
        }
      }
    }
  }

}
