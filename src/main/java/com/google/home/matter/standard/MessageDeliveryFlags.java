/*
 * Message delivery flag bits 1 through 16, one bit apiece, so flags combine by OR:
 * ConfirmationRequired with ReplyMessage gives 1 | 4 = 5, and every flag set gives 31.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MessageDeliveryFlags implements ClusterBitmapFlag {
  ConfirmationRequired(1),
  ResponseRequired(2),
  ReplyMessage(4),
  MessageConfirmed(8),
  MessageProtected(16);

  private static final EnumEntries entries;

  private final long value;

  public static EnumEntries getEntries() {
      return MessageDeliveryFlags.entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
      return this.value;
  }

  static {
      // The entries list is built once at class load in declaration order.
      entries = EnumEntriesKt.enumEntries(MessageDeliveryFlags.values());
  }

  private MessageDeliveryFlags(long value) {
      this.value = value;
  }
}
