/*
 * Models the EnergyEvse cluster 0x0099: its 28 attributes and the writable subset of them, the
 * state, supply, fault and stop-reason enums, the feature and weekday bitmaps, the charging target
 * structs, six events and seven commands. Cluster reads pass through Attributes.Adapter, which
 * unwraps the cluster id, notes which attribute ids were present and builds an AttributesImpl.
 * Attribute writes go through MutableAttributes.Adapter, which encodes only the three writable
 * attributes a caller assigned. Events frame their payloads with a ScopedEventId numbered 0 to 5,
 * commands frame requests with requestId and their one response with responseId, and nested
 * structs carry no framing. Each adapter reads and writes the same numeric tags, and each fields
 * map lets generic code rebuild a value through toStruct.
 */
package com.google.home.matter.standard

import com.google.home.BitmapDescriptor
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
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
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor

/** The EnergyEvse cluster (0x0099): its attributes, commands, events and types. */
public object EnergyEvseTrait {
  /**
   * The enum and bitmap types below take their traitId from this id; attribute payloads are
   * wrapped with it, and event ids are scoped by it.
   */
  public val id: ClusterId = ClusterId(0x0099u, "EnergyEvse")

  public interface Attributes : ClusterStruct {
    // Every cluster-specific attribute is nullable, because Attributes.Adapter.read yields null
    // through getOrNull whether the attribute was absent or present with a null value; the five
    // trailing list, bitmap and revision properties are non-null.
    public val state: StateEnum?
    public val supplyState: SupplyStateEnum?
    public val faultState: FaultStateEnum?
    public val chargingEnabledUntil: UInt?
    public val dischargingEnabledUntil: UInt?
    public val circuitCapacity: Long?
    public val minimumChargeCurrent: Long?
    public val maximumChargeCurrent: Long?
    public val maximumDischargeCurrent: Long?
    public val userMaximumChargeCurrent: Long?
    public val randomizationDelayWindow: UInt?
    public val nextChargeStartTime: UInt?
    public val nextChargeTargetTime: UInt?
    public val nextChargeRequiredEnergy: Long?
    public val nextChargeTargetSoC: UByte?
    public val approximateEvEfficiency: UShort?
    public val stateOfCharge: UByte?
    public val batteryCapacity: Long?
    public val vehicleId: String?
    public val sessionId: UInt?
    public val sessionDuration: UInt?
    public val sessionEnergyCharged: Long?
    public val sessionEnergyDischarged: Long?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: Feature
    public val clusterRevision: UShort

    override val descriptor: StructDescriptor
      get() = EnergyEvse.Attribute.structDescriptor

