/*
 * Defines the Scene cluster: its id, its seven attributes, and the ActivateScene and
 * DeactivateScene commands. The attribute adapter reads and writes a payload wrapped in the
 * cluster id; it treats the reversible and dynamic flags as optional and derives the attribute
 * list from which of them appear. Each command object gets its request id from SceneCommand, built
 * from the cluster id and the command tag, and has a request adapter that wraps its payload in
 * that id. SceneImpl passes these pieces to sendCommand.
 */
package com.google.home.google

import com.google.home.ClusterStruct
import com.google.home.CommandDescriptor
import com.google.home.Descriptor
import com.google.home.Field
import com.google.home.NoOpDescriptor
import com.google.home.StructDescriptor
import com.google.home.Type
import com.google.home.google.Scene.Attribute
import com.google.home.matter.serialization.ClusterId
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.ScopedCommandId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.unwrapPayload
import com.google.home.matter.serialization.wrapPayload
import com.google.home.toDescriptorMap

/** Cluster definition, attribute serialization and commands of the Scene cluster. */
public object SceneTrait {
  public val id: ClusterId = ClusterId(0x6006FC40u, "Scene")

  public interface Attributes : ClusterStruct {
    override val descriptor: StructDescriptor
      get() = Attribute.structDescriptor

    public val sceneReversible: Boolean?
    public val sceneDynamic: Boolean?
    public val generatedCommandList: List<UInt>
    public val acceptedCommandList: List<UInt>
    public val attributeList: List<UInt>
    public val featureMap: UInt
    public val clusterRevision: UShort

    // Dispatches on the tags held by the Scene.Attribute entries. An unknown tag gives null.
    override fun getFieldValueById(tagId: UInt): Any? =
      when (tagId) {
        Attribute.sceneReversible.tag -> sceneReversible
        Attribute.sceneDynamic.tag -> sceneDynamic
        Attribute.generatedCommandList.tag -> generatedCommandList
        Attribute.acceptedCommandList.tag -> acceptedCommandList
        Attribute.attributeList.tag -> attributeList
        Attribute.featureMap.tag -> featureMap
        Attribute.clusterRevision.tag -> clusterRevision
        else -> null
      }

    /** Reads and writes [Attributes]; the optional attributes are listed only when present. */
    public companion object Adapter : StructAdapter<Attributes> {
      /**
       * An optional flag counts as supported whenever its tag is present, even if its value is
       * null. The five fixed tags are always listed: 65528 through 65533 are 0xFFF8 through
       * 0xFFFD, skipping 65530. For example, a payload carrying only tag 1 yields a null
       * sceneReversible, sceneDynamic as read, and attributeList [1, 65528, 65529, 65531, 65532,
       * 65533].
       */
      override fun read(reader: ClusterPayloadReader): Attributes {
        reader.unwrapPayload(id)
        val struct = reader.readPayload()
        val supported = mutableListOf<UInt>()
        val sceneReversible = struct.boolean.getOptionalNullable(0u, "SceneReversible")
        if (sceneReversible.isPresent) supported.add(0u)
        val sceneDynamic = struct.boolean.getOptionalNullable(1u, "SceneDynamic")
        if (sceneDynamic.isPresent) supported.add(1u)
        supported.addAll(listOf(65528u, 65529u, 65531u, 65532u, 65533u))
        return AttributesImpl(
          sceneReversible.orNull,
          sceneDynamic.orNull,
          struct.uint.getList(65528u, "GeneratedCommandList"),
          struct.uint.getList(65529u, "AcceptedCommandList"),
          supported,
          struct.uint.get(65532u, "FeatureMap"),
          struct.ushort.get(65533u, "ClusterRevision"),
        )
      }

      override fun write(writer: ClusterPayloadWriter, value: Attributes) {
        writer.wrapPayload(id)
        // Without strict validation, both optional flags are written every time, null included.
        // With strict validation, a flag is written only when its tag is in attributeList, so an
        // attribute list without 0 leaves out sceneReversible.
        if (!writer.strictOperationValidation || value.attributeList.contains(0u)) {
          writer.boolean.write(0u, value.sceneReversible)
        }
        if (!writer.strictOperationValidation || value.attributeList.contains(1u)) {
          writer.boolean.write(1u, value.sceneDynamic)
        }
        writer.uint.writeList(65528u, value.generatedCommandList)
        writer.uint.writeList(65529u, value.acceptedCommandList)
        // The attribute list is written as given. read() never reads tag 65531 and rebuilds the
        // list instead, so a round trip keeps only the tags that read() can derive.
        writer.uint.writeList(65531u, value.attributeList)
        writer.uint.write(65532u, value.featureMap)
        writer.ushort.write(65533u, value.clusterRevision)
      }
    }
  }

