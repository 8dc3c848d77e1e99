package com.google.home.matter.standard

import com.google.home.ClusterStruct
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.HomeException
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.TraitFactory
import com.google.home.Type
import com.google.home.automation.TypedExpression
import com.google.home.automation.fieldSelect
import com.google.home.matter.MatterTrait
import com.google.home.matter.MatterTraitFactory
import com.google.home.matter.standard.ScenesManagementTrait.AddSceneCommand
import com.google.home.matter.standard.ScenesManagementTrait.Attributes
import com.google.home.matter.standard.ScenesManagementTrait.AttributesImpl
import com.google.home.matter.standard.ScenesManagementTrait.CopyModeBitmap
import com.google.home.matter.standard.ScenesManagementTrait.CopySceneCommand
import com.google.home.matter.standard.ScenesManagementTrait.ExtensionFieldSetStruct
import com.google.home.matter.standard.ScenesManagementTrait.Feature
import com.google.home.matter.standard.ScenesManagementTrait.GetSceneMembershipCommand
import com.google.home.matter.standard.ScenesManagementTrait.RecallSceneCommand
import com.google.home.matter.standard.ScenesManagementTrait.RemoveAllScenesCommand
import com.google.home.matter.standard.ScenesManagementTrait.RemoveSceneCommand
import com.google.home.matter.standard.ScenesManagementTrait.SceneInfoStruct
import com.google.home.matter.standard.ScenesManagementTrait.StoreSceneCommand
import com.google.home.matter.standard.ScenesManagementTrait.ViewSceneCommand
import com.google.home.toDescriptorMap

/**
 * Scenes Management cluster.
 *
 * The Scenes Management Cluster provides commands for adding, viewing, removing, recalling stored
 * Scenes and getting Scene membership as well as commands for storing and copying Extension Field
 * Sets.
 */
