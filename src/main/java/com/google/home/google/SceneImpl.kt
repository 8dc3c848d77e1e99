/*
 * Backs the Scene interface with an attribute snapshot and sends the trait's two commands through
 * the Matter client. Each command is sent as its request id, a request object and that request's
 * adapter. supports() checks attribute tags against attributeList and command tags against
 * acceptedCommandList.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [Scene] trait: its attributes, and commands sent through [client]. */
public class SceneImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SceneTrait.Attributes,
) : MatterTraitImpl(metadata, client), Scene, SceneTrait.Attributes by attributes {

  /**
   * Suspends until sendCommand returns. The dynamic flag is the request's only field and is
   * written at tag 0.
   */
  override suspend fun activateScene(dynamic: Boolean) {
    sendCommand(
      SceneTrait.ActivateSceneCommand.requestId,
      SceneTrait.ActivateSceneCommand.Request(dynamic),
      SceneTrait.ActivateSceneCommand.Request.Adapter,
    )
  }

  override suspend fun deactivateScene() {
    sendCommand(
      SceneTrait.DeactivateSceneCommand.requestId,
      SceneTrait.DeactivateSceneCommand.Request(),
      SceneTrait.DeactivateSceneCommand.Request.Adapter,
    )
  }

  override fun supports(attribute: Scene.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun supports(command: Scene.Command): Boolean = attributes.acceptedCommandList.contains(command.tag)

  override fun equals(other: Any?): Boolean =
    other is SceneImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
