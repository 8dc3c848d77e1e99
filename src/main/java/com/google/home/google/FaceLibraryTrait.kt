/*
 * Describes a face-library trait to the platform with one attribute, two enums, seven fieldless
 * structs and ten commands, all tied to the companion ID. Each command object lists its request
 * fields for PlatformCommand and builds a RequestPayload that pairs each field with a constructor
 * argument. Its ResponseParser turns the reply into either a list of fieldless structs or an empty
 * response object. The single attribute travels through the Attributes companion parser, which
 * writes and reads the status at tag 1 as the enum's numeric id.
 */
package com.google.home.google

import com.google.home.Field
import com.google.home.Type

/**
 * Trait `home.platform.traits.camera.FaceLibraryTrait`: a library of faces and their instances.
 * Request fields are tagged from 1 in argument order; list responses carry their items at tag 1.
 */
class FaceLibraryTrait {
  /**
   * The only attribute of the trait, and it is nullable, so a reader must handle a library whose
   * status was not reported.
   */
  interface Attributes {
    /**
     * Written as its enum id at tag 1 only when non-null, so Unspecified goes out as 0 at tag 1.
     * On read, a missing or null tag 1 gives null, and any other id is mapped back through
     * FaceLibraryStatus.adapter.
     */
    val faceLibraryStatus: FaceLibraryStatus?

    companion object : Parser<Attributes> by platformParser(
      write = { a -> a.faceLibraryStatus?.let { ulong.write(1u, it.id) } },
      read = {
        AttributesImpl(ulong.getOptionalNullable(1u, "faceLibraryStatus").orNull?.let { FaceLibraryStatus.adapter.toRuntime(it) })
      },
    )
  }

  /**
   * The holder that the companion parser's read builds. It defaults to null, the same value an
   * absent tag 1 reads back as, and is open so other types can extend it.
   */
  open class AttributesImpl(override val faceLibraryStatus: FaceLibraryStatus? = null) : Attributes

  /** A copy of [attributes] whose values an update may change. */
  class MutableAttributes(attributes: Attributes) : Attributes {
    /**
     * Copied once at construction, so setting it later changes only this copy and never the
     * attributes it came from.
     */
    override var faceLibraryStatus: FaceLibraryStatus? = attributes.faceLibraryStatus
  }

  /**
   * Maps between a wire id and a readable value, with two entries: Unspecified at 0 and
   * UnknownValue at ULong.MAX_VALUE.
   */
  enum class FaceLibraryStatus(override val id: ULong, override val value: String) : PlatformEnum {
    Unspecified(0u, "Unspecified"),
    UnknownValue(ULong.MAX_VALUE, "Unknown");

    /**
     * Ties every entry to this trait through the companion ID constant, with typeName naming the
     * enum type.
     */
    override val traitId = ID
    override val typeName = "FaceLibraryStatus"

    companion object {
      /**
       * Built from every entry; the Attributes parser calls its toRuntime to turn a read id back
       * into an entry.
       */
      internal val adapter = PlatformEnumAdapter(values())
    }
  }

  /**
   * The category that UpdateFace sends. Like FaceLibraryStatus, it has only Unspecified at 0 and
   * UnknownValue at ULong.MAX_VALUE.
   */
  enum class FaceCategory(override val id: ULong, override val value: String) : PlatformEnum {
    Unspecified(0u, "Unspecified"),
    UnknownValue(ULong.MAX_VALUE, "Unknown");

    override val traitId = ID
    override val typeName = "FaceCategory"

    companion object {
      internal val adapter = PlatformEnumAdapter(values())
    }
  }

  // The structs below: no caller reads a field of them.
  class Face : FieldlessStruct() {
    /**
     * Each struct points its descriptor at its own companion Adapter. That adapter reads and
     * discards the payload and writes no inner fields, so any two instances of one class compare
     * equal.
     */
    override val descriptor get() = Adapter

    /**
     * The adapter makes each new Face through the constructor reference; every struct below
     * follows the same pattern.
     */
    companion object Adapter : FieldlessStructAdapter<Face>(::Face)
  }

  class FaceInstance : FieldlessStruct() {
    override val descriptor get() = Adapter

    companion object Adapter : FieldlessStructAdapter<FaceInstance>(::FaceInstance)
  }

  class FaceByInstance : FieldlessStruct() {
    override val descriptor get() = Adapter

