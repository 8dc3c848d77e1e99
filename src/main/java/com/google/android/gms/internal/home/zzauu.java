package com.google.android.gms.internal.home;

public final class zzauu extends GeneratedMessage implements MessageOrBuilder {
  private int zzb = 0;

  private Object zze;

  private zzauu() {
  }

  public final zzaut zza() {
    if (zzb == 1) {
      zzaut primitiveType = null;
      switch ((Integer) zze) {
        case 0:
          primitiveType = zzaut.PT_UNSPECIFIED;
          break;
        case 1:
          primitiveType = zzaut.PT_INT;
          break;
        case 2:
          primitiveType = zzaut.PT_UINT;
          break;
        case 3:
          primitiveType = zzaut.PT_DOUBLE;
          break;
        case 4:
          primitiveType = zzaut.PT_STRING;
          break;
        case 5:
          primitiveType = zzaut.PT_BOOL;
          break;
        case 6:
          primitiveType = zzaut.PT_BYTES;
          break;
      }
      return primitiveType == null ? zzaut.UNRECOGNIZED : primitiveType;
    }
    return zzaut.PT_UNSPECIFIED;
  }

  public final zzaus zzb() {
    if (zzb == 8) {
      zzaus dataType = null;
      switch ((Integer) zze) {
        case 0:
          dataType = zzaus.DT_UNSPECIFIED;
          break;
        case 1:
          dataType = zzaus.DT_ENTITY_TYPE;
          break;
      }
      return dataType == null ? zzaus.UNRECOGNIZED : dataType;
    }
    return zzaus.DT_UNSPECIFIED;
  }

  public final String zzc() {
    if (zzb == 2) {
      return (String) zze;
    }
    return "";
  }

  public final String zzd() {
    if (zzb == 3) {
      return (String) zze;
    }
    return "";
  }

  public final zzanv zzf() {
    if (zzb == 4) {
      return (zzanv) zze;
    }
    return zzanv.zzb();
  }

  public final String zzi() {
    if (zzb == 5) {
      return (String) zze;
    }
    return "";
  }

  public final zzaoh zzg() {
    if (zzb == 6) {
      return (zzaoh) zze;
    }
    return zzaoh.zzc();
  }

  public final String zzh() {
    if (zzb == 7) {
      return (String) zze;
    }
    return "";
  }

  public static zzauu zzj() {
    return zzf;
  }

  public final int zzl() {
    switch (zzb) {
      case 1:
        return 1;
      case 8:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      case 6:
        return 6;
      case 7:
        return 7;
      case 5:
        return 8;
      case 0:
        return 9;
      default:
        return 0;
    }
  }

  static final zzauu zzf;
  static {
    zzauu defaultInstance = new zzauu();
    zzf = defaultInstance;
    GeneratedMessage.zzap(zzauu.class, zzf);
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
            "", "", zzanv.class, zzaoh.class
        };
        return zzaq(zzf, "", objects);
      case 3:
        return new zzauu();
      case 4:
        return new zzaur(null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
