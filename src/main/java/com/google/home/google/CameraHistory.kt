/*
 * Defines a camera-history trait in a Matter-style device model: the interface exposes attribute
 * values, and its companion registers one factory that ties the trait id, the attribute adapter
 * and descriptor, the enum adapters, an implementation factory and one event type together. The
 * Attribute enum maps each attribute to a numeric tag and a type, and its struct descriptor
 * rebuilds an AttributesImpl from a field-keyed value map. The companion also builds automation
 * Attribute references and TypedExpression selectors from those tags. HistoryItemEvent wraps a
 * decoded history item with event metadata and forwards every item property to it; its own
 * companion and EventFields enum do for the event what the trait companion and Attribute do for
 * attributes.
 */
package com.google.home.google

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
import com.google.home.automation.EventField
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterEventFactory
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.toDescriptorMap
import java.time.Instant

/** Interface for the CameraHistory trait of type [com.google.home.google.CameraHistory]. */
interface CameraHistory: CameraHistoryTrait.Attributes, MatterTrait {
  /**
   * Every instance reports the shared companion, so any trait object leads back to the same
   * registration data.
   */
  override val factory: TraitFactory<CameraHistory>
    get() = Companion

  /**
   * The event map is keyed by the history-item adapter id as a string, the same string
   * HistoryItemEvent uses as its eventId, so a lookup by that id reaches the HistoryItemEvent
   * factory. Enum adapters are keyed by type name; "SessionState" is the name
   * EventFields.sessionState reports as its typeName.
   */
  companion object : TraitFactory<CameraHistory>(
      MatterTraitFactory(
          CameraHistoryTrait.id,
          CameraHistoryTrait.Attributes.Adapter,
          Attribute.structDescriptor,
          mapOf(
            "EventType" to CameraHistoryTrait.EventType.adapter,
            "FaceCategory" to CameraHistoryTrait.FaceCategory.adapter,
            "SessionState" to CameraHistoryTrait.SessionState.adapter,
            "CaptionType" to CameraHistoryTrait.CaptionType.adapter,
          ),
          emptyMap(),
          CameraHistoryImplFactory::invoke,
          mapOf(CameraHistoryTrait.HistoryItemImpl.Adapter.id.toString() to HistoryItemEvent),
          emptyMap(),
      ),
  ) {
        /**
         * Each getter builds a new Attribute from the trait id and the enum tag on every access,
         * with nothing cached; this one carries tag 65529.
         */
        val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
          get() = com.google.home.automation.Attribute(
            CameraHistoryTrait.id.traitId,
            Attribute.acceptedCommandList.tag,
          )

        /**
         * Linear search over all ten entries; a tag no entry uses, such as 65530 in the gap
         * between acceptedCommandList and attributeList, yields null.
         */
        override fun getAttributeById(tagId: UInt): Field? {
          return Attribute.values().firstOrNull { it.tag == tagId }
        }

        /**
         * Matches the enum constant's name rather than fieldName; the two are identical for every
         * entry, so renaming a constant without its fieldName would change which names resolve.
         */
        override fun getAttributeByName(name: String): Field? {
          return Attribute.values().firstOrNull { it.name == name }
        }

        val attributeList: com.google.home.automation.Attribute<List<UInt>>
          get() = com.google.home.automation.Attribute(
            CameraHistoryTrait.id.traitId,
            Attribute.attributeList.tag,
          )

        val clusterRevision: com.google.home.automation.Attribute<UShort>
          get() = com.google.home.automation.Attribute(
            CameraHistoryTrait.id.traitId,
            Attribute.clusterRevision.tag,
          )

        val dashManifestUrlTemplate: com.google.home.automation.Attribute<String>
          get() = com.google.home.automation.Attribute(
            CameraHistoryTrait.id.traitId,
            Attribute.dashManifestUrlTemplate.tag,
          )

        val featureMap: com.google.home.automation.Attribute<UInt>
          get() = com.google.home.automation.Attribute(
            CameraHistoryTrait.id.traitId,
            Attribute.featureMap.tag,
          )

        val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
          get() = com.google.home.automation.Attribute(
            CameraHistoryTrait.id.traitId,
            Attribute.generatedCommandList.tag,
          )

        val hlsMasterPlaylistUrlTemplate: com.google.home.automation.Attribute<String>
          get() = com.google.home.automation.Attribute(
            CameraHistoryTrait.id.traitId,
            Attribute.hlsMasterPlaylistUrlTemplate.tag,
          )

        val mp4DownloadUrlTemplate: com.google.home.automation.Attribute<String>
          get() = com.google.home.automation.Attribute(
            CameraHistoryTrait.id.traitId,
            Attribute.mp4DownloadUrlTemplate.tag,
          )

        val previewUrlTemplate: com.google.home.automation.Attribute<String>
          get() = com.google.home.automation.Attribute(
            CameraHistoryTrait.id.traitId,
            Attribute.previewUrlTemplate.tag,
          )

        val thumbnailUrlTemplate: com.google.home.automation.Attribute<String>
          get() = com.google.home.automation.Attribute(
            CameraHistoryTrait.id.traitId,
            Attribute.thumbnailUrlTemplate.tag,
          )

        /**
         * Automation-side selectors: each one applies fieldSelect with the matching Attribute
         * entry, so the expression carries that entry's tag and type.
         */
        val TypedExpression<out CameraHistory>.acceptedCommandList: TypedExpression<List<UInt>>
          @Throws(HomeException::class)
          get() = fieldSelect(Attribute.acceptedCommandList)

        val TypedExpression<out CameraHistory>.attributeList: TypedExpression<List<UInt>>
          @Throws(HomeException::class)
          get() = fieldSelect(Attribute.attributeList)

        val TypedExpression<out CameraHistory>.clusterRevision: TypedExpression<UShort>
          @Throws(HomeException::class)
          get() = fieldSelect(Attribute.clusterRevision)

        val TypedExpression<out CameraHistory>.dashManifestUrlTemplate: TypedExpression<String>
          @Throws(HomeException::class)
          get() = fieldSelect(Attribute.dashManifestUrlTemplate)

        val TypedExpression<out CameraHistory>.featureMap: TypedExpression<UInt>
          @Throws(HomeException::class)
          get() = fieldSelect(Attribute.featureMap)

        val TypedExpression<out CameraHistory>.generatedCommandList: TypedExpression<List<UInt>>
          @Throws(HomeException::class)
          get() = fieldSelect(Attribute.generatedCommandList)

        val TypedExpression<out CameraHistory>.hlsMasterPlaylistUrlTemplate: TypedExpression<String>
          @Throws(HomeException::class)
          get() = fieldSelect(Attribute.hlsMasterPlaylistUrlTemplate)

        val TypedExpression<out CameraHistory>.mp4DownloadUrlTemplate: TypedExpression<String>
          @Throws(HomeException::class)
          get() = fieldSelect(Attribute.mp4DownloadUrlTemplate)

        val TypedExpression<out CameraHistory>.previewUrlTemplate: TypedExpression<String>
          @Throws(HomeException::class)
          get() = fieldSelect(Attribute.previewUrlTemplate)

        val TypedExpression<out CameraHistory>.thumbnailUrlTemplate: TypedExpression<String>
          @Throws(HomeException::class)
          get() = fieldSelect(Attribute.thumbnailUrlTemplate)

        /**
         * Fixed label, independent of any instance data.
         */
        override fun toString(): String {
          return "CameraHistory"
        }
     }

