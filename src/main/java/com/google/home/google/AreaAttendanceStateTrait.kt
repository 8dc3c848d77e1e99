/*
 * Serializes and parses this trait's attendance attributes and change event through
 * platformParser. Enum values are written as their ULong ids and mapped back to constants through
 * each enum's adapter. Attributes are optional: a null one is skipped on write, and an absent tag
 * reads back as null. Event fields, by contrast, are always written; absent ones read back as id 0
 * or an empty list. MutableAttributes copies an Attributes snapshot into vars that an update can
 * change.
 */
package com.google.home.google

/**
 * Trait `home.platform.traits.AreaAttendanceStateTrait`: whether an area is attended, and an event
 * when that changes. Payload tags follow [AreaAttendanceState.Attribute] and its event's fields.
 */
class AreaAttendanceStateTrait {
  /**
   * Both fields are nullable, and the companion writes only the non-null ones: attendanceState
   * under tag 1 and featureMap under tag 2097025.
   */
  interface Attributes {
    val attendanceState: AttendanceState?
    val featureMap: UInt?

    companion object : Parser<Attributes> by platformParser(
      write = { a ->
        a.attendanceState?.let { ulong.write(1u, it.id) }
        a.featureMap?.let { uint.write(2097025u, it) }
      },
      read = {
        AttributesImpl(
          ulong.getOptionalNullable(1u, "attendanceState").orNull?.let { AttendanceState.adapter.toRuntime(it) },
          uint.getOptionalNullable(2097025u, "featureMap").orNull,
        )
      },
    )
  }

  open class AttributesImpl(
    override val attendanceState: AttendanceState? = null,
    override val featureMap: UInt? = null,
  ) : Attributes

  /** A copy of [attributes] whose values an update may change. */
  class MutableAttributes(attributes: Attributes) : Attributes {
    override var attendanceState: AttendanceState? = attributes.attendanceState
    override var featureMap: UInt? = attributes.featureMap
  }

  interface AttendanceStateChangeEvent {
    val previousAttendanceState: AttendanceState
    val currentAttendanceState: AttendanceState
    val triggeringReasonsList: List<AttendanceChangeReason>
  }

  class AttendanceStateChangeEventImpl(
    override val previousAttendanceState: AttendanceState = AttendanceState.Unspecified,
    override val currentAttendanceState: AttendanceState = AttendanceState.Unspecified,
    override val triggeringReasonsList: List<AttendanceChangeReason> = emptyList(),
  ) : AttendanceStateChangeEvent {
    /**
     * All three fields are written unconditionally, with the reasons as a list of ids under tag 3.
     * On read, a missing previous or current state falls back to id 0 and a missing list to empty,
     * so the event never holds null.
     */
    companion object : Parser<AttendanceStateChangeEvent> by platformParser(
      write = { e ->
        ulong.write(1u, e.previousAttendanceState.id)
        ulong.write(2u, e.currentAttendanceState.id)
        ulong.writeList(3u, e.triggeringReasonsList.map { it.id })
      },
      read = {
        AttendanceStateChangeEventImpl(
          AttendanceState.adapter.toRuntime(ulong.getOptionalNullable(1u, "previousAttendanceState").orNull ?: 0uL),
          AttendanceState.adapter.toRuntime(ulong.getOptionalNullable(2u, "currentAttendanceState").orNull ?: 0uL),
          (ulong.getOptionalNullableList(3u, "triggeringReasonsList").orNull ?: emptyList())
            .map { AttendanceChangeReason.adapter.toRuntime(it) },
        )
      },
    )
  }

  /**
   * Each constant's id is the value sent on the wire, and the adapter built from values() maps ids
   * read back to these constants.
   */
  enum class AttendanceState(override val id: ULong, override val value: String) : PlatformEnum {
    Unspecified(0u, "Unspecified"),
    UnknownValue(ULong.MAX_VALUE, "Unknown");

    override val traitId = ID
    override val typeName = "AttendanceState"

    companion object {
      internal val adapter = PlatformEnumAdapter(values())
    }
  }

  enum class AttendanceChangeReason(override val id: ULong, override val value: String) : PlatformEnum {
    Unspecified(0u, "Unspecified"),
    UnknownValue(ULong.MAX_VALUE, "Unknown");

    override val traitId = ID
    override val typeName = "AttendanceChangeReason"

    companion object {
      internal val adapter = PlatformEnumAdapter(values())
    }
  }

  enum class AreaAttendanceStateFeature(override val id: ULong, override val value: String) : PlatformEnum {
    Unspecified(0u, "Unspecified"),
    UnknownValue(ULong.MAX_VALUE, "Unknown");

    override val traitId = ID
    override val typeName = "AreaAttendanceStateFeature"

    companion object {
      internal val adapter = PlatformEnumAdapter(values())
    }
  }

  /**
   * ID also serves as every enum's traitId, which ties each enum value to this trait.
   */
  companion object {
    const val ID = "home.platform.traits.AreaAttendanceStateTrait"
  }
}
