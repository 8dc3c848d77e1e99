/*
 * Models the Dishwasher Alarm Matter cluster for the home API. The Attribute and Command enums
 * carry the cluster's wire tags. The companion factory passes the ID, adapters, attribute
 * descriptor, command map and Notify event map into a MatterTraitFactory. It also builds
 * automation Commands and exposes per-attribute references and TypedExpression selectors.
 * NotifyEvent wraps a decoded Notify payload by delegation and adds event metadata, with its own
 * factory and EventFields enum whose descriptor turns decoded field maps back into NotifyImpl.
 */
package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.Id
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.toDescriptorMap
import com.google.home.automation.EventField
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import java.time.Instant

/** The Dishwasher Alarm cluster. */
public interface DishwasherAlarm :
  DishwasherAlarmTrait.Attributes,
  MatterTrait,
  DishwasherAlarmCommands {
  /**
   * Returns the shared Companion object, so every implementation resolves to the same factory with
   * the same adapters and command map.
   */
  override val factory: TraitFactory<DishwasherAlarm>
    get() = Companion

  /** Returns true if [attribute] is supported by this trait. */
  public fun supports(attribute: Attribute): Boolean

  /** Returns true if [command] is supported by this trait. */
  public fun supports(command: Command): Boolean

  /** Attributes for the Dishwasher Alarm cluster. */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor,
    public val isNullable: Boolean,
  ) : Field {
    /**
     * The four alarm bitmaps take tags 0 to 3 and share the AlarmBitmap bitmap descriptor, which
     * tells the decoder how to read their bits.
     */
    mask(
      "mask",
      0u,
      "AlarmBitmap",
      Type.Bitmap,
      false,
      DishwasherAlarmTrait.AlarmBitmap.bitmapDescriptor,
      false,
    ),
    latch(
      "latch",
      1u,
      "AlarmBitmap",
      Type.Bitmap,
      false,
      DishwasherAlarmTrait.AlarmBitmap.bitmapDescriptor,
      false,
    ),
    state(
      "state",
      2u,
      "AlarmBitmap",
      Type.Bitmap,
      false,
      DishwasherAlarmTrait.AlarmBitmap.bitmapDescriptor,
      false,
    ),
    supported(
      "supported",
      3u,
      "AlarmBitmap",
      Type.Bitmap,
      false,
      DishwasherAlarmTrait.AlarmBitmap.bitmapDescriptor,
      false,
    ),
    /**
     * The list attributes set isList to true with UInt elements, so they need no descriptor; their
     * tags are 65528, 65529 and 65531.
     */
    generatedCommandList(
      "generatedCommandList",
      65528u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    acceptedCommandList(
      "acceptedCommandList",
      65529u,
      "UInt",
      Type.UInt,
      true,
      NoOpDescriptor,
      false,
    ),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    /**
     * typeName is "Feature" but typeEnum is Bitmap; the name matches the "Feature" key in the
     * adapter map given to the factory, and the descriptor is the Feature bitmap descriptor.
     */
    featureMap(
      "featureMap",
      65532u,
      "Feature",
      Type.Bitmap,
      false,
      DishwasherAlarmTrait.Feature.bitmapDescriptor,
      false,
    ),
    /**
     * The semicolon ends the entry list so the companion object can follow inside the enum body.
     */
    clusterRevision(
      "clusterRevision",
      65533u,
      "UShort",
      Type.UShort,
      false,
      NoOpDescriptor,
      false,
    );

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Builds the UInt-keyed lookup from every Attribute entry, so adding an entry to the
          // enum adds it to the descriptor with no other change.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Arguments are positional and must stay in AttributesImpl's constructor order. The four
          // bitmaps are cast to nullable types, so an absent key gives null. The last five are
          // cast to non-null types, so an absent or null value makes the cast throw instead of
          // building a struct.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
            return DishwasherAlarmTrait.AttributesImpl(
              fields[Attribute.mask] as DishwasherAlarmTrait.AlarmBitmap?,
              fields[Attribute.latch] as DishwasherAlarmTrait.AlarmBitmap?,
              fields[Attribute.state] as DishwasherAlarmTrait.AlarmBitmap?,
              fields[Attribute.supported] as DishwasherAlarmTrait.AlarmBitmap?,
              fields[Attribute.generatedCommandList] as List<UInt>,
              fields[Attribute.acceptedCommandList] as List<UInt>,
              fields[Attribute.attributeList] as List<UInt>,
              fields[Attribute.featureMap] as DishwasherAlarmTrait.Feature,
              fields[Attribute.clusterRevision] as UShort,
            )
          }
        }
    }
  }

  /** Commands for the Dishwasher Alarm cluster. */
  public enum class Command(public val tag: UInt) {
    /**
     * The tag is the command's ID within the cluster: Reset is 0 and ModifyEnabledAlarms is 1.
     */
    Reset(0u),
    ModifyEnabledAlarms(1u),
  }

  /** Factory and builders for the Dishwasher Alarm cluster. */
  public companion object :
    TraitFactory<DishwasherAlarm>(
      MatterTraitFactory(
        DishwasherAlarmTrait.id,
        DishwasherAlarmTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        mapOf(
            "AlarmBitmap" to DishwasherAlarmTrait.AlarmBitmap.adapter,
            "Feature" to DishwasherAlarmTrait.Feature.adapter,
          ),
        ::DishwasherAlarmImpl,
        mapOf(DishwasherAlarmTrait.NotifyImpl.Adapter.id.toString() to NotifyEvent),
        mapOf(
            DishwasherAlarmTrait.ResetCommand.requestId.toString() to
              DishwasherAlarmTrait.ResetCommand,
            DishwasherAlarmTrait.ModifyEnabledAlarmsCommand.requestId.toString() to
              DishwasherAlarmTrait.ModifyEnabledAlarmsCommand,
          ),
      )
    ) {
    /**
     * Gives a fixed readable name instead of the default object identity string.
     */
    override fun toString(): String = "DishwasherAlarm"

    /**
     * Scans the entries in order and returns the first with a matching tag, or null for an unknown
     * tag; for example 65532u gives featureMap.
     */
    override fun getAttributeById(tagId: UInt): Field? =
      Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Matches the Kotlin constant name, not fieldName. Here the two are the same for each entry; a
     * name with other casing or an unknown name returns null.
     */
    override fun getAttributeByName(name: String): Field? =
      Attribute.entries.firstOrNull { it.name == name }

    /**
     * Builds an automation Command bound to this factory, keyed by the same requestId string used
     * in the factory's command map, with one field, alarms. The Command is only a description
     * here; it is not sent.
     */
    public fun reset(alarms: DishwasherAlarmTrait.AlarmBitmap): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        DishwasherAlarmTrait.ResetCommand.requestId.toString(),
        mutableMapOf(DishwasherAlarmTrait.ResetCommand.Request.CommandFields.alarms to alarms),
      )
    }

    /**
     * Follows the same pattern as reset, but with the ModifyEnabledAlarms requestId and its single
     * mask field.
     */
    public fun modifyEnabledAlarms(
      mask: DishwasherAlarmTrait.AlarmBitmap,
    ): com.google.home.automation.Command {
      return com.google.home.automation.Command(
        this,
        DishwasherAlarmTrait.ModifyEnabledAlarmsCommand.requestId.toString(),
        mutableMapOf(
            DishwasherAlarmTrait.ModifyEnabledAlarmsCommand.Request.CommandFields.mask to mask
          ),
      )
    }

    /**
     * Each access makes a new Attribute reference from the cluster's trait ID and the mask tag
     * (0u), for use in automations that read the attribute.
     */
    public val mask: com.google.home.automation.Attribute<DishwasherAlarmTrait.AlarmBitmap>
      get() = com.google.home.automation.Attribute(
        traitId = DishwasherAlarmTrait.id.traitId,
        fieldId = Attribute.mask.tag,
      )

    /**
     * Selects the mask field from an expression typed as this trait, so automations can build
     * conditions on it; the getter is declared to throw HomeException.
     */
    public val TypedExpression<out DishwasherAlarm>.mask: TypedExpression<DishwasherAlarmTrait.AlarmBitmap>
      @Throws(HomeException::class)
      get() = fieldSelect<DishwasherAlarmTrait.AlarmBitmap>(Attribute.mask)

    /**
     * latch has the same reference and selector pattern as mask, with tag 1u.
     */
    public val latch: com.google.home.automation.Attribute<DishwasherAlarmTrait.AlarmBitmap>
      get() = com.google.home.automation.Attribute(
        traitId = DishwasherAlarmTrait.id.traitId,
        fieldId = Attribute.latch.tag,
      )

    public val TypedExpression<out DishwasherAlarm>.latch: TypedExpression<DishwasherAlarmTrait.AlarmBitmap>
      @Throws(HomeException::class)
      get() = fieldSelect<DishwasherAlarmTrait.AlarmBitmap>(Attribute.latch)

    /**
     * This companion state is the attribute reference with tag 2u; NotifyEvent's companion has its
     * own state selector for event field 2u.
     */
    public val state: com.google.home.automation.Attribute<DishwasherAlarmTrait.AlarmBitmap>
      get() = com.google.home.automation.Attribute(
        traitId = DishwasherAlarmTrait.id.traitId,
        fieldId = Attribute.state.tag,
      )

    public val TypedExpression<out DishwasherAlarm>.state: TypedExpression<DishwasherAlarmTrait.AlarmBitmap>
      @Throws(HomeException::class)
      get() = fieldSelect<DishwasherAlarmTrait.AlarmBitmap>(Attribute.state)

    /**
     * supported uses tag 3u and the same AlarmBitmap result type as the other three bitmaps.
     */
    public val supported: com.google.home.automation.Attribute<DishwasherAlarmTrait.AlarmBitmap>
      get() = com.google.home.automation.Attribute(
        traitId = DishwasherAlarmTrait.id.traitId,
        fieldId = Attribute.supported.tag,
      )

    public val TypedExpression<out DishwasherAlarm>.supported: TypedExpression<DishwasherAlarmTrait.AlarmBitmap>
      @Throws(HomeException::class)
      get() = fieldSelect<DishwasherAlarmTrait.AlarmBitmap>(Attribute.supported)

    /**
     * The type parameter is List<UInt> because this attribute is a list of command IDs, matching
     * isList in the enum entry.
     */
    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(
        traitId = DishwasherAlarmTrait.id.traitId,
        fieldId = Attribute.generatedCommandList.tag,
      )

    public val TypedExpression<out DishwasherAlarm>.generatedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect<List<UInt>>(Attribute.generatedCommandList)

    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(
        traitId = DishwasherAlarmTrait.id.traitId,
        fieldId = Attribute.acceptedCommandList.tag,
      )

    public val TypedExpression<out DishwasherAlarm>.acceptedCommandList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect<List<UInt>>(Attribute.acceptedCommandList)

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(
        traitId = DishwasherAlarmTrait.id.traitId,
        fieldId = Attribute.attributeList.tag,
      )

    public val TypedExpression<out DishwasherAlarm>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect<List<UInt>>(Attribute.attributeList)

    /**
     * The result type is the Feature bitmap, not AlarmBitmap, matching the descriptor used for
     * featureMap.
     */
    public val featureMap: com.google.home.automation.Attribute<DishwasherAlarmTrait.Feature>
      get() = com.google.home.automation.Attribute(
        traitId = DishwasherAlarmTrait.id.traitId,
        fieldId = Attribute.featureMap.tag,
      )

    public val TypedExpression<out DishwasherAlarm>.featureMap: TypedExpression<DishwasherAlarmTrait.Feature>
      @Throws(HomeException::class)
      get() = fieldSelect<DishwasherAlarmTrait.Feature>(Attribute.featureMap)

    /**
     * clusterRevision is the only UShort attribute here, matching the UShort cast in toStruct.
     */
    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(
        traitId = DishwasherAlarmTrait.id.traitId,
        fieldId = Attribute.clusterRevision.tag,
      )

    public val TypedExpression<out DishwasherAlarm>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect<UShort>(Attribute.clusterRevision)
  }

  /** The Notify event of the Dishwasher Alarm cluster. */
  public class NotifyEvent(
    override val eventName: String,
    private val timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    private val notify: DishwasherAlarmTrait.Notify,
  ) : Event,
    DishwasherAlarmTrait.Notify by notify {
    /**
     * Compares event metadata and then the wrapped payload. timestampMillis is not checked
     * directly, but timestamp is derived from it, so differing millis make the events unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NotifyEvent) return false
      if (eventId != other.eventId) return false
      if (eventName != other.eventName) return false
      if (timestamp != other.timestamp) return false
      if (eventImportance != other.eventImportance) return false
      if (eventNumber != other.eventNumber) return false

      if (notify != other.notify) return false

      return true
    }

    /**
     * Adds each hash times 31 instead of chaining multiplications, so the field order does not
     * change the result. If every hash were 1, the result would be 1*31+1 plus 5*31, which is 187.
     * It uses the same fields as equals, so equal events hash equally.
     */
    override fun hashCode(): Int {
      var result = eventId.hashCode() * 31 + 1
      result += eventName.hashCode() * 31
      result += timestamp.hashCode() * 31
      result += eventImportance.hashCode() * 31
      result += eventNumber.hashCode() * 31
      result += notify.hashCode() * 31
      return result
    }

    /**
     * Derived from the Notify adapter ID rather than passed in, so every NotifyEvent carries the
     * same eventId and matches the key in the factory's event map.
     */
    override val eventId: String = DishwasherAlarmTrait.NotifyImpl.Adapter.id.toString()

    /**
     * Converted once at construction; for example, timestampMillis 1500 gives an Instant 1.5
     * seconds after the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Factory for the NotifyEvent.
     */
    public companion object :
      EventFactory<NotifyEvent>(
        MatterEventFactory(
          DishwasherAlarmTrait.NotifyImpl.Adapter.id,
          "Notify",
          DishwasherAlarmTrait.NotifyImpl.Adapter,
          ::NotifyEvent,
        )
      ) {
      // Scans EventFields in order and returns null for a tag outside 0 to 3.
      override fun getEventFieldById(tagId: UInt): Field? =
        EventFields.entries.firstOrNull { it.tag == tagId }

      // Selects the active bitmap from a Notify event expression for use in automation conditions.
      public val TypedExpression<out NotifyEvent>.active: TypedExpression<DishwasherAlarmTrait.AlarmBitmap>
        @Throws(HomeException::class)
        get() = fieldSelect(EventFields.active)

      // The trait ID comes from the Notify adapter's cluster ID, not from DishwasherAlarmTrait.id
      // as in the attribute references.
      public val active: EventField<DishwasherAlarmTrait.AlarmBitmap>
        get() = EventField(
          traitId = DishwasherAlarmTrait.NotifyImpl.Adapter.id.clusterId.traitId,
          fieldId = EventFields.active.tag,
        )

      // inactive has the same pattern as active, with event field tag 1u.
      public val TypedExpression<out NotifyEvent>.inactive: TypedExpression<DishwasherAlarmTrait.AlarmBitmap>
        @Throws(HomeException::class)
        get() = fieldSelect(EventFields.inactive)

      public val inactive: EventField<DishwasherAlarmTrait.AlarmBitmap>
        get() = EventField(
          traitId = DishwasherAlarmTrait.NotifyImpl.Adapter.id.clusterId.traitId,
          fieldId = EventFields.inactive.tag,
        )

      // The event's state field uses tag 2u. In the Attribute enum, mask has tag 0u and state has
      // tag 2u, so event tags must not be looked up in that enum.
      public val TypedExpression<out NotifyEvent>.state: TypedExpression<DishwasherAlarmTrait.AlarmBitmap>
        @Throws(HomeException::class)
        get() = fieldSelect(EventFields.state)

      public val state: EventField<DishwasherAlarmTrait.AlarmBitmap>
        get() = EventField(
          traitId = DishwasherAlarmTrait.NotifyImpl.Adapter.id.clusterId.traitId,
          fieldId = EventFields.state.tag,
        )

      // The event's mask field has tag 3u here, while the attribute named mask has tag 0u.
      public val TypedExpression<out NotifyEvent>.mask: TypedExpression<DishwasherAlarmTrait.AlarmBitmap>
        @Throws(HomeException::class)
        get() = fieldSelect(EventFields.mask)

      public val mask: EventField<DishwasherAlarmTrait.AlarmBitmap>
        get() = EventField(
          traitId = DishwasherAlarmTrait.NotifyImpl.Adapter.id.clusterId.traitId,
          fieldId = EventFields.mask.tag,
        )
    }

    /**
     * Fields within the [NotifyEvent].
     */
    public enum class EventFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      public val isNullable: Boolean,
    ) : Field {
      /**
       * These event fields use NoOpDescriptor, unlike the attribute bitmaps, which pass
       * AlarmBitmap's bitmap descriptor.
       */
      active(
        "active",
        0u,
        "AlarmBitmap",
        Type.Bitmap,
        false,
        NoOpDescriptor,
        false,
      ),
      inactive(
        "inactive",
        1u,
        "AlarmBitmap",
        Type.Bitmap,
        false,
        NoOpDescriptor,
        false,
      ),
      state(
        "state",
        2u,
        "AlarmBitmap",
        Type.Bitmap,
        false,
        NoOpDescriptor,
        false,
      ),
      mask(
        "mask",
        3u,
        "AlarmBitmap",
        Type.Bitmap,
        false,
        NoOpDescriptor,
        false,
      );

      /** Companion object for the NotifyEvent fields. */
      public companion object {
        public val structDescriptor: StructDescriptor =
          object : StructDescriptor {
            // Built from all four event field entries, so getEventFieldById and this map cover the
            // same tags.
            override val fields: Map<UInt, Field> = entries.toDescriptorMap()

            // Named arguments tie each value to its NotifyImpl parameter. All four casts are
            // nullable, so a missing field gives null instead of throwing, unlike the attribute
            // struct.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              return DishwasherAlarmTrait.NotifyImpl(
                active = fields[EventFields.active] as DishwasherAlarmTrait.AlarmBitmap?,
                inactive = fields[EventFields.inactive] as DishwasherAlarmTrait.AlarmBitmap?,
                state = fields[EventFields.state] as DishwasherAlarmTrait.AlarmBitmap?,
                mask = fields[EventFields.mask] as DishwasherAlarmTrait.AlarmBitmap?,
              )
            }
          }
      }
    }
  }
}
