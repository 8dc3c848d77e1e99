/*
 * Converts a map of decoded attribute values for the UnitTesting cluster into a typed
 * UnitTestingTrait.AttributesImpl. The descriptor builds its fields table once, from every
 * Attribute entry. toStruct then looks up each value in the caller's map by its Attribute entry
 * and casts it to the Kotlin type of the matching constructor parameter. Neither member changes
 * any state after construction, so one instance can convert any number of maps in any order. Keys
 * in the input map that toStruct does not name are ignored, and the caller's map is only read,
 * never changed.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Field
import com.google.home.StructDescriptor
import com.google.home.matter.standard.UnitTesting.Attribute
import com.google.home.toDescriptorMap

/** [StructDescriptor] for [Attribute]. */
internal class AttributeStructDescriptor : StructDescriptor {
  /**
   * Initialized once at construction and kept for the life of the descriptor, keyed by UInt as
   * toDescriptorMap produces it. Because it is derived from Attribute.entries, a new enum entry
   * appears here with no edit. toStruct, however, names each entry by hand, so an entry added to
   * the enum but not to the constructor call below is listed in fields yet silently left out of
   * the built struct. The lookups in toStruct compile only because each Attribute entry is itself
   * a Field and can key the Map<Field, Any?>.
   */
  override val fields: Map<UInt, Field> = Attribute.entries.toDescriptorMap()