    companion object Adapter : FieldlessStructAdapter<FaceByInstance>(::FaceByInstance)
  }

  class FaceIds : FieldlessStruct() {
    override val descriptor get() = Adapter

    companion object Adapter : FieldlessStructAdapter<FaceIds>(::FaceIds)
  }

  class FaceCategories : FieldlessStruct() {
    override val descriptor get() = Adapter

    companion object Adapter : FieldlessStructAdapter<FaceCategories>(::FaceCategories)
  }

  class FaceInstancePositiveFeedback : FieldlessStruct() {
    override val descriptor get() = Adapter

    companion object Adapter : FieldlessStructAdapter<FaceInstancePositiveFeedback>(::FaceInstancePositiveFeedback)
  }

  class FaceInstanceNegativeFeedback : FieldlessStruct() {
    override val descriptor get() = Adapter

    companion object Adapter : FieldlessStructAdapter<FaceInstanceNegativeFeedback>(::FaceInstanceNegativeFeedback)
  }

  /**
   * Sends one string face id at tag 1, and the reply parses as a list of FaceInstance values.
   */
  object GetFaceInstances : PlatformCommand(ID, "GetFaceInstances", listOf(GetFaceInstancesRequest.CommandFields.faceId)) {
    class GetFaceInstancesRequest {
      object CommandFields {
        /**
         * Each field is given its wire name, tag, type name and type; fields whose payload
         * argument is a List also pass true, and struct fields pass false plus their adapter.
         */
        val faceId = TraitCommandField("faceId", 1u, "String", Type.String)
      }
    }

    /**
     * Each RequestPayload pairs the command's fields with the constructor arguments in the same
     * order as the list given to PlatformCommand. Adding a field therefore means adding it in both
     * places.
     */
    class RequestPayload(faceId: String?) :
      PlatformTraitPayload<Map<Field, Any?>> by PlatformFieldsRequest(GetFaceInstancesRequest.CommandFields.faceId to faceId)

    /**
     * Every element is a fieldless FaceInstance and all of them compare equal, so a reply of three
     * items yields a list whose only usable content is its size, 3.
     */
    class ResponseParser : Parser<List<FaceInstance>> by structListParser(FaceInstance.Adapter)
  }

  /**
   * Sends FaceIds at tag 1 and FaceCategories at tag 2 as struct fields, whose adapters write
   * nothing inside them.
   */
  object GetFaces : PlatformCommand(ID, "GetFaces", listOf(GetFacesRequest.CommandFields.faceIds, GetFacesRequest.CommandFields.faceCategories)) {
    class GetFacesRequest {
      object CommandFields {
        val faceIds = TraitCommandField("faceIds", 1u, "FaceIds", Type.Struct, false, FaceIds.Adapter)
        val faceCategories = TraitCommandField("faceCategories", 2u, "FaceCategories", Type.Struct, false, FaceCategories.Adapter)
      }
    }

    /**
     * Both arguments are nullable, so a caller may pass either one, both or neither.
     */
    class RequestPayload(faceIds: FaceIds?, faceCategories: FaceCategories?) :
      PlatformTraitPayload<Map<Field, Any?>> by PlatformFieldsRequest(
        GetFacesRequest.CommandFields.faceIds to faceIds, GetFacesRequest.CommandFields.faceCategories to faceCategories)

    /**
     * As with GetFaceInstances, only the number of Face elements in the list carries information.
     */
    class ResponseParser : Parser<List<Face>> by structListParser(Face.Adapter)
  }

  /**
   * Sends a list of instance ids at tag 1 and parses the reply as FaceByInstance values.
   */
  object GetFacesByInstances :
    PlatformCommand(ID, "GetFacesByInstances", listOf(GetFacesByInstancesRequest.CommandFields.faceInstanceIdsList)) {
    class GetFacesByInstancesRequest {
      object CommandFields {
        /**
         * The type name is "String" for the element type, while true matches the List<String> that
         * the payload takes. An empty list still type-checks.
         */
        val faceInstanceIdsList = TraitCommandField("faceInstanceIdsList", 1u, "String", Type.String, true)
      }
    }

    class RequestPayload(faceInstanceIdsList: List<String>) :
      PlatformTraitPayload<Map<Field, Any?>> by PlatformFieldsRequest(
        GetFacesByInstancesRequest.CommandFields.faceInstanceIdsList to faceInstanceIdsList)

    class ResponseParser : Parser<List<FaceByInstance>> by structListParser(FaceByInstance.Adapter)
  }

