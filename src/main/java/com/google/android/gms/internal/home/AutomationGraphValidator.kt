/*
 * Checks that a serialized AutomationGraph holds only expected fields, walking its protobuf bytes
 * with CodedInputStream. Each check reads the tags left in the current message and accepts a tag
 * only from its own list: a plain field is skipped with skipField, while a length-delimited one
 * may be handed through zzU to a nested check that sees only that field's bytes. Tags may repeat
 * and come in any order; one unlisted tag at any depth makes the whole result false.
 */
@file:JvmName("AutomationGraphValidatorKt")

package com.google.android.gms.internal.home

import com.google.home.matter.serialization.codec.proto.CodedInputStream

// Returns false as soon as the serialized graph holds a field tag that is not expected.
fun zzS(automationGraph: AutomationGraph): Boolean =
  CodedInputStream.newInstance(automationGraph.zzac()).run {
    // zzT yields tags until its reader returns null; all stops at the first false, so an empty
    // graph passes and after a failure the rest of the bytes stay unread.
    zzT()
      .all {
        // Only tag 10 is allowed at the top. A tag is the field number shifted left three bits
        // plus the wire type, so 10 is 1<<3 | 2, a length-delimited field 1. zzU reads that
        // length, makes it the limit for the nested check, then restores the outer limit and
        // returns the check's result.
        it == 10 && zzU(zzot(this))
      }
  }

// Tags of the fields left in the current message.
internal fun CodedInputStream.zzT(): Sequence<Int> =
  generateSequence(NextFieldTagReader(this))

// Runs the check within the bounds of the length-delimited field that follows.
internal fun CodedInputStream.zzU(function: () -> Boolean) =
  pushLimit(readRawVarint32()).run { function().also { popLimit(this) } }

/**
 * Four length-delimited fields, each skipped whole without looking inside; any other tag fails.
 */
@JvmName("isValidTagsV")
internal fun CodedInputStream.zzV() =
  zzT().all {
    when (it) {
      26 -> { skipField(26); true }
      42 -> { skipField(42); true }
      50 -> { skipField(50); true }
      58 -> { skipField(58); true }
      else -> false
    }
  }

/**
 * Tags 10, 42 and 58 are checked inside, while 18, 26, 34 and 50 are skipped unchecked.
 */
@JvmName("isValidTagsW")
internal fun CodedInputStream.zzW() =
  zzT().all {
    when (it) {
      10 -> zzU(zzod(this))
      18 -> { skipField(18); true }
      26 -> { skipField(26); true }
      34 -> { skipField(34); true }
      42 -> zzU(zzoe(this))
      50 -> { skipField(50); true }
      58 -> zzU(zzof(this))
      else -> false
    }
  }

@JvmName("isValidTagsX")
internal fun CodedInputStream.zzX() =
  zzT().all {
    when (it) {
      // Tag 8 has wire type 0, so skipField reads a single varint.
      8 -> { skipField(8); true }
      18 -> zzU(zznl(this))
      26 -> { skipField(26); true }
      else -> false
    }
  }

@JvmName("isValidTagsY")
internal fun CodedInputStream.zzY() =
  zzT().all {
    when (it) {
      10 -> zzU(zznj(this))
      18 -> { skipField(18); true }
      26 -> zzU(zznk(this))
      else -> false
    }
  }

/**
 * Accepts fields 1 to 15, all length-delimited: eleven are checked inside, and tags 10, 58, 66 and
 * 82 are skipped.
 */
@JvmName("isValidTagsZ")
internal fun CodedInputStream.zzZ() =
  zzT().all {
    when (it) {
      10 -> { skipField(10); true }
      18 -> zzU(zznm(this))
      26 -> zzU(zznx(this))
      34 -> zzU(zzoi(this))
      42 -> zzU(zzon(this))
      50 -> zzU(zzoo(this))
      58 -> { skipField(58); true }
      66 -> { skipField(66); true }
      74 -> zzU(zzop(this))
      82 -> { skipField(82); true }
      90 -> zzU(zzoq(this))
      98 -> zzU(zzor(this))
      106 -> zzU(zzos(this))
      114 -> zzU(zznc(this))
      122 -> zzU(zznd(this))
      else -> false
    }
  }

/**
 * A single allowed field; when it repeats, each occurrence is checked on its own.
 */
@JvmName("isValidTagsAa")
internal fun CodedInputStream.zzaa() =
  zzT().all {
    when (it) {
      10 -> zzU(zznb(this))
      else -> false
    }
  }

