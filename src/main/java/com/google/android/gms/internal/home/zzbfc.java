package com.google.android.gms.internal.home;

/** Builds a message of one type; zza is the message being built. */
public class zzbfc<MessageType extends zzbfi<MessageType, BuilderType>, BuilderType extends zzbfc<MessageType, BuilderType>>
    extends zzbdj<MessageType, BuilderType> {

  private final zzbfi zzb;
  protected zzbfi zza;

  protected zzbfc(zzbfi defaultInstance) {
    this.zzb = defaultInstance;
    if (defaultInstance != null) {
      this.zza = (zzbfi) defaultInstance.zze(4, null, null);
    }
  }

  /** Copies the message before a change when it was already handed out. */
  protected final void zzB() {
    if (zzc) {
      zzbfi copy = (zzbfi) zzb.zze(4, null, null);
      copy.zzaC(zza);
      zza = copy;
      zzc = false;
    }
  }

  private boolean zzc;

  /** The built message; later changes go to a copy. */
  public final zzbfi zzJ() {
    zza.zzaB();
    zzc = true;
    return zza;
  }

  @Override
  public final zzbgr zzaG() {
    return zzb;
  }

  @Override
  protected final zzbdj zzx(zzbdk message) {
    zzB();
    zza.zzaC((zzbfi) message);
    return this;
  }

  @Override
  public zzbdj clone() {
    zzbfc copy = (zzbfc) zzb.zze(5, null, null);
    copy.zza.zzaC(zza);
    return copy;
  }
}
