/*
 * Exposes the UnitTesting cluster as a trait: the interface lists its attribute fields, three
 * commands in suspend and batchable forms, and support checks for attributes and commands. The
 * Attribute enum ties each attribute tag to a type name, a value type, an optional descriptor and
 * list and nullability flags. Its struct descriptor rebuilds an attribute struct from a field map.
 * The companion registers the cluster's adapters, events and commands with a MatterTraitFactory
 * and builds automation commands. Three event classes wrap decoded event payloads with their
 * metadata and expose field handles for automations.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.EventField
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.toDescriptorMap
import java.time.Instant

/** The UnitTesting cluster as a trait. */
public interface UnitTesting : UnitTestingTrait.Attributes, MatterTrait {
  /**
   * Every instance returns the same companion, so all UnitTesting traits share one factory.
   */
  override val factory: TraitFactory<UnitTesting>
    get() = Companion

  public fun supports(attribute: Attribute): Boolean

  public fun supports(command: Command): Boolean

  /**
   * Each command comes as a suspend call and a Batchable twin that returns a BatchableCommand of
   * the same result type instead of running. Optional arguments are set inside the lambda, which
   * by default sets none.
   */
  public suspend fun testNullableOptionalRequest(optionalArgs: UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs.() -> Unit = {}): UnitTestingTrait.TestNullableOptionalRequestCommand.Response

