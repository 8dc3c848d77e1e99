package com.google.android.gms.internal.home;

/** Builds a message of one type; zza is the message being built. */
public class GeneratedMessageBuilder<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>>
    extends AbstractProtoMessageBuilder<MessageType, BuilderType> {

  private final GeneratedMessage zzb;
  protected GeneratedMessage zza;

  protected GeneratedMessageBuilder(GeneratedMessage defaultInstance) {
    this.zzb = defaultInstance;
    if (defaultInstance != null) {
      this.zza = (GeneratedMessage) defaultInstance.zze(4, null, null);
    }
  }

  /** Copies the message before a change when it was already handed out. */
  protected final void zzB() {
    if (zzc) {
      GeneratedMessage copy = (GeneratedMessage) zzb.zze(4, null, null);
      copy.zzaC(zza);
      zza = copy;
      zzc = false;
    }
  }

  private boolean zzc;

  /** The built message; later changes go to a copy. */
  public final GeneratedMessage zzJ() {
    zza.zzaB();
    zzc = true;
    return zza;
  }

  @Override
  public final ProtoMessage zzaG() {
    return zzb;
  }

  @Override
  protected final AbstractProtoMessageBuilder zzx(AbstractProtoMessage message) {
    zzB();
    zza.zzaC((GeneratedMessage) message);
    return this;
  }

  @Override
  public AbstractProtoMessageBuilder clone() {
    GeneratedMessageBuilder copy = (GeneratedMessageBuilder) zzb.zze(5, null, null);
    copy.zza.zzaC(zza);
    return copy;
  }
}