public interface ScenesManagement :
  ScenesManagementTrait.Attributes, MatterTrait, ScenesManagementCommands {
  /**
   * Returns the companion object, so every instance reports the same shared factory.
   */
  public override val factory: TraitFactory<ScenesManagement>
    get() = ScenesManagement

  /**
   * Answers per attribute, matching the entries of Attribute below.
   */
  public fun supports(attribute: ScenesManagement.Attribute): Boolean

  /**
   * Answers per command, matching the entries of Command below.
   */
  public fun supports(command: ScenesManagement.Command): Boolean

  /** Enum of Scenes Management attributes. */
  public enum class Attribute(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val descriptor: Descriptor,
  ) : Field {
    /** Indicates the total amount of scenes the device can support per fabric. */
    sceneTableSize(
      "sceneTableSize",
      tag = 1u,
      "UShort",
      Type.UShort,
      descriptor = NoOpDescriptor,
    ),

    /** Indicates the [SceneInfoStruct] values currently associated with a fabric index. */
    fabricSceneInfo(
      "fabricSceneInfo",
      tag = 2u,
      "SceneInfoStruct",
      Type.Struct,
      descriptor = SceneInfoStruct.Adapter,
    ),

    /** Global attribute. */
    generatedCommandList(
      "generatedCommandList",
      tag = 65528u,
      "UInt",
      Type.UInt,
      descriptor = NoOpDescriptor,
    ),

    /** Global attribute. */
    acceptedCommandList(
      "acceptedCommandList",
      tag = 65529u,
      "UInt",
      Type.UInt,
      descriptor = NoOpDescriptor,
    ),

    /** Global attribute. */
    attributeList("attributeList", tag = 65531u, "UInt", Type.UInt, descriptor = NoOpDescriptor),

    /** Global attribute. */
    featureMap(
      "featureMap",
      tag = 65532u,
      "Feature",
      Type.Bitmap,
      descriptor = Feature.bitmapDescriptor,
    ),

    /** Global attribute. */
    clusterRevision(
      "clusterRevision",
      tag = 65533u,
      "UShort",
      Type.UShort,
      descriptor = NoOpDescriptor,
    );

    /**
     * True for the list-valued entries and false for the rest; nullability here is fixed at false.
     */
    override val isList: Boolean =
      when (fieldName) {
        "fabricSceneInfo",
        "generatedCommandList",
        "acceptedCommandList",
        "attributeList" -> true
        else -> false
      }

    public val isNullable: Boolean = false

    public companion object {
      public val structDescriptor: StructDescriptor =
        object : StructDescriptor {
          // Built once when the descriptor object is created and then returned by every read of
          // fields, so the enum entries must all exist before first use.
          private val descriptorMap = Attribute.entries.toDescriptorMap()

          // Only sceneTableSize and fabricSceneInfo are cast as nullable; the five global
          // attributes use non-null casts, so a map missing any of them makes the cast fail. The
          // generic casts do not check element types, so a bad element only fails when it is read.
          override fun toStruct(fields: Map<Field, Any?>): ClusterStruct =
            AttributesImpl(
              sceneTableSize = fields[sceneTableSize] as UShort?,
              fabricSceneInfo = fields[fabricSceneInfo] as List<SceneInfoStruct>?,
              generatedCommandList = fields[generatedCommandList] as List<UInt>,
              acceptedCommandList = fields[acceptedCommandList] as List<UInt>,
              attributeList = fields[attributeList] as List<UInt>,
              featureMap = fields[featureMap] as Feature,
              clusterRevision = fields[clusterRevision] as UShort,
            )

          // Keyed by the UInt tag, so two entries sharing a tag would collapse into one.
          override val fields: Map<UInt, Field>
            get() = descriptorMap
        }
    }
  }

  /**
   * These tags are the command ids sent on the wire, and CopyScene is 64, not 7, so code must use
   * tag and never ordinal.
   */
  public enum class Command(public val tag: UInt) {
    AddScene(0u),
    ViewScene(1u),
    RemoveScene(2u),
    RemoveAllScenes(3u),
    StoreScene(4u),
    RecallScene(5u),
    GetSceneMembership(6u),
    CopyScene(64u),
  }

  public companion object :
    TraitFactory<ScenesManagement>(
      factory =
        MatterTraitFactory(
          ScenesManagementTrait.id,
          Attributes,
          Attribute.structDescriptor,
          emptyMap(),
          mapOf(
              "CopyModeBitmap" to CopyModeBitmap.adapter,
              "Feature" to Feature.adapter,
            ),
          ScenesManagementImplFactory,
          emptyMap(),
          mapOf(
              AddSceneCommand.requestId.toString() to AddSceneCommand,
              ViewSceneCommand.requestId.toString() to ViewSceneCommand,
              RemoveSceneCommand.requestId.toString() to RemoveSceneCommand,
              RemoveAllScenesCommand.requestId.toString() to RemoveAllScenesCommand,
              StoreSceneCommand.requestId.toString() to StoreSceneCommand,
              RecallSceneCommand.requestId.toString() to RecallSceneCommand,
              GetSceneMembershipCommand.requestId.toString() to GetSceneMembershipCommand,
              CopySceneCommand.requestId.toString() to CopySceneCommand,
            ),
        )
    ) {
    /**
     * Must stay identical to the requestId strings used as keys in automationRespsMap, since the
     * builders below pass cmd.requestId.toString() and responses are looked up by that same
     * string.
     */
    override fun toString(): String = "ScenesManagement"

    /**
     * Linear search over the seven entries; returns null for any tag not listed, such as 65530.
     */
    public override fun getAttributeById(tagId: UInt): Field? = Attribute.values().find {
      it.tag == tagId
    }

    /**
     * Compares against the enum constant name, not fieldName; the two are spelled the same here,
     * so renaming a constant changes which names resolve.
     */
    public override fun getAttributeByName(name: String): Field? = Attribute.values().find {
      it.name == name
    }

    /**
     * Creates an [AddSceneCommand] command.
     *
     * @param groupId The group id to which this scene belongs
     * @param sceneId The scene id
     * @param transitionTime The transition time
     * @param sceneName The scene name
     * @param extensionFieldSetStructs The [ExtensionFieldSetStruct] entries contained in the scene.
     */
    public fun addScene(
      groupId: UShort,
      sceneId: UByte,
      transitionTime: UInt,
      sceneName: String,
      extensionFieldSetStructs: List<ExtensionFieldSetStruct>,
    ): com.google.home.automation.Command {
      val cmd = AddSceneCommand
      // Every field of AddScene is required, so all five go in up front; an empty
      // extensionFieldSetStructs list is still sent as a field.
      val commandFields: MutableMap<Field, Any> =
        mutableMapOf(
          AddSceneCommand.Request.CommandFields.groupId to groupId,
          AddSceneCommand.Request.CommandFields.sceneId to sceneId,
          AddSceneCommand.Request.CommandFields.transitionTime to transitionTime,
          AddSceneCommand.Request.CommandFields.sceneName to sceneName,
          AddSceneCommand.Request.CommandFields.extensionFieldSetStructs to extensionFieldSetStructs,
        )

      return com.google.home.automation.Command(
        ScenesManagement,
        cmd.requestId.toString(),
        commandFields,
      )
    }

    /**
     * Creates an [CopySceneCommand] command.
     *
     * Copies one Scene to a destination Group and Scene Identifiers.
     *
     * @param mode The mode information for the copy scene command.
     * @param groupIdentifierFrom The Group to copy from
     * @param sceneIdentifierFrom The Scene to copy from
     * @param groupIdentifierTo The Group to copy to.
     * @param sceneIdentifierTo The Scene to copy to.
     */
    public fun copyScene(
      mode: CopyModeBitmap,
      groupIdentifierFrom: UShort,
      sceneIdentifierFrom: UByte,
      groupIdentifierTo: UShort,
      sceneIdentifierTo: UByte,
    ): com.google.home.automation.Command {
      val cmd = CopySceneCommand
      // The source and destination ids are separate fields; nothing here rejects copying a scene
      // onto itself.
      val commandFields: MutableMap<Field, Any> =
        mutableMapOf(
          CopySceneCommand.Request.CommandFields.mode to mode,
          CopySceneCommand.Request.CommandFields.groupIdentifierFrom to groupIdentifierFrom,
          CopySceneCommand.Request.CommandFields.sceneIdentifierFrom to sceneIdentifierFrom,
          CopySceneCommand.Request.CommandFields.groupIdentifierTo to groupIdentifierTo,
          CopySceneCommand.Request.CommandFields.sceneIdentifierTo to sceneIdentifierTo,
        )

      return com.google.home.automation.Command(
        ScenesManagement,
        cmd.requestId.toString(),
        commandFields,
      )
    }

    /**
     * Each read builds a new reference from the trait id and the attribute tag, so two reads give
     * separate objects describing the same attribute.
     */
    public val acceptedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ScenesManagementTrait.id.traitId,
          Attribute.acceptedCommandList.tag,
          null,
        )

    public val attributeList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ScenesManagementTrait.id.traitId,
          Attribute.attributeList.tag,
          null,
        )

    public val clusterRevision: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          ScenesManagementTrait.id.traitId,
          Attribute.clusterRevision.tag,
          null,
        )

    public val fabricSceneInfo: com.google.home.automation.Attribute<List<SceneInfoStruct>>
      get() =
        com.google.home.automation.Attribute(
          ScenesManagementTrait.id.traitId,
          Attribute.fabricSceneInfo.tag,
          null,
        )

    public val featureMap: com.google.home.automation.Attribute<Feature>
      get() =
        com.google.home.automation.Attribute(
          ScenesManagementTrait.id.traitId,
          Attribute.featureMap.tag,
          null,
        )

    public val generatedCommandList: com.google.home.automation.Attribute<List<UInt>>
      get() =
        com.google.home.automation.Attribute(
          ScenesManagementTrait.id.traitId,
          Attribute.generatedCommandList.tag,
          null,
        )

    /**
     * Creates an [GetSceneMembershipCommand] command.
     *
     * @param groupId The group id to which this scene belongs
     */
    public fun getSceneMembership(groupId: UShort): com.google.home.automation.Command {
      val cmd = GetSceneMembershipCommand
      // Only the group id is sent; the scene ids come back in the response, which is looked up
      // through automationRespsMap.
      val commandFields: MutableMap<Field, Any> =
        mutableMapOf(GetSceneMembershipCommand.Request.CommandFields.groupId to groupId)

      return com.google.home.automation.Command(
        ScenesManagement,
        cmd.requestId.toString(),
        commandFields,
      )
    }

    public val sceneTableSize: com.google.home.automation.Attribute<UShort>
      get() =
        com.google.home.automation.Attribute(
          ScenesManagementTrait.id.traitId,
          Attribute.sceneTableSize.tag,
          null,
        )

    /**
     * Creates an [RecallSceneCommand] command.
     *
     * @param groupId The group id to which this scene belongs
     * @param sceneId The scene id
     * @param optionalArgs Optional arguments for the [ScenesManagementTrait.RecallSceneCommand]
     *   function
     * @see RecallSceneOptionalValues
     * @see ScenesManagementTrait.RecallSceneCommand.OptionalArgs
     */
    public fun recallScene(
      groupId: UShort,
      sceneId: UByte,
      optionalArgs: (RecallSceneCommand.OptionalArgs) -> Unit = OptionalArgsNoOpAction,
    ): com.google.home.automation.Command {
      val cmd = RecallSceneCommand
      val commandFields: MutableMap<Field, Any> =
        mutableMapOf(
          RecallSceneCommand.Request.CommandFields.groupId to groupId,
          RecallSceneCommand.Request.CommandFields.sceneId to sceneId,
        )
      // A fresh options object is made per call, so settings from one recallScene call never leak
      // into the next; the fields map is mutable so this step can add to it.
      RecallSceneOptionalValues().also {
        optionalArgs(it)
        // The transition time is written only when the caller's block set one, so with the default
        // no-op block the command carries just groupId and sceneId and the field is left out
        // rather than sent as zero or null.
        it.transitionTimeAsOptional().doWhenPresent(SceneTransitionTimeSetter(commandFields))
      }

      return com.google.home.automation.Command(
        ScenesManagement,
        cmd.requestId.toString(),
        commandFields,
      )
    }

    /**
     * Creates an [RemoveAllScenesCommand] command.
     *
     * This command will remove all scenes that are associated with the provided group ID.
     *
     * @param groupId The group id to which this scene belongs
     */
    public fun removeAllScenes(groupId: UShort): com.google.home.automation.Command {
      val cmd = RemoveAllScenesCommand
      // Only groupId is sent, so every scene under that group id is targeted by this one command.
      val commandFields: MutableMap<Field, Any> =
        mutableMapOf(RemoveAllScenesCommand.Request.CommandFields.groupId to groupId)

      return com.google.home.automation.Command(
        ScenesManagement,
        cmd.requestId.toString(),
        commandFields,
      )
    }

    /**
     * Creates an [RemoveSceneCommand] command.
     *
     * @param groupId The group id to which this scene belongs
     * @param sceneId The scene id
     */
    public fun removeScene(groupId: UShort, sceneId: UByte): com.google.home.automation.Command {
      val cmd = RemoveSceneCommand
      val commandFields: MutableMap<Field, Any> =
        mutableMapOf(
          RemoveSceneCommand.Request.CommandFields.groupId to groupId,
          RemoveSceneCommand.Request.CommandFields.sceneId to sceneId,
        )

      return com.google.home.automation.Command(
        ScenesManagement,
        cmd.requestId.toString(),
        commandFields,
      )
    }

    /**
     * Creates an [StoreSceneCommand] command.
     *
     * @param groupId The group id to which this scene belongs
     * @param sceneId The scene id
     */
    public fun storeScene(groupId: UShort, sceneId: UByte): com.google.home.automation.Command {
      val cmd = StoreSceneCommand
      val commandFields: MutableMap<Field, Any> =
        mutableMapOf(
          StoreSceneCommand.Request.CommandFields.groupId to groupId,
          StoreSceneCommand.Request.CommandFields.sceneId to sceneId,
        )

      return com.google.home.automation.Command(
        ScenesManagement,
        cmd.requestId.toString(),
        commandFields,
      )
    }

    /**
     * Creates an [ViewSceneCommand] command.
     *
     * @param groupId The group id to which this scene belongs
     * @param sceneId The scene id
     */
    public fun viewScene(groupId: UShort, sceneId: UByte): com.google.home.automation.Command {
      val cmd = ViewSceneCommand
      val commandFields: MutableMap<Field, Any> =
        mutableMapOf(
          ViewSceneCommand.Request.CommandFields.groupId to groupId,
          ViewSceneCommand.Request.CommandFields.sceneId to sceneId,
        )

      return com.google.home.automation.Command(
        ScenesManagement,
        cmd.requestId.toString(),
        commandFields,
      )
    }

    /** Returns an expression that selects the [acceptedCommandList] attribute. */
    public val TypedExpression<out ScenesManagement>.acceptedCommandList:
      TypedExpression<List<UInt>>
      /**
       * Each selector passes the matching Attribute entry, so the expression's type must agree
       * with the type that entry lists in toStruct.
       */
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.acceptedCommandList)

    /** Returns an expression that selects the [attributeList] attribute. */
    public val TypedExpression<out ScenesManagement>.attributeList: TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.attributeList)

    /** Returns an expression that selects the [clusterRevision] attribute. */
    public val TypedExpression<out ScenesManagement>.clusterRevision: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.clusterRevision)

    /** Returns an expression that selects the [fabricSceneInfo] attribute. */
    public val TypedExpression<out ScenesManagement>.fabricSceneInfo:
      TypedExpression<List<SceneInfoStruct>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.fabricSceneInfo)

    /** Returns an expression that selects the [featureMap] attribute. */
    public val TypedExpression<out ScenesManagement>.featureMap: TypedExpression<Feature>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.featureMap)

    /** Returns an expression that selects the [generatedCommandList] attribute. */
    public val TypedExpression<out ScenesManagement>.generatedCommandList:
      TypedExpression<List<UInt>>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.generatedCommandList)

    /** Returns an expression that selects the [sceneTableSize] attribute. */
    public val TypedExpression<out ScenesManagement>.sceneTableSize: TypedExpression<UShort>
      @Throws(HomeException::class)
      get() = fieldSelect(this, Attribute.sceneTableSize)
  }
}