  /**
   * The five global attributes (generatedCommandList, acceptedCommandList, attributeList,
   * featureMap and clusterRevision) are cast to non-null types, so a map that lacks any of them,
   * or holds null for one, throws a NullPointerException. Every other attribute is cast to a
   * nullable type and becomes null when its key is absent. A value of the wrong type throws a
   * ClassCastException. The list casts check only that the value is a List.
   * Element types are checked only when the elements are read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
    // Arguments are passed by name, so their order here need not follow the constructor's
    // parameter order. They are still evaluated top to bottom, so when several globals are
    // missing, the first failure is generatedCommandList, then acceptedCommandList, attributeList,
    // featureMap and clusterRevision, and no struct is built. Example: a map holding only the five
    // globals yields a struct in which every other property is null. A key mapped to null reads
    // the same as an absent key, so the struct cannot tell them apart. An int8u stored as the Int
    // 5 rather than the UByte 5u fails its cast, because the two are different boxed types.
    return UnitTestingTrait.AttributesImpl(
      boolean_ = fields[Attribute.boolean_] as Boolean?,
      bitmap8 = fields[Attribute.bitmap8] as UnitTestingTrait.Bitmap8MaskMap?,
      bitmap16 = fields[Attribute.bitmap16] as UnitTestingTrait.Bitmap16MaskMap?,
      bitmap32 = fields[Attribute.bitmap32] as UnitTestingTrait.Bitmap32MaskMap?,
      bitmap64 = fields[Attribute.bitmap64] as UnitTestingTrait.Bitmap64MaskMap?,
      int8u = fields[Attribute.int8u] as UByte?,
      int16u = fields[Attribute.int16u] as UShort?,
      int24u = fields[Attribute.int24u] as UInt?,
      int32u = fields[Attribute.int32u] as UInt?,
      int40u = fields[Attribute.int40u] as ULong?,
      int48u = fields[Attribute.int48u] as ULong?,
      int56u = fields[Attribute.int56u] as ULong?,
      int64u = fields[Attribute.int64u] as ULong?,
      int8s = fields[Attribute.int8s] as Byte?,
      int16s = fields[Attribute.int16s] as Short?,
      int24s = fields[Attribute.int24s] as Int?,
      int32s = fields[Attribute.int32s] as Int?,
      int40s = fields[Attribute.int40s] as Long?,
      int48s = fields[Attribute.int48s] as Long?,
      int56s = fields[Attribute.int56s] as Long?,
      int64s = fields[Attribute.int64s] as Long?,
      enum8 = fields[Attribute.enum8] as UByte?,
      enum16 = fields[Attribute.enum16] as UShort?,
      floatSingle = fields[Attribute.floatSingle] as Float?,
      floatDouble = fields[Attribute.floatDouble] as Double?,
      octetString = fields[Attribute.octetString] as ByteArray?,
      listInt8u = fields[Attribute.listInt8u] as List<UByte>?,
      listOctetString = fields[Attribute.listOctetString] as List<ByteArray>?,
      listStructOctetString = fields[Attribute.listStructOctetString] as List<UnitTestingTrait.TestListStructOctet>?,
      longOctetString = fields[Attribute.longOctetString] as ByteArray?,
      charString = fields[Attribute.charString] as String?,
      longCharString = fields[Attribute.longCharString] as String?,
      epochUs = fields[Attribute.epochUs] as ULong?,
      epochS = fields[Attribute.epochS] as UInt?,
      vendorId = fields[Attribute.vendorId] as UShort?,
      listNullablesAndOptionalsStruct =
        fields[Attribute.listNullablesAndOptionalsStruct] as List<UnitTestingTrait.NullablesAndOptionalsStruct>?,
      enumAttr = fields[Attribute.enumAttr] as UnitTestingTrait.SimpleEnum?,
      structAttr = fields[Attribute.structAttr] as UnitTestingTrait.SimpleStruct?,
      rangeRestrictedInt8u = fields[Attribute.rangeRestrictedInt8u] as UByte?,
      rangeRestrictedInt8s = fields[Attribute.rangeRestrictedInt8s] as Byte?,
      rangeRestrictedInt16u = fields[Attribute.rangeRestrictedInt16u] as UShort?,
      rangeRestrictedInt16s = fields[Attribute.rangeRestrictedInt16s] as Short?,
      listLongOctetString = fields[Attribute.listLongOctetString] as List<ByteArray>?,
      listFabricScoped = fields[Attribute.listFabricScoped] as List<UnitTestingTrait.TestFabricScoped>?,
      timedWriteBoolean = fields[Attribute.timedWriteBoolean] as Boolean?,
      generalErrorBoolean = fields[Attribute.generalErrorBoolean] as Boolean?,
      clusterErrorBoolean = fields[Attribute.clusterErrorBoolean] as Boolean?,
      globalEnum = fields[Attribute.globalEnum] as UnitTestingTrait.TestGlobalEnum?,
      globalStruct = fields[Attribute.globalStruct] as UnitTestingTrait.TestGlobalStruct?,
      unsupportedAttributeRequiringAdminPrivilege =
        fields[Attribute.unsupportedAttributeRequiringAdminPrivilege] as Boolean?,
      unsupported = fields[Attribute.unsupported] as Boolean?,
      readFailureCode = fields[Attribute.readFailureCode] as UByte?,
      failureInt32U = fields[Attribute.failureInt32U] as UInt?,
      nullableBoolean = fields[Attribute.nullableBoolean] as Boolean?,
      nullableBitmap8 = fields[Attribute.nullableBitmap8] as UnitTestingTrait.Bitmap8MaskMap?,
      nullableBitmap16 = fields[Attribute.nullableBitmap16] as UnitTestingTrait.Bitmap16MaskMap?,
      nullableBitmap32 = fields[Attribute.nullableBitmap32] as UnitTestingTrait.Bitmap32MaskMap?,
      nullableBitmap64 = fields[Attribute.nullableBitmap64] as UnitTestingTrait.Bitmap64MaskMap?,
      nullableInt8u = fields[Attribute.nullableInt8u] as UByte?,
      nullableInt16u = fields[Attribute.nullableInt16u] as UShort?,
      nullableInt24u = fields[Attribute.nullableInt24u] as UInt?,
      nullableInt32u = fields[Attribute.nullableInt32u] as UInt?,
      nullableInt40u = fields[Attribute.nullableInt40u] as ULong?,
      nullableInt48u = fields[Attribute.nullableInt48u] as ULong?,
      nullableInt56u = fields[Attribute.nullableInt56u] as ULong?,
      nullableInt64u = fields[Attribute.nullableInt64u] as ULong?,
      nullableInt8s = fields[Attribute.nullableInt8s] as Byte?,
      nullableInt16s = fields[Attribute.nullableInt16s] as Short?,
      nullableInt24s = fields[Attribute.nullableInt24s] as Int?,
      nullableInt32s = fields[Attribute.nullableInt32s] as Int?,
      nullableInt40s = fields[Attribute.nullableInt40s] as Long?,
      nullableInt48s = fields[Attribute.nullableInt48s] as Long?,
      nullableInt56s = fields[Attribute.nullableInt56s] as Long?,
      nullableInt64s = fields[Attribute.nullableInt64s] as Long?,
      nullableEnum8 = fields[Attribute.nullableEnum8] as UByte?,
      nullableEnum16 = fields[Attribute.nullableEnum16] as UShort?,
      nullableFloatSingle = fields[Attribute.nullableFloatSingle] as Float?,
      nullableFloatDouble = fields[Attribute.nullableFloatDouble] as Double?,
      nullableOctetString = fields[Attribute.nullableOctetString] as ByteArray?,
      nullableCharString = fields[Attribute.nullableCharString] as String?,
      nullableEnumAttr = fields[Attribute.nullableEnumAttr] as UnitTestingTrait.SimpleEnum?,
      nullableStruct = fields[Attribute.nullableStruct] as UnitTestingTrait.SimpleStruct?,
      nullableRangeRestrictedInt8u = fields[Attribute.nullableRangeRestrictedInt8u] as UByte?,
      nullableRangeRestrictedInt8s = fields[Attribute.nullableRangeRestrictedInt8s] as Byte?,
      nullableRangeRestrictedInt16u =
        fields[Attribute.nullableRangeRestrictedInt16u] as UShort?,
      nullableRangeRestrictedInt16s =
        fields[Attribute.nullableRangeRestrictedInt16s] as Short?,
      writeOnlyInt8u = fields[Attribute.writeOnlyInt8u] as UByte?,
      nullableGlobalEnum = fields[Attribute.nullableGlobalEnum] as UnitTestingTrait.TestGlobalEnum?,
      nullableGlobalStruct =
        fields[Attribute.nullableGlobalStruct] as UnitTestingTrait.TestGlobalStruct?,
      generatedCommandList =
        (fields[Attribute.generatedCommandList] as List<UInt>),
      acceptedCommandList =
        (fields[Attribute.acceptedCommandList] as List<UInt>),
      attributeList = (fields[Attribute.attributeList] as List<UInt>),
      featureMap = (fields[Attribute.featureMap] as UInt),
      clusterRevision = (fields[Attribute.clusterRevision] as UShort),
      meiInt8u = fields[Attribute.meiInt8u] as UByte?,
    )
  }
}
