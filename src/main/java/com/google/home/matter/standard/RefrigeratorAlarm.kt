/*
 * Describes the RefrigeratorAlarm cluster to the rest of the library. An attribute enum gives each
 * field's tag, type and nullability, and its struct descriptor rebuilds an attributes snapshot
 * from a field map. A Notify event type wraps the event payload. A companion factory ties these to
 * the cluster id, the attributes adapter and RefrigeratorAlarmImplFactory. Lookups by tag or name
 * scan the enum entries, and the companion's properties give automation code attribute references
 * built from the trait id and a tag. The trait declares no command methods, and Notify is its only
 * event.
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

/** The RefrigeratorAlarm cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface RefrigeratorAlarm : RefrigeratorAlarmTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the shared companion as its factory, so all RefrigeratorAlarm traits
   * share one set of descriptors.
   */
  override val factory: TraitFactory<RefrigeratorAlarm>
    get() = Companion

  /**
   * RefrigeratorAlarmImpl answers this by checking whether the attribute's tag is in the
   * snapshot's attributeList.
   */
  fun supports(attribute: Attribute): Boolean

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
     * No entry has tag 1, so getAttributeById(1u) returns null. The three bitmap attributes are
     * the only nullable ones.
     */
    mask("mask", 0u, "AlarmBitmap", Type.Bitmap, false, RefrigeratorAlarmTrait.AlarmBitmap.bitmapDescriptor, true),
    state("state", 2u, "AlarmBitmap", Type.Bitmap, false, RefrigeratorAlarmTrait.AlarmBitmap.bitmapDescriptor, true),
    supported("supported", 3u, "AlarmBitmap", Type.Bitmap, false, RefrigeratorAlarmTrait.AlarmBitmap.bitmapDescriptor, true),
    /**
     * The tags from 65528 up are the same as in the cabinet mode enum, and Attributes.Adapter.read
     * always adds them to attributeList.
     */
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The bitmap casts accept a missing key as null. A missing list, featureMap or
          // clusterRevision casts null to a non-null type and throws, so callers must supply those
          // five fields.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            RefrigeratorAlarmTrait.AttributesImpl(
              fields[mask] as RefrigeratorAlarmTrait.AlarmBitmap?,
              fields[state] as RefrigeratorAlarmTrait.AlarmBitmap?,
              fields[supported] as RefrigeratorAlarmTrait.AlarmBitmap?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /** The Notify event: its [payload] with the event's number, importance and time. */
  class NotifyEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: RefrigeratorAlarmTrait.Notify,
  ) : Event {
    /**
     * Read through the companion's factory, so every NotifyEvent reports the same id, the one
     * keyed in the trait factory's event map.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Computed once, at construction, from epoch milliseconds.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Leaves out name, importance and time, so two events with the same number and payload print
     * alike.
     */
    override fun toString(): String = "NotifyEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * The event is scoped to this cluster with 0u, the same ScopedEventId that Notify.Adapter
     * unwraps and wraps. A change here must be mirrored there.
     */
    companion object :
      EventFactory<NotifyEvent>(
        MatterEventFactory(ScopedEventId(RefrigeratorAlarmTrait.id, 0u), "Notify", RefrigeratorAlarmTrait.Notify.Adapter, RefrigeratorAlarmNotifyEventFactory)
      ) {
      /**
       * Looks up Notify's fields by tag. Tags 0 to 3 match, and anything else gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        RefrigeratorAlarmTrait.Notify.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the enum constant's name, such as "active", not a capitalised payload name like
       * "Active".
       */
      override fun getEventFieldByName(name: String): Field? =
        RefrigeratorAlarmTrait.Notify.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * Binds the cluster id, the attributes adapter and descriptor, the impl factory, and the Notify
   * event keyed by its id. The command map in the last position is empty, which fits the interface
   * having no command methods.
   */
  companion object :
    TraitFactory<RefrigeratorAlarm>(
      MatterTraitFactory(
        RefrigeratorAlarmTrait.id,
        RefrigeratorAlarmTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        RefrigeratorAlarmImplFactory,
        mapOf(NotifyEvent.factory.eventId to NotifyEvent),
        emptyMap(),
      )
    ) {
    override fun toString(): String = "RefrigeratorAlarm"

    /**
     * Each getter builds a new automation reference from the trait id and the tag on every access.
     * The type parameter gives the value type, with the bitmaps nullable.
     */
    val mask: com.google.home.automation.Attribute<RefrigeratorAlarmTrait.AlarmBitmap?>
      get() = com.google.home.automation.Attribute(RefrigeratorAlarmTrait.id.traitId, Attribute.mask.tag)

    val state: com.google.home.automation.Attribute<RefrigeratorAlarmTrait.AlarmBitmap?>
      get() = com.google.home.automation.Attribute(RefrigeratorAlarmTrait.id.traitId, Attribute.state.tag)

    val supported: com.google.home.automation.Attribute<RefrigeratorAlarmTrait.AlarmBitmap?>
      get() = com.google.home.automation.Attribute(RefrigeratorAlarmTrait.id.traitId, Attribute.supported.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RefrigeratorAlarmTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RefrigeratorAlarmTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(RefrigeratorAlarmTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(RefrigeratorAlarmTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(RefrigeratorAlarmTrait.id.traitId, Attribute.clusterRevision.tag)

    /**
     * A linear scan of eight entries. An unknown tag, such as 1u, gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the constant's name, which here equals fieldName, for example "clusterRevision".
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
