/*
 * Describes the IcdManagement cluster to the serialization layer: its attribute set, two enums,
 * two bitmaps, one struct and three commands. Each struct pairs a data holder with a companion
 * Adapter and a Field enum. The Adapter reads and writes the struct by numeric tag, and the Field
 * enum maps tags to names and types for descriptor-driven building through toStruct.
 * Attributes.Adapter reads a payload and records which optional ids were present as attributeList.
 * On write it uses that list under strict validation, so a round trip sends back only what was
 * read. Command objects carry the request and response ids, and OptionalValues collects optional
 * arguments before a Request is built.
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
import com.google.home.matter.serialization.OptionalValue
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The IcdManagement cluster (0x0046): its attributes, commands, events and types. */
public object IcdManagementTrait {
  /**
   * Cluster id 0x0046. Attribute payloads are wrapped and unwrapped with it, each command
   * descriptor is built with it, and the enums and bitmaps take their traitId from it.
   */
  public val id: ClusterId = ClusterId(0x0046u, "IcdManagement")

  /**
   * The ten cluster attributes are nullable, so an attribute the device did not report reads as
   * null. The five global attributes at the end are never null.
   */
  public interface Attributes : ClusterStruct {
    public val idleModeDuration: UInt?
    public val activeModeDuration: UInt?
    public val activeModeThreshold: UShort?
    public val registeredClients: List<MonitoringRegistrationStruct>?
    public val icdCounter: UInt?
    public val clientsSupportedPerFabric: UShort?
    public val userActiveModeTriggerHint: UserActiveModeTriggerBitmap?
    public val userActiveModeTriggerInstruction: String?
    public val operatingMode: OperatingModeEnum?
    public val maximumCheckInBackOff: UInt?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    // Attributes share the struct descriptor declared on IcdManagement.Attribute rather than
    // defining one of their own.
    override val descriptor: StructDescriptor
      get() = IcdManagement.Attribute.structDescriptor

