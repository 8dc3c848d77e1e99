/*
 * Declares the SampleMei trait on top of SampleMeiTrait: the Attribute and Command enums map names
 * to wire tags. The companion registers the trait with MatterTraitFactory together with its Ping
 * and AddArguments commands and one event. Attribute decoding goes through
 * SampleMeiTrait.Attributes.Adapter, while Attribute.structDescriptor rebuilds the same values
 * from a field map. PingCountEventEvent wraps a SampleMeiTrait.PingCountEvent payload with its
 * event number, importance and time. Its companion is the factory registered for event id 0 of
 * this cluster. The companion also builds automation references from ids and tags alone.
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

/** The SampleMei cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface SampleMei : SampleMeiTrait.Attributes, MatterTrait, Updatable<SampleMei, SampleMeiTrait.MutableAttributes> {
  override val factory: TraitFactory<SampleMei>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * Ping carries no arguments and returns nothing; pingBatchable builds the same command for a
   * batch without sending it.
   */
  suspend fun ping(): Unit

  fun pingBatchable(): BatchableCommand<Unit>

  /**
   * Sends arg1 and arg2 as the request fields of AddArgumentsCommand and suspends until its
   * response is decoded.
   */
  suspend fun addArguments(arg1: UByte, arg2: UByte): SampleMeiTrait.AddArgumentsCommand.Response

  fun addArgumentsBatchable(arg1: UByte, arg2: UByte): BatchableCommand<SampleMeiTrait.AddArgumentsCommand.Response>

  enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean,
    override val descriptor: Descriptor = NoOpDescriptor,
    val isNullable: Boolean,
  ) : Field {
    // The only cluster-specific attribute and the only nullable one; the other five cannot be
    // null.
    flipFlop("flipFlop", 0u, "Boolean", Type.Boolean, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // flipFlop may be missing and becomes null; a missing entry for any of the other five
          // fails its non-null cast.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            SampleMeiTrait.AttributesImpl(
              fields[flipFlop] as Boolean?,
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
   * Tags are not consecutive: Ping is 0 and AddArguments is 2. Any check against
   * acceptedCommandList must use these tags, not ordinals.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    Ping("Ping", 0u),
    AddArguments("AddArguments", 2u);
  }

  /** The PingCountEvent event: its [payload] with the event's number, importance and time. */
  class PingCountEventEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SampleMeiTrait.PingCountEvent,
  ) : Event {
    /**
     * Read from the companion's factory on each access, so every instance reports the id that
     * factory was built with.
     */
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once from epoch milliseconds; 1500 becomes an Instant 1.5 seconds after the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    /**
     * Omits eventName, importance and timestamp; only the number and payload appear.
     */
    override fun toString(): String = "PingCountEventEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Binds event id 0 of this cluster and the name "PingCountEvent" to the PingCountEvent payload
     * adapter and PingCountEventEventFactory.
     */
    companion object :
      EventFactory<PingCountEventEvent>(
        MatterEventFactory(ScopedEventId(SampleMeiTrait.id, 0u), "PingCountEvent", SampleMeiTrait.PingCountEvent.Adapter, PingCountEventEventFactory)
      ) {
      /**
       * Searches the payload's field entries, not this class's properties; an unknown tag gives
       * null.
       */
      override fun getEventFieldById(tagId: UInt): Field? =
        SampleMeiTrait.PingCountEvent.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches enum constant names, so the lookup is case-sensitive.
       */
      override fun getEventFieldByName(name: String): Field? =
        SampleMeiTrait.PingCountEvent.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * Besides the trait id and adapters, the factory gets a map from PingCountEventEvent's eventId
   * to its companion, and a map keying both commands by commandId.
   */
  companion object :
    TraitFactory<SampleMei>(
      MatterTraitFactory(
        SampleMeiTrait.id,
        SampleMeiTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        SampleMeiImplFactory,
        mapOf(PingCountEventEvent.factory.eventId to PingCountEventEvent),
        mapOf(SampleMeiTrait.PingCommand.commandId to SampleMeiTrait.PingCommand, SampleMeiTrait.AddArgumentsCommand.commandId to SampleMeiTrait.AddArgumentsCommand),
      )
    ) {
    override fun toString(): String = "SampleMei"

    /**
     * Built anew on each access from the trait id and flipFlop's tag 0u.
     */
    val flipFlop: com.google.home.automation.Attribute<Boolean?>
      get() = com.google.home.automation.Attribute(SampleMeiTrait.id.traitId, Attribute.flipFlop.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SampleMeiTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SampleMeiTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SampleMeiTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(SampleMeiTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(SampleMeiTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The Ping command as an automation action. */
    fun ping(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, SampleMeiTrait.PingCommand.commandId, mapOf())

    /** The AddArguments command as an automation action. */
    fun addArguments(arg1: UByte, arg2: UByte): com.google.home.automation.Command =
      com.google.home.automation.Command(this, SampleMeiTrait.AddArgumentsCommand.commandId, mapOf(SampleMeiTrait.AddArgumentsCommand.Request.CommandFields.arg1 to arg1, SampleMeiTrait.AddArgumentsCommand.Request.CommandFields.arg2 to arg2))

    /**
     * Linear search over the six entries; an unknown tag such as 1u returns null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    /**
     * Compares enum constant names, which match fieldName for every entry here.
     */
    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
