/*
 * Exposes the Matter TargetNavigator cluster, whose wire types live in TargetNavigatorTrait, as a
 * trait interface. The companion factory hands MatterTraitFactory the attribute adapter, the
 * struct descriptor, the TargetUpdated event factory and the NavigateTarget command descriptor.
 * The Attribute and Command enums pair each field with the numeric tag used on the wire. The
 * supports checks, the automation references and the id and name lookups in the companion all
 * resolve fields through those tags. The companion also builds automation references to each
 * attribute and to the NavigateTarget action.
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

/** The TargetNavigator cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface TargetNavigator : TargetNavigatorTrait.Attributes, MatterTrait {
  override val factory: TraitFactory<TargetNavigator>
    get() = Companion

  /**
   * In TargetNavigatorImpl this is true only when the attribute's tag is in the attributeList of
   * the current attribute snapshot.
   */
  fun supports(attribute: Attribute): Boolean

  /**
   * Checked by tag against acceptedCommandList; NavigateTarget has tag 0.
   */
  fun supports(command: Command): Boolean

  /**
   * The optionalArgs block may set data; if it leaves data unset, the request's data field is sent
   * as absent, and the reply is decoded with the Response adapter.
   */
  suspend fun navigateTarget(target: UByte, optionalArgs: TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs.() -> Unit = {}): TargetNavigatorTrait.NavigateTargetCommand.Response

  /**
   * Builds the same request as navigateTarget but wraps it in a BatchableCommand together with the
   * Response adapter, instead of sending it with sendCommand.
   */
  fun navigateTargetBatchable(target: UByte, optionalArgs: TargetNavigatorTrait.NavigateTargetCommand.OptionalArgs.() -> Unit = {}): BatchableCommand<TargetNavigatorTrait.NavigateTargetCommand.Response>

  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    // Tags 0 and 1 are the cluster's own attributes and the only nullable ones; the 655xx tags are
    // the global attributes that Attributes.Adapter.read always puts in attributeList. targetList
    // carries TargetInfoStruct.Adapter as its descriptor, so its elements are described as
    // structs.
    targetList("targetList", 0u, "TargetInfoStruct", Type.Struct, true, TargetNavigatorTrait.TargetInfoStruct.Adapter, true),
    currentTarget("currentTarget", 1u, "UByte", Type.UByte, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built from every entry, so a new enum entry also appears in this map.
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // Rebuilds an AttributesImpl from field values: a missing targetList or currentTarget
          // becomes null, but the other five casts are to non-null types and throw if their key is
          // missing or null.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            TargetNavigatorTrait.AttributesImpl(
              fields[targetList] as List<TargetNavigatorTrait.TargetInfoStruct>?,
              fields[currentTarget] as UByte?,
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
   * Each tag here is compared with acceptedCommandList in TargetNavigatorImpl.supports.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    NavigateTarget("NavigateTarget", 0u);
  }

  /** The TargetUpdated event: its [payload] with the event's number, importance and time. */
  class TargetUpdatedEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: TargetNavigatorTrait.TargetUpdated,
  ) : Event {
    /**
     * Read from the companion's factory, so every instance reports the same id, the one that keys
     * this event in the trait factory's event map.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once from epoch milliseconds; for example, 1500 becomes an Instant one and a half
     * seconds after the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Leaves out eventName, importance and timestamp.
     */
    override fun toString(): String = "TargetUpdatedEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Decodes events with TargetUpdated.Adapter, whose read expects the same ScopedEventId(id, 0u)
     * wrapper given here.
     */
    companion object :
      EventFactory<TargetUpdatedEvent>(
        MatterEventFactory(ScopedEventId(TargetNavigatorTrait.id, 0u), "TargetUpdated", TargetNavigatorTrait.TargetUpdated.Adapter, TargetUpdatedEventFactory)
      ) {
      /**
       * Linear search by tag; any tag other than 0, 1 or 2 gives null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        TargetNavigatorTrait.TargetUpdated.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the Kotlin constant name, which for these three entries equals fieldName.
       */
      override fun getEventFieldByName(name: String): Field? =
        TargetNavigatorTrait.TargetUpdated.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * The event and command maps are keyed by ids taken from TargetUpdatedEvent's factory and from
   * NavigateTargetCommand itself, so those ids and the registered keys always match.
   */
  companion object :
    TraitFactory<TargetNavigator>(
      MatterTraitFactory(
        TargetNavigatorTrait.id,
        TargetNavigatorTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        TargetNavigatorFactory,
        mapOf(TargetUpdatedEvent.factory.eventId to TargetUpdatedEvent),
        mapOf(TargetNavigatorTrait.NavigateTargetCommand.commandId to TargetNavigatorTrait.NavigateTargetCommand),
      )
    ) {
    override fun toString(): String = "TargetNavigator"

    /**
     * Each of these getters builds a new automation Attribute from the trait id and the enum tag
     * on every access; for example, currentTarget refers to tag 1 of this cluster.
     */
    val targetList: com.google.home.automation.Attribute<List<TargetNavigatorTrait.TargetInfoStruct>?>
      get() = com.google.home.automation.Attribute(TargetNavigatorTrait.id.traitId, Attribute.targetList.tag)

    val currentTarget: com.google.home.automation.Attribute<UByte?>
      get() = com.google.home.automation.Attribute(TargetNavigatorTrait.id.traitId, Attribute.currentTarget.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(TargetNavigatorTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(TargetNavigatorTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(TargetNavigatorTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(TargetNavigatorTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(TargetNavigatorTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The NavigateTarget command as an automation action. */
    fun navigateTarget(target: UByte): com.google.home.automation.Command =
      com.google.home.automation.Command(this, TargetNavigatorTrait.NavigateTargetCommand.commandId, mapOf(TargetNavigatorTrait.NavigateTargetCommand.Request.CommandFields.target to target))

    /**
     * Returns null for a tag no entry uses, such as 65530.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares enum constant names, which here match each entry's fieldName.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
