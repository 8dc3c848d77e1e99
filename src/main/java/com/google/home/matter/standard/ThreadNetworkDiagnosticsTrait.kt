/*
 * Defines the data types and payload codec for the ThreadNetworkDiagnostics cluster: value enums,
 * four plain structs, two event structs that use ScopedEventId, the attribute set and the
 * ResetCounts command. Each data class follows one pattern: a Fields or CommandFields enum gives
 * each field's tag, type and nullability, and a shared StructDescriptor rebuilds an instance from
 * a field map. getFieldValueById returns a field by tag, and an Adapter companion reads and writes
 * the payload tag by tag. Those places each list the tags on their own, so a tag change must be
 * made in all of them. Attributes.Adapter.read records the tags a payload carried in
 * attributeList, and Attributes.Adapter.write consults that list under strict validation.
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

/** Types of the ThreadNetworkDiagnostics cluster (0x35). */
object ThreadNetworkDiagnosticsTrait {
  /**
   * Cluster id used to wrap and unwrap the Attributes payload and to scope the two event ids and
   * the ResetCounts command. The enums below build their own ClusterId(53u) without a name for
   * their traitId default, so they do not read this instance.
   */
  val id: ClusterId = ClusterId(53u, "ThreadNetworkDiagnostics")

  /**
   * Each entry's value is the number that identifies it. traitId and typeName default to the same
   * strings for every entry, so only the number is passed. UnknownValue sits at ULong.MAX_VALUE,
   * far outside 0 to 6, so it cannot collide with a listed role.
   */
  enum class RoutingRoleEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(53u).traitId,
    override val typeName: String = "RoutingRoleEnum",
  ) : ClusterEnum {
    Unspecified(0uL),
    Unassigned(1uL),
    SleepyEndDevice(2uL),
    EndDevice(3uL),
    Reed(4uL),
    Router(5uL),
    Leader(6uL),
    UnknownValue(ULong.MAX_VALUE);

    // Joins the type name, after upperCamelToSnakeUpper, with the entry name exactly as declared,
    // so the entry part keeps its mixed case: Reed yields the converted prefix followed by _Reed.
    // Renaming an entry therefore changes this string.
    fun toDescription(): String = "${"RoutingRoleEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      /**
       * Built from values(), so an entry added to the enum reaches the adapter with no other edit.
       * Attributes.Adapter uses it for the routingRole attribute at tag 1, in both read and write.
       */
      val adapter: EnumAdapter<RoutingRoleEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          // The name repeats the typeName default of the entries above; both strings have to
          // change together if the enum is renamed.
          override val name: String = "RoutingRoleEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Values 0 to 3 plus UnknownValue at ULong.MAX_VALUE. The NetworkFaultChange event and the
   * activeNetworkFaultsList attribute at tag 62 carry lists of these, read and written through the
   * adapter in this companion.
   */
  enum class NetworkFaultEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(53u).traitId,
    override val typeName: String = "NetworkFaultEnum",
  ) : ClusterEnum {
    Unspecified(0uL),
    LinkDown(1uL),
    HardwareFailure(2uL),
    NetworkJammed(3uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * Same scheme as RoutingRoleEnum.toDescription: HardwareFailure yields the converted type
     * name, an underscore and HardwareFailure unchanged.
     */
    fun toDescription(): String = "${"NetworkFaultEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<NetworkFaultEnum> = EnumAdapter(values())
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "NetworkFaultEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * Connected is 0 and NotConnected 1. UnknownValue is the default for the field of the
   * ConnectionStatus event struct, so a ConnectionStatus built with no argument holds neither real
   * state.
   */
  enum class ConnectionStatusEnum(
    override val value: ULong,
    override val traitId: String = ClusterId(53u).traitId,
    override val typeName: String = "ConnectionStatusEnum",
  ) : ClusterEnum {
    Connected(0uL),
    NotConnected(1uL),
    UnknownValue(ULong.MAX_VALUE);

    fun toDescription(): String = "${"ConnectionStatusEnum".upperCamelToSnakeUpper()}_$name"

    companion object {
      val adapter: EnumAdapter<ConnectionStatusEnum> = EnumAdapter(values())
      /**
       * Referenced by ConnectionStatus.CommandFields.connectionStatus as that field's descriptor.
       * The field's descriptor therefore points at this enum's entry map instead of
       * NoOpDescriptor.
       */
      val enumDescriptor: EnumDescriptor =
        object : EnumDescriptor {
          override val name: String = "ConnectionStatusEnum"
          override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
        }
    }
  }

  /**
   * One neighbor entry, the element type of the neighborTable attribute at tag 7. Every field
   * defaults to zero, false or null. Only averageRssi and lastRssi may be null; they are the two
   * entries with isNullable true in Fields and the two that read fetches with getNullable. A field
   * change must be made together in Fields, toStruct, getFieldValueById, read and write, since
   * each lists the fields by tag on its own.
   */
  data class NeighborTableStruct(val extAddress: ULong = 0uL, val age: UInt = 0u, val rloc16: UShort = 0u, val linkFrameCounter: UInt = 0u, val mleFrameCounter: UInt = 0u, val lqi: UByte = 0u, val averageRssi: Byte? = null, val lastRssi: Byte? = null, val frameErrorRate: UByte = 0u, val messageErrorRate: UByte = 0u, val rxOnWhenIdle: Boolean = false, val fullThreadDevice: Boolean = false, val fullNetworkData: Boolean = false, val isChild: Boolean = false) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0uL, 0u, 0u, 0u, 0u, 0u, null, null, 0u, 0u, false, false, false, false)

    /**
     * Gives each field its name, tag, type name, Type, list flag and descriptor. Tags run 0 to 13
     * in declaration order and must match the numbers in getFieldValueById and the Adapter. Every
     * field here is a plain scalar, so each uses NoOpDescriptor, whereas ConnectionStatus's enum
     * field carries an enumDescriptor.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      extAddress("extAddress", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      age("age", 1u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      rloc16("rloc16", 2u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      linkFrameCounter("linkFrameCounter", 3u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      mleFrameCounter("mleFrameCounter", 4u, "UInt", Type.UInt, false, NoOpDescriptor, false),
      lqi("lqi", 5u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      averageRssi("averageRssi", 6u, "Byte", Type.Byte, false, NoOpDescriptor, true),
      lastRssi("lastRssi", 7u, "Byte", Type.Byte, false, NoOpDescriptor, true),
      frameErrorRate("frameErrorRate", 8u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      messageErrorRate("messageErrorRate", 9u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      rxOnWhenIdle("rxOnWhenIdle", 10u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      fullThreadDevice("fullThreadDevice", 11u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      fullNetworkData("fullNetworkData", 12u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      isChild("isChild", 13u, "Boolean", Type.Boolean, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // entries.toDescriptorMap() builds the tag-keyed map once, when this descriptor object
            // is created. The map is then shared by every NeighborTableStruct and, through
            // delegation, by the Adapter companion.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Looks up each value by its Fields key and casts it to the constructor's parameter
            // type. A missing or null entry for a non-nullable field makes the cast throw. A value
            // of the wrong boxed type, such as an Int where UInt is expected, fails the same way.
            // Only averageRssi and lastRssi accept null.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              NeighborTableStruct(fields[Fields.extAddress] as ULong, fields[Fields.age] as UInt, fields[Fields.rloc16] as UShort, fields[Fields.linkFrameCounter] as UInt, fields[Fields.mleFrameCounter] as UInt, fields[Fields.lqi] as UByte, fields[Fields.averageRssi] as Byte?, fields[Fields.lastRssi] as Byte?, fields[Fields.frameErrorRate] as UByte, fields[Fields.messageErrorRate] as UByte, fields[Fields.rxOnWhenIdle] as Boolean, fields[Fields.fullThreadDevice] as Boolean, fields[Fields.fullNetworkData] as Boolean, fields[Fields.isChild] as Boolean)
          }
      }
    }

    /**
     * Returns the shared Fields.structDescriptor rather than an object per instance, so every
     * instance describes itself identically.
     */
    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Returns the field for tags 0 to 13 and null for any other tag. Tags 6 and 7 also return null
     * when averageRssi or lastRssi is null, so a null result alone does not show whether the tag
     * exists.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> extAddress
        1u -> age
        2u -> rloc16
        3u -> linkFrameCounter
        4u -> mleFrameCounter
        5u -> lqi
        6u -> averageRssi
        7u -> lastRssi
        8u -> frameErrorRate
        9u -> messageErrorRate
        10u -> rxOnWhenIdle
        11u -> fullThreadDevice
        12u -> fullNetworkData
        13u -> isChild
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<NeighborTableStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads the payload once, then takes each field by tag together with an UpperCamel name
       * string. Scalars use get and the two RSSI fields use getNullable, mirroring isNullable in
       * Fields. Arguments follow the constructor order, so tags 0 to 13 must line up with it.
       */
      override fun read(reader: ClusterPayloadReader): NeighborTableStruct {
        val payload = reader.readPayload()
        return NeighborTableStruct(payload.ulong.get(0u, "ExtAddress"), payload.uint.get(1u, "Age"), payload.ushort.get(2u, "Rloc16"), payload.uint.get(3u, "LinkFrameCounter"), payload.uint.get(4u, "MleFrameCounter"), payload.ubyte.get(5u, "Lqi"), payload.byte.getNullable(6u, "AverageRssi"), payload.byte.getNullable(7u, "LastRssi"), payload.ubyte.get(8u, "FrameErrorRate"), payload.ubyte.get(9u, "MessageErrorRate"), payload.boolean.get(10u, "RxOnWhenIdle"), payload.boolean.get(11u, "FullThreadDevice"), payload.boolean.get(12u, "FullNetworkData"), payload.boolean.get(13u, "IsChild"))
      }

      /**
       * Writes every field in tag order 0 to 13 and has no wrapPayload call, unlike the event
       * structs ConnectionStatus and NetworkFaultChange. read likewise makes no unwrapPayload
       * call, so the two stay symmetric.
       */
      override fun write(writer: ClusterPayloadWriter, value: NeighborTableStruct) {
        writer.ulong.write(0u, value.extAddress)
        writer.uint.write(1u, value.age)
        writer.ushort.write(2u, value.rloc16)
        writer.uint.write(3u, value.linkFrameCounter)
        writer.uint.write(4u, value.mleFrameCounter)
        writer.ubyte.write(5u, value.lqi)
        // writer.byte.write takes the nullable Byte here, so a null averageRssi reaches the writer
        // as null and is not replaced by zero; lastRssi below is handled the same way.
        writer.byte.write(6u, value.averageRssi)
        writer.byte.write(7u, value.lastRssi)
        writer.ubyte.write(8u, value.frameErrorRate)
        writer.ubyte.write(9u, value.messageErrorRate)
        writer.boolean.write(10u, value.rxOnWhenIdle)
        writer.boolean.write(11u, value.fullThreadDevice)
        writer.boolean.write(12u, value.fullNetworkData)
        writer.boolean.write(13u, value.isChild)
      }
    }
  }

  /**
   * One route entry, the element type of routeTable at tag 8. No field is nullable, so toStruct
   * needs every field. Tags run 0 to 9. age here is a UByte while NeighborTableStruct.age is a
   * UInt, so the two ages are not interchangeable.
   */
  data class RouteTableStruct(val extAddress: ULong = 0uL, val rloc16: UShort = 0u, val routerId: UByte = 0u, val nextHop: UByte = 0u, val pathCost: UByte = 0u, val lqiIn: UByte = 0u, val lqiOut: UByte = 0u, val age: UByte = 0u, val allocated: Boolean = false, val linkEstablished: Boolean = false) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0uL, 0u, 0u, 0u, 0u, 0u, 0u, 0u, false, false)

    /**
     * Tags 0 to 9 in declaration order. Every entry has isNullable false and uses NoOpDescriptor,
     * matching read, which uses plain get for every field.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      extAddress("extAddress", 0u, "ULong", Type.ULong, false, NoOpDescriptor, false),
      rloc16("rloc16", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      routerId("routerId", 2u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      nextHop("nextHop", 3u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      pathCost("pathCost", 4u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      lqiIn("lqiIn", 5u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      lqiOut("lqiOut", 6u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      age("age", 7u, "UByte", Type.UByte, false, NoOpDescriptor, false),
      allocated("allocated", 8u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      linkEstablished("linkEstablished", 9u, "Boolean", Type.Boolean, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Every cast targets a non-null type, so a key that is missing from the map or mapped
            // to null makes construction throw. The arguments follow the constructor order, not
            // the map's order.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              RouteTableStruct(fields[Fields.extAddress] as ULong, fields[Fields.rloc16] as UShort, fields[Fields.routerId] as UByte, fields[Fields.nextHop] as UByte, fields[Fields.pathCost] as UByte, fields[Fields.lqiIn] as UByte, fields[Fields.lqiOut] as UByte, fields[Fields.age] as UByte, fields[Fields.allocated] as Boolean, fields[Fields.linkEstablished] as Boolean)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tags 0 to 9 map to the fields and any other tag yields null. No field here is nullable, so a
     * null result does mean the tag is unknown.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> extAddress
        1u -> rloc16
        2u -> routerId
        3u -> nextHop
        4u -> pathCost
        5u -> lqiIn
        6u -> lqiOut
        7u -> age
        8u -> allocated
        9u -> linkEstablished
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<RouteTableStruct>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads the payload once, then takes tags 0 to 9 with get. extAddress is read as ULong and
       * rloc16 as UShort, the same widths as the matching attributes extAddress and rloc16 at tags
       * 63 and 64.
       */
      override fun read(reader: ClusterPayloadReader): RouteTableStruct {
        val payload = reader.readPayload()
        return RouteTableStruct(payload.ulong.get(0u, "ExtAddress"), payload.ushort.get(1u, "Rloc16"), payload.ubyte.get(2u, "RouterId"), payload.ubyte.get(3u, "NextHop"), payload.ubyte.get(4u, "PathCost"), payload.ubyte.get(5u, "LqiIn"), payload.ubyte.get(6u, "LqiOut"), payload.ubyte.get(7u, "Age"), payload.boolean.get(8u, "Allocated"), payload.boolean.get(9u, "LinkEstablished"))
      }

      /**
       * Tags and writer types match read one for one. Changing a width here alone, for example
       * writing pathCost with ushort, would break that pairing with read and with the UByte
       * property.
       */
      override fun write(writer: ClusterPayloadWriter, value: RouteTableStruct) {
        writer.ulong.write(0u, value.extAddress)
        writer.ushort.write(1u, value.rloc16)
        writer.ubyte.write(2u, value.routerId)
        writer.ubyte.write(3u, value.nextHop)
        writer.ubyte.write(4u, value.pathCost)
        writer.ubyte.write(5u, value.lqiIn)
        writer.ubyte.write(6u, value.lqiOut)
        writer.ubyte.write(7u, value.age)
        writer.boolean.write(8u, value.allocated)
        writer.boolean.write(9u, value.linkEstablished)
      }
    }
  }

  /**
   * Value of the securityPolicy attribute at tag 59: rotationTime and flags, both UShort. flags is
   * kept as a plain number, not as a bitmap type.
   */
  data class SecurityPolicy(val rotationTime: UShort = 0u, val flags: UShort = 0u) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(0u, 0u)

    /**
     * Tags 0 and 1, both UShort and non-nullable, with NoOpDescriptor since neither is an enum or
     * a struct.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      rotationTime("rotationTime", 0u, "UShort", Type.UShort, false, NoOpDescriptor, false),
      flags("flags", 1u, "UShort", Type.UShort, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Both fields are non-nullable, so a map that lacks either key throws on the cast.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              SecurityPolicy(fields[Fields.rotationTime] as UShort, fields[Fields.flags] as UShort)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tag 0 gives rotationTime, tag 1 gives flags, and anything else gives null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> rotationTime
        1u -> flags
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<SecurityPolicy>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads rotationTime at tag 0 and flags at tag 1. Attributes.Adapter.read registers this
       * same adapter for tag 59 in the map it gives readPayload.
       */
      override fun read(reader: ClusterPayloadReader): SecurityPolicy {
        val payload = reader.readPayload()
        return SecurityPolicy(payload.ushort.get(0u, "RotationTime"), payload.ushort.get(1u, "Flags"))
      }

      /**
       * Writes both fields unconditionally. Attributes.Adapter.write reaches this through
       * writer.struct(Adapter) for tag 59, passing the attribute's value, which may itself be
       * null.
       */
      override fun write(writer: ClusterPayloadWriter, value: SecurityPolicy) {
        writer.ushort.write(0u, value.rotationTime)
        writer.ushort.write(1u, value.flags)
      }
    }
  }

  /**
   * Twelve Boolean flags, the value of the operationalDatasetComponents attribute at tag 61, all
   * defaulting to false. The secondary constructor passes twelve false values, which must match
   * the primary constructor in count and order.
   */
  data class OperationalDatasetComponents(val activeTimestampPresent: Boolean = false, val pendingTimestampPresent: Boolean = false, val masterKeyPresent: Boolean = false, val networkNamePresent: Boolean = false, val extendedPanIdPresent: Boolean = false, val meshLocalPrefixPresent: Boolean = false, val delayPresent: Boolean = false, val panIdPresent: Boolean = false, val channelPresent: Boolean = false, val pskcPresent: Boolean = false, val securityPolicyPresent: Boolean = false, val channelMaskPresent: Boolean = false) : ClusterStruct {
    /** All defaults; callable from Java, unlike the constructor taking unsigned values. */
    constructor() : this(false, false, false, false, false, false, false, false, false, false, false, false)

    /**
     * Tags run from 0 to 11 in declaration order. read, write and getFieldValueById each spell out
     * the same tags themselves, so any renumbering must change all three as well as this enum.
     */
    enum class Fields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      activeTimestampPresent("activeTimestampPresent", 0u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      pendingTimestampPresent("pendingTimestampPresent", 1u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      masterKeyPresent("masterKeyPresent", 2u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      networkNamePresent("networkNamePresent", 3u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      extendedPanIdPresent("extendedPanIdPresent", 4u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      meshLocalPrefixPresent("meshLocalPrefixPresent", 5u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      delayPresent("delayPresent", 6u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      panIdPresent("panIdPresent", 7u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      channelPresent("channelPresent", 8u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      pskcPresent("pskcPresent", 9u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      securityPolicyPresent("securityPolicyPresent", 10u, "Boolean", Type.Boolean, false, NoOpDescriptor, false),
      channelMaskPresent("channelMaskPresent", 11u, "Boolean", Type.Boolean, false, NoOpDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts each entry to Boolean. A missing key yields null and the cast to non-null
            // Boolean then throws, so the map must hold all twelve flags.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              OperationalDatasetComponents(fields[Fields.activeTimestampPresent] as Boolean, fields[Fields.pendingTimestampPresent] as Boolean, fields[Fields.masterKeyPresent] as Boolean, fields[Fields.networkNamePresent] as Boolean, fields[Fields.extendedPanIdPresent] as Boolean, fields[Fields.meshLocalPrefixPresent] as Boolean, fields[Fields.delayPresent] as Boolean, fields[Fields.panIdPresent] as Boolean, fields[Fields.channelPresent] as Boolean, fields[Fields.pskcPresent] as Boolean, fields[Fields.securityPolicyPresent] as Boolean, fields[Fields.channelMaskPresent] as Boolean)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = Fields.structDescriptor

    /**
     * Tags 0 to 11 map to the flags and any other tag gives null. No flag is nullable, so null
     * here always means an unknown tag.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> activeTimestampPresent
        1u -> pendingTimestampPresent
        2u -> masterKeyPresent
        3u -> networkNamePresent
        4u -> extendedPanIdPresent
        5u -> meshLocalPrefixPresent
        6u -> delayPresent
        7u -> panIdPresent
        8u -> channelPresent
        9u -> pskcPresent
        10u -> securityPolicyPresent
        11u -> channelMaskPresent
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<OperationalDatasetComponents>, StructDescriptor by Fields.structDescriptor {
      /**
       * Reads all twelve flags with get by tag. Attributes.Adapter.read registers this adapter for
       * tag 61 and supplies a default instance built with the no-argument constructor.
       */
      override fun read(reader: ClusterPayloadReader): OperationalDatasetComponents {
        val payload = reader.readPayload()
        return OperationalDatasetComponents(payload.boolean.get(0u, "ActiveTimestampPresent"), payload.boolean.get(1u, "PendingTimestampPresent"), payload.boolean.get(2u, "MasterKeyPresent"), payload.boolean.get(3u, "NetworkNamePresent"), payload.boolean.get(4u, "ExtendedPanIdPresent"), payload.boolean.get(5u, "MeshLocalPrefixPresent"), payload.boolean.get(6u, "DelayPresent"), payload.boolean.get(7u, "PanIdPresent"), payload.boolean.get(8u, "ChannelPresent"), payload.boolean.get(9u, "PskcPresent"), payload.boolean.get(10u, "SecurityPolicyPresent"), payload.boolean.get(11u, "ChannelMaskPresent"))
      }

      /**
       * Writes all twelve flags in tag order with no wrapping, like the other plain structs, so it
       * pairs with read, which makes no unwrap call.
       */
      override fun write(writer: ClusterPayloadWriter, value: OperationalDatasetComponents) {
        writer.boolean.write(0u, value.activeTimestampPresent)
        writer.boolean.write(1u, value.pendingTimestampPresent)
        writer.boolean.write(2u, value.masterKeyPresent)
        writer.boolean.write(3u, value.networkNamePresent)
        writer.boolean.write(4u, value.extendedPanIdPresent)
        writer.boolean.write(5u, value.meshLocalPrefixPresent)
        writer.boolean.write(6u, value.delayPresent)
        writer.boolean.write(7u, value.panIdPresent)
        writer.boolean.write(8u, value.channelPresent)
        writer.boolean.write(9u, value.pskcPresent)
        writer.boolean.write(10u, value.securityPolicyPresent)
        writer.boolean.write(11u, value.channelMaskPresent)
      }
    }
  }

  /**
   * Event struct holding one ConnectionStatusEnum. Its field list is named CommandFields rather
   * than Fields, and its Adapter wraps the payload with event id 0 of this cluster. That wrapping
   * is what sets it apart from the plain structs above.
   */
  data class ConnectionStatus(val connectionStatus: ThreadNetworkDiagnosticsTrait.ConnectionStatusEnum = ThreadNetworkDiagnosticsTrait.ConnectionStatusEnum.UnknownValue) : ClusterStruct {
    /**
     * The only field, at tag 0, has Type.Enum and carries ConnectionStatusEnum.enumDescriptor
     * instead of NoOpDescriptor.
     */
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      connectionStatus("connectionStatus", 0u, "ConnectionStatusEnum", Type.Enum, false, ThreadNetworkDiagnosticsTrait.ConnectionStatusEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Casts to the non-null enum type, so a map without connectionStatus throws instead of
            // falling back to the UnknownValue default.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              ConnectionStatus(fields[CommandFields.connectionStatus] as ThreadNetworkDiagnosticsTrait.ConnectionStatusEnum)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Tag 0 returns the enum entry and any other tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> connectionStatus
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<ConnectionStatus>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Calls unwrapPayload with ScopedEventId(id, 0u) before readPayload, mirroring write, which
       * wraps first and then writes the field. The single field is decoded at tag 0 through
       * ConnectionStatusEnum.adapter, so the result is an enum entry.
       */
      override fun read(reader: ClusterPayloadReader): ConnectionStatus {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val payload = reader.readPayload()
        return ConnectionStatus(payload.enum(ThreadNetworkDiagnosticsTrait.ConnectionStatusEnum.adapter).get(0u, "ConnectionStatus"))
      }

      /**
       * Wraps with event id 0 before writing tag 0. The event id used here and in read must stay
       * the same and must differ from NetworkFaultChange's id 1.
       */
      override fun write(writer: ClusterPayloadWriter, value: ConnectionStatus) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.enum(ThreadNetworkDiagnosticsTrait.ConnectionStatusEnum.adapter).write(0u, value.connectionStatus)
      }
    }
  }

  /**
   * Event struct with two fault lists, current and previous, each defaulting to an empty list.
   * Both lists go through NetworkFaultEnum.adapter, and the Adapter wraps the payload with event
   * id 1.
   */
  data class NetworkFaultChange(val current: List<ThreadNetworkDiagnosticsTrait.NetworkFaultEnum> = listOf(), val previous: List<ThreadNetworkDiagnosticsTrait.NetworkFaultEnum> = listOf()) : ClusterStruct {
    enum class CommandFields(
      override val fieldName: String, override val tag: UInt, override val typeName: String,
      override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
      val isNullable: Boolean,
    ) : Field {
      /**
       * isList is true for both entries, and typeName names the element type, NetworkFaultEnum,
       * not a list type.
       */
      current("current", 0u, "NetworkFaultEnum", Type.Enum, true, ThreadNetworkDiagnosticsTrait.NetworkFaultEnum.enumDescriptor, false),
      previous("previous", 1u, "NetworkFaultEnum", Type.Enum, true, ThreadNetworkDiagnosticsTrait.NetworkFaultEnum.enumDescriptor, false);

      companion object {
        val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // The List casts check only that each value is a List, because element types are
            // erased at run time. A missing key still throws, since null cannot become a non-null
            // List.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
              NetworkFaultChange(fields[CommandFields.current] as List<ThreadNetworkDiagnosticsTrait.NetworkFaultEnum>, fields[CommandFields.previous] as List<ThreadNetworkDiagnosticsTrait.NetworkFaultEnum>)
          }
      }
    }

    override val descriptor: StructDescriptor
      get() = CommandFields.structDescriptor

    /**
     * Tag 0 returns current and tag 1 previous. Both are non-null lists, so null here always means
     * an unknown tag.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> current
        1u -> previous
        else -> null
      }

    /** Reads and writes the struct, and describes its fields. */
    companion object Adapter : StructAdapter<NetworkFaultChange>, StructDescriptor by CommandFields.structDescriptor {
      /**
       * Unwraps event id 1 before reading, the reverse of write. Both tags are read with getList
       * through the same enum adapter, so each element comes back as a NetworkFaultEnum entry.
       */
      override fun read(reader: ClusterPayloadReader): NetworkFaultChange {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val payload = reader.readPayload()
        return NetworkFaultChange(payload.enum(ThreadNetworkDiagnosticsTrait.NetworkFaultEnum.adapter).getList(0u, "Current"), payload.enum(ThreadNetworkDiagnosticsTrait.NetworkFaultEnum.adapter).getList(1u, "Previous"))
      }

      /**
       * Wraps with event id 1, then writes current at tag 0 and previous at tag 1 with writeList;
       * empty lists are handed to writeList as they are.
       */
      override fun write(writer: ClusterPayloadWriter, value: NetworkFaultChange) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.enum(ThreadNetworkDiagnosticsTrait.NetworkFaultEnum.adapter).writeList(0u, value.current)
        writer.enum(ThreadNetworkDiagnosticsTrait.NetworkFaultEnum.adapter).writeList(1u, value.previous)
      }
    }
  }

  /**
   * Read-only view of the cluster's attributes. Tags 0 to 64 are nullable, and Adapter.read sets
   * each to null when the payload lacks it. The five global properties from 65528 up are non-null.
   * The interface supplies descriptor and getFieldValueById itself, so every implementation,
   * AttributesImpl included, shares one tag mapping.
   */
  interface Attributes : ClusterStruct {
    val channel: UShort?
    val routingRole: ThreadNetworkDiagnosticsTrait.RoutingRoleEnum?
    val networkName: String?
    val panId: UShort?
    val extendedPanId: ULong?
    val meshLocalPrefix: ByteArray?
    val overrunCount: ULong?
    val neighborTable: List<ThreadNetworkDiagnosticsTrait.NeighborTableStruct>?
    val routeTable: List<ThreadNetworkDiagnosticsTrait.RouteTableStruct>?
    val partitionId: UInt?
    val weighting: UShort?
    val dataVersion: UShort?
    val stableDataVersion: UShort?
    val leaderRouterId: UByte?
    val detachedRoleCount: UShort?
    val childRoleCount: UShort?
    val routerRoleCount: UShort?
    val leaderRoleCount: UShort?
    val attachAttemptCount: UShort?
    val partitionIdChangeCount: UShort?
    val betterPartitionAttachAttemptCount: UShort?
    val parentChangeCount: UShort?
    val txTotalCount: UInt?
    val txUnicastCount: UInt?
    val txBroadcastCount: UInt?
    val txAckRequestedCount: UInt?
    val txAckedCount: UInt?
    val txNoAckRequestedCount: UInt?
    val txDataCount: UInt?
    val txDataPollCount: UInt?
    val txBeaconCount: UInt?
    val txBeaconRequestCount: UInt?
    val txOtherCount: UInt?
    val txRetryCount: UInt?
    val txDirectMaxRetryExpiryCount: UInt?
    val txIndirectMaxRetryExpiryCount: UInt?
    val txErrCcaCount: UInt?
    val txErrAbortCount: UInt?
    val txErrBusyChannelCount: UInt?
    val rxTotalCount: UInt?
    val rxUnicastCount: UInt?
    val rxBroadcastCount: UInt?
    val rxDataCount: UInt?
    val rxDataPollCount: UInt?
    val rxBeaconCount: UInt?
    val rxBeaconRequestCount: UInt?
    val rxOtherCount: UInt?
    val rxAddressFilteredCount: UInt?
    val rxDestAddrFilteredCount: UInt?
    val rxDuplicatedCount: UInt?
    val rxErrNoFrameCount: UInt?
    val rxErrUnknownNeighborCount: UInt?
    val rxErrInvalidSrcAddrCount: UInt?
    val rxErrSecCount: UInt?
    val rxErrFcsCount: UInt?
    val rxErrOtherCount: UInt?
    val activeTimestamp: ULong?
    val pendingTimestamp: ULong?
    val delay: UInt?
    val securityPolicy: ThreadNetworkDiagnosticsTrait.SecurityPolicy?
    val channelPage0Mask: ByteArray?
    val operationalDatasetComponents: ThreadNetworkDiagnosticsTrait.OperationalDatasetComponents?
    val activeNetworkFaultsList: List<ThreadNetworkDiagnosticsTrait.NetworkFaultEnum>?
    val extAddress: ULong?
    val rloc16: UShort?
    val generatedCommandList: List<UInt>
    /**
     * Checked by ThreadNetworkDiagnosticsImpl.supports for commands. Adapter.read fetches it with
     * plain getList, not as an optional value.
     */
    val acceptedCommandList: List<UInt>
    /**
     * Holds the tags that Adapter.read found present, plus the five globals. Adapter.write
     * consults it under strict validation, so it shapes the output as well as reporting presence.
     */
    val attributeList: List<UInt>
    /**
     * Read as a required value with plain get in Adapter.read and written unconditionally in
     * Adapter.write.
     */
    val featureMap: UInt
    val clusterRevision: UShort

    /**
     * Comes from ThreadNetworkDiagnostics.Attribute rather than from a Fields enum in this object,
     * unlike the structs above.
     */
    override val descriptor: StructDescriptor get() = ThreadNetworkDiagnostics.Attribute.structDescriptor

    /**
     * Tags 0 to 64 map one for one to the attributes in declaration order, and 65528 to 65533 map
     * to the globals. Any other tag, such as 65530 or 100, returns null, the same as an attribute
     * whose value is null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> channel
        1u -> routingRole
        2u -> networkName
        3u -> panId
        4u -> extendedPanId
        5u -> meshLocalPrefix
        6u -> overrunCount
        7u -> neighborTable
        8u -> routeTable
        9u -> partitionId
        10u -> weighting
        11u -> dataVersion
        12u -> stableDataVersion
        13u -> leaderRouterId
        14u -> detachedRoleCount
        15u -> childRoleCount
        16u -> routerRoleCount
        17u -> leaderRoleCount
        18u -> attachAttemptCount
        19u -> partitionIdChangeCount
        20u -> betterPartitionAttachAttemptCount
        21u -> parentChangeCount
        22u -> txTotalCount
        23u -> txUnicastCount
        24u -> txBroadcastCount
        25u -> txAckRequestedCount
        26u -> txAckedCount
        27u -> txNoAckRequestedCount
        28u -> txDataCount
        29u -> txDataPollCount
        30u -> txBeaconCount
        31u -> txBeaconRequestCount
        32u -> txOtherCount
        33u -> txRetryCount
        34u -> txDirectMaxRetryExpiryCount
        35u -> txIndirectMaxRetryExpiryCount
        36u -> txErrCcaCount
        37u -> txErrAbortCount
        38u -> txErrBusyChannelCount
        39u -> rxTotalCount
        40u -> rxUnicastCount
        41u -> rxBroadcastCount
        42u -> rxDataCount
        43u -> rxDataPollCount
        44u -> rxBeaconCount
        45u -> rxBeaconRequestCount
        46u -> rxOtherCount
        47u -> rxAddressFilteredCount
        48u -> rxDestAddrFilteredCount
        49u -> rxDuplicatedCount
        50u -> rxErrNoFrameCount
        51u -> rxErrUnknownNeighborCount
        52u -> rxErrInvalidSrcAddrCount
        53u -> rxErrSecCount
        54u -> rxErrFcsCount
        55u -> rxErrOtherCount
        56u -> activeTimestamp
        57u -> pendingTimestamp
        58u -> delay
        59u -> securityPolicy
        60u -> channelPage0Mask
        61u -> operationalDatasetComponents
        62u -> activeNetworkFaultsList
        63u -> extAddress
        64u -> rloc16
        65528u -> generatedCommandList
        65529u -> acceptedCommandList
        65531u -> attributeList
        65532u -> featureMap
        65533u -> clusterRevision
        else -> null
      }

    /**
     * Unlike the struct adapters, this companion does not delegate a StructDescriptor. It only
     * reads and writes, wrapping the payload with the cluster id.
     */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * Unwraps with the cluster id, then reads the payload with adapters registered for the
       * struct-valued tags 7, 8, 59 and 61. It fetches tags 0 to 64 as optional values and appends
       * each present tag to attributeList in ascending order. The five global tags are appended
       * after that regardless of the payload, and the payload's own value at 65531 is never read.
       * Absent attributes end as null in the result, so attributeList is the only record of which
       * were present.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        unwrapPayload(reader, id)
        // Pairs each struct-valued tag with its StructAdapter. A new struct attribute needs an
        // entry here as well as its own getter call below.
        val payload = reader.readPayload(mapOf(7u to ThreadNetworkDiagnosticsTrait.NeighborTableStruct.Adapter, 8u to ThreadNetworkDiagnosticsTrait.RouteTableStruct.Adapter, 59u to ThreadNetworkDiagnosticsTrait.SecurityPolicy.Adapter, 61u to ThreadNetworkDiagnosticsTrait.OperationalDatasetComponents.Adapter))
        // The ids of the attributes found in the payload, in tag order.
        val attributeList = mutableListOf<UInt>()
        // The tag is added on isPresent alone, whatever the value. Example: a payload carrying
        // only tags 0 and 3 besides the globals yields attributeList [0, 3, 65528, 65529, 65531,
        // 65532, 65533].
        val channel = payload.ushort.getOptionalNullable(0u, "Channel")
        if (channel.isPresent) attributeList.add(0u)
        // Enum attributes go through payload.enum with the type's adapter, so the decoded value is
        // a RoutingRoleEnum entry rather than the raw number.
        val routingRole = payload.enum(ThreadNetworkDiagnosticsTrait.RoutingRoleEnum.adapter).getOptionalNullable(1u, "RoutingRole")
        if (routingRole.isPresent) attributeList.add(1u)
        val networkName = payload.string.getOptionalNullable(2u, "NetworkName")
        if (networkName.isPresent) attributeList.add(2u)
        val panId = payload.ushort.getOptionalNullable(3u, "PanId")
        if (panId.isPresent) attributeList.add(3u)
        val extendedPanId = payload.ulong.getOptionalNullable(4u, "ExtendedPanId")
        if (extendedPanId.isPresent) attributeList.add(4u)
        // Read as a ByteArray. AttributesImpl compares it with contentEquals and hashes it with
        // contentHashCode, since arrays otherwise compare by identity.
        val meshLocalPrefix = payload.bytearray.getOptionalNullable(5u, "MeshLocalPrefix")
        if (meshLocalPrefix.isPresent) attributeList.add(5u)
        val overrunCount = payload.ulong.getOptionalNullable(6u, "OverrunCount")
        if (overrunCount.isPresent) attributeList.add(6u)
        // payload.struct is given a factory that builds a default NeighborTableStruct through the
        // no-argument constructor, and getOptionalNullableList fetches the whole table at tag 7.
        val neighborTable = payload.struct { ThreadNetworkDiagnosticsTrait.NeighborTableStruct() }.getOptionalNullableList(7u, "NeighborTable")
        if (neighborTable.isPresent) attributeList.add(7u)
        // Same pattern as neighborTable, with a default RouteTableStruct as the factory and tag 8.
        val routeTable = payload.struct { ThreadNetworkDiagnosticsTrait.RouteTableStruct() }.getOptionalNullableList(8u, "RouteTable")
        if (routeTable.isPresent) attributeList.add(8u)
        val partitionId = payload.uint.getOptionalNullable(9u, "PartitionId")
        if (partitionId.isPresent) attributeList.add(9u)
        val weighting = payload.ushort.getOptionalNullable(10u, "Weighting")
        if (weighting.isPresent) attributeList.add(10u)
        val dataVersion = payload.ushort.getOptionalNullable(11u, "DataVersion")
        if (dataVersion.isPresent) attributeList.add(11u)
        val stableDataVersion = payload.ushort.getOptionalNullable(12u, "StableDataVersion")
        if (stableDataVersion.isPresent) attributeList.add(12u)
        val leaderRouterId = payload.ubyte.getOptionalNullable(13u, "LeaderRouterId")
        if (leaderRouterId.isPresent) attributeList.add(13u)
        val detachedRoleCount = payload.ushort.getOptionalNullable(14u, "DetachedRoleCount")
        if (detachedRoleCount.isPresent) attributeList.add(14u)
        val childRoleCount = payload.ushort.getOptionalNullable(15u, "ChildRoleCount")
        if (childRoleCount.isPresent) attributeList.add(15u)
        val routerRoleCount = payload.ushort.getOptionalNullable(16u, "RouterRoleCount")
        if (routerRoleCount.isPresent) attributeList.add(16u)
        val leaderRoleCount = payload.ushort.getOptionalNullable(17u, "LeaderRoleCount")
        if (leaderRoleCount.isPresent) attributeList.add(17u)
        val attachAttemptCount = payload.ushort.getOptionalNullable(18u, "AttachAttemptCount")
        if (attachAttemptCount.isPresent) attributeList.add(18u)
        val partitionIdChangeCount = payload.ushort.getOptionalNullable(19u, "PartitionIdChangeCount")
        if (partitionIdChangeCount.isPresent) attributeList.add(19u)
        val betterPartitionAttachAttemptCount = payload.ushort.getOptionalNullable(20u, "BetterPartitionAttachAttemptCount")
        if (betterPartitionAttachAttemptCount.isPresent) attributeList.add(20u)
        val parentChangeCount = payload.ushort.getOptionalNullable(21u, "ParentChangeCount")
        if (parentChangeCount.isPresent) attributeList.add(21u)
        // The tx and rx counters at tags 22 to 55 are all UInt, while overrunCount at tag 6 is
        // ULong. Changing a counter's width means editing this getter, the matching write call and
        // the property type together.
        val txTotalCount = payload.uint.getOptionalNullable(22u, "TxTotalCount")
        if (txTotalCount.isPresent) attributeList.add(22u)
        val txUnicastCount = payload.uint.getOptionalNullable(23u, "TxUnicastCount")
        if (txUnicastCount.isPresent) attributeList.add(23u)
        val txBroadcastCount = payload.uint.getOptionalNullable(24u, "TxBroadcastCount")
        if (txBroadcastCount.isPresent) attributeList.add(24u)
        val txAckRequestedCount = payload.uint.getOptionalNullable(25u, "TxAckRequestedCount")
        if (txAckRequestedCount.isPresent) attributeList.add(25u)
        val txAckedCount = payload.uint.getOptionalNullable(26u, "TxAckedCount")
        if (txAckedCount.isPresent) attributeList.add(26u)
        val txNoAckRequestedCount = payload.uint.getOptionalNullable(27u, "TxNoAckRequestedCount")
        if (txNoAckRequestedCount.isPresent) attributeList.add(27u)
        val txDataCount = payload.uint.getOptionalNullable(28u, "TxDataCount")
        if (txDataCount.isPresent) attributeList.add(28u)
        val txDataPollCount = payload.uint.getOptionalNullable(29u, "TxDataPollCount")
        if (txDataPollCount.isPresent) attributeList.add(29u)
        val txBeaconCount = payload.uint.getOptionalNullable(30u, "TxBeaconCount")
        if (txBeaconCount.isPresent) attributeList.add(30u)
        val txBeaconRequestCount = payload.uint.getOptionalNullable(31u, "TxBeaconRequestCount")
        if (txBeaconRequestCount.isPresent) attributeList.add(31u)
        val txOtherCount = payload.uint.getOptionalNullable(32u, "TxOtherCount")
        if (txOtherCount.isPresent) attributeList.add(32u)
        val txRetryCount = payload.uint.getOptionalNullable(33u, "TxRetryCount")
        if (txRetryCount.isPresent) attributeList.add(33u)
        val txDirectMaxRetryExpiryCount = payload.uint.getOptionalNullable(34u, "TxDirectMaxRetryExpiryCount")
        if (txDirectMaxRetryExpiryCount.isPresent) attributeList.add(34u)
        val txIndirectMaxRetryExpiryCount = payload.uint.getOptionalNullable(35u, "TxIndirectMaxRetryExpiryCount")
        if (txIndirectMaxRetryExpiryCount.isPresent) attributeList.add(35u)
        val txErrCcaCount = payload.uint.getOptionalNullable(36u, "TxErrCcaCount")
        if (txErrCcaCount.isPresent) attributeList.add(36u)
        val txErrAbortCount = payload.uint.getOptionalNullable(37u, "TxErrAbortCount")
        if (txErrAbortCount.isPresent) attributeList.add(37u)
        val txErrBusyChannelCount = payload.uint.getOptionalNullable(38u, "TxErrBusyChannelCount")
        if (txErrBusyChannelCount.isPresent) attributeList.add(38u)
        val rxTotalCount = payload.uint.getOptionalNullable(39u, "RxTotalCount")
        if (rxTotalCount.isPresent) attributeList.add(39u)
        val rxUnicastCount = payload.uint.getOptionalNullable(40u, "RxUnicastCount")
        if (rxUnicastCount.isPresent) attributeList.add(40u)
        val rxBroadcastCount = payload.uint.getOptionalNullable(41u, "RxBroadcastCount")
        if (rxBroadcastCount.isPresent) attributeList.add(41u)
        val rxDataCount = payload.uint.getOptionalNullable(42u, "RxDataCount")
        if (rxDataCount.isPresent) attributeList.add(42u)
        val rxDataPollCount = payload.uint.getOptionalNullable(43u, "RxDataPollCount")
        if (rxDataPollCount.isPresent) attributeList.add(43u)
        val rxBeaconCount = payload.uint.getOptionalNullable(44u, "RxBeaconCount")
        if (rxBeaconCount.isPresent) attributeList.add(44u)
        val rxBeaconRequestCount = payload.uint.getOptionalNullable(45u, "RxBeaconRequestCount")
        if (rxBeaconRequestCount.isPresent) attributeList.add(45u)
        val rxOtherCount = payload.uint.getOptionalNullable(46u, "RxOtherCount")
        if (rxOtherCount.isPresent) attributeList.add(46u)
        val rxAddressFilteredCount = payload.uint.getOptionalNullable(47u, "RxAddressFilteredCount")
        if (rxAddressFilteredCount.isPresent) attributeList.add(47u)
        val rxDestAddrFilteredCount = payload.uint.getOptionalNullable(48u, "RxDestAddrFilteredCount")
        if (rxDestAddrFilteredCount.isPresent) attributeList.add(48u)
        val rxDuplicatedCount = payload.uint.getOptionalNullable(49u, "RxDuplicatedCount")
        if (rxDuplicatedCount.isPresent) attributeList.add(49u)
        val rxErrNoFrameCount = payload.uint.getOptionalNullable(50u, "RxErrNoFrameCount")
        if (rxErrNoFrameCount.isPresent) attributeList.add(50u)
        val rxErrUnknownNeighborCount = payload.uint.getOptionalNullable(51u, "RxErrUnknownNeighborCount")
        if (rxErrUnknownNeighborCount.isPresent) attributeList.add(51u)
        val rxErrInvalidSrcAddrCount = payload.uint.getOptionalNullable(52u, "RxErrInvalidSrcAddrCount")
        if (rxErrInvalidSrcAddrCount.isPresent) attributeList.add(52u)
        val rxErrSecCount = payload.uint.getOptionalNullable(53u, "RxErrSecCount")
        if (rxErrSecCount.isPresent) attributeList.add(53u)
        val rxErrFcsCount = payload.uint.getOptionalNullable(54u, "RxErrFcsCount")
        if (rxErrFcsCount.isPresent) attributeList.add(54u)
        val rxErrOtherCount = payload.uint.getOptionalNullable(55u, "RxErrOtherCount")
        if (rxErrOtherCount.isPresent) attributeList.add(55u)
        // The timestamps at tags 56 and 57 are ULong and delay at tag 58 is UInt. Each reader type
        // must match the AttributesImpl parameter it feeds, or the constructor call below will not
        // compile.
        val activeTimestamp = payload.ulong.getOptionalNullable(56u, "ActiveTimestamp")
        if (activeTimestamp.isPresent) attributeList.add(56u)
        val pendingTimestamp = payload.ulong.getOptionalNullable(57u, "PendingTimestamp")
        if (pendingTimestamp.isPresent) attributeList.add(57u)
        val delay = payload.uint.getOptionalNullable(58u, "Delay")
        if (delay.isPresent) attributeList.add(58u)
        // A single struct, not a list, so getOptionalNullable is used here with a default
        // SecurityPolicy as the factory.
        val securityPolicy = payload.struct { ThreadNetworkDiagnosticsTrait.SecurityPolicy() }.getOptionalNullable(59u, "SecurityPolicy")
        if (securityPolicy.isPresent) attributeList.add(59u)
        val channelPage0Mask = payload.bytearray.getOptionalNullable(60u, "ChannelPage0Mask")
        if (channelPage0Mask.isPresent) attributeList.add(60u)
        val operationalDatasetComponents = payload.struct { ThreadNetworkDiagnosticsTrait.OperationalDatasetComponents() }.getOptionalNullable(61u, "OperationalDatasetComponents")
        if (operationalDatasetComponents.isPresent) attributeList.add(61u)
        // A list of enums, read with getOptionalNullableList through NetworkFaultEnum.adapter, so
        // each element becomes a NetworkFaultEnum entry.
        val activeNetworkFaultsList = payload.enum(ThreadNetworkDiagnosticsTrait.NetworkFaultEnum.adapter).getOptionalNullableList(62u, "ActiveNetworkFaultsList")
        if (activeNetworkFaultsList.isPresent) attributeList.add(62u)
        val extAddress = payload.ulong.getOptionalNullable(63u, "ExtAddress")
        if (extAddress.isPresent) attributeList.add(63u)
        val rloc16 = payload.ushort.getOptionalNullable(64u, "Rloc16")
        if (rloc16.isPresent) attributeList.add(64u)
        // Both command lists use getList, not an optional getter, so their tags are never tested
        // for presence. They enter attributeList only through the fixed append below.
        val generatedCommandList = payload.uint.getList(65528u, "GeneratedCommandList")
        val acceptedCommandList = payload.uint.getList(65529u, "AcceptedCommandList")
        // Appended after the per-attribute tags, so the list stays in ascending order. Tag 65531
        // is listed even though its value is rebuilt here rather than read from the payload.
        attributeList.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        // Arguments are positional and must follow AttributesImpl's constructor order exactly;
        // getOrNull turns an absent attribute into null. featureMap and clusterRevision are
        // fetched inline with plain get as required values.
        return AttributesImpl(
          channel.getOrNull(),
          routingRole.getOrNull(),
          networkName.getOrNull(),
          panId.getOrNull(),
          extendedPanId.getOrNull(),
          meshLocalPrefix.getOrNull(),
          overrunCount.getOrNull(),
          neighborTable.getOrNull(),
          routeTable.getOrNull(),
          partitionId.getOrNull(),
          weighting.getOrNull(),
          dataVersion.getOrNull(),
          stableDataVersion.getOrNull(),
          leaderRouterId.getOrNull(),
          detachedRoleCount.getOrNull(),
          childRoleCount.getOrNull(),
          routerRoleCount.getOrNull(),
          leaderRoleCount.getOrNull(),
          attachAttemptCount.getOrNull(),
          partitionIdChangeCount.getOrNull(),
          betterPartitionAttachAttemptCount.getOrNull(),
          parentChangeCount.getOrNull(),
          txTotalCount.getOrNull(),
          txUnicastCount.getOrNull(),
          txBroadcastCount.getOrNull(),
          txAckRequestedCount.getOrNull(),
          txAckedCount.getOrNull(),
          txNoAckRequestedCount.getOrNull(),
          txDataCount.getOrNull(),
          txDataPollCount.getOrNull(),
          txBeaconCount.getOrNull(),
          txBeaconRequestCount.getOrNull(),
          txOtherCount.getOrNull(),
          txRetryCount.getOrNull(),
          txDirectMaxRetryExpiryCount.getOrNull(),
          txIndirectMaxRetryExpiryCount.getOrNull(),
          txErrCcaCount.getOrNull(),
          txErrAbortCount.getOrNull(),
          txErrBusyChannelCount.getOrNull(),
          rxTotalCount.getOrNull(),
          rxUnicastCount.getOrNull(),
          rxBroadcastCount.getOrNull(),
          rxDataCount.getOrNull(),
          rxDataPollCount.getOrNull(),
          rxBeaconCount.getOrNull(),
          rxBeaconRequestCount.getOrNull(),
          rxOtherCount.getOrNull(),
          rxAddressFilteredCount.getOrNull(),
          rxDestAddrFilteredCount.getOrNull(),
          rxDuplicatedCount.getOrNull(),
          rxErrNoFrameCount.getOrNull(),
          rxErrUnknownNeighborCount.getOrNull(),
          rxErrInvalidSrcAddrCount.getOrNull(),
          rxErrSecCount.getOrNull(),
          rxErrFcsCount.getOrNull(),
          rxErrOtherCount.getOrNull(),
          activeTimestamp.getOrNull(),
          pendingTimestamp.getOrNull(),
          delay.getOrNull(),
          securityPolicy.getOrNull(),
          channelPage0Mask.getOrNull(),
          operationalDatasetComponents.getOrNull(),
          activeNetworkFaultsList.getOrNull(),
          extAddress.getOrNull(),
          rloc16.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          payload.uint.get(65532u, "FeatureMap"),
          payload.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Wraps with the cluster id, then walks tags 0 to 64 in order. When
       * writer.strictOperationValidation is false, every attribute is written, null ones included.
       * When it is true, only tags listed in value.attributeList are written. The five global
       * fields after these checks are written in both modes.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        wrapPayload(writer, id)
        // Under strict validation only the attributes named in attributeList are written.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          // Example under strict validation: an attributeList of [3, 65528, 65529, 65531, 65532,
          // 65533] writes only panId among tags 0 to 64. A default AttributesImpl lists every tag
          // from 0 to 64, so it writes every attribute, each as null.
          writer.ushort.write(0u, value.channel)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.enum(ThreadNetworkDiagnosticsTrait.RoutingRoleEnum.adapter).write(1u, value.routingRole)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(2u)) {
          writer.string.write(2u, value.networkName)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(3u)) {
          writer.ushort.write(3u, value.panId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(4u)) {
          writer.ulong.write(4u, value.extendedPanId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(5u)) {
          writer.bytearray.write(5u, value.meshLocalPrefix)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(6u)) {
          writer.ulong.write(6u, value.overrunCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(7u)) {
          // Lists of structs use writer.struct with the element adapter and writeList. When
          // neighborTable is null, that null list itself is handed to writeList.
          writer.struct(ThreadNetworkDiagnosticsTrait.NeighborTableStruct.Adapter).writeList(7u, value.neighborTable)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(8u)) {
          writer.struct(ThreadNetworkDiagnosticsTrait.RouteTableStruct.Adapter).writeList(8u, value.routeTable)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(9u)) {
          writer.uint.write(9u, value.partitionId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(10u)) {
          writer.ushort.write(10u, value.weighting)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(11u)) {
          writer.ushort.write(11u, value.dataVersion)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(12u)) {
          writer.ushort.write(12u, value.stableDataVersion)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(13u)) {
          writer.ubyte.write(13u, value.leaderRouterId)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(14u)) {
          writer.ushort.write(14u, value.detachedRoleCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(15u)) {
          writer.ushort.write(15u, value.childRoleCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(16u)) {
          writer.ushort.write(16u, value.routerRoleCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(17u)) {
          writer.ushort.write(17u, value.leaderRoleCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(18u)) {
          writer.ushort.write(18u, value.attachAttemptCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(19u)) {
          writer.ushort.write(19u, value.partitionIdChangeCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(20u)) {
          writer.ushort.write(20u, value.betterPartitionAttachAttemptCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(21u)) {
          writer.ushort.write(21u, value.parentChangeCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(22u)) {
          writer.uint.write(22u, value.txTotalCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(23u)) {
          writer.uint.write(23u, value.txUnicastCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(24u)) {
          writer.uint.write(24u, value.txBroadcastCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(25u)) {
          writer.uint.write(25u, value.txAckRequestedCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(26u)) {
          writer.uint.write(26u, value.txAckedCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(27u)) {
          writer.uint.write(27u, value.txNoAckRequestedCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(28u)) {
          writer.uint.write(28u, value.txDataCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(29u)) {
          writer.uint.write(29u, value.txDataPollCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(30u)) {
          writer.uint.write(30u, value.txBeaconCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(31u)) {
          writer.uint.write(31u, value.txBeaconRequestCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(32u)) {
          writer.uint.write(32u, value.txOtherCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(33u)) {
          writer.uint.write(33u, value.txRetryCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(34u)) {
          writer.uint.write(34u, value.txDirectMaxRetryExpiryCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(35u)) {
          writer.uint.write(35u, value.txIndirectMaxRetryExpiryCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(36u)) {
          writer.uint.write(36u, value.txErrCcaCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(37u)) {
          writer.uint.write(37u, value.txErrAbortCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(38u)) {
          writer.uint.write(38u, value.txErrBusyChannelCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(39u)) {
          writer.uint.write(39u, value.rxTotalCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(40u)) {
          writer.uint.write(40u, value.rxUnicastCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(41u)) {
          writer.uint.write(41u, value.rxBroadcastCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(42u)) {
          writer.uint.write(42u, value.rxDataCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(43u)) {
          writer.uint.write(43u, value.rxDataPollCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(44u)) {
          writer.uint.write(44u, value.rxBeaconCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(45u)) {
          writer.uint.write(45u, value.rxBeaconRequestCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(46u)) {
          writer.uint.write(46u, value.rxOtherCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(47u)) {
          writer.uint.write(47u, value.rxAddressFilteredCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(48u)) {
          writer.uint.write(48u, value.rxDestAddrFilteredCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(49u)) {
          writer.uint.write(49u, value.rxDuplicatedCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(50u)) {
          writer.uint.write(50u, value.rxErrNoFrameCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(51u)) {
          writer.uint.write(51u, value.rxErrUnknownNeighborCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(52u)) {
          writer.uint.write(52u, value.rxErrInvalidSrcAddrCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(53u)) {
          writer.uint.write(53u, value.rxErrSecCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(54u)) {
          writer.uint.write(54u, value.rxErrFcsCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(55u)) {
          writer.uint.write(55u, value.rxErrOtherCount)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(56u)) {
          writer.ulong.write(56u, value.activeTimestamp)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(57u)) {
          writer.ulong.write(57u, value.pendingTimestamp)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(58u)) {
          writer.uint.write(58u, value.delay)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(59u)) {
          // Single struct attributes use write rather than writeList. The value may be null here,
          // as for every tag from 0 to 64.
          writer.struct(ThreadNetworkDiagnosticsTrait.SecurityPolicy.Adapter).write(59u, value.securityPolicy)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(60u)) {
          writer.bytearray.write(60u, value.channelPage0Mask)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(61u)) {
          writer.struct(ThreadNetworkDiagnosticsTrait.OperationalDatasetComponents.Adapter).write(61u, value.operationalDatasetComponents)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(62u)) {
          // Uses the same NetworkFaultEnum.adapter that read uses for tag 62, so both directions
          // agree on the enum mapping.
          writer.enum(ThreadNetworkDiagnosticsTrait.NetworkFaultEnum.adapter).writeList(62u, value.activeNetworkFaultsList)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(63u)) {
          writer.ulong.write(63u, value.extAddress)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(64u)) {
          writer.ushort.write(64u, value.rloc16)
        }
        // The globals are written without the strict check. The list written at 65531 is
        // value.attributeList as given, while Adapter.read rebuilds that list instead of reading
        // it back.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        // Written in both modes. In a default AttributesImpl, both featureMap and clusterRevision
        // are 0.
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Plain holder for Attributes values, open for subclassing. Every attribute defaults to null,
   * the command lists default to empty, and featureMap and clusterRevision default to 0.
   * attributeList defaults to every tag from 0 to 64 plus the five globals, 70 entries in all. A
   * default instance therefore claims every attribute is present, which decides what
   * Attributes.Adapter.write emits under strict validation.
   */
  open class AttributesImpl(
    override val channel: UShort? = null,
    override val routingRole: ThreadNetworkDiagnosticsTrait.RoutingRoleEnum? = null,
    override val networkName: String? = null,
    override val panId: UShort? = null,
    override val extendedPanId: ULong? = null,
    override val meshLocalPrefix: ByteArray? = null,
    override val overrunCount: ULong? = null,
    override val neighborTable: List<ThreadNetworkDiagnosticsTrait.NeighborTableStruct>? = null,
    override val routeTable: List<ThreadNetworkDiagnosticsTrait.RouteTableStruct>? = null,
    override val partitionId: UInt? = null,
    override val weighting: UShort? = null,
    override val dataVersion: UShort? = null,
    override val stableDataVersion: UShort? = null,
    override val leaderRouterId: UByte? = null,
    override val detachedRoleCount: UShort? = null,
    override val childRoleCount: UShort? = null,
    override val routerRoleCount: UShort? = null,
    override val leaderRoleCount: UShort? = null,
    override val attachAttemptCount: UShort? = null,
    override val partitionIdChangeCount: UShort? = null,
    override val betterPartitionAttachAttemptCount: UShort? = null,
    override val parentChangeCount: UShort? = null,
    override val txTotalCount: UInt? = null,
    override val txUnicastCount: UInt? = null,
    override val txBroadcastCount: UInt? = null,
    override val txAckRequestedCount: UInt? = null,
    override val txAckedCount: UInt? = null,
    override val txNoAckRequestedCount: UInt? = null,
    override val txDataCount: UInt? = null,
    override val txDataPollCount: UInt? = null,
    override val txBeaconCount: UInt? = null,
    override val txBeaconRequestCount: UInt? = null,
    override val txOtherCount: UInt? = null,
    override val txRetryCount: UInt? = null,
    override val txDirectMaxRetryExpiryCount: UInt? = null,
    override val txIndirectMaxRetryExpiryCount: UInt? = null,
    override val txErrCcaCount: UInt? = null,
    override val txErrAbortCount: UInt? = null,
    override val txErrBusyChannelCount: UInt? = null,
    override val rxTotalCount: UInt? = null,
    override val rxUnicastCount: UInt? = null,
    override val rxBroadcastCount: UInt? = null,
    override val rxDataCount: UInt? = null,
    override val rxDataPollCount: UInt? = null,
    override val rxBeaconCount: UInt? = null,
    override val rxBeaconRequestCount: UInt? = null,
    override val rxOtherCount: UInt? = null,
    override val rxAddressFilteredCount: UInt? = null,
    override val rxDestAddrFilteredCount: UInt? = null,
    override val rxDuplicatedCount: UInt? = null,
    override val rxErrNoFrameCount: UInt? = null,
    override val rxErrUnknownNeighborCount: UInt? = null,
    override val rxErrInvalidSrcAddrCount: UInt? = null,
    override val rxErrSecCount: UInt? = null,
    override val rxErrFcsCount: UInt? = null,
    override val rxErrOtherCount: UInt? = null,
    override val activeTimestamp: ULong? = null,
    override val pendingTimestamp: ULong? = null,
    override val delay: UInt? = null,
    override val securityPolicy: ThreadNetworkDiagnosticsTrait.SecurityPolicy? = null,
    override val channelPage0Mask: ByteArray? = null,
    override val operationalDatasetComponents: ThreadNetworkDiagnosticsTrait.OperationalDatasetComponents? = null,
    override val activeNetworkFaultsList: List<ThreadNetworkDiagnosticsTrait.NetworkFaultEnum>? = null,
    override val extAddress: ULong? = null,
    override val rloc16: UShort? = null,
    override val generatedCommandList: List<UInt> = listOf(),
    override val acceptedCommandList: List<UInt> = listOf(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 13u, 14u, 15u, 16u, 17u, 18u, 19u, 20u, 21u, 22u, 23u, 24u, 25u, 26u, 27u, 28u, 29u, 30u, 31u, 32u, 33u, 34u, 35u, 36u, 37u, 38u, 39u, 40u, 41u, 42u, 43u, 44u, 45u, 46u, 47u, 48u, 49u, 50u, 51u, 52u, 53u, 54u, 55u, 56u, 57u, 58u, 59u, 60u, 61u, 62u, 63u, 64u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes {
    // Passes each of other's values straight through in constructor order, so lists and arrays are
    // shared with other rather than duplicated. It accepts any Attributes implementation, not only
    // AttributesImpl.
    constructor(other: Attributes) : this(other.channel, other.routingRole, other.networkName, other.panId, other.extendedPanId, other.meshLocalPrefix, other.overrunCount, other.neighborTable, other.routeTable, other.partitionId, other.weighting, other.dataVersion, other.stableDataVersion, other.leaderRouterId, other.detachedRoleCount, other.childRoleCount, other.routerRoleCount, other.leaderRoleCount, other.attachAttemptCount, other.partitionIdChangeCount, other.betterPartitionAttachAttemptCount, other.parentChangeCount, other.txTotalCount, other.txUnicastCount, other.txBroadcastCount, other.txAckRequestedCount, other.txAckedCount, other.txNoAckRequestedCount, other.txDataCount, other.txDataPollCount, other.txBeaconCount, other.txBeaconRequestCount, other.txOtherCount, other.txRetryCount, other.txDirectMaxRetryExpiryCount, other.txIndirectMaxRetryExpiryCount, other.txErrCcaCount, other.txErrAbortCount, other.txErrBusyChannelCount, other.rxTotalCount, other.rxUnicastCount, other.rxBroadcastCount, other.rxDataCount, other.rxDataPollCount, other.rxBeaconCount, other.rxBeaconRequestCount, other.rxOtherCount, other.rxAddressFilteredCount, other.rxDestAddrFilteredCount, other.rxDuplicatedCount, other.rxErrNoFrameCount, other.rxErrUnknownNeighborCount, other.rxErrInvalidSrcAddrCount, other.rxErrSecCount, other.rxErrFcsCount, other.rxErrOtherCount, other.activeTimestamp, other.pendingTimestamp, other.delay, other.securityPolicy, other.channelPage0Mask, other.operationalDatasetComponents, other.activeNetworkFaultsList, other.extAddress, other.rloc16, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Accepts any Attributes, not only AttributesImpl, and compares all 70 properties. The two
    // ByteArray properties use contentEquals, which treats two null arrays as equal. Lists and
    // structs use ==, which compares them element by element.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes && channel == other.channel && routingRole == other.routingRole && networkName == other.networkName && panId == other.panId && extendedPanId == other.extendedPanId && meshLocalPrefix.contentEquals(other.meshLocalPrefix) && overrunCount == other.overrunCount && neighborTable == other.neighborTable && routeTable == other.routeTable && partitionId == other.partitionId && weighting == other.weighting && dataVersion == other.dataVersion && stableDataVersion == other.stableDataVersion && leaderRouterId == other.leaderRouterId && detachedRoleCount == other.detachedRoleCount && childRoleCount == other.childRoleCount && routerRoleCount == other.routerRoleCount && leaderRoleCount == other.leaderRoleCount && attachAttemptCount == other.attachAttemptCount && partitionIdChangeCount == other.partitionIdChangeCount && betterPartitionAttachAttemptCount == other.betterPartitionAttachAttemptCount && parentChangeCount == other.parentChangeCount && txTotalCount == other.txTotalCount && txUnicastCount == other.txUnicastCount && txBroadcastCount == other.txBroadcastCount && txAckRequestedCount == other.txAckRequestedCount && txAckedCount == other.txAckedCount && txNoAckRequestedCount == other.txNoAckRequestedCount && txDataCount == other.txDataCount && txDataPollCount == other.txDataPollCount && txBeaconCount == other.txBeaconCount && txBeaconRequestCount == other.txBeaconRequestCount && txOtherCount == other.txOtherCount && txRetryCount == other.txRetryCount && txDirectMaxRetryExpiryCount == other.txDirectMaxRetryExpiryCount && txIndirectMaxRetryExpiryCount == other.txIndirectMaxRetryExpiryCount && txErrCcaCount == other.txErrCcaCount && txErrAbortCount == other.txErrAbortCount && txErrBusyChannelCount == other.txErrBusyChannelCount && rxTotalCount == other.rxTotalCount && rxUnicastCount == other.rxUnicastCount && rxBroadcastCount == other.rxBroadcastCount && rxDataCount == other.rxDataCount && rxDataPollCount == other.rxDataPollCount && rxBeaconCount == other.rxBeaconCount && rxBeaconRequestCount == other.rxBeaconRequestCount && rxOtherCount == other.rxOtherCount && rxAddressFilteredCount == other.rxAddressFilteredCount && rxDestAddrFilteredCount == other.rxDestAddrFilteredCount && rxDuplicatedCount == other.rxDuplicatedCount && rxErrNoFrameCount == other.rxErrNoFrameCount && rxErrUnknownNeighborCount == other.rxErrUnknownNeighborCount && rxErrInvalidSrcAddrCount == other.rxErrInvalidSrcAddrCount && rxErrSecCount == other.rxErrSecCount && rxErrFcsCount == other.rxErrFcsCount && rxErrOtherCount == other.rxErrOtherCount && activeTimestamp == other.activeTimestamp && pendingTimestamp == other.pendingTimestamp && delay == other.delay && securityPolicy == other.securityPolicy && channelPage0Mask.contentEquals(other.channelPage0Mask) && operationalDatasetComponents == other.operationalDatasetComponents && activeNetworkFaultsList == other.activeNetworkFaultsList && extAddress == other.extAddress && rloc16 == other.rloc16 && generatedCommandList == other.generatedCommandList && acceptedCommandList == other.acceptedCommandList && attributeList == other.attributeList && featureMap == other.featureMap && clusterRevision == other.clusterRevision)

    // Builds a list of all 70 values, substituting contentHashCode for the two arrays so that
    // equal contents hash the same, in line with equals. A null array contributes 0.
    override fun hashCode(): Int =
      listOf<Any?>(channel, routingRole, networkName, panId, extendedPanId, meshLocalPrefix.contentHashCode(), overrunCount, neighborTable, routeTable, partitionId, weighting, dataVersion, stableDataVersion, leaderRouterId, detachedRoleCount, childRoleCount, routerRoleCount, leaderRoleCount, attachAttemptCount, partitionIdChangeCount, betterPartitionAttachAttemptCount, parentChangeCount, txTotalCount, txUnicastCount, txBroadcastCount, txAckRequestedCount, txAckedCount, txNoAckRequestedCount, txDataCount, txDataPollCount, txBeaconCount, txBeaconRequestCount, txOtherCount, txRetryCount, txDirectMaxRetryExpiryCount, txIndirectMaxRetryExpiryCount, txErrCcaCount, txErrAbortCount, txErrBusyChannelCount, rxTotalCount, rxUnicastCount, rxBroadcastCount, rxDataCount, rxDataPollCount, rxBeaconCount, rxBeaconRequestCount, rxOtherCount, rxAddressFilteredCount, rxDestAddrFilteredCount, rxDuplicatedCount, rxErrNoFrameCount, rxErrUnknownNeighborCount, rxErrInvalidSrcAddrCount, rxErrSecCount, rxErrFcsCount, rxErrOtherCount, activeTimestamp, pendingTimestamp, delay, securityPolicy, channelPage0Mask.contentHashCode(), operationalDatasetComponents, activeNetworkFaultsList, extAddress, rloc16, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    // Interpolates every property. meshLocalPrefix and channelPage0Mask print through the array's
    // default toString, so their bytes do not appear. ThreadNetworkDiagnosticsImpl.toString
    // returns this text.
    override fun toString(): String = "ThreadNetworkDiagnostics(channel=$channel, routingRole=$routingRole, networkName=$networkName, panId=$panId, extendedPanId=$extendedPanId, meshLocalPrefix=$meshLocalPrefix, overrunCount=$overrunCount, neighborTable=$neighborTable, routeTable=$routeTable, partitionId=$partitionId, weighting=$weighting, dataVersion=$dataVersion, stableDataVersion=$stableDataVersion, leaderRouterId=$leaderRouterId, detachedRoleCount=$detachedRoleCount, childRoleCount=$childRoleCount, routerRoleCount=$routerRoleCount, leaderRoleCount=$leaderRoleCount, attachAttemptCount=$attachAttemptCount, partitionIdChangeCount=$partitionIdChangeCount, betterPartitionAttachAttemptCount=$betterPartitionAttachAttemptCount, parentChangeCount=$parentChangeCount, txTotalCount=$txTotalCount, txUnicastCount=$txUnicastCount, txBroadcastCount=$txBroadcastCount, txAckRequestedCount=$txAckRequestedCount, txAckedCount=$txAckedCount, txNoAckRequestedCount=$txNoAckRequestedCount, txDataCount=$txDataCount, txDataPollCount=$txDataPollCount, txBeaconCount=$txBeaconCount, txBeaconRequestCount=$txBeaconRequestCount, txOtherCount=$txOtherCount, txRetryCount=$txRetryCount, txDirectMaxRetryExpiryCount=$txDirectMaxRetryExpiryCount, txIndirectMaxRetryExpiryCount=$txIndirectMaxRetryExpiryCount, txErrCcaCount=$txErrCcaCount, txErrAbortCount=$txErrAbortCount, txErrBusyChannelCount=$txErrBusyChannelCount, rxTotalCount=$rxTotalCount, rxUnicastCount=$rxUnicastCount, rxBroadcastCount=$rxBroadcastCount, rxDataCount=$rxDataCount, rxDataPollCount=$rxDataPollCount, rxBeaconCount=$rxBeaconCount, rxBeaconRequestCount=$rxBeaconRequestCount, rxOtherCount=$rxOtherCount, rxAddressFilteredCount=$rxAddressFilteredCount, rxDestAddrFilteredCount=$rxDestAddrFilteredCount, rxDuplicatedCount=$rxDuplicatedCount, rxErrNoFrameCount=$rxErrNoFrameCount, rxErrUnknownNeighborCount=$rxErrUnknownNeighborCount, rxErrInvalidSrcAddrCount=$rxErrInvalidSrcAddrCount, rxErrSecCount=$rxErrSecCount, rxErrFcsCount=$rxErrFcsCount, rxErrOtherCount=$rxErrOtherCount, activeTimestamp=$activeTimestamp, pendingTimestamp=$pendingTimestamp, delay=$delay, securityPolicy=$securityPolicy, channelPage0Mask=$channelPage0Mask, operationalDatasetComponents=$operationalDatasetComponents, activeNetworkFaultsList=$activeNetworkFaultsList, extAddress=$extAddress, rloc16=$rloc16, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /**
   * Descriptor for command 0 of this cluster. The request fields are passed as a lambda returning
   * Request.CommandFields.entries, which has no entries, and the response fields as a lambda
   * returning an empty list. ThreadNetworkDiagnosticsImpl sends this command with its requestId
   * and Request.Adapter.
   */
  object ResetCountsCommand :
    ClusterCommandDescriptor(id, 0u, "ResetCounts", null, { Request.CommandFields.entries }, { emptyList() }) {
    // Carries no data, so every instance is interchangeable; equals, hashCode and toString below
    // treat them all alike.
    class Request() : ClusterStruct {
      enum class CommandFields(
        override val fieldName: String, override val tag: UInt, override val typeName: String,
        override val typeEnum: Type, override val isList: Boolean, override val descriptor: Descriptor,
        val isNullable: Boolean,
      ) : Field {
        /**
         * The lone semicolon ends an entry list with no entries, which Kotlin requires before the
         * enum body can declare its companion object.
         */
        ;

        companion object {
          val structDescriptor: StructDescriptor =
            object : StructDescriptor {
              // entries is empty, so the map has no fields.
              override val fields: Map<UInt, Field> = entries.toDescriptorMap()

              // Ignores the field map and returns a new Request, since there is no field to take
              // from it.
              override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
                Request()
            }
        }
      }

      override val descriptor: StructDescriptor
        get() = CommandFields.structDescriptor

      /**
       * The when has only an else branch, so every tag returns null.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          else -> null
        }

      /**
       * Any two Requests are equal, and with hashCode fixed at 0 the pair stays consistent for
       * hashed collections.
       */
      override fun equals(other: Any?): Boolean = other is Request

      override fun hashCode(): Int = 0

      override fun toString(): String = "Request()"

      /** Reads and writes the struct, and describes its fields. */
      companion object Adapter : StructAdapter<Request>, StructDescriptor by CommandFields.structDescriptor {
        /**
         * Unwraps with the command's requestId and reads the payload, but uses none of it and
         * returns a fresh Request.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val payload = reader.readPayload()
          return Request()
        }

        /**
         * Only wraps with requestId; with no fields, nothing further is written after the wrapper.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
