/*
 * Models the SoftwareDiagnostics cluster for callers. The interface joins the decoded attribute
 * values with support checks and the ResetWatermarks command. The Attribute enum maps each wire
 * tag to a name and a type, and its structDescriptor turns a field-to-value map into an
 * AttributesImpl. The companion is the single factory that joins these tables with the
 * SoftwareFault event and the adapters from SoftwareDiagnosticsTrait. It also gives out automation
 * references to each attribute and to the command.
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

/** The SoftwareDiagnostics cluster as a trait: its attributes, and its commands sent through the trait's client. */
interface SoftwareDiagnostics : SoftwareDiagnosticsTrait.Attributes, MatterTrait {
  /**
   * Points back at the companion below, so every instance reports the same factory and the same
   * cluster tables.
   */
  override val factory: TraitFactory<SoftwareDiagnostics>
    get() = Companion

  fun supports(attribute: Attribute): Boolean

  fun supports(command: Command): Boolean

  /**
   * Sends the request with no arguments right away; resetWatermarksBatchable builds the same
   * request for a batch instead.
   */
  suspend fun resetWatermarks(): Unit

  fun resetWatermarksBatchable(): BatchableCommand<Unit>

  /**
   * Tags 0 to 3 are the cluster's own attributes and all are nullable; tags from 65528 up are
   * global and none are nullable. isList and isNullable together fix the type each value is cast
   * to in toStruct below.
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
    // The only struct-typed attribute, so its descriptor is the ThreadMetricsStruct adapter, which
    // describes the element fields; the rest use NoOpDescriptor.
    threadMetrics("threadMetrics", 0u, "ThreadMetricsStruct", Type.Struct, true, SoftwareDiagnosticsTrait.ThreadMetricsStruct.Adapter, true),
    currentHeapFree("currentHeapFree", 1u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    currentHeapUsed("currentHeapUsed", 2u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    currentHeapHighWatermark("currentHeapHighWatermark", 3u, "ULong", Type.ULong, false, NoOpDescriptor, true),
    generatedCommandList("generatedCommandList", 65528u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    acceptedCommandList("acceptedCommandList", 65529u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    attributeList("attributeList", 65531u, "UInt", Type.UInt, true, NoOpDescriptor, false),
    featureMap("featureMap", 65532u, "UInt", Type.UInt, false, NoOpDescriptor, false),
    clusterRevision("clusterRevision", 65533u, "UShort", Type.UShort, false, NoOpDescriptor, false);

    companion object {
      val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          override val fields: Map<UInt, Field> = entries.toDescriptorMap()

          // The four nullable attributes may be missing from the map and become null. A missing or
          // null value for any of the last five makes its non-null cast throw.
          @Suppress("UNCHECKED_CAST")
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            SoftwareDiagnosticsTrait.AttributesImpl(
              fields[threadMetrics] as List<SoftwareDiagnosticsTrait.ThreadMetricsStruct>?,
              fields[currentHeapFree] as ULong?,
              fields[currentHeapUsed] as ULong?,
              fields[currentHeapHighWatermark] as ULong?,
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
   * Its tag 0 is what supports(command) looks for in acceptedCommandList.
   */
  enum class Command(val commandName: String, val tag: UInt) {
    ResetWatermarks("ResetWatermarks", 0u);
  }

