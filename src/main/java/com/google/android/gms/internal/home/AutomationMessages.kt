package com.google.android.gms.internal.home

import com.google.home.HomeException
import com.google.home.automation.FeedbackType
import com.google.home.automation.SuggestionSource
import com.google.home.automation.SuggestionType
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException

/**
 * A request or response of the automation traits. A message keeps its fields by name and is
 * written as them ([AutomationWire]); it is its own builder: the setters change it and [build]
 * hands it back.
 */
abstract class AutomationMessage<M : AutomationMessage<M>> {
  internal val fields = LinkedHashMap<String, Any?>()

  @Suppress("UNCHECKED_CAST")
  protected fun <T> field(name: String, default: T): T = (fields[name] ?: default) as T

  @Suppress("UNCHECKED_CAST")
  internal fun set(name: String, value: Any?): M = (this as M).also { fields[name] = value }

  @Suppress("UNCHECKED_CAST")
  fun build(): M = this as M

  fun toByteArray(): ByteArray = AutomationWire.write(this)
}

/** Writes a message's fields as name, value kind and value; nested messages with their class. */
internal object AutomationWire {
  fun write(message: AutomationMessage<*>): ByteArray {
    val bytes = ByteArrayOutputStream()
    DataOutputStream(bytes).use { writeFields(it, message) }
    return bytes.toByteArray()
  }

  @Throws(HomeException::class)
  fun <M : AutomationMessage<M>> read(bytes: ByteArray, message: M): M =
    try {
      DataInputStream(ByteArrayInputStream(bytes)).use { readFields(it, message) }.let { message }
    } catch (e: Exception) {
      throw HomeException.invalidArgument("Malformed ${message.javaClass.simpleName}", e)
    }

  private fun writeFields(out: DataOutputStream, message: AutomationMessage<*>) {
    out.writeInt(message.fields.size)
    for ((name, value) in message.fields) {
      out.writeUTF(name)
      writeValue(out, value)
    }
  }

  private fun readFields(input: DataInputStream, message: AutomationMessage<*>): AutomationMessage<*> {
    repeat(input.readInt()) { message.fields[input.readUTF()] = readValue(input) }
    return message
  }

  private fun writeValue(out: DataOutputStream, value: Any?) {
    when (value) {
      null -> out.writeByte(0)
      is Boolean -> out.apply { writeByte(1) }.writeBoolean(value)
      is Int -> out.apply { writeByte(2) }.writeInt(value)
      is Long -> out.apply { writeByte(3) }.writeLong(value)
      is ULong -> out.apply { writeByte(4) }.writeLong(value.toLong())
      is Double -> out.apply { writeByte(5) }.writeDouble(value)
      is String -> out.apply { writeByte(6) }.writeUTF(value)
      is ByteArray -> out.apply { writeByte(7) }.apply { writeInt(value.size) }.write(value)
      is List<*> -> {
        out.writeByte(8)
        out.writeInt(value.size)
        value.forEach { writeValue(out, it) }
      }
      is Map<*, *> -> {
        out.writeByte(9)
        out.writeInt(value.size)
        value.forEach { (k, v) -> writeValue(out, k).also { writeValue(out, v) } }
      }
      is AutomationMessage<*> -> out.apply { writeByte(10) }.apply { writeUTF(value.javaClass.name) }.let { writeFields(it, value) }
      else -> throw IOException("Cannot write ${value.javaClass.name}")
    }
  }

  private fun readValue(input: DataInputStream): Any? =
    when (input.readByte().toInt()) {
      0 -> null
      1 -> input.readBoolean()
      2 -> input.readInt()
      3 -> input.readLong()
      4 -> input.readLong().toULong()
      5 -> input.readDouble()
      6 -> input.readUTF()
      7 -> ByteArray(input.readInt()).also { input.readFully(it) }
      8 -> List(input.readInt()) { readValue(input) }
      9 -> LinkedHashMap<Any?, Any?>().apply { repeat(input.readInt()) { put(readValue(input), readValue(input)) } }
      10 -> {
        // Only message classes are made from the bytes.
        val type = Class.forName(input.readUTF(), false, javaClass.classLoader)
        if (!AutomationMessage::class.java.isAssignableFrom(type)) throw IOException("Not a message: ${type.name}")
        readFields(input, type.getDeclaredConstructor().newInstance() as AutomationMessage<*>)
      }
      else -> throw IOException("Unknown value kind")
    }
}

