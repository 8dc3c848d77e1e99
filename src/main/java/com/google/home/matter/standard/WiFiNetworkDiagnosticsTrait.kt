/*
 * Holds the Wi-Fi diagnostics cluster's types and their wire format: four enums, three event
 * payload structs, the attribute set and the ResetCounts command. Each struct pairs a
 * CommandFields enum with an Adapter companion. The enum's structDescriptor maps tags to fields
 * and rebuilds the struct from a field map. The Adapter reads and writes the payload inside a
 * scoped id. The attribute reader records in attributeList which optional attributes were present.
 * Under strict validation the writer writes back only those, so presence survives a read followed
 * by a write.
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

/** Types of the WiFiNetworkDiagnostics cluster (0x36). */
object WiFiNetworkDiagnosticsTrait {
  /**
   * This is cluster 54u. The enums below build their traitId from a fresh ClusterId(54u) rather
   * than from this value.
   */
  val id: ClusterId = ClusterId(54u, "WiFiNetworkDiagnostics")

  /**
   * The listed values run from 0uL to 5uL. UnknownValue sits apart at ULong.MAX_VALUE.
   */
  enum class SecurityTypeEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(54u).traitId,
    override val typeName: String = "SecurityTypeEnum",
  ) : ClusterEnum {
    Unspecified(0uL),
    None(1uL),
    Wep(2uL),
    Wpa(3uL),
    Wpa2(4uL),
    Wpa3(5uL),
    UnknownValue(ULong.MAX_VALUE);

    // The constant's name is appended unchanged after an underscore, so Wpa2 ends in "_Wpa2".
    fun toDescription(): String = "${"SecurityTypeEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * The adapter is built from values(), so it covers every constant, including UnknownValue.
       */
      val adapter: EnumAdapter<SecurityTypeEnum> = EnumAdapter(values())
      /**
       * This supplies the type name and a table from each constant's value to its entry. The
       * securityType attribute entry points here.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "SecurityTypeEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * The values run 0 to 6 in declaration order, with UnknownValue at ULong.MAX_VALUE.
   */
  enum class WiFiVersionEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(54u).traitId,
    override val typeName: String = "WiFiVersionEnum",
  ) : ClusterEnum {
    A(0uL),
    B(1uL),
    G(2uL),
    N(3uL),
    Ac(4uL),
    Ax(5uL),
    Ah(6uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * This follows the SecurityTypeEnum pattern, so Ax ends in "_Ax".
     */
    fun toDescription(): String = "${"WiFiVersionEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<WiFiVersionEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "WiFiVersionEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Unknown (0uL) is a listed value and is distinct from UnknownValue (ULong.MAX_VALUE).
   */
  enum class AssociationFailureCauseEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(54u).traitId,
    override val typeName: String = "AssociationFailureCauseEnum",
  ) : ClusterEnum {
    Unknown(0uL),
    AssociationFailed(1uL),
    AuthenticationFailed(2uL),
    SsidNotFound(3uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"AssociationFailureCauseEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * The adapter is built the same way as the other enums' adapters, over all five constants.
       */
      val adapter: EnumAdapter<AssociationFailureCauseEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "AssociationFailureCauseEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  enum class ConnectionStatusEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(54u).traitId,
    override val typeName: String = "ConnectionStatusEnum",
  ) : ClusterEnum {
    Connected(0uL),
    NotConnected(1uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ConnectionStatusEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ConnectionStatusEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ConnectionStatusEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * This is the payload of event 0u. reasonCode defaults to 0u, so Disconnection() equals
   * Disconnection(0u).
   */
  data class Disconnection(val reasonCode: UShort = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * reasonCode is not nullable, and the adapter reads it with get at tag 0u.
       */
      reasonCode("reasonCode", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // The map holds one entry: reasonCode at tag 0u.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The reasonCode entry is cast straight to UShort, so the map must hold it, and a null
            // entry throws.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              Disconnection(fields[CommandFields.reasonCode] as UShort)
          }
      }
    }

    /**
     * Every Disconnection shares the one descriptor held on CommandFields.
     */
    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Only tag 0u has a value, and every other tag gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> reasonCode
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<Disconnection>, StructDescriptor by CommandFields.structDescriptor {
      override fun read(reader: ClusterPayloadReader): Disconnection {
        // read unwraps the event 0u scope before reading the payload, mirroring write, which wraps
        // the same id before writing the field.
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        // The field name travels with tag 0u to the reader. Unlike the attribute reader, this uses
        // get and not getOptionalNullable.
        return Disconnection(payload.ushort.get(0u, "ReasonCode"))
      }

      override fun write(writer: ClusterPayloadWriter, value: Disconnection) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.ushort.write(0u, value.reasonCode)
      }
    }
  }

  /**
   * Both fields have defaults, so AssociationFailure() holds UnknownValue and status 0u.
   */
  data class AssociationFailure(val associationFailureCause: WiFiNetworkDiagnosticsTrait.AssociationFailureCauseEnum = WiFiNetworkDiagnosticsTrait.AssociationFailureCauseEnum.UnknownValue, val status: UShort = 0u) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * The cause uses the enum's descriptor, giving its value table, while status has no
       * descriptor.
       */
      associationFailureCause("associationFailureCause", 0u, "AssociationFailureCauseEnum", Type.Enum, false, WiFiNetworkDiagnosticsTrait.AssociationFailureCauseEnum.enumDescriptor, false),
      status("status", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Both casts are non-null, so the field map must hold both entries.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              AssociationFailure(fields[CommandFields.associationFailureCause] as WiFiNetworkDiagnosticsTrait.AssociationFailureCauseEnum, fields[CommandFields.status] as UShort)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Tag 0u yields the cause, 1u the status, and any other tag null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> associationFailureCause
        1u -> status
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<AssociationFailure>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * The cause is read through the enum adapter at tag 0u and status at 1u, both inside the
       * event 1u scope.
       */
      override fun read(reader: ClusterPayloadReader): AssociationFailure {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return AssociationFailure(payload.enum(WiFiNetworkDiagnosticsTrait.AssociationFailureCauseEnum.adapter).get(0u, "AssociationFailureCause"), payload.ushort.get(1u, "Status"))
      }

      /**
       * write uses the same scope and tag order that read expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: AssociationFailure) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.enum(WiFiNetworkDiagnosticsTrait.AssociationFailureCauseEnum.adapter).write(0u, value.associationFailureCause)
        writer.ushort.write(1u, value.status)
      }
    }
  }

  /**
   * The default is UnknownValue, so ConnectionStatus() claims neither Connected nor NotConnected.
   */
  data class ConnectionStatus(val connectionStatus: WiFiNetworkDiagnosticsTrait.ConnectionStatusEnum = WiFiNetworkDiagnosticsTrait.ConnectionStatusEnum.UnknownValue) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      connectionStatus("connectionStatus", 0u, "ConnectionStatusEnum", Type.Enum, false, WiFiNetworkDiagnosticsTrait.ConnectionStatusEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // A missing or null entry throws on the non-null cast.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ConnectionStatus(fields[CommandFields.connectionStatus] as WiFiNetworkDiagnosticsTrait.ConnectionStatusEnum)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> connectionStatus
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ConnectionStatus>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * The payload is read in the event 2u scope and holds one enum field at tag 0u.
       */
      override fun read(reader: ClusterPayloadReader): ConnectionStatus {
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val payload = reader.readPayload()
        return ConnectionStatus(payload.enum(WiFiNetworkDiagnosticsTrait.ConnectionStatusEnum.adapter).get(0u, "ConnectionStatus"))
      }

      /**
       * write wraps the same event 2u scope that read unwraps.
       */
      override fun write(writer: ClusterPayloadWriter, value: ConnectionStatus) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.enum(WiFiNetworkDiagnosticsTrait.ConnectionStatusEnum.adapter).write(0u, value.connectionStatus)
      }
    }
  }

  /**
   * The properties follow tags 0 to 12 and then the fixed tags from 65528u. Only the Wi-Fi values
   * are nullable.
   */
  interface Attributes : ClusterStruct {
    val bssid: ByteArray?
    val securityType: WiFiNetworkDiagnosticsTrait.SecurityTypeEnum?
    val wiFiVersion: WiFiNetworkDiagnosticsTrait.WiFiVersionEnum?
    val channelNumber: UShort?
    val rssi: Byte?
    val beaconLostCount: UInt?
    val beaconRxCount: UInt?
    val packetMulticastRxCount: UInt?
    val packetMulticastTxCount: UInt?
    val packetUnicastRxCount: UInt?
    val packetUnicastTxCount: UInt?
    val currentMaxRate: ULong?
    val overrunCount: ULong?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * The descriptor is shared with WiFiNetworkDiagnostics.Attribute, so the tag table is defined
     * in one place.
     */
    override val descriptor: StructDescriptor get() = WiFiNetworkDiagnostics.Attribute.structDescriptor

    /**
     * Each tag maps to its property. A tag with no attribute, such as 65530u, returns null, the
     * same as an absent nullable attribute, so null alone cannot tell the two apart.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> bssid
        1u -> securityType
        2u -> wiFiVersion
        3u -> channelNumber
        4u -> rssi
        5u -> beaconLostCount
        6u -> beaconRxCount
        7u -> packetMulticastRxCount
        8u -> packetMulticastTxCount
        9u -> packetUnicastRxCount
        10u -> packetUnicastTxCount
        11u -> currentMaxRate
        12u -> overrunCount
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    companion object Adapter : StructAdapter<Attributes> {
      /**
       * attributeList ends up in ascending tag order because the fields are read in that order.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The payload wrapper uses the cluster id, not a scoped command or event id.
        unwrapPayload(reader, id)
        val payload = reader.readPayload()
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // getOptionalNullable separates a missing field from one present with a null value. Only
        // presence decides whether the tag joins attributeList, and a present null still gives a
        // null property.
        val bssid = payload.bytearray.getOptionalNullable(0u, "Bssid")
        if (bssid.isPresent) attributeList.add(0u)
        val securityType = payload.enum(WiFiNetworkDiagnosticsTrait.SecurityTypeEnum.adapter).getOptionalNullable(1u, "SecurityType")
        if (securityType.isPresent) attributeList.add(1u)
        val wiFiVersion = payload.enum(WiFiNetworkDiagnosticsTrait.WiFiVersionEnum.adapter).getOptionalNullable(2u, "WiFiVersion")
        if (wiFiVersion.isPresent) attributeList.add(2u)
        val channelNumber = payload.ushort.getOptionalNullable(3u, "ChannelNumber")
        if (channelNumber.isPresent) attributeList.add(3u)
        val rssi = payload.byte.getOptionalNullable(4u, "Rssi")
        if (rssi.isPresent) attributeList.add(4u)
        val beaconLostCount = payload.uint.getOptionalNullable(5u, "BeaconLostCount")
        if (beaconLostCount.isPresent) attributeList.add(5u)
        val beaconRxCount = payload.uint.getOptionalNullable(6u, "BeaconRxCount")
        if (beaconRxCount.isPresent) attributeList.add(6u)
        val packetMulticastRxCount = payload.uint.getOptionalNullable(7u, "PacketMulticastRxCount")
        if (packetMulticastRxCount.isPresent) attributeList.add(7u)
        val packetMulticastTxCount = payload.uint.getOptionalNullable(8u, "PacketMulticastTxCount")
        if (packetMulticastTxCount.isPresent) attributeList.add(8u)
        val packetUnicastRxCount = payload.uint.getOptionalNullable(9u, "PacketUnicastRxCount")
        if (packetUnicastRxCount.isPresent) attributeList.add(9u)
        val packetUnicastTxCount = payload.uint.getOptionalNullable(10u, "PacketUnicastTxCount")
        if (packetUnicastTxCount.isPresent) attributeList.add(10u)
        val currentMaxRate = payload.ulong.getOptionalNullable(11u, "CurrentMaxRate")
        if (currentMaxRate.isPresent) attributeList.add(11u)
        val overrunCount = payload.ulong.getOptionalNullable(12u, "OverrunCount")
        if (overrunCount.isPresent) attributeList.add(12u)
        // The command lists are read with no presence check. Their tags come in on the next line,
        // along with the other three fixed tags.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // The payload's own attributeList at 65531u is never read; the list is rebuilt instead. A
        // payload holding only bssid and rssi gives [0u, 4u, 65528u, 65529u, 65531u, 65532u,
        // 65533u].
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Each OptionalValue is reduced to its value or null, so an absent attribute and a null
        // one both end up as null here.
        return AttributesImpl(
          bssid.getOrNull(),
          securityType.getOrNull(),
          wiFiVersion.getOrNull(),
          channelNumber.getOrNull(),
          rssi.getOrNull(),
          beaconLostCount.getOrNull(),
          beaconRxCount.getOrNull(),
          packetMulticastRxCount.getOrNull(),
          packetMulticastTxCount.getOrNull(),
          packetUnicastRxCount.getOrNull(),
          packetUnicastTxCount.getOrNull(),
          currentMaxRate.getOrNull(),
          overrunCount.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * write wraps with the cluster id first, matching the unwrap in read.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.bytearray.write(0u, value.bssid)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(WiFiNetworkDiagnosticsTrait.SecurityTypeEnum.adapter).write(1u, value.securityType)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.enum(WiFiNetworkDiagnosticsTrait.WiFiVersionEnum.adapter).write(2u, value.wiFiVersion)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ushort.write(3u, value.channelNumber)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.byte.write(4u, value.rssi)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.uint.write(5u, value.beaconLostCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.uint.write(6u, value.beaconRxCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          writer.uint.write(7u, value.packetMulticastRxCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.uint.write(8u, value.packetMulticastTxCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.uint.write(9u, value.packetUnicastRxCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.uint.write(10u, value.packetUnicastTxCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(11u)) {
          writer.ulong.write(11u, value.currentMaxRate)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(12u)) {
          writer.ulong.write(12u, value.overrunCount)
        }
        // The lists, featureMap and clusterRevision are always written, and attributeList is
        // written as given. So under strict validation a value from read writes back exactly the
        // tags it found.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Every property has a default: the Wi-Fi values are null, the lists are empty, featureMap and
   * clusterRevision are 0u. The exception is attributeList, which names all eighteen tags. A
   * default instance therefore reports every attribute as supported, and a strict write emits all
   * thirteen nullable values as null.
   */
  open class AttributesImpl(
    override val bssid: ByteArray? = null,
    override val securityType: WiFiNetworkDiagnosticsTrait.SecurityTypeEnum? = null,
    override val wiFiVersion: WiFiNetworkDiagnosticsTrait.WiFiVersionEnum? = null,
    override val channelNumber: UShort? = null,
    override val rssi: Byte? = null,
    override val beaconLostCount: UInt? = null,
    override val beaconRxCount: UInt? = null,
    override val packetMulticastRxCount: UInt? = null,
    override val packetMulticastTxCount: UInt? = null,
    override val packetUnicastRxCount: UInt? = null,
    override val packetUnicastTxCount: UInt? = null,
    override val currentMaxRate: ULong? = null,
    override val overrunCount: ULong? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    /**
     * This copies every property from any Attributes, taking attributeList as given.
     */
    constructor(other: Attributes) : this(other.bssid, other.securityType, other.wiFiVersion, other.channelNumber, other.rssi, other.beaconLostCount, other.beaconRxCount, other.packetMulticastRxCount, other.packetMulticastTxCount, other.packetUnicastRxCount, other.packetUnicastTxCount, other.currentMaxRate, other.overrunCount, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    /**
     * bssid is compared with contentEquals because arrays otherwise compare by identity. The other
     * side may be any Attributes, not only an AttributesImpl.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && bssid.contentEquals(other.bssid) && securityType == other.securityType && wiFiVersion == other.wiFiVersion && channelNumber == other.channelNumber && rssi == other.rssi && beaconLostCount == other.beaconLostCount && beaconRxCount == other.beaconRxCount && packetMulticastRxCount == other.packetMulticastRxCount && packetMulticastTxCount == other.packetMulticastTxCount && packetUnicastRxCount == other.packetUnicastRxCount && packetUnicastTxCount == other.packetUnicastTxCount && currentMaxRate == other.currentMaxRate && overrunCount == other.overrunCount && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    /**
     * contentHashCode is used for bssid so equal contents give equal hashes, in line with equals.
     */
    override fun hashCode(): Int =
      listOf<Any?>(bssid.contentHashCode(), securityType, wiFiVersion, channelNumber, rssi, beaconLostCount, beaconRxCount, packetMulticastRxCount, packetMulticastTxCount, packetUnicastRxCount, packetUnicastTxCount, currentMaxRate, overrunCount, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "WiFiNetworkDiagnostics(bssid=$bssid, securityType=$securityType, wiFiVersion=$wiFiVersion, channelNumber=$channelNumber, rssi=$rssi, beaconLostCount=$beaconLostCount, beaconRxCount=$beaconRxCount, packetMulticastRxCount=$packetMulticastRxCount, packetMulticastTxCount=$packetMulticastTxCount, packetUnicastRxCount=$packetUnicastRxCount, packetUnicastTxCount=$packetUnicastTxCount, currentMaxRate=$currentMaxRate, overrunCount=$overrunCount, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * This is command 0u in this cluster. The two lambdas supply the request's CommandFields
   * entries, which are none here, and an empty list.
   */
  object ResetCountsCommand :
    ClusterCommandDescriptor(id, 0u, "ResetCounts", null, { Request.CommandFields.entries }, { emptyList() }) {
    // The request carries no fields, so every instance is interchangeable.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The lone semicolon ends an empty constant list, so the descriptor's fields map is empty.
         */
        ;

        companion object {
          /**
           * This descriptor is shared by Request and its Adapter, which delegates StructDescriptor
           * to it.
           */
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // The field map is ignored, since the request has nothing to fill in.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * Every tag yields null because the request has no fields.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * Any two Requests are equal, and hashCode returns the constant 0 to agree with that.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        override fun read(reader: ClusterPayloadReader): Request {
          // read unwraps the request id and reads the payload, but discards its contents because
          // there is nothing to fill in.
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          // write emits only the request id wrapper, with no fields after it.
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
