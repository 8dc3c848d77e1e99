package com.google.android.gms.internal.home;

public final class zzats extends GeneratedMessageBuilder implements MessageOrBuilder {
 private zzats() {
  super(null);
  throw null;
 }
 zzats(byte[] bArr) {
  super(zzatt.zzm);
 }
}
