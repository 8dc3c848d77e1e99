/*
 * Defines the UnitTesting cluster model: an Attributes interface with one property per attribute
 * id, an adapter that reads payloads into AttributesImpl snapshots and writes them back, and the
 * enums, bitmaps, structs, events and command types the cluster uses. Each struct pairs a data
 * class with a fields enum and a companion Adapter that reads, writes and rebuilds it. The tag
 * numbers must agree across getFieldValueById, the enum, read and write. Reading records which
 * attribute ids were present, and writing can filter on that list. Command objects gather optional
 * arguments in maps, so an unassigned field stays absent.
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
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The UnitTesting cluster (0xFFF1FC05): its attributes, commands, events and types. */
public object UnitTestingTrait {
  /**
   * Cluster identity used by every wrapPayload and unwrapPayload call in this object. Through
   * id.traitId it also supplies each enum's and bitmap's traitId, so changing it changes how all
   * of them are tagged.
   */
  public val id: ClusterId = ClusterId(0xFFF1FC05u, "UnitTesting")

  /**
   * Read-only view of one snapshot of the cluster's attributes. AttributesImpl and
   * MutableAttributes implement it here, and UnitTestingImpl delegates its attribute getters to an
   * instance of it.
   */
  public interface Attributes : ClusterStruct {
    // Each attribute property is nullable. Null covers both an attribute missing from the payload
    // and one present with a null value; only attributeList tells those two cases apart.
    public val boolean_: Boolean?
    public val bitmap8: Bitmap8MaskMap?
    public val bitmap16: Bitmap16MaskMap?
    public val bitmap32: Bitmap32MaskMap?
    public val bitmap64: Bitmap64MaskMap?
    public val int8u: UByte?
    public val int16u: UShort?
    public val int24u: UInt?
    public val int32u: UInt?
    public val int40u: ULong?
    public val int48u: ULong?
    public val int56u: ULong?
    public val int64u: ULong?
    public val int8s: Byte?
    public val int16s: Short?
    public val int24s: Int?
    public val int32s: Int?
    public val int40s: Long?
    public val int48s: Long?
    public val int56s: Long?
    public val int64s: Long?
    public val enum8: UByte?
    public val enum16: UShort?
    public val floatSingle: Float?
    public val floatDouble: Double?
    public val octetString: ByteArray?
    public val listInt8u: List<UByte>?
    public val listOctetString: List<ByteArray>?
    public val listStructOctetString: List<TestListStructOctet>?
    public val longOctetString: ByteArray?
    public val charString: String?
    public val longCharString: String?
    public val epochUs: ULong?
    public val epochS: UInt?
    public val vendorId: UShort?
    public val listNullablesAndOptionalsStruct: List<NullablesAndOptionalsStruct>?
    public val enumAttr: SimpleEnum?
    public val structAttr: SimpleStruct?
    public val rangeRestrictedInt8u: UByte?
    public val rangeRestrictedInt8s: Byte?
    public val rangeRestrictedInt16u: UShort?
    public val rangeRestrictedInt16s: Short?
    public val listLongOctetString: List<ByteArray>?
    public val listFabricScoped: List<TestFabricScoped>?
    public val timedWriteBoolean: Boolean?
    public val generalErrorBoolean: Boolean?
    public val clusterErrorBoolean: Boolean?
    public val globalEnum: TestGlobalEnum?
    public val globalStruct: TestGlobalStruct?
    public val unsupportedAttributeRequiringAdminPrivilege: Boolean?
    public val unsupported: Boolean?
    public val readFailureCode: UByte?
    public val failureInt32U: UInt?
    public val nullableBoolean: Boolean?
    public val nullableBitmap8: Bitmap8MaskMap?
    public val nullableBitmap16: Bitmap16MaskMap?
    public val nullableBitmap32: Bitmap32MaskMap?
    public val nullableBitmap64: Bitmap64MaskMap?
    public val nullableInt8u: UByte?
    public val nullableInt16u: UShort?
    public val nullableInt24u: UInt?
    public val nullableInt32u: UInt?
    public val nullableInt40u: ULong?
    public val nullableInt48u: ULong?
    public val nullableInt56u: ULong?
    public val nullableInt64u: ULong?
    public val nullableInt8s: Byte?
    public val nullableInt16s: Short?
    public val nullableInt24s: Int?
    public val nullableInt32s: Int?
    public val nullableInt40s: Long?
    public val nullableInt48s: Long?
    public val nullableInt56s: Long?
    public val nullableInt64s: Long?
    public val nullableEnum8: UByte?
    public val nullableEnum16: UShort?
    public val nullableFloatSingle: Float?
    public val nullableFloatDouble: Double?
    public val nullableOctetString: ByteArray?
    public val nullableCharString: String?
    public val nullableEnumAttr: SimpleEnum?
    public val nullableStruct: SimpleStruct?
    public val nullableRangeRestrictedInt8u: UByte?
    public val nullableRangeRestrictedInt8s: Byte?
    public val nullableRangeRestrictedInt16u: UShort?
    public val nullableRangeRestrictedInt16s: Short?
    public val writeOnlyInt8u: UByte?
    public val nullableGlobalEnum: TestGlobalEnum?
    public val nullableGlobalStruct: TestGlobalStruct?
    public val meiInt8u: UByte?
    public val generatedCommandList: List<UInt>
    // Command ids the server accepts; UnitTestingImpl.supports(command) tests membership in this
    // list.
    public val acceptedCommandList: List<UInt>
    // Ids of the attributes this snapshot holds. Read fills it from what the payload contained,
    // write consults it under strict validation, and UnitTestingImpl.supports(attribute) tests
    // membership in it.
    public val attributeList: List<UInt>
    // Unlike the per-attribute properties, featureMap and clusterRevision are non-null. Read uses
    // plain get for both rather than an optional getter.
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Field metadata for the attribute set comes from UnitTesting.Attribute. The struct types
    // below differ: their descriptor is their own companion Adapter.
    override val descriptor: StructDescriptor
      get() = UnitTesting.Attribute.structDescriptor

