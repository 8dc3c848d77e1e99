/*
 * Describes the GeneralDiagnostics cluster for the serialization layer: the cluster id, the
 * attribute snapshot interface and its adapter, enums for faults, interface types and boot
 * reasons, the Feature bitmap, the NetworkInterface struct, three event structs and three command
 * descriptors with request and response structs. Each struct follows one pattern:
 * getFieldValueById maps wire tags to properties, a StructFields or CommandFields enum describes
 * each tag so toStruct can build the struct from a descriptor map, and a companion Adapter reads
 * and writes those tags in tag order. Top-level payloads are wrapped with the cluster id, a
 * cluster-scoped event id, or a command's request or response id. A reader unwraps that same id
 * before it reads any field. Reading attributes records which optional tags were present, so
 * attributeList reflects the payload.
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
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The GeneralDiagnostics cluster (0x0033): its attributes, commands, events and types. */
public object GeneralDiagnosticsTrait {
  /**
   * Every wrapPayload and unwrapPayload id in this object and every enum traitId derives from this
   * value, so changing it changes all of them.
   */
  public val id: ClusterId = ClusterId(0x0033u, "GeneralDiagnostics")

  /**
   * Tags 0 through 8 are optional and nullable. The five global attributes are non-null because
   * read takes them with plain get and getList.
   */
  public interface Attributes : ClusterStruct {
    public val networkInterfaces: List<NetworkInterface>?
    public val rebootCount: UShort?
    public val upTime: ULong?
    public val totalOperationalHours: UInt?
    public val bootReason: BootReasonEnum?
    public val activeHardwareFaults: List<HardwareFaultEnum>?
    public val activeRadioFaults: List<RadioFaultEnum>?
    public val activeNetworkFaults: List<NetworkFaultEnum>?
    public val testEventTriggersEnabled: Boolean?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = GeneralDiagnostics.Attribute.structDescriptor

