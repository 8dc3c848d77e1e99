/*
 * Builder whose superclass receives the static field zzf of zzauj.
 */
package com.google.android.gms.internal.home;

public final class zzaui extends GeneratedMessageBuilder implements MessageOrBuilder {
 private zzaui() {
  super(null);
  throw null;
 }
 zzaui(byte[] bArr) {
  super(zzauj.zzf);
 }
}
