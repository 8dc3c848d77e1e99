/*
 * AreaAttendanceState exposes one trait's attendance attributes and its attendance-change event to
 * client and automation code. Its companion registers the trait with the platform factory, using
 * the trait id, the enum adapters, a constructor lambda and the event factory, and it offers
 * automation references to the two attributes. The Attribute and EventFields enums hold per-field
 * metadata, which the tag and name lookups search. Reads are forwarded to the wrapped Attributes
 * snapshot, and update builds a changed instance, hands it to the caller and then writes it.
 */
package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.Id
import com.google.home.NoOpDescriptor
import com.google.home.Trait.TraitMetadata
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.Parameter
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.google.AreaAttendanceStateTrait.AreaAttendanceStateFeature
import com.google.home.google.AreaAttendanceStateTrait.AttendanceChangeReason
import com.google.home.google.AreaAttendanceStateTrait.AttendanceState
import com.google.home.google.AreaAttendanceStateTrait.AttendanceStateChangeEventImpl
import com.google.home.google.AreaAttendanceStateTrait.Attributes
import com.google.home.google.AreaAttendanceStateTrait.MutableAttributes
import java.time.Instant

public class AreaAttendanceState
/**
 * The constructor is private, so instances come only from the companion's factory lambda or from
 * update.
 */