  /**
   * Sends positive feedback at tag 1 and negative feedback at tag 2, each a nullable fieldless
   * struct, and expects no reply content.
   */
  object GiveFaceFeedback : PlatformCommand(ID, "GiveFaceFeedback", listOf(
    GiveFaceFeedbackRequest.CommandFields.faceInstancePositiveFeedback, GiveFaceFeedbackRequest.CommandFields.faceInstanceNegativeFeedback)) {
    class GiveFaceFeedbackRequest {
      object CommandFields {
        val faceInstancePositiveFeedback = TraitCommandField("faceInstancePositiveFeedback", 1u, "FaceInstancePositiveFeedback",
          Type.Struct, false, FaceInstancePositiveFeedback.Adapter)
        val faceInstanceNegativeFeedback = TraitCommandField("faceInstanceNegativeFeedback", 2u, "FaceInstanceNegativeFeedback",
          Type.Struct, false, FaceInstanceNegativeFeedback.Adapter)
      }
    }

    /**
     * The constructor parameters are named positive and negative but are paired with the longer
     * feedback field names.
     */
    class RequestPayload(positive: FaceInstancePositiveFeedback?, negative: FaceInstanceNegativeFeedback?) :
      PlatformTraitPayload<Map<Field, Any?>> by PlatformFieldsRequest(
        GiveFaceFeedbackRequest.CommandFields.faceInstancePositiveFeedback to positive,
        GiveFaceFeedbackRequest.CommandFields.faceInstanceNegativeFeedback to negative)

    /**
     * An empty marker that emptyResponseParser builds through its constructor; each Response class
     * below is used the same way.
     */
    class GiveFaceFeedbackResponse

    class ResponseParser : Parser<GiveFaceFeedbackResponse> by emptyResponseParser(::GiveFaceFeedbackResponse)
  }

  /**
   * Sends mergedFaceId at tag 1, a list of face ids at tag 2 and a name at tag 3, and expects an
   * empty reply.
   */
  object MergeFaces : PlatformCommand(ID, "MergeFaces", listOf(MergeFacesRequest.CommandFields.mergedFaceId,
    MergeFacesRequest.CommandFields.faceIdsToMergeList, MergeFacesRequest.CommandFields.Name)) {
    class MergeFacesRequest {
      object CommandFields {
        val mergedFaceId = TraitCommandField("mergedFaceId", 1u, "String", Type.String)
        val faceIdsToMergeList = TraitCommandField("faceIdsToMergeList", 2u, "String", Type.String, true)
        /**
         * The property is called Name, but the field name sent is the lowercase "name";
         * MoveFaceInstances and UpdateFace repeat this.
         */
        val Name = TraitCommandField("name", 3u, "String", Type.String)
      }
    }

    /**
     * The list must be given, though it may be empty, while the id and name are nullable.
     */
    class RequestPayload(mergedFaceId: String?, faceIdsToMergeList: List<String>, name: String?) :
      PlatformTraitPayload<Map<Field, Any?>> by PlatformFieldsRequest(MergeFacesRequest.CommandFields.mergedFaceId to mergedFaceId,
        MergeFacesRequest.CommandFields.faceIdsToMergeList to faceIdsToMergeList, MergeFacesRequest.CommandFields.Name to name)

    class MergeFacesResponse

    class ResponseParser : Parser<MergeFacesResponse> by emptyResponseParser(::MergeFacesResponse)
  }

  /**
   * Has the same shape as MergeFaces: a face id at tag 1, a list of instance ids at tag 2 and a
   * name at tag 3, with an empty reply.
   */
  object MoveFaceInstances : PlatformCommand(ID, "MoveFaceInstances", listOf(MoveFaceInstancesRequest.CommandFields.faceId,
    MoveFaceInstancesRequest.CommandFields.faceInstanceIdsList, MoveFaceInstancesRequest.CommandFields.Name)) {
    class MoveFaceInstancesRequest {
      object CommandFields {
        val faceId = TraitCommandField("faceId", 1u, "String", Type.String)
        val faceInstanceIdsList = TraitCommandField("faceInstanceIdsList", 2u, "String", Type.String, true)
        val Name = TraitCommandField("name", 3u, "String", Type.String)
      }
    }

    class RequestPayload(faceId: String?, faceInstanceIdsList: List<String>, name: String?) :
      PlatformTraitPayload<Map<Field, Any?>> by PlatformFieldsRequest(MoveFaceInstancesRequest.CommandFields.faceId to faceId,
        MoveFaceInstancesRequest.CommandFields.faceInstanceIdsList to faceInstanceIdsList, MoveFaceInstancesRequest.CommandFields.Name to name)

    class MoveFaceInstancesResponse

    class ResponseParser : Parser<MoveFaceInstancesResponse> by emptyResponseParser(::MoveFaceInstancesResponse)
  }

