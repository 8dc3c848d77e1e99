/*
 * Describes the NetworkCommissioning cluster, id 49, to the serialization layer: enums and bitmaps
 * for its values, structs for network entries and scan results, the attribute set with its
 * adapters, and one descriptor object per command. Each struct pairs a Fields or CommandFields
 * enum with a StructDescriptor that rebuilds the struct from a field map. The enum's tags must
 * agree with getFieldValueById and with the tags the Adapter reads and writes. Attribute payloads
 * are wrapped with the cluster id, and command payloads with the command's requestId or
 * responseId. Attributes.Adapter.read records which attributes were present in attributeList,
 * which strict writes and NetworkCommissioningImpl.supports consult. MutableAttributes tracks
 * which writable attribute a caller set, so that only that one is written.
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

/** Types of the NetworkCommissioning cluster (0x31). */
object NetworkCommissioningTrait {
  /**
   * Passed to wrapPayload and unwrapPayload in the attribute adapters and to every command
   * descriptor below. The enums and bitmaps build their traitId from their own ClusterId(49u), so
   * the number has to change in all of these places together.
   */
  val id: ClusterId = ClusterId(49u, "NetworkCommissioning")

  /**
   * value is the number used on the wire. traitId and typeName have defaults and are never set per
   * entry, so all entries share them.
   */
  enum class NetworkCommissioningStatusEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(49u).traitId,
    override val typeName: String = "NetworkCommissioningStatusEnum",
  ) : ClusterEnum {
    // Values run without gaps from 0 to 12. UnknownValue sits apart at ULong.MAX_VALUE and is the
    // default networkingStatus of every Response below that has that field.
    Success(0uL),
    OutOfRange(1uL),
    BoundsExceeded(2uL),
    NetworkIdNotFound(3uL),
    DuplicateNetworkId(4uL),
    NetworkNotFound(5uL),
    RegulatoryError(6uL),
    AuthFailure(7uL),
    UnsupportedSecurity(8uL),
    OtherConnectionFailure(9uL),
    Ipv6Failed(10uL),
    IpBindFailed(11uL),
    UnknownError(12uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the upperCamelToSnakeUpper form of the type name to the entry name with an underscore.
    // The entry name keeps its own case, so Success ends in _Success.
    fun toDescription(): String = "${"NetworkCommissioningStatusEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so UnknownValue is among the entries the adapter is given. It serves
       * the networkingStatus fields and the attribute at tag 5.
       */
      val adapter: EnumAdapter<NetworkCommissioningStatusEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "NetworkCommissioningStatusEnum"
          // Built from entries, so it covers all fourteen constants, UnknownValue included.
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Entry names are used as declared. Values 0 to 5 follow declaration order, plus UnknownValue at
   * ULong.MAX_VALUE, which WiFiInterfaceScanResultStruct uses as its default wiFiBand.
   */
  enum class WiFiBandEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(49u).traitId,
    override val typeName: String = "WiFiBandEnum",
  ) : ClusterEnum {
    K2g4(0uL),
    K3g65(1uL),
    K5g(2uL),
    K6g(3uL),
    K60g(4uL),
    K1g(5uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Same scheme as the status enum: the converted type name, an underscore, then the entry name.
     */
    fun toDescription(): String = "${"WiFiBandEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Used by both the scan-result reader and writer at tag 4 and by the attribute list at tag
       * 8.
       */
      val adapter: EnumAdapter<WiFiBandEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "WiFiBandEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Six independent flags. toRaw gives each one a single-bit mask (1, 2, 4, 8, 16 and 32 in
   * constructor order), so any combination fits in the low six bits and all false gives 0.
   */
  class WiFiSecurityBitmap(val unencrypted: Boolean = false, val wep: Boolean = false, val wpaPersonal: Boolean = false, val wpa2Personal: Boolean = false, val wpa3Personal: Boolean = false, val wpa3MatterPdc: Boolean = false) : ClusterBitmap(ClusterId(49u).traitId, "WiFiSecurityBitmap") {
    /**
     * Example: wpa2Personal and wpa3Personal set gives 8 or 16 = 24, and all six set gives 63.
     */
    override fun toRaw(): ULong = (if (unencrypted) 1uL else 0uL) or (if (wep) 2uL else 0uL) or (if (wpaPersonal) 4uL else 0uL) or (if (wpa2Personal) 8uL else 0uL) or (if (wpa3Personal) 16uL else 0uL) or (if (wpa3MatterPdc) 32uL else 0uL)

    /**
     * Compares the packed values, so two separately built instances with the same flags are equal.
     * hashCode uses the same packed value to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean = other is WiFiSecurityBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "WiFiSecurityBitmap(unencrypted=$unencrypted, wep=$wep, wpaPersonal=$wpaPersonal, wpa2Personal=$wpa2Personal, wpa3Personal=$wpa3Personal, wpa3MatterPdc=$wpa3MatterPdc)"

    /**
     * The companion is itself the BitmapAdapter, which is why reader and writer calls can pass the
     * class name WiFiSecurityBitmap where an adapter is expected. adapter simply returns this.
     */
    companion object : BitmapAdapter<WiFiSecurityBitmap> {
      val adapter: BitmapAdapter<WiFiSecurityBitmap> get() = this

      /**
       * Indexes the Bitmap with each flag's mask in constructor order. These masks must match
       * those in toRaw, or a round trip would land flags in the wrong properties.
       */
      override fun toRuntime(value: Bitmap): WiFiSecurityBitmap = WiFiSecurityBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL], value[32uL])

      /**
       * Packs through the instance's toRaw, so encoding and equality rely on one set of masks.
       */
      override fun toRaw(value: WiFiSecurityBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "WiFiSecurityBitmap"
          // Keyed by mask value. The six entries and masks must stay in step with toRaw and
          // toRuntime.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("Unencrypted", 1uL), EnumEntry("Wep", 2uL), EnumEntry("WpaPersonal", 4uL), EnumEntry("Wpa2Personal", 8uL), EnumEntry("Wpa3Personal", 16uL), EnumEntry("Wpa3MatterPdc", 32uL)).associateBy { it.value }
        }
    }
  }

  /**
   * Five flags with masks 1, 2, 4, 8 and 16 in constructor order. This is the type of the
   * attribute read at tag 9.
   */
  class ThreadCapabilitiesBitmap(val isBorderRouterCapable: Boolean = false, val isRouterCapable: Boolean = false, val isSleepyEndDeviceCapable: Boolean = false, val isFullThreadDevice: Boolean = false, val isSynchronizedSleepyEndDeviceCapable: Boolean = false) : ClusterBitmap(ClusterId(49u).traitId, "ThreadCapabilitiesBitmap") {
    /**
     * Example: isRouterCapable and isFullThreadDevice set gives 2 or 8 = 10, and all five set
     * gives 31.
     */
    override fun toRaw(): ULong = (if (isBorderRouterCapable) 1uL else 0uL) or (if (isRouterCapable) 2uL else 0uL) or (if (isSleepyEndDeviceCapable) 4uL else 0uL) or (if (isFullThreadDevice) 8uL else 0uL) or (if (isSynchronizedSleepyEndDeviceCapable) 16uL else 0uL)

    /**
     * Equal whenever the packed values match, regardless of identity.
     */
    override fun equals(other: Any?): Boolean = other is ThreadCapabilitiesBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "ThreadCapabilitiesBitmap(isBorderRouterCapable=$isBorderRouterCapable, isRouterCapable=$isRouterCapable, isSleepyEndDeviceCapable=$isSleepyEndDeviceCapable, isFullThreadDevice=$isFullThreadDevice, isSynchronizedSleepyEndDeviceCapable=$isSynchronizedSleepyEndDeviceCapable)"

    companion object : BitmapAdapter<ThreadCapabilitiesBitmap> {
      val adapter: BitmapAdapter<ThreadCapabilitiesBitmap> get() = this

      /**
       * The positional order here must match both the constructor and the masks in toRaw.
       */
      override fun toRuntime(value: Bitmap): ThreadCapabilitiesBitmap = ThreadCapabilitiesBitmap(value[1uL], value[2uL], value[4uL], value[8uL], value[16uL])

      override fun toRaw(value: ThreadCapabilitiesBitmap): Bitmap = Bitmap(value.toRaw())

      val bitmapDescriptor: BitmapDescriptor =
        object : BitmapDescriptor {
          override val name: String = "ThreadCapabilitiesBitmap"
          // Keyed by mask value, with the same five masks as toRaw.
          override val values: Map<ULong, EnumEntry> =
            listOf(EnumEntry("IsBorderRouterCapable", 1uL), EnumEntry("IsRouterCapable", 2uL), EnumEntry("IsSleepyEndDeviceCapable", 4uL), EnumEntry("IsFullThreadDevice", 8uL), EnumEntry("IsSynchronizedSleepyEndDeviceCapable", 16uL)).associateBy { it.value }
        }
    }
  }

  /**
   * networkIdentifier and clientIdentifier are OptionalValue of a nullable ByteArray, so each has
   * three states: absent, present with null, and present with bytes. networkId and connected
   * always hold a value.
   */
  data class NetworkInfoStruct(val networkId: ByteArray = ByteArray(0), val connected: Boolean = false, val networkIdentifier: OptionalValue<ByteArray?> = OptionalValue.absent(), val clientIdentifier: OptionalValue<ByteArray?> = OptionalValue.absent()) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(ByteArray(0), false, OptionalValue.absent(), OptionalValue.absent())

    /**
     * Tag numbers here must equal those used in getFieldValueById, read and write. isNullable is
     * true only for the two fields that hold nullable optional values.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      networkId("networkId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      connected("connected", 1u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      networkIdentifier("networkIdentifier", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
      clientIdentifier("clientIdentifier", 3u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // A UInt-keyed map of the four Field entries, built from the enum.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The map must hold every field with the right runtime type. A missing networkId or
            // connected means casting null to a non-null type, which throws. The OptionalValue
            // casts are unchecked, so a wrong element type shows up only when the value is used.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              NetworkInfoStruct(fields[Fields.networkId] as ByteArray, fields[Fields.connected] as Boolean, fields[Fields.networkIdentifier] as OptionalValue<ByteArray?>, fields[Fields.clientIdentifier] as OptionalValue<ByteArray?>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tags 2 and 3 return the OptionalValue wrapper rather than its content, so null comes back
     * only for tags outside 0 to 3.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> networkId
        1u -> connected
        2u -> networkIdentifier
        3u -> clientIdentifier
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<NetworkInfoStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Tags 0 and 1 are read as required values. Tags 2 and 3 use getOptionalNullable, which
       * keeps absent apart from present-null.
       */
      override fun read(reader: ClusterPayloadReader): NetworkInfoStruct {
        val payload = reader.readPayload()
        return NetworkInfoStruct(payload.bytearray.get(0u, "NetworkId"), payload.boolean.get(1u, "Connected"), payload.bytearray.getOptionalNullable(2u, "NetworkIdentifier"), payload.bytearray.getOptionalNullable(3u, "ClientIdentifier"))
      }

      /**
       * Writes tags in ascending order. The optional fields are passed as OptionalValue, and the
       * writer decides how an absent value is encoded.
       */
      override fun write(writer: ClusterPayloadWriter, value: NetworkInfoStruct) {
        writer.bytearray.write(0u, value.networkId)
        writer.boolean.write(1u, value.connected)
        writer.bytearray.write(2u, value.networkIdentifier)
        writer.bytearray.write(3u, value.clientIdentifier)
      }
    }
  }

  /**
   * One Wi-Fi scan entry from a ScanNetworks response. All six fields are required. rssi is a
   * signed Byte, while channel is an unsigned UShort.
   */
  data class WiFiInterfaceScanResultStruct(val security: NetworkCommissioningTrait.WiFiSecurityBitmap = NetworkCommissioningTrait.WiFiSecurityBitmap(), val ssid: ByteArray = ByteArray(0), val bssid: ByteArray = ByteArray(0), val channel: UShort = 0u, val wiFiBand: NetworkCommissioningTrait.WiFiBandEnum = NetworkCommissioningTrait.WiFiBandEnum.UnknownValue, val rssi: Byte = 0) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(NetworkCommissioningTrait.WiFiSecurityBitmap(), ByteArray(0), ByteArray(0), 0u, NetworkCommissioningTrait.WiFiBandEnum.UnknownValue, 0)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      // security and wiFiBand point to the bitmap and enum descriptors above. Every other field
      // uses NoOpDescriptor.
      security("security", 0u, "WiFiSecurityBitmap", Type.Bitmap, false, NetworkCommissioningTrait.WiFiSecurityBitmap.bitmapDescriptor, false),
      ssid("ssid", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      bssid("bssid", 2u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      channel("channel", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      wiFiBand("wiFiBand", 4u, "WiFiBandEnum", Type.Enum, false, NetworkCommissioningTrait.WiFiBandEnum.enumDescriptor, false),
      rssi("rssi", 5u, "Byte", Type.Byte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Needs all six fields present with matching types; any cast of a missing value
            // throws.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              WiFiInterfaceScanResultStruct(fields[Fields.security] as NetworkCommissioningTrait.WiFiSecurityBitmap, fields[Fields.ssid] as ByteArray, fields[Fields.bssid] as ByteArray, fields[Fields.channel] as UShort, fields[Fields.wiFiBand] as NetworkCommissioningTrait.WiFiBandEnum, fields[Fields.rssi] as Byte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Returns null only for tags outside 0 to 5, since none of the fields is nullable.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> security
        1u -> ssid
        2u -> bssid
        3u -> channel
        4u -> wiFiBand
        5u -> rssi
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<WiFiInterfaceScanResultStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): WiFiInterfaceScanResultStruct {
        val payload = reader.readPayload()
        // The bitmap reader is given the WiFiSecurityBitmap companion and the enum reader
        // WiFiBandEnum.adapter. All six tags use get, so none of them is treated as optional.
        return WiFiInterfaceScanResultStruct(payload.bitmap(NetworkCommissioningTrait.WiFiSecurityBitmap).get(0u, "Security"), payload.bytearray.get(1u, "Ssid"), payload.bytearray.get(2u, "Bssid"), payload.ushort.get(3u, "Channel"), payload.enum(NetworkCommissioningTrait.WiFiBandEnum.adapter).get(4u, "WiFiBand"), payload.byte.get(5u, "Rssi"))
      }

      /**
       * Tag order 0 to 5 mirrors read.
       */
      override fun write(writer: ClusterPayloadWriter, value: WiFiInterfaceScanResultStruct) {
        writer.bitmap(NetworkCommissioningTrait.WiFiSecurityBitmap).write(0u, value.security)
        writer.bytearray.write(1u, value.ssid)
        writer.bytearray.write(2u, value.bssid)
        writer.ushort.write(3u, value.channel)
        writer.enum(NetworkCommissioningTrait.WiFiBandEnum.adapter).write(4u, value.wiFiBand)
        writer.byte.write(5u, value.rssi)
      }
    }
  }

  /**
   * One Thread scan entry. All eight fields are required, and networkName is the only String among
   * them.
   */
  data class ThreadInterfaceScanResultStruct(val panId: UShort = 0u, val extendedPanId: ULong = 0uL, val networkName: String = "", val channel: UShort = 0u, val version: UByte = 0u, val extendedAddress: ByteArray = ByteArray(0), val rssi: Byte = 0, val lqi: UByte = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, 0uL, "", 0u, 0u, ByteArray(0), 0, 0u)

    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      panId("panId", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      extendedPanId("extendedPanId", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      networkName("networkName", 2u, "String", Type.String, false, NoOpDescriptor, false),
      channel("channel", 3u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      version("version", 4u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      extendedAddress("extendedAddress", 5u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
      rssi("rssi", 6u, "Byte", Type.Byte, false, NoOpDescriptor, false),
      lqi("lqi", 7u, "UByte", Type.UByte, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Every cast targets a non-null type, so all eight fields must be in the map.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ThreadInterfaceScanResultStruct(fields[Fields.panId] as UShort, fields[Fields.extendedPanId] as ULong, fields[Fields.networkName] as String, fields[Fields.channel] as UShort, fields[Fields.version] as UByte, fields[Fields.extendedAddress] as ByteArray, fields[Fields.rssi] as Byte, fields[Fields.lqi] as UByte)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Returns null only for tags outside 0 to 7.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> panId
        1u -> extendedPanId
        2u -> networkName
        3u -> channel
        4u -> version
        5u -> extendedAddress
        6u -> rssi
        7u -> lqi
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ThreadInterfaceScanResultStruct>, StructDescriptor by Fields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): ThreadInterfaceScanResultStruct {
        val payload = reader.readPayload()
        // extendedPanId is read as a ULong at tag 1 and networkName as a String at tag 2. Every
        // field uses get.
        return ThreadInterfaceScanResultStruct(payload.ushort.get(0u, "PanId"), payload.ulong.get(1u, "ExtendedPanId"), payload.string.get(2u, "NetworkName"), payload.ushort.get(3u, "Channel"), payload.ubyte.get(4u, "Version"), payload.bytearray.get(5u, "ExtendedAddress"), payload.byte.get(6u, "Rssi"), payload.ubyte.get(7u, "Lqi"))
      }

      /**
       * Tags go out in order 0 to 7, with a typed writer matching each property's type.
       */
      override fun write(writer: ClusterPayloadWriter, value: ThreadInterfaceScanResultStruct) {
        writer.ushort.write(0u, value.panId)
        writer.ulong.write(1u, value.extendedPanId)
        writer.string.write(2u, value.networkName)
        writer.ushort.write(3u, value.channel)
        writer.ubyte.write(4u, value.version)
        writer.bytearray.write(5u, value.extendedAddress)
        writer.byte.write(6u, value.rssi)
        writer.ubyte.write(7u, value.lqi)
      }
    }
  }

  /**
   * Cluster attributes 0 to 10 are nullable, so one the payload did not carry reads as null. The
   * five global values are non-null.
   */
  interface Attributes : ClusterStruct {
    val maxNetworks: UByte?
    val networks: List<NetworkCommissioningTrait.NetworkInfoStruct>?
    val scanMaxTimeSeconds: UByte?
    val connectMaxTimeSeconds: UByte?
    val interfaceEnabled: Boolean?
    val lastNetworkingStatus: NetworkCommissioningTrait.NetworkCommissioningStatusEnum?
    val lastNetworkId: ByteArray?
    val lastConnectErrorValue: Int?
    val supportedWiFiBands: List<NetworkCommissioningTrait.WiFiBandEnum>?
    val supportedThreadFeatures: NetworkCommissioningTrait.ThreadCapabilitiesBitmap?
    val threadVersion: UShort?
    val generatedCommandList: List<UInt>
    /**
     * The command tags the device accepts. NetworkCommissioningImpl.supports(command) looks tags
     * up here.
     */
    val acceptedCommandList: List<UInt>
    /**
     * The tags of the attributes this object claims to hold. read fills it from the payload, and
     * the strict branch of Adapter.write and supports(attribute) both consult it.
     */
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Shared with NetworkCommissioning.Attribute rather than defined here, so attribute fields are
     * described in one place.
     */
    override val descriptor: StructDescriptor get() = NetworkCommissioning.Attribute.structDescriptor

    /**
     * Tags 0 to 10 map to the cluster attributes and 65528, 65529, 65531, 65532 and 65533 to the
     * global ones. Any other tag returns null, as does a cluster attribute whose value is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> maxNetworks
        1u -> networks
        2u -> scanMaxTimeSeconds
        3u -> connectMaxTimeSeconds
        4u -> interfaceEnabled
        5u -> lastNetworkingStatus
        6u -> lastNetworkId
        7u -> lastConnectErrorValue
        8u -> supportedWiFiBands
        9u -> supportedThreadFeatures
        10u -> threadVersion
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Must run before readPayload, mirroring the wrapPayload call that opens write.
        unwrapPayload(reader, id)
        // The map tells the reader that tag 1 holds NetworkInfoStruct values, the only
        // struct-typed attribute here.
        val payload = reader.readPayload(mapOf(1u to NetworkCommissioningTrait.NetworkInfoStruct.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable keeps absent apart from present-null. isPresent is true for both
        // present cases, so a payload carrying maxNetworks as null still puts tag 0 into
        // attributeList.
        val maxNetworks = payload.ubyte.getOptionalNullable(0u, "MaxNetworks")
        if (maxNetworks.isPresent) attributeList.add(0u)
        // The factory lambda supplies a blank NetworkInfoStruct for the reader.
        // getOptionalNullableList keeps an absent list apart from a present null list.
        val networks = payload.struct { NetworkCommissioningTrait.NetworkInfoStruct() }.getOptionalNullableList(1u, "Networks")
        if (networks.isPresent) attributeList.add(1u)
        val scanMaxTimeSeconds = payload.ubyte.getOptionalNullable(2u, "ScanMaxTimeSeconds")
        if (scanMaxTimeSeconds.isPresent) attributeList.add(2u)
        val connectMaxTimeSeconds = payload.ubyte.getOptionalNullable(3u, "ConnectMaxTimeSeconds")
        if (connectMaxTimeSeconds.isPresent) attributeList.add(3u)
        val interfaceEnabled = payload.boolean.getOptionalNullable(4u, "InterfaceEnabled")
        if (interfaceEnabled.isPresent) attributeList.add(4u)
        val lastNetworkingStatus = payload.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).getOptionalNullable(5u, "LastNetworkingStatus")
        if (lastNetworkingStatus.isPresent) attributeList.add(5u)
        val lastNetworkId = payload.bytearray.getOptionalNullable(6u, "LastNetworkId")
        if (lastNetworkId.isPresent) attributeList.add(6u)
        val lastConnectErrorValue = payload.int.getOptionalNullable(7u, "LastConnectErrorValue")
        if (lastConnectErrorValue.isPresent) attributeList.add(7u)
        val supportedWiFiBands = payload.enum(NetworkCommissioningTrait.WiFiBandEnum.adapter).getOptionalNullableList(8u, "SupportedWiFiBands")
        if (supportedWiFiBands.isPresent) attributeList.add(8u)
        val supportedThreadFeatures = payload.bitmap(NetworkCommissioningTrait.ThreadCapabilitiesBitmap).getOptionalNullable(9u, "SupportedThreadFeatures")
        if (supportedThreadFeatures.isPresent) attributeList.add(9u)
        val threadVersion = payload.ushort.getOptionalNullable(10u, "ThreadVersion")
        if (threadVersion.isPresent) attributeList.add(10u)
        // Both command lists use getList instead of an optional getter, so they are handled as
        // required.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The five global tags are appended after the present cluster tags whatever the payload
        // held, and 65531 is listed even though it is never read. Example: a payload with only
        // tags 0 and 4 among the cluster attributes gives [0, 4, 65528, 65529, 65531, 65532,
        // 65533].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // getOrNull turns both absent and present-null into null, so that difference survives only
        // in attributeList. featureMap and clusterRevision are read inline with get, as required
        // values.
        return AttributesImpl(
          maxNetworks.getOrNull(),
          networks.getOrNull(),
          scanMaxTimeSeconds.getOrNull(),
          connectMaxTimeSeconds.getOrNull(),
          interfaceEnabled.getOrNull(),
          lastNetworkingStatus.getOrNull(),
          lastNetworkId.getOrNull(),
          lastConnectErrorValue.getOrNull(),
          supportedWiFiBands.getOrNull(),
          supportedThreadFeatures.getOrNull(),
          threadVersion.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // Opens with the cluster id so that read's unwrapPayload can match it.
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // Without strict validation every cluster attribute is written, null ones included. How
          // a null is encoded is left to the writer.
          writer.ubyte.write(0u, value.maxNetworks)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          // Each element goes through NetworkInfoStruct.Adapter, the same adapter read is given
          // for tag 1.
          writer.struct(NetworkCommissioningTrait.NetworkInfoStruct.Adapter).writeList(1u, value.networks)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.ubyte.write(2u, value.scanMaxTimeSeconds)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ubyte.write(3u, value.connectMaxTimeSeconds)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.boolean.write(4u, value.interfaceEnabled)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).write(5u, value.lastNetworkingStatus)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.bytearray.write(6u, value.lastNetworkId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.int.write(7u, value.lastConnectErrorValue)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          // Written as a list through WiFiBandEnum.adapter, matching the list read at tag 8.
          writer.enum(NetworkCommissioningTrait.WiFiBandEnum.adapter).writeList(8u, value.supportedWiFiBands)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          // The ThreadCapabilitiesBitmap companion serves as the adapter, as in read.
          writer.bitmap(NetworkCommissioningTrait.ThreadCapabilitiesBitmap).write(9u, value.supportedThreadFeatures)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.ushort.write(10u, value.threadVersion)
        }
        // The global values are written in both modes, after the cluster attributes, and
        // attributeList is among them.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Each cluster attribute defaults to null and each command list to empty. attributeList is the
   * exception: it defaults to all sixteen tags, so a default instance passes every strict-mode
   * check in Adapter.write and supports(attribute) is true for any of those tags.
   */
  open class AttributesImpl(
    override val maxNetworks: UByte? = null,
    override val networks: List<NetworkCommissioningTrait.NetworkInfoStruct>? = null,
    override val scanMaxTimeSeconds: UByte? = null,
    override val connectMaxTimeSeconds: UByte? = null,
    override val interfaceEnabled: Boolean? = null,
    override val lastNetworkingStatus: NetworkCommissioningTrait.NetworkCommissioningStatusEnum? = null,
    override val lastNetworkId: ByteArray? = null,
    override val lastConnectErrorValue: Int? = null,
    override val supportedWiFiBands: List<NetworkCommissioningTrait.WiFiBandEnum>? = null,
    override val supportedThreadFeatures: NetworkCommissioningTrait.ThreadCapabilitiesBitmap? = null,
    override val threadVersion: UShort? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * Copies each property of other positionally in declaration order. A new property has to be
     * added here and in equals, hashCode and toString together.
     */
    constructor(other: Attributes) : this(other.maxNetworks, other.networks, other.scanMaxTimeSeconds, other.connectMaxTimeSeconds, other.interfaceEnabled, other.lastNetworkingStatus, other.lastNetworkId, other.lastConnectErrorValue, other.supportedWiFiBands, other.supportedThreadFeatures, other.threadVersion, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * Accepts any Attributes, not only AttributesImpl, and compares all sixteen properties with
     * ==.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && maxNetworks == other.maxNetworks && networks == other.networks && scanMaxTimeSeconds == other.scanMaxTimeSeconds && connectMaxTimeSeconds == other.connectMaxTimeSeconds && interfaceEnabled == other.interfaceEnabled && lastNetworkingStatus == other.lastNetworkingStatus && lastNetworkId == other.lastNetworkId && lastConnectErrorValue == other.lastConnectErrorValue && supportedWiFiBands == other.supportedWiFiBands && supportedThreadFeatures == other.supportedThreadFeatures && threadVersion == other.threadVersion && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * Hashes a list of the same sixteen values that equals compares, in the same order.
     */
    override fun hashCode(): Int =
      listOf<Any?>(maxNetworks, networks, scanMaxTimeSeconds, connectMaxTimeSeconds, interfaceEnabled, lastNetworkingStatus, lastNetworkId, lastConnectErrorValue, supportedWiFiBands, supportedThreadFeatures, threadVersion, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    /**
     * Names the cluster rather than the class, so MutableAttributes prints the same prefix.
     */
    override fun toString(): String = "NetworkCommissioning(maxNetworks=$maxNetworks, networks=$networks, scanMaxTimeSeconds=$scanMaxTimeSeconds, connectMaxTimeSeconds=$connectMaxTimeSeconds, interfaceEnabled=$interfaceEnabled, lastNetworkingStatus=$lastNetworkingStatus, lastNetworkId=$lastNetworkId, lastConnectErrorValue=$lastConnectErrorValue, supportedWiFiBands=$supportedWiFiBands, supportedThreadFeatures=$supportedThreadFeatures, threadVersion=$threadVersion, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** The writable attributes; a write sends only the ones set here. */
  class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * The tags assigned through setters since construction, which MutableAttributes.Adapter.write
     * consults. Only tag 4 can ever enter it, because interfaceEnabled is the only overridden var.
     */
    internal val written = mutableSetOf<UInt>()

    /**
     * Starts from the copied value without recording anything. Any assignment records tag 4, even
     * one that sets the same value or null.
     */
    override var interfaceEnabled: Boolean? = attributes.interfaceEnabled
      set(value) { field = value; written.add(4u) }

    companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * Reads a full Attributes and copies it. written starts empty, so writing the result
       * straight back sends no attribute.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Writes interfaceEnabled only if it was assigned. Unlike Attributes.Adapter.write, it
       * leaves out the global attributes entirely.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        wrapPayload(writer, id)
        if (4u in value.written) writer.boolean.write(4u, value.interfaceEnabled)
      }
    }
  }

  /**
   * The Request and Response field lists are passed as lambdas, so their enum entries are read
   * only when the descriptor invokes them, not when this object is created.
   */
  object ScanNetworksCommand :
    ClusterCommandDescriptor(id, 0u, "ScanNetworks", 1u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // ssid is optional and nullable, so it can be absent, present-null or present-bytes.
    // breadcrumb is optional but not nullable. NetworkCommissioningImpl produces only absent or
    // present-bytes for ssid.
    data class Request(val ssid: OptionalValue<ByteArray?> = OptionalValue.absent(), val breadcrumb: OptionalValue<ULong> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The only nullable command field in this request, matching the ByteArray? inside ssid's
         * OptionalValue.
         */
        ssid("ssid", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, true),
        breadcrumb("breadcrumb", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The unchecked casts assume the map holds OptionalValue wrappers for both fields,
              // not bare values.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.ssid] as OptionalValue<ByteArray?>, fields[CommandFields.breadcrumb] as OptionalValue<ULong>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Returns the OptionalValue wrappers themselves. Null means only an unknown tag.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> ssid
          1u -> breadcrumb
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps with requestId before reading, mirroring write. Both fields are optional, so an
         * empty body decodes to a Request with both absent.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request(payload.bytearray.getOptionalNullable(0u, "Ssid"), payload.ulong.getOptional(1u, "Breadcrumb"))
        }

        /**
         * Wraps with requestId first. Tag 0 carries ssid and tag 1 breadcrumb.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.ssid)
          writer.ulong.write(1u, value.breadcrumb)
        }
      }
    }

    // A mutable holder that NetworkCommissioningImpl fills with nulls before running the caller's
    // lambda. A value left null is sent as absent.
    interface OptionalArgs {
      var ssid: ByteArray?
      var breadcrumb: ULong?
    }

    // networkingStatus is the only required field. Both result lists are optional, and nothing in
    // the type stops both from being present in one response.
    data class Response(val networkingStatus: NetworkCommissioningTrait.NetworkCommissioningStatusEnum = NetworkCommissioningTrait.NetworkCommissioningStatusEnum.UnknownValue, val debugText: OptionalValue<String> = OptionalValue.absent(), val wiFiScanResults: OptionalValue<List<NetworkCommissioningTrait.WiFiInterfaceScanResultStruct>> = OptionalValue.absent(), val threadScanResults: OptionalValue<List<NetworkCommissioningTrait.ThreadInterfaceScanResultStruct>> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        networkingStatus("networkingStatus", 0u, "NetworkCommissioningStatusEnum", Type.Enum, false, NetworkCommissioningTrait.NetworkCommissioningStatusEnum.enumDescriptor, false),
        debugText("debugText", 1u, "String", Type.String, false, NoOpDescriptor, false),
        /**
         * isList is true only for the two result fields, and their descriptors are the struct
         * adapters rather than NoOpDescriptor.
         */
        wiFiScanResults("wiFiScanResults", 2u, "WiFiInterfaceScanResultStruct", Type.Struct, true, NetworkCommissioningTrait.WiFiInterfaceScanResultStruct.Adapter, false),
        threadScanResults("threadScanResults", 3u, "ThreadInterfaceScanResultStruct", Type.Struct, true, NetworkCommissioningTrait.ThreadInterfaceScanResultStruct.Adapter, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Both list casts are unchecked, so a list with the wrong element type is caught
              // only when an element is used.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.networkingStatus] as NetworkCommissioningTrait.NetworkCommissioningStatusEnum, fields[CommandFields.debugText] as OptionalValue<String>, fields[CommandFields.wiFiScanResults] as OptionalValue<List<NetworkCommissioningTrait.WiFiInterfaceScanResultStruct>>, fields[CommandFields.threadScanResults] as OptionalValue<List<NetworkCommissioningTrait.ThreadInterfaceScanResultStruct>>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> networkingStatus
          1u -> debugText
          2u -> wiFiScanResults
          3u -> threadScanResults
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          // The !! throws NullPointerException if the descriptor's responseId is null, before
          // anything is read.
          reader.unwrapPayload(responseId!!)
          // Maps tags 2 and 3 to their scan-result adapters so the reader can decode the nested
          // structs.
          val payload = reader.readPayload(mapOf(2u to NetworkCommissioningTrait.WiFiInterfaceScanResultStruct.Adapter, 3u to NetworkCommissioningTrait.ThreadInterfaceScanResultStruct.Adapter))
          // The status uses get, so it must be present. debugText and the two lists use
          // getOptional, and the lambdas supply a blank struct for each element type.
          return Response(payload.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).get(0u, "NetworkingStatus"), payload.string.getOptional(1u, "DebugText"), payload.struct { NetworkCommissioningTrait.WiFiInterfaceScanResultStruct() }.getOptionalList(2u, "WiFiScanResults"), payload.struct { NetworkCommissioningTrait.ThreadInterfaceScanResultStruct() }.getOptionalList(3u, "ThreadScanResults"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          // Wraps with the same responseId that read unwraps, so a written Response can be read
          // back by this adapter.
          writer.wrapPayload(responseId!!)
          writer.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).write(0u, value.networkingStatus)
          writer.string.write(1u, value.debugText)
          writer.struct(NetworkCommissioningTrait.WiFiInterfaceScanResultStruct.Adapter).writeList(2u, value.wiFiScanResults)
          writer.struct(NetworkCommissioningTrait.ThreadInterfaceScanResultStruct.Adapter).writeList(3u, value.threadScanResults)
        }
      }
    }
  }

  /**
   * The request carries network credentials, and the response shape is shared with the Thread,
   * Remove and Reorder commands.
   */
  object AddOrUpdateWiFiNetworkCommand :
    ClusterCommandDescriptor(id, 2u, "AddOrUpdateWiFiNetwork", 5u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // ssid and credentials are required arrays. The other four are optional and, unlike
    // ScanNetworks' ssid, not nullable, so they are only ever absent or present with bytes.
    data class Request(val ssid: ByteArray = ByteArray(0), val credentials: ByteArray = ByteArray(0), val breadcrumb: OptionalValue<ULong> = OptionalValue.absent(), val networkIdentity: OptionalValue<ByteArray> = OptionalValue.absent(), val clientIdentifier: OptionalValue<ByteArray> = OptionalValue.absent(), val possessionNonce: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * Tags 0 to 5 are all non-nullable and none is a list.
         */
        ssid("ssid", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        credentials("credentials", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        breadcrumb("breadcrumb", 2u, "ULong", Type.ULong, false, NoOpDescriptor, false),
        networkIdentity("networkIdentity", 3u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        clientIdentifier("clientIdentifier", 4u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        possessionNonce("possessionNonce", 5u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Requires ssid and credentials in the map as ByteArrays. The four optional fields
              // must be OptionalValue wrappers.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.ssid] as ByteArray, fields[CommandFields.credentials] as ByteArray, fields[CommandFields.breadcrumb] as OptionalValue<ULong>, fields[CommandFields.networkIdentity] as OptionalValue<ByteArray>, fields[CommandFields.clientIdentifier] as OptionalValue<ByteArray>, fields[CommandFields.possessionNonce] as OptionalValue<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> ssid
          1u -> credentials
          2u -> breadcrumb
          3u -> networkIdentity
          4u -> clientIdentifier
          5u -> possessionNonce
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Tags 0 and 1 use get. The empty-array defaults of the constructor play no part on this
          // path.
          return Request(payload.bytearray.get(0u, "Ssid"), payload.bytearray.get(1u, "Credentials"), payload.ulong.getOptional(2u, "Breadcrumb"), payload.bytearray.getOptional(3u, "NetworkIdentity"), payload.bytearray.getOptional(4u, "ClientIdentifier"), payload.bytearray.getOptional(5u, "PossessionNonce"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.ssid)
          writer.bytearray.write(1u, value.credentials)
          writer.ulong.write(2u, value.breadcrumb)
          writer.bytearray.write(3u, value.networkIdentity)
          writer.bytearray.write(4u, value.clientIdentifier)
          // Tag order 0 to 5 matches read and the CommandFields tags.
          writer.bytearray.write(5u, value.possessionNonce)
        }
      }
    }

    // Filled by NetworkCommissioningImpl with nulls before the caller's lambda runs. ssid and
    // credentials are not here because they are required parameters.
    interface OptionalArgs {
      var breadcrumb: ULong?
      var networkIdentity: ByteArray?
      var clientIdentifier: ByteArray?
      var possessionNonce: ByteArray?
    }

    // Same five fields as the Thread, Remove and Reorder responses. Only networkingStatus is
    // required.
    data class Response(val networkingStatus: NetworkCommissioningTrait.NetworkCommissioningStatusEnum = NetworkCommissioningTrait.NetworkCommissioningStatusEnum.UnknownValue, val debugText: OptionalValue<String> = OptionalValue.absent(), val networkIndex: OptionalValue<UByte> = OptionalValue.absent(), val clientIdentity: OptionalValue<ByteArray> = OptionalValue.absent(), val possessionSignature: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        networkingStatus("networkingStatus", 0u, "NetworkCommissioningStatusEnum", Type.Enum, false, NetworkCommissioningTrait.NetworkCommissioningStatusEnum.enumDescriptor, false),
        debugText("debugText", 1u, "String", Type.String, false, NoOpDescriptor, false),
        networkIndex("networkIndex", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        clientIdentity("clientIdentity", 3u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        possessionSignature("possessionSignature", 4u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.networkingStatus] as NetworkCommissioningTrait.NetworkCommissioningStatusEnum, fields[CommandFields.debugText] as OptionalValue<String>, fields[CommandFields.networkIndex] as OptionalValue<UByte>, fields[CommandFields.clientIdentity] as OptionalValue<ByteArray>, fields[CommandFields.possessionSignature] as OptionalValue<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> networkingStatus
          1u -> debugText
          2u -> networkIndex
          3u -> clientIdentity
          4u -> possessionSignature
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Status uses get and the other four fields getOptional, so a body carrying only tag 0
          // decodes with four absent values.
          return Response(payload.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).get(0u, "NetworkingStatus"), payload.string.getOptional(1u, "DebugText"), payload.ubyte.getOptional(2u, "NetworkIndex"), payload.bytearray.getOptional(3u, "ClientIdentity"), payload.bytearray.getOptional(4u, "PossessionSignature"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).write(0u, value.networkingStatus)
          writer.string.write(1u, value.debugText)
          writer.ubyte.write(2u, value.networkIndex)
          writer.bytearray.write(3u, value.clientIdentity)
          // Absent optional fields are handed to the writer as OptionalValue, just as read
          // produces them.
          writer.bytearray.write(4u, value.possessionSignature)
        }
      }
    }
  }

  /**
   * Adds or updates a Thread network from a single operational dataset.
   */
  object AddOrUpdateThreadNetworkCommand :
    ClusterCommandDescriptor(id, 3u, "AddOrUpdateThreadNetwork", 5u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // The dataset bytes are required. breadcrumb is optional and not nullable.
    data class Request(val operationalDataset: ByteArray = ByteArray(0), val breadcrumb: OptionalValue<ULong> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        operationalDataset("operationalDataset", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        breadcrumb("breadcrumb", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.operationalDataset] as ByteArray, fields[CommandFields.breadcrumb] as OptionalValue<ULong>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> operationalDataset
          1u -> breadcrumb
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads the dataset at tag 0 with get and breadcrumb at tag 1 with getOptional.
          return Request(payload.bytearray.get(0u, "OperationalDataset"), payload.ulong.getOptional(1u, "Breadcrumb"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.operationalDataset)
          writer.ulong.write(1u, value.breadcrumb)
        }
      }
    }

    // breadcrumb is the only field, and a null value is sent as absent.
    interface OptionalArgs {
      var breadcrumb: ULong?
    }

    // Field for field the same as the Wi-Fi command's Response, each with its own adapter and
    // descriptor.
    data class Response(val networkingStatus: NetworkCommissioningTrait.NetworkCommissioningStatusEnum = NetworkCommissioningTrait.NetworkCommissioningStatusEnum.UnknownValue, val debugText: OptionalValue<String> = OptionalValue.absent(), val networkIndex: OptionalValue<UByte> = OptionalValue.absent(), val clientIdentity: OptionalValue<ByteArray> = OptionalValue.absent(), val possessionSignature: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        networkingStatus("networkingStatus", 0u, "NetworkCommissioningStatusEnum", Type.Enum, false, NetworkCommissioningTrait.NetworkCommissioningStatusEnum.enumDescriptor, false),
        debugText("debugText", 1u, "String", Type.String, false, NoOpDescriptor, false),
        networkIndex("networkIndex", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        clientIdentity("clientIdentity", 3u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        possessionSignature("possessionSignature", 4u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.networkingStatus] as NetworkCommissioningTrait.NetworkCommissioningStatusEnum, fields[CommandFields.debugText] as OptionalValue<String>, fields[CommandFields.networkIndex] as OptionalValue<UByte>, fields[CommandFields.clientIdentity] as OptionalValue<ByteArray>, fields[CommandFields.possessionSignature] as OptionalValue<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> networkingStatus
          1u -> debugText
          2u -> networkIndex
          3u -> clientIdentity
          4u -> possessionSignature
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Status is required, and the remaining four fields use getOptional.
          return Response(payload.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).get(0u, "NetworkingStatus"), payload.string.getOptional(1u, "DebugText"), payload.ubyte.getOptional(2u, "NetworkIndex"), payload.bytearray.getOptional(3u, "ClientIdentity"), payload.bytearray.getOptional(4u, "PossessionSignature"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).write(0u, value.networkingStatus)
          writer.string.write(1u, value.debugText)
          writer.ubyte.write(2u, value.networkIndex)
          writer.bytearray.write(3u, value.clientIdentity)
          writer.bytearray.write(4u, value.possessionSignature)
        }
      }
    }
  }

  /**
   * Removes a network by its id. The request carries the id and an optional breadcrumb.
   */
  object RemoveNetworkCommand :
    ClusterCommandDescriptor(id, 4u, "RemoveNetwork", 5u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // networkId is required at tag 0, and breadcrumb is optional at tag 1.
    data class Request(val networkId: ByteArray = ByteArray(0), val breadcrumb: OptionalValue<ULong> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        networkId("networkId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        breadcrumb("breadcrumb", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.networkId] as ByteArray, fields[CommandFields.breadcrumb] as OptionalValue<ULong>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> networkId
          1u -> breadcrumb
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Reads networkId with get and breadcrumb with getOptional.
          return Request(payload.bytearray.get(0u, "NetworkId"), payload.ulong.getOptional(1u, "Breadcrumb"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.networkId)
          writer.ulong.write(1u, value.breadcrumb)
        }
      }
    }

    interface OptionalArgs {
      var breadcrumb: ULong?
    }

    // Same shape as the add commands' responses, so callers can read networkIndex from it in the
    // same way.
    data class Response(val networkingStatus: NetworkCommissioningTrait.NetworkCommissioningStatusEnum = NetworkCommissioningTrait.NetworkCommissioningStatusEnum.UnknownValue, val debugText: OptionalValue<String> = OptionalValue.absent(), val networkIndex: OptionalValue<UByte> = OptionalValue.absent(), val clientIdentity: OptionalValue<ByteArray> = OptionalValue.absent(), val possessionSignature: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        networkingStatus("networkingStatus", 0u, "NetworkCommissioningStatusEnum", Type.Enum, false, NetworkCommissioningTrait.NetworkCommissioningStatusEnum.enumDescriptor, false),
        debugText("debugText", 1u, "String", Type.String, false, NoOpDescriptor, false),
        networkIndex("networkIndex", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        clientIdentity("clientIdentity", 3u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        possessionSignature("possessionSignature", 4u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.networkingStatus] as NetworkCommissioningTrait.NetworkCommissioningStatusEnum, fields[CommandFields.debugText] as OptionalValue<String>, fields[CommandFields.networkIndex] as OptionalValue<UByte>, fields[CommandFields.clientIdentity] as OptionalValue<ByteArray>, fields[CommandFields.possessionSignature] as OptionalValue<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> networkingStatus
          1u -> debugText
          2u -> networkIndex
          3u -> clientIdentity
          4u -> possessionSignature
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Status is required, and the other four fields are optional.
          return Response(payload.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).get(0u, "NetworkingStatus"), payload.string.getOptional(1u, "DebugText"), payload.ubyte.getOptional(2u, "NetworkIndex"), payload.bytearray.getOptional(3u, "ClientIdentity"), payload.bytearray.getOptional(4u, "PossessionSignature"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).write(0u, value.networkingStatus)
          writer.string.write(1u, value.debugText)
          writer.ubyte.write(2u, value.networkIndex)
          writer.bytearray.write(3u, value.clientIdentity)
          writer.bytearray.write(4u, value.possessionSignature)
        }
      }
    }
  }

  /**
   * Shares its request shape with RemoveNetwork, but its response carries an error value instead
   * of index and identity fields.
   */
  object ConnectNetworkCommand :
    ClusterCommandDescriptor(id, 6u, "ConnectNetwork", 7u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // networkId at tag 0 is required, and breadcrumb at tag 1 is optional.
    data class Request(val networkId: ByteArray = ByteArray(0), val breadcrumb: OptionalValue<ULong> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        networkId("networkId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        breadcrumb("breadcrumb", 1u, "ULong", Type.ULong, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.networkId] as ByteArray, fields[CommandFields.breadcrumb] as OptionalValue<ULong>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> networkId
          1u -> breadcrumb
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // Mirrors the RemoveNetwork request reader, with the same tags and getters.
          return Request(payload.bytearray.get(0u, "NetworkId"), payload.ulong.getOptional(1u, "Breadcrumb"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.networkId)
          writer.ulong.write(1u, value.breadcrumb)
        }
      }
    }

    interface OptionalArgs {
      var breadcrumb: ULong?
    }

    // errorValue is a plain nullable Int rather than an OptionalValue, so it has no absent state
    // here: it is either a value or null.
    data class Response(val networkingStatus: NetworkCommissioningTrait.NetworkCommissioningStatusEnum = NetworkCommissioningTrait.NetworkCommissioningStatusEnum.UnknownValue, val debugText: OptionalValue<String> = OptionalValue.absent(), val errorValue: Int? = null) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        networkingStatus("networkingStatus", 0u, "NetworkCommissioningStatusEnum", Type.Enum, false, NetworkCommissioningTrait.NetworkCommissioningStatusEnum.enumDescriptor, false),
        debugText("debugText", 1u, "String", Type.String, false, NoOpDescriptor, false),
        /**
         * The only nullable field in this response, which is why toStruct and read treat it
         * differently from the others.
         */
        errorValue("errorValue", 2u, "Int", Type.Int, false, NoOpDescriptor, true);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The cast to Int? accepts null, unlike the non-null cast on the status.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.networkingStatus] as NetworkCommissioningTrait.NetworkCommissioningStatusEnum, fields[CommandFields.debugText] as OptionalValue<String>, fields[CommandFields.errorValue] as Int?)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> networkingStatus
          1u -> debugText
          2u -> errorValue
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // errorValue uses getNullable instead of getOptional, so null reaches the caller as null
          // without an OptionalValue wrapper.
          return Response(payload.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).get(0u, "NetworkingStatus"), payload.string.getOptional(1u, "DebugText"), payload.int.getNullable(2u, "ErrorValue"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).write(0u, value.networkingStatus)
          writer.string.write(1u, value.debugText)
          // Passes the nullable Int directly, matching the getNullable used in read.
          writer.int.write(2u, value.errorValue)
        }
      }
    }
  }

  /**
   * Moves a stored network to a new position given by networkIndex.
   */
  object ReorderNetworkCommand :
    ClusterCommandDescriptor(id, 8u, "ReorderNetwork", 5u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // networkIndex is required and sits at tag 1, which pushes breadcrumb to tag 2, unlike the
    // other requests that carry a breadcrumb.
    data class Request(val networkId: ByteArray = ByteArray(0), val networkIndex: UByte = 0u, val breadcrumb: OptionalValue<ULong> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        networkId("networkId", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        networkIndex("networkIndex", 1u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        breadcrumb("breadcrumb", 2u, "ULong", Type.ULong, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.networkId] as ByteArray, fields[CommandFields.networkIndex] as UByte, fields[CommandFields.breadcrumb] as OptionalValue<ULong>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> networkId
          1u -> networkIndex
          2u -> breadcrumb
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // networkIndex uses get at tag 1, and breadcrumb uses getOptional at tag 2.
          return Request(payload.bytearray.get(0u, "NetworkId"), payload.ubyte.get(1u, "NetworkIndex"), payload.ulong.getOptional(2u, "Breadcrumb"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.networkId)
          writer.ubyte.write(1u, value.networkIndex)
          // breadcrumb goes out at tag 2, which must match CommandFields and read.
          writer.ulong.write(2u, value.breadcrumb)
        }
      }
    }

    // Only breadcrumb is optional. networkId and networkIndex are required parameters of the
    // command methods.
    interface OptionalArgs {
      var breadcrumb: ULong?
    }

    // Same shape as the other index-returning responses, with only networkingStatus required.
    data class Response(val networkingStatus: NetworkCommissioningTrait.NetworkCommissioningStatusEnum = NetworkCommissioningTrait.NetworkCommissioningStatusEnum.UnknownValue, val debugText: OptionalValue<String> = OptionalValue.absent(), val networkIndex: OptionalValue<UByte> = OptionalValue.absent(), val clientIdentity: OptionalValue<ByteArray> = OptionalValue.absent(), val possessionSignature: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        networkingStatus("networkingStatus", 0u, "NetworkCommissioningStatusEnum", Type.Enum, false, NetworkCommissioningTrait.NetworkCommissioningStatusEnum.enumDescriptor, false),
        debugText("debugText", 1u, "String", Type.String, false, NoOpDescriptor, false),
        networkIndex("networkIndex", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false),
        clientIdentity("clientIdentity", 3u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        possessionSignature("possessionSignature", 4u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.networkingStatus] as NetworkCommissioningTrait.NetworkCommissioningStatusEnum, fields[CommandFields.debugText] as OptionalValue<String>, fields[CommandFields.networkIndex] as OptionalValue<UByte>, fields[CommandFields.clientIdentity] as OptionalValue<ByteArray>, fields[CommandFields.possessionSignature] as OptionalValue<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> networkingStatus
          1u -> debugText
          2u -> networkIndex
          3u -> clientIdentity
          4u -> possessionSignature
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // Status uses get, and the other four fields use getOptional.
          return Response(payload.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).get(0u, "NetworkingStatus"), payload.string.getOptional(1u, "DebugText"), payload.ubyte.getOptional(2u, "NetworkIndex"), payload.bytearray.getOptional(3u, "ClientIdentity"), payload.bytearray.getOptional(4u, "PossessionSignature"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.enum(NetworkCommissioningTrait.NetworkCommissioningStatusEnum.adapter).write(0u, value.networkingStatus)
          writer.string.write(1u, value.debugText)
          writer.ubyte.write(2u, value.networkIndex)
          writer.bytearray.write(3u, value.clientIdentity)
          writer.bytearray.write(4u, value.possessionSignature)
        }
      }
    }
  }

  /**
   * The only command here whose request has no breadcrumb and whose response has no
   * networkingStatus.
   */
  object QueryIdentityCommand :
    ClusterCommandDescriptor(id, 9u, "QueryIdentity", 10u, { Request.CommandFields.entries }, { Response.CommandFields.entries }) {
    // keyIdentifier is required, and possessionNonce is optional and not nullable.
    data class Request(val keyIdentifier: ByteArray = ByteArray(0), val possessionNonce: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        keyIdentifier("keyIdentifier", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        possessionNonce("possessionNonce", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request(fields[CommandFields.keyIdentifier] as ByteArray, fields[CommandFields.possessionNonce] as OptionalValue<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> keyIdentifier
          1u -> possessionNonce
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          // keyIdentifier uses get at tag 0, and possessionNonce uses getOptional at tag 1.
          return Request(payload.bytearray.get(0u, "KeyIdentifier"), payload.bytearray.getOptional(1u, "PossessionNonce"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.bytearray.write(0u, value.keyIdentifier)
          writer.bytearray.write(1u, value.possessionNonce)
        }
      }
    }

    // possessionNonce is the only field. NetworkCommissioningImpl sends it as absent when left
    // null.
    interface OptionalArgs {
      var possessionNonce: ByteArray?
    }

    // Has no status field. identity is the one required field, with an empty-array default for the
    // constructor, and possessionSignature is optional.
    data class Response(val identity: ByteArray = ByteArray(0), val possessionSignature: OptionalValue<ByteArray> = OptionalValue.absent()) : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        identity("identity", 0u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false),
        possessionSignature("possessionSignature", 1u, "ByteArray", Type.ByteArray, false, NoOpDescriptor, false);

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Response(fields[CommandFields.identity] as ByteArray, fields[CommandFields.possessionSignature] as OptionalValue<ByteArray>)
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> identity
          1u -> possessionSignature
          else -> null
        }

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Response>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          val payload = reader.readPayload()
          // identity uses get, so it must be present. possessionSignature uses getOptional.
          return Response(payload.bytearray.get(0u, "Identity"), payload.bytearray.getOptional(1u, "PossessionSignature"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.bytearray.write(0u, value.identity)
          // Writes tag 0 and then tag 1, after wrapping with the same responseId that read
          // unwraps.
          writer.bytearray.write(1u, value.possessionSignature)
        }
      }
    }
  }

}
