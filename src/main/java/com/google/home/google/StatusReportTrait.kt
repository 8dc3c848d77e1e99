/*
 * Holds the StatusReport cluster's id, its attribute set and the payload types of its one command,
 * each with an adapter that encodes and decodes through ClusterPayloadReader and
 * ClusterPayloadWriter. Attributes.Adapter unwraps the payload for the cluster id, decodes the
 * nested CurrentStatusReport through that struct's own adapter and rebuilds attributeList from
 * what it found; write does the reverse. ReportCurrentStatusCommand pairs an empty Request with a
 * Response that carries one CurrentStatusReport. StatusReportCommands is the suspend and batchable
 * form of that command.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.BatchableCommand
import com.google.home.BitmapDescriptor
import com.google.home.EnumDescriptor
import com.google.home.EnumEntry
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.toBitmapDescriptor
import com.google.home.toDescriptorMap
import com.google.home.toEnumDescriptor
import com.google.home.matter.serialization.Bitmap
import com.google.home.matter.serialization.BitmapAdapter
import com.google.home.matter.serialization.ClusterBitmap
import com.google.home.matter.serialization.ClusterEnum
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.EnumAdapter
import com.google.home.matter.serialization.MutableBitmap
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload

/** Cluster definition and attribute serialization of the StatusReport cluster. */
object StatusReportTrait {
  val id: ClusterId = ClusterId(0x6006FD10u, "StatusReport")

  /**
   * Described by the shared StatusReport.Attribute descriptor, so the tags used here and in that
   * enum must stay the same.
   */
  interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = StatusReport.Attribute.structDescriptor

    val currentStatusReport: StatusReportTrait.CurrentStatusReport?
    val generatedCommandList: List<UInt>
    val acceptedCommandList: List<UInt>
    val attributeList: List<UInt>
    val featureMap: UInt
    val clusterRevision: UShort

