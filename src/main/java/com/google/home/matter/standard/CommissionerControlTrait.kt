/*
 * Defines the payload model of the CommissionerControl cluster: its attribute interface with a
 * default implementation, a bitmap of supported device categories, the CommissioningRequestResult
 * event payload, and descriptors for the RequestCommissioningApproval and CommissionNode commands.
 * Each struct has an Adapter that reads and writes it through ClusterPayloadReader and
 * ClusterPayloadWriter. The adapter first unwraps or wraps the payload with the cluster id, the
 * scoped event id, or the command's request or response id, and then handles fields by tag. Field
 * enums, getFieldValueById and the adapters repeat the same tag numbers, so a tag changed in one
 * place must change in all of them.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap

/** The CommissionerControl cluster (0x0751): its attributes, commands, events and types. */
public object CommissionerControlTrait {
  /**
   * This id is used for payload wrapping, scoped event ids and bitmap ownership throughout.
   */
  public val id: ClusterId = ClusterId(0x0751u, "CommissionerControl")

  /**
   * A read-only view of the cluster attributes, in which only supportedDeviceCategories may be
   * null.
   */
  public interface Attributes : ClusterStruct {
    public val supportedDeviceCategories: SupportedDeviceCategoryBitmap?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = CommissionerControl.Attribute.structDescriptor