  /**
   * Each entry describes one attribute for decoding: tag is the wire id, typeEnum and typeName
   * name the element type, and isList marks list-valued attributes. None of the entries override
   * isNullable, so it stays false for all of them. Tags 0 to 4 are trait-specific, while 65528 to
   * 65533 are the global attribute ids the Matter standard uses (0xFFF8 to 0xFFFD).
   */
  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean = false,
    override val descriptor: Descriptor,
    val isNullable: Boolean = false
  ): Field {
    /**
     * The five URL-template attributes are plain String values with tags 0 to 4, none of them
     * lists.
     */
    previewUrlTemplate(
      fieldName = "previewUrlTemplate",
      tag = 0u,
      typeName = "String",
      typeEnum = Type.String,
      isList = false,
      descriptor = NoOpDescriptor,
    ),
    thumbnailUrlTemplate(
      fieldName = "thumbnailUrlTemplate",
      tag = 1u,
      typeName = "String",
      typeEnum = Type.String,
      isList = false,
      descriptor = NoOpDescriptor,
    ),
    mp4DownloadUrlTemplate(
      fieldName = "mp4DownloadUrlTemplate",
      tag = 2u,
      typeName = "String",
      typeEnum = Type.String,
      isList = false,
      descriptor = NoOpDescriptor,
    ),
    dashManifestUrlTemplate(
      fieldName = "dashManifestUrlTemplate",
      tag = 3u,
      typeName = "String",
      typeEnum = Type.String,
      isList = false,
      descriptor = NoOpDescriptor,
    ),
    hlsMasterPlaylistUrlTemplate(
      fieldName = "hlsMasterPlaylistUrlTemplate",
      tag = 4u,
      typeName = "String",
      typeEnum = Type.String,
      isList = false,
      descriptor = NoOpDescriptor,
    ),
    /**
     * For list attributes typeName and typeEnum give the element type: this entry is a list of
     * UInt, matching the List<UInt> cast in toStruct.
     */
    generatedCommandList(
      fieldName = "generatedCommandList",
      tag = 65528u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
    ),
    acceptedCommandList(
      fieldName = "acceptedCommandList",
      tag = 65529u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
    ),
    attributeList(
      fieldName = "attributeList",
      tag = 65531u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = true,
      descriptor = NoOpDescriptor,
    ),
    featureMap(
      fieldName = "featureMap",
      tag = 65532u,
      typeName = "UInt",
      typeEnum = Type.UInt,
      isList = false,
      descriptor = NoOpDescriptor,
    ),
    /**
     * UShort here matches both the UShort cast in toStruct and the UShort type of the companion's
     * clusterRevision reference.
     */
    clusterRevision(
      fieldName = "clusterRevision",
      tag = 65533u,
      typeName = "UShort",
      typeEnum = Type.UShort,
      isList = false,
      descriptor = NoOpDescriptor,
    );

      companion object {
        /**
         * Shared by the trait factory as the descriptor used to turn decoded attribute values into
         * an AttributesImpl.
         */
        val structDescriptor =
              object : StructDescriptor {
                // Built once when the descriptor object is created, and the fields getter returns
                // this same map on every call.
                private val descriptorMap = toDescriptorMap(entries)

                override val fields: Map<UInt, Field>
                  get() = descriptorMap

                // The five URL templates are cast to nullable String, so an absent entry becomes
                // null. The four global attributes are cast to non-null types, so the map must
                // hold a value for each; a missing one makes the cast throw. Because of erasure
                // the List<UInt> casts check only that the value is a List, not its element types.
                override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
                  return CameraHistoryTrait.AttributesImpl(
                    previewUrlTemplate = fields[previewUrlTemplate] as String?,
                    thumbnailUrlTemplate = fields[thumbnailUrlTemplate] as String?,
                    mp4DownloadUrlTemplate = fields[mp4DownloadUrlTemplate] as String?,
                    dashManifestUrlTemplate = fields[dashManifestUrlTemplate] as String?,
                    hlsMasterPlaylistUrlTemplate = fields[hlsMasterPlaylistUrlTemplate] as String?,
                    generatedCommandList = fields[generatedCommandList] as List<UInt>,
                    acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
                    attributeList = fields[attributeList] as List<UInt>,
                    featureMap = fields[featureMap] as UInt,
                    clusterRevision = fields[clusterRevision] as UShort,
                  )
                }
              }
      }
  }

  /**
   * Implemented per instance; the shown code gives no default.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * The constructor takes the timestamp as epoch milliseconds and converts it once. The wrapped
   * historyItem is private, and every HistoryItem member below forwards to it, so this class adds
   * event metadata without copying item fields.
   */
  class HistoryItemEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    private val historyItem: CameraHistoryTrait.HistoryItem,
  ): Event, CameraHistoryTrait.HistoryItem {
    /**
     * Identical for every instance, so it identifies the event type rather than a single
     * occurrence; eventNumber is the per-occurrence value.
     */
    override val eventId: String = CameraHistoryTrait.HistoryItemImpl.Adapter.id.toString()
    /**
     * Millisecond precision only: 1500 becomes 1.5 seconds after the epoch, and negative values
     * give instants before it.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Two events are equal only when every metadata field and the wrapped item are all equal; the
     * item comparison uses the item's own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HistoryItemEvent) return false
      if (eventId != other.eventId) return false
      if (eventName != other.eventName) return false
      if (timestamp != other.timestamp) return false
      if (eventImportance != other.eventImportance) return false
      if (eventNumber != other.eventNumber) return false
      if (!historyItem.equals(other.historyItem)) return false
      return true
    }

    /**
     * Because of operator precedence this is a plain sum of each field's hash times 31, plus 1,
     * not a chained polynomial, so swapping values between fields leaves the result unchanged. If
     * all six hashes were 1 the result would be 6 × 31 + 1 = 187. Overflow wraps silently in Int
     * arithmetic. It uses the same fields as equals, so equal events hash alike.
     */
    override fun hashCode(): Int {
      return eventId.hashCode() * 31 + 1 + eventName.hashCode() * 31 + timestamp.hashCode() * 31 +
        eventImportance.hashCode() * 31 + eventNumber.hashCode() * 31 + historyItem.hashCode() * 31
    }

    /**
     * Registers the event under the adapter id with the name "HistoryItem", giving the adapter for
     * decoding and HistoryItemEventFactory for building instances.
     */
    companion object: EventFactory<HistoryItemEvent>(
      MatterEventFactory(
        CameraHistoryTrait.HistoryItemImpl.Adapter.id,
        "HistoryItem",
        CameraHistoryTrait.HistoryItemImpl.Adapter,
        HistoryItemEventFactory,
      ),
      ) {
      /**
       * These EventField tags are written as literals and must stay in step with the EventFields
       * tags: captions is 5, endTimestampMillis 2, eventTracks 3, mediaUrl 4, sessionId 0,
       * sessionState 6, startTimestampMillis 1.
       */
      val captions: EventField<List<CameraHistoryTrait.Caption>>
        get() = EventField(CameraHistoryTrait.HistoryItemImpl.Adapter.id.traitId, 5u)

      val endTimestampMillis: EventField<ULong>
        get() = EventField(CameraHistoryTrait.HistoryItemImpl.Adapter.id.traitId, 2u)

      /**
       * Linear search over the seven EventFields entries; any tag of 7 or above returns null.
       */
      override fun getEventFieldById(tagId: UInt): Field? {
        return EventFields.values().firstOrNull { it.tag == tagId }
      }

      val eventTracks: EventField<List<CameraHistoryTrait.EventTrack>>
        get() = EventField(CameraHistoryTrait.HistoryItemImpl.Adapter.id.traitId, 3u)

      val mediaUrl: EventField<CameraHistoryTrait.MediaUrl>
        get() = EventField(CameraHistoryTrait.HistoryItemImpl.Adapter.id.traitId, 4u)

      val sessionId: EventField<String>
        get() = EventField(CameraHistoryTrait.HistoryItemImpl.Adapter.id.traitId, 0u)

      val sessionState: EventField<CameraHistoryTrait.SessionState>
        get() = EventField(CameraHistoryTrait.HistoryItemImpl.Adapter.id.traitId, 6u)

      val startTimestampMillis: EventField<ULong>
        get() = EventField(CameraHistoryTrait.HistoryItemImpl.Adapter.id.traitId, 1u)

      /**
       * Unlike the EventField getters above, these selectors take their tag and type from the
       * EventFields entries, so changing a tag there changes only these.
       */
      val TypedExpression<out HistoryItemEvent>.captions: TypedExpression<List<CameraHistoryTrait.Caption>>
        @Throws(HomeException::class)
        get() = fieldSelect(EventFields.captions)

      val TypedExpression<out HistoryItemEvent>.endTimestampMillis: TypedExpression<ULong>
        @Throws(HomeException::class)
        get() = fieldSelect(EventFields.endTimestampMillis)

      val TypedExpression<out HistoryItemEvent>.eventTracks: TypedExpression<List<CameraHistoryTrait.EventTrack>>
        @Throws(HomeException::class)
        get() = fieldSelect(EventFields.eventTracks)

      val TypedExpression<out HistoryItemEvent>.mediaUrl: TypedExpression<CameraHistoryTrait.MediaUrl>
        @Throws(HomeException::class)
        get() = fieldSelect(EventFields.mediaUrl)

      val TypedExpression<out HistoryItemEvent>.sessionId: TypedExpression<String>
        @Throws(HomeException::class)
        get() = fieldSelect(EventFields.sessionId)

      val TypedExpression<out HistoryItemEvent>.sessionState: TypedExpression<CameraHistoryTrait.SessionState>
        @Throws(HomeException::class)
        get() = fieldSelect(EventFields.sessionState)

      val TypedExpression<out HistoryItemEvent>.startTimestampMillis: TypedExpression<ULong>
        @Throws(HomeException::class)
        get() = fieldSelect(EventFields.startTimestampMillis)
    }

    /**
     * Struct-typed entries carry their own adapter as descriptor so nested values can be decoded,
     * while scalars and the enum use NoOpDescriptor. As in Attribute, isList marks a list and
     * typeName names the element type.
     */
    enum class EventFields(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean = false,
      override val descriptor: Descriptor,
      val isNullable: Boolean = false,
    ): Field {
        sessionId(
          fieldName = "sessionId",
          tag = 0u,
          typeName = "String",
          typeEnum = Type.String,
          isList = false,
          descriptor = NoOpDescriptor,
        ),
        startTimestampMillis(
          fieldName = "startTimestampMillis",
          tag = 1u,
          typeName = "ULong",
          typeEnum = Type.ULong,
          isList = false,
          descriptor = NoOpDescriptor,
        ),
        endTimestampMillis(
          fieldName = "endTimestampMillis",
          tag = 2u,
          typeName = "ULong",
          typeEnum = Type.ULong,
          isList = false,
          descriptor = NoOpDescriptor,
        ),
        /**
         * A list of EventTrack structs: isList is true and the descriptor is the EventTrack
         * adapter.
         */
        eventTracks(
          fieldName = "eventTracks",
          tag = 3u,
          typeName = "EventTrack",
          typeEnum = Type.Struct,
          isList = true,
          descriptor = CameraHistoryTrait.EventTrack.Adapter,
        ),
        mediaUrl(
          fieldName = "mediaUrl",
          tag = 4u,
          typeName = "MediaUrl",
          typeEnum = Type.Struct,
          isList = false,
          descriptor = CameraHistoryTrait.MediaUrl.Adapter,
        ),
        captions(
          fieldName = "captions",
          tag = 5u,
          typeName = "Caption",
          typeEnum = Type.Struct,
          isList = true,
          descriptor = CameraHistoryTrait.Caption.Adapter,
        ),
        /**
         * Marked Type.Enum with no struct descriptor; the SessionState enum adapter is registered
         * in the trait companion's enum map under the same name.
         */
        sessionState(
          fieldName = "sessionState",
          tag = 6u,
          typeName = "SessionState",
          typeEnum = Type.Enum,
          isList = false,
          descriptor = NoOpDescriptor,
        );

      companion object {
        /**
         * Plays the same role for history items that Attribute.structDescriptor plays for
         * attributes.
         */
        val structDescriptor =
          object : StructDescriptor {
            // Created once with the descriptor object; every fields read returns this same map.
            private val descriptorMap = toDescriptorMap(entries)

            override val fields: Map<UInt, Field>
              get() = descriptorMap

            // Every cast here is nullable, so any field missing from the map becomes null rather
            // than throwing: a map holding only sessionId yields an item with that id and six null
            // fields. This differs from the attribute descriptor, where the global attributes must
            // be present.
            override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
              return CameraHistoryTrait.HistoryItemImpl(
                sessionId = fields[EventFields.sessionId] as String?,
                startTimestampMillis = fields[EventFields.startTimestampMillis] as ULong?,
                endTimestampMillis = fields[EventFields.endTimestampMillis] as ULong?,
                eventTracks = fields[EventFields.eventTracks] as List<CameraHistoryTrait.EventTrack>?,
                mediaUrl = fields[EventFields.mediaUrl] as CameraHistoryTrait.MediaUrl?,
                captions = fields[EventFields.captions] as List<CameraHistoryTrait.Caption>?,
                sessionState = fields[EventFields.sessionState] as CameraHistoryTrait.SessionState?,
              )
            }
          }
      }
    }

    /**
     * Lookups go to the wrapped item, so valid tags are the EventFields tags 0 to 6; the event
     * metadata (name, timestamp, importance, number) cannot be read by tag.
     */
    override fun getFieldValueById(tag: UInt): Any? {
      return historyItem.getFieldValueById(tag)
    }

    /**
     * Reports the wrapped item's descriptor rather than EventFields.structDescriptor directly, so
     * the descriptor follows whatever item was passed in.
     */
    override val descriptor: StructDescriptor
      get() = historyItem.descriptor
    /**
     * This getter and the ones after it return the wrapped item's values unchanged, including null
     * for fields the item lacks.
     */
    override val sessionId: String?
      get() = historyItem.sessionId
    override val startTimestampMillis: ULong?
      get() = historyItem.startTimestampMillis
    override val endTimestampMillis: ULong?
      get() = historyItem.endTimestampMillis
    override val eventTracks: List<CameraHistoryTrait.EventTrack>?
      get() = historyItem.eventTracks
    override val mediaUrl: CameraHistoryTrait.MediaUrl?
      get() = historyItem.mediaUrl
    override val captions: List<CameraHistoryTrait.Caption>?
      get() = historyItem.captions
    override val sessionState: CameraHistoryTrait.SessionState?
      get() = historyItem.sessionState
  }
}