    // Dispatches on the enum's tags. An unknown tag and an absent currentStatusReport both give
    // null, so a null result alone does not tell the two apart.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        StatusReport.Attribute.currentStatusReport.tag -> currentStatusReport
        StatusReport.Attribute.generatedCommandList.tag -> generatedCommandList
        StatusReport.Attribute.acceptedCommandList.tag -> acceptedCommandList
        StatusReport.Attribute.attributeList.tag -> attributeList
        StatusReport.Attribute.featureMap.tag -> featureMap
        StatusReport.Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; an optional attribute is listed only when present and not null. */
    companion object Adapter : StructAdapter<Attributes> {
      /**
       * For example, a payload without tag 0 yields attributeList [0xFFF8, 0xFFF9, 0xFFFB, 0xFFFC,
       * 0xFFFD], and a non-null CurrentStatusReport puts 0 first. The list is built in ascending
       * tag order from what was decoded.
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        // The wrapper keyed by the cluster id must be unwrapped before any field inside it can be
        // read.
        reader.unwrapPayload(id)
        // Registers the nested adapter under tag 0 so the reader can decode the
        // CurrentStatusReport struct found there.
        val payload = reader.readPayload(mapOf(0u to StatusReportTrait.CurrentStatusReport.Adapter))
        val attributeList = mutableListOf<UInt>()
        val currentStatusReport = payload.RawFieldReaderNoDefault(StatusReportTrait.CurrentStatusReport::class).getOptionalNullable(0u, "CurrentStatusReport")
        if (currentStatusReport.isPresent && currentStatusReport.value != null) attributeList.add(0u)
        // The mandatory attributes use non-optional getters, and their tags are added to the list
        // unconditionally.
        val generatedCommandList = payload.uint.getList(0xFFF8u, "GeneratedCommandList")
        attributeList.add(0xFFF8u)
        val acceptedCommandList = payload.uint.getList(0xFFF9u, "AcceptedCommandList")
        attributeList.add(0xFFF9u)
        // Tag 0xFFFB is added without being read, because the list is derived here; any attribute
        // list inside the payload is ignored.
        attributeList.add(0xFFFBu)
        val featureMap = payload.uint.get(0xFFFCu, "FeatureMap")
        attributeList.add(0xFFFCu)
        val clusterRevision = payload.ushort.get(0xFFFDu, "ClusterRevision")
        attributeList.add(0xFFFDu)
        return AttributesImpl(
          currentStatusReport.getOrNull(),
          generatedCommandList,
          acceptedCommandList,
          attributeList,
          featureMap,
          clusterRevision,
        )
      }

      /**
       * Wraps the fields under the cluster id and writes them in the same tag order that read
       * expects.
       */
      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Under strict validation, tag 0 is written only when value.attributeList contains it.
        // Otherwise it is always written, even when null.
        if (!writer.strictOperationValidation || 0u in value.attributeList) {
          writer.struct(StatusReportTrait.CurrentStatusReport.Adapter).write(0u, value.currentStatusReport)
        }
        writer.uint.writeList(0xFFF8u, value.generatedCommandList)
        writer.uint.writeList(0xFFF9u, value.acceptedCommandList)
        // Writes the caller's list as it stands; a later read discards it and rebuilds one from
        // the fields present.
        writer.uint.writeList(0xFFFBu, value.attributeList)
        writer.uint.write(0xFFFCu, value.featureMap)
        writer.ushort.write(0xFFFDu, value.clusterRevision)
      }
    }
  }

  /**
   * The defaults match what read produces for a payload without tag 0, so a default instance does
   * not list currentStatusReport.
   */
  data class AttributesImpl(
    override val currentStatusReport: StatusReportTrait.CurrentStatusReport? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(0xFFF8u, 0xFFF9u, 0xFFFBu, 0xFFFCu, 0xFFFDu),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /**
   * status and details may be null, while timestampSeconds and alert are required and have no
   * defaults.
   */
  data class CurrentStatusReport(val status: String? = null, val timestampSeconds: Long, val alert: Boolean, val details: String? = null) : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Adapter

    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        0u -> status
        1u -> timestampSeconds
        2u -> alert
        3u -> details
        else -> null
      }

    /**
     * Acts as both the adapter and the descriptor, which is why descriptor returns this same
     * object.
     */
    companion object Adapter : StructAdapter<CurrentStatusReport>, StructDescriptor {
      /**
       * Tags 0 to 3 here must match the tags used in getFieldValueById, read and write.
       */
      val statusField: Field = TraitCommandField("status", 0u, "String", Type.String)
      val timestampSecondsField: Field = TraitCommandField("timestampSeconds", 1u, "Long", Type.Long)
      val alertField: Field = TraitCommandField("alert", 2u, "Boolean", Type.Boolean)
      val detailsField: Field = TraitCommandField("details", 3u, "String", Type.String)

      override val fields: Map<UInt, Field> = listOf(statusField, timestampSecondsField, alertField, detailsField).toDescriptorMap()

      /**
       * The Long and Boolean casts are to non-null types, so the map must hold both values; status
       * and details may be missing or null.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
        CurrentStatusReport(fields[statusField] as String?, fields[timestampSecondsField] as Long, fields[alertField] as Boolean, fields[detailsField] as String?)

      /**
       * Does not unwrap, because this struct is decoded inside a parent payload that is already
       * unwrapped, at the tag its adapter was registered under.
       */
      override fun read(reader: ClusterPayloadReader): CurrentStatusReport {
        val payload = reader.readPayload()
        return CurrentStatusReport(
          payload.string.getNullable(0u, "status"),
          payload.long.get(1u, "timestampSeconds"),
          payload.boolean.get(2u, "alert"),
          payload.string.getNullable(3u, "details"),
        )
      }

      /**
       * status and details are handed to the writer even when null, in the same 0-to-3 order that
       * read uses.
       */
      override fun write(writer: ClusterPayloadWriter, value: CurrentStatusReport) {
        writer.string.write(0u, value.status)
        writer.long.write(1u, value.timestampSeconds)
        writer.boolean.write(2u, value.alert)
        writer.string.write(3u, value.details)
      }
    }
  }

  /**
   * The request carries no fields, as both the empty field map and the empty Request class show.
   */
  object ReportCurrentStatusCommand : TraitCommandDescriptor(id, 0u, "ReportCurrentStatus", emptyMap(), 1u) {
    data class Response(val currentStatusReport: CurrentStatusReport) {
      companion object Adapter : StructAdapter<Response> {
        override fun read(reader: ClusterPayloadReader): Response {
          // responseId is nullable, and the !! makes a descriptor without one throw before
          // anything is read; write does the same.
          reader.unwrapPayload(responseId!!)
          // The response's only field sits at tag 0 and is required: it is read with get, not an
          // optional getter.
          val payload = reader.readPayload(mapOf(0u to CurrentStatusReport.Adapter))
          return Response(
            payload.RawFieldReaderNoDefault(CurrentStatusReport::class).get(0u, "currentStatusReport"),
          )
        }

        override fun write(writer: ClusterPayloadWriter, value: Response) {
          writer.wrapPayload(responseId!!)
          writer.struct(CurrentStatusReport.Adapter).write(0u, value.currentStatusReport)
        }
      }
    }

    /**
     * Request has no fields, so its adapter only unwraps or wraps the request id.
     */
    class Request {
      companion object Adapter : StructAdapter<Request> {
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          return Request()
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
        }
      }
    }
  }
}

/** The commands of the StatusReport trait. */
interface StatusReportCommands {
  suspend fun reportCurrentStatus(): StatusReportTrait.ReportCurrentStatusCommand.Response

  fun reportCurrentStatusBatchable(): BatchableCommand<StatusReportTrait.ReportCurrentStatusCommand.Response>
}

/** The StatusReport trait of [traitProvider], or null. */
internal fun StatusReportTraitGetter(traitProvider: com.google.home.TraitProvider): StatusReport? =
  traitProvider.getTrait(StatusReport)