private constructor(
  metadata: TraitMetadata,
  client: PlatformTraitClient,
  internal val attributes: Attributes,
) : PlatformTrait(metadata, client), Attributes by attributes, Updatable<AreaAttendanceState, MutableAttributes> {

  // Points at the companion, so each instance reports the same factory object that built it.
  public override val factory: TraitFactory<AreaAttendanceState> = AreaAttendanceState

  // The adapter map keys match the typeName values used in Attribute and EventFields, for example
  // "AttendanceState" and "AttendanceChangeReason".
  public companion object : TraitFactory<AreaAttendanceState>(
    PlatformTraitFactory(
      "home.platform.traits.AreaAttendanceStateTrait",
      AreaAttendanceStateTrait.Attributes,
      mapOf(
          "AttendanceChangeReason" to AttendanceChangeReason.adapter,
          "AttendanceState" to AttendanceState.adapter,
          "AreaAttendanceStateFeature" to AreaAttendanceStateFeature.adapter,
      ),
      { metadata, client, attributes -> AreaAttendanceState(metadata, client, attributes) },
      mapOf("home.platform.traits.AreaAttendanceStateTrait.AttendanceStateChangeEvent" to AttendanceStateChangeEvent),
      emptyMap(),)
  ) {
    // Built from the trait id and the enum's tag (1u), so automation code refers to the same field
    // that getAttributeById resolves.
    public val attendanceState: com.google.home.automation.Attribute<AttendanceState> = com.google.home.automation.Attribute("home.platform.traits.AreaAttendanceStateTrait", Attribute.attendanceState.tag)

    public val featureMap: com.google.home.automation.Attribute<UInt> = com.google.home.automation.Attribute("home.platform.traits.AreaAttendanceStateTrait", Attribute.featureMap.tag)

    // Linear search over the Attribute entries; tag 1u yields attendanceState, and a tag with no
    // entry, such as 3u, yields null.
    public override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.find { it.tag == tagId }

    // Matches the enum constant name, which here equals fieldName; the match is case-sensitive, so
    // "AttendanceState" returns null.
    public override fun getAttributeByName(name: String): Field? = Attribute.entries.find { it.name == name }

    // Builds an automation expression that selects this attribute from an expression over the
    // trait, through the same enum entry.
    public fun TypedExpression<AreaAttendanceState>.getAttendanceState(): TypedExpression<AttendanceState> = fieldSelect(Attribute.attendanceState)

    public fun TypedExpression<AreaAttendanceState>.getFeatureMap(): TypedExpression<UInt> = fieldSelect(Attribute.featureMap)
  }

  // Field metadata for the trait's attributes; the tag is the key that getAttributeById uses.
  public enum class Attribute(
    public override val fieldName: String,
    public override val tag: UInt,
    public override val typeName: String,
    public override val typeEnum: Type,
    public override val isList: Boolean,
    public override val descriptor: Descriptor,
    public val isNullable: Boolean) : Field {
    attendanceState(
        fieldName = "attendanceState",
        tag = 1u,
        typeName = "AttendanceState",
        typeEnum = Type.Enum,
        isList = false,
        descriptor = NoOpDescriptor,
        isNullable = false),
    featureMap(
        fieldName = "featureMap",
        tag = 2097025u,
        typeName = "UInt",
        typeEnum = Type.UInt,
        isList = false,
        descriptor = NoOpDescriptor,
        isNullable = false),;
  }

  // Reads straight from the wrapped attributes, so the value reflects the snapshot this instance
  // was built with.
  public override val attendanceState: AttendanceState?
    get() = attributes.attendanceState

  public override val featureMap: UInt?
    get() = attributes.featureMap

  // Combines generic event data with the trait-specific payload; the constructor turns
  // timestampInMs into an Instant, so 1500 becomes 1.5 seconds after the epoch.
  public class AttendanceStateChangeEvent
  private constructor(
    override val eventName: String = "AttendanceStateChangeEvent",
    private val timestampInMs: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    private val eventPayload: AreaAttendanceStateTrait.AttendanceStateChangeEvent,
  ) : Event by EventImpl(
      Id("home.platform.traits.AreaAttendanceStateTrait.AttendanceStateChangeEvent"),
      eventName,
      (Instant.ofEpochMilli(timestampInMs)),
      eventImportance,
      eventNumber), AreaAttendanceStateTrait.AttendanceStateChangeEvent by eventPayload {

    // The platform factory receives the payload implementation and a lambda that rebuilds this
    // wrapper from the five decoded values.
    public companion object : EventFactory<AttendanceStateChangeEvent> (
      PlatformEventFactory(
        "home.platform.traits.AreaAttendanceStateTrait.AttendanceStateChangeEvent",
        "AttendanceStateChangeEvent",
        AttendanceStateChangeEventImpl,
        { eventName, timestampInMs, eventImportance, eventNumber, eventPayload ->
          AttendanceStateChangeEvent(eventName, timestampInMs, eventImportance, eventNumber, eventPayload)
        },)) {
      // Pairs the event field with the value to match, for use as an automation Parameter; the
      // other two builders work the same way.
      public fun currentAttendanceState(currentAttendanceState: AttendanceState?): Parameter = Parameter(Pair(EventFields.currentAttendanceState, currentAttendanceState))

      // Searches the three EventFields entries by tag; 2u yields currentAttendanceState and 4u
      // yields null.
      public override fun getEventFieldById(tagId: UInt): Field? = EventFields.entries.find { it.tag == tagId }

      public fun previousAttendanceState(previousAttendanceState: AttendanceState?): Parameter = Parameter(Pair(EventFields.previousAttendanceState, previousAttendanceState))

      public fun triggeringReasonsList(triggeringReasonsList: List<AttendanceChangeReason>): Parameter = Parameter(Pair(EventFields.triggeringReasonsList, triggeringReasonsList))
    }

    public enum class EventFields(
      public override val fieldName: String,
      public override val tag: UInt,
      public override val typeName: String,
      public override val typeEnum: Type,
      public override val isList: Boolean,
      public override val descriptor: Descriptor,
      public val isNullable: Boolean) : Field {
      previousAttendanceState(
          fieldName = "previousAttendanceState",
          tag = 1u,
          typeName = "AttendanceState",
          typeEnum = Type.Enum,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false),
      currentAttendanceState(
          fieldName = "currentAttendanceState",
          tag = 2u,
          typeName = "AttendanceState",
          typeEnum = Type.Enum,
          isList = false,
          descriptor = NoOpDescriptor,
          isNullable = false),
      /**
       * This is the only list-valued event field; its element type is AttendanceChangeReason.
       */
      triggeringReasonsList(
          fieldName = "triggeringReasonsList",
          tag = 3u,
          typeName = "AttendanceChangeReason",
          typeEnum = Type.Enum,
          isList = true,
          descriptor = NoOpDescriptor,
          isNullable = false),;
    }

    // Each payload property forwards to eventPayload, which also backs the delegated interface.
    public override val currentAttendanceState: AttendanceState
      get() = eventPayload.currentAttendanceState

    public override val previousAttendanceState: AttendanceState
      get() = eventPayload.previousAttendanceState

    public override val triggeringReasonsList: List<AttendanceChangeReason>
      get() = eventPayload.triggeringReasonsList
  }

  // The caller's block edits a MutableAttributes built from the current attributes, and the new
  // instance wraps that object. The caller receives the new instance before the write runs, so if
  // write throws, the callback has already seen values that were not stored.
  public override suspend fun update(optimisticReturn: (AreaAttendanceState) -> Unit, init: MutableAttributes.() -> Unit): AreaAttendanceState {
    val mutableAttributes = MutableAttributes(attributes)
    mutableAttributes.init()
    // Reuses this instance's metadata and trait client, so only the attributes differ.
    val updatedInstance = AreaAttendanceState(metadata, traitClient, mutableAttributes)
    // The updated instance is handed out before the write completes.
    optimisticReturn(updatedInstance)
    // Sends the edited attributes to the trait's Attributes descriptor; it runs after
    // optimisticReturn and before the same instance is returned.
    write(AreaAttendanceStateTrait.Attributes, mutableAttributes, true)
    return updatedInstance
  }
}