  public data class AttributesImpl(
    override val sceneReversible: Boolean? = null,
    override val sceneDynamic: Boolean? = null,
    override val generatedCommandList: List<UInt> = emptyList(),
    override val acceptedCommandList: List<UInt> = emptyList(),
    override val attributeList: List<UInt> = listOf(65528u, 65529u, 65531u, 65532u, 65533u),
    override val featureMap: UInt = 0u,
    override val clusterRevision: UShort = 0u,
  ) : Attributes

  /** A request field of a Scene command. */
  public enum class RequestField(
    override val fieldName: String,
    override val tag: UInt,
    override val typeName: String,
    override val typeEnum: Type,
    override val isList: Boolean = false,
    override val descriptor: Descriptor = NoOpDescriptor,
  ) : Field {
    dynamic("dynamic", 0u, "Boolean", Type.Boolean),
  }

  /** The shared parts of the Scene commands: ids and request fields. */
  public abstract class SceneCommand(commandTag: UInt, override val commandName: String) :
    CommandDescriptor {
    /**
     * The request id pairs the cluster id with the command tag, and commandId is its string form.
     * Neither Scene command declares a response, so responseId is null and responseFields is
     * empty.
     */
    override val requestId: ScopedCommandId = ScopedCommandId(id, commandTag)
    override val responseId: ScopedCommandId? = null
    override val commandId: String
      get() = requestId.toString()
    override val responseFields: Map<UInt, Field> = emptyMap()

    /**
     * Both lookups read the subclass's fields map at call time. DeactivateScene declares no
     * fields, so its lookups give null.
     */
    override fun getCommandRequestFieldById(tagId: UInt): Field? = fields[tagId]

    override fun getCommandRequestFieldByName(name: String): Field? =
      fields.values.firstOrNull { it.fieldName == name }
  }

  /** Activates the scene; [Request.dynamic] asks for its dynamic form. */
  public object ActivateSceneCommand : SceneCommand(0x00u, "ActivateScene") {
    override val fields: Map<UInt, Field> = listOf(RequestField.dynamic).toDescriptorMap()

    public data class Request(public val dynamic: Boolean) {
      public object CommandFields {
        public val dynamic: Field = RequestField.dynamic
      }

      public companion object Adapter : StructAdapter<Request> {
        /**
         * Expects the payload to be wrapped in this command's request id, and reads the flag at
         * tag 0 as a required field, which is the tag write() uses.
         */
        override fun read(reader: ClusterPayloadReader): Request {
          reader.unwrapPayload(requestId)
          return Request(reader.readPayload().boolean.get(0u, "dynamic"))
        }

        override fun write(writer: ClusterPayloadWriter, value: Request) {
          writer.wrapPayload(requestId)
          writer.boolean.write(0u, value.dynamic)
        }
      }
    }
  }

  /** Deactivates the scene. */
  public object DeactivateSceneCommand : SceneCommand(0x01u, "DeactivateScene") {
    override val fields: Map<UInt, Field> = emptyMap()

    public class Request {
      public companion object Adapter : StructAdapter<Request> {
        /**
         * Only checks the request id wrapper. The request has no fields, so write() emits the
         * wrapper alone.
         */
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

/** The commands of the Scene trait. */
public interface SceneCommands {
  /** Activates the scene, in its dynamic form if [dynamic]. */
  public suspend fun activateScene(dynamic: Boolean)

  /** Deactivates the scene. */
  public suspend fun deactivateScene()
}

/** The Scene trait of [traitProvider], or null. */
internal fun SceneTraitGetter(traitProvider: com.google.home.TraitProvider): Scene? =
  traitProvider.trait(Scene)