    // Returns null for an unlisted tag, which is the same result as a null
    // supportedDeviceCategories, so the value alone cannot tell the two apart.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> supportedDeviceCategories
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * Expects a payload wrapped for this cluster id, as write below produces it.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        val found = mutableListOf<UInt>()
        // The bitmap is read as optional and nullable, and isPresent records whether tag 0u was in
        // the payload at all. Only then is 0u added to found.
        val supportedDeviceCategories = p.bitmap(SupportedDeviceCategoryBitmap.adapter).getOptionalNullable(0u, "SupportedDeviceCategories")
        if (supportedDeviceCategories.isPresent) found.add(0u)
        // attributeList is not read from the payload but rebuilt from found plus 0xFFF8u, 0xFFF9u,
        // 0xFFFBu, 0xFFFCu and 0xFFFDu, which skips 0xFFFAu. A payload without tag 0u therefore
        // yields [65528u, 65529u, 65531u, 65532u, 65533u].
        return AttributesImpl(
          supportedDeviceCategories.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Routes a MutableAttributes to its own adapter, which writes a different body from the
        // one below.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Under strict validation, the bitmap is written only if 0u is in attributeList. Without
        // strict validation it is always written, even when the value is null. The remaining five
        // fields are written unconditionally.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.bitmap(SupportedDeviceCategoryBitmap.adapter).write(0u, value.supportedDeviceCategories)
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
   * The defaults describe an empty cluster at revision 1: no categories, no commands, and an
   * attributeList naming all six tags.
   */
  public open class AttributesImpl(
    override val supportedDeviceCategories: SupportedDeviceCategoryBitmap? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Takes each of the six properties from another Attributes; MutableAttributes is built this
     * way.
     */
    public constructor(other: Attributes) : this(other.supportedDeviceCategories, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation, not just AttributesImpl. A snapshot and a
     * MutableAttributes made from it therefore compare equal, and since they share this hashCode
     * they also hash alike.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        supportedDeviceCategories == other.supportedDeviceCategories &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    override fun hashCode(): Int = listOf<Any?>(supportedDeviceCategories, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "CommissionerControl(supportedDeviceCategories=$supportedDeviceCategories, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Reading delegates to Attributes.Adapter and then copies the result.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes the cluster wrapper and no attribute fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * One flag per bit, and bit 0x1 for fabricSynchronization is the only one defined.
   */
  public class SupportedDeviceCategoryBitmap(
    public val fabricSynchronization: Boolean = false,
  ) : ClusterBitmap(id.traitId, "SupportedDeviceCategoryBitmap") {
    /**
     * Derives the raw value through the adapter. Equality and hashing below use it, so two bitmaps
     * with the same flags are equal.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is SupportedDeviceCategoryBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "SupportedDeviceCategoryBitmap(fabricSynchronization=$fabricSynchronization)"

    public companion object {
      public val adapter: BitmapAdapter<SupportedDeviceCategoryBitmap> = object : BitmapAdapter<SupportedDeviceCategoryBitmap> {
        override fun toRaw(value: SupportedDeviceCategoryBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.fabricSynchronization
          return bits
        }

        // Reads only mask 0x1, so any other bits in the raw value are dropped.
        override fun toRuntime(value: Bitmap): SupportedDeviceCategoryBitmap =
          SupportedDeviceCategoryBitmap(value[0x1uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "SupportedDeviceCategoryBitmap"
        // Names bit 0x1 for display; it must stay in step with the mask the adapter uses.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("FabricSynchronization", 0x1uL))
      }
    }
  }

  /**
   * The event payload, with every field defaulting to zero.
   */
  public data class CommissioningRequestResult(
    public val requestId: Long = 0L,
    public val clientNodeId: ULong = 0uL,
    public val statusCode: UByte = 0u,
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * The tags run 0u, 1u and 2u and then jump to 254u for fabricIndex; any other tag yields null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> requestId
        1u -> clientNodeId
        2u -> statusCode
        254u -> fabricIndex
        else -> null
      }
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      requestId(0u, "Long", Type.Long),
      clientNodeId(1u, "ULong", Type.ULong),
      statusCode(2u, "UByte", Type.UByte),
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    /**
     * The companion serves both as the payload adapter and as the descriptor that descriptor
     * returns, so one object handles tag lookups and encoding.
     */
    public companion object Adapter : StructAdapter<CommissioningRequestResult>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CommissioningRequestResult(fields[StructFields.requestId] as Long, fields[StructFields.clientNodeId] as ULong, fields[StructFields.statusCode] as UByte, fields[StructFields.fabricIndex] as UByte)

      override fun read(reader: ClusterPayloadReader): CommissioningRequestResult {
        // Unwraps with event 0u of this cluster, the same scoped id that write below and the event
        // class in CommissionerControl use.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload()
        return CommissioningRequestResult(
          p.long.get(0u, "RequestId"),
          p.ulong.get(1u, "ClientNodeId"),
          p.ubyte.get(2u, "StatusCode"),
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      /**
       * Writes all four fields in tag order, mirroring read.
       */
      override fun write(writer: ClusterPayloadWriter, value: CommissioningRequestResult) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.long.write(0u, value.requestId)
        writer.ulong.write(1u, value.clientNodeId)
        writer.ubyte.write(2u, value.statusCode)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * Command 0u of the cluster. The null where CommissionNode passes 2u leaves this command without
   * a response id, and its response field list is empty. The field lists are passed as lambdas, so
   * the enums are read only when asked for.
   */
  public object RequestCommissioningApprovalCommand : ClusterCommandDescriptor(
    id, 0u, "RequestCommissioningApproval", null, { RequestCommissioningApprovalCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      public var label: String
    }

    // Collects only the fields the caller assigned. An absent key, not a null value, marks a field
    // as unset.
    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * Reading label before it has been set casts null to String, which throws.
       */
      override var label: String
        get() = values[Request.CommandFields.label] as String
        set(value) { values[Request.CommandFields.label] = value }

      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // label is an OptionalValue so that an unsent label can be told apart from a sent one; it
    // defaults to absent.
    public data class Request(
      public val requestId: Long,
      public val vendorId: UShort,
      public val productId: UShort,
      public val label: OptionalValue<String> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tag 3u returns the OptionalValue wrapper itself, not the string inside it.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> requestId
          1u -> vendorId
          2u -> productId
          3u -> label
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        requestId(0u, "Long", Type.Long),
        vendorId(1u, "UShort", Type.UShort),
        productId(2u, "UShort", Type.UShort),
        label(3u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.requestId] as Long, fields[CommandFields.vendorId] as UShort, fields[CommandFields.productId] as UShort, fields[CommandFields.label] as OptionalValue<String>)

        override fun read(reader: ClusterPayloadReader): Request {
          // This unqualified requestId resolves to the command descriptor's request id, not to the
          // Request field or the CommandFields entry of the same name.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          // label is read as optional, so a payload without tag 3u still decodes.
          return Request(
            p.long.get(0u, "RequestId"),
            p.ushort.get(1u, "VendorId"),
            p.ushort.get(2u, "ProductId"),
            p.string.getOptional(3u, "Label"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // Wraps with the same descriptor request id that read unwraps, then writes the fields in
          // tag order.
          writer.wrapPayload(requestId)
          writer.long.write(0u, value.requestId)
          writer.ushort.write(1u, value.vendorId)
          writer.ushort.write(2u, value.productId)
          writer.string.write(3u, value.label)
        }
      }
    }
  }

  /**
   * Command 1u, whose response id 2u is what Response.Adapter uses to wrap and unwrap.
   */
  public object CommissionNodeCommand : ClusterCommandDescriptor(
    id, 1u, "CommissionNode", 2u, { CommissionNodeCommand.Request.CommandFields.entries }, { CommissionNodeCommand.Response.CommandFields.entries },
  ) {
    public data class Request(
      public val requestId: Long,
      public val responseTimeoutSeconds: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> requestId
          1u -> responseTimeoutSeconds
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        requestId(0u, "Long", Type.Long),
        responseTimeoutSeconds(1u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.requestId] as Long, fields[CommandFields.responseTimeoutSeconds] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          // As in the other command, the unqualified requestId here is the descriptor's request
          // id, not the field.
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.long.get(0u, "RequestId"),
            p.ushort.get(1u, "ResponseTimeoutSeconds"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.long.write(0u, value.requestId)
          writer.ushort.write(1u, value.responseTimeoutSeconds)
        }
      }
    }

    // The command's reply, in which every field defaults to zero or to an empty array.
    public data class Response(
      public val commissioningTimeout: UShort = 0u,
      public val pakePasscodeVerifier: ByteArray = ByteArray(0),
      public val discriminator: UShort = 0u,
      public val iterations: UInt = 0u,
      public val salt: ByteArray = ByteArray(0),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> commissioningTimeout
          1u -> pakePasscodeVerifier
          2u -> discriminator
          3u -> iterations
          4u -> salt
          else -> null
        }
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        commissioningTimeout(0u, "UShort", Type.UShort),
        pakePasscodeVerifier(1u, "ByteArray", Type.ByteArray),
        discriminator(2u, "UShort", Type.UShort),
        iterations(3u, "UInt", Type.UInt),
        salt(4u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.commissioningTimeout] as UShort, fields[CommandFields.pakePasscodeVerifier] as ByteArray, fields[CommandFields.discriminator] as UShort, fields[CommandFields.iterations] as UInt, fields[CommandFields.salt] as ByteArray)

        override fun read(reader: ClusterPayloadReader): Response {
          // responseId comes from the enclosing descriptor, which sets it to 2u; the !! throws
          // only if it is null.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ushort.get(0u, "CommissioningTimeout"),
            p.bytearray.get(1u, "PakePasscodeVerifier"),
            p.ushort.get(2u, "Discriminator"),
            p.uint.get(3u, "Iterations"),
            p.bytearray.get(4u, "Salt"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Wraps with the same response id that read unwraps, then writes all five fields in tag
          // order.
          writer.wrapPayload(responseId!!)
          writer.ushort.write(0u, value.commissioningTimeout)
          writer.bytearray.write(1u, value.pakePasscodeVerifier)
          writer.ushort.write(2u, value.discriminator)
          writer.uint.write(3u, value.iterations)
          writer.bytearray.write(4u, value.salt)
        }
      }
    }
  }

}