    // Maps an attribute id to its current value by plain lookup. An id not listed, such as 44u,
    // returns null. That cannot be told apart from a listed attribute whose value is null, so
    // check attributeList first when the difference matters.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        // Tags 0 to 43 follow the declaration order of the properties. Read, write, AttributesImpl
        // and this table all list the attributes in the same order.
        0u -> boolean_
        1u -> bitmap8
        2u -> bitmap16
        3u -> bitmap32
        4u -> bitmap64
        5u -> int8u
        6u -> int16u
        7u -> int24u
        8u -> int32u
        9u -> int40u
        10u -> int48u
        11u -> int56u
        12u -> int64u
        13u -> int8s
        14u -> int16s
        15u -> int24s
        16u -> int32s
        17u -> int40s
        18u -> int48s
        19u -> int56s
        20u -> int64s
        21u -> enum8
        22u -> enum16
        23u -> floatSingle
        24u -> floatDouble
        25u -> octetString
        26u -> listInt8u
        27u -> listOctetString
        28u -> listStructOctetString
        29u -> longOctetString
        30u -> charString
        31u -> longCharString
        32u -> epochUs
        33u -> epochS
        34u -> vendorId
        35u -> listNullablesAndOptionalsStruct
        36u -> enumAttr
        37u -> structAttr
        38u -> rangeRestrictedInt8u
        39u -> rangeRestrictedInt8s
        40u -> rangeRestrictedInt16u
        41u -> rangeRestrictedInt16s
        42u -> listLongOctetString
        43u -> listFabricScoped
        // Ids jump from 43 to 48; ids 44 to 47 have no property and fall through to the else
        // branch.
        48u -> timedWriteBoolean
        49u -> generalErrorBoolean
        50u -> clusterErrorBoolean
        51u -> globalEnum
        52u -> globalStruct
        // Ids 254 and 255 sit between the plain range and the 12288 ids. Each branch matches one
        // exact id, so the order of the branches has no effect on the result.
        254u -> unsupportedAttributeRequiringAdminPrivilege
        255u -> unsupported
        12288u -> readFailureCode
        12289u -> failureInt32U
        // Most nullable ids equal 16384 plus the id of the matching plain attribute. For example,
        // nullableEnumAttr is 16420 = 16384 + 36 (enumAttr), and nullableInt8u is 16389 = 16384 +
        // 5. The run has gaps, such as 16410 to 16413, and writeOnlyInt8u at 16426 has no plain
        // twin.
        16384u -> nullableBoolean
        16385u -> nullableBitmap8
        16386u -> nullableBitmap16
        16387u -> nullableBitmap32
        16388u -> nullableBitmap64
        16389u -> nullableInt8u
        16390u -> nullableInt16u
        16391u -> nullableInt24u
        16392u -> nullableInt32u
        16393u -> nullableInt40u
        16394u -> nullableInt48u
        16395u -> nullableInt56u
        16396u -> nullableInt64u
        16397u -> nullableInt8s
        16398u -> nullableInt16s
        16399u -> nullableInt24s
        16400u -> nullableInt32s
        16401u -> nullableInt40s
        16402u -> nullableInt48s
        16403u -> nullableInt56s
        16404u -> nullableInt64s
        16405u -> nullableEnum8
        16406u -> nullableEnum16
        16407u -> nullableFloatSingle
        16408u -> nullableFloatDouble
        16409u -> nullableOctetString
        16414u -> nullableCharString
        16420u -> nullableEnumAttr
        16421u -> nullableStruct
        16422u -> nullableRangeRestrictedInt8u
        16423u -> nullableRangeRestrictedInt8s
        16424u -> nullableRangeRestrictedInt16u
        16425u -> nullableRangeRestrictedInt16s
        16426u -> writeOnlyInt8u
        16435u -> nullableGlobalEnum
        16436u -> nullableGlobalStruct
        // This id needs the full 32 bits of UInt, unlike every other id here, which fits in 16
        // bits.
        4294070017u -> meiInt8u
        // The five global ids, 65528 to 65533 without 65530, end the table. They match the five
        // non-null properties and the constants that read appends to attributeList.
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
       * Reads every attribute optionally, so a payload may carry any subset of them. Each result
       * is an optional holder: isPresent decides whether the id joins found, and getOrNull
       * supplies the value for AttributesImpl. Example: a payload with only int8u = 7 and
       * charString = "a" gives those two values, null for all other attributes, and attributeList
       * [5, 30, 65528, 65529, 65531, 65532, 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // Unwraps the payload under the cluster id. Write wraps it with the same id through
        // wrapPayload(id).
        reader.unwrapPayload(id)
        // The map pairs each struct-valued attribute id with its adapter. Ids 28, 35 and 43 are
        // struct lists; ids 37, 52, 16421 and 16436 are single structs. Keep it in step with the
        // ids read through p.struct below.
        val p = reader.readPayload(mapOf(28u to TestListStructOctet.Adapter, 35u to NullablesAndOptionalsStruct.Adapter, 37u to SimpleStruct.Adapter, 43u to TestFabricScoped.Adapter, 52u to TestGlobalStruct.Adapter, 16421u to SimpleStruct.Adapter, 16436u to TestGlobalStruct.Adapter))
        // Collects the present ids in read order; it becomes attributeList once the five global
        // ids are appended. Because meiInt8u is read last, its id, when present, comes before the
        // appended global ids even though it is numerically larger.
        val found = mutableListOf<UInt>()
        // Each attribute follows the same two-line pattern: read it optionally under its id, then
        // record the id if present. The string is a label passed alongside the id.
        val boolean_ = p.boolean.getOptionalNullable(0u, "Boolean_")
        if (boolean_.isPresent) found.add(0u)
        // Bitmap attributes are read through the type's adapter, so the value arrives as a
        // Bitmap8MaskMap rather than a raw number.
        val bitmap8 = p.bitmap(Bitmap8MaskMap.adapter).getOptionalNullable(1u, "Bitmap8")
        if (bitmap8.isPresent) found.add(1u)
        val bitmap16 = p.bitmap(Bitmap16MaskMap.adapter).getOptionalNullable(2u, "Bitmap16")
        if (bitmap16.isPresent) found.add(2u)
        val bitmap32 = p.bitmap(Bitmap32MaskMap.adapter).getOptionalNullable(3u, "Bitmap32")
        if (bitmap32.isPresent) found.add(3u)
        val bitmap64 = p.bitmap(Bitmap64MaskMap.adapter).getOptionalNullable(4u, "Bitmap64")
        if (bitmap64.isPresent) found.add(4u)
        val int8u = p.ubyte.getOptionalNullable(5u, "Int8u")
        if (int8u.isPresent) found.add(5u)
        val int16u = p.ushort.getOptionalNullable(6u, "Int16u")
        if (int16u.isPresent) found.add(6u)
        // int24u reads as a full uint, and the 40-, 48- and 56-bit ids below read as ulong. The
        // Kotlin type is the smallest standard one that holds the width, and no range check is
        // done here.
        val int24u = p.uint.getOptionalNullable(7u, "Int24u")
        if (int24u.isPresent) found.add(7u)
        val int32u = p.uint.getOptionalNullable(8u, "Int32u")
        if (int32u.isPresent) found.add(8u)
        val int40u = p.ulong.getOptionalNullable(9u, "Int40u")
        if (int40u.isPresent) found.add(9u)
        val int48u = p.ulong.getOptionalNullable(10u, "Int48u")
        if (int48u.isPresent) found.add(10u)
        val int56u = p.ulong.getOptionalNullable(11u, "Int56u")
        if (int56u.isPresent) found.add(11u)
        val int64u = p.ulong.getOptionalNullable(12u, "Int64u")
        if (int64u.isPresent) found.add(12u)
        val int8s = p.byte.getOptionalNullable(13u, "Int8s")
        if (int8s.isPresent) found.add(13u)
        val int16s = p.short.getOptionalNullable(14u, "Int16s")
        if (int16s.isPresent) found.add(14u)
        val int24s = p.int.getOptionalNullable(15u, "Int24s")
        if (int24s.isPresent) found.add(15u)
        val int32s = p.int.getOptionalNullable(16u, "Int32s")
        if (int32s.isPresent) found.add(16u)
        val int40s = p.long.getOptionalNullable(17u, "Int40s")
        if (int40s.isPresent) found.add(17u)
        val int48s = p.long.getOptionalNullable(18u, "Int48s")
        if (int48s.isPresent) found.add(18u)
        val int56s = p.long.getOptionalNullable(19u, "Int56s")
        if (int56s.isPresent) found.add(19u)
        val int64s = p.long.getOptionalNullable(20u, "Int64s")
        if (int64s.isPresent) found.add(20u)
        // enum8 and enum16 read as plain ubyte and ushort, not through an EnumAdapter, so any
        // number in range comes through unchanged. enumAttr and globalEnum are the attributes read
        // through typed enum adapters.
        val enum8 = p.ubyte.getOptionalNullable(21u, "Enum8")
        if (enum8.isPresent) found.add(21u)
        val enum16 = p.ushort.getOptionalNullable(22u, "Enum16")
        if (enum16.isPresent) found.add(22u)
        val floatSingle = p.float.getOptionalNullable(23u, "FloatSingle")
        if (floatSingle.isPresent) found.add(23u)
        val floatDouble = p.double.getOptionalNullable(24u, "FloatDouble")
        if (floatDouble.isPresent) found.add(24u)
        val octetString = p.bytearray.getOptionalNullable(25u, "OctetString")
        if (octetString.isPresent) found.add(25u)
        // List attributes use getOptionalNullableList; their presence is recorded in found the
        // same way as for a single value.
        val listInt8u = p.ubyte.getOptionalNullableList(26u, "ListInt8u")
        if (listInt8u.isPresent) found.add(26u)
        val listOctetString = p.bytearray.getOptionalNullableList(27u, "ListOctetString")
        if (listOctetString.isPresent) found.add(27u)
        // Struct reads take the element adapter plus a factory lambda that calls the type's
        // no-argument constructor.
        val listStructOctetString = p.struct(TestListStructOctet.Adapter) { TestListStructOctet() }.getOptionalNullableList(28u, "ListStructOctetString")
        if (listStructOctetString.isPresent) found.add(28u)
        val longOctetString = p.bytearray.getOptionalNullable(29u, "LongOctetString")
        if (longOctetString.isPresent) found.add(29u)
        val charString = p.string.getOptionalNullable(30u, "CharString")
        if (charString.isPresent) found.add(30u)
        val longCharString = p.string.getOptionalNullable(31u, "LongCharString")
        if (longCharString.isPresent) found.add(31u)
        val epochUs = p.ulong.getOptionalNullable(32u, "EpochUs")
        if (epochUs.isPresent) found.add(32u)
        val epochS = p.uint.getOptionalNullable(33u, "EpochS")
        if (epochS.isPresent) found.add(33u)
        val vendorId = p.ushort.getOptionalNullable(34u, "VendorId")
        if (vendorId.isPresent) found.add(34u)
        val listNullablesAndOptionalsStruct = p.struct(NullablesAndOptionalsStruct.Adapter) { NullablesAndOptionalsStruct() }.getOptionalNullableList(35u, "ListNullablesAndOptionalsStruct")
        if (listNullablesAndOptionalsStruct.isPresent) found.add(35u)
        val enumAttr = p.enum(SimpleEnum.adapter).getOptionalNullable(36u, "EnumAttr")
        if (enumAttr.isPresent) found.add(36u)
        val structAttr = p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getOptionalNullable(37u, "StructAttr")
        if (structAttr.isPresent) found.add(37u)
        val rangeRestrictedInt8u = p.ubyte.getOptionalNullable(38u, "RangeRestrictedInt8u")
        if (rangeRestrictedInt8u.isPresent) found.add(38u)
        val rangeRestrictedInt8s = p.byte.getOptionalNullable(39u, "RangeRestrictedInt8s")
        if (rangeRestrictedInt8s.isPresent) found.add(39u)
        val rangeRestrictedInt16u = p.ushort.getOptionalNullable(40u, "RangeRestrictedInt16u")
        if (rangeRestrictedInt16u.isPresent) found.add(40u)
        val rangeRestrictedInt16s = p.short.getOptionalNullable(41u, "RangeRestrictedInt16s")
        if (rangeRestrictedInt16s.isPresent) found.add(41u)
        val listLongOctetString = p.bytearray.getOptionalNullableList(42u, "ListLongOctetString")
        if (listLongOctetString.isPresent) found.add(42u)
        val listFabricScoped = p.struct(TestFabricScoped.Adapter) { TestFabricScoped() }.getOptionalNullableList(43u, "ListFabricScoped")
        if (listFabricScoped.isPresent) found.add(43u)
        // Ids 48 to 52 follow directly after 43; nothing is read for 44 to 47.
        val timedWriteBoolean = p.boolean.getOptionalNullable(48u, "TimedWriteBoolean")
        if (timedWriteBoolean.isPresent) found.add(48u)
        val generalErrorBoolean = p.boolean.getOptionalNullable(49u, "GeneralErrorBoolean")
        if (generalErrorBoolean.isPresent) found.add(49u)
        val clusterErrorBoolean = p.boolean.getOptionalNullable(50u, "ClusterErrorBoolean")
        if (clusterErrorBoolean.isPresent) found.add(50u)
        val globalEnum = p.enum(TestGlobalEnum.adapter).getOptionalNullable(51u, "GlobalEnum")
        if (globalEnum.isPresent) found.add(51u)
        val globalStruct = p.struct(TestGlobalStruct.Adapter) { TestGlobalStruct() }.getOptionalNullable(52u, "GlobalStruct")
        if (globalStruct.isPresent) found.add(52u)
        val unsupportedAttributeRequiringAdminPrivilege = p.boolean.getOptionalNullable(254u, "UnsupportedAttributeRequiringAdminPrivilege")
        if (unsupportedAttributeRequiringAdminPrivilege.isPresent) found.add(254u)
        val unsupported = p.boolean.getOptionalNullable(255u, "Unsupported")
        if (unsupported.isPresent) found.add(255u)
        // The two attributes in the 12288 range are read exactly like the rest; nothing special is
        // done for them here.
        val readFailureCode = p.ubyte.getOptionalNullable(12288u, "ReadFailureCode")
        if (readFailureCode.isPresent) found.add(12288u)
        val failureInt32U = p.uint.getOptionalNullable(12289u, "FailureInt32U")
        if (failureInt32U.isPresent) found.add(12289u)
        // Nullable variants use the same getOptionalNullable call as the plain ones, so the reader
        // applies no different null rule to either group.
        val nullableBoolean = p.boolean.getOptionalNullable(16384u, "NullableBoolean")
        if (nullableBoolean.isPresent) found.add(16384u)
        val nullableBitmap8 = p.bitmap(Bitmap8MaskMap.adapter).getOptionalNullable(16385u, "NullableBitmap8")
        if (nullableBitmap8.isPresent) found.add(16385u)
        val nullableBitmap16 = p.bitmap(Bitmap16MaskMap.adapter).getOptionalNullable(16386u, "NullableBitmap16")
        if (nullableBitmap16.isPresent) found.add(16386u)
        val nullableBitmap32 = p.bitmap(Bitmap32MaskMap.adapter).getOptionalNullable(16387u, "NullableBitmap32")
        if (nullableBitmap32.isPresent) found.add(16387u)
        val nullableBitmap64 = p.bitmap(Bitmap64MaskMap.adapter).getOptionalNullable(16388u, "NullableBitmap64")
        if (nullableBitmap64.isPresent) found.add(16388u)
        val nullableInt8u = p.ubyte.getOptionalNullable(16389u, "NullableInt8u")
        if (nullableInt8u.isPresent) found.add(16389u)
        val nullableInt16u = p.ushort.getOptionalNullable(16390u, "NullableInt16u")
        if (nullableInt16u.isPresent) found.add(16390u)
        val nullableInt24u = p.uint.getOptionalNullable(16391u, "NullableInt24u")
        if (nullableInt24u.isPresent) found.add(16391u)
        val nullableInt32u = p.uint.getOptionalNullable(16392u, "NullableInt32u")
        if (nullableInt32u.isPresent) found.add(16392u)
        val nullableInt40u = p.ulong.getOptionalNullable(16393u, "NullableInt40u")
        if (nullableInt40u.isPresent) found.add(16393u)
        val nullableInt48u = p.ulong.getOptionalNullable(16394u, "NullableInt48u")
        if (nullableInt48u.isPresent) found.add(16394u)
        val nullableInt56u = p.ulong.getOptionalNullable(16395u, "NullableInt56u")
        if (nullableInt56u.isPresent) found.add(16395u)
        val nullableInt64u = p.ulong.getOptionalNullable(16396u, "NullableInt64u")
        if (nullableInt64u.isPresent) found.add(16396u)
        val nullableInt8s = p.byte.getOptionalNullable(16397u, "NullableInt8s")
        if (nullableInt8s.isPresent) found.add(16397u)
        val nullableInt16s = p.short.getOptionalNullable(16398u, "NullableInt16s")
        if (nullableInt16s.isPresent) found.add(16398u)
        val nullableInt24s = p.int.getOptionalNullable(16399u, "NullableInt24s")
        if (nullableInt24s.isPresent) found.add(16399u)
        val nullableInt32s = p.int.getOptionalNullable(16400u, "NullableInt32s")
        if (nullableInt32s.isPresent) found.add(16400u)
        val nullableInt40s = p.long.getOptionalNullable(16401u, "NullableInt40s")
        if (nullableInt40s.isPresent) found.add(16401u)
        val nullableInt48s = p.long.getOptionalNullable(16402u, "NullableInt48s")
        if (nullableInt48s.isPresent) found.add(16402u)
        val nullableInt56s = p.long.getOptionalNullable(16403u, "NullableInt56s")
        if (nullableInt56s.isPresent) found.add(16403u)
        val nullableInt64s = p.long.getOptionalNullable(16404u, "NullableInt64s")
        if (nullableInt64s.isPresent) found.add(16404u)
        val nullableEnum8 = p.ubyte.getOptionalNullable(16405u, "NullableEnum8")
        if (nullableEnum8.isPresent) found.add(16405u)
        val nullableEnum16 = p.ushort.getOptionalNullable(16406u, "NullableEnum16")
        if (nullableEnum16.isPresent) found.add(16406u)
        val nullableFloatSingle = p.float.getOptionalNullable(16407u, "NullableFloatSingle")
        if (nullableFloatSingle.isPresent) found.add(16407u)
        val nullableFloatDouble = p.double.getOptionalNullable(16408u, "NullableFloatDouble")
        if (nullableFloatDouble.isPresent) found.add(16408u)
        val nullableOctetString = p.bytearray.getOptionalNullable(16409u, "NullableOctetString")
        if (nullableOctetString.isPresent) found.add(16409u)
        val nullableCharString = p.string.getOptionalNullable(16414u, "NullableCharString")
        if (nullableCharString.isPresent) found.add(16414u)
        val nullableEnumAttr = p.enum(SimpleEnum.adapter).getOptionalNullable(16420u, "NullableEnumAttr")
        if (nullableEnumAttr.isPresent) found.add(16420u)
        val nullableStruct = p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getOptionalNullable(16421u, "NullableStruct")
        if (nullableStruct.isPresent) found.add(16421u)
        val nullableRangeRestrictedInt8u = p.ubyte.getOptionalNullable(16422u, "NullableRangeRestrictedInt8u")
        if (nullableRangeRestrictedInt8u.isPresent) found.add(16422u)
        val nullableRangeRestrictedInt8s = p.byte.getOptionalNullable(16423u, "NullableRangeRestrictedInt8s")
        if (nullableRangeRestrictedInt8s.isPresent) found.add(16423u)
        val nullableRangeRestrictedInt16u = p.ushort.getOptionalNullable(16424u, "NullableRangeRestrictedInt16u")
        if (nullableRangeRestrictedInt16u.isPresent) found.add(16424u)
        val nullableRangeRestrictedInt16s = p.short.getOptionalNullable(16425u, "NullableRangeRestrictedInt16s")
        if (nullableRangeRestrictedInt16s.isPresent) found.add(16425u)
        val writeOnlyInt8u = p.ubyte.getOptionalNullable(16426u, "WriteOnlyInt8u")
        if (writeOnlyInt8u.isPresent) found.add(16426u)
        val nullableGlobalEnum = p.enum(TestGlobalEnum.adapter).getOptionalNullable(16435u, "NullableGlobalEnum")
        if (nullableGlobalEnum.isPresent) found.add(16435u)
        val nullableGlobalStruct = p.struct(TestGlobalStruct.Adapter) { TestGlobalStruct() }.getOptionalNullable(16436u, "NullableGlobalStruct")
        if (nullableGlobalStruct.isPresent) found.add(16436u)
        // Read last among the optional attributes, so when present its id lands in found just
        // before the appended global ids.
        val meiInt8u = p.ubyte.getOptionalNullable(4294070017u, "MeiInt8u")
        if (meiInt8u.isPresent) found.add(4294070017u)
        // Arguments are positional and must follow AttributesImpl's parameter order exactly. A
        // misplaced line would store a value under the wrong property, and same-typed neighbours
        // such as int24u and int32u would still compile. The last five values use non-optional
        // getters. attributeList is found plus 0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu and 0xFFFDu,
        // which equal the global ids 65528, 65529, 65531, 65532 and 65533, so those ids always
        // appear.
        return AttributesImpl(
          boolean_.getOrNull(),
          bitmap8.getOrNull(),
          bitmap16.getOrNull(),
          bitmap32.getOrNull(),
          bitmap64.getOrNull(),
          int8u.getOrNull(),
          int16u.getOrNull(),
          int24u.getOrNull(),
          int32u.getOrNull(),
          int40u.getOrNull(),
          int48u.getOrNull(),
          int56u.getOrNull(),
          int64u.getOrNull(),
          int8s.getOrNull(),
          int16s.getOrNull(),
          int24s.getOrNull(),
          int32s.getOrNull(),
          int40s.getOrNull(),
          int48s.getOrNull(),
          int56s.getOrNull(),
          int64s.getOrNull(),
          enum8.getOrNull(),
          enum16.getOrNull(),
          floatSingle.getOrNull(),
          floatDouble.getOrNull(),
          octetString.getOrNull(),
          listInt8u.getOrNull(),
          listOctetString.getOrNull(),
          listStructOctetString.getOrNull(),
          longOctetString.getOrNull(),
          charString.getOrNull(),
          longCharString.getOrNull(),
          epochUs.getOrNull(),
          epochS.getOrNull(),
          vendorId.getOrNull(),
          listNullablesAndOptionalsStruct.getOrNull(),
          enumAttr.getOrNull(),
          structAttr.getOrNull(),
          rangeRestrictedInt8u.getOrNull(),
          rangeRestrictedInt8s.getOrNull(),
          rangeRestrictedInt16u.getOrNull(),
          rangeRestrictedInt16s.getOrNull(),
          listLongOctetString.getOrNull(),
          listFabricScoped.getOrNull(),
          timedWriteBoolean.getOrNull(),
          generalErrorBoolean.getOrNull(),
          clusterErrorBoolean.getOrNull(),
          globalEnum.getOrNull(),
          globalStruct.getOrNull(),
          unsupportedAttributeRequiringAdminPrivilege.getOrNull(),
          unsupported.getOrNull(),
          readFailureCode.getOrNull(),
          failureInt32U.getOrNull(),
          nullableBoolean.getOrNull(),
          nullableBitmap8.getOrNull(),
          nullableBitmap16.getOrNull(),
          nullableBitmap32.getOrNull(),
          nullableBitmap64.getOrNull(),
          nullableInt8u.getOrNull(),
          nullableInt16u.getOrNull(),
          nullableInt24u.getOrNull(),
          nullableInt32u.getOrNull(),
          nullableInt40u.getOrNull(),
          nullableInt48u.getOrNull(),
          nullableInt56u.getOrNull(),
          nullableInt64u.getOrNull(),
          nullableInt8s.getOrNull(),
          nullableInt16s.getOrNull(),
          nullableInt24s.getOrNull(),
          nullableInt32s.getOrNull(),
          nullableInt40s.getOrNull(),
          nullableInt48s.getOrNull(),
          nullableInt56s.getOrNull(),
          nullableInt64s.getOrNull(),
          nullableEnum8.getOrNull(),
          nullableEnum16.getOrNull(),
          nullableFloatSingle.getOrNull(),
          nullableFloatDouble.getOrNull(),
          nullableOctetString.getOrNull(),
          nullableCharString.getOrNull(),
          nullableEnumAttr.getOrNull(),
          nullableStruct.getOrNull(),
          nullableRangeRestrictedInt8u.getOrNull(),
          nullableRangeRestrictedInt8s.getOrNull(),
          nullableRangeRestrictedInt16u.getOrNull(),
          nullableRangeRestrictedInt16s.getOrNull(),
          writeOnlyInt8u.getOrNull(),
          nullableGlobalEnum.getOrNull(),
          nullableGlobalStruct.getOrNull(),
          meiInt8u.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.uint.get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * Writes a snapshot as one cluster payload. With strictOperationValidation off, every
       * attribute is written; with it on, only the ids listed in value.attributeList are written.
       * Example: strict on with attributeList [5u, 65528u] writes int8u and then the five global
       * fields, which are written in every case.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        // MutableAttributes snapshots are handed to their own adapter and return from here, so
        // none of the per-attribute writes below run for them. The smart cast lets value be passed
        // as MutableAttributes.
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        // Wraps under the cluster id before any field is written, pairing with unwrapPayload(id)
        // in read.
        writer.wrapPayload(id)
        // This guard repeats for every optional attribute. A new attribute needs its own guarded
        // block with the same id in both the check and the write; otherwise strict filtering and
        // the id actually written would disagree.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.boolean.write(0u, value.boolean_)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.bitmap(Bitmap8MaskMap.adapter).write(1u, value.bitmap8)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.bitmap(Bitmap16MaskMap.adapter).write(2u, value.bitmap16)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.bitmap(Bitmap32MaskMap.adapter).write(3u, value.bitmap32)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.bitmap(Bitmap64MaskMap.adapter).write(4u, value.bitmap64)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.ubyte.write(5u, value.int8u)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.ushort.write(6u, value.int16u)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.uint.write(7u, value.int24u)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.uint.write(8u, value.int32u)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          writer.ulong.write(9u, value.int40u)
        }
        if (!writer.strictOperationValidation || 10u in value.attributeList) {
          writer.ulong.write(10u, value.int48u)
        }
        if (!writer.strictOperationValidation || 11u in value.attributeList) {
          writer.ulong.write(11u, value.int56u)
        }
        if (!writer.strictOperationValidation || 12u in value.attributeList) {
          writer.ulong.write(12u, value.int64u)
        }
        if (!writer.strictOperationValidation || 13u in value.attributeList) {
          writer.byte.write(13u, value.int8s)
        }
        if (!writer.strictOperationValidation || 14u in value.attributeList) {
          writer.short.write(14u, value.int16s)
        }
        if (!writer.strictOperationValidation || 15u in value.attributeList) {
          writer.int.write(15u, value.int24s)
        }
        if (!writer.strictOperationValidation || 16u in value.attributeList) {
          writer.int.write(16u, value.int32s)
        }
        if (!writer.strictOperationValidation || 17u in value.attributeList) {
          writer.long.write(17u, value.int40s)
        }
        if (!writer.strictOperationValidation || 18u in value.attributeList) {
          writer.long.write(18u, value.int48s)
        }
        if (!writer.strictOperationValidation || 19u in value.attributeList) {
          writer.long.write(19u, value.int56s)
        }
        if (!writer.strictOperationValidation || 20u in value.attributeList) {
          writer.long.write(20u, value.int64s)
        }
        if (!writer.strictOperationValidation || 21u in value.attributeList) {
          writer.ubyte.write(21u, value.enum8)
        }
        if (!writer.strictOperationValidation || 22u in value.attributeList) {
          writer.ushort.write(22u, value.enum16)
        }
        if (!writer.strictOperationValidation || 23u in value.attributeList) {
          writer.float.write(23u, value.floatSingle)
        }
        if (!writer.strictOperationValidation || 24u in value.attributeList) {
          writer.double.write(24u, value.floatDouble)
        }
        if (!writer.strictOperationValidation || 25u in value.attributeList) {
          writer.bytearray.write(25u, value.octetString)
        }
        if (!writer.strictOperationValidation || 26u in value.attributeList) {
          // List attributes use writeList instead of write, under the same guard.
          writer.ubyte.writeList(26u, value.listInt8u)
        }
        if (!writer.strictOperationValidation || 27u in value.attributeList) {
          writer.bytearray.writeList(27u, value.listOctetString)
        }
        if (!writer.strictOperationValidation || 28u in value.attributeList) {
          // Struct lists are written through writer.struct with the element adapter, matching the
          // adapter map that read passes to readPayload.
          writer.struct(TestListStructOctet.Adapter).writeList(28u, value.listStructOctetString)
        }
        if (!writer.strictOperationValidation || 29u in value.attributeList) {
          writer.bytearray.write(29u, value.longOctetString)
        }
        if (!writer.strictOperationValidation || 30u in value.attributeList) {
          writer.string.write(30u, value.charString)
        }
        if (!writer.strictOperationValidation || 31u in value.attributeList) {
          writer.string.write(31u, value.longCharString)
        }
        if (!writer.strictOperationValidation || 32u in value.attributeList) {
          writer.ulong.write(32u, value.epochUs)
        }
        if (!writer.strictOperationValidation || 33u in value.attributeList) {
          writer.uint.write(33u, value.epochS)
        }
        if (!writer.strictOperationValidation || 34u in value.attributeList) {
          writer.ushort.write(34u, value.vendorId)
        }
        if (!writer.strictOperationValidation || 35u in value.attributeList) {
          writer.struct(NullablesAndOptionalsStruct.Adapter).writeList(35u, value.listNullablesAndOptionalsStruct)
        }
        if (!writer.strictOperationValidation || 36u in value.attributeList) {
          writer.enum(SimpleEnum.adapter).write(36u, value.enumAttr)
        }
        if (!writer.strictOperationValidation || 37u in value.attributeList) {
          writer.struct(SimpleStruct.Adapter).write(37u, value.structAttr)
        }
        if (!writer.strictOperationValidation || 38u in value.attributeList) {
          writer.ubyte.write(38u, value.rangeRestrictedInt8u)
        }
        if (!writer.strictOperationValidation || 39u in value.attributeList) {
          writer.byte.write(39u, value.rangeRestrictedInt8s)
        }
        if (!writer.strictOperationValidation || 40u in value.attributeList) {
          writer.ushort.write(40u, value.rangeRestrictedInt16u)
        }
        if (!writer.strictOperationValidation || 41u in value.attributeList) {
          writer.short.write(41u, value.rangeRestrictedInt16s)
        }
        if (!writer.strictOperationValidation || 42u in value.attributeList) {
          writer.bytearray.writeList(42u, value.listLongOctetString)
        }
        if (!writer.strictOperationValidation || 43u in value.attributeList) {
          writer.struct(TestFabricScoped.Adapter).writeList(43u, value.listFabricScoped)
        }
        if (!writer.strictOperationValidation || 48u in value.attributeList) {
          writer.boolean.write(48u, value.timedWriteBoolean)
        }
        if (!writer.strictOperationValidation || 49u in value.attributeList) {
          writer.boolean.write(49u, value.generalErrorBoolean)
        }
        if (!writer.strictOperationValidation || 50u in value.attributeList) {
          writer.boolean.write(50u, value.clusterErrorBoolean)
        }
        if (!writer.strictOperationValidation || 51u in value.attributeList) {
          writer.enum(TestGlobalEnum.adapter).write(51u, value.globalEnum)
        }
        if (!writer.strictOperationValidation || 52u in value.attributeList) {
          writer.struct(TestGlobalStruct.Adapter).write(52u, value.globalStruct)
        }
        if (!writer.strictOperationValidation || 254u in value.attributeList) {
          writer.boolean.write(254u, value.unsupportedAttributeRequiringAdminPrivilege)
        }
        if (!writer.strictOperationValidation || 255u in value.attributeList) {
          writer.boolean.write(255u, value.unsupported)
        }
        if (!writer.strictOperationValidation || 12288u in value.attributeList) {
          writer.ubyte.write(12288u, value.readFailureCode)
        }
        if (!writer.strictOperationValidation || 12289u in value.attributeList) {
          writer.uint.write(12289u, value.failureInt32U)
        }
        if (!writer.strictOperationValidation || 16384u in value.attributeList) {
          writer.boolean.write(16384u, value.nullableBoolean)
        }
        if (!writer.strictOperationValidation || 16385u in value.attributeList) {
          writer.bitmap(Bitmap8MaskMap.adapter).write(16385u, value.nullableBitmap8)
        }
        if (!writer.strictOperationValidation || 16386u in value.attributeList) {
          writer.bitmap(Bitmap16MaskMap.adapter).write(16386u, value.nullableBitmap16)
        }
        if (!writer.strictOperationValidation || 16387u in value.attributeList) {
          writer.bitmap(Bitmap32MaskMap.adapter).write(16387u, value.nullableBitmap32)
        }
        if (!writer.strictOperationValidation || 16388u in value.attributeList) {
          writer.bitmap(Bitmap64MaskMap.adapter).write(16388u, value.nullableBitmap64)
        }
        if (!writer.strictOperationValidation || 16389u in value.attributeList) {
          writer.ubyte.write(16389u, value.nullableInt8u)
        }
        if (!writer.strictOperationValidation || 16390u in value.attributeList) {
          writer.ushort.write(16390u, value.nullableInt16u)
        }
        if (!writer.strictOperationValidation || 16391u in value.attributeList) {
          writer.uint.write(16391u, value.nullableInt24u)
        }
        if (!writer.strictOperationValidation || 16392u in value.attributeList) {
          writer.uint.write(16392u, value.nullableInt32u)
        }
        if (!writer.strictOperationValidation || 16393u in value.attributeList) {
          writer.ulong.write(16393u, value.nullableInt40u)
        }
        if (!writer.strictOperationValidation || 16394u in value.attributeList) {
          writer.ulong.write(16394u, value.nullableInt48u)
        }
        if (!writer.strictOperationValidation || 16395u in value.attributeList) {
          writer.ulong.write(16395u, value.nullableInt56u)
        }
        if (!writer.strictOperationValidation || 16396u in value.attributeList) {
          writer.ulong.write(16396u, value.nullableInt64u)
        }
        if (!writer.strictOperationValidation || 16397u in value.attributeList) {
          writer.byte.write(16397u, value.nullableInt8s)
        }
        if (!writer.strictOperationValidation || 16398u in value.attributeList) {
          writer.short.write(16398u, value.nullableInt16s)
        }
        if (!writer.strictOperationValidation || 16399u in value.attributeList) {
          writer.int.write(16399u, value.nullableInt24s)
        }
        if (!writer.strictOperationValidation || 16400u in value.attributeList) {
          writer.int.write(16400u, value.nullableInt32s)
        }
        if (!writer.strictOperationValidation || 16401u in value.attributeList) {
          writer.long.write(16401u, value.nullableInt40s)
        }
        if (!writer.strictOperationValidation || 16402u in value.attributeList) {
          writer.long.write(16402u, value.nullableInt48s)
        }
        if (!writer.strictOperationValidation || 16403u in value.attributeList) {
          writer.long.write(16403u, value.nullableInt56s)
        }
        if (!writer.strictOperationValidation || 16404u in value.attributeList) {
          writer.long.write(16404u, value.nullableInt64s)
        }
        if (!writer.strictOperationValidation || 16405u in value.attributeList) {
          writer.ubyte.write(16405u, value.nullableEnum8)
        }
        if (!writer.strictOperationValidation || 16406u in value.attributeList) {
          writer.ushort.write(16406u, value.nullableEnum16)
        }
        if (!writer.strictOperationValidation || 16407u in value.attributeList) {
          writer.float.write(16407u, value.nullableFloatSingle)
        }
        if (!writer.strictOperationValidation || 16408u in value.attributeList) {
          writer.double.write(16408u, value.nullableFloatDouble)
        }
        if (!writer.strictOperationValidation || 16409u in value.attributeList) {
          writer.bytearray.write(16409u, value.nullableOctetString)
        }
        if (!writer.strictOperationValidation || 16414u in value.attributeList) {
          writer.string.write(16414u, value.nullableCharString)
        }
        if (!writer.strictOperationValidation || 16420u in value.attributeList) {
          writer.enum(SimpleEnum.adapter).write(16420u, value.nullableEnumAttr)
        }
        if (!writer.strictOperationValidation || 16421u in value.attributeList) {
          writer.struct(SimpleStruct.Adapter).write(16421u, value.nullableStruct)
        }
        if (!writer.strictOperationValidation || 16422u in value.attributeList) {
          writer.ubyte.write(16422u, value.nullableRangeRestrictedInt8u)
        }
        if (!writer.strictOperationValidation || 16423u in value.attributeList) {
          writer.byte.write(16423u, value.nullableRangeRestrictedInt8s)
        }
        if (!writer.strictOperationValidation || 16424u in value.attributeList) {
          writer.ushort.write(16424u, value.nullableRangeRestrictedInt16u)
        }
        if (!writer.strictOperationValidation || 16425u in value.attributeList) {
          writer.short.write(16425u, value.nullableRangeRestrictedInt16s)
        }
        if (!writer.strictOperationValidation || 16426u in value.attributeList) {
          // writeOnlyInt8u is guarded and written like any other attribute; nothing here treats it
          // differently from the readable ones.
          writer.ubyte.write(16426u, value.writeOnlyInt8u)
        }
        if (!writer.strictOperationValidation || 16435u in value.attributeList) {
          writer.enum(TestGlobalEnum.adapter).write(16435u, value.nullableGlobalEnum)
        }
        if (!writer.strictOperationValidation || 16436u in value.attributeList) {
          writer.struct(TestGlobalStruct.Adapter).write(16436u, value.nullableGlobalStruct)
        }
        // The guard checks the large meiInt8u id in the same way; the UInt comparison keeps it
        // exact.
        if (!writer.strictOperationValidation || 4294070017u in value.attributeList) {
          writer.ubyte.write(4294070017u, value.meiInt8u)
        }
        // Global fields are written unconditionally, even under strict validation and even when
        // attributeList omits their ids.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // attributeList is written as stored, so a snapshot from read writes back the ids it
        // found, including the five appended global ids.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * Immutable snapshot with a default for every property: each attribute null, empty command
   * lists, featureMap 0u, clusterRevision 1u, and an attributeList naming all ids. Because of that
   * list, a strict write of a default instance includes every attribute. The class is open so
   * MutableAttributes can extend it.
   */
  public open class AttributesImpl(
    override val boolean_: Boolean? = null,
    override val bitmap8: Bitmap8MaskMap? = null,
    override val bitmap16: Bitmap16MaskMap? = null,
    override val bitmap32: Bitmap32MaskMap? = null,
    override val bitmap64: Bitmap64MaskMap? = null,
    override val int8u: UByte? = null,
    override val int16u: UShort? = null,
    override val int24u: UInt? = null,
    override val int32u: UInt? = null,
    override val int40u: ULong? = null,
    override val int48u: ULong? = null,
    override val int56u: ULong? = null,
    override val int64u: ULong? = null,
    override val int8s: Byte? = null,
    override val int16s: Short? = null,
    override val int24s: Int? = null,
    override val int32s: Int? = null,
    override val int40s: Long? = null,
    override val int48s: Long? = null,
    override val int56s: Long? = null,
    override val int64s: Long? = null,
    override val enum8: UByte? = null,
    override val enum16: UShort? = null,
    override val floatSingle: Float? = null,
    override val floatDouble: Double? = null,
    override val octetString: ByteArray? = null,
    override val listInt8u: List<UByte>? = null,
    override val listOctetString: List<ByteArray>? = null,
    override val listStructOctetString: List<TestListStructOctet>? = null,
    override val longOctetString: ByteArray? = null,
    override val charString: String? = null,
    override val longCharString: String? = null,
    override val epochUs: ULong? = null,
    override val epochS: UInt? = null,
    override val vendorId: UShort? = null,
    override val listNullablesAndOptionalsStruct: List<NullablesAndOptionalsStruct>? = null,
    override val enumAttr: SimpleEnum? = null,
    override val structAttr: SimpleStruct? = null,
    override val rangeRestrictedInt8u: UByte? = null,
    override val rangeRestrictedInt8s: Byte? = null,
    override val rangeRestrictedInt16u: UShort? = null,
    override val rangeRestrictedInt16s: Short? = null,
    override val listLongOctetString: List<ByteArray>? = null,
    override val listFabricScoped: List<TestFabricScoped>? = null,
    override val timedWriteBoolean: Boolean? = null,
    override val generalErrorBoolean: Boolean? = null,
    override val clusterErrorBoolean: Boolean? = null,
    override val globalEnum: TestGlobalEnum? = null,
    override val globalStruct: TestGlobalStruct? = null,
    override val unsupportedAttributeRequiringAdminPrivilege: Boolean? = null,
    override val unsupported: Boolean? = null,
    override val readFailureCode: UByte? = null,
    override val failureInt32U: UInt? = null,
    override val nullableBoolean: Boolean? = null,
    override val nullableBitmap8: Bitmap8MaskMap? = null,
    override val nullableBitmap16: Bitmap16MaskMap? = null,
    override val nullableBitmap32: Bitmap32MaskMap? = null,
    override val nullableBitmap64: Bitmap64MaskMap? = null,
    override val nullableInt8u: UByte? = null,
    override val nullableInt16u: UShort? = null,
    override val nullableInt24u: UInt? = null,
    override val nullableInt32u: UInt? = null,
    override val nullableInt40u: ULong? = null,
    override val nullableInt48u: ULong? = null,
    override val nullableInt56u: ULong? = null,
    override val nullableInt64u: ULong? = null,
    override val nullableInt8s: Byte? = null,
    override val nullableInt16s: Short? = null,
    override val nullableInt24s: Int? = null,
    override val nullableInt32s: Int? = null,
    override val nullableInt40s: Long? = null,
    override val nullableInt48s: Long? = null,
    override val nullableInt56s: Long? = null,
    override val nullableInt64s: Long? = null,
    override val nullableEnum8: UByte? = null,
    override val nullableEnum16: UShort? = null,
    override val nullableFloatSingle: Float? = null,
    override val nullableFloatDouble: Double? = null,
    override val nullableOctetString: ByteArray? = null,
    override val nullableCharString: String? = null,
    override val nullableEnumAttr: SimpleEnum? = null,
    override val nullableStruct: SimpleStruct? = null,
    override val nullableRangeRestrictedInt8u: UByte? = null,
    override val nullableRangeRestrictedInt8s: Byte? = null,
    override val nullableRangeRestrictedInt16u: UShort? = null,
    override val nullableRangeRestrictedInt16s: Short? = null,
    override val writeOnlyInt8u: UByte? = null,
    override val nullableGlobalEnum: TestGlobalEnum? = null,
    override val nullableGlobalStruct: TestGlobalStruct? = null,
    override val meiInt8u: UByte? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 11u, 12u, 13u, 14u, 15u, 16u, 17u, 18u, 19u, 20u, 21u, 22u, 23u, 24u, 25u, 26u, 27u, 28u, 29u, 30u, 31u, 32u, 33u, 34u, 35u, 36u, 37u, 38u, 39u, 40u, 41u, 42u, 43u, 48u, 49u, 50u, 51u, 52u, 254u, 255u, 12288u, 12289u, 16384u, 16385u, 16386u, 16387u, 16388u, 16389u, 16390u, 16391u, 16392u, 16393u, 16394u, 16395u, 16396u, 16397u, 16398u, 16399u, 16400u, 16401u, 16402u, 16403u, 16404u, 16405u, 16406u, 16407u, 16408u, 16409u, 16414u, 16420u, 16421u, 16422u, 16423u, 16424u, 16425u, 16426u, 16435u, 16436u, 4294070017u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    // Copies any Attributes implementation property by property, positionally. The argument order
    // must match the primary constructor, so a new property has to be added at the same position
    // in both.
    public constructor(other: Attributes) : this(other.boolean_, other.bitmap8, other.bitmap16, other.bitmap32, other.bitmap64, other.int8u, other.int16u, other.int24u, other.int32u, other.int40u, other.int48u, other.int56u, other.int64u, other.int8s, other.int16s, other.int24s, other.int32s, other.int40s, other.int48s, other.int56s, other.int64s, other.enum8, other.enum16, other.floatSingle, other.floatDouble, other.octetString, other.listInt8u, other.listOctetString, other.listStructOctetString, other.longOctetString, other.charString, other.longCharString, other.epochUs, other.epochS, other.vendorId, other.listNullablesAndOptionalsStruct, other.enumAttr, other.structAttr, other.rangeRestrictedInt8u, other.rangeRestrictedInt8s, other.rangeRestrictedInt16u, other.rangeRestrictedInt16s, other.listLongOctetString, other.listFabricScoped, other.timedWriteBoolean, other.generalErrorBoolean, other.clusterErrorBoolean, other.globalEnum, other.globalStruct, other.unsupportedAttributeRequiringAdminPrivilege, other.unsupported, other.readFailureCode, other.failureInt32U, other.nullableBoolean, other.nullableBitmap8, other.nullableBitmap16, other.nullableBitmap32, other.nullableBitmap64, other.nullableInt8u, other.nullableInt16u, other.nullableInt24u, other.nullableInt32u, other.nullableInt40u, other.nullableInt48u, other.nullableInt56u, other.nullableInt64u, other.nullableInt8s, other.nullableInt16s, other.nullableInt24s, other.nullableInt32s, other.nullableInt40s, other.nullableInt48s, other.nullableInt56s, other.nullableInt64s, other.nullableEnum8, other.nullableEnum16, other.nullableFloatSingle, other.nullableFloatDouble, other.nullableOctetString, other.nullableCharString, other.nullableEnumAttr, other.nullableStruct, other.nullableRangeRestrictedInt8u, other.nullableRangeRestrictedInt8s, other.nullableRangeRestrictedInt16u, other.nullableRangeRestrictedInt16s, other.writeOnlyInt8u, other.nullableGlobalEnum, other.nullableGlobalStruct, other.meiInt8u, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Equals any Attributes implementation, not only AttributesImpl, whose every property compares
    // equal with ==. UnitTestingImpl.equals relies on this when it compares snapshots.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        boolean_ == other.boolean_ &&
        bitmap8 == other.bitmap8 &&
        bitmap16 == other.bitmap16 &&
        bitmap32 == other.bitmap32 &&
        bitmap64 == other.bitmap64 &&
        int8u == other.int8u &&
        int16u == other.int16u &&
        int24u == other.int24u &&
        int32u == other.int32u &&
        int40u == other.int40u &&
        int48u == other.int48u &&
        int56u == other.int56u &&
        int64u == other.int64u &&
        int8s == other.int8s &&
        int16s == other.int16s &&
        int24s == other.int24s &&
        int32s == other.int32s &&
        int40s == other.int40s &&
        int48s == other.int48s &&
        int56s == other.int56s &&
        int64s == other.int64s &&
        enum8 == other.enum8 &&
        enum16 == other.enum16 &&
        floatSingle == other.floatSingle &&
        floatDouble == other.floatDouble &&
        octetString == other.octetString &&
        listInt8u == other.listInt8u &&
        listOctetString == other.listOctetString &&
        listStructOctetString == other.listStructOctetString &&
        longOctetString == other.longOctetString &&
        charString == other.charString &&
        longCharString == other.longCharString &&
        epochUs == other.epochUs &&
        epochS == other.epochS &&
        vendorId == other.vendorId &&
        listNullablesAndOptionalsStruct == other.listNullablesAndOptionalsStruct &&
        enumAttr == other.enumAttr &&
        structAttr == other.structAttr &&
        rangeRestrictedInt8u == other.rangeRestrictedInt8u &&
        rangeRestrictedInt8s == other.rangeRestrictedInt8s &&
        rangeRestrictedInt16u == other.rangeRestrictedInt16u &&
        rangeRestrictedInt16s == other.rangeRestrictedInt16s &&
        listLongOctetString == other.listLongOctetString &&
        listFabricScoped == other.listFabricScoped &&
        timedWriteBoolean == other.timedWriteBoolean &&
        generalErrorBoolean == other.generalErrorBoolean &&
        clusterErrorBoolean == other.clusterErrorBoolean &&
        globalEnum == other.globalEnum &&
        globalStruct == other.globalStruct &&
        unsupportedAttributeRequiringAdminPrivilege == other.unsupportedAttributeRequiringAdminPrivilege &&
        unsupported == other.unsupported &&
        readFailureCode == other.readFailureCode &&
        failureInt32U == other.failureInt32U &&
        nullableBoolean == other.nullableBoolean &&
        nullableBitmap8 == other.nullableBitmap8 &&
        nullableBitmap16 == other.nullableBitmap16 &&
        nullableBitmap32 == other.nullableBitmap32 &&
        nullableBitmap64 == other.nullableBitmap64 &&
        nullableInt8u == other.nullableInt8u &&
        nullableInt16u == other.nullableInt16u &&
        nullableInt24u == other.nullableInt24u &&
        nullableInt32u == other.nullableInt32u &&
        nullableInt40u == other.nullableInt40u &&
        nullableInt48u == other.nullableInt48u &&
        nullableInt56u == other.nullableInt56u &&
        nullableInt64u == other.nullableInt64u &&
        nullableInt8s == other.nullableInt8s &&
        nullableInt16s == other.nullableInt16s &&
        nullableInt24s == other.nullableInt24s &&
        nullableInt32s == other.nullableInt32s &&
        nullableInt40s == other.nullableInt40s &&
        nullableInt48s == other.nullableInt48s &&
        nullableInt56s == other.nullableInt56s &&
        nullableInt64s == other.nullableInt64s &&
        nullableEnum8 == other.nullableEnum8 &&
        nullableEnum16 == other.nullableEnum16 &&
        nullableFloatSingle == other.nullableFloatSingle &&
        nullableFloatDouble == other.nullableFloatDouble &&
        nullableOctetString == other.nullableOctetString &&
        nullableCharString == other.nullableCharString &&
        nullableEnumAttr == other.nullableEnumAttr &&
        nullableStruct == other.nullableStruct &&
        nullableRangeRestrictedInt8u == other.nullableRangeRestrictedInt8u &&
        nullableRangeRestrictedInt8s == other.nullableRangeRestrictedInt8s &&
        nullableRangeRestrictedInt16u == other.nullableRangeRestrictedInt16u &&
        nullableRangeRestrictedInt16s == other.nullableRangeRestrictedInt16s &&
        writeOnlyInt8u == other.writeOnlyInt8u &&
        nullableGlobalEnum == other.nullableGlobalEnum &&
        nullableGlobalStruct == other.nullableGlobalStruct &&
        meiInt8u == other.meiInt8u &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    // Hashes the same properties, in the same order, that equals compares, by packing them into a
    // list and taking the list's hash.
    override fun hashCode(): Int = listOf<Any?>(boolean_, bitmap8, bitmap16, bitmap32, bitmap64, int8u, int16u, int24u, int32u, int40u, int48u, int56u, int64u, int8s, int16s, int24s, int32s, int40s, int48s, int56s, int64s, enum8, enum16, floatSingle, floatDouble, octetString, listInt8u, listOctetString, listStructOctetString, longOctetString, charString, longCharString, epochUs, epochS, vendorId, listNullablesAndOptionalsStruct, enumAttr, structAttr, rangeRestrictedInt8u, rangeRestrictedInt8s, rangeRestrictedInt16u, rangeRestrictedInt16s, listLongOctetString, listFabricScoped, timedWriteBoolean, generalErrorBoolean, clusterErrorBoolean, globalEnum, globalStruct, unsupportedAttributeRequiringAdminPrivilege, unsupported, readFailureCode, failureInt32U, nullableBoolean, nullableBitmap8, nullableBitmap16, nullableBitmap32, nullableBitmap64, nullableInt8u, nullableInt16u, nullableInt24u, nullableInt32u, nullableInt40u, nullableInt48u, nullableInt56u, nullableInt64u, nullableInt8s, nullableInt16s, nullableInt24s, nullableInt32s, nullableInt40s, nullableInt48s, nullableInt56s, nullableInt64s, nullableEnum8, nullableEnum16, nullableFloatSingle, nullableFloatDouble, nullableOctetString, nullableCharString, nullableEnumAttr, nullableStruct, nullableRangeRestrictedInt8u, nullableRangeRestrictedInt8s, nullableRangeRestrictedInt16u, nullableRangeRestrictedInt16s, writeOnlyInt8u, nullableGlobalEnum, nullableGlobalStruct, meiInt8u, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    // Lists every property as name=value, in constructor order, after the UnitTesting( prefix.
    override fun toString(): String = "UnitTesting(boolean_=$boolean_, bitmap8=$bitmap8, bitmap16=$bitmap16, bitmap32=$bitmap32, bitmap64=$bitmap64, int8u=$int8u, int16u=$int16u, int24u=$int24u, int32u=$int32u, int40u=$int40u, int48u=$int48u, int56u=$int56u, int64u=$int64u, int8s=$int8s, int16s=$int16s, int24s=$int24s, int32s=$int32s, int40s=$int40s, int48s=$int48s, int56s=$int56s, int64s=$int64s, enum8=$enum8, enum16=$enum16, floatSingle=$floatSingle, floatDouble=$floatDouble, octetString=$octetString, listInt8u=$listInt8u, listOctetString=$listOctetString, listStructOctetString=$listStructOctetString, longOctetString=$longOctetString, charString=$charString, longCharString=$longCharString, epochUs=$epochUs, epochS=$epochS, vendorId=$vendorId, listNullablesAndOptionalsStruct=$listNullablesAndOptionalsStruct, enumAttr=$enumAttr, structAttr=$structAttr, rangeRestrictedInt8u=$rangeRestrictedInt8u, rangeRestrictedInt8s=$rangeRestrictedInt8s, rangeRestrictedInt16u=$rangeRestrictedInt16u, rangeRestrictedInt16s=$rangeRestrictedInt16s, listLongOctetString=$listLongOctetString, listFabricScoped=$listFabricScoped, timedWriteBoolean=$timedWriteBoolean, generalErrorBoolean=$generalErrorBoolean, clusterErrorBoolean=$clusterErrorBoolean, globalEnum=$globalEnum, globalStruct=$globalStruct, unsupportedAttributeRequiringAdminPrivilege=$unsupportedAttributeRequiringAdminPrivilege, unsupported=$unsupported, readFailureCode=$readFailureCode, failureInt32U=$failureInt32U, nullableBoolean=$nullableBoolean, nullableBitmap8=$nullableBitmap8, nullableBitmap16=$nullableBitmap16, nullableBitmap32=$nullableBitmap32, nullableBitmap64=$nullableBitmap64, nullableInt8u=$nullableInt8u, nullableInt16u=$nullableInt16u, nullableInt24u=$nullableInt24u, nullableInt32u=$nullableInt32u, nullableInt40u=$nullableInt40u, nullableInt48u=$nullableInt48u, nullableInt56u=$nullableInt56u, nullableInt64u=$nullableInt64u, nullableInt8s=$nullableInt8s, nullableInt16s=$nullableInt16s, nullableInt24s=$nullableInt24s, nullableInt32s=$nullableInt32s, nullableInt40s=$nullableInt40s, nullableInt48s=$nullableInt48s, nullableInt56s=$nullableInt56s, nullableInt64s=$nullableInt64s, nullableEnum8=$nullableEnum8, nullableEnum16=$nullableEnum16, nullableFloatSingle=$nullableFloatSingle, nullableFloatDouble=$nullableFloatDouble, nullableOctetString=$nullableOctetString, nullableCharString=$nullableCharString, nullableEnumAttr=$nullableEnumAttr, nullableStruct=$nullableStruct, nullableRangeRestrictedInt8u=$nullableRangeRestrictedInt8u, nullableRangeRestrictedInt8s=$nullableRangeRestrictedInt8s, nullableRangeRestrictedInt16u=$nullableRangeRestrictedInt16u, nullableRangeRestrictedInt16s=$nullableRangeRestrictedInt16s, writeOnlyInt8u=$writeOnlyInt8u, nullableGlobalEnum=$nullableGlobalEnum, nullableGlobalStruct=$nullableGlobalStruct, meiInt8u=$meiInt8u, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Reading builds a full snapshot through Attributes.Adapter and copies it into a
     * MutableAttributes, so its attributeList reflects what the payload held.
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
   * Each entry carries its number as a ULong value. UnknownValue uses ULong.MAX_VALUE, far outside
   * the 0 to 3 used by the named entries.
   */
  public enum class SimpleEnum(override val value: ULong) : ClusterEnum {
    Unspecified(0uL),
    ValueA(1uL),
    ValueB(2uL),
    ValueC(3uL),
    UnknownValue(ULong.MAX_VALUE);

    /**
     * traitId comes from the cluster id, and typeName matches the enumDescriptor name below.
     */
    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "SimpleEnum"

    public companion object {
      /**
       * The adapter is built from values() and the descriptor from entries, so both include
       * UnknownValue and both pick up a new entry with no other edit.
       */
      public val adapter: EnumAdapter<SimpleEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "SimpleEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Same pattern as SimpleEnum: numbered entries 0 to 2 and UnknownValue at ULong.MAX_VALUE, with
   * an adapter and a descriptor derived from the entry list.
   */
  public enum class TestGlobalEnum(override val value: ULong) : ClusterEnum {
    SomeValue(0uL),
    SomeOtherValue(1uL),
    FinalValue(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "TestGlobalEnum"

    public companion object {
      public val adapter: EnumAdapter<TestGlobalEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "TestGlobalEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Four flags mapped to masks taken from MaskValues6. Equality, hashing and toRaw all go through
   * the adapter, so two instances with the same flags compare equal.
   */
  public class Bitmap8MaskMap(
    public val maskVal1: Boolean = false,
    public val maskVal2: Boolean = false,
    public val maskVal3: Boolean = false,
    public val maskVal4: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Bitmap8MaskMap") {
    /**
     * Converts the flags to a Bitmap with the adapter, then Bitmap.toRaw gives the number. equals
     * and hashCode call this on each use; nothing is cached.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Compares raw values rather than the flag fields directly. The result is the same as a field
     * comparison as long as the adapter gives each flag its own mask.
     */
    override fun equals(other: Any?): Boolean = other is Bitmap8MaskMap && toRaw() == other.toRaw()

    /**
     * Hashes the raw value, consistent with equals.
     */
    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Bitmap8MaskMap(maskVal1=$maskVal1, maskVal2=$maskVal2, maskVal3=$maskVal3, maskVal4=$maskVal4)"

    public companion object {
      /**
       * Converts both ways through a MutableBitmap keyed by mask value. toRaw sets one entry per
       * flag and toRuntime reads the same four masks back, so a round trip keeps all four flags,
       * and bits outside those masks do not reach the object.
       */
      public val adapter: BitmapAdapter<Bitmap8MaskMap> = object : BitmapAdapter<Bitmap8MaskMap> {
        override fun toRaw(value: Bitmap8MaskMap): Bitmap {
          val bits = MutableBitmap()
          bits[MaskValues6.MaskVal1.value] = value.maskVal1
          bits[MaskValues6.MaskVal2.value] = value.maskVal2
          bits[MaskValues6.MaskVal3.value] = value.maskVal3
          bits[MaskValues6.MaskVal4.value] = value.maskVal4
          return bits
        }

        override fun toRuntime(value: Bitmap): Bitmap8MaskMap =
          Bitmap8MaskMap(value[MaskValues6.MaskVal1.value], value[MaskValues6.MaskVal2.value], value[MaskValues6.MaskVal3.value], value[MaskValues6.MaskVal4.value])
      }
      /**
       * Names and masks come from the MaskValues6 entries, the same source the adapter uses, so
       * the two stay aligned.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Bitmap8MaskMap"
        override val values: Map<ULong, EnumEntry> = MaskValues6.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Same layout as Bitmap8MaskMap but with masks from MaskValues14. The flag names match, yet the
   * masks come from a different enum, so the raw value need not equal the 8-bit map's for the same
   * flags.
   */
  public class Bitmap16MaskMap(
    public val maskVal1: Boolean = false,
    public val maskVal2: Boolean = false,
    public val maskVal3: Boolean = false,
    public val maskVal4: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Bitmap16MaskMap") {
    /**
     * Same raw-value path as Bitmap8MaskMap.toRaw, through this type's own adapter.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is Bitmap16MaskMap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Bitmap16MaskMap(maskVal1=$maskVal1, maskVal2=$maskVal2, maskVal3=$maskVal3, maskVal4=$maskVal4)"

    public companion object {
      public val adapter: BitmapAdapter<Bitmap16MaskMap> = object : BitmapAdapter<Bitmap16MaskMap> {
        override fun toRaw(value: Bitmap16MaskMap): Bitmap {
          val bits = MutableBitmap()
          bits[MaskValues14.MaskVal1.value] = value.maskVal1
          bits[MaskValues14.MaskVal2.value] = value.maskVal2
          bits[MaskValues14.MaskVal3.value] = value.maskVal3
          bits[MaskValues14.MaskVal4.value] = value.maskVal4
          return bits
        }

        override fun toRuntime(value: Bitmap): Bitmap16MaskMap =
          Bitmap16MaskMap(value[MaskValues14.MaskVal1.value], value[MaskValues14.MaskVal2.value], value[MaskValues14.MaskVal3.value], value[MaskValues14.MaskVal4.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Bitmap16MaskMap"
        override val values: Map<ULong, EnumEntry> = MaskValues14.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Same layout again, with masks from MaskValues30.
   */
  public class Bitmap32MaskMap(
    public val maskVal1: Boolean = false,
    public val maskVal2: Boolean = false,
    public val maskVal3: Boolean = false,
    public val maskVal4: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Bitmap32MaskMap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is Bitmap32MaskMap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Bitmap32MaskMap(maskVal1=$maskVal1, maskVal2=$maskVal2, maskVal3=$maskVal3, maskVal4=$maskVal4)"

    public companion object {
      public val adapter: BitmapAdapter<Bitmap32MaskMap> = object : BitmapAdapter<Bitmap32MaskMap> {
        override fun toRaw(value: Bitmap32MaskMap): Bitmap {
          val bits = MutableBitmap()
          bits[MaskValues30.MaskVal1.value] = value.maskVal1
          bits[MaskValues30.MaskVal2.value] = value.maskVal2
          bits[MaskValues30.MaskVal3.value] = value.maskVal3
          bits[MaskValues30.MaskVal4.value] = value.maskVal4
          return bits
        }

        override fun toRuntime(value: Bitmap): Bitmap32MaskMap =
          Bitmap32MaskMap(value[MaskValues30.MaskVal1.value], value[MaskValues30.MaskVal2.value], value[MaskValues30.MaskVal3.value], value[MaskValues30.MaskVal4.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Bitmap32MaskMap"
        override val values: Map<ULong, EnumEntry> = MaskValues30.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Same layout with masks from MaskValues62; toRaw returns a ULong, which holds a 64-bit value.
   */
  public class Bitmap64MaskMap(
    public val maskVal1: Boolean = false,
    public val maskVal2: Boolean = false,
    public val maskVal3: Boolean = false,
    public val maskVal4: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Bitmap64MaskMap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is Bitmap64MaskMap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Bitmap64MaskMap(maskVal1=$maskVal1, maskVal2=$maskVal2, maskVal3=$maskVal3, maskVal4=$maskVal4)"

    public companion object {
      public val adapter: BitmapAdapter<Bitmap64MaskMap> = object : BitmapAdapter<Bitmap64MaskMap> {
        override fun toRaw(value: Bitmap64MaskMap): Bitmap {
          val bits = MutableBitmap()
          bits[MaskValues62.MaskVal1.value] = value.maskVal1
          bits[MaskValues62.MaskVal2.value] = value.maskVal2
          bits[MaskValues62.MaskVal3.value] = value.maskVal3
          bits[MaskValues62.MaskVal4.value] = value.maskVal4
          return bits
        }

        override fun toRuntime(value: Bitmap): Bitmap64MaskMap =
          Bitmap64MaskMap(value[MaskValues62.MaskVal1.value], value[MaskValues62.MaskVal2.value], value[MaskValues62.MaskVal3.value], value[MaskValues62.MaskVal4.value])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Bitmap64MaskMap"
        override val values: Map<ULong, EnumEntry> = MaskValues62.entries.toBitmapDescriptor()
      }
    }
  }

  /**
   * Three flags on the literal masks 0x1, 0x2 and 0x4, one bit each. Example: with valueA and
   * valueC set, toRaw marks 0x1 and 0x4 true and 0x2 false, and toRuntime reads those same three
   * keys back.
   */
  public class SimpleBitmap(
    public val valueA: Boolean = false,
    public val valueB: Boolean = false,
    public val valueC: Boolean = false,
  ) : ClusterBitmap(id.traitId, "SimpleBitmap") {
    /**
     * Follows the mask maps' pattern: equality and hashing use the raw value.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is SimpleBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "SimpleBitmap(valueA=$valueA, valueB=$valueB, valueC=$valueC)"

    public companion object {
      public val adapter: BitmapAdapter<SimpleBitmap> = object : BitmapAdapter<SimpleBitmap> {
        override fun toRaw(value: SimpleBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.valueA
          bits[0x2uL] = value.valueB
          bits[0x4uL] = value.valueC
          return bits
        }

        // Reads exactly the three literal masks; any other bit in value is ignored.
        override fun toRuntime(value: Bitmap): SimpleBitmap =
          SimpleBitmap(value[0x1uL], value[0x2uL], value[0x4uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "SimpleBitmap"
        // This descriptor is written out by hand, so its masks must be kept equal to the ones in
        // the adapter above.
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("ValueA", 0x1uL), 0x2uL to EnumEntry("ValueB", 0x2uL), 0x4uL to EnumEntry("ValueC", 0x4uL))
      }
    }
  }

  /**
   * Two flags on masks 0x1 and 0x2; TestGlobalStruct holds one of these as its nullable myBitmap.
   */
  public class TestGlobalBitmap(
    public val firstBit: Boolean = false,
    public val secondBit: Boolean = false,
  ) : ClusterBitmap(id.traitId, "TestGlobalBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is TestGlobalBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "TestGlobalBitmap(firstBit=$firstBit, secondBit=$secondBit)"

    public companion object {
      public val adapter: BitmapAdapter<TestGlobalBitmap> = object : BitmapAdapter<TestGlobalBitmap> {
        override fun toRaw(value: TestGlobalBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.firstBit
          bits[0x2uL] = value.secondBit
          return bits
        }

        // Bits other than 0x1 and 0x2 are ignored on the way in.
        override fun toRuntime(value: Bitmap): TestGlobalBitmap =
          TestGlobalBitmap(value[0x1uL], value[0x2uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "TestGlobalBitmap"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("FirstBit", 0x1uL), 0x2uL to EnumEntry("SecondBit", 0x2uL))
      }
    }
  }

  /**
   * Nine fields on tags 0 to 8. Only i is optional: it is held as an OptionalValue and read with
   * getOptional, while the rest are required. It is used inside other structs, attributes and
   * command requests.
   */
  public data class SimpleStruct(
    public val a: UByte = 0u,
    public val b: Boolean = false,
    public val c: SimpleEnum = SimpleEnum.Unspecified,
    public val d: ByteArray = ByteArray(0),
    public val e: String = "",
    public val f: SimpleBitmap = SimpleBitmap(),
    public val g: Float = 0f,
    public val h: Double = 0.0,
    public val i: OptionalValue<TestGlobalEnum> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(0u, false, SimpleEnum.Unspecified, ByteArray(0), "", SimpleBitmap(), 0f, 0.0, OptionalValue.absent())

    /**
     * The companion Adapter is also the StructDescriptor, so field metadata and encoding live in
     * one object.
     */
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Lookup by tag for generic access; tags outside 0 to 8 return null. For tag 8 the
     * OptionalValue holder itself is returned, not its content.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> a
        1u -> b
        2u -> c
        3u -> d
        4u -> e
        5u -> f
        6u -> g
        7u -> h
        8u -> i
        else -> null
      }
    /**
     * Field metadata per tag. The entry name is the field name unless wireName is given,
     * descriptor links enum, bitmap and struct fields to their own descriptors, and isList and
     * isNullable mark the field's shape. Entries must keep the tags that read, write and
     * getFieldValueById use.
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
      a(0u, "UByte", Type.UByte),
      b(1u, "Boolean", Type.Boolean),
      c(2u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor),
      d(3u, "ByteArray", Type.ByteArray),
      e(4u, "String", Type.String),
      f(5u, "SimpleBitmap", Type.Bitmap, SimpleBitmap.bitmapDescriptor),
      g(6u, "Float", Type.Float),
      h(7u, "Double", Type.Double),
      /**
       * i carries TestGlobalEnum's descriptor; nothing in the entry records that the field is
       * optional.
       */
      i(8u, "TestGlobalEnum", Type.Enum, TestGlobalEnum.enumDescriptor),
      ;
  
      /**
       * wireName overrides the entry name when set; no entry here sets it, so fieldName equals the
       * entry name.
       */
      override val fieldName: String get() = wireName ?: name
    }

    /**
     * Implements both StructAdapter and StructDescriptor, which is why the fields enums of other
     * structs pass SimpleStruct.Adapter as the descriptor of a SimpleStruct field.
     */
    public companion object Adapter : StructAdapter<SimpleStruct>, StructDescriptor {
      /**
       * A UInt-keyed map built from the StructFields entries through toDescriptorMap.
       */
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Rebuilds the struct from a field-keyed map by casting each entry. A missing or wrongly
       * typed entry for a non-nullable field makes its cast throw, and i must be supplied as an
       * OptionalValue, not a bare enum value.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        SimpleStruct(fields[StructFields.a] as UByte, fields[StructFields.b] as Boolean, fields[StructFields.c] as SimpleEnum, fields[StructFields.d] as ByteArray, fields[StructFields.e] as String, fields[StructFields.f] as SimpleBitmap, fields[StructFields.g] as Float, fields[StructFields.h] as Double, fields[StructFields.i] as OptionalValue<TestGlobalEnum>)

      /**
       * Reads the fields by tag with required getters, except i, which uses getOptional. Unlike
       * the cluster, event and command adapters, there is no unwrapPayload call here.
       */
      override fun read(reader: ClusterPayloadReader): SimpleStruct {
        val p = reader.readPayload()
        return SimpleStruct(
          p.ubyte.get(0u, "A"),
          p.boolean.get(1u, "B"),
          p.enum(SimpleEnum.adapter).get(2u, "C"),
          p.bytearray.get(3u, "D"),
          p.string.get(4u, "E"),
          p.bitmap(SimpleBitmap.adapter).get(5u, "F"),
          p.float.get(6u, "G"),
          p.double.get(7u, "H"),
          p.enum(TestGlobalEnum.adapter).getOptional(8u, "I"),
        )
      }

      /**
       * Writes tags 0 to 8 in order.
       */
      override fun write(writer: ClusterPayloadWriter, value: SimpleStruct) {
        writer.ubyte.write(0u, value.a)
        writer.boolean.write(1u, value.b)
        writer.enum(SimpleEnum.adapter).write(2u, value.c)
        writer.bytearray.write(3u, value.d)
        writer.string.write(4u, value.e)
        writer.bitmap(SimpleBitmap.adapter).write(5u, value.f)
        writer.float.write(6u, value.g)
        writer.double.write(7u, value.h)
        // The OptionalValue for i is passed to the writer as is, including when it is absent; how
        // absence is encoded is left to the writer's overload.
        writer.enum(TestGlobalEnum.adapter).write(8u, value.i)
      }
    }
  }

  /**
   * The field called name is stored under enum entry Name with wireName "name", so its fieldName
   * is still name. myBitmap is nullable, and myEnum is both optional and nullable.
   */
  public data class TestGlobalStruct(
    public val name: String = "",
    public val myBitmap: TestGlobalBitmap? = null,
    public val myEnum: OptionalValue<TestGlobalEnum?> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this("", null, OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 2 only; for myEnum the OptionalValue holder itself is returned.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> name
        1u -> myBitmap
        2u -> myEnum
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
      Name(0u, "String", Type.String, wireName = "name"),
      myBitmap(1u, "TestGlobalBitmap", Type.Bitmap, TestGlobalBitmap.bitmapDescriptor, isNullable = true),
      myEnum(2u, "TestGlobalEnum", Type.Enum, TestGlobalEnum.enumDescriptor, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TestGlobalStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Looks fields up by enum entry, so the name value comes from StructFields.Name, not by its
       * fieldName string.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TestGlobalStruct(fields[StructFields.Name] as String, fields[StructFields.myBitmap] as TestGlobalBitmap?, fields[StructFields.myEnum] as OptionalValue<TestGlobalEnum?>)

      /**
       * The getters follow the declared shapes: get for the required name, getNullable for
       * myBitmap, getOptionalNullable for myEnum. Changing a property's nullability or optionality
       * means changing its getter here too.
       */
      override fun read(reader: ClusterPayloadReader): TestGlobalStruct {
        val p = reader.readPayload()
        return TestGlobalStruct(
          p.string.get(0u, "Name"),
          p.bitmap(TestGlobalBitmap.adapter).getNullable(1u, "MyBitmap"),
          p.enum(TestGlobalEnum.adapter).getOptionalNullable(2u, "MyEnum"),
        )
      }

      /**
       * Writes each property as stored, including a null myBitmap and the OptionalValue holder for
       * myEnum.
       */
      override fun write(writer: ClusterPayloadWriter, value: TestGlobalStruct) {
        writer.string.write(0u, value.name)
        writer.bitmap(TestGlobalBitmap.adapter).write(1u, value.myBitmap)
        writer.enum(TestGlobalEnum.adapter).write(2u, value.myEnum)
      }
    }
  }

  /**
   * Nests a required SimpleStruct on tag 2 and an optional TestGlobalStruct on tag 3.
   */
  public data class NestedStruct(
    public val a: UByte = 0u,
    public val b: Boolean = false,
    public val c: SimpleStruct = SimpleStruct(),
    public val d: OptionalValue<TestGlobalStruct> = OptionalValue.absent(),
  ) : ClusterStruct {
    public constructor() : this(0u, false, SimpleStruct(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> a
        1u -> b
        2u -> c
        3u -> d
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
      a(0u, "UByte", Type.UByte),
      b(1u, "Boolean", Type.Boolean),
      c(2u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter),
      /**
       * d's descriptor is TestGlobalStruct.Adapter. Its optionality is expressed only in the
       * property type and in the read call, not in the entry.
       */
      d(3u, "TestGlobalStruct", Type.Struct, TestGlobalStruct.Adapter),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<NestedStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        NestedStruct(fields[StructFields.a] as UByte, fields[StructFields.b] as Boolean, fields[StructFields.c] as SimpleStruct, fields[StructFields.d] as OptionalValue<TestGlobalStruct>)

      override fun read(reader: ClusterPayloadReader): NestedStruct {
        // Pairs each struct tag with its adapter, matching the two p.struct calls below.
        val p = reader.readPayload(mapOf(2u to SimpleStruct.Adapter, 3u to TestGlobalStruct.Adapter))
        return NestedStruct(
          p.ubyte.get(0u, "A"),
          p.boolean.get(1u, "B"),
          p.struct(SimpleStruct.Adapter) { SimpleStruct() }.get(2u, "C"),
          p.struct(TestGlobalStruct.Adapter) { TestGlobalStruct() }.getOptional(3u, "D"),
        )
      }

      /**
       * c is written as a plain struct, while d is passed to the writer as its OptionalValue
       * holder.
       */
      override fun write(writer: ClusterPayloadWriter, value: NestedStruct) {
        writer.ubyte.write(0u, value.a)
        writer.boolean.write(1u, value.b)
        writer.struct(SimpleStruct.Adapter).write(2u, value.c)
        writer.struct(TestGlobalStruct.Adapter).write(3u, value.d)
      }
    }
  }

  /**
   * Mixes single values with four list fields. The lists default to empty rather than null, and
   * read uses getList, so each list field is required.
   */
  public data class NestedStructList(
    public val a: UByte = 0u,
    public val b: Boolean = false,
    public val c: SimpleStruct = SimpleStruct(),
    public val d: List<SimpleStruct> = emptyList(),
    public val e: List<UInt> = emptyList(),
    public val f: List<ByteArray> = emptyList(),
    public val g: List<UByte> = emptyList(),
  ) : ClusterStruct {
    public constructor() : this(0u, false, SimpleStruct(), emptyList(), emptyList(), emptyList(), emptyList())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> a
        1u -> b
        2u -> c
        3u -> d
        4u -> e
        5u -> f
        6u -> g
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
      a(0u, "UByte", Type.UByte),
      b(1u, "Boolean", Type.Boolean),
      c(2u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter),
      /**
       * d shares its type name and descriptor with c; only isList = true tells them apart.
       */
      d(3u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter, isList = true),
      /**
       * e is a list of UInt with no element descriptor, so it keeps NoOpDescriptor.
       */
      e(4u, "UInt", Type.UInt, isList = true),
      f(5u, "ByteArray", Type.ByteArray, isList = true),
      g(6u, "UByte", Type.UByte, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<NestedStructList>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * The list casts are unchecked. Element types are not verified at runtime, so a list of the
       * wrong element type passes here and fails only when an element is used.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        NestedStructList(fields[StructFields.a] as UByte, fields[StructFields.b] as Boolean, fields[StructFields.c] as SimpleStruct, fields[StructFields.d] as List<SimpleStruct>, fields[StructFields.e] as List<UInt>, fields[StructFields.f] as List<ByteArray>, fields[StructFields.g] as List<UByte>)

      override fun read(reader: ClusterPayloadReader): NestedStructList {
        // Tags 2 and 3 both map to SimpleStruct.Adapter, because c is one struct and d is a list
        // of them.
        val p = reader.readPayload(mapOf(2u to SimpleStruct.Adapter, 3u to SimpleStruct.Adapter))
        return NestedStructList(
          p.ubyte.get(0u, "A"),
          p.boolean.get(1u, "B"),
          p.struct(SimpleStruct.Adapter) { SimpleStruct() }.get(2u, "C"),
          p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getList(3u, "D"),
          p.uint.getList(4u, "E"),
          p.bytearray.getList(5u, "F"),
          p.ubyte.getList(6u, "G"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: NestedStructList) {
        writer.ubyte.write(0u, value.a)
        writer.boolean.write(1u, value.b)
        writer.struct(SimpleStruct.Adapter).write(2u, value.c)
        // List fields go through writeList with the element writer; c goes through write.
        writer.struct(SimpleStruct.Adapter).writeList(3u, value.d)
        writer.uint.writeList(4u, value.e)
        writer.bytearray.writeList(5u, value.f)
        writer.ubyte.writeList(6u, value.g)
      }
    }
  }

  /**
   * Two required fields on tags 0 and 1; elements of the listStructOctetString attribute.
   */
  public data class TestListStructOctet(
    public val member1: ULong = 0uL,
    public val member2: ByteArray = ByteArray(0),
  ) : ClusterStruct {
    public constructor() : this(0uL, ByteArray(0))

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 and 1 only; any other tag returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> member1
        1u -> member2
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
      member1(0u, "ULong", Type.ULong),
      member2(1u, "ByteArray", Type.ByteArray),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TestListStructOctet>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TestListStructOctet(fields[StructFields.member1] as ULong, fields[StructFields.member2] as ByteArray)

      /**
       * No adapter map is passed, because neither field is a struct.
       */
      override fun read(reader: ClusterPayloadReader): TestListStructOctet {
        val p = reader.readPayload()
        return TestListStructOctet(
          p.ulong.get(0u, "Member1"),
          p.bytearray.get(1u, "Member2"),
        )
      }

      /**
       * Writes both fields unconditionally; member2 is written even when it is empty.
       */
      override fun write(writer: ClusterPayloadWriter, value: TestListStructOctet) {
        writer.ulong.write(0u, value.member1)
        writer.bytearray.write(1u, value.member2)
      }
    }
  }

  /**
   * Exercises every optional and nullable shape on one UByte field, plus a string, a struct and a
   * list. Tags start at 1, fabricIndex sits on 254, and tag 0 is not used. Elements of the
   * listFabricScoped attribute.
   */
  public data class TestFabricScoped(
    public val fabricSensitiveInt8u: UByte = 0u,
    public val optionalFabricSensitiveInt8u: OptionalValue<UByte> = OptionalValue.absent(),
    public val nullableFabricSensitiveInt8u: UByte? = null,
    public val nullableOptionalFabricSensitiveInt8u: OptionalValue<UByte?> = OptionalValue.absent(),
    public val fabricSensitiveCharString: String = "",
    public val fabricSensitiveStruct: SimpleStruct = SimpleStruct(),
    public val fabricSensitiveInt8uList: List<UByte> = emptyList(),
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    /**
     * Every required field gets a zero or empty value, and every optional field is absent.
     */
    public constructor() : this(0u, OptionalValue.absent(), null, OptionalValue.absent(), "", SimpleStruct(), emptyList(), 0u)

    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tag 0 and tags 8 to 253 return null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> fabricSensitiveInt8u
        2u -> optionalFabricSensitiveInt8u
        3u -> nullableFabricSensitiveInt8u
        4u -> nullableOptionalFabricSensitiveInt8u
        5u -> fabricSensitiveCharString
        6u -> fabricSensitiveStruct
        7u -> fabricSensitiveInt8uList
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
      fabricSensitiveInt8u(1u, "UByte", Type.UByte),
      /**
       * Optionality is not recorded in the entry; optionalFabricSensitiveInt8u differs from
       * fabricSensitiveInt8u here only by its tag.
       */
      optionalFabricSensitiveInt8u(2u, "UByte", Type.UByte),
      nullableFabricSensitiveInt8u(3u, "UByte", Type.UByte, isNullable = true),
      nullableOptionalFabricSensitiveInt8u(4u, "UByte", Type.UByte, isNullable = true),
      fabricSensitiveCharString(5u, "String", Type.String),
      fabricSensitiveStruct(6u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter),
      fabricSensitiveInt8uList(7u, "UByte", Type.UByte, isList = true),
      /**
       * fabricIndex sits on tag 254, apart from the 1 to 7 run; read and write use the same tag.
       */
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TestFabricScoped>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * OptionalValue casts keep the holder, so a caller building from a map must put
       * OptionalValue instances under the optional keys.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TestFabricScoped(fields[StructFields.fabricSensitiveInt8u] as UByte, fields[StructFields.optionalFabricSensitiveInt8u] as OptionalValue<UByte>, fields[StructFields.nullableFabricSensitiveInt8u] as UByte?, fields[StructFields.nullableOptionalFabricSensitiveInt8u] as OptionalValue<UByte?>, fields[StructFields.fabricSensitiveCharString] as String, fields[StructFields.fabricSensitiveStruct] as SimpleStruct, fields[StructFields.fabricSensitiveInt8uList] as List<UByte>, fields[StructFields.fabricIndex] as UByte)

      override fun read(reader: ClusterPayloadReader): TestFabricScoped {
        // Only tag 6 is a struct, so the map has one entry. Shapes map to getters one to one: get
        // for required, getOptional for OptionalValue<T>, getNullable for T?, and
        // getOptionalNullable for OptionalValue<T?>.
        val p = reader.readPayload(mapOf(6u to SimpleStruct.Adapter))
        return TestFabricScoped(
          p.ubyte.get(1u, "FabricSensitiveInt8u"),
          p.ubyte.getOptional(2u, "OptionalFabricSensitiveInt8u"),
          p.ubyte.getNullable(3u, "NullableFabricSensitiveInt8u"),
          p.ubyte.getOptionalNullable(4u, "NullableOptionalFabricSensitiveInt8u"),
          p.string.get(5u, "FabricSensitiveCharString"),
          p.struct(SimpleStruct.Adapter) { SimpleStruct() }.get(6u, "FabricSensitiveStruct"),
          p.ubyte.getList(7u, "FabricSensitiveInt8uList"),
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: TestFabricScoped) {
        writer.ubyte.write(1u, value.fabricSensitiveInt8u)
        // Optional and nullable fields are passed to the writer as stored, leaving the absent,
        // null and present cases to the writer's overloads.
        writer.ubyte.write(2u, value.optionalFabricSensitiveInt8u)
        writer.ubyte.write(3u, value.nullableFabricSensitiveInt8u)
        writer.ubyte.write(4u, value.nullableOptionalFabricSensitiveInt8u)
        writer.string.write(5u, value.fabricSensitiveCharString)
        writer.struct(SimpleStruct.Adapter).write(6u, value.fabricSensitiveStruct)
        writer.ubyte.writeList(7u, value.fabricSensitiveInt8uList)
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * Twelve fields in four groups of three, giving the nullable, optional and nullable-optional
   * forms of an int, a string, a struct and an enum list.
   * TestComplexNullableOptionalRequestCommand.Request uses the same tags and types.
   */
  public data class NullablesAndOptionalsStruct(
    public val nullableInt: UShort? = null,
    public val optionalInt: OptionalValue<UShort> = OptionalValue.absent(),
    public val nullableOptionalInt: OptionalValue<UShort?> = OptionalValue.absent(),
    public val nullableString: String? = null,
    public val optionalString: OptionalValue<String> = OptionalValue.absent(),
    public val nullableOptionalString: OptionalValue<String?> = OptionalValue.absent(),
    public val nullableStruct: SimpleStruct? = null,
    public val optionalStruct: OptionalValue<SimpleStruct> = OptionalValue.absent(),
    public val nullableOptionalStruct: OptionalValue<SimpleStruct?> = OptionalValue.absent(),
    public val nullableList: List<SimpleEnum>? = null,
    public val optionalList: OptionalValue<List<SimpleEnum>> = OptionalValue.absent(),
    public val nullableOptionalList: OptionalValue<List<SimpleEnum>?> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Defaults: nullable fields are null and optional ones absent.
     */
    public constructor() : this(null, OptionalValue.absent(), OptionalValue.absent(), null, OptionalValue.absent(), OptionalValue.absent(), null, OptionalValue.absent(), OptionalValue.absent(), null, OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> nullableInt
        1u -> optionalInt
        2u -> nullableOptionalInt
        3u -> nullableString
        4u -> optionalString
        5u -> nullableOptionalString
        6u -> nullableStruct
        7u -> optionalStruct
        8u -> nullableOptionalStruct
        9u -> nullableList
        10u -> optionalList
        11u -> nullableOptionalList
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
       * isNullable marks both the nullable and the nullable-optional entries. Optional-only
       * entries keep the default false, and no flag marks optionality.
       */
      nullableInt(0u, "UShort", Type.UShort, isNullable = true),
      optionalInt(1u, "UShort", Type.UShort),
      nullableOptionalInt(2u, "UShort", Type.UShort, isNullable = true),
      nullableString(3u, "String", Type.String, isNullable = true),
      optionalString(4u, "String", Type.String),
      nullableOptionalString(5u, "String", Type.String, isNullable = true),
      nullableStruct(6u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter, isNullable = true),
      optionalStruct(7u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter),
      nullableOptionalStruct(8u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter, isNullable = true),
      /**
       * The three list entries carry SimpleEnum's descriptor with isList = true; the nullable ones
       * also set isNullable.
       */
      nullableList(9u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor, isList = true, isNullable = true),
      optionalList(10u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor, isList = true),
      nullableOptionalList(11u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor, isList = true, isNullable = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<NullablesAndOptionalsStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      /**
       * Casting to OptionalValue<List<SimpleEnum>> checks only that the value is an OptionalValue;
       * the content types are not checked.
       */
      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        NullablesAndOptionalsStruct(fields[StructFields.nullableInt] as UShort?, fields[StructFields.optionalInt] as OptionalValue<UShort>, fields[StructFields.nullableOptionalInt] as OptionalValue<UShort?>, fields[StructFields.nullableString] as String?, fields[StructFields.optionalString] as OptionalValue<String>, fields[StructFields.nullableOptionalString] as OptionalValue<String?>, fields[StructFields.nullableStruct] as SimpleStruct?, fields[StructFields.optionalStruct] as OptionalValue<SimpleStruct>, fields[StructFields.nullableOptionalStruct] as OptionalValue<SimpleStruct?>, fields[StructFields.nullableList] as List<SimpleEnum>?, fields[StructFields.optionalList] as OptionalValue<List<SimpleEnum>>, fields[StructFields.nullableOptionalList] as OptionalValue<List<SimpleEnum>?>)

      override fun read(reader: ClusterPayloadReader): NullablesAndOptionalsStruct {
        // Tags 6, 7 and 8 are the three struct variants. The list variants on 9 to 11 use the enum
        // adapter instead and need no map entry.
        val p = reader.readPayload(mapOf(6u to SimpleStruct.Adapter, 7u to SimpleStruct.Adapter, 8u to SimpleStruct.Adapter))
        return NullablesAndOptionalsStruct(
          p.ushort.getNullable(0u, "NullableInt"),
          p.ushort.getOptional(1u, "OptionalInt"),
          p.ushort.getOptionalNullable(2u, "NullableOptionalInt"),
          p.string.getNullable(3u, "NullableString"),
          p.string.getOptional(4u, "OptionalString"),
          p.string.getOptionalNullable(5u, "NullableOptionalString"),
          p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getNullable(6u, "NullableStruct"),
          p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getOptional(7u, "OptionalStruct"),
          p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getOptionalNullable(8u, "NullableOptionalStruct"),
          p.enum(SimpleEnum.adapter).getNullableList(9u, "NullableList"),
          p.enum(SimpleEnum.adapter).getOptionalList(10u, "OptionalList"),
          p.enum(SimpleEnum.adapter).getOptionalNullableList(11u, "NullableOptionalList"),
        )
      }

      /**
       * Nullable lists and optional lists both go through writeList; the writer receives the null
       * or the OptionalValue exactly as stored.
       */
      override fun write(writer: ClusterPayloadWriter, value: NullablesAndOptionalsStruct) {
        writer.ushort.write(0u, value.nullableInt)
        writer.ushort.write(1u, value.optionalInt)
        writer.ushort.write(2u, value.nullableOptionalInt)
        writer.string.write(3u, value.nullableString)
        writer.string.write(4u, value.optionalString)
        writer.string.write(5u, value.nullableOptionalString)
        writer.struct(SimpleStruct.Adapter).write(6u, value.nullableStruct)
        writer.struct(SimpleStruct.Adapter).write(7u, value.optionalStruct)
        writer.struct(SimpleStruct.Adapter).write(8u, value.nullableOptionalStruct)
        writer.enum(SimpleEnum.adapter).writeList(9u, value.nullableList)
        writer.enum(SimpleEnum.adapter).writeList(10u, value.optionalList)
        writer.enum(SimpleEnum.adapter).writeList(11u, value.nullableOptionalList)
      }
    }
  }

  /**
   * Event payload; unlike the structs, it has no explicit no-argument constructor, and its tags
   * start at 1.
   */
  public data class TestEvent(
    public val arg1: UByte = 0u,
    public val arg2: SimpleEnum = SimpleEnum.Unspecified,
    public val arg3: Boolean = false,
    public val arg4: SimpleStruct = SimpleStruct(),
    public val arg5: List<SimpleStruct> = emptyList(),
    public val arg6: List<SimpleEnum> = emptyList(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 1 to 6; tag 0 is unused and returns null.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> arg1
        2u -> arg2
        3u -> arg3
        4u -> arg4
        5u -> arg5
        6u -> arg6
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
      arg1(1u, "UByte", Type.UByte),
      arg2(2u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor),
      arg3(3u, "Boolean", Type.Boolean),
      arg4(4u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter),
      /**
       * arg5 is a list of SimpleStruct and arg6 a list of SimpleEnum; they differ from arg4 and
       * arg2 only by isList.
       */
      arg5(5u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter, isList = true),
      arg6(6u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TestEvent>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TestEvent(fields[StructFields.arg1] as UByte, fields[StructFields.arg2] as SimpleEnum, fields[StructFields.arg3] as Boolean, fields[StructFields.arg4] as SimpleStruct, fields[StructFields.arg5] as List<SimpleStruct>, fields[StructFields.arg6] as List<SimpleEnum>)

      override fun read(reader: ClusterPayloadReader): TestEvent {
        // Unwraps under ScopedEventId(id, 1u) rather than the plain cluster id, tying this payload
        // to event 1 of the cluster; write wraps with the same pair.
        reader.unwrapPayload(ScopedEventId(id, 1u))
        // Tags 4 and 5 carry SimpleStruct values, and the map names both.
        val p = reader.readPayload(mapOf(4u to SimpleStruct.Adapter, 5u to SimpleStruct.Adapter))
        return TestEvent(
          p.ubyte.get(1u, "Arg1"),
          p.enum(SimpleEnum.adapter).get(2u, "Arg2"),
          p.boolean.get(3u, "Arg3"),
          p.struct(SimpleStruct.Adapter) { SimpleStruct() }.get(4u, "Arg4"),
          p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getList(5u, "Arg5"),
          p.enum(SimpleEnum.adapter).getList(6u, "Arg6"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: TestEvent) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.ubyte.write(1u, value.arg1)
        writer.enum(SimpleEnum.adapter).write(2u, value.arg2)
        writer.boolean.write(3u, value.arg3)
        writer.struct(SimpleStruct.Adapter).write(4u, value.arg4)
        writer.struct(SimpleStruct.Adapter).writeList(5u, value.arg5)
        writer.enum(SimpleEnum.adapter).writeList(6u, value.arg6)
      }
    }
  }

  /**
   * Holds only fabricIndex, on tag 254 as in TestFabricScoped; it is event 2 of the cluster.
   */
  public data class TestFabricScopedEvent(
    public val fabricIndex: UByte = 0u,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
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
      fabricIndex(254u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TestFabricScopedEvent>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TestFabricScopedEvent(fields[StructFields.fabricIndex] as UByte)

      override fun read(reader: ClusterPayloadReader): TestFabricScopedEvent {
        // Event number 2 here; write wraps with the same number.
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val p = reader.readPayload()
        return TestFabricScopedEvent(
          p.ubyte.get(254u, "FabricIndex"),
        )
      }

      /**
       * Writes only tag 254 inside the event wrapper.
       */
      override fun write(writer: ClusterPayloadWriter, value: TestFabricScopedEvent) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.ubyte.write(254u, value.fabricIndex)
      }
    }
  }

  /**
   * Event whose number, 4294050030, needs more than 16 bits; read and write both pass it to
   * ScopedEventId.
   */
  public data class TestDifferentVendorMeiEvent(
    public val arg1: UByte = 0u,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        1u -> arg1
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
      arg1(1u, "UByte", Type.UByte),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<TestDifferentVendorMeiEvent>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        TestDifferentVendorMeiEvent(fields[StructFields.arg1] as UByte)

      override fun read(reader: ClusterPayloadReader): TestDifferentVendorMeiEvent {
        reader.unwrapPayload(ScopedEventId(id, 4294050030u))
        val p = reader.readPayload()
        return TestDifferentVendorMeiEvent(
          p.ubyte.get(1u, "Arg1"),
        )
      }

      /**
       * Same event number as read, so a written event reads back under the same scope.
       */
      override fun write(writer: ClusterPayloadWriter, value: TestDifferentVendorMeiEvent) {
        writer.wrapPayload(ScopedEventId(id, 4294050030u))
        writer.ubyte.write(1u, value.arg1)
      }
    }
  }

  /**
   * Passes the cluster id, 15u, the command name and 6u to ClusterCommandDescriptor, which
   * supplies the requestId and responseId used by the adapters below. The field lists are given as
   * lambdas, so they are evaluated when the descriptor calls them.
   */
  public object TestNullableOptionalRequestCommand : ClusterCommandDescriptor(
    id, 15u, "TestNullableOptionalRequest", 6u, { TestNullableOptionalRequestCommand.Request.CommandFields.entries }, { TestNullableOptionalRequestCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      /**
       * Assigning null still adds arg1 to OptionalValues.values, so it is distinct from never
       * assigning it.
       */
      public var arg1: UByte?
    }

    // Backs the lambda receiver in UnitTestingImpl. Each setter stores into values under its
    // Request field, and presence is judged by the key, not the value.
    public class OptionalValues : OptionalArgs {
      /**
       * Keyed by Request.CommandFields entries; only the fields that were assigned appear.
       */
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * The getter returns null both when arg1 is unassigned and when it was set to null; use
       * get(field) to tell the two apart.
       */
      override var arg1: UByte?
        get() = values[Request.CommandFields.arg1] as UByte?
        set(value) { values[Request.CommandFields.arg1] = value }

      /**
       * Turns a key into an OptionalValue: assigned keys go through OptionalValue.ofNullable,
       * unassigned ones become OptionalValue.absent(). The cast to T is unchecked, so the caller's
       * T must match the field's stored type.
       */
      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // One field on tag 0, both optional and nullable.
    public data class Request(
      public val arg1: OptionalValue<UByte?> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Returns the OptionalValue holder itself for tag 0.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> arg1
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
         * isNullable = true matches the UByte? inside arg1's OptionalValue.
         */
        arg1(0u, "UByte", Type.UByte, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Expects an OptionalValue under arg1; a bare UByte would fail the cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.arg1] as OptionalValue<UByte?>)

        /**
         * Unwraps under requestId, then reads tag 0 with getOptionalNullable, matching the
         * property's shape.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.ubyte.getOptionalNullable(0u, "Arg1"),
          )
        }

        /**
         * Wraps under the same requestId and passes the OptionalValue holder straight to the
         * writer.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ubyte.write(0u, value.arg1)
        }
      }
    }

    // Reply fields: wasPresent is required and the others optional, with originalValue also
    // nullable.
    public data class Response(
      public val wasPresent: Boolean = false,
      public val wasNull: OptionalValue<Boolean> = OptionalValue.absent(),
      public val value: OptionalValue<UByte> = OptionalValue.absent(),
      public val originalValue: OptionalValue<UByte?> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tags 0 to 3; the optional fields return their holders.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> wasPresent
          1u -> wasNull
          2u -> value
          3u -> originalValue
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
        wasPresent(0u, "Boolean", Type.Boolean),
        wasNull(1u, "Boolean", Type.Boolean),
        /**
         * The entry name is written in backquotes but is plain value, so fieldName returns value.
         */
        `value`(2u, "UByte", Type.UByte),
        /**
         * originalValue is the only nullable response field, matching OptionalValue<UByte?>.
         */
        originalValue(3u, "UByte", Type.UByte, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * wasPresent must be in the map as a Boolean, and the others as OptionalValue holders.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.wasPresent] as Boolean, fields[CommandFields.wasNull] as OptionalValue<Boolean>, fields[CommandFields.`value`] as OptionalValue<UByte>, fields[CommandFields.originalValue] as OptionalValue<UByte?>)

        /**
         * Reads tag 0 with get and the rest with getOptional or getOptionalNullable, matching the
         * declared property shapes.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId!! throws a NullPointerException when responseId is null, so this adapter
          // works only for a descriptor that has a response id.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload()
          return Response(
            p.boolean.get(0u, "WasPresent"),
            p.boolean.getOptional(1u, "WasNull"),
            p.ubyte.getOptional(2u, "Value"),
            p.ubyte.getOptionalNullable(3u, "OriginalValue"),
          )
        }

        /**
         * Wraps with the same responseId as read, then writes tags 0 to 3 as stored.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.boolean.write(0u, value.wasPresent)
          writer.boolean.write(1u, value.wasNull)
          writer.ubyte.write(2u, value.value)
          writer.ubyte.write(3u, value.originalValue)
        }
      }
    }
  }

  /**
   * Passes the cluster id, 16u, the command name and 7u to ClusterCommandDescriptor. Its Request
   * mirrors NullablesAndOptionalsStruct field for field, and its Response holds WasNull,
   * WasPresent and Value fields for each request field.
   */
  public object TestComplexNullableOptionalRequestCommand : ClusterCommandDescriptor(
    id, 16u, "TestComplexNullableOptionalRequest", 7u, { TestComplexNullableOptionalRequestCommand.Request.CommandFields.entries }, { TestComplexNullableOptionalRequestCommand.Response.CommandFields.entries },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      /**
       * Only the eight optional request fields appear here; the four nullable-only fields are
       * plain parameters in UnitTestingImpl. Non-null properties such as optionalInt cannot be
       * assigned null, so for them the lambda chooses only between absent and a value.
       */
      public var optionalInt: UShort
      public var nullableOptionalInt: UShort?
      public var optionalString: String
      public var nullableOptionalString: String?
      public var optionalStruct: SimpleStruct
      public var nullableOptionalStruct: SimpleStruct?
      public var optionalList: List<SimpleEnum>
      public var nullableOptionalList: List<SimpleEnum>?
    }

    // Same map-backed pattern as the other OptionalValues: setters store by field, and get(field)
    // reports presence by key.
    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      /**
       * Reading optionalInt before assigning it casts null to UShort and throws; the same holds
       * for optionalString, optionalStruct and optionalList. The nullable properties return null
       * instead.
       */
      override var optionalInt: UShort
        get() = values[Request.CommandFields.optionalInt] as UShort
        set(value) { values[Request.CommandFields.optionalInt] = value }

      override var nullableOptionalInt: UShort?
        get() = values[Request.CommandFields.nullableOptionalInt] as UShort?
        set(value) { values[Request.CommandFields.nullableOptionalInt] = value }

      override var optionalString: String
        get() = values[Request.CommandFields.optionalString] as String
        set(value) { values[Request.CommandFields.optionalString] = value }

      override var nullableOptionalString: String?
        get() = values[Request.CommandFields.nullableOptionalString] as String?
        set(value) { values[Request.CommandFields.nullableOptionalString] = value }

      override var optionalStruct: SimpleStruct
        get() = values[Request.CommandFields.optionalStruct] as SimpleStruct
        set(value) { values[Request.CommandFields.optionalStruct] = value }

      override var nullableOptionalStruct: SimpleStruct?
        get() = values[Request.CommandFields.nullableOptionalStruct] as SimpleStruct?
        set(value) { values[Request.CommandFields.nullableOptionalStruct] = value }

      override var optionalList: List<SimpleEnum>
        get() = values[Request.CommandFields.optionalList] as List<SimpleEnum>
        set(value) { values[Request.CommandFields.optionalList] = value }

      override var nullableOptionalList: List<SimpleEnum>?
        get() = values[Request.CommandFields.nullableOptionalList] as List<SimpleEnum>?
        set(value) { values[Request.CommandFields.nullableOptionalList] = value }

      /**
       * Same presence rule as the other get: membership of the key, not its value, decides between
       * ofNullable and absent.
       */
      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // The four nullable fields have no default and must be passed even when null, while the
    // optional ones default to absent. Tags and shapes match NullablesAndOptionalsStruct.
    public data class Request(
      public val nullableInt: UShort?,
      public val optionalInt: OptionalValue<UShort> = OptionalValue.absent(),
      public val nullableOptionalInt: OptionalValue<UShort?> = OptionalValue.absent(),
      public val nullableString: String?,
      public val optionalString: OptionalValue<String> = OptionalValue.absent(),
      public val nullableOptionalString: OptionalValue<String?> = OptionalValue.absent(),
      public val nullableStruct: SimpleStruct?,
      public val optionalStruct: OptionalValue<SimpleStruct> = OptionalValue.absent(),
      public val nullableOptionalStruct: OptionalValue<SimpleStruct?> = OptionalValue.absent(),
      public val nullableList: List<SimpleEnum>?,
      public val optionalList: OptionalValue<List<SimpleEnum>> = OptionalValue.absent(),
      public val nullableOptionalList: OptionalValue<List<SimpleEnum>?> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tag mapping is identical to NullablesAndOptionalsStruct.getFieldValueById.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> nullableInt
          1u -> optionalInt
          2u -> nullableOptionalInt
          3u -> nullableString
          4u -> optionalString
          5u -> nullableOptionalString
          6u -> nullableStruct
          7u -> optionalStruct
          8u -> nullableOptionalStruct
          9u -> nullableList
          10u -> optionalList
          11u -> nullableOptionalList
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
         * Same twelve entries, flags and descriptors as NullablesAndOptionalsStruct.StructFields.
         */
        nullableInt(0u, "UShort", Type.UShort, isNullable = true),
        optionalInt(1u, "UShort", Type.UShort),
        nullableOptionalInt(2u, "UShort", Type.UShort, isNullable = true),
        nullableString(3u, "String", Type.String, isNullable = true),
        optionalString(4u, "String", Type.String),
        nullableOptionalString(5u, "String", Type.String, isNullable = true),
        nullableStruct(6u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter, isNullable = true),
        optionalStruct(7u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter),
        nullableOptionalStruct(8u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter, isNullable = true),
        nullableList(9u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor, isList = true, isNullable = true),
        optionalList(10u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor, isList = true),
        nullableOptionalList(11u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor, isList = true, isNullable = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * The casts use the same value types as NullablesAndOptionalsStruct.Adapter.toStruct,
         * though the map keys are this enum's entries.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.nullableInt] as UShort?, fields[CommandFields.optionalInt] as OptionalValue<UShort>, fields[CommandFields.nullableOptionalInt] as OptionalValue<UShort?>, fields[CommandFields.nullableString] as String?, fields[CommandFields.optionalString] as OptionalValue<String>, fields[CommandFields.nullableOptionalString] as OptionalValue<String?>, fields[CommandFields.nullableStruct] as SimpleStruct?, fields[CommandFields.optionalStruct] as OptionalValue<SimpleStruct>, fields[CommandFields.nullableOptionalStruct] as OptionalValue<SimpleStruct?>, fields[CommandFields.nullableList] as List<SimpleEnum>?, fields[CommandFields.optionalList] as OptionalValue<List<SimpleEnum>>, fields[CommandFields.nullableOptionalList] as OptionalValue<List<SimpleEnum>?>)

        /**
         * Mirrors NullablesAndOptionalsStruct.Adapter.read but first unwraps under requestId.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload(mapOf(6u to SimpleStruct.Adapter, 7u to SimpleStruct.Adapter, 8u to SimpleStruct.Adapter))
          return Request(
            p.ushort.getNullable(0u, "NullableInt"),
            p.ushort.getOptional(1u, "OptionalInt"),
            p.ushort.getOptionalNullable(2u, "NullableOptionalInt"),
            p.string.getNullable(3u, "NullableString"),
            p.string.getOptional(4u, "OptionalString"),
            p.string.getOptionalNullable(5u, "NullableOptionalString"),
            p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getNullable(6u, "NullableStruct"),
            p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getOptional(7u, "OptionalStruct"),
            p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getOptionalNullable(8u, "NullableOptionalStruct"),
            p.enum(SimpleEnum.adapter).getNullableList(9u, "NullableList"),
            p.enum(SimpleEnum.adapter).getOptionalList(10u, "OptionalList"),
            p.enum(SimpleEnum.adapter).getOptionalNullableList(11u, "NullableOptionalList"),
          )
        }

        /**
         * Writes all twelve tags. Optional fields reach the writer as OptionalValue holders and
         * nullable ones as plain nullable values.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.ushort.write(0u, value.nullableInt)
          writer.ushort.write(1u, value.optionalInt)
          writer.ushort.write(2u, value.nullableOptionalInt)
          writer.string.write(3u, value.nullableString)
          writer.string.write(4u, value.optionalString)
          writer.string.write(5u, value.nullableOptionalString)
          writer.struct(SimpleStruct.Adapter).write(6u, value.nullableStruct)
          writer.struct(SimpleStruct.Adapter).write(7u, value.optionalStruct)
          writer.struct(SimpleStruct.Adapter).write(8u, value.nullableOptionalStruct)
          writer.enum(SimpleEnum.adapter).writeList(9u, value.nullableList)
          writer.enum(SimpleEnum.adapter).writeList(10u, value.optionalList)
          writer.enum(SimpleEnum.adapter).writeList(11u, value.nullableOptionalList)
        }
      }
    }

    // Twenty-eight fields on tags 0 to 27, seven for each request type: WasNull and Value for the
    // nullable field, WasPresent and Value for the optional field, and WasPresent, WasNull and
    // Value for the nullable-optional field. The nullable field's WasNull and both WasPresent
    // flags are required; every Value and the nullable-optional WasNull are OptionalValue.
    public data class Response(
      public val nullableIntWasNull: Boolean = false,
      public val nullableIntValue: OptionalValue<UShort> = OptionalValue.absent(),
      public val optionalIntWasPresent: Boolean = false,
      public val optionalIntValue: OptionalValue<UShort> = OptionalValue.absent(),
      public val nullableOptionalIntWasPresent: Boolean = false,
      public val nullableOptionalIntWasNull: OptionalValue<Boolean> = OptionalValue.absent(),
      public val nullableOptionalIntValue: OptionalValue<UShort> = OptionalValue.absent(),
      public val nullableStringWasNull: Boolean = false,
      public val nullableStringValue: OptionalValue<String> = OptionalValue.absent(),
      public val optionalStringWasPresent: Boolean = false,
      public val optionalStringValue: OptionalValue<String> = OptionalValue.absent(),
      public val nullableOptionalStringWasPresent: Boolean = false,
      public val nullableOptionalStringWasNull: OptionalValue<Boolean> = OptionalValue.absent(),
      public val nullableOptionalStringValue: OptionalValue<String> = OptionalValue.absent(),
      public val nullableStructWasNull: Boolean = false,
      public val nullableStructValue: OptionalValue<SimpleStruct> = OptionalValue.absent(),
      public val optionalStructWasPresent: Boolean = false,
      public val optionalStructValue: OptionalValue<SimpleStruct> = OptionalValue.absent(),
      public val nullableOptionalStructWasPresent: Boolean = false,
      public val nullableOptionalStructWasNull: OptionalValue<Boolean> = OptionalValue.absent(),
      public val nullableOptionalStructValue: OptionalValue<SimpleStruct> = OptionalValue.absent(),
      public val nullableListWasNull: Boolean = false,
      public val nullableListValue: OptionalValue<List<SimpleEnum>> = OptionalValue.absent(),
      public val optionalListWasPresent: Boolean = false,
      public val optionalListValue: OptionalValue<List<SimpleEnum>> = OptionalValue.absent(),
      public val nullableOptionalListWasPresent: Boolean = false,
      public val nullableOptionalListWasNull: OptionalValue<Boolean> = OptionalValue.absent(),
      public val nullableOptionalListValue: OptionalValue<List<SimpleEnum>> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      // Tags 0 to 27 follow the property order; the optional fields return their holders.
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> nullableIntWasNull
          1u -> nullableIntValue
          2u -> optionalIntWasPresent
          3u -> optionalIntValue
          4u -> nullableOptionalIntWasPresent
          5u -> nullableOptionalIntWasNull
          6u -> nullableOptionalIntValue
          7u -> nullableStringWasNull
          8u -> nullableStringValue
          9u -> optionalStringWasPresent
          10u -> optionalStringValue
          11u -> nullableOptionalStringWasPresent
          12u -> nullableOptionalStringWasNull
          13u -> nullableOptionalStringValue
          14u -> nullableStructWasNull
          15u -> nullableStructValue
          16u -> optionalStructWasPresent
          17u -> optionalStructValue
          18u -> nullableOptionalStructWasPresent
          19u -> nullableOptionalStructWasNull
          20u -> nullableOptionalStructValue
          21u -> nullableListWasNull
          22u -> nullableListValue
          23u -> optionalListWasPresent
          24u -> optionalListValue
          25u -> nullableOptionalListWasPresent
          26u -> nullableOptionalListWasNull
          27u -> nullableOptionalListValue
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
         * No entry sets isNullable, since no response field is typed nullable.
         */
        nullableIntWasNull(0u, "Boolean", Type.Boolean),
        nullableIntValue(1u, "UShort", Type.UShort),
        optionalIntWasPresent(2u, "Boolean", Type.Boolean),
        optionalIntValue(3u, "UShort", Type.UShort),
        nullableOptionalIntWasPresent(4u, "Boolean", Type.Boolean),
        nullableOptionalIntWasNull(5u, "Boolean", Type.Boolean),
        nullableOptionalIntValue(6u, "UShort", Type.UShort),
        nullableStringWasNull(7u, "Boolean", Type.Boolean),
        nullableStringValue(8u, "String", Type.String),
        optionalStringWasPresent(9u, "Boolean", Type.Boolean),
        optionalStringValue(10u, "String", Type.String),
        nullableOptionalStringWasPresent(11u, "Boolean", Type.Boolean),
        nullableOptionalStringWasNull(12u, "Boolean", Type.Boolean),
        nullableOptionalStringValue(13u, "String", Type.String),
        nullableStructWasNull(14u, "Boolean", Type.Boolean),
        nullableStructValue(15u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter),
        optionalStructWasPresent(16u, "Boolean", Type.Boolean),
        optionalStructValue(17u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter),
        nullableOptionalStructWasPresent(18u, "Boolean", Type.Boolean),
        nullableOptionalStructWasNull(19u, "Boolean", Type.Boolean),
        nullableOptionalStructValue(20u, "SimpleStruct", Type.Struct, SimpleStruct.Adapter),
        nullableListWasNull(21u, "Boolean", Type.Boolean),
        /**
         * List Value fields carry isList = true and SimpleEnum's descriptor; the WasNull and
         * WasPresent flags are plain Booleans.
         */
        nullableListValue(22u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor, isList = true),
        optionalListWasPresent(23u, "Boolean", Type.Boolean),
        optionalListValue(24u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor, isList = true),
        nullableOptionalListWasPresent(25u, "Boolean", Type.Boolean),
        nullableOptionalListWasNull(26u, "Boolean", Type.Boolean),
        nullableOptionalListValue(27u, "SimpleEnum", Type.Enum, SimpleEnum.enumDescriptor, isList = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * Required Booleans are cast to Boolean and every other field to its OptionalValue type; a
         * missing Boolean makes its cast throw.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.nullableIntWasNull] as Boolean, fields[CommandFields.nullableIntValue] as OptionalValue<UShort>, fields[CommandFields.optionalIntWasPresent] as Boolean, fields[CommandFields.optionalIntValue] as OptionalValue<UShort>, fields[CommandFields.nullableOptionalIntWasPresent] as Boolean, fields[CommandFields.nullableOptionalIntWasNull] as OptionalValue<Boolean>, fields[CommandFields.nullableOptionalIntValue] as OptionalValue<UShort>, fields[CommandFields.nullableStringWasNull] as Boolean, fields[CommandFields.nullableStringValue] as OptionalValue<String>, fields[CommandFields.optionalStringWasPresent] as Boolean, fields[CommandFields.optionalStringValue] as OptionalValue<String>, fields[CommandFields.nullableOptionalStringWasPresent] as Boolean, fields[CommandFields.nullableOptionalStringWasNull] as OptionalValue<Boolean>, fields[CommandFields.nullableOptionalStringValue] as OptionalValue<String>, fields[CommandFields.nullableStructWasNull] as Boolean, fields[CommandFields.nullableStructValue] as OptionalValue<SimpleStruct>, fields[CommandFields.optionalStructWasPresent] as Boolean, fields[CommandFields.optionalStructValue] as OptionalValue<SimpleStruct>, fields[CommandFields.nullableOptionalStructWasPresent] as Boolean, fields[CommandFields.nullableOptionalStructWasNull] as OptionalValue<Boolean>, fields[CommandFields.nullableOptionalStructValue] as OptionalValue<SimpleStruct>, fields[CommandFields.nullableListWasNull] as Boolean, fields[CommandFields.nullableListValue] as OptionalValue<List<SimpleEnum>>, fields[CommandFields.optionalListWasPresent] as Boolean, fields[CommandFields.optionalListValue] as OptionalValue<List<SimpleEnum>>, fields[CommandFields.nullableOptionalListWasPresent] as Boolean, fields[CommandFields.nullableOptionalListWasNull] as OptionalValue<Boolean>, fields[CommandFields.nullableOptionalListValue] as OptionalValue<List<SimpleEnum>>)

        /**
         * Required Booleans use get, and all other fields use getOptional, including the list
         * values through getOptionalList.
         */
        override fun read(reader: ClusterPayloadReader): Response {
          reader.unwrapPayload(responseId!!)
          // Tags 15, 17 and 20 are the three struct values; the list values on 22, 24 and 27 use
          // the enum adapter instead.
          val p = reader.readPayload(mapOf(15u to SimpleStruct.Adapter, 17u to SimpleStruct.Adapter, 20u to SimpleStruct.Adapter))
          return Response(
            p.boolean.get(0u, "NullableIntWasNull"),
            p.ushort.getOptional(1u, "NullableIntValue"),
            p.boolean.get(2u, "OptionalIntWasPresent"),
            p.ushort.getOptional(3u, "OptionalIntValue"),
            p.boolean.get(4u, "NullableOptionalIntWasPresent"),
            p.boolean.getOptional(5u, "NullableOptionalIntWasNull"),
            p.ushort.getOptional(6u, "NullableOptionalIntValue"),
            p.boolean.get(7u, "NullableStringWasNull"),
            p.string.getOptional(8u, "NullableStringValue"),
            p.boolean.get(9u, "OptionalStringWasPresent"),
            p.string.getOptional(10u, "OptionalStringValue"),
            p.boolean.get(11u, "NullableOptionalStringWasPresent"),
            p.boolean.getOptional(12u, "NullableOptionalStringWasNull"),
            p.string.getOptional(13u, "NullableOptionalStringValue"),
            p.boolean.get(14u, "NullableStructWasNull"),
            p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getOptional(15u, "NullableStructValue"),
            p.boolean.get(16u, "OptionalStructWasPresent"),
            p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getOptional(17u, "OptionalStructValue"),
            p.boolean.get(18u, "NullableOptionalStructWasPresent"),
            p.boolean.getOptional(19u, "NullableOptionalStructWasNull"),
            p.struct(SimpleStruct.Adapter) { SimpleStruct() }.getOptional(20u, "NullableOptionalStructValue"),
            p.boolean.get(21u, "NullableListWasNull"),
            p.enum(SimpleEnum.adapter).getOptionalList(22u, "NullableListValue"),
            p.boolean.get(23u, "OptionalListWasPresent"),
            p.enum(SimpleEnum.adapter).getOptionalList(24u, "OptionalListValue"),
            p.boolean.get(25u, "NullableOptionalListWasPresent"),
            p.boolean.getOptional(26u, "NullableOptionalListWasNull"),
            p.enum(SimpleEnum.adapter).getOptionalList(27u, "NullableOptionalListValue"),
          )
        }

        /**
         * Wraps under responseId and writes all 28 tags in order, with the list values going
         * through writeList.
         */
        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.boolean.write(0u, value.nullableIntWasNull)
          writer.ushort.write(1u, value.nullableIntValue)
          writer.boolean.write(2u, value.optionalIntWasPresent)
          writer.ushort.write(3u, value.optionalIntValue)
          writer.boolean.write(4u, value.nullableOptionalIntWasPresent)
          writer.boolean.write(5u, value.nullableOptionalIntWasNull)
          writer.ushort.write(6u, value.nullableOptionalIntValue)
          writer.boolean.write(7u, value.nullableStringWasNull)
          writer.string.write(8u, value.nullableStringValue)
          writer.boolean.write(9u, value.optionalStringWasPresent)
          writer.string.write(10u, value.optionalStringValue)
          writer.boolean.write(11u, value.nullableOptionalStringWasPresent)
          writer.boolean.write(12u, value.nullableOptionalStringWasNull)
          writer.string.write(13u, value.nullableOptionalStringValue)
          writer.boolean.write(14u, value.nullableStructWasNull)
          writer.struct(SimpleStruct.Adapter).write(15u, value.nullableStructValue)
          writer.boolean.write(16u, value.optionalStructWasPresent)
          writer.struct(SimpleStruct.Adapter).write(17u, value.optionalStructValue)
          writer.boolean.write(18u, value.nullableOptionalStructWasPresent)
          writer.boolean.write(19u, value.nullableOptionalStructWasNull)
          writer.struct(SimpleStruct.Adapter).write(20u, value.nullableOptionalStructValue)
          writer.boolean.write(21u, value.nullableListWasNull)
          writer.enum(SimpleEnum.adapter).writeList(22u, value.nullableListValue)
          writer.boolean.write(23u, value.optionalListWasPresent)
          writer.enum(SimpleEnum.adapter).writeList(24u, value.optionalListValue)
          writer.boolean.write(25u, value.nullableOptionalListWasPresent)
          writer.boolean.write(26u, value.nullableOptionalListWasNull)
          writer.enum(SimpleEnum.adapter).writeList(27u, value.nullableOptionalListValue)
        }
      }
    }
  }

  /**
   * Passes the cluster id, 19u and the command name to ClusterCommandDescriptor, with null where
   * the other commands pass a number. The response-field lambda returns an empty list, no Response
   * type is declared, and UnitTestingImpl sends this command without a response adapter.
   */
  public object TestSimpleOptionalArgumentRequestCommand : ClusterCommandDescriptor(
    id, 19u, "TestSimpleOptionalArgumentRequest", null, { TestSimpleOptionalArgumentRequestCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    /** The optional request fields; a field left unset is not sent. */
    public interface OptionalArgs {
      /**
       * arg1 is a non-null Boolean, so the lambda can leave it absent or set it to true or false.
       * Reading it before assignment throws on the cast.
       */
      public var arg1: Boolean
    }

    // Same map-backed pattern; get(field) decides presence.
    public class OptionalValues : OptionalArgs {
      public val values: MutableMap<Field, Any?> = mutableMapOf()
      override var arg1: Boolean
        get() = values[Request.CommandFields.arg1] as Boolean
        set(value) { values[Request.CommandFields.arg1] = value }

      @Suppress("UNCHECKED_CAST")
      public fun <T> get(field: Field): OptionalValue<T> =
        if (field in values) OptionalValue.ofNullable(values[field] as T) else OptionalValue.absent()
    }

    // One optional Boolean on tag 0, absent by default.
    public data class Request(
      public val arg1: OptionalValue<Boolean> = OptionalValue.absent(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      /**
       * Tag 0 returns the OptionalValue holder.
       */
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> arg1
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
         * Not marked nullable, matching OptionalValue<Boolean>.
         */
        arg1(0u, "Boolean", Type.Boolean),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        /**
         * arg1 must be in the map as an OptionalValue<Boolean>.
         */
        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.arg1] as OptionalValue<Boolean>)

        /**
         * Unwraps under requestId, then reads tag 0 with getOptional, matching the optional
         * property.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.boolean.getOptional(0u, "Arg1"),
          )
        }

        /**
         * Wraps under requestId and passes the OptionalValue holder to the writer.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.boolean.write(0u, value.arg1)
        }
      }
    }
  }

}
