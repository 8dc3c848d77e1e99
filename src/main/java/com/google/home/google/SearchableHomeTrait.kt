/*
 * Defines the data model and byte codecs for a search command: a request with an optional query
 * string, and a response with an optional answer string plus a list of camera event records. Each
 * payload class has a Parser that converts it to and from a protobuf message. ResponseParser
 * converts each camera event element through the companion extension functions. Field enums give
 * every property a numeric tag, so generic code can look fields up by tag or name, read values
 * through getFieldValueById and rebuild structs from a field map through the Adapter.
 */
package com.google.home.google

import com.google.android.gms.internal.home.SearchCameraEventProto
import com.google.android.gms.internal.home.SearchRequestProto
import com.google.android.gms.internal.home.SearchResponseProto
import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.toDescriptorMap
import java.time.Instant

class SearchableHomeTrait {

  companion object {
    const val ID = "home.platform.traits.homeagent.SearchableHomeTrait"

    /**
     * Makes a builder call only for properties that are non-null, so null properties are left
     * unset on the proto; the two Instant values go through their own toProto conversion first.
     */
    fun BasicCameraEventDetails.toProto(): SearchCameraEventProto {
      return SearchCameraEventProto.zzi().apply {
        this@toProto.sessionId?.let { zza(it) }
        this@toProto.entityObjectId?.let { zzb(it) }
        this@toProto.startTime?.let { zzc(it.toProto()) }
        this@toProto.endTime?.let { zzd(it.toProto()) }
        this@toProto.previewUrl?.let { zze(it) }
        this@toProto.thumbnailUrl?.let { zzf(it) }
        this@toProto.shortCaption?.let { zzg(it) }
      }.zzJ() as SearchCameraEventProto
    }

    /**
     * Reads every field back unconditionally, so an unset proto field yields whatever the proto
     * reports for it rather than null; the Instant fields are converted with their own toObject.
     */
    fun SearchCameraEventProto.toObject(): BasicCameraEventDetails {
      return BasicCameraEventDetails(
          sessionId = zza(),
          entityObjectId = zzb(),
          startTime = zzc().toObject(),
          endTime = zzd().toObject(),
          previewUrl = zzf(),
          thumbnailUrl = zzg(),
          shortCaption = zzh(),
      )
    }
  }

  sealed interface Attributes {
    companion object : Parser<Attributes> {

      override fun encode(payload: Attributes): ByteArray {
        return ByteArray(0)
      }

      /**
       * The bytes are never read and encode returns a zero-length array, so any input, including
       * an empty array, decodes to a fresh AttributesImpl.
       */
      override fun parseFrom(byteArray: ByteArray): Attributes {
        return AttributesImpl()
      }
    }

  }

  class AttributesImpl : Attributes

  class MutableAttributes internal constructor() : Attributes

