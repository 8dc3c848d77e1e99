/*
 * Defines Switch as a Matter trait: the attributes it takes from SwitchTrait.Attributes, a
 * descriptor that rebuilds them from a field map, one event class per SwitchTrait event, and a
 * companion factory that ties these together. Each event class's companion wraps a
 * MatterEventFactory that pairs a scoped event id, the cluster id with event numbers 0 to 13, with
 * the payload's adapter and a builder for the event class. The companion TraitFactory combines the
 * attribute adapter and descriptor, SwitchConstructor and a map of all event factories keyed by
 * event id. It also hands out automation Attribute references made from the cluster's trait id and
 * each attribute's tag.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.serialization.ScopedEventId
import java.time.Instant
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.serialization.OptionalValue
import com.google.home.toDescriptorMap

/** The Switch cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface Switch : SwitchTrait.Attributes, MatterTrait {
  /**
   * Every Switch reports the companion as its factory, whatever the implementing class.
   */
  override val factory: TraitFactory<Switch>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  /**
   * The descriptor parameter defaults to NoOpDescriptor, yet every entry passes it explicitly.
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    /**
     * Only the three cluster attributes are nullable, and only the two command lists and
     * attributeList are lists.
     */
    numberOfPositions("numberOfPositions", 0u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    currentPosition("currentPosition", 1u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    multiPressMax("multiPressMax", 2u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Tag-to-attribute map over all eight entries.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The suppression covers the List<UInt> casts, whose element type cannot be checked at
          // runtime; a missing non-nullable entry makes its cast throw, while the three nullable
          // UByte entries accept null.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            SwitchTrait.AttributesImpl(
              fields[numberOfPositions] as UByte?,
              fields[currentPosition] as UByte?,
              fields[multiPressMax] as UByte?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /** The SwitchLatched event: its [payload] with the event's number, importance and time. */
  class SwitchLatchedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.SwitchLatched,
  ) : Event {
    /**
     * Read from the companion's factory, so every instance of this class reports the same id.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted from epoch milliseconds once, when the event is built.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SwitchLatchedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 0 in this cluster; the factory pairs that scoped id and the name with the
     * payload's adapter and SwitchLatchedEventConstructor, which builds this class.
     */
    companion object :
      EventFactory<SwitchLatchedEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 0u), "SwitchLatched", SwitchTrait.SwitchLatched.Adapter, SwitchLatchedEventConstructor)
      ) {
      /**
       * Linear search over the payload's field enum; the first field whose tag matches wins, and
       * no match gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.SwitchLatched.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * it.name is the enum constant's name, so the lookup must match that Kotlin identifier
       * exactly, case included.
       */
      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.SwitchLatched.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The InitialPress event: its [payload] with the event's number, importance and time. */
  class InitialPressEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.InitialPress,
  ) : Event {
    /**
     * Shared by every InitialPressEvent, taken from the companion like the other event classes.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "InitialPressEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 1, built by InitialPressEventConstructor from the InitialPress payload adapter.
     */
    companion object :
      EventFactory<InitialPressEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 1u), "InitialPress", SwitchTrait.InitialPress.Adapter, InitialPressEventConstructor)
      ) {
      /**
       * Searches InitialPress's field enum by tag, null for a tag it does not define.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.InitialPress.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.InitialPress.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The LongPress event: its [payload] with the event's number, importance and time. */
  class LongPressEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.LongPress,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "LongPressEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 2, decoded with LongPress's adapter and built by LongPressEventConstructor.
     */
    companion object :
      EventFactory<LongPressEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 2u), "LongPress", SwitchTrait.LongPress.Adapter, LongPressEventConstructor)
      ) {
      /**
       * Same tag search as the other events, over LongPress's fields.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.LongPress.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.LongPress.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The ShortRelease event: its [payload] with the event's number, importance and time. */
  class ShortReleaseEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.ShortRelease,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "ShortReleaseEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 3, decoded with ShortRelease's adapter and built by
     * ShortReleaseEventConstructor.
     */
    companion object :
      EventFactory<ShortReleaseEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 3u), "ShortRelease", SwitchTrait.ShortRelease.Adapter, ShortReleaseEventConstructor)
      ) {
      /**
       * A tag not defined by ShortRelease gives null rather than an error.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.ShortRelease.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.ShortRelease.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The LongRelease event: its [payload] with the event's number, importance and time. */
  class LongReleaseEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.LongRelease,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "LongReleaseEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 4, decoded with LongRelease's adapter and built by LongReleaseEventConstructor.
     */
    companion object :
      EventFactory<LongReleaseEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 4u), "LongRelease", SwitchTrait.LongRelease.Adapter, LongReleaseEventConstructor)
      ) {
      /**
       * Tag lookup over LongRelease's fields; with duplicate tags only the first entry could ever
       * be found.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.LongRelease.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.LongRelease.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The MultiPressOngoing event: its [payload] with the event's number, importance and time. */
  class MultiPressOngoingEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.MultiPressOngoing,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "MultiPressOngoingEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 5, decoded with MultiPressOngoing's adapter and built by
     * MultiPressOngoingEventConstructor.
     */
    companion object :
      EventFactory<MultiPressOngoingEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 5u), "MultiPressOngoing", SwitchTrait.MultiPressOngoing.Adapter, MultiPressOngoingEventConstructor)
      ) {
      /**
       * Tag lookup over MultiPressOngoing's fields, null when none matches.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.MultiPressOngoing.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.MultiPressOngoing.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The MultiPressComplete event: its [payload] with the event's number, importance and time. */
  class MultiPressCompleteEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.MultiPressComplete,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "MultiPressCompleteEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 6, decoded with MultiPressComplete's adapter and built by
     * MultiPressCompleteEventConstructor.
     */
    companion object :
      EventFactory<MultiPressCompleteEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 6u), "MultiPressComplete", SwitchTrait.MultiPressComplete.Adapter, MultiPressCompleteEventConstructor)
      ) {
      /**
       * Tag lookup over MultiPressComplete's fields.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.MultiPressComplete.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.MultiPressComplete.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SyntheticButtonPress event: its [payload] with the event's number, importance and time. */
  class SyntheticButtonPressEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.SyntheticButtonPress,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SyntheticButtonPressEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 7, decoded with SyntheticButtonPress's adapter and built by
     * SyntheticButtonPressEventConstructor.
     */
    companion object :
      EventFactory<SyntheticButtonPressEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 7u), "SyntheticButtonPress", SwitchTrait.SyntheticButtonPress.Adapter, SyntheticButtonPressEventConstructor)
      ) {
      /**
       * Tag lookup over SyntheticButtonPress's fields, null when none matches.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.SyntheticButtonPress.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.SyntheticButtonPress.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SyntheticLongPressStart event: its [payload] with the event's number, importance and time. */
  class SyntheticLongPressStartEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.SyntheticLongPressStart,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SyntheticLongPressStartEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 8; from here on the builder passed is named SyntheticLongPressStartEventFactory
     * rather than a Constructor, in the same slot as the earlier builders.
     */
    companion object :
      EventFactory<SyntheticLongPressStartEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 8u), "SyntheticLongPressStart", SwitchTrait.SyntheticLongPressStart.Adapter, SyntheticLongPressStartEventFactory)
      ) {
      /**
       * Tag lookup over SyntheticLongPressStart's fields.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.SyntheticLongPressStart.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.SyntheticLongPressStart.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SyntheticLongPressRelease event: its [payload] with the event's number, importance and time. */
  class SyntheticLongPressReleaseEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.SyntheticLongPressRelease,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SyntheticLongPressReleaseEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 9, decoded with SyntheticLongPressRelease's adapter and built by
     * SyntheticLongPressReleaseEventFactory.
     */
    companion object :
      EventFactory<SyntheticLongPressReleaseEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 9u), "SyntheticLongPressRelease", SwitchTrait.SyntheticLongPressRelease.Adapter, SyntheticLongPressReleaseEventFactory)
      ) {
      /**
       * Tag lookup over SyntheticLongPressRelease's fields, null when none matches.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.SyntheticLongPressRelease.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.SyntheticLongPressRelease.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SyntheticEncoderIncreaseOngoing event: its [payload] with the event's number, importance and time. */
  class SyntheticEncoderIncreaseOngoingEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.SyntheticEncoderIncreaseOngoing,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SyntheticEncoderIncreaseOngoingEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 10, decoded with SyntheticEncoderIncreaseOngoing's adapter and built by
     * SyntheticEncoderIncreaseOngoingEventFactory.
     */
    companion object :
      EventFactory<SyntheticEncoderIncreaseOngoingEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 10u), "SyntheticEncoderIncreaseOngoing", SwitchTrait.SyntheticEncoderIncreaseOngoing.Adapter, SyntheticEncoderIncreaseOngoingEventFactory)
      ) {
      /**
       * Tag lookup over SyntheticEncoderIncreaseOngoing's fields.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.SyntheticEncoderIncreaseOngoing.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.SyntheticEncoderIncreaseOngoing.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SyntheticEncoderIncreaseComplete event: its [payload] with the event's number, importance and time. */
  class SyntheticEncoderIncreaseCompleteEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.SyntheticEncoderIncreaseComplete,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SyntheticEncoderIncreaseCompleteEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 11, decoded with SyntheticEncoderIncreaseComplete's adapter and built by
     * SyntheticEncoderIncreaseCompleteEventFactory.
     */
    companion object :
      EventFactory<SyntheticEncoderIncreaseCompleteEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 11u), "SyntheticEncoderIncreaseComplete", SwitchTrait.SyntheticEncoderIncreaseComplete.Adapter, SyntheticEncoderIncreaseCompleteEventFactory)
      ) {
      /**
       * Tag lookup over SyntheticEncoderIncreaseComplete's fields, null when none matches.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.SyntheticEncoderIncreaseComplete.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.SyntheticEncoderIncreaseComplete.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SyntheticEncoderDecreaseOngoing event: its [payload] with the event's number, importance and time. */
  class SyntheticEncoderDecreaseOngoingEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.SyntheticEncoderDecreaseOngoing,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SyntheticEncoderDecreaseOngoingEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 12, decoded with SyntheticEncoderDecreaseOngoing's adapter and built by
     * SyntheticEncoderDecreaseOngoingEventFactory.
     */
    companion object :
      EventFactory<SyntheticEncoderDecreaseOngoingEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 12u), "SyntheticEncoderDecreaseOngoing", SwitchTrait.SyntheticEncoderDecreaseOngoing.Adapter, SyntheticEncoderDecreaseOngoingEventFactory)
      ) {
      /**
       * Tag lookup over SyntheticEncoderDecreaseOngoing's fields.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.SyntheticEncoderDecreaseOngoing.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.SyntheticEncoderDecreaseOngoing.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The SyntheticEncoderDecreaseComplete event: its [payload] with the event's number, importance and time. */
  class SyntheticEncoderDecreaseCompleteEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SwitchTrait.SyntheticEncoderDecreaseComplete,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SyntheticEncoderDecreaseCompleteEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Event number 13, the last one, decoded with SyntheticEncoderDecreaseComplete's adapter and
     * built by SyntheticEncoderDecreaseCompleteEventFactory.
     */
    companion object :
      EventFactory<SyntheticEncoderDecreaseCompleteEvent>(
        MatterEventFactory(ScopedEventId(SwitchTrait.id, 13u), "SyntheticEncoderDecreaseComplete", SwitchTrait.SyntheticEncoderDecreaseComplete.Adapter, SyntheticEncoderDecreaseCompleteEventFactory)
      ) {
      /**
       * Tag lookup over SyntheticEncoderDecreaseComplete's fields, null when none matches.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SwitchTrait.SyntheticEncoderDecreaseComplete.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Like every event here, the name lookup uses enum constant names, not any wire name.
       */
      override fun getEventFieldByName(name: String): Field? =
        SwitchTrait.SyntheticEncoderDecreaseComplete.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * Registers all fourteen event classes, each keyed by the eventId read from its own factory, so
   * a map key always equals the id its events report; adding an event class means adding it to
   * this map too. The three empty maps are passed as they are.
   */
  companion object :
    TraitFactory<Switch>(
      MatterTraitFactory(
        SwitchTrait.id,
        SwitchTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        SwitchConstructor,
        mapOf(SwitchLatchedEvent.factory.eventId to SwitchLatchedEvent, InitialPressEvent.factory.eventId to InitialPressEvent, LongPressEvent.factory.eventId to LongPressEvent, ShortReleaseEvent.factory.eventId to ShortReleaseEvent, LongReleaseEvent.factory.eventId to LongReleaseEvent, MultiPressOngoingEvent.factory.eventId to MultiPressOngoingEvent, MultiPressCompleteEvent.factory.eventId to MultiPressCompleteEvent, SyntheticButtonPressEvent.factory.eventId to SyntheticButtonPressEvent, SyntheticLongPressStartEvent.factory.eventId to SyntheticLongPressStartEvent, SyntheticLongPressReleaseEvent.factory.eventId to SyntheticLongPressReleaseEvent, SyntheticEncoderIncreaseOngoingEvent.factory.eventId to SyntheticEncoderIncreaseOngoingEvent, SyntheticEncoderIncreaseCompleteEvent.factory.eventId to SyntheticEncoderIncreaseCompleteEvent, SyntheticEncoderDecreaseOngoingEvent.factory.eventId to SyntheticEncoderDecreaseOngoingEvent, SyntheticEncoderDecreaseCompleteEvent.factory.eventId to SyntheticEncoderDecreaseCompleteEvent),
        emptyMap(),
      )
    ) {
    /**
     * The companion prints as the trait's plain name.
     */
    override fun toString(): String = "Switch"

    /**
     * Each getter builds a new automation Attribute on every access from the trait id and the enum
     * entry's tag, typed to the attribute's value, here a nullable UByte.
     */
    val numberOfPositions: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(SwitchTrait.id.traitId, Attribute.numberOfPositions.tag)

    val currentPosition: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(SwitchTrait.id.traitId, Attribute.currentPosition.tag)

    val multiPressMax: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(SwitchTrait.id.traitId, Attribute.multiPressMax.tag)

    /**
     * List attributes are typed List<UInt> and are not nullable, matching their enum entries.
     */
    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SwitchTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SwitchTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SwitchTrait.id.traitId, Attribute.attributeList.tag)

    /**
     * Non-nullable like clusterRevision, since both enum entries are marked not nullable.
     */
    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(SwitchTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(SwitchTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * Looks up by tag, so 65532 gives featureMap, and any tag not in the enum, 65530 included,
     * gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the enum constant's name, which for every entry here equals its fieldName.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