@JvmName("isValidTagsAb")
internal fun CodedInputStream.zzab() =
  zzT().all {
    when (it) {
      8 -> { skipField(8); true }
      16 -> { skipField(16); true }
      // 25 is 3<<3 | 1, wire type 1, so eight fixed bytes are skipped.
      25 -> { skipField(25); true }
      34 -> { skipField(34); true }
      40 -> { skipField(40); true }
      58 -> { skipField(58); true }
      64 -> { skipField(64); true }
      74 -> zzU(zznp(this))
      82 -> { skipField(82); true }
      88 -> { skipField(88); true }
      96 -> { skipField(96); true }
      // 109 is 13<<3 | 5, wire type 5, so four fixed bytes are skipped.
      109 -> { skipField(109); true }
      114 -> zzU(zznq(this))
      122 -> zzU(zznr(this))
      // 130 is field 16; from here on a tag takes two bytes on the wire, though it still arrives
      // as one int.
      130 -> zzU(zzns(this))
      138 -> zzU(zznt(this))
      146 -> { skipField(146); true }
      152 -> { skipField(152); true }
      162 -> zzU(zznu(this))
      170 -> zzU(zznv(this))
      178 -> { skipField(178); true }
      186 -> { skipField(186); true }
      192 -> { skipField(192); true }
      else -> false
    }
  }

internal fun CodedInputStream.`access$11800`() =
  zzT().all {
    when (it) {
      10 -> { skipField(10); true }
      18 -> zzU(zzob(this))
      else -> false
    }
  }

/**
 * Nothing here is looked into: a length-delimited field and a varint are both skipped.
 */
internal fun CodedInputStream.`access$12200`() =
  zzT().all {
    when (it) {
      10 -> { skipField(10); true }
      16 -> { skipField(16); true }
      else -> false
    }
  }

internal fun CodedInputStream.`access$12300`() =
  zzT().all {
    when (it) {
      10 -> zzU(zzny(this))
      else -> false
    }
  }

internal fun CodedInputStream.`access$12800`() =
  zzT().all {
    when (it) {
      10 -> zzU(zznz(this))
      18 -> zzU(zzoa(this))
      else -> false
    }
  }

internal fun CodedInputStream.`access$13300`() =
  zzT().all {
    when (it) {
      8 -> { skipField(8); true }
      18 -> { skipField(18); true }
      26 -> zzU(zzoc(this))
      else -> false
    }
  }

/**
 * Tag 32 is field 4 as a varint.
 */
internal fun CodedInputStream.`access$14000`() =
  zzT().all {
    when (it) {
      10 -> { skipField(10); true }
      26 -> zzU(zzog(this))
      32 -> { skipField(32); true }
      42 -> { skipField(42); true }
      50 -> zzU(zzoh(this))
      else -> false
    }
  }

internal fun CodedInputStream.`access$15600`() =
  zzT().all {
    when (it) {
      10 -> { skipField(10); true }
      18 -> zzU(zzoj(this))
      26 -> { skipField(26); true }
      32 -> { skipField(32); true }
      42 -> { skipField(42); true }
      else -> false
    }
  }

internal fun CodedInputStream.`access$16400`() =
  zzT().all {
    when (it) {
      10 -> zzU(zzne(this))
      16 -> { skipField(16); true }
      else -> false
    }
  }

internal fun CodedInputStream.`access$16500`() =
  zzT().all {
    when (it) {
      10 -> zzU(zznf(this))
      else -> false
    }
  }

// Only an empty message is accepted.
internal fun CodedInputStream.`access$16600`() =
  zzT().none()

internal fun CodedInputStream.`access$16700`() =
  zzT().all {
    when (it) {
      10 -> zzU(zzok(this))
      18 -> { skipField(18); true }
      26 -> zzU(zzol(this))
      else -> false
    }
  }

// Only an empty message is accepted.
internal fun CodedInputStream.`access$16800`() =
  zzT().none()

internal fun CodedInputStream.`access$16900`() =
  zzT().all {
    when (it) {
      10 -> zzU(zzng(this))
      18 -> zzU(zznh(this))
      26 -> zzU(zzni(this))
      else -> false
    }
  }

internal fun CodedInputStream.`access$18400`() =
  zzT().all {
    when (it) {
      10 -> zzU(zznn(this))
      18 -> { skipField(18); true }
      26 -> zzU(zzno(this))
      32 -> { skipField(32); true }
      42 -> { skipField(42); true }
      50 -> { skipField(50); true }
      else -> false
    }
  }

internal fun CodedInputStream.`access$18700`() =
  zzT().all {
    when (it) {
      8 -> { skipField(8); true }
      18 -> { skipField(18); true }
      else -> false
    }
  }

internal fun CodedInputStream.`access$18800`() =
  zzT().all {
    when (it) {
      10 -> { skipField(10); true }
      18 -> { skipField(18); true }
      24 -> { skipField(24); true }
      else -> false
    }
  }

/**
 * Like zzaa, a message made only of field 1, whose contents are checked.
 */
internal fun CodedInputStream.`access$18900`() =
  zzT().all {
    when (it) {
      10 -> zzU(zznw(this))
      else -> false
    }
  }