    // Tags come in blocks 0 to 10, 35 to 39, 48 to 50 and 64 to 67, plus the shared ones from
    // 65528 up. Any other tag, such as 11 or 65530, returns null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> state
        1u -> supplyState
        2u -> faultState
        3u -> chargingEnabledUntil
        4u -> dischargingEnabledUntil
        5u -> circuitCapacity
        6u -> minimumChargeCurrent
        7u -> maximumChargeCurrent
        8u -> maximumDischargeCurrent
        9u -> userMaximumChargeCurrent
        10u -> randomizationDelayWindow
        35u -> nextChargeStartTime
        36u -> nextChargeTargetTime
        37u -> nextChargeRequiredEnergy
        38u -> nextChargeTargetSoC
        39u -> approximateEvEfficiency
        48u -> stateOfCharge
        49u -> batteryCapacity
        50u -> vehicleId
        64u -> sessionId
        65u -> sessionDuration
        66u -> sessionEnergyCharged
        67u -> sessionEnergyDischarged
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
       * Unwraps this cluster's id, then reads the 23 cluster attributes one by one as optional
       * nullable values, noting each present tag in found in read order.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        // No nested adapters are passed because none of these attributes holds a struct.
        val p = reader.readPayload()
        val found = mutableListOf<UInt>()
        // Enum attributes decode through each enum's adapter; their presence is tracked exactly
        // like that of the numeric ones.
        val state = p.enum(StateEnum.adapter).getOptionalNullable(0u, "State")
        if (state.isPresent) found.add(0u)
        val supplyState = p.enum(SupplyStateEnum.adapter).getOptionalNullable(1u, "SupplyState")
        if (supplyState.isPresent) found.add(1u)
        val faultState = p.enum(FaultStateEnum.adapter).getOptionalNullable(2u, "FaultState")
        if (faultState.isPresent) found.add(2u)
        // The UInt, Long, UByte, UShort and String readers are chosen to match each property's
        // Kotlin type. Changing a property type means changing its reader here and its writer in
        // write together.
        val chargingEnabledUntil = p.uint.getOptionalNullable(3u, "ChargingEnabledUntil")
        if (chargingEnabledUntil.isPresent) found.add(3u)
        val dischargingEnabledUntil = p.uint.getOptionalNullable(4u, "DischargingEnabledUntil")
        if (dischargingEnabledUntil.isPresent) found.add(4u)
        val circuitCapacity = p.long.getOptionalNullable(5u, "CircuitCapacity")
        if (circuitCapacity.isPresent) found.add(5u)
        val minimumChargeCurrent = p.long.getOptionalNullable(6u, "MinimumChargeCurrent")
        if (minimumChargeCurrent.isPresent) found.add(6u)
        val maximumChargeCurrent = p.long.getOptionalNullable(7u, "MaximumChargeCurrent")
        if (maximumChargeCurrent.isPresent) found.add(7u)
        val maximumDischargeCurrent = p.long.getOptionalNullable(8u, "MaximumDischargeCurrent")
        if (maximumDischargeCurrent.isPresent) found.add(8u)
        val userMaximumChargeCurrent = p.long.getOptionalNullable(9u, "UserMaximumChargeCurrent")
        if (userMaximumChargeCurrent.isPresent) found.add(9u)
        val randomizationDelayWindow = p.uint.getOptionalNullable(10u, "RandomizationDelayWindow")
        if (randomizationDelayWindow.isPresent) found.add(10u)
        val nextChargeStartTime = p.uint.getOptionalNullable(35u, "NextChargeStartTime")
        if (nextChargeStartTime.isPresent) found.add(35u)
        val nextChargeTargetTime = p.uint.getOptionalNullable(36u, "NextChargeTargetTime")
        if (nextChargeTargetTime.isPresent) found.add(36u)
        val nextChargeRequiredEnergy = p.long.getOptionalNullable(37u, "NextChargeRequiredEnergy")
        if (nextChargeRequiredEnergy.isPresent) found.add(37u)
        val nextChargeTargetSoC = p.ubyte.getOptionalNullable(38u, "NextChargeTargetSoC")
        if (nextChargeTargetSoC.isPresent) found.add(38u)
        val approximateEvEfficiency = p.ushort.getOptionalNullable(39u, "ApproximateEvEfficiency")
        if (approximateEvEfficiency.isPresent) found.add(39u)
        val stateOfCharge = p.ubyte.getOptionalNullable(48u, "StateOfCharge")
        if (stateOfCharge.isPresent) found.add(48u)
        val batteryCapacity = p.long.getOptionalNullable(49u, "BatteryCapacity")
        if (batteryCapacity.isPresent) found.add(49u)
        val vehicleId = p.string.getOptionalNullable(50u, "VehicleId")
        if (vehicleId.isPresent) found.add(50u)
        val sessionId = p.uint.getOptionalNullable(64u, "SessionId")
        if (sessionId.isPresent) found.add(64u)
        val sessionDuration = p.uint.getOptionalNullable(65u, "SessionDuration")
        if (sessionDuration.isPresent) found.add(65u)
        val sessionEnergyCharged = p.long.getOptionalNullable(66u, "SessionEnergyCharged")
        if (sessionEnergyCharged.isPresent) found.add(66u)
        val sessionEnergyDischarged = p.long.getOptionalNullable(67u, "SessionEnergyDischarged")
        if (sessionEnergyDischarged.isPresent) found.add(67u)
        // Values collapse to getOrNull here, so only found keeps track of presence. attributeList
        // is not read from the payload: it is found plus 65528, 65529, 65531, 65532 and 65533. A
        // payload carrying state, vehicleId and sessionId gives [0, 50, 64, 65528, 65529, 65531,
        // 65532, 65533].
        return AttributesImpl(
          state.getOrNull(),
          supplyState.getOrNull(),
          faultState.getOrNull(),
          chargingEnabledUntil.getOrNull(),
          dischargingEnabledUntil.getOrNull(),
          circuitCapacity.getOrNull(),
          minimumChargeCurrent.getOrNull(),
          maximumChargeCurrent.getOrNull(),
          maximumDischargeCurrent.getOrNull(),
          userMaximumChargeCurrent.getOrNull(),
          randomizationDelayWindow.getOrNull(),
          nextChargeStartTime.getOrNull(),
          nextChargeTargetTime.getOrNull(),
          nextChargeRequiredEnergy.getOrNull(),
          nextChargeTargetSoC.getOrNull(),
          approximateEvEfficiency.getOrNull(),
          stateOfCharge.getOrNull(),
          batteryCapacity.getOrNull(),
          vehicleId.getOrNull(),
          sessionId.getOrNull(),
          sessionDuration.getOrNull(),
          sessionEnergyCharged.getOrNull(),
          sessionEnergyDischarged.getOrNull(),
          p.uint.getList(65528u, "GeneratedCommandList"),
          p.uint.getList(65529u, "AcceptedCommandList"),
          found.also { it.addAll(listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu)) },
          p.bitmap(Feature.adapter).get(65532u, "FeatureMap"),
          p.ushort.get(65533u, "ClusterRevision"),
        )
      }

      /**
       * MutableAttributes values are routed to their own adapter, which writes only assigned
       * writable fields; any other implementation takes the full write below.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        if (value is MutableAttributes) return MutableAttributes.Adapter.write(writer, value)
        writer.wrapPayload(id)
        // Without strict validation all 23 cluster attributes are written whatever their values;
        // with it, only ids in attributeList are written. A snapshot from read therefore writes
        // back only what the device reported.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.enum(StateEnum.adapter).write(0u, value.state)
        }
        if (!writer.strictOperationValidation || 1u in value.attributeList) {
          writer.enum(SupplyStateEnum.adapter).write(1u, value.supplyState)
        }
        if (!writer.strictOperationValidation || 2u in value.attributeList) {
          writer.enum(FaultStateEnum.adapter).write(2u, value.faultState)
        }
        if (!writer.strictOperationValidation || 3u in value.attributeList) {
          writer.uint.write(3u, value.chargingEnabledUntil)
        }
        if (!writer.strictOperationValidation || 4u in value.attributeList) {
          writer.uint.write(4u, value.dischargingEnabledUntil)
        }
        if (!writer.strictOperationValidation || 5u in value.attributeList) {
          writer.long.write(5u, value.circuitCapacity)
        }
        if (!writer.strictOperationValidation || 6u in value.attributeList) {
          writer.long.write(6u, value.minimumChargeCurrent)
        }
        if (!writer.strictOperationValidation || 7u in value.attributeList) {
          writer.long.write(7u, value.maximumChargeCurrent)
        }
        if (!writer.strictOperationValidation || 8u in value.attributeList) {
          writer.long.write(8u, value.maximumDischargeCurrent)
        }
        if (!writer.strictOperationValidation || 9u in value.attributeList) {
          writer.long.write(9u, value.userMaximumChargeCurrent)
        }
        if (!writer.strictOperationValidation || 10u in value.attributeList) {
          writer.uint.write(10u, value.randomizationDelayWindow)
        }
        if (!writer.strictOperationValidation || 35u in value.attributeList) {
          writer.uint.write(35u, value.nextChargeStartTime)
        }
        if (!writer.strictOperationValidation || 36u in value.attributeList) {
          writer.uint.write(36u, value.nextChargeTargetTime)
        }
        if (!writer.strictOperationValidation || 37u in value.attributeList) {
          writer.long.write(37u, value.nextChargeRequiredEnergy)
        }
        if (!writer.strictOperationValidation || 38u in value.attributeList) {
          writer.ubyte.write(38u, value.nextChargeTargetSoC)
        }
        if (!writer.strictOperationValidation || 39u in value.attributeList) {
          writer.ushort.write(39u, value.approximateEvEfficiency)
        }
        if (!writer.strictOperationValidation || 48u in value.attributeList) {
          writer.ubyte.write(48u, value.stateOfCharge)
        }
        if (!writer.strictOperationValidation || 49u in value.attributeList) {
          writer.long.write(49u, value.batteryCapacity)
        }
        if (!writer.strictOperationValidation || 50u in value.attributeList) {
          writer.string.write(50u, value.vehicleId)
        }
        if (!writer.strictOperationValidation || 64u in value.attributeList) {
          writer.uint.write(64u, value.sessionId)
        }
        if (!writer.strictOperationValidation || 65u in value.attributeList) {
          writer.uint.write(65u, value.sessionDuration)
        }
        if (!writer.strictOperationValidation || 66u in value.attributeList) {
          writer.long.write(66u, value.sessionEnergyCharged)
        }
        if (!writer.strictOperationValidation || 67u in value.attributeList) {
          writer.long.write(67u, value.sessionEnergyDischarged)
        }
        // The command lists, attributeList, feature map and revision are written unconditionally,
        // in strict mode or not.
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        writer.uint.writeList(65531u, value.attributeList)
        writer.bitmap(Feature.adapter).write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults describe an empty model: every cluster attribute null, empty command lists, no
   * feature bits and revision 1. attributeList names all 28 tags, so supports reports every
   * attribute on a default snapshot.
   */
  public open class AttributesImpl(
    override val state: StateEnum? = null,
    override val supplyState: SupplyStateEnum? = null,
    override val faultState: FaultStateEnum? = null,
    override val chargingEnabledUntil: UInt? = null,
    override val dischargingEnabledUntil: UInt? = null,
    override val circuitCapacity: Long? = null,
    override val minimumChargeCurrent: Long? = null,
    override val maximumChargeCurrent: Long? = null,
    override val maximumDischargeCurrent: Long? = null,
    override val userMaximumChargeCurrent: Long? = null,
    override val randomizationDelayWindow: UInt? = null,
    override val nextChargeStartTime: UInt? = null,
    override val nextChargeTargetTime: UInt? = null,
    override val nextChargeRequiredEnergy: Long? = null,
    override val nextChargeTargetSoC: UByte? = null,
    override val approximateEvEfficiency: UShort? = null,
    override val stateOfCharge: UByte? = null,
    override val batteryCapacity: Long? = null,
    override val vehicleId: String? = null,
    override val sessionId: UInt? = null,
    override val sessionDuration: UInt? = null,
    override val sessionEnergyCharged: Long? = null,
    override val sessionEnergyDischarged: Long? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0u, 1u, 2u, 3u, 4u, 5u, 6u, 7u, 8u, 9u, 10u, 35u, 36u, 37u, 38u, 39u, 48u, 49u, 50u, 64u, 65u, 66u, 67u, 65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: Feature = Feature(),
    override val clusterRevision: UShort = 1u,
  ) : Attributes {
    // Copies through the source's getters, so copying a MutableAttributes keeps the values
    // assigned on it. MutableAttributes takes its starting values through this constructor.
    public constructor(other: Attributes) : this(other.state, other.supplyState, other.faultState, other.chargingEnabledUntil, other.dischargingEnabledUntil, other.circuitCapacity, other.minimumChargeCurrent, other.maximumChargeCurrent, other.maximumDischargeCurrent, other.userMaximumChargeCurrent, other.randomizationDelayWindow, other.nextChargeStartTime, other.nextChargeTargetTime, other.nextChargeRequiredEnergy, other.nextChargeTargetSoC, other.approximateEvEfficiency, other.stateOfCharge, other.batteryCapacity, other.vehicleId, other.sessionId, other.sessionDuration, other.sessionEnergyCharged, other.sessionEnergyDischarged, other.generatedCommandList, other.acceptedCommandList, other.attributeList, other.featureMap, other.clusterRevision)

    // Accepts any Attributes, not only AttributesImpl, and compares all 28 properties through
    // their getters; the lists compare element by element in order.
    override fun equals(other: Any?): Boolean =
      this === other || (other is Attributes &&
        state == other.state &&
        supplyState == other.supplyState &&
        faultState == other.faultState &&
        chargingEnabledUntil == other.chargingEnabledUntil &&
        dischargingEnabledUntil == other.dischargingEnabledUntil &&
        circuitCapacity == other.circuitCapacity &&
        minimumChargeCurrent == other.minimumChargeCurrent &&
        maximumChargeCurrent == other.maximumChargeCurrent &&
        maximumDischargeCurrent == other.maximumDischargeCurrent &&
        userMaximumChargeCurrent == other.userMaximumChargeCurrent &&
        randomizationDelayWindow == other.randomizationDelayWindow &&
        nextChargeStartTime == other.nextChargeStartTime &&
        nextChargeTargetTime == other.nextChargeTargetTime &&
        nextChargeRequiredEnergy == other.nextChargeRequiredEnergy &&
        nextChargeTargetSoC == other.nextChargeTargetSoC &&
        approximateEvEfficiency == other.approximateEvEfficiency &&
        stateOfCharge == other.stateOfCharge &&
        batteryCapacity == other.batteryCapacity &&
        vehicleId == other.vehicleId &&
        sessionId == other.sessionId &&
        sessionDuration == other.sessionDuration &&
        sessionEnergyCharged == other.sessionEnergyCharged &&
        sessionEnergyDischarged == other.sessionEnergyDischarged &&
        generatedCommandList == other.generatedCommandList &&
        acceptedCommandList == other.acceptedCommandList &&
        attributeList == other.attributeList &&
        featureMap == other.featureMap &&
        clusterRevision == other.clusterRevision)

    // Built from the same 28 values as equals, in the same order, so equal snapshots hash equally.
    override fun hashCode(): Int = listOf<Any?>(state, supplyState, faultState, chargingEnabledUntil, dischargingEnabledUntil, circuitCapacity, minimumChargeCurrent, maximumChargeCurrent, maximumDischargeCurrent, userMaximumChargeCurrent, randomizationDelayWindow, nextChargeStartTime, nextChargeTargetTime, nextChargeRequiredEnergy, nextChargeTargetSoC, approximateEvEfficiency, stateOfCharge, batteryCapacity, vehicleId, sessionId, sessionDuration, sessionEnergyCharged, sessionEnergyDischarged, generatedCommandList, acceptedCommandList, attributeList, featureMap, clusterRevision).hashCode()

    override fun toString(): String = "EnergyEvse(state=$state, supplyState=$supplyState, faultState=$faultState, chargingEnabledUntil=$chargingEnabledUntil, dischargingEnabledUntil=$dischargingEnabledUntil, circuitCapacity=$circuitCapacity, minimumChargeCurrent=$minimumChargeCurrent, maximumChargeCurrent=$maximumChargeCurrent, maximumDischargeCurrent=$maximumDischargeCurrent, userMaximumChargeCurrent=$userMaximumChargeCurrent, randomizationDelayWindow=$randomizationDelayWindow, nextChargeStartTime=$nextChargeStartTime, nextChargeTargetTime=$nextChargeTargetTime, nextChargeRequiredEnergy=$nextChargeRequiredEnergy, nextChargeTargetSoC=$nextChargeTargetSoC, approximateEvEfficiency=$approximateEvEfficiency, stateOfCharge=$stateOfCharge, batteryCapacity=$batteryCapacity, vehicleId=$vehicleId, sessionId=$sessionId, sessionDuration=$sessionDuration, sessionEnergyCharged=$sessionEnergyCharged, sessionEnergyDischarged=$sessionEnergyDischarged, generatedCommandList=$generatedCommandList, acceptedCommandList=$acceptedCommandList, attributeList=$attributeList, featureMap=$featureMap, clusterRevision=$clusterRevision)"
  }

  /** A copy of the attributes whose writable ones can be set; only the ones set are written. */
  public class MutableAttributes(attributes: Attributes) : AttributesImpl(attributes) {
    /**
     * Only userMaximumChargeCurrent, randomizationDelayWindow and approximateEvEfficiency can be
     * assigned. Each pairs a backing OptionalValue, absent until set, with an override whose
     * getter falls back to the copied value while it is absent.
     */
    internal var _userMaximumChargeCurrent: OptionalValue<Long?> = OptionalValue.absent()
    override var userMaximumChargeCurrent: Long?
      get() = if (_userMaximumChargeCurrent.isPresent) _userMaximumChargeCurrent.value else super.userMaximumChargeCurrent
      set(value) { _userMaximumChargeCurrent = OptionalValue.ofNullable(value) }

    internal var _randomizationDelayWindow: OptionalValue<UInt?> = OptionalValue.absent()
    override var randomizationDelayWindow: UInt?
      get() = if (_randomizationDelayWindow.isPresent) _randomizationDelayWindow.value else super.randomizationDelayWindow
      set(value) { _randomizationDelayWindow = OptionalValue.ofNullable(value) }

    internal var _approximateEvEfficiency: OptionalValue<UShort?> = OptionalValue.absent()
    override var approximateEvEfficiency: UShort?
      get() = if (_approximateEvEfficiency.isPresent) _approximateEvEfficiency.value else super.approximateEvEfficiency
      set(value) { _approximateEvEfficiency = OptionalValue.ofNullable(value) }

    public companion object Adapter : StructAdapter<MutableAttributes> {
      /**
       * A copy read this way has nothing marked set, so writing it straight back only calls
       * wrapPayload and encodes no attributes.
       */
      override fun read(reader: ClusterPayloadReader): MutableAttributes =
        MutableAttributes(Attributes.Adapter.read(reader))

      /**
       * Fields are checked and written in tag order 9, 10, 39. An invalid field throws before the
       * later ones are reached, so a failure on tag 9 leaves 10 and 39 unwritten.
       */
      override fun write(writer: ClusterPayloadWriter, value: MutableAttributes) {
        writer.wrapPayload(id)
        if (value._userMaximumChargeCurrent.isPresent) {
          // Under strict validation, assigning an attribute that attributeList lacks is an
          // argument error. For a snapshot from read, this means the device did not report tag 9.
          if (writer.strictOperationValidation && 9u !in value.attributeList)
            throw HomeException.invalidArgument("userMaximumChargeCurrent")
          writer.long.write(9u, value._userMaximumChargeCurrent.value)
        }
        // randomizationDelayWindow goes through the same check at tag 10 and is written with the
        // UInt writer, matching its reader.
        if (value._randomizationDelayWindow.isPresent) {
          if (writer.strictOperationValidation && 10u !in value.attributeList)
            throw HomeException.invalidArgument("randomizationDelayWindow")
          writer.uint.write(10u, value._randomizationDelayWindow.value)
        }
        // approximateEvEfficiency is checked at tag 39 and written with the UShort writer,
        // matching its read in Attributes.Adapter.
        if (value._approximateEvEfficiency.isPresent) {
          if (writer.strictOperationValidation && 39u !in value.attributeList)
            throw HomeException.invalidArgument("approximateEvEfficiency")
          writer.ushort.write(39u, value._approximateEvEfficiency.value)
        }
      }
    }
  }

  /**
   * Wire values 0 to 6 name the states; UnknownValue sits at ULong.MAX_VALUE, far from any listed
   * code.
   */
  public enum class StateEnum(override val value: ULong) : ClusterEnum {
    NotPluggedIn(0uL),
    PluggedInNoDemand(1uL),
    PluggedInDemand(2uL),
    PluggedInCharging(3uL),
    PluggedInDischarging(4uL),
    SessionEnding(5uL),
    Fault(6uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    /**
     * typeName must match the name given in enumDescriptor below; both use StateEnum.
     */
    override val typeName: String
      get() = "StateEnum"

    public companion object {
      /**
       * adapter and enumDescriptor are both built from the full entry list, UnknownValue included,
       * so an entry added here reaches both.
       */
      public val adapter: EnumAdapter<StateEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "StateEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Codes 0 to 5 plus UnknownValue; in this file only the supplyState attribute at tag 1 uses this
   * enum.
   */
  public enum class SupplyStateEnum(override val value: ULong) : ClusterEnum {
    Disabled(0uL),
    ChargingEnabled(1uL),
    DischargingEnabled(2uL),
    DisabledError(3uL),
    DisabledDiagnostics(4uL),
    Enabled(5uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "SupplyStateEnum"

    public companion object {
      public val adapter: EnumAdapter<SupplyStateEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "SupplyStateEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * The codes run 0 to 15 and then jump to 255 for Other, so always look an entry up by value and
   * never by ordinal: Other has ordinal 16 but value 255.
   */
  public enum class FaultStateEnum(override val value: ULong) : ClusterEnum {
    NoError(0uL),
    MeterFailure(1uL),
    OverVoltage(2uL),
    UnderVoltage(3uL),
    OverCurrent(4uL),
    ContactWetFailure(5uL),
    ContactDryFailure(6uL),
    GroundFault(7uL),
    PowerLoss(8uL),
    PowerQuality(9uL),
    PilotShortCircuit(10uL),
    EmergencyStop(11uL),
    EvDisconnected(12uL),
    WrongPowerSupply(13uL),
    LiveNeutralSwap(14uL),
    OverTemperature(15uL),
    Other(255uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "FaultStateEnum"

    public companion object {
      public val adapter: EnumAdapter<FaultStateEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "FaultStateEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Used only by the reason field of the EnergyTransferStopped event; codes 0 to 2 plus
   * UnknownValue.
   */
  public enum class EnergyTransferStoppedReasonEnum(override val value: ULong) : ClusterEnum {
    EvStopped(0uL),
    EvseStopped(1uL),
    Other(2uL),
    UnknownValue(ULong.MAX_VALUE);

    override val traitId: String
      get() = id.traitId
    override val typeName: String
      get() = "EnergyTransferStoppedReasonEnum"

    public companion object {
      public val adapter: EnumAdapter<EnergyTransferStoppedReasonEnum> = EnumAdapter(values())
      public val enumDescriptor: EnumDescriptor = object : EnumDescriptor {
        override val name: String = "EnergyTransferStoppedReasonEnum"
        override val values: Map<ULong, EnumEntry> = entries.toEnumDescriptor()
      }
    }
  }

  /**
   * Five flags at masks 0x1, 0x2, 0x4, 0x8 and 0x10, read from the featureMap attribute at tag
   * 65532.
   */
  public class Feature(
    public val chargingPreferences: Boolean = false,
    public val soCReporting: Boolean = false,
    public val plugAndCharge: Boolean = false,
    public val rfid: Boolean = false,
    public val v2x: Boolean = false,
  ) : ClusterBitmap(id.traitId, "Feature") {
    /**
     * toRaw goes through the adapter and then Bitmap.toRaw, so the raw value depends only on the
     * adapter's masks.
     */
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    /**
     * Equality and hash use the raw bits, so a Feature read from a device equals one built by hand
     * with the same flags.
     */
    override fun equals(other: Any?): Boolean = other is Feature && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "Feature(chargingPreferences=$chargingPreferences, soCReporting=$soCReporting, plugAndCharge=$plugAndCharge, rfid=$rfid, v2x=$v2x)"

    public companion object {
      public val adapter: BitmapAdapter<Feature> = object : BitmapAdapter<Feature> {
        // Each flag sets its own mask. A bitmap with only 0x8 and 0x10 set comes back from
        // toRuntime with rfid and v2x true and the other three flags false.
        override fun toRaw(value: Feature): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.chargingPreferences
          bits[0x2uL] = value.soCReporting
          bits[0x4uL] = value.plugAndCharge
          bits[0x8uL] = value.rfid
          bits[0x10uL] = value.v2x
          return bits
        }

        override fun toRuntime(value: Bitmap): Feature =
          Feature(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL], value[0x10uL])
      }
      /**
       * Names must line up with the masks in adapter; generic code resolves a mask to its entry
       * name here.
       */
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "Feature"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("ChargingPreferences", 0x1uL), 0x2uL to EnumEntry("SoCReporting", 0x2uL), 0x4uL to EnumEntry("PlugAndCharge", 0x4uL), 0x8uL to EnumEntry("Rfid", 0x8uL), 0x10uL to EnumEntry("V2x", 0x10uL))
      }
    }
  }

  /**
   * One flag per weekday, from sunday at 0x1 through saturday at 0x40; a schedule for Sunday and
   * Saturday only sets 0x1 and 0x40.
   */
  public class TargetDayOfWeekBitmap(
    public val sunday: Boolean = false,
    public val monday: Boolean = false,
    public val tuesday: Boolean = false,
    public val wednesday: Boolean = false,
    public val thursday: Boolean = false,
    public val friday: Boolean = false,
    public val saturday: Boolean = false,
  ) : ClusterBitmap(id.traitId, "TargetDayOfWeekBitmap") {
    override fun toRaw(): ULong = Bitmap.toRaw(adapter.toRaw(this))

    override fun equals(other: Any?): Boolean = other is TargetDayOfWeekBitmap && toRaw() == other.toRaw()

    override fun hashCode(): Int = toRaw().hashCode()

    override fun toString(): String = "TargetDayOfWeekBitmap(sunday=$sunday, monday=$monday, tuesday=$tuesday, wednesday=$wednesday, thursday=$thursday, friday=$friday, saturday=$saturday)"

    public companion object {
      public val adapter: BitmapAdapter<TargetDayOfWeekBitmap> = object : BitmapAdapter<TargetDayOfWeekBitmap> {
        override fun toRaw(value: TargetDayOfWeekBitmap): Bitmap {
          val bits = MutableBitmap()
          bits[0x1uL] = value.sunday
          bits[0x2uL] = value.monday
          bits[0x4uL] = value.tuesday
          bits[0x8uL] = value.wednesday
          bits[0x10uL] = value.thursday
          bits[0x20uL] = value.friday
          bits[0x40uL] = value.saturday
          return bits
        }

        // The positional arguments follow the constructor order sunday to saturday, so reordering
        // the constructor parameters would silently swap days.
        override fun toRuntime(value: Bitmap): TargetDayOfWeekBitmap =
          TargetDayOfWeekBitmap(value[0x1uL], value[0x2uL], value[0x4uL], value[0x8uL], value[0x10uL], value[0x20uL], value[0x40uL])
      }
      public val bitmapDescriptor: BitmapDescriptor = object : BitmapDescriptor {
        override val name: String = "TargetDayOfWeekBitmap"
        override val values: Map<ULong, EnumEntry> = mapOf(0x1uL to EnumEntry("Sunday", 0x1uL), 0x2uL to EnumEntry("Monday", 0x2uL), 0x4uL to EnumEntry("Tuesday", 0x4uL), 0x8uL to EnumEntry("Wednesday", 0x8uL), 0x10uL to EnumEntry("Thursday", 0x10uL), 0x20uL to EnumEntry("Friday", 0x20uL), 0x40uL to EnumEntry("Saturday", 0x40uL))
      }
    }
  }

  /**
   * targetTimeMinutesPastMidnight is required at tag 0; targetSoC and addedEnergy are
   * OptionalValue fields at tags 1 and 2, kept absent when not given.
   */
  public data class ChargingTargetStruct(
    public val targetTimeMinutesPastMidnight: UShort = 0u,
    public val targetSoC: OptionalValue<UByte> = OptionalValue.absent(),
    public val addedEnergy: OptionalValue<Long> = OptionalValue.absent(),
  ) : ClusterStruct {
    /**
     * Passed as the lambda to p.struct in ChargingTargetScheduleStruct.Adapter.read.
     */
    public constructor() : this(0u, OptionalValue.absent(), OptionalValue.absent())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> targetTimeMinutesPastMidnight
        1u -> targetSoC
        2u -> addedEnergy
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
      targetTimeMinutesPastMidnight(0u, "UShort", Type.UShort),
      targetSoC(1u, "UByte", Type.UByte),
      addedEnergy(2u, "Long", Type.Long),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ChargingTargetStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ChargingTargetStruct(fields[StructFields.targetTimeMinutesPastMidnight] as UShort, fields[StructFields.targetSoC] as OptionalValue<UByte>, fields[StructFields.addedEnergy] as OptionalValue<Long>)

      /**
       * As a nested struct it unwraps no payload id. The two optional fields use getOptional, so
       * they stay absent when the payload omits them.
       */
      override fun read(reader: ClusterPayloadReader): ChargingTargetStruct {
        val p = reader.readPayload()
        return ChargingTargetStruct(
          p.ushort.get(0u, "TargetTimeMinutesPastMidnight"),
          p.ubyte.getOptional(1u, "TargetSoC"),
          p.long.getOptional(2u, "AddedEnergy"),
        )
      }

      /**
       * The optional fields are handed to the writer as OptionalValue, mirroring getOptional on
       * the read side.
       */
      override fun write(writer: ClusterPayloadWriter, value: ChargingTargetStruct) {
        writer.ushort.write(0u, value.targetTimeMinutesPastMidnight)
        writer.ubyte.write(1u, value.targetSoC)
        writer.long.write(2u, value.addedEnergy)
      }
    }
  }

  /**
   * Pairs a day-of-week bitmap with its list of targets; the SetTargets request and the GetTargets
   * response both carry lists of these.
   */
  public data class ChargingTargetScheduleStruct(
    public val dayOfWeekForSequence: TargetDayOfWeekBitmap = TargetDayOfWeekBitmap(),
    public val chargingTargets: List<ChargingTargetStruct> = emptyList(),
  ) : ClusterStruct {
    public constructor() : this(TargetDayOfWeekBitmap(), emptyList())

    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> dayOfWeekForSequence
        1u -> chargingTargets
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
      dayOfWeekForSequence(0u, "TargetDayOfWeekBitmap", Type.Bitmap, TargetDayOfWeekBitmap.bitmapDescriptor),
      chargingTargets(1u, "ChargingTargetStruct", Type.Struct, ChargingTargetStruct.Adapter, isList = true),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<ChargingTargetScheduleStruct>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        ChargingTargetScheduleStruct(fields[StructFields.dayOfWeekForSequence] as TargetDayOfWeekBitmap, fields[StructFields.chargingTargets] as List<ChargingTargetStruct>)

      override fun read(reader: ClusterPayloadReader): ChargingTargetScheduleStruct {
        // Tag 1 holds nested ChargingTargetStruct elements, so their adapter is passed to
        // readPayload.
        val p = reader.readPayload(mapOf(1u to ChargingTargetStruct.Adapter))
        return ChargingTargetScheduleStruct(
          p.bitmap(TargetDayOfWeekBitmap.adapter).get(0u, "DayOfWeekForSequence"),
          p.struct(ChargingTargetStruct.Adapter) { ChargingTargetStruct() }.getList(1u, "ChargingTargets"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: ChargingTargetScheduleStruct) {
        writer.bitmap(TargetDayOfWeekBitmap.adapter).write(0u, value.dayOfWeekForSequence)
        writer.struct(ChargingTargetStruct.Adapter).writeList(1u, value.chargingTargets)
      }
    }
  }

  /**
   * Event 0, carrying only the session id at tag 0.
   */
  public data class EvConnected(
    public val sessionId: UInt = 0u,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> sessionId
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
      sessionId(0u, "UInt", Type.UInt),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<EvConnected>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        EvConnected(fields[StructFields.sessionId] as UInt)

      /**
       * Read and write must use the same ScopedEventId. The six events here use 0 to 5, one number
       * each, and that number must stay unique.
       */
      override fun read(reader: ClusterPayloadReader): EvConnected {
        reader.unwrapPayload(ScopedEventId(id, 0u))
        val p = reader.readPayload()
        return EvConnected(
          p.uint.get(0u, "SessionId"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: EvConnected) {
        writer.wrapPayload(ScopedEventId(id, 0u))
        writer.uint.write(0u, value.sessionId)
      }
    }
  }

  /**
   * Event 1. sessionEnergyDischarged is its only optional field; the defaults such as
   * StateEnum.NotPluggedIn apply only when an instance is built in code.
   */
  public data class EvNotDetected(
    public val sessionId: UInt = 0u,
    public val state: StateEnum = StateEnum.NotPluggedIn,
    public val sessionDuration: UInt = 0u,
    public val sessionEnergyCharged: Long = 0L,
    public val sessionEnergyDischarged: OptionalValue<Long> = OptionalValue.absent(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    /**
     * Tags 0 to 4 follow the constructor order.
     */
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> sessionId
        1u -> state
        2u -> sessionDuration
        3u -> sessionEnergyCharged
        4u -> sessionEnergyDischarged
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
      sessionId(0u, "UInt", Type.UInt),
      state(1u, "StateEnum", Type.Enum, StateEnum.enumDescriptor),
      sessionDuration(2u, "UInt", Type.UInt),
      sessionEnergyCharged(3u, "Long", Type.Long),
      sessionEnergyDischarged(4u, "Long", Type.Long),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<EvNotDetected>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        EvNotDetected(fields[StructFields.sessionId] as UInt, fields[StructFields.state] as StateEnum, fields[StructFields.sessionDuration] as UInt, fields[StructFields.sessionEnergyCharged] as Long, fields[StructFields.sessionEnergyDischarged] as OptionalValue<Long>)

      override fun read(reader: ClusterPayloadReader): EvNotDetected {
        reader.unwrapPayload(ScopedEventId(id, 1u))
        val p = reader.readPayload()
        return EvNotDetected(
          p.uint.get(0u, "SessionId"),
          p.enum(StateEnum.adapter).get(1u, "State"),
          p.uint.get(2u, "SessionDuration"),
          p.long.get(3u, "SessionEnergyCharged"),
          p.long.getOptional(4u, "SessionEnergyDischarged"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: EvNotDetected) {
        writer.wrapPayload(ScopedEventId(id, 1u))
        writer.uint.write(0u, value.sessionId)
        writer.enum(StateEnum.adapter).write(1u, value.state)
        writer.uint.write(2u, value.sessionDuration)
        writer.long.write(3u, value.sessionEnergyCharged)
        writer.long.write(4u, value.sessionEnergyDischarged)
      }
    }
  }

  /**
   * Event 2. maximumDischargeCurrent is optional at tag 3; the other three fields use plain get on
   * read.
   */
  public data class EnergyTransferStarted(
    public val sessionId: UInt = 0u,
    public val state: StateEnum = StateEnum.NotPluggedIn,
    public val maximumCurrent: Long = 0L,
    public val maximumDischargeCurrent: OptionalValue<Long> = OptionalValue.absent(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> sessionId
        1u -> state
        2u -> maximumCurrent
        3u -> maximumDischargeCurrent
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
      sessionId(0u, "UInt", Type.UInt),
      state(1u, "StateEnum", Type.Enum, StateEnum.enumDescriptor),
      maximumCurrent(2u, "Long", Type.Long),
      maximumDischargeCurrent(3u, "Long", Type.Long),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<EnergyTransferStarted>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        EnergyTransferStarted(fields[StructFields.sessionId] as UInt, fields[StructFields.state] as StateEnum, fields[StructFields.maximumCurrent] as Long, fields[StructFields.maximumDischargeCurrent] as OptionalValue<Long>)

      override fun read(reader: ClusterPayloadReader): EnergyTransferStarted {
        reader.unwrapPayload(ScopedEventId(id, 2u))
        val p = reader.readPayload()
        return EnergyTransferStarted(
          p.uint.get(0u, "SessionId"),
          p.enum(StateEnum.adapter).get(1u, "State"),
          p.long.get(2u, "MaximumCurrent"),
          p.long.getOptional(3u, "MaximumDischargeCurrent"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: EnergyTransferStarted) {
        writer.wrapPayload(ScopedEventId(id, 2u))
        writer.uint.write(0u, value.sessionId)
        writer.enum(StateEnum.adapter).write(1u, value.state)
        writer.long.write(2u, value.maximumCurrent)
        writer.long.write(3u, value.maximumDischargeCurrent)
      }
    }
  }

  /**
   * Event 3. Its field tags are 0, 1, 3, 4 and 5 with no tag 2, so getFieldValueById(2u) returns
   * null and reason is read from tag 3.
   */
  public data class EnergyTransferStopped(
    public val sessionId: UInt = 0u,
    public val state: StateEnum = StateEnum.NotPluggedIn,
    public val reason: EnergyTransferStoppedReasonEnum = EnergyTransferStoppedReasonEnum.EvStopped,
    public val energyTransferred: Long = 0L,
    public val energyDischarged: OptionalValue<Long> = OptionalValue.absent(),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> sessionId
        1u -> state
        3u -> reason
        4u -> energyTransferred
        5u -> energyDischarged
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
      sessionId(0u, "UInt", Type.UInt),
      state(1u, "StateEnum", Type.Enum, StateEnum.enumDescriptor),
      reason(3u, "EnergyTransferStoppedReasonEnum", Type.Enum, EnergyTransferStoppedReasonEnum.enumDescriptor),
      energyTransferred(4u, "Long", Type.Long),
      energyDischarged(5u, "Long", Type.Long),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<EnergyTransferStopped>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        EnergyTransferStopped(fields[StructFields.sessionId] as UInt, fields[StructFields.state] as StateEnum, fields[StructFields.reason] as EnergyTransferStoppedReasonEnum, fields[StructFields.energyTransferred] as Long, fields[StructFields.energyDischarged] as OptionalValue<Long>)

      override fun read(reader: ClusterPayloadReader): EnergyTransferStopped {
        reader.unwrapPayload(ScopedEventId(id, 3u))
        val p = reader.readPayload()
        return EnergyTransferStopped(
          p.uint.get(0u, "SessionId"),
          p.enum(StateEnum.adapter).get(1u, "State"),
          p.enum(EnergyTransferStoppedReasonEnum.adapter).get(3u, "Reason"),
          p.long.get(4u, "EnergyTransferred"),
          p.long.getOptional(5u, "EnergyDischarged"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: EnergyTransferStopped) {
        writer.wrapPayload(ScopedEventId(id, 3u))
        writer.uint.write(0u, value.sessionId)
        writer.enum(StateEnum.adapter).write(1u, value.state)
        writer.enum(EnergyTransferStoppedReasonEnum.adapter).write(3u, value.reason)
        writer.long.write(4u, value.energyTransferred)
        writer.long.write(5u, value.energyDischarged)
      }
    }
  }

  /**
   * Event 4. sessionId is nullable rather than optional: it is read with getNullable, and its
   * field entry sets isNullable. The tags are 0, 1, 2 and 4, so faultStateCurrentState sits at 4,
   * not 3.
   */
  public data class Fault(
    public val sessionId: UInt? = null,
    public val state: StateEnum = StateEnum.NotPluggedIn,
    public val faultStatePreviousState: FaultStateEnum = FaultStateEnum.NoError,
    public val faultStateCurrentState: FaultStateEnum = FaultStateEnum.NoError,
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> sessionId
        1u -> state
        2u -> faultStatePreviousState
        4u -> faultStateCurrentState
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
      sessionId(0u, "UInt", Type.UInt, isNullable = true),
      state(1u, "StateEnum", Type.Enum, StateEnum.enumDescriptor),
      faultStatePreviousState(2u, "FaultStateEnum", Type.Enum, FaultStateEnum.enumDescriptor),
      faultStateCurrentState(4u, "FaultStateEnum", Type.Enum, FaultStateEnum.enumDescriptor),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<Fault>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        Fault(fields[StructFields.sessionId] as UInt?, fields[StructFields.state] as StateEnum, fields[StructFields.faultStatePreviousState] as FaultStateEnum, fields[StructFields.faultStateCurrentState] as FaultStateEnum)

      override fun read(reader: ClusterPayloadReader): Fault {
        reader.unwrapPayload(ScopedEventId(id, 4u))
        val p = reader.readPayload()
        // Both fault states use the same FaultStateEnum adapter and differ only by tag, 2 for the
        // previous state and 4 for the current one.
        return Fault(
          p.uint.getNullable(0u, "SessionId"),
          p.enum(StateEnum.adapter).get(1u, "State"),
          p.enum(FaultStateEnum.adapter).get(2u, "FaultStatePreviousState"),
          p.enum(FaultStateEnum.adapter).get(4u, "FaultStateCurrentState"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Fault) {
        writer.wrapPayload(ScopedEventId(id, 4u))
        writer.uint.write(0u, value.sessionId)
        writer.enum(StateEnum.adapter).write(1u, value.state)
        writer.enum(FaultStateEnum.adapter).write(2u, value.faultStatePreviousState)
        writer.enum(FaultStateEnum.adapter).write(4u, value.faultStateCurrentState)
      }
    }
  }

  /**
   * Event 5, carrying one byte array uid at tag 0.
   */
  public data class Rfid(
    public val uid: ByteArray = ByteArray(0),
  ) : ClusterStruct {
    override val descriptor: StructDescriptor get() = Adapter
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> uid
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
      uid(0u, "ByteArray", Type.ByteArray),
      ;
  
      override val fieldName: String get() = wireName ?: name
    }

    public companion object Adapter : StructAdapter<Rfid>, StructDescriptor {
      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()

      @Suppress("UNCHECKED_CAST")
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        Rfid(fields[StructFields.uid] as ByteArray)

      override fun read(reader: ClusterPayloadReader): Rfid {
        reader.unwrapPayload(ScopedEventId(id, 5u))
        val p = reader.readPayload()
        return Rfid(
          p.bytearray.get(0u, "Uid"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Rfid) {
        writer.wrapPayload(ScopedEventId(id, 5u))
        writer.bytearray.write(0u, value.uid)
      }
    }
  }

  /**
   * Command 1. It defines no Response class, and its descriptor gets null together with an empty
   * response field list.
   */
  public object DisableCommand : ClusterCommandDescriptor(
    id, 1u, "Disable", null, { DisableCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    // An empty request: getFieldValueById returns null for every tag, and the adapter's write only
    // calls wrapPayload with requestId.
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
  }

  /**
   * Command 2. It has no Response type; EnergyEvseImpl builds its request in
   * enableChargingRequest.
   */
  public object EnableChargingCommand : ClusterCommandDescriptor(
    id, 2u, "EnableCharging", null, { EnableChargingCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val chargingEnabledUntil: UInt?,
      public val minimumChargeCurrent: Long,
      public val maximumChargeCurrent: Long,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> chargingEnabledUntil
          1u -> minimumChargeCurrent
          2u -> maximumChargeCurrent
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
         * Only the end value is nullable, which matches getNullable on read and the UInt?
         * property.
         */
        chargingEnabledUntil(0u, "UInt", Type.UInt, isNullable = true),
        minimumChargeCurrent(1u, "Long", Type.Long),
        maximumChargeCurrent(2u, "Long", Type.Long),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.chargingEnabledUntil] as UInt?, fields[CommandFields.minimumChargeCurrent] as Long, fields[CommandFields.maximumChargeCurrent] as Long)

        /**
         * Reads tags 0 to 2 in constructor order; chargingEnabledUntil may come back null.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.uint.getNullable(0u, "ChargingEnabledUntil"),
            p.long.get(1u, "MinimumChargeCurrent"),
            p.long.get(2u, "MaximumChargeCurrent"),
          )
        }

        /**
         * Tag 0 goes through the UInt writer with the possibly null value as is; the two currents
         * are always written.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.chargingEnabledUntil)
          writer.long.write(1u, value.minimumChargeCurrent)
          writer.long.write(2u, value.maximumChargeCurrent)
        }
      }
    }
  }

  /**
   * Command 3. It has the same layout as EnableCharging without the minimum current, so the
   * discharge current moves to tag 1.
   */
  public object EnableDischargingCommand : ClusterCommandDescriptor(
    id, 3u, "EnableDischarging", null, { EnableDischargingCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val dischargingEnabledUntil: UInt?,
      public val maximumDischargeCurrent: Long,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> dischargingEnabledUntil
          1u -> maximumDischargeCurrent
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
        dischargingEnabledUntil(0u, "UInt", Type.UInt, isNullable = true),
        maximumDischargeCurrent(1u, "Long", Type.Long),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.dischargingEnabledUntil] as UInt?, fields[CommandFields.maximumDischargeCurrent] as Long)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          val p = reader.readPayload()
          return Request(
            p.uint.getNullable(0u, "DischargingEnabledUntil"),
            p.long.get(1u, "MaximumDischargeCurrent"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.uint.write(0u, value.dischargingEnabledUntil)
          writer.long.write(1u, value.maximumDischargeCurrent)
        }
      }
    }
  }

  /**
   * Command 4, another empty request without a Response type.
   */
  public object StartDiagnosticsCommand : ClusterCommandDescriptor(
    id, 4u, "StartDiagnostics", null, { StartDiagnosticsCommand.Request.CommandFields.entries }, { emptyList() },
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
  }

  /**
   * Command 5. Its request holds one list of schedules at tag 0, written with writeList through
   * ChargingTargetScheduleStruct.Adapter.
   */
  public object SetTargetsCommand : ClusterCommandDescriptor(
    id, 5u, "SetTargets", null, { SetTargetsCommand.Request.CommandFields.entries }, { emptyList() },
  ) {
    public data class Request(
      public val chargingTargetSchedules: List<ChargingTargetScheduleStruct>,
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> chargingTargetSchedules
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
        chargingTargetSchedules(0u, "ChargingTargetScheduleStruct", Type.Struct, ChargingTargetScheduleStruct.Adapter, isList = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Request>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Request(fields[CommandFields.chargingTargetSchedules] as List<ChargingTargetScheduleStruct>)

        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          // The schedule adapter is passed for tag 0 so the nested list can be decoded.
          val p = reader.readPayload(mapOf(0u to ChargingTargetScheduleStruct.Adapter))
          return Request(
            p.struct(ChargingTargetScheduleStruct.Adapter) { ChargingTargetScheduleStruct() }.getList(0u, "ChargingTargetSchedules"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.struct(ChargingTargetScheduleStruct.Adapter).writeList(0u, value.chargingTargetSchedules)
        }
      }
    }
  }

  /**
   * Command 6, the only command in this cluster with a Response. Its descriptor gets 0u where the
   * commands without a response pass null, and Response.Adapter frames with responseId.
   */
  public object GetTargetsCommand : ClusterCommandDescriptor(
    id, 6u, "GetTargets", 0u, { GetTargetsCommand.Request.CommandFields.entries }, { GetTargetsCommand.Response.CommandFields.entries },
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

    // Holds the schedules the device returned; the empty-list default applies only when a Response
    // is built in code.
    public data class Response(
      public val chargingTargetSchedules: List<ChargingTargetScheduleStruct> = emptyList(),
    ) : ClusterStruct {
      override val descriptor: StructDescriptor get() = Adapter
      override fun getFieldValueById(tagId: UInt): Any? =
        when (tagId) {
          0u -> chargingTargetSchedules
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
        chargingTargetSchedules(0u, "ChargingTargetScheduleStruct", Type.Struct, ChargingTargetScheduleStruct.Adapter, isList = true),
        ;
    
        override val fieldName: String get() = wireName ?: name
      }

      public companion object Adapter : StructAdapter<Response>, StructDescriptor {
        override val fields: Map<UInt, Field> = CommandFields.entries.toDescriptorMap()

        @Suppress("UNCHECKED_CAST")
        override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
          Response(fields[CommandFields.chargingTargetSchedules] as List<ChargingTargetScheduleStruct>)

        override fun read(reader: ClusterPayloadReader): Response {
          // The !! makes read, and write below, fail with NullPointerException if responseId is
          // null.
          reader.unwrapPayload(responseId!!)
          val p = reader.readPayload(mapOf(0u to ChargingTargetScheduleStruct.Adapter))
          return Response(
            p.struct(ChargingTargetScheduleStruct.Adapter) { ChargingTargetScheduleStruct() }.getList(0u, "ChargingTargetSchedules"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.struct(ChargingTargetScheduleStruct.Adapter).writeList(0u, value.chargingTargetSchedules)
        }
      }
    }
  }

  /**
   * Command 7, an empty request without a Response type; EnergyEvseImpl.clearTargets and
   * clearTargetsBatchable send it.
   */
  public object ClearTargetsCommand : ClusterCommandDescriptor(
    id, 7u, "ClearTargets", null, { ClearTargetsCommand.Request.CommandFields.entries }, { emptyList() },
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

        /**
         * As with the other empty requests, only the requestId wrapper is written.
         */
        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }

}