    // Unknown tags, including 65530, which is not mapped here, return null, the same as an unset
    // optional attribute, so null alone does not tell the two apart.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> networkInterfaces
        1u -> rebootCount
        2u -> upTime
        3u -> totalOperationalHours
        4u -> bootReason
        5u -> activeHardwareFaults
        6u -> activeRadioFaults
        7u -> activeNetworkFaults
        8u -> testEventTriggersEnabled
        // 65528, 65529, 65531, 65532 and 65533 are 0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC and 0xFFFD, the
        // same ids that read appends to attributeList.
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
       * Reads the optional tags 0 through 8 in order, recording each one present, then reads the
       * required global tags.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Must run before any field is read: fields come only from the payload tagged with this
        // cluster id.
        reader.unwrapPayload(id)
        // Registers NetworkInterface.Adapter for tag 0, the only tag in this payload whose values
        // are structs.
        val p = reader.readPayload(mapOf(0u to NetworkInterface.Adapter))
        // Collects the optional tags found, in tag order; it later becomes attributeList.
        val found = mutableListOf<UInt>()
        // isPresent alone decides whether the tag goes into found; the value is taken later with
        // getOrNull. The factory lambda builds a default NetworkInterface through the no-argument
        // constructor.
        val networkInterfaces = p.struct(NetworkInterface.Adapter) { NetworkInterface() }.getOptionalNullableList(0u, "NetworkInterfaces")
        if (networkInterfaces.isPresent) found.add(0u)
        val rebootCount = p.ushort.getOptionalNullable(1u, "RebootCount")
        if (rebootCount.isPresent) found.add(1u)
        val upTime = p.ulong.getOptionalNullable(2u, "UpTime")
        if (upTime.isPresent) found.add(2u)
        val totalOperationalHours = p.uint.getOptionalNullable(3u, "TotalOperationalHours")
        if (totalOperationalHours.isPresent) found.add(3u)
        val bootReason = p.enum(BootReasonEnum.adapter).getOptionalNullable(4u, "BootReason")
        if (bootReason.isPresent) found.add(4u)
        val activeHardwareFaults = p.enum(HardwareFaultEnum.adapter).getOptionalNullableList(5u, "ActiveHardwareFaults")
        if (activeHardwareFaults.isPresent) found.add(5u)
        val activeRadioFaults = p.enum(RadioFaultEnum.adapter).getOptionalNullableList(6u, "ActiveRadioFaults")
        if (activeRadioFaults.isPresent) found.add(6u)
        val activeNetworkFaults = p.enum(NetworkFaultEnum.adapter).getOptionalNullableList(7u, "ActiveNetworkFaults")
        if (activeNetworkFaults.isPresent) found.add(7u)
        val testEventTriggersEnabled = p.boolean.getOptionalNullable(8u, "TestEventTriggersEnabled")
        if (testEventTriggersEnabled.isPresent) found.add(8u)
        // Arguments follow the AttributesImpl constructor order. The five global ids are appended
        // after the found tags, so a payload holding only tags 1 and 4 gives attributeList [1, 4,
        // 65528, 65529, 65531, 65532, 65533]; 65530 is never added. The global attributes use
        // plain get and getList rather than the optional form.
        return AttributesImpl(
          networkInterfaces.getOrNull(),
          rebootCount.getOrNull(),
          upTime.getOrNull(),
          totalOperationalHours.getOrNull(),
          bootReason.getOrNull(),
          activeHardwareFaults.getOrNull(),
          activeRadioFaults.getOrNull(),
          activeNetworkFaults.getOrNull(),
          testEventTriggersEnabled.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes the tags in the same order read consumes them, optional tags first and globals
       * last.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // A MutableAttributes skips the field-by-field writing below and goes to
        // MutableAttributes.Adapter instead.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        // Wraps with the same cluster id that read unwraps, so the two stay paired.
        writer.wrapPayload(id)
        // With strict validation on, an optional attribute is written only if its tag is in
        // attributeList. With it off, all nine optional tags go to the writer whatever
        // attributeList says. For example, a snapshot read from a payload holding only tag 1 has
        // attributeList [1, 65528, 65529, 65531, 65532, 65533], so under strict validation
        // rebootCount is the only optional value written.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(NetworkInterface.Adapter).writeList(0u, value.networkInterfaces)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.ushort.write(1u, value.rebootCount)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.ulong.write(2u, value.upTime)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.uint.write(3u, value.totalOperationalHours)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.enum(BootReasonEnum.adapter).write(4u, value.bootReason)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.enum(HardwareFaultEnum.adapter).writeList(5u, value.activeHardwareFaults)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.enum(RadioFaultEnum.adapter).writeList(6u, value.activeRadioFaults)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.enum(NetworkFaultEnum.adapter).writeList(7u, value.activeNetworkFaults)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.boolean.write(8u, value.testEventTriggersEnabled)
        }
        // The global tags are written unconditionally, including attributeList itself, after the
        // optional tags that were checked against it.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Every optional value defaults to null, while the default attributeList names all nine optional
   * tags and the five globals. A default instance therefore reports every attribute as supported
   * even though each optional value is null. Other defaults are an empty acceptedCommandList, so
   * no command is supported, clusterRevision 1 and a Feature with no flag set.
   */
  public open class AttributesImpl(
    override val networkInterfaces: List<NetworkInterface>? = null,
    override val rebootCount: UShort? = null,
    override val upTime: ULong? = null,
    override val totalOperationalHours: UInt? = null,
    override val bootReason: BootReasonEnum? = null,
    override val activeHardwareFaults: List<HardwareFaultEnum>? = null,
    override val activeRadioFaults: List<RadioFaultEnum>? = null,
    override val activeNetworkFaults: List<NetworkFaultEnum>? = null,
    override val testEventTriggersEnabled: Boolean? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    /**
     * Passes each property reference of other through unchanged, so list instances are shared
     * rather than copied.
     */
    public constructor(other: Attributes) : this(other.networkInterfaces, other.rebootCount, other.upTime, other.totalOperationalHours, other.bootReason, other.activeHardwareFaults, other.activeRadioFaults, other.activeNetworkFaults, other.testEventTriggersEnabled, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only AttributesImpl, and compares all fourteen properties. A
     * MutableAttributes therefore equals the snapshot it was built from.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        networkInterfaces == other.networkInterfaces &&
        rebootCount == other.rebootCount &&
        upTime == other.upTime &&
        totalOperationalHours == other.totalOperationalHours &&
        bootReason == other.bootReason &&
        activeHardwareFaults == other.activeHardwareFaults &&
        activeRadioFaults == other.activeRadioFaults &&
        activeNetworkFaults == other.activeNetworkFaults &&
        testEventTriggersEnabled == other.testEventTriggersEnabled &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    /**
     * Hashes the same fourteen values in the same order that equals compares, so equal
     * AttributesImpl snapshots hash alike.
     */
    override fun hashCode(): Int = listOf<Any?>(networkInterfaces, rebootCount, upTime, totalOperationalHours, bootReason, activeHardwareFaults, activeRadioFaults, activeNetworkFaults, testEventTriggersEnabled, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Prints every property, including attributeList, so a snapshot's string shows which optional
     * tags were found.
     */
    override fun toString(): String = "GeneralDiagnostics(networkInterfaces=$networkInterfaces, rebootCount=$rebootCount, upTime=$upTime, totalOperationalHours=$totalOperationalHours, bootReason=$bootReason, activeHardwareFaults=$activeHardwareFaults, activeRadioFaults=$activeRadioFaults, activeNetworkFaults=$activeNetworkFaults, testEventTriggersEnabled=$testEventTriggersEnabled, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Goes through Attributes.Adapter.read, so attributeList holds the same found tags, then
       * copies the result into a MutableAttributes.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
      }
    }
  }

