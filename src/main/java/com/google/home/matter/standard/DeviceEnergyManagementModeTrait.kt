/*
 * Defines the wire model of the DeviceEnergyManagementMode cluster: the attribute interface with
 * its adapter, a default implementation, a mutable copy used for writes, the Feature bitmap, the
 * mode structs, and the ChangeToMode command with its request and response. Reading goes through
 * Attributes.Adapter, which unwraps the cluster payload, decodes each field by tag and rebuilds
 * attributeList from the optional fields actually present plus the five global ones. Writing a
 * MutableAttributes sends only the fields set through its setters. A plain Attributes value writes
 * every field, skipping unlisted optional ones when the writer validates strictly.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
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
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap

/** The DeviceEnergyManagementMode cluster (0x009F): its attributes, commands, events and types. */
public object DeviceEnergyManagementModeTrait {
  /**
   * Used to wrap and unwrap attribute payloads and to give the Feature bitmap its trait id.
   */
  public val id: ClusterId = ClusterId(0x009Fu, "DeviceEnergyManagementMode")

  /**
   * The first four are nullable because a payload may omit them; the five global attributes are
   * non-null and always read.
   */
  public interface Attributes : ClusterStruct {
    public val supportedModes: List<ModeOptionStruct>?
    public val currentMode: UByte?
    public val startUpMode: UByte?
    public val onMode: UByte?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = DeviceEnergyManagementMode.Attribute.structDescriptor

    // Uses the same tags as the Attribute enum. An unknown tag returns null, which callers cannot
    // tell apart from a null attribute value.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> supportedModes
        1u -> currentMode
        2u -> startUpMode
        3u -> onMode
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /** Reads the attributes present in a payload; attributeList lists the ids found. */
    public companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Strips the cluster wrapper that write adds with wrapPayload(id); it must run before
        // readPayload.
        reader.unwrapPayload(id)
        // The map tells the reader that the elements under tag 0 are ModeOptionStruct values, so
        // nested structs can be decoded.
        val p = reader.readPayload(mapOf(0u to ModeOptionStruct.Adapter))
        // Collects the tags of optional attributes present in the payload, whether their value is
        // null or not.
        val found = mutableListOf<UInt>()
        // The optional-nullable read separates an absent field from one present with null; only
        // presence adds the tag to found.
        val supportedModes = p.struct(ModeOptionStruct.Adapter) { ModeOptionStruct() }.getOptionalNullableList(0u, "SupportedModes")
        if (supportedModes.isPresent) found.add(0u)
        val currentMode = p.ubyte.getOptionalNullable(1u, "CurrentMode")
        if (currentMode.isPresent) found.add(1u)
        val startUpMode = p.ubyte.getOptionalNullable(2u, "StartUpMode")
        if (startUpMode.isPresent) found.add(2u)
        val onMode = p.ubyte.getOptionalNullable(3u, "OnMode")
        if (onMode.isPresent) found.add(3u)
        // The device's own attributeList at 65531 is not read: it is rebuilt from found plus
        // 0xFFF8 to 0xFFFD without 0xFFFA, which are 65528, 65529, 65531, 65532 and 65533. For
        // example, a payload holding only currentMode and onMode yields [1, 3, 65528, 65529,
        // 65531, 65532, 65533].
        return AttributesImpl(
          supportedModes.getOrNull(),
          currentMode.getOrNull(),
          startUpMode.getOrNull(),
          onMode.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes is redirected to its own adapter, so writing one never sends fields
        // the caller left unset.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Under strict validation, an optional attribute whose tag is missing from attributeList
        // is skipped. Otherwise all four are written, null values included.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(ModeOptionStruct.Adapter).writeList(0u, value.supportedModes)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ubyte.write(1u, value.currentMode)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ubyte.write(2u, value.startUpMode)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.ubyte.write(3u, value.onMode)
        }
        // The global attributes are written unconditionally, whatever the validation mode.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * With defaults, all four optional attributes are null yet attributeList still lists all nine
   * tags. A strict write of a default instance therefore writes the nulls as well.
   */
  public open class AttributesImpl(
    override val supportedModes: List<ModeOptionStruct>? = null,
    override val currentMode: UByte? = null,
    override val startUpMode: UByte? = null,
    override val onMode: UByte? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Reads each value through other's getters, so copying a MutableAttributes captures its
     * current, possibly overridden values.
     */
    public constructor(other: Attributes) : this(other.supportedModes, other.currentMode, other.startUpMode, other.onMode, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only AttributesImpl, so equality depends on the nine values and
     * not on the concrete class.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        supportedModes == other.supportedModes &&
        currentMode == other.currentMode &&
        startUpMode == other.startUpMode &&
        onMode == other.onMode &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same nine values that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = listOf<Any?>(supportedModes, currentMode, startUpMode, onMode, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "DeviceEnergyManagementMode(supportedModes=$supportedModes, currentMode=$currentMode, startUpMode=$startUpMode, onMode=$onMode, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Absent until the setter runs, so the getter falls back to the snapshot's value. Assigning
     * null makes the field present with a null value, and that null is then written.
     */
    internal var _startUpMode: OptionalValue<UByte?> = OptionalValue.absent()
    override var startUpMode: UByte?
      get() = if (_startUpMode.isPresent) _startUpMode.value else super.startUpMode
      set(value) { _startUpMode = OptionalValue.ofNullable(value) }

    /**
     * Tracks onMode the same way: absent means unchanged, and any assignment, null included, marks
     * the field for writing.
     */
    internal var _onMode: OptionalValue<UByte?> = OptionalValue.absent()
    override var onMode: UByte?
      get() = if (_onMode.isPresent) _onMode.value else super.onMode
      set(value) { _onMode = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Decodes a full snapshot and copies it with nothing marked as set, so writing the result
       * back would send only the cluster wrapper.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._startUpMode.isPresent) {
          // Strict validation rejects setting an attribute the device does not list. startUpMode
          // is handled first, so a rejected onMode throws after startUpMode has already been
          // written to the writer.
          if (writer.strictOperationValidation && 2u !in value.attributeList)
            throw HomeException.invalidArgument("startUpMode")
          writer.ubyte.write(2u, value._startUpMode.value)
        }
        if (value._onMode.isPresent) {
          if (writer.strictOperationValidation && 3u !in value.attributeList)
            throw HomeException.invalidArgument("onMode")
          writer.ubyte.write(3u, value._onMode.value)
        }
      }
    }
  }