  /**
   * Immutable record of one camera event from a search; every property defaults to null, and
   * equality and hashing cover all seven properties.
   */
  class BasicCameraEventDetails(
      val sessionId: String? = null,
      val entityObjectId: String? = null,
      val startTime: Instant? = null,
      val endTime: Instant? = null,
      val previewUrl: String? = null,
      val thumbnailUrl: String? = null,
      val shortCaption: String? = null,
  ) : ClusterStruct {

    override val descriptor: StructDescriptor
      get() = Adapter

    /**
     * Maps a tag from StructFields to its property, so tag 3 returns startTime; an unknown tag
     * also returns null, which callers cannot tell apart from a null property.
     */
    override fun getFieldValueById(tagId: UInt): Any? {
      return when (tagId) {
        StructFields.sessionId.tag -> sessionId
        StructFields.entityObjectId.tag -> entityObjectId
        StructFields.startTime.tag -> startTime
        StructFields.endTime.tag -> endTime
        StructFields.previewUrl.tag -> previewUrl
        StructFields.thumbnailUrl.tag -> thumbnailUrl
        StructFields.shortCaption.tag -> shortCaption
        else -> null
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BasicCameraEventDetails) return false
      if (sessionId != other.sessionId) return false
      if (entityObjectId != other.entityObjectId) return false
      if (startTime != other.startTime) return false
      if (endTime != other.endTime) return false
      if (previewUrl != other.previewUrl) return false
      if (thumbnailUrl != other.thumbnailUrl) return false
      if (shortCaption != other.shortCaption) return false
      return true
    }

    // Same result as java.util.Objects.hash over all fields.
    override fun hashCode(): Int {
      // With every property null, result starts at 31 and is multiplied by 31 six more times,
      // giving 31^7, which wraps in Int arithmetic to 1742810335; the order of these lines fixes
      // the value.
      var result = 31 + (sessionId?.hashCode() ?: 0)
      result = result * 31 + (entityObjectId?.hashCode() ?: 0)
      result = result * 31 + (startTime?.hashCode() ?: 0)
      result = result * 31 + (endTime?.hashCode() ?: 0)
      result = result * 31 + (previewUrl?.hashCode() ?: 0)
      result = result * 31 + (thumbnailUrl?.hashCode() ?: 0)
      result = result * 31 + (shortCaption?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "BasicCameraEventDetails(sessionId=$sessionId, entityObjectId=$entityObjectId, startTime=$startTime, endTime=$endTime, previewUrl=$previewUrl, thumbnailUrl=$thumbnailUrl, shortCaption=$shortCaption)"
    }

    companion object Adapter : StructDescriptor {

      /**
       * Let automation expressions select one field of a camera-event expression by its
       * StructFields entry, without an actual instance.
       */
      val TypedExpression<out BasicCameraEventDetails>.sessionId: TypedExpression<String> get() = fieldSelect(StructFields.sessionId)
      val TypedExpression<out BasicCameraEventDetails>.entityObjectId: TypedExpression<String> get() = fieldSelect(StructFields.entityObjectId)
      val TypedExpression<out BasicCameraEventDetails>.startTime: TypedExpression<Instant> get() = fieldSelect(StructFields.startTime)
      val TypedExpression<out BasicCameraEventDetails>.endTime: TypedExpression<Instant> get() = fieldSelect(StructFields.endTime)
      val TypedExpression<out BasicCameraEventDetails>.previewUrl: TypedExpression<String> get() = fieldSelect(StructFields.previewUrl)
      val TypedExpression<out BasicCameraEventDetails>.thumbnailUrl: TypedExpression<String> get() = fieldSelect(StructFields.thumbnailUrl)
      val TypedExpression<out BasicCameraEventDetails>.shortCaption: TypedExpression<String> get() = fieldSelect(StructFields.shortCaption)

      /**
       * A missing key yields null for that property, while a value of the wrong type makes its
       * cast throw ClassCastException.
       */
      override fun toStruct(fields: Map<Field, Any?>): ClusterStruct {
        return BasicCameraEventDetails(
            sessionId = fields[StructFields.sessionId] as String?,
            entityObjectId = fields[StructFields.entityObjectId] as String?,
            startTime = fields[StructFields.startTime] as Instant?,
            endTime = fields[StructFields.endTime] as Instant?,
            previewUrl = fields[StructFields.previewUrl] as String?,
            thumbnailUrl = fields[StructFields.thumbnailUrl] as String?,
            shortCaption = fields[StructFields.shortCaption] as String?,
        )
      }

      override val fields: Map<UInt, Field> = StructFields.entries.toDescriptorMap()
    }

    /**
     * Tags 1 through 7 must stay unique and match getFieldValueById, because the Adapter's fields
     * map and tag lookups are keyed on them.
     */
    enum class StructFields(
        override val fieldName: String,
        override val tag: UInt,
        override val typeName: String,
        override val typeEnum: Type,
        override val isList: Boolean,
        override val descriptor: Descriptor,
        val isNullable: Boolean,
    ) : Field {
    sessionId("sessionId", 1u, "String", Type.String, false, NoOpDescriptor, false),
    entityObjectId("entityObjectId", 2u, "String", Type.String, false, NoOpDescriptor, false),
    startTime("startTime", 3u, "Instant", Type.Struct, false, NoOpDescriptor, false),
    endTime("endTime", 4u, "Instant", Type.Struct, false, NoOpDescriptor, false),
    previewUrl("previewUrl", 5u, "String", Type.String, false, NoOpDescriptor, false),
    thumbnailUrl("thumbnailUrl", 6u, "String", Type.String, false, NoOpDescriptor, false),
    shortCaption("shortCaption", 7u, "String", Type.String, false, NoOpDescriptor, false);
  }
  }

  object SearchCommand : CommandDescriptor {
    override val requestId = null
    override val responseId = null
    override val commandId = "home.platform.traits.homeagent.SearchableHomeTrait.SearchCommand"
    override val commandName = "SearchCommand"

    /**
     * Both maps are keyed by tag: key 1 for the request, keys 1 and 2 for the response.
     */
    override val fields = SearchCommandRequest.CommandFields.values().associateBy { it.tag }
    override val responseFields = SearchCommandResponse.CommandFields.values().associateBy { it.tag }

    /**
     * Matches the enum constant's name rather than fieldName; for the only entry both are query,
     * so query returns it and any other string returns null.
     */
    override fun getCommandRequestFieldByName(name: String): Field? {
      return SearchCommandRequest.CommandFields.values().firstOrNull { it.name == name }
    }

    override fun getCommandRequestFieldById(tagId: UInt): Field? {
      return SearchCommandRequest.CommandFields.values().firstOrNull { it.tag == tagId }
    }

    class ResponseParser : Parser<SearchCommandResponse> {
      /**
       * The answer text is passed only when present, while the camera event list is always passed,
       * converted element by element with BasicCameraEventDetails.toProto.
       */
      override fun encode(payload: SearchCommandResponse): ByteArray {
        return (SearchResponseProto.zzd().apply {
          payload.queryResponse?.let{ zza(it) }
          zzb(payload.cameraEventsList.map{ it.toProto() })
        }.zzJ() as SearchResponseProto).zzac()
      }

      /**
       * Each decoded element is cast to SearchCameraEventProto before conversion, so an element of
       * another type throws ClassCastException; an empty proto list gives an empty
       * cameraEventsList.
       */
      override fun parseFrom(byteArray: ByteArray): SearchCommandResponse {
        val proto = SearchResponseProto.zzc(byteArray)
        return SearchCommandResponse(
            queryResponse = proto.zza(),
            cameraEventsList = proto.zzb().map{ (it as SearchCameraEventProto).toObject() },
        )
      }

    }

    class RequestPayload(
        val query: String? = null,
    ) : PlatformTraitPayload<SearchCommandRequest> {
      /**
       * Built once at construction from query, and each RequestPayload gets its own PayloadParser.
       */
      override val payload = SearchCommandRequest(query)
      override val payloadParser = PayloadParser()

      class PayloadParser : Parser<SearchCommandRequest> {
        // A null query is skipped, so encoding SearchCommandRequest() leaves the query unset in
        // the proto.
        override fun encode(payload: SearchCommandRequest): ByteArray {
          return (SearchRequestProto.zzc().apply{
            payload.query?.let{ zza(it) }
          }.zzJ() as SearchRequestProto).zzac()
        }

        // Decoding assigns query straight from the proto, so a request encoded with a null query
        // comes back with whatever the proto returns for an unset field.
        override fun parseFrom(byteArray: ByteArray): SearchCommandRequest {
          val proto = SearchRequestProto.zzb(byteArray)
          return SearchCommandRequest(
              query = proto.zza(),
          )
        }
      }
    }

    class SearchCommandRequest(
        val query: String? = null,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchCommandRequest) return false
        if (query != other.query) return false
        return true
      }

      override fun hashCode(): Int {
        // A null query hashes to 31; any other query hashes to 31 plus its String hash.
        return 31 + (query?.hashCode() ?: 0)
      }

      override fun toString(): String {
        return "SearchCommandRequest(query=$query)"
      }

      enum class CommandFields(
          override val fieldName: String,
          override val tag: UInt,
          override val typeName: String,
          override val typeEnum: Type,
          override val isList: Boolean,
          override val descriptor: Descriptor,
          val isNullable: Boolean,
      ) : Field {
      query("query", 1u, "String", Type.String, false, NoOpDescriptor, false);
    }
    }