  /**
   * Sends only a list of instance ids at tag 1 and expects no reply content.
   */
  object RemoveFaceInstances :
    PlatformCommand(ID, "RemoveFaceInstances", listOf(RemoveFaceInstancesRequest.CommandFields.faceInstanceIdsList)) {
    class RemoveFaceInstancesRequest {
      object CommandFields {
        val faceInstanceIdsList = TraitCommandField("faceInstanceIdsList", 1u, "String", Type.String, true)
      }
    }

    class RequestPayload(faceInstanceIdsList: List<String>) :
      PlatformTraitPayload<Map<Field, Any?>> by PlatformFieldsRequest(
        RemoveFaceInstancesRequest.CommandFields.faceInstanceIdsList to faceInstanceIdsList)

    class RemoveFaceInstancesResponse

    class ResponseParser : Parser<RemoveFaceInstancesResponse> by emptyResponseParser(::RemoveFaceInstancesResponse)
  }

  /**
   * Sends only a list of face ids at tag 1 and expects no reply content.
   */
  object RemoveFaces : PlatformCommand(ID, "RemoveFaces", listOf(RemoveFacesRequest.CommandFields.faceIdsList)) {
    class RemoveFacesRequest {
      object CommandFields {
        val faceIdsList = TraitCommandField("faceIdsList", 1u, "String", Type.String, true)
      }
    }

    class RequestPayload(faceIdsList: List<String>) :
      PlatformTraitPayload<Map<Field, Any?>> by PlatformFieldsRequest(RemoveFacesRequest.CommandFields.faceIdsList to faceIdsList)

    class RemoveFacesResponse

    class ResponseParser : Parser<RemoveFacesResponse> by emptyResponseParser(::RemoveFacesResponse)
  }

  /**
   * Has no request fields: no field list is given to PlatformCommand, and the payload is a
   * PlatformFieldsRequest built with no pairs.
   */
  object RemoveLibrary : PlatformCommand(ID, "RemoveLibrary") {
    class RequestPayload : PlatformTraitPayload<Map<Field, Any?>> by PlatformFieldsRequest()

    class RemoveLibraryResponse

    class ResponseParser : Parser<RemoveLibraryResponse> by emptyResponseParser(::RemoveLibraryResponse)
  }

  /**
   * Sends a face id, a name and a FaceCategory at tags 1 to 3. The category field is typed Enum
   * and, unlike the struct fields, passes no adapter.
   */
  object UpdateFace : PlatformCommand(ID, "UpdateFace", listOf(UpdateFaceRequest.CommandFields.id,
    UpdateFaceRequest.CommandFields.Name, UpdateFaceRequest.CommandFields.category)) {
    class UpdateFaceRequest {
      object CommandFields {
        val id = TraitCommandField("id", 1u, "String", Type.String)
        val Name = TraitCommandField("name", 2u, "String", Type.String)
        val category = TraitCommandField("category", 3u, "FaceCategory", Type.Enum)
      }
    }

    /**
     * All three arguments are nullable, so any of id, name or category may be left out by the
     * caller.
     */
    class RequestPayload(id: String?, name: String?, category: FaceCategory?) :
      PlatformTraitPayload<Map<Field, Any?>> by PlatformFieldsRequest(UpdateFaceRequest.CommandFields.id to id,
        UpdateFaceRequest.CommandFields.Name to name, UpdateFaceRequest.CommandFields.category to category)

    class UpdateFaceResponse

    class ResponseParser : Parser<UpdateFaceResponse> by emptyResponseParser(::UpdateFaceResponse)
  }

  companion object {
    /**
     * Used by every command object and by the traitId of both enums, so changing it moves all of
     * them to a different trait id at once.
     */
    const val ID = "home.platform.traits.camera.FaceLibraryTrait"
  }
}