  /**
   * A single feature flag, onOff, stored at bit 0x1 of the raw bitmap.
   */
  public class Feature(
    public val onOff: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Round-trips through the adapter: onOff true gives 0x1 and false gives 0.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Compares raw bits, so equality and hashing follow the encoded bitmap.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(onOff=$onOff)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.onOff
          return bits
        }

        // Only bit 0x1 is read. Any other bits set on the device are dropped, so bitmaps that
        // differ only in those bits give equal Features.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // Maps the one known bit to its display name for descriptor-driven consumers.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("OnOff", 0x1uL))
      }
    }
  }

  /**
   * mfgCode is optional, with absent distinct from zero, while value is always present and
   * defaults to 0.
   */
  public data class ModeTagStruct(
    public val mfgCode: OptionalValue<UShort> = OptionalValue.absent(),
    public val value: UShort = 0u,
  ) : ClusterStruct {
    /**
     * The no-argument constructor supplies the placeholder instance that struct list readers ask
     * for.
     */
    public constructor() : this(OptionalValue.absent(), 0u)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> mfgCode
        1u -> value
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
      mfgCode(0u, "UShort", Type.UShort),
      `value`(1u, "UShort", Type.UShort),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    /**
     * Serves both as the codec and as the descriptor, so descriptor returns this same object.
     */
    public companion object Adapter : StructAdapter<ModeTagStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * mfgCode must arrive already wrapped as an OptionalValue, not as a bare UShort, or the cast
       * fails.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ModeTagStruct(fields[StructFields.mfgCode] as OptionalValue<UShort>, fields[StructFields.`value`] as UShort)

      /**
       * No unwrapPayload here: this struct is read nested inside a mode option, not as a top-level
       * payload.
       */
      override fun read(reader: ClusterPayloadReader): ModeTagStruct {
        val p = reader.readPayload()
        return ModeTagStruct(
          p.ushort.getOptional(0u, "MfgCode"),
          p.ushort.get(1u, "Value"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ModeTagStruct) {
        writer.ushort.write(0u, value.mfgCode)
        writer.ushort.write(1u, value.value)
      }
    }
  }

  /**
   * Describes one selectable mode: its label, its numeric mode value (the value that
   * ChangeToMode's newMode carries) and its tag list.
   */
  public data class ModeOptionStruct(
    public val label: String = "",
    public val mode: UByte = 0u,
    public val modeTags: List<ModeTagStruct> = emptyList(),
  ) : ClusterStruct {
    public constructor() : this("", 0u, emptyList())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> label
        1u -> mode
        2u -> modeTags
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
      label(0u, "String", Type.String),
      mode(1u, "UByte", Type.UByte),
      modeTags(2u, "ModeTagStruct", Type.Struct, ModeTagStruct.Adapter, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ModeOptionStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ModeOptionStruct(fields[StructFields.label] as String, fields[StructFields.mode] as UByte, fields[StructFields.modeTags] as List<ModeTagStruct>)

      override fun read(reader: ClusterPayloadReader): ModeOptionStruct {
        // The map tells the reader that the elements under tag 2 are ModeTagStruct values.
        val p = reader.readPayload(mapOf(2u to ModeTagStruct.Adapter))
        return ModeOptionStruct(
          p.string.get(0u, "Label"),
          p.ubyte.get(1u, "Mode"),
          p.struct(ModeTagStruct.Adapter) { ModeTagStruct() }.getList(2u, "ModeTags"),
        )
      }

      /**
       * Fields are written in tag order 0, 1, 2, matching the tags that read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: ModeOptionStruct) {
        writer.string.write(0u, value.label)
        writer.ubyte.write(1u, value.mode)
        writer.struct(ModeTagStruct.Adapter).writeList(2u, value.modeTags)
      }
    }
  }

  /**
   * The second argument, 0u, is the command id that Command.ChangeToMode's tag mirrors. The field
   * lists are supplied as lambdas, so the nested enums are only reached when asked for.
   */
  public object ChangeToModeCommand : ClusterCommandDescriptor(
    id, 0u, "ChangeToMode", 1u, { ChangeToModeCommand.Request.CommandFields.entries }, { ChangeToModeCommand.Response.CommandFields.entries },
  ) {
    public data class Request(
      public val newMode: UByte,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> newMode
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
        newMode(0u, "UByte", Type.UByte),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.newMode] as UByte)

        /**
         * Pairs with write's wrapPayload(requestId); a payload wrapped under a different id is not
         * this request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          // NewMode is read as a required field, so a request without tag 0 fails to decode.
          return Request(
            p.ubyte.get(0u, "NewMode"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.newMode)
        }
      }
    }

    // status defaults to 0 and statusText to absent, so a default Response carries no text.
    public data class Response(
      public val status: UByte = 0u,
      public val statusText: OptionalValue<String> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
          1u -> statusText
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
        status(0u, "UByte", Type.UByte),
        statusText(1u, "String", Type.String),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.status] as UByte, fields[CommandFields.statusText] as OptionalValue<String>)

        override fun read(reader: ClusterPayloadReader): Response {
          // Unwraps using the descriptor's response id, mirroring write, which wraps with the same
          // id.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ubyte.get(0u, "Status"),
            p.string.getOptional(1u, "StatusText"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ubyte.write(0u, value.status)
          // statusText is passed as an OptionalValue, so how an absent text is encoded is left to
          // the writer.
          writer.string.write(1u, value.statusText)
        }
      }
    }
  }

}