    class SearchCommandResponse(
        val queryResponse: String? = null,
        val cameraEventsList: List<BasicCameraEventDetails>,
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchCommandResponse) return false
        if (queryResponse != other.queryResponse) return false
        // List equality compares elements in order through BasicCameraEventDetails.equals.
        if (cameraEventsList != other.cameraEventsList) return false
        return true
      }

      override fun hashCode(): Int {
        // For a null queryResponse and an empty list this gives (31 + 0) * 31 + 1 = 962, since an
        // empty List hashes to 1.
        return (31 + (queryResponse?.hashCode() ?: 0)) * 31 + cameraEventsList.hashCode()
      }

      override fun toString(): String {
        return "SearchCommandResponse(queryResponse=$queryResponse, cameraEventsList=$cameraEventsList)"
      }

      enum class CommandFields(
          override val fieldName: String,
          override val tag: UInt,
          override val typeName: String,
          override val typeEnum: Type,
          override val isList: Boolean,
          override val descriptor: Descriptor,
          val isNullable: Boolean,
      ) : Field {
      queryResponse("queryResponse", 1u, "String", Type.String, false, NoOpDescriptor, false),
      /**
       * Marked as a list of structs whose descriptor is the camera event Adapter, so generic code
       * can rebuild each element through Adapter.toStruct.
       */
      cameraEventsList("cameraEventsList", 2u, "BasicCameraEventDetails", Type.Struct, true, BasicCameraEventDetails.Adapter, false);
    }
    }
  }
}