    // Maps a wire tag to its property. A tag with no entry here, including 65530 between the
    // globals, gives null, the same result as an unset attribute.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> idleModeDuration
        1u -> activeModeDuration
        2u -> activeModeThreshold
        3u -> registeredClients
        4u -> icdCounter
        5u -> clientsSupportedPerFabric
        6u -> userActiveModeTriggerHint
        7u -> userActiveModeTriggerInstruction
        8u -> operatingMode
        9u -> maximumCheckInBackOff
        // Tags 65528 to 65533 are 0xFFF8 to 0xFFFD, the global ids that read appends to
        // attributeList.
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
       * Unwraps the cluster payload first, then reads each optional attribute in tag order before
       * the globals.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // Registers the struct adapter for tag 3 up front so that the reader can decode the
        // RegisteredClients list as MonitoringRegistrationStruct values.
        val p = reader.readPayload(mapOf(3u to MonitoringRegistrationStruct.Adapter))
        // Collects the ids of attributes present in the payload, in tag order. The list becomes
        // attributeList.
        val found = mutableListOf<UInt>()
        // getOptionalNullable tells an absent attribute from one present with a null value. Both
        // count the same way here: isPresent alone decides membership in found, and getOrNull
        // later turns both absent and null into null.
        val idleModeDuration = p.uint.getOptionalNullable(0u, "IdleModeDuration")
        if (idleModeDuration.isPresent) found.add(0u)
        val activeModeDuration = p.uint.getOptionalNullable(1u, "ActiveModeDuration")
        if (activeModeDuration.isPresent) found.add(1u)
        val activeModeThreshold = p.ushort.getOptionalNullable(2u, "ActiveModeThreshold")
        if (activeModeThreshold.isPresent) found.add(2u)
        // The lambda makes an empty MonitoringRegistrationStruct through the no-argument
        // constructor.
        val registeredClients = p.struct(MonitoringRegistrationStruct.Adapter) { MonitoringRegistrationStruct() }.getOptionalNullableList(3u, "RegisteredClients")
        if (registeredClients.isPresent) found.add(3u)
        val icdCounter = p.uint.getOptionalNullable(4u, "IcdCounter")
        if (icdCounter.isPresent) found.add(4u)
        val clientsSupportedPerFabric = p.ushort.getOptionalNullable(5u, "ClientsSupportedPerFabric")
        if (clientsSupportedPerFabric.isPresent) found.add(5u)
        // The bitmap and enum attributes are read through their own adapters, as in write, so raw
        // bits become typed values.
        val userActiveModeTriggerHint = p.bitmap(UserActiveModeTriggerBitmap.adapter).getOptionalNullable(6u, "UserActiveModeTriggerHint")
        if (userActiveModeTriggerHint.isPresent) found.add(6u)
        val userActiveModeTriggerInstruction = p.string.getOptionalNullable(7u, "UserActiveModeTriggerInstruction")
        if (userActiveModeTriggerInstruction.isPresent) found.add(7u)
        // The enum adapter is built from every entry, including UnknownValue.
        val operatingMode = p.enum(OperatingModeEnum.adapter).getOptionalNullable(8u, "OperatingMode")
        if (operatingMode.isPresent) found.add(8u)
        val maximumCheckInBackOff = p.uint.getOptionalNullable(9u, "MaximumCheckInBackOff")
        if (maximumCheckInBackOff.isPresent) found.add(9u)
        // Example: a payload holding only tags 0 and 8 gives attributeList [0, 8, 0xFFF8, 0xFFF9,
        // 0xFFFB, 0xFFFC, 0xFFFD], and the other eight optional properties are null. The global
        // attributes use get and getList rather than an optional read.
        return AttributesImpl(
          idleModeDuration.getOrNull(),
          activeModeDuration.getOrNull(),
          activeModeThreshold.getOrNull(),
          registeredClients.getOrNull(),
          icdCounter.getOrNull(),
          clientsSupportedPerFabric.getOrNull(),
          userActiveModeTriggerHint.getOrNull(),
          userActiveModeTriggerInstruction.getOrNull(),
          operatingMode.getOrNull(),
          maximumCheckInBackOff.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * A MutableAttributes is handed to its own adapter before anything is written, so none of
       * the per-attribute writes below run for it.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        // Writes the cluster wrapper before any field, matching the unwrapPayload call that read
        // makes first.
        writer.wrapPayload(id)
        // With strict validation off, every optional attribute is written, null or not. With it
        // on, an attribute is written only if its id is in attributeList. Example: a snapshot read
        // with only tags 0 and 8 writes just those two plus the globals.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.uint.write(0u, value.idleModeDuration)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.uint.write(1u, value.activeModeDuration)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ushort.write(2u, value.activeModeThreshold)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.struct(MonitoringRegistrationStruct.Adapter).writeList(3u, value.registeredClients)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.uint.write(4u, value.icdCounter)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.ushort.write(5u, value.clientsSupportedPerFabric)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.bitmap(UserActiveModeTriggerBitmap.adapter).write(6u, value.userActiveModeTriggerHint)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.string.write(7u, value.userActiveModeTriggerInstruction)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.enum(OperatingModeEnum.adapter).write(8u, value.operatingMode)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          writer.uint.write(9u, value.maximumCheckInBackOff)
        }
        // The five global attributes are written every time, whatever the strict validation
        // setting.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList itself goes out as written, so what a reader rebuilds as found matches
        // what the writer filtered on when strict validation was on.
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain holder for the attributes. With no arguments it gives all optional values null, lists
   * all ten optional ids plus the globals, sets no features and uses revision 1.
   */
  public open class AttributesImpl(
    override val idleModeDuration: UInt? = null,
    override val activeModeDuration: UInt? = null,
    override val activeModeThreshold: UShort? = null,
    override val registeredClients: List<MonitoringRegistrationStruct>? = null,
    override val icdCounter: UInt? = null,
    override val clientsSupportedPerFabric: UShort? = null,
    override val userActiveModeTriggerHint: UserActiveModeTriggerBitmap? = null,
    override val userActiveModeTriggerInstruction: String? = null,
    override val operatingMode: OperatingModeEnum? = null,
    override val maximumCheckInBackOff: UInt? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Copy constructor that takes each property from another Attributes. It stores the same list
     * and bitmap objects rather than copies of them.
     */
    public constructor(other: Attributes) : this(other.idleModeDuration, other.activeModeDuration, other.activeModeThreshold, other.registeredClients, other.icdCounter, other.clientsSupportedPerFabric, other.userActiveModeTriggerHint, other.userActiveModeTriggerInstruction, other.operatingMode, other.maximumCheckInBackOff, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes on the other side, not only AttributesImpl, and compares field by
     * field. The bitmaps compare by raw bits, and the lists compare by content.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        idleModeDuration == other.idleModeDuration &&
        activeModeDuration == other.activeModeDuration &&
        activeModeThreshold == other.activeModeThreshold &&
        registeredClients == other.registeredClients &&
        icdCounter == other.icdCounter &&
        clientsSupportedPerFabric == other.clientsSupportedPerFabric &&
        userActiveModeTriggerHint == other.userActiveModeTriggerHint &&
        userActiveModeTriggerInstruction == other.userActiveModeTriggerInstruction &&
        operatingMode == other.operatingMode &&
        maximumCheckInBackOff == other.maximumCheckInBackOff &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same fifteen values that equals compares, in the same order.
     */
    override fun hashCode(): Int = listOf<Any?>(idleModeDuration, activeModeDuration, activeModeThreshold, registeredClients, icdCounter, clientsSupportedPerFabric, userActiveModeTriggerHint, userActiveModeTriggerInstruction, operatingMode, maximumCheckInBackOff, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "IcdManagement(idleModeDuration=$idleModeDuration, activeModeDuration=$activeModeDuration, activeModeThreshold=$activeModeThreshold, registeredClients=$registeredClients, icdCounter=$icdCounter, clientsSupportedPerFabric=$clientsSupportedPerFabric, userActiveModeTriggerHint=$userActiveModeTriggerHint, userActiveModeTriggerInstruction=$userActiveModeTriggerInstruction, operatingMode=$operatingMode, maximumCheckInBackOff=$maximumCheckInBackOff, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Reads through Attributes.Adapter and copies the result, so attributeList and the values
     * match a plain read.
     */
    public companion object Adapter : StructAdapter<MutableAttributes> {
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Attributes.Adapter.write forwards any MutableAttributes here, and this method writes only
       * the cluster wrapper.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Client types keyed by wire value. UnknownValue sits at ULong.MAX_VALUE, apart from the wire
   * values 0 and 1.
   */
  public enum class ClientTypeEnum(override val value: ULong) : ClusterEnum {
    Permanent(0uL),
    Ephemeral(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "ClientTypeEnum"

    public companion object {
      /**
       * The adapter and the descriptor are both built from the full list of entries, UnknownValue
       * included.
       */
      public val adapter: EnumAdapter<ClientTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "ClientTypeEnum"
        // Keys each entry by its value, as done for the other enum.
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Operating modes keyed by wire value, laid out the same way as ClientTypeEnum, with
   * UnknownValue at ULong.MAX_VALUE.
   */
  public enum class OperatingModeEnum(override val value: ULong) : ClusterEnum {
    Sit(0uL),
    Lit(1uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "OperatingModeEnum"

    public companion object {
      /**
       * The adapter and the descriptor again cover every entry.
       */
      public val adapter: EnumAdapter<OperatingModeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "OperatingModeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Feature flags of the cluster. Each property is one bit, and the bit value comes from the
   * matching IcdManagementFeature entry.
   */
  public class Feature(
    public val checkInProtocolSupport: Boolean = false,
    public val userActiveModeTrigger: Boolean = false,
    public val longIdleTimeSupport: Boolean = false,
    public val dynamicSitLitSupport: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * Converts through the adapter to a Bitmap, then to a raw ULong. equals and hashCode rely on
     * this method.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Two Feature values with the same flags are equal even when they are separate objects,
     * because only the raw bits are compared.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(checkInProtocolSupport=$checkInProtocolSupport, userActiveModeTrigger=$userActiveModeTrigger, longIdleTimeSupport=$longIdleTimeSupport, dynamicSitLitSupport=$dynamicSitLitSupport)"

    public companion object {
      /**
       * Sets one bit per property. All bits start clear, so a false flag leaves its bit at zero.
       */
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[IcdManagementFeature.CheckInProtocolSupport.value] = value.checkInProtocolSupport
          bits[IcdManagementFeature.UserActiveModeTrigger.value] = value.userActiveModeTrigger
          bits[IcdManagementFeature.LongIdleTimeSupport.value] = value.longIdleTimeSupport
          bits[IcdManagementFeature.DynamicSitLitSupport.value] = value.dynamicSitLitSupport
          return bits
        }

        // Reads the flags back in constructor order: check-in protocol, user active mode trigger,
        // long idle time, dynamic SIT/LIT. The argument order must match the parameter order.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[IcdManagementFeature.CheckInProtocolSupport.value], value[IcdManagementFeature.UserActiveModeTrigger.value], value[IcdManagementFeature.LongIdleTimeSupport.value], value[IcdManagementFeature.DynamicSitLitSupport.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // The names and values come from the IcdManagementFeature entries, so they follow those
        // entries rather than this class.
        override val values: Map<ULong, EnumEntry> = IcdManagementFeature.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Seventeen hint flags, each tied to one bit from 0x1 to 0x10000 in declaration order.
   */
  public class UserActiveModeTriggerBitmap(
    public val powerCycle: Boolean = false,
    public val settingsMenu: Boolean = false,
    public val customInstruction: Boolean = false,
    public val deviceManual: Boolean = false,
    public val actuateSensor: Boolean = false,
    public val actuateSensorSeconds: Boolean = false,
    public val actuateSensorTimes: Boolean = false,
    public val actuateSensorLightsBlink: Boolean = false,
    public val resetButton: Boolean = false,
    public val resetButtonLightsBlink: Boolean = false,
    public val resetButtonSeconds: Boolean = false,
    public val resetButtonTimes: Boolean = false,
    public val setupButton: Boolean = false,
    public val setupButtonSeconds: Boolean = false,
    public val setupButtonLightsBlink: Boolean = false,
    public val setupButtonTimes: Boolean = false,
    public val appDefinedButton: Boolean = false,
  ) : ClusterBitmap(id.traitId, "UserActiveModeTriggerBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * As with Feature, equality and hashing go by the raw bits.
     */
    override fun equals(other: Any?): Boolean = other is UserActiveModeTriggerBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "UserActiveModeTriggerBitmap(powerCycle=$powerCycle, settingsMenu=$settingsMenu, customInstruction=$customInstruction, deviceManual=$deviceManual, actuateSensor=$actuateSensor, actuateSensorSeconds=$actuateSensorSeconds, actuateSensorTimes=$actuateSensorTimes, actuateSensorLightsBlink=$actuateSensorLightsBlink, resetButton=$resetButton, resetButtonLightsBlink=$resetButtonLightsBlink, resetButtonSeconds=$resetButtonSeconds, resetButtonTimes=$resetButtonTimes, setupButton=$setupButton, setupButtonSeconds=$setupButtonSeconds, setupButtonLightsBlink=$setupButtonLightsBlink, setupButtonTimes=$setupButtonTimes, appDefinedButton=$appDefinedButton)"

    public companion object {
      public val adapter: BitmapAdapter<UserActiveModeTriggerBitmap> = object : BitmapAdapter<UserActiveModeTriggerBitmap> {
        // Example: powerCycle and resetButton set gives bits 0x1 and 0x100, a raw value of 0x101.
        override fun toRaw(value: UserActiveModeTriggerBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.powerCycle
          bits[0x2uL] = value.settingsMenu
          bits[0x4uL] = value.customInstruction
          bits[0x8uL] = value.deviceManual
          bits[0x10uL] = value.actuateSensor
          bits[0x20uL] = value.actuateSensorSeconds
          bits[0x40uL] = value.actuateSensorTimes
          bits[0x80uL] = value.actuateSensorLightsBlink
          bits[0x100uL] = value.resetButton
          bits[0x200uL] = value.resetButtonLightsBlink
          bits[0x400uL] = value.resetButtonSeconds
          bits[0x800uL] = value.resetButtonTimes
          bits[0x1000uL] = value.setupButton
          bits[0x2000uL] = value.setupButtonSeconds
          bits[0x4000uL] = value.setupButtonLightsBlink
          bits[0x8000uL] = value.setupButtonTimes
          bits[0x10000uL] = value.appDefinedButton
          return bits
        }

        // The positional arguments follow the constructor order one to one. Swapping two of them
        // would swap the flags without any error.
        override fun toRuntime(value: Bitmap): UserActiveModeTriggerBitmap =
          UserActiveModeTriggerBitmap(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL], value[0x10uL], value[0x20uL], value[0x40uL], value[0x80uL], value[0x100uL], value[0x200uL], value[0x400uL], value[0x800uL], value[0x1000uL], value[0x2000uL], value[0x4000uL], value[0x8000uL], value[0x10000uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "UserActiveModeTriggerBitmap"
        // Names each of the seventeen bits by the same value used in toRaw and toRuntime.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("PowerCycle", 0x1uL), 0x2uL to EnumEntry("SettingsMenu", 0x2uL), 0x4uL to EnumEntry("CustomInstruction", 0x4uL), 0x8uL to EnumEntry("DeviceManual", 0x8uL), 0x10uL to EnumEntry("ActuateSensor", 0x10uL), 0x20uL to EnumEntry("ActuateSensorSeconds", 0x20uL), 0x40uL to EnumEntry("ActuateSensorTimes", 0x40uL), 0x80uL to EnumEntry("ActuateSensorLightsBlink", 0x80uL), 0x100uL to EnumEntry("ResetButton", 0x100uL), 0x200uL to EnumEntry("ResetButtonLightsBlink", 0x200uL), 0x400uL to EnumEntry("ResetButtonSeconds", 0x400uL), 0x800uL to EnumEntry("ResetButtonTimes", 0x800uL), 0x1000uL to EnumEntry("SetupButton", 0x1000uL), 0x2000uL to EnumEntry("SetupButtonSeconds", 0x2000uL), 0x4000uL to EnumEntry("SetupButtonLightsBlink", 0x4000uL), 0x8000uL to EnumEntry("SetupButtonTimes", 0x8000uL), 0x10000uL to EnumEntry("AppDefinedButton", 0x10000uL))
      }
    }
  }

  /**
   * One entry of the RegisteredClients attribute. Its tags 1, 2, 4 and 254 are not contiguous, and
   * the same numbers are used in getFieldValueById, StructFields, read and write.
   */
  public data class MonitoringRegistrationStruct(
    public val checkInNodeId: ULong = 0uL,
    public val monitoredSubject: ULong = 0uL,
    public val clientType: ClientTypeEnum = ClientTypeEnum.Permanent,
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    /**
     * No-argument constructor used as the factory in Attributes.Adapter.read. It gives the same
     * values as the defaults.
     */
    public constructor() : this(0uL, 0uL, ClientTypeEnum.Permanent, 0u)

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 and 3 have no field in this struct and return null, like any other unknown tag.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> checkInNodeId
        2u -> monitoredSubject
        4u -> clientType
        254u -> fabricIndex
        else -> null
      }
    /**
     * Field metadata for the struct. No entry sets wireName, so fieldName is the entry's own name.
     */
    public enum class StructFields(
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val descriptor: Descriptor = NoOpDescriptor,
      override val isList: Boolean = false,
      public val isNullable: Boolean = false,
      private val wireName: String? = null,
    ) : Field {
      checkInNodeId(1u, "ULong", Type.ULong),
      monitoredSubject(2u, "ULong", Type.ULong),
      clientType(4u, "ClientTypeEnum", Type.Enum, ClientTypeEnum.enumDescriptor),
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      /**
       * Uses wireName when one is set, otherwise the enum entry's name.
       */
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<MonitoringRegistrationStruct>, StructDescriptor {
      /**
       * The fields map is keyed by tag and built from the entries by toDescriptorMap.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Casts each map value to a non-null type, so a missing or null entry makes the cast throw.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        MonitoringRegistrationStruct(fields[StructFields.checkInNodeId] as ULong, fields[StructFields.monitoredSubject] as ULong, fields[StructFields.clientType] as ClientTypeEnum, fields[StructFields.fabricIndex] as UByte)

      /**
       * Reads the four fields by tag without unwrapping any id, and write likewise writes no
       * wrapper. The command adapters differ here.
       */
      override fun read(reader: ClusterPayloadReader): MonitoringRegistrationStruct {
        val p = reader.readPayload()
        return MonitoringRegistrationStruct(
          p.ulong.get(1u, "CheckInNodeId"),
          p.ulong.get(2u, "MonitoredSubject"),
          p.enum(ClientTypeEnum.adapter).get(4u, "ClientType"),
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      /**
       * Writes the four fields in tag order.
       */
      override fun write(writer: ClusterPayloadWriter, value: MonitoringRegistrationStruct) {
        writer.ulong.write(1u, value.checkInNodeId)
        writer.ulong.write(2u, value.monitoredSubject)
        writer.enum(ClientTypeEnum.adapter).write(4u, value.clientType)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * RegisterClient is built with 0 and 1 as its ids, and its Response reads with responseId. The
   * field lists are passed as lambdas, so the entries are read when a lambda is called, not while
   * this object is built.
   */
  public object RegisterClientCommand : ClusterCommandDescriptor(
    id, 0u, "RegisterClient", 1u, { RegisterClientCommand.Request.CommandFields.entries }, { RegisterClientCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      /**
       * Set inside the optionalArgs block. Leaving it unset keeps the field absent in the Request.
       */
      public var verificationKey: ByteArray
    }

    public class OptionalValues : OptionalArgs {
      /**
       * Holds only the fields the caller set. Whether the key is present, not its value, decides
       * what get reports.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * Reading verificationKey before it is set casts null to ByteArray and throws.
       */
      override var verificationKey: ByteArray
        get() = values[Request.CommandFields.verificationKey] as ByteArray
        set(value) { values[Request.CommandFields.verificationKey] = value }

      /**
       * Returns present when the field was set and absent otherwise. The unchecked cast relies on
       * the caller's T matching the stored value.
       */
      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // key is a ByteArray, and a data class compares arrays by reference. Two Requests holding
    // equal bytes in separate arrays are therefore not equal and may hash differently.
    public data class Request(
      public val checkInNodeId: ULong,
      public val monitoredSubject: ULong,
      public val key: ByteArray,
      public val verificationKey: OptionalValue<ByteArray> = OptionalValue.absent(),
      public val clientType: ClientTypeEnum,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tags 0 to 4 follow the constructor order. Here verificationKey is tag 3, while in
       * UnregisterClient it is tag 1.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> checkInNodeId
          1u -> monitoredSubject
          2u -> key
          3u -> verificationKey
          4u -> clientType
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
        checkInNodeId(0u, "ULong", Type.ULong),
        monitoredSubject(1u, "ULong", Type.ULong),
        key(2u, "ByteArray", Type.ByteArray),
        /**
         * Listed like the required fields. Whether it is optional shows only in Request's
         * OptionalValue type.
         */
        verificationKey(3u, "ByteArray", Type.ByteArray),
        clientType(4u, "ClientTypeEnum", Type.Enum, ClientTypeEnum.enumDescriptor),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      /**
       * The companion serves as the Request's StructAdapter and as its StructDescriptor.
       */
      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * verificationKey must be in the map as an OptionalValue, not as a raw ByteArray, or the
         * cast fails.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.checkInNodeId] as ULong, fields[CommandFields.monitoredSubject] as ULong, fields[CommandFields.key] as ByteArray, fields[CommandFields.verificationKey] as OptionalValue<ByteArray>, fields[CommandFields.clientType] as ClientTypeEnum)

        /**
         * Unwraps using requestId before reading. A missing verificationKey becomes an absent
         * OptionalValue, while a missing required field goes through get.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ulong.get(0u, "CheckInNodeId"),
            p.ulong.get(1u, "MonitoredSubject"),
            p.bytearray.get(2u, "Key"),
            p.bytearray.getOptional(3u, "VerificationKey"),
            p.enum(ClientTypeEnum.adapter).get(4u, "ClientType"),
          )
        }

        /**
         * Wraps with requestId, then writes all five fields in tag order.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ulong.write(0u, value.checkInNodeId)
          writer.ulong.write(1u, value.monitoredSubject)
          writer.bytearray.write(2u, value.key)
          // The OptionalValue itself goes to the writer, so an absent key is passed as absent
          // rather than as a value.
          writer.bytearray.write(3u, value.verificationKey)
          writer.enum(ClientTypeEnum.adapter).write(4u, value.clientType)
        }
      }
    }

    // The RegisterClient reply carries only icdCounter, at tag 0.
    public data class Response(
      public val icdCounter: UInt = 0u,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> icdCounter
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
        icdCounter(0u, "UInt", Type.UInt),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      /**
       * Same layout as the request adapter, keyed to the response id instead.
       */
      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.icdCounter] as UInt)

        override fun read(reader: ClusterPayloadReader): Response {
          // responseId!! throws if the descriptor has no response id. RegisterClient is built with
          // one, so it is non-null here.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.uint.get(0u, "IcdCounter"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // The write wraps with the same response id that read unwraps.
          writer.wrapPayload(responseId!!)
          writer.uint.write(0u, value.icdCounter)
        }
      }
    }
  }

  /**
   * UnregisterClient is built with id 2, null in the slot where RegisterClient passes 1, and an
   * empty response field list. It has no Response type.
   */
  public object UnregisterClientCommand : ClusterCommandDescriptor(
    id, 2u, "UnregisterClient", null, { UnregisterClientCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      /**
       * Same optional key as in RegisterClient, but it is set through this command's own
       * OptionalValues and fields.
       */
      public var verificationKey: ByteArray
    }

    public class OptionalValues : OptionalArgs {
      /**
       * Works like RegisterClient's OptionalValues but keys on this command's
       * CommandFields.verificationKey, so the two cannot be swapped.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      override var verificationKey: ByteArray
        get() = values[Request.CommandFields.verificationKey] as ByteArray
        set(value) { values[Request.CommandFields.verificationKey] = value }

      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // Only checkInNodeId is required. verificationKey defaults to absent.
    public data class Request(
      public val checkInNodeId: ULong,
      public val verificationKey: OptionalValue<ByteArray> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> checkInNodeId
          1u -> verificationKey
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
        checkInNodeId(0u, "ULong", Type.ULong),
        /**
         * Tag 1 here, whereas RegisterClient puts its verificationKey at tag 3.
         */
        verificationKey(1u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.checkInNodeId] as ULong, fields[CommandFields.verificationKey] as OptionalValue<ByteArray>)

        /**
         * Unwraps with requestId, then reads tag 0 as required and tag 1 as optional.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ulong.get(0u, "CheckInNodeId"),
            p.bytearray.getOptional(1u, "VerificationKey"),
          )
        }

        /**
         * Writes the two fields in tag order after the request wrapper.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ulong.write(0u, value.checkInNodeId)
          writer.bytearray.write(1u, value.verificationKey)
        }
      }
    }
  }

  /**
   * StayActiveRequest is built with 3 and 4 as its ids and has no optional arguments.
   */
  public object StayActiveRequestCommand : ClusterCommandDescriptor(
    id, 3u, "StayActiveRequest", 4u, { StayActiveRequestCommand.Request.CommandFields.entries }, { StayActiveRequestCommand.Response.CommandFields.entries },
  ) {
    // The requested stay-active duration, carried as an unsigned 32-bit value at tag 0.
    public data class Request(
      public val stayActiveDuration: UInt,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> stayActiveDuration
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
        /**
         * The single field, at tag 0.
         */
        stayActiveDuration(0u, "UInt", Type.UInt),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.stayActiveDuration] as UInt)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.uint.get(0u, "StayActiveDuration"),
          )
        }

        /**
         * Wraps with requestId, then writes the one field.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.stayActiveDuration)
        }
      }
    }

    // The reply holds promisedActiveDuration, which defaults to 0 when built without arguments.
    public data class Response(
      public val promisedActiveDuration: UInt = 0u,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> promisedActiveDuration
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
        promisedActiveDuration(0u, "UInt", Type.UInt),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.promisedActiveDuration] as UInt)

        /**
         * responseId!! is non-null here because this command is built with 4 in that slot.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.uint.get(0u, "PromisedActiveDuration"),
          )
        }

        /**
         * The write wraps with the same response id before the single field.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.uint.write(0u, value.promisedActiveDuration)
        }
      }
    }
  }

}
