/*
 * Builder for zzauf, its superclass seeded with zzauf's shared instance zze.
 */
package com.google.android.gms.internal.home;

public final class zzaue extends GeneratedMessageBuilder implements MessageOrBuilder {
 private zzaue() {
  super(null);
  throw null;
 }
 zzaue(byte[] bArr) {
  super(zzauf.zze);
 }
}
