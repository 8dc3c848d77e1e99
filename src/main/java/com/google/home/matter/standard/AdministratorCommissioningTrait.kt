/*
 * Defines the wire form of the AdministratorCommissioning cluster: its id, the attribute set with
 * its payload adapter, the window status enum, the Feature bitmap and one descriptor object per
 * command. Attributes.Adapter reads a payload into an AttributesImpl and rebuilds attributeList
 * from the optional fields it actually found. It writes a snapshot back, filtering the optional
 * fields by attributeList when the writer validates strictly. Each command object carries a
 * Request struct, a CommandFields enum for its tags and an adapter that wraps or unwraps the
 * payload with the command's requestId. MutableAttributes reuses the attribute reader but writes
 * only the envelope.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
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
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The AdministratorCommissioning cluster (0x003C): its attributes, commands, events and types. */
public object AdministratorCommissioningTrait {
  /**
   * The cluster id 0x003C is 60 in decimal. Its traitId is also reported by the enum and bitmap
   * types below.
   */
  public val id: ClusterId = ClusterId(0x003Cu, "AdministratorCommissioning")

  public interface Attributes : ClusterStruct {
    // A null here can mean either that the payload did not carry the attribute or that it carried
    // a null value. Only attributeList tells the two cases apart.
    public val windowStatus: CommissioningWindowStatusEnum?
    public val adminFabricIndex: UByte?
    public val adminVendorId: UShort?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Every implementation shares the descriptor built on the AdministratorCommissioning.Attribute
    // enum.
    override val descriptor: StructDescriptor
      get() = AdministratorCommissioning.Attribute.structDescriptor

