/*
 * Exercises the cluster payload codec with a test cluster. OuterAdapter writes an enum, a bitmap,
 * a nested struct, a list of structs, a signed int and two optional strings, and they are read
 * back. The writer wraps its fields in a scope for CLUSTER, and the reader must unwrap the same
 * scope before reading fields, or it throws. Other cases cover the Base64 text form, unknown enum
 * numbers, required fields under strict and lenient parsing, and values of another type.
 * GlobalParserOptions.lenient is global state, so every test resets it afterwards.
 */
package com.google.home.matter.serialization

import com.google.home.matter.serialization.codec.proto.ProtoClusterReader
import com.google.home.matter.serialization.codec.proto.ProtoClusterWriter
import com.google.home.matter.serialization.codec.proto.ProtoPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ClusterPayloadTest {
  enum class Mode(override val value: ULong) : ClusterEnum {
    Off(0u),
    Heat(4u),
    /**
     * Any number no other constant carries, such as 99 below, reads as this constant.
     */
    UnknownValue(ULong.MAX_VALUE);

    /**
     * traitId and typeName tie the enum to the test cluster.
     */
    override val traitId = CLUSTER.traitId
    override val typeName = "Mode"
  }

  data class Flags(val a: Boolean, val c: Boolean)

  object FlagsAdapter : BitmapAdapter<Flags> {
    /**
     * a is kept at position 1 and c at position 4, and toRuntime reads the same two positions, so
     * a Flags value round-trips.
     */
    override fun toRaw(value: Flags) = MutableBitmap().apply { set(1u, value.a); set(4u, value.c) }

    override fun toRuntime(value: Bitmap) = Flags(value[1u], value[4u])
  }

  data class Inner(val level: UByte, val name: String)

  object InnerAdapter : StructAdapter<Inner> {
    override fun read(reader: ClusterPayloadReader): Inner {
      val p = reader.readPayload()
      // Both fields are required. A missing one throws RequiredFieldException unless parsing is
      // lenient.
      return Inner(p.ubyte[0u, "Level"], p.string[1u, "Name"])
    }

    override fun write(writer: ClusterPayloadWriter, value: Inner) {
      writer.ubyte.write(0u, value.level)
      writer.string.write(1u, value.name)
    }
  }

  data class Outer(
    val mode: Mode,
    val flags: Flags,
    val inner: Inner,
    val items: List<Inner>,
    val offset: Int,
    val label: OptionalValue<String?>,
    val note: OptionalValue<String?>,
  )

  object OuterAdapter : StructAdapter<Outer> {
    /**
     * EnumAdapter gets every Mode, UnknownValue included, to map numbers back to constants.
     */
    val mode = EnumAdapter(Mode.values())

    override fun read(reader: ClusterPayloadReader): Outer {
      // Read mirrors write: the scope is unwrapped first, then the fields are read.
      unwrapPayload(reader, CLUSTER)
      // The map tells the reader that tags 2 and 3 hold Inner structs, so it can decode them while
      // reading the payload.
      val p = reader.readPayload(mapOf(2u to InnerAdapter, 3u to InnerAdapter))
      return Outer(
        p.enum(mode)[0u, "Mode"],
        p.bitmap(FlagsAdapter)[1u, "Flags"],
        p.struct(InnerAdapter) { Inner(0u, "") }[2u, "Inner"],
        p.struct(InnerAdapter) { Inner(0u, "") }.getList(3u, "Items"),
        p.int[4u, "Offset"],
        p.string.getOptionalNullable(5u, "Label"),
        p.string.getOptionalNullable(6u, "Note"),
      )
    }

    override fun write(writer: ClusterPayloadWriter, value: Outer) {
      // The scope goes first, and readers must unwrap it with the same ClusterId.
      wrapPayload(writer, CLUSTER)
      writer.enum(mode).write(0u, value.mode)
      writer.bitmap(FlagsAdapter).write(1u, value.flags)
      writer.struct(InnerAdapter).write(2u, value.inner)
      writer.struct(InnerAdapter).writeList(3u, value.items)
      writer.int.write(4u, value.offset)
      // label and note are OptionalValue, so the writer has to keep an absent value apart from a
      // present null. The first test checks that both read back that way.
      writer.string.write(5u, value.label)
      writer.string.write(6u, value.note)
    }
  }

  /**
   * Writes with the block and returns a reader already set to the resulting payload.
   */
  private fun written(block: (ProtoClusterWriter) -> Unit): ProtoClusterReader {
    val writer = ProtoClusterWriter()
    block(writer)
    return ProtoClusterReader().apply { init(writer.payload) }
  }

  @After
  fun strict() {
    // lenient is a global switch. Resetting it after each test keeps one test's lenient mode from
    // affecting the next.
    GlobalParserOptions.lenient = false
  }

  @Test
  fun structEnumBitmapAndOptionalValuesReadBackAsWritten() {
    val value =
      Outer(
        Mode.Heat,
        Flags(a = true, c = false),
        Inner(7u, "in"),
        listOf(Inner(1u, "x"), Inner(2u, "y")),
        -5,
        OptionalValue.ofNullable(null),
        OptionalValue.absent(),
      )
    val reader = written { OuterAdapter.write(it, value) }

    // The reader was never unwrapped here, because OuterAdapter.read does that itself.
    val read = reader.read(OuterAdapter)

    assertEquals(value, read)
    // An explicit null stays present; an absent value stays absent.
    assertTrue(read.label.isPresent)
    assertNull(read.label.value)
    assertFalse(read.note.isPresent)
  }

  @Test
  fun payloadSurvivesItsBase64Form() {
    val writer = ProtoClusterWriter()
    OuterAdapter.write(writer, Outer(Mode.Off, Flags(false, true), Inner(0u, ""), emptyList(), 3, OptionalValue.present("l"), OptionalValue.absent()))
    // writer.toString() gives Base64 text of the payload. Decoding it and wrapping it in
    // ProtoPayload must give a readable payload again.
    val reader = ProtoClusterReader().apply { init(ProtoPayload(java.util.Base64.getDecoder().decode(writer.toString()))) }

    assertEquals(Flags(false, true), reader.read(OuterAdapter).flags)
  }

  @Test
  fun unknownEnumNumberReadsAsUnknownValue() {
    // Writes 99 as a raw ulong under tag 0, and no Mode constant carries that number.
    val reader = written { it.wrapPayload(CLUSTER); it.ulong.write(0u, 99u) }
    // unwrapPayload has to run before readPayload, because the writer wrapped the fields.
    reader.unwrapPayload(CLUSTER)

    assertEquals(Mode.UnknownValue, reader.readPayload().enum(OuterAdapter.mode)[0u, "Mode"])
  }

  @Test
  fun payloadWrappedInAnotherScopeIsRejected() {
    val reader = written { OuterAdapter.write(it, sample()) }

    assertThrows(IllegalArgumentException::class.java) {
      // The payload was wrapped for CLUSTER alone. A ScopedCommandId on the same cluster is a
      // different scope and must not unwrap it.
      reader.unwrapPayload(ScopedCommandId(CLUSTER, 1u))
    }
  }

  @Test
  fun missingOrNullRequiredFieldThrowsUnlessLenient() {
    // Tag 1 is written as an explicit null, and tag 0 is not written at all.
    val reader = written { it.ushort.write(1u, null) }
    val payload = reader.readPayload()

    assertThrows(RequiredFieldException::class.java) { payload.ushort[0u, "Missing"] }
    assertThrows(RequiredFieldException::class.java) { payload.ushort[1u, "Null"] }
    // getOptional rejects a present null as well, not only a missing value.
    assertThrows(RequiredFieldException::class.java) { payload.ushort.getOptional(1u, "Null") }

    // This change is undone by strict() after the test.
    GlobalParserOptions.lenient = true
    // Under lenient parsing, a missing UShort reads as 0 instead of throwing.
    assertEquals(0.toUShort(), payload.ushort[0u, "Missing"])
  }

  @Test
  fun structFieldReadsThroughAReaderWithoutDefault() {
    val reader = written { it.struct(InnerAdapter).write(0u, Inner(3u, "in")) }

    // field<Inner>() uses the adapter registered for tag 0 in the map given to readPayload.
    assertEquals(Inner(3u, "in"), reader.readPayload(mapOf(0u to InnerAdapter)).field<Inner>()[0u, "Inner"])
  }

  @Test
  fun valueOfAnotherTypeReadsAsAbsent() {
    val payload = written { it.string.write(0u, "text") }.readPayload()

    // A string under tag 0, read as a uint, counts as absent, not as an error or a null.
    assertFalse(payload.uint.getOptionalNullable(0u, "Number").isPresent)
  }

  private fun sample() =
    Outer(Mode.Off, Flags(false, false), Inner(0u, ""), emptyList(), 0, OptionalValue.absent(), OptionalValue.absent())

  companion object {
    // Every adapter and test in this class shares this one cluster id.
    val CLUSTER = ClusterId(0x0201u, "Test")
  }
}
