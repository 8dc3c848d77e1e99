package com.google.android.gms.internal.home;

final class zzbdh implements zzbfo {
    static final zzbfo zza = new zzbdh();

    private zzbdh() {
    }

    @Override
    public final boolean isInRange(int i) {
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return true;
            default:
                return false;
        }
    }
}
