/*
 * Describes a value type as exactly one of several alternatives, kept in the single slot zze, with
 * zzb saying which one is set. Cases 1 and 8 hold an enum number as an Integer, cases 2, 3, 5 and
 * 7 hold a string, case 4 a ListTypeProto and case 6 a MapTypeProto. Each getter returns its value
 * only when zzb matches, and a default otherwise. zzl converts the case number into a separate
 * numbering for callers.
 */
package com.google.android.gms.internal.home;

public final class TypeDescriptorProto extends GeneratedMessage implements MessageOrBuilder {
  private int zzb = 0;

  private Object zze;

  private TypeDescriptorProto() {
  }

  public final PrimitiveTypeCode zza() {
    if (zzb == 1) {
      PrimitiveTypeCode primitiveType = null;
      // The Integer is unboxed here; a number from 0 to 6 picks its constant, and anything else,
      // such as 9, falls through to UNRECOGNIZED.
      switch ((Integer) zze) {
        case 0:
          primitiveType = PrimitiveTypeCode.PT_UNSPECIFIED;
          break;
        case 1:
          primitiveType = PrimitiveTypeCode.PT_INT;
          break;
        case 2:
          primitiveType = PrimitiveTypeCode.PT_UINT;
          break;
        case 3:
          primitiveType = PrimitiveTypeCode.PT_DOUBLE;
          break;
        case 4:
          primitiveType = PrimitiveTypeCode.PT_STRING;
          break;
        case 5:
          primitiveType = PrimitiveTypeCode.PT_BOOL;
          break;
        case 6:
          primitiveType = PrimitiveTypeCode.PT_BYTES;
          break;
      }
      return primitiveType == null ? PrimitiveTypeCode.UNRECOGNIZED : primitiveType;
    }
    // When another alternative is set, the primitive type reads as PT_UNSPECIFIED, just like an
    // explicit 0.
    return PrimitiveTypeCode.PT_UNSPECIFIED;
  }

  public final DataTypeCode zzb() {
    if (zzb == 8) {
      DataTypeCode dataType = null;
      switch ((Integer) zze) {
        case 0:
          dataType = DataTypeCode.DT_UNSPECIFIED;
          break;
        case 1:
          dataType = DataTypeCode.DT_ENTITY_TYPE;
          break;
      }
      // Only 0 and 1 are known data types; any other stored number gives UNRECOGNIZED.
      return dataType == null ? DataTypeCode.UNRECOGNIZED : dataType;
    }
    return DataTypeCode.DT_UNSPECIFIED;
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

  public final ListTypeProto zzf() {
    if (zzb == 4) {
      return (ListTypeProto) zze;
    }
    return ListTypeProto.zzb();
  }

  public final String zzi() {
    if (zzb == 5) {
      return (String) zze;
    }
    return "";
  }

  public final MapTypeProto zzg() {
    if (zzb == 6) {
      return (MapTypeProto) zze;
    }
    return MapTypeProto.zzc();
  }

  public final String zzh() {
    if (zzb == 7) {
      return (String) zze;
    }
    return "";
  }

  public static TypeDescriptorProto zzj() {
    return zzf;
  }

  public final int zzl() {
    // Reorders the case numbers: for example, a string in case 5 gives 8 and an unset slot (0)
    // gives 9, while an unknown case gives 0.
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

  static final TypeDescriptorProto zzf;
  static {
    TypeDescriptorProto defaultInstance = new TypeDescriptorProto();
    zzf = defaultInstance;
    GeneratedMessage.zzap(TypeDescriptorProto.class, zzf);
  }

  @Override
  protected final Object zze(int method, Object arg1, Object arg2) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {
            "", "", ListTypeProto.class, MapTypeProto.class
        };
        return zzaq(zzf, "", objects);
      case 3:
        return new TypeDescriptorProto();
      case 4:
        return new TypeDescriptorProtoBuilder(null);
      case 5:
        return zzf;
      default:
        throw null;
    }
  }
}