    // These tags must match those in the Attribute enum. An unknown tag yields null, which cannot
    // be told apart from a nullable attribute that holds null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> windowStatus
        1u -> adminFabricIndex
        2u -> adminVendorId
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
       * Unwraps the payload for this cluster id before reading any fields by tag.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        val found = mutableListOf<UInt>()
        // getOptionalNullable separates an absent field from one present as null. Only presence is
        // recorded in found, so a field sent as null still counts as supported.
        val windowStatus = p.enum(CommissioningWindowStatusEnum.adapter).getOptionalNullable(0u, "WindowStatus")
        if (windowStatus.isPresent) found.add(0u)
        val adminFabricIndex = p.ubyte.getOptionalNullable(1u, "AdminFabricIndex")
        if (adminFabricIndex.isPresent) found.add(1u)
        val adminVendorId = p.ushort.getOptionalNullable(2u, "AdminVendorId")
        if (adminVendorId.isPresent) found.add(2u)
        // attributeList is never taken from the payload. It is rebuilt as the found ids followed
        // by 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD, which are 65528, 65529, 65531, 65532 and
        // 65533. For example, a payload with only adminVendorId gives [2, 65528, 65529, 65531,
        // 65532, 65533]. The global lists, featureMap and clusterRevision are read with getList
        // and get rather than an optional form.
        return AttributesImpl(
          windowStatus.getOrNull(),
          adminFabricIndex.getOrNull(),
          adminVendorId.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes value is handed to its own adapter, and every field write below is
        // skipped.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // With strict validation off, all three optional attributes are written, nulls included.
        // With it on, each is written only when its tag is in attributeList, so a snapshot read
        // from a payload writes back the same optional fields it came with.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(CommissioningWindowStatusEnum.adapter).write(0u, value.windowStatus)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ubyte.write(1u, value.adminFabricIndex)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ushort.write(2u, value.adminVendorId)
        }
        // The global attributes are always written, including the attributeList that the reader
        // ignores and rebuilds.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe an empty cluster at revision 1 whose attributeList already names all
   * eight tags, so a default instance reports every attribute as supported.
   */
  public open class AttributesImpl(
    override val windowStatus: CommissioningWindowStatusEnum? = null,
    override val adminFabricIndex: UByte? = null,
    override val adminVendorId: UShort? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copies field by field. The lists are the source's own list objects, not duplicates.
     */
    public constructor(other: Attributes) : this(other.windowStatus, other.adminFabricIndex, other.adminVendorId, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes implementation, so an AttributesImpl and a MutableAttributes holding
     * equal values compare equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        windowStatus == other.windowStatus &&
        adminFabricIndex == other.adminFabricIndex &&
        adminVendorId == other.adminVendorId &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same eight values, in the same order, that equals compares.
     */
    override fun hashCode(): Int = listOf<Any?>(windowStatus, adminFabricIndex, adminVendorId, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "AdministratorCommissioning(windowStatus=$windowStatus, adminFabricIndex=$adminFabricIndex, adminVendorId=$adminVendorId, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Reading delegates to Attributes.Adapter and wraps the result, so the same attributeList
     * rebuilding applies. Writing emits the cluster envelope and no fields.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * The values 0 to 2 are the wire values. UnknownValue holds ULong.MAX_VALUE, far outside that
   * range.
   */
  public enum class CommissioningWindowStatusEnum(override val value: ULong) : ClusterEnum {
    WindowNotOpen(0uL),
    EnhancedWindowOpen(1uL),
    BasicWindowOpen(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "CommissioningWindowStatusEnum"

    public companion object {
      /**
       * Built from values(), so the adapter covers all four entries, UnknownValue included.
       */
      public val adapter: EnumAdapter<CommissioningWindowStatusEnum> = EnumAdapter(values())
      /**
       * This descriptor name matches the typeName that the Attribute enum gives windowStatus.
       */
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "CommissioningWindowStatusEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Holds a single feature flag, which the bitmap descriptor below names "Basic" under the key
   * 0x1.
   */
  public class Feature(
    public val basic: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Goes through the adapter, so the raw value is whatever the adapter encodes for the basic
     * flag.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality and the hash use the raw bits, so any two Features with the same basic flag are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(basic=$basic)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          // The key 0x1uL must be the same in toRaw, toRuntime and the descriptor, or the flag
          // would be written under one key and read from another.
          bits[0x1uL] = value.basic
          return bits
        }

        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Basic", 0x1uL))
      }
    }
  }

  /**
   * The command id 0u matches AdministratorCommissioning.Command.OpenCommissioningWindow. The
   * field list is passed as a lambda, so CommandFields.entries is read only when the lambda is
   * called, not while the object is constructed.
   */
  public object OpenCommissioningWindowCommand : ClusterCommandDescriptor(
    id, 0u, "OpenCommissioningWindow", null, { OpenCommissioningWindowCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // All five values are required, and the two ByteArray fields keep the caller's arrays.
    public data class Request(
      public val commissioningTimeout: UShort,
      public val pakePasscodeVerifier: ByteArray,
      public val discriminator: UShort,
      public val iterations: UInt,
      public val salt: ByteArray,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tags 0 to 4 follow the constructor order and match CommandFields and the adapter.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> commissioningTimeout
          1u -> pakePasscodeVerifier
          2u -> discriminator
          3u -> iterations
          4u -> salt
          else -> null
        }
      /**
       * Every field is non-nullable and none sets wireName, so fieldName equals the constant name.
       */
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

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Every one of the five fields needs a value of the right type, because a missing one
         * fails its non-null cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.commissioningTimeout] as UShort, fields[CommandFields.pakePasscodeVerifier] as ByteArray, fields[CommandFields.discriminator] as UShort, fields[CommandFields.iterations] as UInt, fields[CommandFields.salt] as ByteArray)

        /**
         * Unwraps with requestId, the same id that write uses, then reads every field with get
         * because all five are required.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "CommissioningTimeout"),
            p.bytearray.get(1u, "PakePasscodeVerifier"),
            p.ushort.get(2u, "Discriminator"),
            p.uint.get(3u, "Iterations"),
            p.bytearray.get(4u, "Salt"),
          )
        }

        /**
         * Writes tags 0 to 4 in order, with no nullable or optional handling because every field
         * is required.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.commissioningTimeout)
          writer.bytearray.write(1u, value.pakePasscodeVerifier)
          writer.ushort.write(2u, value.discriminator)
          writer.uint.write(3u, value.iterations)
          writer.bytearray.write(4u, value.salt)
        }
      }
    }
  }

  /**
   * The command id 1u matches AdministratorCommissioning.Command.OpenBasicCommissioningWindow. The
   * request takes only a timeout.
   */
  public object OpenBasicCommissioningWindowCommand : ClusterCommandDescriptor(
    id, 1u, "OpenBasicCommissioningWindow", null, { OpenBasicCommissioningWindowCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val commissioningTimeout: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Only tag 0 is defined, and any other tag returns null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> commissioningTimeout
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
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.commissioningTimeout] as UShort)

        /**
         * Reads the single required timeout after unwrapping with requestId.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ushort.get(0u, "CommissioningTimeout"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.commissioningTimeout)
        }
      }
    }
  }

  /**
   * The command id 2u matches AdministratorCommissioning.Command.RevokeCommissioning, and its
   * request has no fields.
   */
  public object RevokeCommissioningCommand : ClusterCommandDescriptor(
    id, 2u, "RevokeCommissioning", null, { RevokeCommissioningCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // A plain class rather than a data class, so two instances are equal only when they are the
    // same object.
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * No tags exist, so every lookup returns null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }
      /**
       * The enum has no constants, so both the fields map and the descriptor map built from it are
       * empty.
       */
      public enum class CommandFields(
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val descriptor: Descriptor = NoOpDescriptor,
        override val isList: Boolean = false,
        public val isNullable: Boolean = false,
        private val wireName: String? = null,
      ) : Field {
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        /**
         * Unwraps with requestId and reads the payload, then returns a new empty Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        /**
         * Writes only the envelope tagged with requestId.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