  public fun testNullableOptionalRequestBatchable(optionalArgs: UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<UnitTestingTrait.TestNullableOptionalRequestCommand.Response>

  /**
   * The four nullable parameters must always be passed, though each may be null. Only the trailing
   * lambda has a default.
   */
  public suspend fun testComplexNullableOptionalRequest(nullableInt: UShort?, nullableString: String?, nullableStruct: UnitTestingTrait.SimpleStruct?, nullableList: List<UnitTestingTrait.SimpleEnum>?, optionalArgs: UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs.() -> Unit = {}): UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Response

  public fun testComplexNullableOptionalRequestBatchable(nullableInt: UShort?, nullableString: String?, nullableStruct: UnitTestingTrait.SimpleStruct?, nullableList: List<UnitTestingTrait.SimpleEnum>?, optionalArgs: UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Response>

  /**
   * This command returns nothing, so its batchable form carries Unit.
   */
  public suspend fun testSimpleOptionalArgumentRequest(optionalArgs: UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs.() -> Unit = {})

  public fun testSimpleOptionalArgumentRequestBatchable(optionalArgs: UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  /**
   * Describes one attribute. tag is its id in the cluster; typeName and typeEnum give its value
   * type. descriptor holds enum or bitmap metadata, or for struct attributes that struct's
   * Adapter, and is NoOpDescriptor otherwise. isList marks attributes holding a list, and
   * isNullable marks those where null is a valid value.
   */
  public enum class Attribute(
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor = NoOpDescriptor,
    override val isList: Boolean = false,
    public val isNullable: Boolean = false,
    private val wireName: String? = null,
  ) : Field {
    // Type names follow the Kotlin type that holds the value, not its wire width: int24u and
    // int32u both use UInt, and int40u through int64u all use ULong. enum8 and enum16 are carried
    // as plain UByte and UShort with no enum descriptor. Tags are not contiguous: 44u to 47u, for
    // example, have no entry, and meiInt8u is the only tag above 65533u.
    boolean_(0u, "Boolean", Type.Boolean),
    bitmap8(1u, "Bitmap8MaskMap", Type.Bitmap, UnitTestingTrait.Bitmap8MaskMap.bitmapDescriptor),
    bitmap16(2u, "Bitmap16MaskMap", Type.Bitmap, UnitTestingTrait.Bitmap16MaskMap.bitmapDescriptor),
    bitmap32(3u, "Bitmap32MaskMap", Type.Bitmap, UnitTestingTrait.Bitmap32MaskMap.bitmapDescriptor),
    bitmap64(4u, "Bitmap64MaskMap", Type.Bitmap, UnitTestingTrait.Bitmap64MaskMap.bitmapDescriptor),
    int8u(5u, "UByte", Type.UByte),
    int16u(6u, "UShort", Type.UShort),
    int24u(7u, "UInt", Type.UInt),
    int32u(8u, "UInt", Type.UInt),
    int40u(9u, "ULong", Type.ULong),
    int48u(10u, "ULong", Type.ULong),
    int56u(11u, "ULong", Type.ULong),
    int64u(12u, "ULong", Type.ULong),
    int8s(13u, "Byte", Type.Byte),
    int16s(14u, "Short", Type.Short),
    int24s(15u, "Int", Type.Int),
    int32s(16u, "Int", Type.Int),
    int40s(17u, "Long", Type.Long),
    int48s(18u, "Long", Type.Long),
    int56s(19u, "Long", Type.Long),
    int64s(20u, "Long", Type.Long),
    enum8(21u, "UByte", Type.UByte),
    enum16(22u, "UShort", Type.UShort),
    floatSingle(23u, "Float", Type.Float),
    floatDouble(24u, "Double", Type.Double),
    octetString(25u, "ByteArray", Type.ByteArray),
    listInt8u(26u, "UByte", Type.UByte, isList = true),
    listOctetString(27u, "ByteArray", Type.ByteArray, isList = true),
    listStructOctetString(28u, "TestListStructOctet", Type.Struct, UnitTestingTrait.TestListStructOctet.Adapter, isList = true),
    longOctetString(29u, "ByteArray", Type.ByteArray),
    charString(30u, "String", Type.String),
    longCharString(31u, "String", Type.String),
    epochUs(32u, "ULong", Type.ULong),
    epochS(33u, "UInt", Type.UInt),
    vendorId(34u, "UShort", Type.UShort),
    listNullablesAndOptionalsStruct(35u, "NullablesAndOptionalsStruct", Type.Struct, UnitTestingTrait.NullablesAndOptionalsStruct.Adapter, isList = true),
    enumAttr(36u, "SimpleEnum", Type.Enum, UnitTestingTrait.SimpleEnum.enumDescriptor),
    structAttr(37u, "SimpleStruct", Type.Struct, UnitTestingTrait.SimpleStruct.Adapter),
    rangeRestrictedInt8u(38u, "UByte", Type.UByte),
    rangeRestrictedInt8s(39u, "Byte", Type.Byte),
    rangeRestrictedInt16u(40u, "UShort", Type.UShort),
    rangeRestrictedInt16s(41u, "Short", Type.Short),
    listLongOctetString(42u, "ByteArray", Type.ByteArray, isList = true),
    listFabricScoped(43u, "TestFabricScoped", Type.Struct, UnitTestingTrait.TestFabricScoped.Adapter, isList = true),
    timedWriteBoolean(48u, "Boolean", Type.Boolean),
    generalErrorBoolean(49u, "Boolean", Type.Boolean),
    clusterErrorBoolean(50u, "Boolean", Type.Boolean),
    globalEnum(51u, "TestGlobalEnum", Type.Enum, UnitTestingTrait.TestGlobalEnum.enumDescriptor),
    globalStruct(52u, "TestGlobalStruct", Type.Struct, UnitTestingTrait.TestGlobalStruct.Adapter),
    unsupportedAttributeRequiringAdminPrivilege(254u, "Boolean", Type.Boolean),
    unsupported(255u, "Boolean", Type.Boolean),
    readFailureCode(12288u, "UByte", Type.UByte),
    failureInt32U(12289u, "UInt", Type.UInt),
    nullableBoolean(16384u, "Boolean", Type.Boolean, isNullable = true),
    nullableBitmap8(16385u, "Bitmap8MaskMap", Type.Bitmap, UnitTestingTrait.Bitmap8MaskMap.bitmapDescriptor, isNullable = true),
    nullableBitmap16(16386u, "Bitmap16MaskMap", Type.Bitmap, UnitTestingTrait.Bitmap16MaskMap.bitmapDescriptor, isNullable = true),
    nullableBitmap32(16387u, "Bitmap32MaskMap", Type.Bitmap, UnitTestingTrait.Bitmap32MaskMap.bitmapDescriptor, isNullable = true),
    nullableBitmap64(16388u, "Bitmap64MaskMap", Type.Bitmap, UnitTestingTrait.Bitmap64MaskMap.bitmapDescriptor, isNullable = true),
    nullableInt8u(16389u, "UByte", Type.UByte, isNullable = true),
    nullableInt16u(16390u, "UShort", Type.UShort, isNullable = true),
    nullableInt24u(16391u, "UInt", Type.UInt, isNullable = true),
    nullableInt32u(16392u, "UInt", Type.UInt, isNullable = true),
    nullableInt40u(16393u, "ULong", Type.ULong, isNullable = true),
    nullableInt48u(16394u, "ULong", Type.ULong, isNullable = true),
    nullableInt56u(16395u, "ULong", Type.ULong, isNullable = true),
    nullableInt64u(16396u, "ULong", Type.ULong, isNullable = true),
    nullableInt8s(16397u, "Byte", Type.Byte, isNullable = true),
    nullableInt16s(16398u, "Short", Type.Short, isNullable = true),
    nullableInt24s(16399u, "Int", Type.Int, isNullable = true),
    nullableInt32s(16400u, "Int", Type.Int, isNullable = true),
    nullableInt40s(16401u, "Long", Type.Long, isNullable = true),
    nullableInt48s(16402u, "Long", Type.Long, isNullable = true),
    nullableInt56s(16403u, "Long", Type.Long, isNullable = true),
    nullableInt64s(16404u, "Long", Type.Long, isNullable = true),
    nullableEnum8(16405u, "UByte", Type.UByte, isNullable = true),
    nullableEnum16(16406u, "UShort", Type.UShort, isNullable = true),
    nullableFloatSingle(16407u, "Float", Type.Float, isNullable = true),
    nullableFloatDouble(16408u, "Double", Type.Double, isNullable = true),
    nullableOctetString(16409u, "ByteArray", Type.ByteArray, isNullable = true),
    nullableCharString(16414u, "String", Type.String, isNullable = true),
    nullableEnumAttr(16420u, "SimpleEnum", Type.Enum, UnitTestingTrait.SimpleEnum.enumDescriptor, isNullable = true),
    nullableStruct(16421u, "SimpleStruct", Type.Struct, UnitTestingTrait.SimpleStruct.Adapter, isNullable = true),
    nullableRangeRestrictedInt8u(16422u, "UByte", Type.UByte, isNullable = true),
    nullableRangeRestrictedInt8s(16423u, "Byte", Type.Byte, isNullable = true),
    nullableRangeRestrictedInt16u(16424u, "UShort", Type.UShort, isNullable = true),
    nullableRangeRestrictedInt16s(16425u, "Short", Type.Short, isNullable = true),
    writeOnlyInt8u(16426u, "UByte", Type.UByte),
    nullableGlobalEnum(16435u, "TestGlobalEnum", Type.Enum, UnitTestingTrait.TestGlobalEnum.enumDescriptor, isNullable = true),
    nullableGlobalStruct(16436u, "TestGlobalStruct", Type.Struct, UnitTestingTrait.TestGlobalStruct.Adapter, isNullable = true),
    meiInt8u(4294070017u, "UByte", Type.UByte),
    generatedCommandList(65528u, "UInt", Type.UInt, isList = true),
    acceptedCommandList(65529u, "UInt", Type.UInt, isList = true),
    attributeList(65531u, "UInt", Type.UInt, isList = true),
    featureMap(65532u, "UInt", Type.UInt),
    clusterRevision(65533u, "UShort", Type.UShort),
    ;

    // No entry passes wireName, so fieldName is always the constant name, for example "boolean_"
    // for tag 0u.
    override val fieldName: String get() = wireName ?: name

    public companion object {
      /**
       * Built once from all entries when the companion is initialised. fields is keyed by UInt.
       */
      public val structDescriptor: StructDescriptor = object : StructDescriptor {
        override val fields: Map<UInt, Field> = entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          UnitTestingTrait.AttributesImpl(fields[boolean_] as Boolean?, fields[bitmap8] as UnitTestingTrait.Bitmap8MaskMap?, fields[bitmap16] as UnitTestingTrait.Bitmap16MaskMap?, fields[bitmap32] as UnitTestingTrait.Bitmap32MaskMap?, fields[bitmap64] as UnitTestingTrait.Bitmap64MaskMap?, fields[int8u] as UByte?, fields[int16u] as UShort?, fields[int24u] as UInt?, fields[int32u] as UInt?, fields[int40u] as ULong?, fields[int48u] as ULong?, fields[int56u] as ULong?, fields[int64u] as ULong?, fields[int8s] as Byte?, fields[int16s] as Short?, fields[int24s] as Int?, fields[int32s] as Int?, fields[int40s] as Long?, fields[int48s] as Long?, fields[int56s] as Long?, fields[int64s] as Long?, fields[enum8] as UByte?, fields[enum16] as UShort?, fields[floatSingle] as Float?, fields[floatDouble] as Double?, fields[octetString] as ByteArray?, fields[listInt8u] as List<UByte>?, fields[listOctetString] as List<ByteArray>?, fields[listStructOctetString] as List<UnitTestingTrait.TestListStructOctet>?, fields[longOctetString] as ByteArray?, fields[charString] as String?, fields[longCharString] as String?, fields[epochUs] as ULong?, fields[epochS] as UInt?, fields[vendorId] as UShort?, fields[listNullablesAndOptionalsStruct] as List<UnitTestingTrait.NullablesAndOptionalsStruct>?, fields[enumAttr] as UnitTestingTrait.SimpleEnum?, fields[structAttr] as UnitTestingTrait.SimpleStruct?, fields[rangeRestrictedInt8u] as UByte?, fields[rangeRestrictedInt8s] as Byte?, fields[rangeRestrictedInt16u] as UShort?, fields[rangeRestrictedInt16s] as Short?, fields[listLongOctetString] as List<ByteArray>?, fields[listFabricScoped] as List<UnitTestingTrait.TestFabricScoped>?, fields[timedWriteBoolean] as Boolean?, fields[generalErrorBoolean] as Boolean?, fields[clusterErrorBoolean] as Boolean?, fields[globalEnum] as UnitTestingTrait.TestGlobalEnum?, fields[globalStruct] as UnitTestingTrait.TestGlobalStruct?, fields[unsupportedAttributeRequiringAdminPrivilege] as Boolean?, fields[unsupported] as Boolean?, fields[readFailureCode] as UByte?, fields[failureInt32U] as UInt?, fields[nullableBoolean] as Boolean?, fields[nullableBitmap8] as UnitTestingTrait.Bitmap8MaskMap?, fields[nullableBitmap16] as UnitTestingTrait.Bitmap16MaskMap?, fields[nullableBitmap32] as UnitTestingTrait.Bitmap32MaskMap?, fields[nullableBitmap64] as UnitTestingTrait.Bitmap64MaskMap?, fields[nullableInt8u] as UByte?, fields[nullableInt16u] as UShort?, fields[nullableInt24u] as UInt?, fields[nullableInt32u] as UInt?, fields[nullableInt40u] as ULong?, fields[nullableInt48u] as ULong?, fields[nullableInt56u] as ULong?, fields[nullableInt64u] as ULong?, fields[nullableInt8s] as Byte?, fields[nullableInt16s] as Short?, fields[nullableInt24s] as Int?, fields[nullableInt32s] as Int?, fields[nullableInt40s] as Long?, fields[nullableInt48s] as Long?, fields[nullableInt56s] as Long?, fields[nullableInt64s] as Long?, fields[nullableEnum8] as UByte?, fields[nullableEnum16] as UShort?, fields[nullableFloatSingle] as Float?, fields[nullableFloatDouble] as Double?, fields[nullableOctetString] as ByteArray?, fields[nullableCharString] as String?, fields[nullableEnumAttr] as UnitTestingTrait.SimpleEnum?, fields[nullableStruct] as UnitTestingTrait.SimpleStruct?, fields[nullableRangeRestrictedInt8u] as UByte?, fields[nullableRangeRestrictedInt8s] as Byte?, fields[nullableRangeRestrictedInt16u] as UShort?, fields[nullableRangeRestrictedInt16s] as Short?, fields[writeOnlyInt8u] as UByte?, fields[nullableGlobalEnum] as UnitTestingTrait.TestGlobalEnum?, fields[nullableGlobalStruct] as UnitTestingTrait.TestGlobalStruct?, fields[meiInt8u] as UByte?, fields[generatedCommandList] as List<UInt>, fields[acceptedCommandList] as List<UInt>, fields[attributeList] as List<UInt>, fields[featureMap] as UInt, fields[clusterRevision] as UShort)
      }
    }
  }

  /**
   * Command ids are not consecutive: 15u, 16u, then 19u.
   */
  public enum class Command(public val tag: UInt) {
    TestNullableOptionalRequest(15u),
    TestComplexNullableOptionalRequest(16u),
    TestSimpleOptionalArgumentRequest(19u),
  }

  /**
   * Hands the generic Matter factory the cluster id and attribute adapter, plus enum and bitmap
   * adapters keyed by type name such as "SimpleEnum". It also registers an event factory for each
   * event, keyed by the string form of its scoped event id, and a command descriptor for each
   * command, keyed by commandId.
   */
  public companion object : TraitFactory<UnitTesting>(
    MatterTraitFactory(
      UnitTestingTrait.id,
      UnitTestingTrait.Attributes.Adapter,
      AttributeStructDescriptor(),
      mapOf("SimpleEnum" to UnitTestingTrait.SimpleEnum.adapter, "TestGlobalEnum" to UnitTestingTrait.TestGlobalEnum.adapter),
      mapOf("Bitmap8MaskMap" to UnitTestingTrait.Bitmap8MaskMap.adapter, "Bitmap16MaskMap" to UnitTestingTrait.Bitmap16MaskMap.adapter, "Bitmap32MaskMap" to UnitTestingTrait.Bitmap32MaskMap.adapter, "Bitmap64MaskMap" to UnitTestingTrait.Bitmap64MaskMap.adapter, "SimpleBitmap" to UnitTestingTrait.SimpleBitmap.adapter, "TestGlobalBitmap" to UnitTestingTrait.TestGlobalBitmap.adapter),
      UnitTestingFactory,
      mapOf(ScopedEventId(UnitTestingTrait.id, 1u).toString() to TestEventEvent, ScopedEventId(UnitTestingTrait.id, 2u).toString() to TestFabricScopedEventEvent, ScopedEventId(UnitTestingTrait.id, 4294050030u).toString() to TestDifferentVendorMeiEventEvent),
      mapOf(UnitTestingTrait.TestNullableOptionalRequestCommand.commandId to UnitTestingTrait.TestNullableOptionalRequestCommand, UnitTestingTrait.TestComplexNullableOptionalRequestCommand.commandId to UnitTestingTrait.TestComplexNullableOptionalRequestCommand, UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.commandId to UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand),
    )
  ) {
    /**
     * The printed form is the bare cluster name.
     */
    override fun toString(): String = "UnitTesting"

    /**
     * Scans the entries linearly by tag. 0u finds boolean_, while an unassigned tag such as 44u
     * gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin constant name, so "boolean_" finds the attribute but "Boolean", its type
     * name, does not.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds an automation command rather than sending anything. With no required arguments, the
     * map starts empty and takes only the values that OptionalValues collects from the lambda.
     */
    public fun testNullableOptionalRequest(optionalArgs: UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      args.putAll(UnitTestingTrait.TestNullableOptionalRequestCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, UnitTestingTrait.TestNullableOptionalRequestCommand.commandId, args)
    }

    public fun testComplexNullableOptionalRequest(nullableInt: UShort?, nullableString: String?, nullableStruct: UnitTestingTrait.SimpleStruct?, nullableList: List<UnitTestingTrait.SimpleEnum>?, optionalArgs: UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      // The four required fields always go into the map, a null argument included, so a receiver
      // sees the key with a null value. The optional values are added afterwards with putAll and
      // would replace any entry with the same key.
      val args = mutableMapOf<Field, Any?>(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableInt to nullableInt, UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableString to nullableString, UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableStruct to nullableStruct, UnitTestingTrait.TestComplexNullableOptionalRequestCommand.Request.CommandFields.nullableList to nullableList)
      args.putAll(UnitTestingTrait.TestComplexNullableOptionalRequestCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, UnitTestingTrait.TestComplexNullableOptionalRequestCommand.commandId, args)
    }

    /**
     * Same shape as testNullableOptionalRequest: no required fields, only the collected optional
     * values.
     */
    public fun testSimpleOptionalArgumentRequest(optionalArgs: UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalArgs.() -> Unit = {}): com.google.home.automation.Command {
      val args = mutableMapOf<Field, Any?>()
      args.putAll(UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.OptionalValues().apply(optionalArgs).values)
      return com.google.home.automation.Command(this, UnitTestingTrait.TestSimpleOptionalArgumentRequestCommand.commandId, args)
    }
  }

  /**
   * Pairs one decoded TestEvent payload with its event name, importance, number and time.
   */
  public class TestEventEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: UnitTestingTrait.TestEvent,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * Fixed per class: the cluster id with event 1u, the same scoped id the trait companion
     * registers this event under.
     */
    override val eventId: String = ScopedEventId(UnitTestingTrait.id, 1u).toString()
    /**
     * Converts the millisecond stamp, so 1700 becomes 1.7 seconds past the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    /**
     * The argN getters read the payload on each call and keep no copy of their own.
     */
    public val arg1: UByte
      get() = payload.arg1
    public val arg2: UnitTestingTrait.SimpleEnum
      get() = payload.arg2
    public val arg3: Boolean
      get() = payload.arg3
    public val arg4: UnitTestingTrait.SimpleStruct
      get() = payload.arg4
    public val arg5: List<UnitTestingTrait.SimpleStruct>
      get() = payload.arg5
    public val arg6: List<UnitTestingTrait.SimpleEnum>
      get() = payload.arg6

    /**
     * Compares the metadata and the payload but not eventId, which is fixed per class. There is no
     * identity shortcut, so the result rests on each value's own equals.
     */
    override fun equals(other: Any?): Boolean =
      other is TestEventEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    /**
     * Hashes the same five values as equals through a list, so equal events hash alike.
     */
    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "TestEventEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    /**
     * The companion is this event's factory. It registers event 1u under the name TestEvent with
     * the payload's adapter and answers field lookups from the payload's StructFields.
     */
    public companion object : EventFactory<TestEventEvent>(
      MatterEventFactory(ScopedEventId(UnitTestingTrait.id, 1u), "TestEvent", UnitTestingTrait.TestEvent.Adapter, TestEventEventFactory)
    ) {
      /**
       * Linear scans by tag. The by-name lookup below matches fieldName, whereas the trait
       * companion's attribute lookup matches the constant name.
       */
      override fun getEventFieldById(tagId: UInt): Field? = UnitTestingTrait.TestEvent.StructFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        UnitTestingTrait.TestEvent.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Each getter builds a new EventField on every access, naming the trait and the field's tag
       * within the payload. arg1 is tag 1u, counting up to arg6 at 6u.
       */
      public val arg1: EventField<UByte>
        get() = EventField(UnitTestingTrait.id.traitId, 1u, "arg1")

      public val arg2: EventField<UnitTestingTrait.SimpleEnum>
        get() = EventField(UnitTestingTrait.id.traitId, 2u, "arg2")

      public val arg3: EventField<Boolean>
        get() = EventField(UnitTestingTrait.id.traitId, 3u, "arg3")

      public val arg4: EventField<UnitTestingTrait.SimpleStruct>
        get() = EventField(UnitTestingTrait.id.traitId, 4u, "arg4")

      /**
       * arg5 and arg6 carry whole lists, so an automation compares the list value rather than
       * single elements.
       */
      public val arg5: EventField<List<UnitTestingTrait.SimpleStruct>>
        get() = EventField(UnitTestingTrait.id.traitId, 5u, "arg5")

      public val arg6: EventField<List<UnitTestingTrait.SimpleEnum>>
        get() = EventField(UnitTestingTrait.id.traitId, 6u, "arg6")
    }
  }

  /**
   * Follows the same pattern for event 2u, whose payload exposes only fabricIndex.
   */
  public class TestFabricScopedEventEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: UnitTestingTrait.TestFabricScopedEvent,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * The cluster id with event 2u, matching this event's key in the trait companion's event map.
     */
    override val eventId: String = ScopedEventId(UnitTestingTrait.id, 2u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val fabricIndex: UByte
      get() = payload.fabricIndex

    override fun equals(other: Any?): Boolean =
      other is TestFabricScopedEventEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "TestFabricScopedEventEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<TestFabricScopedEventEvent>(
      MatterEventFactory(ScopedEventId(UnitTestingTrait.id, 2u), "TestFabricScopedEvent", UnitTestingTrait.TestFabricScopedEvent.Adapter, TestFabricScopedEventEventFactory)
    ) {
      override fun getEventFieldById(tagId: UInt): Field? = UnitTestingTrait.TestFabricScopedEvent.StructFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        UnitTestingTrait.TestFabricScopedEvent.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * fabricIndex sits at tag 254u in the payload, not at 1u like the first field of the other
       * two events.
       */
      public val fabricIndex: EventField<UByte>
        get() = EventField(UnitTestingTrait.id.traitId, 254u, "fabricIndex")
    }
  }

  /**
   * Follows the same pattern for event 4294050030u, whose payload exposes only arg1.
   */
  public class TestDifferentVendorMeiEventEvent(
    eventName: String,
    timestampMillis: Long,
    eventImportance: EventImportance,
    eventNumber: ULong,
    public val payload: UnitTestingTrait.TestDifferentVendorMeiEvent,
  ) : Event {
    override val eventName: String = eventName
    override val eventImportance: EventImportance = eventImportance
    override val eventNumber: ULong = eventNumber
    /**
     * The same scoped id that the trait companion registers this event under.
     */
    override val eventId: String = ScopedEventId(UnitTestingTrait.id, 4294050030u).toString()
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)
    public val arg1: UByte
      get() = payload.arg1

    /**
     * Like the other events, compares metadata and payload but not eventId.
     */
    override fun equals(other: Any?): Boolean =
      other is TestDifferentVendorMeiEventEvent && eventName == other.eventName && timestamp == other.timestamp &&
        eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

    override fun hashCode(): Int = listOf<Any?>(eventName, timestamp, eventImportance, eventNumber, payload).hashCode()

    override fun toString(): String = "TestDifferentVendorMeiEventEvent(eventNumber=$eventNumber, timestamp=$timestamp, payload=$payload)"

    public companion object : EventFactory<TestDifferentVendorMeiEventEvent>(
      MatterEventFactory(ScopedEventId(UnitTestingTrait.id, 4294050030u), "TestDifferentVendorMeiEvent", UnitTestingTrait.TestDifferentVendorMeiEvent.Adapter, TestDifferentVendorMeiEventEventFactory)
    ) {
      /**
       * Field lookups come from this payload's own StructFields, so tag 1u resolves within this
       * event, not within TestEvent.
       */
      override fun getEventFieldById(tagId: UInt): Field? = UnitTestingTrait.TestDifferentVendorMeiEvent.StructFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        UnitTestingTrait.TestDifferentVendorMeiEvent.StructFields.entries.firstOrNull { it.fieldName == name }

      /**
       * Built with the same trait id, tag and name as TestEventEvent.arg1, so the two handles
       * carry identical arguments.
       */
      public val arg1: EventField<UByte>
        get() = EventField(UnitTestingTrait.id.traitId, 1u, "arg1")
    }
  }
}
