/*
 * Exposes the OtaSoftwareUpdateRequestor cluster to callers as a trait. The Attribute enum gives
 * each attribute's tag, type, list flag and nullability, and its structDescriptor turns a
 * field-to-value map into an AttributesImpl. The Command enum holds the single command tag that
 * supports(command) checks. Three event classes wrap decoded payloads, and each is bound through
 * its companion to a MatterEventFactory keyed by the cluster id and event number 0, 1 or 2. The
 * interface's companion registers the attribute adapter, descriptor, event factories and command
 * descriptor with one MatterTraitFactory. It also hands out automation Attribute references and an
 * AnnounceOtaProvider automation Command built from the same tags.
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

/** The OtaSoftwareUpdateRequestor cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface OtaSoftwareUpdateRequestor : OtaSoftwareUpdateRequestorTrait.Attributes, MatterTrait, Updatable<OtaSoftwareUpdateRequestor, OtaSoftwareUpdateRequestorTrait.MutableAttributes> {
  /**
   * Instances report the companion below as their factory, so every instance shares its attribute,
   * event and command registrations.
   */
  override val factory: TraitFactory<OtaSoftwareUpdateRequestor>
    get() = Companion

  /**
   * In OtaSoftwareUpdateRequestorImpl this is true only when the attribute's tag appears in the
   * attributeList the device reported.
   */
  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * The optionalArgs lambda can set metadataForNode. If it leaves that field null, the request
   * carries an absent optional value for tag 3.
   */
  suspend fun announceOtaProvider(providerNodeId: ULong, vendorId: UShort, announcementReason: OtaSoftwareUpdateRequestorTrait.AnnouncementReasonEnum, endpoint: UShort, optionalArgs: OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.OptionalArgs.() -> Unit = {}): Unit

  /**
   * Builds the same request as announceOtaProvider but returns it as a BatchableCommand instead of
   * sending it.
   */
  fun announceOtaProviderBatchable(providerNodeId: ULong, vendorId: UShort, announcementReason: OtaSoftwareUpdateRequestorTrait.AnnouncementReasonEnum, endpoint: UShort, optionalArgs: OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<Unit>

  /**
   * Constructor order is field name, tag, type name, Type, isList, descriptor, isNullable. Tags 0
   * to 3 belong to this cluster; 65528 to 65533 are the global list, feature and revision
   * attributes.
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
    // This list of ProviderLocation structs is decoded through ProviderLocation.Adapter. The first
    // four entries are nullable and the five global ones are not, which matches the casts in
    // toStruct below.
    defaultOtaProviders("defaultOtaProviders", 0u, "ProviderLocation", Type.Struct, true, OtaSoftwareUpdateRequestorTrait.ProviderLocation.Adapter, true),
    updatePossible("updatePossible", 1u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    updateState("updateState", 2u, "UpdateStateEnum", Type.Enum, false, OtaSoftwareUpdateRequestorTrait.UpdateStateEnum.enumDescriptor, true),
    updateStateProgress("updateStateProgress", 3u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      /**
       * fields is keyed by tag through toDescriptorMap. toStruct casts the first four values as
       * nullable and the last five as non-null, so a map lacking, for example, featureMap fails
       * its cast.
       */
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            OtaSoftwareUpdateRequestorTrait.AttributesImpl(
              fields[defaultOtaProviders] as List<OtaSoftwareUpdateRequestorTrait.ProviderLocation>?,
              fields[updatePossible] as Boolean?,
              fields[updateState] as OtaSoftwareUpdateRequestorTrait.UpdateStateEnum?,
              fields[updateStateProgress] as UByte?,
              fields[generatedCommandList] as List<UInt>,
              fields[acceptedCommandList] as List<UInt>,
              fields[attributeList] as List<UInt>,
              fields[featureMap] as UInt,
              fields[clusterRevision] as UShort,
            )
        }
    }
  }

  /**
   * Tag 0 equals the command number given to AnnounceOtaProviderCommand's
   * ClusterCommandDescriptor, so supports() can compare it against acceptedCommandList.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    AnnounceOtaProvider("AnnounceOtaProvider", 0u);
  }

  /** The StateTransition event: its [payload] with the event's number, importance and time. */
  class StateTransitionEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: OtaSoftwareUpdateRequestorTrait.StateTransition,
  ) : Event {
    /**
     * Read from the companion's factory, so it equals the key under which this event is registered
     * in the trait factory's event map.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once at construction from epoch milliseconds; for example, 1000 gives one second
     * past the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "StateTransitionEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Binds event number 0 of this cluster, the name "StateTransition" and the StateTransition
     * payload adapter. That adapter unwraps with the same ScopedEventId.
     */
    companion object :
      EventFactory<StateTransitionEvent>(
        MatterEventFactory(ScopedEventId(OtaSoftwareUpdateRequestorTrait.id, 0u), "StateTransition", OtaSoftwareUpdateRequestorTrait.StateTransition.Adapter, StateTransitionEventFactory.instance)
      ) {
      /**
       * Scans CommandFields in declaration order for a matching tag; for example, 3 finds
       * targetSoftwareVersion and 4 gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        OtaSoftwareUpdateRequestorTrait.StateTransition.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the enum constant name, which equals fieldName here, so "newState" matches and
       * "NewState" does not.
       */
      override fun getEventFieldByName(name: String): Field? =
        OtaSoftwareUpdateRequestorTrait.StateTransition.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The VersionApplied event: its [payload] with the event's number, importance and time. */
  class VersionAppliedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: OtaSoftwareUpdateRequestorTrait.VersionApplied,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "VersionAppliedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Same shape as StateTransitionEvent, but for event number 1, whose payload fields are tags 0
     * and 1.
     */
    companion object :
      EventFactory<VersionAppliedEvent>(
        MatterEventFactory(ScopedEventId(OtaSoftwareUpdateRequestorTrait.id, 1u), "VersionApplied", OtaSoftwareUpdateRequestorTrait.VersionApplied.Adapter, VersionAppliedEventFactory.instance)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        OtaSoftwareUpdateRequestorTrait.VersionApplied.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        OtaSoftwareUpdateRequestorTrait.VersionApplied.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /** The DownloadError event: its [payload] with the event's number, importance and time. */
  class DownloadErrorEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: OtaSoftwareUpdateRequestorTrait.DownloadError,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "DownloadErrorEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Same shape again, for event number 2, whose DownloadError payload has tags 0 to 3.
     */
    companion object :
      EventFactory<DownloadErrorEvent>(
        MatterEventFactory(ScopedEventId(OtaSoftwareUpdateRequestorTrait.id, 2u), "DownloadError", OtaSoftwareUpdateRequestorTrait.DownloadError.Adapter, DownloadErrorEventFactory.instance)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        OtaSoftwareUpdateRequestorTrait.DownloadError.CommandFields.entries.firstOrNull { it.tag == tagId }

      override fun getEventFieldByName(name: String): Field? =
        OtaSoftwareUpdateRequestorTrait.DownloadError.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * The event map is keyed by each event factory's eventId, and the command map by
   * AnnounceOtaProviderCommand.commandId. These are the lookups the MatterTraitFactory receives
   * for this cluster.
   */
  companion object :
    TraitFactory<OtaSoftwareUpdateRequestor>(
      MatterTraitFactory(
        OtaSoftwareUpdateRequestorTrait.id,
        OtaSoftwareUpdateRequestorTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        OtaSoftwareUpdateRequestorFactory,
        mapOf(StateTransitionEvent.factory.eventId to StateTransitionEvent, VersionAppliedEvent.factory.eventId to VersionAppliedEvent, DownloadErrorEvent.factory.eventId to DownloadErrorEvent),
        mapOf(OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.commandId to OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand),
      )
    ) {
    override fun toString(): String = "OtaSoftwareUpdateRequestor"

    /**
     * A getter, so each read builds a new automation Attribute from the trait id and the
     * attribute's tag.
     */
    val defaultOtaProviders: com.google.home.automation.Attribute<List<OtaSoftwareUpdateRequestorTrait.ProviderLocation>?>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateRequestorTrait.id.traitId, Attribute.defaultOtaProviders.tag)

    val updatePossible: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateRequestorTrait.id.traitId, Attribute.updatePossible.tag)

    val updateState: com.google.home.automation.Attribute<OtaSoftwareUpdateRequestorTrait.UpdateStateEnum?>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateRequestorTrait.id.traitId, Attribute.updateState.tag)

    val updateStateProgress: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateRequestorTrait.id.traitId, Attribute.updateStateProgress.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateRequestorTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateRequestorTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateRequestorTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateRequestorTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(OtaSoftwareUpdateRequestorTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The AnnounceOtaProvider command as an automation action. */
    fun announceOtaProvider(providerNodeId: ULong, vendorId: UShort, announcementReason: OtaSoftwareUpdateRequestorTrait.AnnouncementReasonEnum, endpoint: UShort): com.google.home.automation.Command =
      com.google.home.automation.Command(this, OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.commandId, mapOf(OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.Request.CommandFields.providerNodeId to providerNodeId, OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.Request.CommandFields.vendorId to vendorId, OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.Request.CommandFields.announcementReason to announcementReason, OtaSoftwareUpdateRequestorTrait.AnnounceOtaProviderCommand.Request.CommandFields.endpoint to endpoint))

    /**
     * Linear scan over Attribute; an unknown tag such as 65530 gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares enum constant names, which equal fieldName here, so lookups are case-sensitive.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
