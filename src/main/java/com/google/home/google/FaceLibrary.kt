package com.google.home.google

import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.Trait
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.Updatable
import com.google.home.automation.Command
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect

/**
 * The FaceLibrary trait lets a client manage and query a library of face data:
 * faces, their face instances and the overall status of the library.
 */

class FaceLibrary private constructor(
    metadata: Trait.TraitMetadata,
    client: PlatformTraitClient,
    internal val attributes: FaceLibraryTrait.Attributes
) : PlatformTrait(metadata, client),
    FaceLibraryTrait.Attributes by attributes,
    Updatable<FaceLibrary, FaceLibraryTrait.MutableAttributes> {

  /**
   * Returns the companion so this instance resolves attributes and commands through the same
   * factory that created it.
   */
  override val factory: TraitFactory<FaceLibrary> = Companion

  /**
   * Called to retrieve face instances of a library.
   *
   * @param faceId UUID of the face.
   *
   * @return List of face instances of the library.
   */
  suspend fun getFaceInstances(
      faceId: String? = null
  ): List<FaceLibraryTrait.FaceInstance> {
    // The suspend methods send a command and suspend until the parser has turned the reply into
    // the return type; null arguments are passed to the payload as null, not dropped.
    return sendCommand(
        FaceLibraryTrait.GetFaceInstances.commandId,
        FaceLibraryTrait.GetFaceInstances.RequestPayload(faceId),
        FaceLibraryTrait.GetFaceInstances.ResponseParser()
    )
  }

  /**
   * Called to retrieve faces of a library.
   *
   * @param faceIds UUIDs of the faces.
   * @param faceCategories Categories of the faces.
   *
   * @return List of faces' information matching the given criteria.
   */
  suspend fun getFaces(
      faceIds: FaceLibraryTrait.FaceIds? = null,
      faceCategories: FaceLibraryTrait.FaceCategories? = null
  ): List<FaceLibraryTrait.Face> {
    return sendCommand(
        FaceLibraryTrait.GetFaces.commandId,
        FaceLibraryTrait.GetFaces.RequestPayload(faceIds, faceCategories),
        FaceLibraryTrait.GetFaces.ResponseParser()
    )
  }

  /**
   * Called to retrieve faces of a library by their instances.
   *
   * @param faceInstanceIdsList UUID of the face instances.
   *
   * @return List of faces and their instances information matching the given
   *     criteria.
   */
  suspend fun getFacesByInstances(
      faceInstanceIdsList: List<String>
  ): List<FaceLibraryTrait.FaceByInstance> {
    return sendCommand(
        FaceLibraryTrait.GetFacesByInstances.commandId,
        FaceLibraryTrait.GetFacesByInstances.RequestPayload(
            faceInstanceIdsList
        ),
        FaceLibraryTrait.GetFacesByInstances.ResponseParser()
    )
  }

  /**
   * Called to provide feedback for a face instance.
   *
   * @param faceInstancePositiveFeedback List of face instances that match
   *     a face.
   * @param faceInstanceNegativeFeedback List of face instances that don't
   *     match a face.
   *
   * @return Response of the feedback.
   */
  suspend fun giveFaceFeedback(
      faceInstancePositiveFeedback: FaceLibraryTrait.FaceInstancePositiveFeedback? = null,
      faceInstanceNegativeFeedback: FaceLibraryTrait.FaceInstanceNegativeFeedback? = null
  ): FaceLibraryTrait.GiveFaceFeedback.GiveFaceFeedbackResponse {
    // Both feedback lists default to null, so a call with no arguments is still sent.
    return sendCommand(
        FaceLibraryTrait.GiveFaceFeedback.commandId,
        FaceLibraryTrait.GiveFaceFeedback.RequestPayload(
            faceInstancePositiveFeedback,
            faceInstanceNegativeFeedback
        ),
        FaceLibraryTrait.GiveFaceFeedback.ResponseParser()
    )
  }

  /**
   * Called to merge multiple faces into one face.
   *
   * @param mergedFaceId The UUID of the resulting face.
   * @param faceIdsToMergeList List of face ids to merge.
   * @param name The name assigned to the face.
   *
   * @return Response of the merge.
   */
  suspend fun mergeFaces(
      mergedFaceId: String? = null,
      faceIdsToMergeList: List<String>,
      name: String? = null
  ): FaceLibraryTrait.MergeFaces.MergeFacesResponse {
    // faceIdsToMergeList is required, while the target id and name may be null.
    return sendCommand(
        FaceLibraryTrait.MergeFaces.commandId,
        FaceLibraryTrait.MergeFaces.RequestPayload(
            mergedFaceId,
            faceIdsToMergeList,
            name
        ),
        FaceLibraryTrait.MergeFaces.ResponseParser()
    )
  }

  /**
   * Called to move multiple face instances to a new or existing face.
   *
   * @param faceId UUID of the face that the face instances will be moved to.
   * @param faceInstanceIdsList List of face instances to move.
   * @param name The name assigned to the face.
   *
   * @return Response of the transfer.
   */
  suspend fun moveFaceInstances(
      faceId: String? = null,
      faceInstanceIdsList: List<String>,
      name: String? = null
  ): FaceLibraryTrait.MoveFaceInstances.MoveFaceInstancesResponse {
    // faceInstanceIdsList is required; faceId and name may be null.
    return sendCommand(
        FaceLibraryTrait.MoveFaceInstances.commandId,
        FaceLibraryTrait.MoveFaceInstances.RequestPayload(
            faceId,
            faceInstanceIdsList,
            name
        ),
        FaceLibraryTrait.MoveFaceInstances.ResponseParser()
    )
  }

  /**
   * Called to remove multiple face instances from the face library.
   *
   * @param faceInstanceIdsList List of face instances to remove.
   *
   * @return Response of removal.
   */
  suspend fun removeFaceInstances(
      faceInstanceIdsList: List<String>
  ): FaceLibraryTrait.RemoveFaceInstances.RemoveFaceInstancesResponse {
    return sendCommand(
        FaceLibraryTrait.RemoveFaceInstances.commandId,
        FaceLibraryTrait.RemoveFaceInstances.RequestPayload(
            faceInstanceIdsList
        ),
        FaceLibraryTrait.RemoveFaceInstances.ResponseParser()
    )
  }

  /**
   * Called to remove multiple faces from the face library.
   *
   * @param faceIdsList List of face ids to remove.
   *
   * @return Response of removal.
   */
  suspend fun removeFaces(
      faceIdsList: List<String>
  ): FaceLibraryTrait.RemoveFaces.RemoveFacesResponse {
    return sendCommand(
        FaceLibraryTrait.RemoveFaces.commandId,
        FaceLibraryTrait.RemoveFaces.RequestPayload(faceIdsList),
        FaceLibraryTrait.RemoveFaces.ResponseParser()
    )
  }

  /**
   * Removes the library.
   *
   * @return Response of removal.
   */
  suspend fun removeLibrary():
      FaceLibraryTrait.RemoveLibrary.RemoveLibraryResponse {
    // The payload has no fields; the whole library is the target.
    return sendCommand(
        FaceLibraryTrait.RemoveLibrary.commandId,
        FaceLibraryTrait.RemoveLibrary.RequestPayload(),
        FaceLibraryTrait.RemoveLibrary.ResponseParser()
    )
  }

  override suspend fun update(
      optimisticReturn: (FaceLibrary) -> Unit,
      init: (FaceLibraryTrait.MutableAttributes) -> Unit,
  ): FaceLibrary {
    // Copies the current attributes so the edit in init never touches the values this instance is
    // still serving.
    val newAttributes = FaceLibraryTrait.MutableAttributes(attributes)
    init(newAttributes)
    // A new instance is built instead of mutating this one, so the receiver keeps showing the old
    // state.
    val updated = FaceLibrary(metadata, traitClient, newAttributes)
    // The caller gets the updated instance before the write below runs, so it may already be
    // showing values that the write then fails to apply.
    optimisticReturn(updated)
    // Runs only after optimisticReturn has returned; any exception from write propagates to the
    // caller of update after that callback has already seen the new state.
    write(FaceLibraryTrait.Attributes, newAttributes, true)
    // Returns the locally built instance, not a value read back after the write.
    return updated
  }

  /**
   * Called to update an existing face of a library.
   *
   * @param id UUID of the face to update.
   * @param name The name assigned to the face.
   * @param category The category of the face.
   *
   * @return Response of the update.
   */
  suspend fun updateFace(
      id: String? = null,
      name: String? = null,
      category: FaceLibraryTrait.FaceCategory? = null
  ): FaceLibraryTrait.UpdateFace.UpdateFaceResponse {
    // All three arguments default to null and are passed to the payload as given.
    return sendCommand(
        FaceLibraryTrait.UpdateFace.commandId,
        FaceLibraryTrait.UpdateFace.RequestPayload(id, name, category),
        FaceLibraryTrait.UpdateFace.ResponseParser()
    )
  }

  /**
   * The trait id string here must match the one in faceLibraryStatus below. The adapter keys must
   * match each attribute's typeName, for example "FaceLibraryStatus". Each command id must map to
   * its own command so replies are parsed by the right parser.
   */
  companion object : TraitFactory<FaceLibrary>(PlatformTraitFactory(
      "home.platform.traits.camera.FaceLibraryTrait",
      FaceLibraryTrait.Attributes,
      mapOf(
          "FaceLibraryStatus" to FaceLibraryTrait.FaceLibraryStatus.adapter,
          "FaceCategory" to FaceLibraryTrait.FaceCategory.adapter
      ),
      ::FaceLibrary,
      emptyMap(),
      mapOf(
          FaceLibraryTrait.GetFaces.commandId to FaceLibraryTrait.GetFaces,
          FaceLibraryTrait.GetFacesByInstances.commandId to FaceLibraryTrait.GetFacesByInstances,
          FaceLibraryTrait.UpdateFace.commandId to FaceLibraryTrait.UpdateFace,
          FaceLibraryTrait.MergeFaces.commandId to FaceLibraryTrait.MergeFaces,
          FaceLibraryTrait.RemoveFaces.commandId to FaceLibraryTrait.RemoveFaces,
          FaceLibraryTrait.GetFaceInstances.commandId to FaceLibraryTrait.GetFaceInstances,
          FaceLibraryTrait.MoveFaceInstances.commandId to FaceLibraryTrait.MoveFaceInstances,
          FaceLibraryTrait.RemoveFaceInstances.commandId to FaceLibraryTrait.RemoveFaceInstances,
          FaceLibraryTrait.RemoveLibrary.commandId to FaceLibraryTrait.RemoveLibrary,
          FaceLibraryTrait.GiveFaceFeedback.commandId to FaceLibraryTrait.GiveFaceFeedback
      )
  )) {

    /**
     * Built from the same trait id and the tag of Attribute.faceLibraryStatus (1), so automations
     * refer to the same field that reads decode.
     */
    val faceLibraryStatus: com.google.home.automation.Attribute<FaceLibraryTrait.FaceLibraryStatus> =
        com.google.home.automation.Attribute(
            "home.platform.traits.camera.FaceLibraryTrait",
            Attribute.faceLibraryStatus.tag,
            null
        )

    /**
     * Linear search over the enum; returns null for any tag other than 1.
     */
    override fun getAttributeById(tagId: UInt): Field? =
        Attribute.values().find { it.tag == tagId }

    /**
     * Matches the enum constant name, not fieldName; the two are equal for every constant here.
     */
    override fun getAttributeByName(name: String): Field? =
        Attribute.values().find { it.name == name }

    /**
     * Typed as nullable although the attribute is declared not nullable, so expressions must
     * handle a missing value.
     */
    val TypedExpression<FaceLibrary>.faceLibraryStatus: TypedExpression<FaceLibraryTrait.FaceLibraryStatus?>
      get() = fieldSelect(this, Attribute.faceLibraryStatus)

    /**
     * Called to retrieve face instances of a library.
     *
     * @param faceId UUID of the face.
     * @return The face instances of a library.
     */
    fun getFaceInstances(
        faceId: String? = null
    ): Command {
      // Null arguments are left out of the map rather than stored, since the map holds only
      // non-null values; an omitted faceId sends the command with no field at all.
      val map = mutableMapOf<Field, Any>()
      faceId?.let it@ {
        map[FaceLibraryTrait.GetFaceInstances.GetFaceInstancesRequest.CommandFields.faceId] = it
      }
      return Command(this, FaceLibraryTrait.GetFaceInstances.commandId, map)
    }

    /**
     * Called to retrieve faces of a library.
     *
     * @param faceIds UUIDs of the faces.
     * @param faceCategories Categories of the faces.
     * @return the faces information matching the given criteria.
     */
    fun getFaces(
        faceIds: FaceLibraryTrait.FaceIds? = null,
        faceCategories: FaceLibraryTrait.FaceCategories? = null
    ): Command {
      // Both filters are optional; with neither set the map is empty and the command carries no
      // criteria.
      val map = mutableMapOf<Field, Any>()
      faceIds?.let it@ {
        map[FaceLibraryTrait.GetFaces.GetFacesRequest.CommandFields.faceIds] = it
      }
      faceCategories?.let it@ {
        map[FaceLibraryTrait.GetFaces.GetFacesRequest.CommandFields.faceCategories] = it
      }
      return Command(this, FaceLibraryTrait.GetFaces.commandId, map)
    }

    /**
     * Called to retrieve faces of a library by their instances.
     *
     * @param faceInstanceIdsList UUIDs of the face instances.
     * @return the faces and their instances information matching the given criteria.
     */
    fun getFacesByInstances(
        faceInstanceIdsList: List<String>
    ): Command {
      // The list is always stored, even when empty.
      val map = mutableMapOf<Field, Any>()
      map[FaceLibraryTrait.GetFacesByInstances.GetFacesByInstancesRequest.CommandFields.faceInstanceIdsList] = faceInstanceIdsList
      return Command(this, FaceLibraryTrait.GetFacesByInstances.commandId, map)
    }

    /**
     * Called to provide feedback for a face instance.
     *
     * @param faceInstancePositiveFeedback A list of the face instances that match a face.
     * @param faceInstanceNegativeFeedback A list of the face instances that don't match a face.
     */
    fun giveFaceFeedback(
        faceInstancePositiveFeedback: FaceLibraryTrait.FaceInstancePositiveFeedback? = null,
        faceInstanceNegativeFeedback: FaceLibraryTrait.FaceInstanceNegativeFeedback? = null
    ): Command {
      // Either feedback list may be left out; with both null the command is sent with an empty
      // map.
      val map = mutableMapOf<Field, Any>()
      faceInstancePositiveFeedback?.let it@ {
        map[FaceLibraryTrait.GiveFaceFeedback.GiveFaceFeedbackRequest.CommandFields.faceInstancePositiveFeedback] = it
      }
      faceInstanceNegativeFeedback?.let it@ {
        map[FaceLibraryTrait.GiveFaceFeedback.GiveFaceFeedbackRequest.CommandFields.faceInstanceNegativeFeedback] = it
      }
      return Command(this, FaceLibraryTrait.GiveFaceFeedback.commandId, map)
    }

    /**
     * Called to merge multiple faces into one face.
     *
     * @param mergedFaceId The UUID of the resulting face.
     * @param faceIdsToMergeList A list of face ids to merge.
     * @param name The name assigned to the face.
     */
    fun mergeFaces(
        mergedFaceId: String? = null,
        faceIdsToMergeList: List<String>,
        name: String? = null
    ): Command {
      // Only faceIdsToMergeList is always present; mergedFaceId and name are added only when not
      // null.
      val map = mutableMapOf<Field, Any>()
      mergedFaceId?.let it@ {
        map[FaceLibraryTrait.MergeFaces.MergeFacesRequest.CommandFields.mergedFaceId] = it
      }
      map[FaceLibraryTrait.MergeFaces.MergeFacesRequest.CommandFields.faceIdsToMergeList] = faceIdsToMergeList
      name?.let it@ {
        map[FaceLibraryTrait.MergeFaces.MergeFacesRequest.CommandFields.Name] = it
      }
      return Command(this, FaceLibraryTrait.MergeFaces.commandId, map)
    }

    /**
     * Called to move multiple face instances to a new or existing face.
     *
     * @param faceId UUID of the face to which the face instances will move.
     * @param faceInstanceIdsList Face instances to move.
     * @param name The name assigned to the face.
     */
    fun moveFaceInstances(
        faceId: String? = null,
        faceInstanceIdsList: List<String>,
        name: String? = null
    ): Command {
      // Only faceInstanceIdsList is always present; with faceId null the command carries no target
      // face id.
      val map = mutableMapOf<Field, Any>()
      faceId?.let it@ {
        map[FaceLibraryTrait.MoveFaceInstances.MoveFaceInstancesRequest.CommandFields.faceId] = it
      }
      map[FaceLibraryTrait.MoveFaceInstances.MoveFaceInstancesRequest.CommandFields.faceInstanceIdsList] = faceInstanceIdsList
      name?.let it@ {
        map[FaceLibraryTrait.MoveFaceInstances.MoveFaceInstancesRequest.CommandFields.Name] = it
      }
      return Command(this, FaceLibraryTrait.MoveFaceInstances.commandId, map)
    }

    /**
     * Called to remove multiple face instances from the face library.
     *
     * @param faceInstanceIdsList Face instances to remove.
     */
    fun removeFaceInstances(
        faceInstanceIdsList: List<String>
    ): Command {
      // The list is stored as given, even when empty.
      val map = mutableMapOf<Field, Any>()
      map[FaceLibraryTrait.RemoveFaceInstances.RemoveFaceInstancesRequest.CommandFields.faceInstanceIdsList] = faceInstanceIdsList
      return Command(this, FaceLibraryTrait.RemoveFaceInstances.commandId, map)
    }

    /**
     * Called to remove multiple faces from the face library.
     *
     * @param faceIdsList List of face ids to remove.
     */
    fun removeFaces(
        faceIdsList: List<String>
    ): Command {
      // The list is stored as given, even when empty.
      val map = mutableMapOf<Field, Any>()
      map[FaceLibraryTrait.RemoveFaces.RemoveFacesRequest.CommandFields.faceIdsList] = faceIdsList
      return Command(this, FaceLibraryTrait.RemoveFaces.commandId, map)
    }

    /**
     * Removes the library.
     */
    fun removeLibrary(
    ): Command =
      Command(this, FaceLibraryTrait.RemoveLibrary.commandId, mapOf())

    /**
     * Called to update an existing face of a library.
     *
     * @param id UUID of the face that will be updated.
     * @param name The name assigned to the face.
     * @param category Category of the face.
     */
    fun updateFace(
        id: String? = null,
        name: String? = null,
        category: FaceLibraryTrait.FaceCategory? = null
    ): Command {
      // Every field is optional; a call with all arguments null builds a command with an empty
      // map, even without an id.
      val map = mutableMapOf<Field, Any>()
      id?.let it@ {
        map[FaceLibraryTrait.UpdateFace.UpdateFaceRequest.CommandFields.id] = it
      }
      name?.let it@ {
        map[FaceLibraryTrait.UpdateFace.UpdateFaceRequest.CommandFields.Name] = it
      }
      category?.let it@ {
        map[FaceLibraryTrait.UpdateFace.UpdateFaceRequest.CommandFields.category] = it
      }
      return Command(this, FaceLibraryTrait.UpdateFace.commandId, map)
    }
  }

  /**
   * FaceLibraryTrait's attributes.
   *
   * Each attribute has a tag and an associated field name.
   *
   * @property fieldName The field name of the attribute.
   * @property tag The tag of the attribute.
   * @property typeName The name of the attribute's type.
   * @property typeEnum The [Type] of the attribute.
   * @property isList Whether this attribute is a list.
   * @property descriptor The descriptor of the attribute's type.
   * @property isNullable Whether the attribute is nullable.
   */
  enum class Attribute(
      override val fieldName: String,
      override val tag: UInt,
      override val typeName: String,
      override val typeEnum: Type,
      override val isList: Boolean,
      override val descriptor: Descriptor,
      val isNullable: Boolean
  ) : Field {
    /**
     * Overall status of the face library.
     */
    faceLibraryStatus(
        fieldName = "faceLibraryStatus",
        tag = 1u,
        typeName = "FaceLibraryStatus",
        typeEnum = Type.Enum,
        isList = false,
        descriptor = NoOpDescriptor,
        isNullable = false
    );
  }
}