  /** The SoftwareFault event: its [payload] with the event's number, importance and time. */
  class SoftwareFaultEvent(
    override val eventName: String,
    timestampMillis: Long,
    override val eventImportance: EventImportance,
    override val eventNumber: ULong,
    val payload: SoftwareDiagnosticsTrait.SoftwareFault,
  ) : Event {
    override val eventId: String
      get() = Companion.factory.eventId

    /**
     * Converted once from the milliseconds passed in; for example, 1500 gives an Instant 1.5
     * seconds after the epoch.
     */
    override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

    override fun toString(): String = "SoftwareFaultEvent(eventNumber=$eventNumber, payload=$payload)"

    /**
     * Registers event number 0 of this cluster with the SoftwareFault adapter and the event
     * constructor.
     */
    companion object :
      EventFactory<SoftwareFaultEvent>(
        MatterEventFactory(ScopedEventId(SoftwareDiagnosticsTrait.id, 0u), "SoftwareFault", SoftwareDiagnosticsTrait.SoftwareFault.Adapter, SoftwareFaultEventConstructor)
      ) {
      override fun getEventFieldById(tagId: UInt): Field? =
        SoftwareDiagnosticsTrait.SoftwareFault.CommandFields.entries.firstOrNull { it.tag == tagId }

      /**
       * Matches the enum constant's name, so the field at tag 1 is found as Name, not as its
       * fieldName.
       */
      override fun getEventFieldByName(name: String): Field? =
        SoftwareDiagnosticsTrait.SoftwareFault.CommandFields.entries.firstOrNull { it.name == name }
    }
  }

  /**
   * The events map is keyed by SoftwareFaultEvent's own eventId, and the commands map by
   * ResetWatermarksCommand.commandId, so lookups follow the ids declared on those objects.
   */
  companion object :
    TraitFactory<SoftwareDiagnostics>(
      MatterTraitFactory(
        SoftwareDiagnosticsTrait.id,
        SoftwareDiagnosticsTrait.Attributes.Adapter,
        Attribute.structDescriptor,
        emptyMap(),
        emptyMap(),
        SoftwareDiagnosticsConstructor,
        mapOf(SoftwareFaultEvent.factory.eventId to SoftwareFaultEvent),
        mapOf(SoftwareDiagnosticsTrait.ResetWatermarksCommand.commandId to SoftwareDiagnosticsTrait.ResetWatermarksCommand),
      )
    ) {
    override fun toString(): String = "SoftwareDiagnostics"

    /**
     * Each getter builds a new automation reference from the trait id and the attribute's tag;
     * nothing is cached.
     */
    val threadMetrics: com.google.home.automation.Attribute<List<SoftwareDiagnosticsTrait.ThreadMetricsStruct>?>
      get() = com.google.home.automation.Attribute(SoftwareDiagnosticsTrait.id.traitId, Attribute.threadMetrics.tag)

    val currentHeapFree: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(SoftwareDiagnosticsTrait.id.traitId, Attribute.currentHeapFree.tag)

    val currentHeapUsed: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(SoftwareDiagnosticsTrait.id.traitId, Attribute.currentHeapUsed.tag)

    val currentHeapHighWatermark: com.google.home.automation.Attribute<ULong?>
      get() = com.google.home.automation.Attribute(SoftwareDiagnosticsTrait.id.traitId, Attribute.currentHeapHighWatermark.tag)

    val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SoftwareDiagnosticsTrait.id.traitId, Attribute.generatedCommandList.tag)

    val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SoftwareDiagnosticsTrait.id.traitId, Attribute.acceptedCommandList.tag)

    val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() = com.google.home.automation.Attribute(SoftwareDiagnosticsTrait.id.traitId, Attribute.attributeList.tag)

    val featureMap: com.google.home.automation.Attribute<UInt>
      get() = com.google.home.automation.Attribute(SoftwareDiagnosticsTrait.id.traitId, Attribute.featureMap.tag)

    val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() = com.google.home.automation.Attribute(SoftwareDiagnosticsTrait.id.traitId, Attribute.clusterRevision.tag)

    /** The ResetWatermarks command as an automation action. */
    fun resetWatermarks(): com.google.home.automation.Command =
      com.google.home.automation.Command(this, SoftwareDiagnosticsTrait.ResetWatermarksCommand.commandId, mapOf())

    /**
     * Both functions scan the nine entries in a line, and an unknown tag or name gives null.
     */
    override fun getAttributeById(tagId: UInt): Field? = Attribute.entries.firstOrNull { it.tag == tagId }

    override fun getAttributeByName(name: String): Field? = Attribute.entries.firstOrNull { it.name == name }
  }
}