  /**
   * Wire codes run from 0 to 10; UnknownValue takes ULong.MAX_VALUE, outside that range.
   */
  public enum class HardwareFaultEnum(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    Radio(1uL),
    Sensor(2uL),
    ResettableOverTemp(3uL),
    NonResettableOverTemp(4uL),
    PowerSource(5uL),
    VisualDisplayFault(6uL),
    AudioOutputFault(7uL),
    UserInterfaceFault(8uL),
    NonVolatileMemoryError(9uL),
    TamperDetected(10uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Comes from the cluster id, so all five enums in this object report the same trait.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "HardwareFaultEnum"

    public companion object {
      /**
       * The adapter gets every entry, UnknownValue included.
       */
      public val adapter: EnumAdapter<HardwareFaultEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "HardwareFaultEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Codes 0 through 6, with UnknownValue at ULong.MAX_VALUE, the same layout as HardwareFaultEnum.
   */
  public enum class RadioFaultEnum(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    WiFiFault(1uL),
    CellularFault(2uL),
    ThreadFault(3uL),
    NfcFault(4uL),
    BleFault(5uL),
    EthernetFault(6uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "RadioFaultEnum"

    public companion object {
      public val adapter: EnumAdapter<RadioFaultEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "RadioFaultEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Codes 0 through 3 plus UnknownValue at ULong.MAX_VALUE; both the fault lists and
   * NetworkFaultChange use it.
   */
  public enum class NetworkFaultEnum(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    HardwareFailure(1uL),
    NetworkJammed(2uL),
    ConnectionFailed(3uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "NetworkFaultEnum"

    public companion object {
      public val adapter: EnumAdapter<NetworkFaultEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "NetworkFaultEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used only for the type field of NetworkInterface; codes 0 through 4 plus UnknownValue.
   */
  public enum class InterfaceTypeEnum(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    WiFi(1uL),
    Ethernet(2uL),
    Cellular(3uL),
    Thread(4uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "InterfaceTypeEnum"

    public companion object {
      public val adapter: EnumAdapter<InterfaceTypeEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "InterfaceTypeEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Shared by the bootReason attribute and the BootReason event; codes 0 through 6 plus
   * UnknownValue.
   */
  public enum class BootReasonEnum(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    PowerOnReboot(1uL),
    BrownOutReset(2uL),
    SoftwareWatchdogReset(3uL),
    HardwareWatchdogReset(4uL),
    SoftwareUpdateCompleted(5uL),
    SoftwareReset(6uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "BootReasonEnum"

    public companion object {
      public val adapter: EnumAdapter<BootReasonEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "BootReasonEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Only key 0x1 is defined. toRaw turns the flag into a Bitmap through the adapter and then into
   * a ULong, and equality and hashing both go through that raw value.
   */
  public class Feature(
    public val dataModelTest: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Two Features with the same flags are equal whatever the instance, because only raw values
     * are compared.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(dataModelTest=$dataModelTest)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.dataModelTest
          return bits
        }

        // Reads only key 0x1 and ignores any other key in the Bitmap, so a round trip through
        // toRuntime and toRaw keeps only dataModelTest.
        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        // Uses the same 0x1 key as the adapter, so descriptor lookups and encoding agree.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("DataModelTest", 0x1uL))
      }
    }
  }

  /**
   * As a data class, its generated equals and hashCode compare the ByteArray fields by reference.
   * Two interfaces whose address bytes are equal but held in separate arrays are therefore not
   * equal.
   */
  public data class NetworkInterface(
    public val name: String = "",
    public val isOperational: Boolean = false,
    public val offPremiseServicesReachableIPv4: Boolean? = null,
    public val offPremiseServicesReachableIPv6: Boolean? = null,
    public val hardwareAddress: ByteArray = ByteArray(0),
    public val iPv4Addresses: List<ByteArray> = emptyList(),
    public val iPv6Addresses: List<ByteArray> = emptyList(),
    public val type: InterfaceTypeEnum = InterfaceTypeEnum.Unspecified,
  ) : ClusterStruct {
    /**
     * Gives the same values as the defaults; Attributes.Adapter.read passes it as the factory for
     * tag 0.
     */
    public constructor() : this("", false, null, null, ByteArray(0), emptyList(), emptyList(), InterfaceTypeEnum.Unspecified)

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> name
        1u -> isOperational
        2u -> offPremiseServicesReachableIPv4
        3u -> offPremiseServicesReachableIPv6
        4u -> hardwareAddress
        5u -> iPv4Addresses
        6u -> iPv6Addresses
        7u -> type
        else -> null
      }
    /**
     * Entries are declared in tag order. fieldName is wireName when one is given, otherwise the
     * entry name.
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
      /**
       * The entry is spelled Name, so wireName sets its fieldName to name, matching the property;
       * no other entry sets wireName.
       */
      Name(0u, "String", Type.String, wireName = "name"),
      isOperational(1u, "Boolean", Type.Boolean),
      /**
       * isNullable marks the two reachability flags, matching their Boolean? properties and the
       * getNullable calls in read.
       */
      offPremiseServicesReachableIPv4(2u, "Boolean", Type.Boolean, isNullable = true),
      offPremiseServicesReachableIPv6(3u, "Boolean", Type.Boolean, isNullable = true),
      hardwareAddress(4u, "ByteArray", Type.ByteArray),
      /**
       * isList marks the two address fields as lists of ByteArray, matching getList and writeList
       * in the adapter.
       */
      iPv4Addresses(5u, "ByteArray", Type.ByteArray, isList = true),
      iPv6Addresses(6u, "ByteArray", Type.ByteArray, isList = true),
      /**
       * Passes InterfaceTypeEnum.enumDescriptor so descriptor users can map the raw value to an
       * entry.
       */
      type(7u, "InterfaceTypeEnum", Type.Enum, InterfaceTypeEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<NetworkInterface>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Casts each looked-up value to its declared type. A missing non-nullable field gives null
       * and the cast throws, so the map must hold all six non-nullable fields; the two nullable
       * flags may be absent.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        NetworkInterface(fields[StructFields.Name] as String, fields[StructFields.isOperational] as Boolean, fields[StructFields.offPremiseServicesReachableIPv4] as Boolean?, fields[StructFields.offPremiseServicesReachableIPv6] as Boolean?, fields[StructFields.hardwareAddress] as ByteArray, fields[StructFields.iPv4Addresses] as List<ByteArray>, fields[StructFields.iPv6Addresses] as List<ByteArray>, fields[StructFields.type] as InterfaceTypeEnum)

      /**
       * A nested struct: it reads fields directly without unwrapPayload, unlike the top-level and
       * event adapters. Required fields use get and the two flags use getNullable.
       */
      override fun read(reader: ClusterPayloadReader): NetworkInterface {
        val p = reader.readPayload()
        return NetworkInterface(
          p.string.get(0u, "Name"),
          p.boolean.get(1u, "IsOperational"),
          p.boolean.getNullable(2u, "OffPremiseServicesReachableIPv4"),
          p.boolean.getNullable(3u, "OffPremiseServicesReachableIPv6"),
          p.bytearray.get(4u, "HardwareAddress"),
          p.bytearray.getList(5u, "IPv4Addresses"),
          p.bytearray.getList(6u, "IPv6Addresses"),
          p.enum(InterfaceTypeEnum.adapter).get(7u, "Type"),
        )
      }

      /**
       * Writes all eight tags unconditionally in tag order, with no wrapPayload; the nullable
       * flags go to the writer even when null.
       */
      override fun write(writer: ClusterPayloadWriter, value: NetworkInterface) {
        writer.string.write(0u, value.name)
        writer.boolean.write(1u, value.isOperational)
        writer.boolean.write(2u, value.offPremiseServicesReachableIPv4)
        writer.boolean.write(3u, value.offPremiseServicesReachableIPv6)
        writer.bytearray.write(4u, value.hardwareAddress)
        writer.bytearray.writeList(5u, value.iPv4Addresses)
        writer.bytearray.writeList(6u, value.iPv6Addresses)
        writer.enum(InterfaceTypeEnum.adapter).write(7u, value.type)
      }
    }
  }

  /**
   * Payload of event 0 of this cluster: read and write wrap with ScopedEventId(id, 0u).
   * RadioFaultChange and NetworkFaultChange use the same two-list layout with event ids 1u and 2u.
   */
  public data class HardwareFaultChange(
    public val current: List<HardwareFaultEnum> = emptyList(),
    public val previous: List<HardwareFaultEnum> = emptyList(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> current
        1u -> previous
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
      /**
       * Both fields reuse HardwareFaultEnum.enumDescriptor and are marked isList, matching getList
       * and writeList.
       */
      current(0u, "HardwareFaultEnum", Type.Enum, HardwareFaultEnum.enumDescriptor, isList = true),
      previous(1u, "HardwareFaultEnum", Type.Enum, HardwareFaultEnum.enumDescriptor, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<HardwareFaultChange>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Neither field is nullable, so a missing entry makes its cast throw; the list element type
       * is not checked.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        HardwareFaultChange(fields[StructFields.current] as List<HardwareFaultEnum>, fields[StructFields.previous] as List<HardwareFaultEnum>)

      override fun read(reader: ClusterPayloadReader): HardwareFaultChange {
        // read and write must use the same scoped event id, here 0u, for the payload to pair up.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload()
        return HardwareFaultChange(
          p.enum(HardwareFaultEnum.adapter).getList(0u, "Current"),
          p.enum(HardwareFaultEnum.adapter).getList(1u, "Previous"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: HardwareFaultChange) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.enum(HardwareFaultEnum.adapter).writeList(0u, value.current)
        writer.enum(HardwareFaultEnum.adapter).writeList(1u, value.previous)
      }
    }
  }

  /**
   * Payload of event 1, with the same current and previous layout as HardwareFaultChange but
   * holding RadioFaultEnum values.
   */
  public data class RadioFaultChange(
    public val current: List<RadioFaultEnum> = emptyList(),
    public val previous: List<RadioFaultEnum> = emptyList(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> current
        1u -> previous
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
      current(0u, "RadioFaultEnum", Type.Enum, RadioFaultEnum.enumDescriptor, isList = true),
      previous(1u, "RadioFaultEnum", Type.Enum, RadioFaultEnum.enumDescriptor, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<RadioFaultChange>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        RadioFaultChange(fields[StructFields.current] as List<RadioFaultEnum>, fields[StructFields.previous] as List<RadioFaultEnum>)

      override fun read(reader: ClusterPayloadReader): RadioFaultChange {
        // Unwraps event id 1u, the same id write wraps with.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val p = reader.readPayload()
        return RadioFaultChange(
          p.enum(RadioFaultEnum.adapter).getList(0u, "Current"),
          p.enum(RadioFaultEnum.adapter).getList(1u, "Previous"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: RadioFaultChange) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.enum(RadioFaultEnum.adapter).writeList(0u, value.current)
        writer.enum(RadioFaultEnum.adapter).writeList(1u, value.previous)
      }
    }
  }

  /**
   * Payload of event 2, with the same layout holding NetworkFaultEnum values.
   */
  public data class NetworkFaultChange(
    public val current: List<NetworkFaultEnum> = emptyList(),
    public val previous: List<NetworkFaultEnum> = emptyList(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> current
        1u -> previous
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
      current(0u, "NetworkFaultEnum", Type.Enum, NetworkFaultEnum.enumDescriptor, isList = true),
      previous(1u, "NetworkFaultEnum", Type.Enum, NetworkFaultEnum.enumDescriptor, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<NetworkFaultChange>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        NetworkFaultChange(fields[StructFields.current] as List<NetworkFaultEnum>, fields[StructFields.previous] as List<NetworkFaultEnum>)

      override fun read(reader: ClusterPayloadReader): NetworkFaultChange {
        // Unwraps event id 2u, matching write.
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val p = reader.readPayload()
        return NetworkFaultChange(
          p.enum(NetworkFaultEnum.adapter).getList(0u, "Current"),
          p.enum(NetworkFaultEnum.adapter).getList(1u, "Previous"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: NetworkFaultChange) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.enum(NetworkFaultEnum.adapter).writeList(0u, value.current)
        writer.enum(NetworkFaultEnum.adapter).writeList(1u, value.previous)
      }
    }
  }

  /**
   * Payload of event 3, holding a single required BootReasonEnum; the bootReason attribute uses
   * the same enum.
   */
  public data class BootReason(
    public val bootReason: BootReasonEnum = BootReasonEnum.Unspecified,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> bootReason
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
      bootReason(0u, "BootReasonEnum", Type.Enum, BootReasonEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<BootReason>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        BootReason(fields[StructFields.bootReason] as BootReasonEnum)

      override fun read(reader: ClusterPayloadReader): BootReason {
        // Unwraps event id 3u, matching write.
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val p = reader.readPayload()
        return BootReason(
          p.enum(BootReasonEnum.adapter).get(0u, "BootReason"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: BootReason) {
        writer.wrapPayload(ScopedEventId(id, 3u))
        writer.enum(BootReasonEnum.adapter).write(0u, value.bootReason)
      }
    }
  }

  /**
   * Command 0. Its fourth argument is null, where the two commands with Response types pass 2u and
   * 4u, and its response-field lambda returns an empty list. Field lists are passed as lambdas, so
   * they are read from the nested enums only when the lambdas run.
   */
  public object TestEventTriggerCommand : ClusterCommandDescriptor(
    id, 0u, "TestEventTrigger", null, { TestEventTriggerCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // A data class holding a ByteArray, so its generated equals compares enableKey by reference.
    public data class Request(
      public val enableKey: ByteArray,
      public val eventTrigger: ULong,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> enableKey
          1u -> eventTrigger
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
        enableKey(0u, "ByteArray", Type.ByteArray),
        eventTrigger(1u, "ULong", Type.ULong),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Both fields are required, so a map missing either one makes its cast throw.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.enableKey] as ByteArray, fields[CommandFields.eventTrigger] as ULong)

        /**
         * Requests unwrap and wrap with requestId, while responses use responseId, so the two
         * payloads carry different ids.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bytearray.get(0u, "EnableKey"),
            p.ulong.get(1u, "EventTrigger"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.enableKey)
          writer.ulong.write(1u, value.eventTrigger)
        }
      }
    }
  }

  /**
   * Command 1, whose Response type goes with the fourth argument 2u. The request carries no
   * fields: CommandFields has no entries, getFieldValueById returns null for every tag, and write
   * puts out only the wrapped request id.
   */
  public object TimeSnapshotCommand : ClusterCommandDescriptor(
    id, 1u, "TimeSnapshot", 2u, { TimeSnapshotCommand.Request.CommandFields.entries }, { TimeSnapshotCommand.Response.CommandFields.entries },
  ) {
    public class Request(
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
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
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request()

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }

    // systemTimeMs is required and posixTimeMs is nullable; read uses get and getNullable to
    // match.
    public data class Response(
      public val systemTimeMs: ULong = 0uL,
      public val posixTimeMs: ULong? = null,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> systemTimeMs
          1u -> posixTimeMs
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
        systemTimeMs(0u, "ULong", Type.ULong),
        posixTimeMs(1u, "ULong", Type.ULong, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.systemTimeMs] as ULong, fields[CommandFields.posixTimeMs] as ULong?)

        /**
         * Response payloads unwrap with responseId; the !! relies on this descriptor having a
         * non-null response id.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.ulong.get(0u, "SystemTimeMs"),
            p.ulong.getNullable(1u, "PosixTimeMs"),
          )
        }

        /**
         * Writes posixTimeMs even when it is null, handing the null to the writer.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.ulong.write(0u, value.systemTimeMs)
          writer.ulong.write(1u, value.posixTimeMs)
        }
      }
    }
  }

  /**
   * Command 3, whose Response type goes with the fourth argument 4u.
   */
  public object PayloadTestRequestCommand : ClusterCommandDescriptor(
    id, 3u, "PayloadTestRequest", 4u, { PayloadTestRequestCommand.Request.CommandFields.entries }, { PayloadTestRequestCommand.Response.CommandFields.entries },
  ) {
    // value is a UByte and count a UShort, so count ranges from 0 to 65535. The generated equals
    // compares enableKey by reference.
    public data class Request(
      public val enableKey: ByteArray,
      public val value: UByte,
      public val count: UShort,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> enableKey
          1u -> value
          2u -> count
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
        enableKey(0u, "ByteArray", Type.ByteArray),
        /**
         * The entry name gives this field the fieldName value.
         */
        `value`(1u, "UByte", Type.UByte),
        count(2u, "UShort", Type.UShort),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.enableKey] as ByteArray, fields[CommandFields.`value`] as UByte, fields[CommandFields.count] as UShort)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.bytearray.get(0u, "EnableKey"),
            p.ubyte.get(1u, "Value"),
            p.ushort.get(2u, "Count"),
          )
        }

        /**
         * Writes enableKey, value and count under tags 0, 1 and 2, in the order read takes them.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.enableKey)
          writer.ubyte.write(1u, value.value)
          writer.ushort.write(2u, value.count)
        }
      }
    }

    // The reply carries a single ByteArray; an empty array is the default.
    public data class Response(
      public val payload: ByteArray = ByteArray(0),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> payload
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
        payload(0u, "ByteArray", Type.ByteArray),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.payload] as ByteArray)

        /**
         * Unwraps with responseId, which must be the same id write wraps with.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.bytearray.get(0u, "Payload"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.bytearray.write(0u, value.payload)
        }
      }
    }
  }

}
