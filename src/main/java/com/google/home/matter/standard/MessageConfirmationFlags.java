/*
 * Message confirmation flag bits 1, 2, 4 and 8; each occupies its own bit, so a set is their OR,
 * e.g. ReceivedConfirmation with ProtectedMessages is 1 | 8 = 9.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MessageConfirmationFlags implements ClusterBitmapFlag {
  ReceivedConfirmation(1),
  ConfirmationResponse(2),
  ConfirmationReply(4),
  ProtectedMessages(8);

  private static final EnumEntries entries;

  private final long value;

  public static EnumEntries getEntries() {
      return MessageConfirmationFlags.entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
      return this.value;
  }

  static {
      // Entries are captured once, in declaration order, when the enum class loads.
      entries = EnumEntriesKt.enumEntries(MessageConfirmationFlags.values());
  }

  private MessageConfirmationFlags(long value) {
      this.value = value;
  }
}