/**
 * An automation graph's node: its kind ("sequential", "select", "manualStarter", "action",
 * "delay"), id and child nodes; an action's entity, device type, trait, command and arguments (tag
 * to value); a delay's duration.
 */
class GraphNode : AutomationMessage<GraphNode>() {
  val kind: String get() = field("kind", "")
  val nodeId: String get() = field("nodeId", "")
  val nodes: List<GraphNode> get() = field("nodes", emptyList())
  val entity: String get() = field("entity", "")
  val type: String? get() = field("type", null)
  val trait: String get() = field("trait", "")
  val command: String get() = field("command", "")
  val args: Map<Long, Any?> get() = field("args", emptyMap())
  val durationMs: Long get() = field("durationMs", 0L)
}

/**
 * An automation as the create and update requests carry it and its entity trait holds it: name,
 * description, graph, active state, host, path, client metadata, execution limit, and the ids the
 * service gives it.
 */
class AutomationEntity : AutomationMessage<AutomationEntity>() {
  fun setKey(name: String) = set("name", name)
  fun setName(name: String) = set("name", name)
  fun setValue(description: String) = set("description", description)
  fun setDescription(description: String) = set("description", description)
  fun setAutomationGraph(graph: GraphNode) = set("graph", graph)
  fun setActive(active: Boolean) = set("active", active)
  fun setHost(host: String) = set("host", host)
  fun setPath(path: String) = set("path", path)
  fun putAllClientMetadata(metadata: Map<String, String>) = set("clientMetadata", getClientMetadata() + metadata)
  fun setMode(maxExecutionCount: Int) = set("maxExecutionCount", maxExecutionCount)
  fun setMaxExecutionCount(maxExecutionCount: Int) = set("maxExecutionCount", maxExecutionCount)
  fun setAutomationSourceMetadata(metadata: AutomationSourceMetadata) = set("sourceMetadata", metadata.zzac())

  fun getName(): String = field("name", "")
  fun getDescription(): String = field("description", "")
  fun getAutomationGraph(): GraphNode? = field("graph", null)
  fun getActive(): Boolean = field("active", false)
  fun getPath(): String? = field("path", null)
  fun getClientMetadata(): Map<String, String> = field("clientMetadata", emptyMap())
  fun getMaxExecutionCount(): Int? = field("maxExecutionCount", null)
  fun getAutomationId(): String = field("automationId", "")
  fun getStructureObjectId(): String = field("structureId", "")

  companion object {
    fun newBuilder() = AutomationEntity()

    fun parseFrom(bytes: ByteArray) = AutomationWire.read(bytes, AutomationEntity())
  }
}

typealias ConfigEntry = AutomationEntity

typealias UpdateAutomationRequest = AutomationEntity

typealias FeedbackRequest = AutomationEntity

/** The response to a create or update: the automation's entity as the service keeps it. */
class ItemContainer : AutomationMessage<ItemContainer>() {
  fun getAutomationEntityTrait(): AutomationEntity = field("entity", AutomationEntity())

  fun setAutomationEntityTrait(entity: AutomationEntity) = set("entity", entity)

  companion object {
    fun parseFrom(bytes: ByteArray) = AutomationWire.read(bytes, ItemContainer())
  }
}

typealias ItemWrapper = ItemContainer

/** A request without fields. */
class EmptyMessage : AutomationMessage<EmptyMessage>() {
  companion object {
    fun newBuilder() = EmptyMessage()
  }
}

typealias EmptyResponse = EmptyMessage

typealias DummyMessage = EmptyMessage

typealias StopAutomationRequest = EmptyMessage

