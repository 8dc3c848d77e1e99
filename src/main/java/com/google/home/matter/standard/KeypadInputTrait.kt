/*
 * Describes the KeypadInput cluster for the serialization layer: its attribute set with a
 * read/write adapter, a mutable copy, the status and key-code enums, the feature bitmap and the
 * SendKey command. Attributes.Adapter reads a payload into an AttributesImpl and writes any
 * Attributes back, handing a MutableAttributes to that class's own adapter. The enums and the
 * Feature bitmap convert through their companion adapters, and their descriptors expose names and
 * values for lookup. SendKeyCommand pairs a Request carrying one key code with a Response carrying
 * a status, each with its own adapter and field table.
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

/** The KeypadInput cluster (0x0509): its attributes, commands, events and types. */
public object KeypadInputTrait {
  /**
   * Cluster id shared by every adapter here: payloads are wrapped and unwrapped against it, and
   * the enums and bitmap report its traitId.
   */
  public val id: ClusterId = ClusterId(0x0509u, "KeypadInput")

  /**
   * Read-only view of the cluster's attributes; only the five global attributes are declared, with
   * no cluster-specific ones.
   */
  public interface Attributes : ClusterStruct {
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = KeypadInput.Attribute.structDescriptor

    // Maps a tag id to its attribute for access by id through the descriptor; tags 65528 to 65533
    // are the global attributes, and any other tag, including 65530, yields null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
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
       * Unwraps against the cluster id, then reads each field by tag and name. attributeList is
       * not read from tag 65531. It is built from the found list, which stays empty because no
       * optional attributes exist here, plus the five global ids 0xFFF8 to 0xFFFD (65528 to 65533,
       * skipping 0xFFFA).
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val p = reader.readPayload()
        val found = mutableListOf<UInt>()
        return AttributesImpl(
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes every field unconditionally, since all of them are global; a MutableAttributes
       * value goes to its own adapter instead, so only its set fields are written.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain immutable holder; the defaults describe an empty cluster at revision 1 whose
   * attributeList holds the five global ids.
   */
  public open class AttributesImpl(
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copy constructor that MutableAttributes uses to snapshot any Attributes implementation.
     */
    public constructor(other: Attributes) : this(other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Compares by value against any Attributes, not just AttributesImpl, so a MutableAttributes
     * equals the snapshot it copied until one of its values changes.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    override fun hashCode(): Int = listOf<Any?>(generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "KeypadInput(generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Reads through Attributes.Adapter and wraps the result, so mutable and immutable reads share
     * one parsing path.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * No attribute of this cluster can be set, so the payload holds only the cluster wrapper and
       * no fields.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Status codes carried in SendKey responses; each constant holds its wire value explicitly, and
   * UnknownValue takes ULong.MAX_VALUE, outside the defined codes.
   */
  public enum class StatusEnum(override val value: ULong) : ClusterEnum {
    Success(0uL),
    UnsupportedKey(1uL),
    InvalidKeyInCurrentState(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "StatusEnum"

    public companion object {
      /**
       * Adapter built from all constants; the Response adapter uses it to read and write the
       * status field.
       */
      public val adapter: EnumAdapter<StatusEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StatusEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Key codes for SendKey. Values come from the constructor and have gaps, such as none between 13
   * and 16 or between 56 and 64, so ordinal and value differ after Exit: MediaTopMenu has ordinal
   * 14 but value 16.
   */
  public enum class CecKeyCodeEnum(override val value: ULong) : ClusterEnum {
    Select(0uL),
    Up(1uL),
    Down(2uL),
    Left(3uL),
    Right(4uL),
    RightUp(5uL),
    RightDown(6uL),
    LeftUp(7uL),
    LeftDown(8uL),
    RootMenu(9uL),
    SetupMenu(10uL),
    ContentsMenu(11uL),
    FavoriteMenu(12uL),
    Exit(13uL),
    MediaTopMenu(16uL),
    MediaContextSensitiveMenu(17uL),
    NumberEntryMode(29uL),
    Number11(30uL),
    Number12(31uL),
    Number0OrNumber10(32uL),
    Numbers1(33uL),
    Numbers2(34uL),
    Numbers3(35uL),
    Numbers4(36uL),
    Numbers5(37uL),
    Numbers6(38uL),
    Numbers7(39uL),
    Numbers8(40uL),
    Numbers9(41uL),
    Dot(42uL),
    Enter(43uL),
    Clear(44uL),
    NextFavorite(47uL),
    ChannelUp(48uL),
    ChannelDown(49uL),
    PreviousChannel(50uL),
    SoundSelect(51uL),
    InputSelect(52uL),
    DisplayInformation(53uL),
    Help(54uL),
    PageUp(55uL),
    PageDown(56uL),
    Power(64uL),
    VolumeUp(65uL),
    VolumeDown(66uL),
    Mute(67uL),
    Play(68uL),
    Stop(69uL),
    Pause(70uL),
    Record(71uL),
    Rewind(72uL),
    FastForward(73uL),
    Eject(74uL),
    Forward(75uL),
    Backward(76uL),
    StopRecord(77uL),
    PauseRecord(78uL),
    Reserved(79uL),
    Angle(80uL),
    SubPicture(81uL),
    VideoOnDemand(82uL),
    ElectronicProgramGuide(83uL),
    TimerProgramming(84uL),
    InitialConfiguration(85uL),
    SelectBroadcastType(86uL),
    SelectSoundPresentation(87uL),
    PlayFunction(96uL),
    PausePlayFunction(97uL),
    RecordFunction(98uL),
    PauseRecordFunction(99uL),
    StopFunction(100uL),
    MuteFunction(101uL),
    RestoreVolumeFunction(102uL),
    TuneFunction(103uL),
    SelectMediaFunction(104uL),
    SelectAvInputFunction(105uL),
    SelectAudioInputFunction(106uL),
    PowerToggleFunction(107uL),
    PowerOffFunction(108uL),
    PowerOnFunction(109uL),
    F1Blue(113uL),
    F2Red(114uL),
    F3Green(115uL),
    F4Yellow(116uL),
    F5(117uL),
    Data(118uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "CecKeyCodeEnum"

    public companion object {
      /**
       * Adapter over every key code; the Request adapter uses it to read and write keyCode.
       */
      public val adapter: EnumAdapter<CecKeyCodeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "CecKeyCodeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Feature map of the cluster as three flags, each held at its own bit mask in the raw bitmap.
   */
  public class Feature(
    public val navigationKeyCodes: Boolean = false,
    public val locationKeys: Boolean = false,
    public val numberKeys: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality and hash use the raw bits, so two Features with the same flags are equal.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(navigationKeyCodes=$navigationKeyCodes, locationKeys=$locationKeys, numberKeys=$numberKeys)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // navigationKeyCodes sets mask 0x1, locationKeys 0x2 and numberKeys 0x4; with only
        // navigationKeyCodes and numberKeys true, masks 0x1 and 0x4 are set.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.navigationKeyCodes
          bits[0x2uL] = value.locationKeys
          bits[0x4uL] = value.numberKeys
          return bits
        }

        // Inverse of toRaw: reads the same three masks in constructor order, so any other bits in
        // the raw value are not kept.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL], value[0x4uL])
      }
      /**
       * Names each mask for lookup; its keys must match the masks used in toRaw and toRuntime.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("NavigationKeyCodes", 0x1uL), 0x2uL to EnumEntry("LocationKeys", 0x2uL), 0x4uL to EnumEntry("NumberKeys", 0x4uL))
      }
    }
  }

  /**
   * SendKey command descriptor for this cluster; the lambdas hand the field tables of Request and
   * Response to the base descriptor.
   */
  public object SendKeyCommand : ClusterCommandDescriptor(
    id, 0u, "SendKey", 1u, { SendKeyCommand.Request.CommandFields.entries }, { SendKeyCommand.Response.CommandFields.entries },
  ) {
    public data class Request(
      public val keyCode: CecKeyCodeEnum,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Only tag 0 holds a field (keyCode); every other tag yields null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> keyCode
          else -> null
        }
      /**
       * Field table of the request; Adapter.fields turns its entries into the tag-to-field map.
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
        keyCode(0u, "CecKeyCodeEnum", Type.Enum, CecKeyCodeEnum.enumDescriptor),
        ;
    
        /**
         * wireName defaults to null, so fieldName is the constant's own name, here keyCode.
         */
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Builds a Request from a field map; the cast to the non-null CecKeyCodeEnum throws if
         * keyCode is missing or null.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.keyCode] as CecKeyCodeEnum)

        /**
         * Unwraps against requestId from the command descriptor, then reads tag 0 through the
         * key-code adapter.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.enum(CecKeyCodeEnum.adapter).get(0u, "KeyCode"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.enum(CecKeyCodeEnum.adapter).write(0u, value.keyCode)
        }
      }
    }

    public data class Response(
      public val status: StatusEnum = StatusEnum.Success,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> status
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
        status(0u, "StatusEnum", Type.Enum, StatusEnum.enumDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * As with Request, the cast throws when status is missing or null; the constructor default
         * Success is not applied on this path.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.status] as StatusEnum)

        override fun read(reader: ClusterPayloadReader): Response {
          // responseId is nullable here, so the !! throws NullPointerException if it is null; read
          // and write both depend on it.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.enum(StatusEnum.adapter).get(0u, "Status"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(StatusEnum.adapter).write(0u, value.status)
        }
      }
    }
  }

}