/** The candidate discovery request: the structure and whether consent metadata is wanted. */
class ClientInfo : AutomationMessage<ClientInfo>() {
  fun setName(structureId: String) = set("structureId", structureId)

  fun setAppInfo(flag: BooleanMessage) = set("appInfo", flag)

  companion object {
    fun newBuilder() = ClientInfo()
  }
}

class BooleanMessage : AutomationMessage<BooleanMessage>() {
  fun setFlag(flag: Boolean) = set("flag", flag)

  companion object {
    fun newBuilder() = BooleanMessage()
  }
}

/** The suggestions request: the label they are listed under. */
class SuggestionList : AutomationMessage<SuggestionList>() {
  fun setLabel(label: String) = set("label", label)

  companion object {
    fun newBuilder() = SuggestionList()
  }
}

class SuggestionListResponse : AutomationMessage<SuggestionListResponse>() {
  fun getSuggestionsList(): List<SuggestionEntry> = field("suggestions", emptyList())

  companion object {
    fun parseFrom(bytes: ByteArray) = AutomationWire.read(bytes, SuggestionListResponse())
  }
}

/** A suggested automation: its id, what is known about it, and the automation. */
class SuggestionEntry : AutomationMessage<SuggestionEntry>() {
  val suggestionId: String get() = field("id", "")
  val suggestionMetadata: SuggestionDetails get() = field("metadata", SuggestionDetails())
  val suggestionInstance: AutomationEntity get() = field("automation", AutomationEntity())
}

/** Kinds are kept by name; a name this client doesn't know reads as the enum's catch-all. */
class SuggestionDetails : AutomationMessage<SuggestionDetails>() {
  val rank: Int get() = field("rank", 0)
  val typeList: List<SuggestionTypeProto>
    get() = field("types", emptyList<String>()).map { n -> SuggestionType.entries.firstOrNull { it.name == n } ?: SuggestionType.OTHER }
  val source: SuggestionSourceProto
    get() = SuggestionSource.entries.firstOrNull { it.name == fields["source"] } ?: SuggestionSource.UNSPECIFIED
  val name: String get() = field("name", "")
  val description: String get() = field("description", "")
  val displayInfo: DisplayInfo get() = field("displayInfo", DisplayInfo())
  val icon: SuggestionIcon get() = field("icon", SuggestionIcon())

  fun hasSubtitle(): Boolean = fields["subtitle"] != null
}

class DisplayInfo : AutomationMessage<DisplayInfo>() {
  val text: String get() = field("text", "")

  fun hasText(): Boolean = fields["text"] != null
}

class SuggestionIcon : AutomationMessage<SuggestionIcon>() {
  val feedbackType: FeedbackTypeProto
    get() = FeedbackType.entries.firstOrNull { it.name == fields["feedbackType"] } ?: FeedbackType.UNSPECIFIED
}

typealias SuggestionTypeProto = SuggestionType

typealias SuggestionSourceProto = SuggestionSource

typealias FeedbackTypeProto = FeedbackType

/** The nodes to validate. */
class ValidateNodesMessage : AutomationMessage<ValidateNodesMessage>() {
  val nodes: List<GraphNode> get() = field("nodes", emptyList())

  fun addAllItems(nodes: List<GraphNode>) = set("nodes", this.nodes + nodes)

  companion object {
    fun newBuilder() = ValidateNodesMessage()

    fun parseFrom(bytes: ByteArray) = AutomationWire.read(bytes, ValidateNodesMessage())
  }
}

/** The validation results: the node each issue is about, its severity and description. */
class MessageList : AutomationMessage<MessageList>() {
  fun getValidationResultsList(): List<ValidationResult> = field("results", emptyList())

  companion object {
    fun parseFrom(bytes: ByteArray) = AutomationWire.read(bytes, MessageList())
  }
}

class ValidationResult : AutomationMessage<ValidationResult>() {
  val nodeId: String get() = field("nodeId", "")
  val severity: String get() = field("severity", "")
  val description: String get() = field("description", "")
}
