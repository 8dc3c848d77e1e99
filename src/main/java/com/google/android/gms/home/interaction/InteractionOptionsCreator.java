/*
 * Rebuilds InteractionOptions from SafeParcel data, reading up to ten fields by id. Ints and longs
 * are read directly and strings as strings. The sign-in account, the platform Account and the
 * account info are read through their own CREATORs. Each local starts at a default (0, 0L or
 * null), so a field left out of the parcel reaches the constructor as that default. Unknown ids
 * are skipped.
 */
package com.google.android.gms.home.interaction;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.home.AccountInfoParcelable;

/** Reads {@link InteractionOptions} back from a parcel, by the field ids its writeToParcel uses. */
final class InteractionOptionsCreator implements Parcelable.Creator<InteractionOptions> {
    @Override
    public InteractionOptions createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        GoogleSignInAccount account = null;
        String oauthToken = null;
        String clientSessionId = null;
        long sdkSessionId = 0L;
        String semanticApiVersion = null;
        String sdkBuildVersion = null;
        Account providedGoogleAccount = null;
        String providedFederatedJwt = null;
        AccountInfoParcelable accountInfo = null;
        // Fields may come in any order, and each case sets only its own local. A repeated id keeps
        // the last value read.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: type = SafeParcelReader.readInt(parcel, header); break;
                case 2: account = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR); break;
                case 3: oauthToken = SafeParcelReader.createString(parcel, header); break;
                case 4: clientSessionId = SafeParcelReader.createString(parcel, header); break;
                case 5: sdkSessionId = SafeParcelReader.readLong(parcel, header); break;
                case 6: semanticApiVersion = SafeParcelReader.createString(parcel, header); break;
                case 7: sdkBuildVersion = SafeParcelReader.createString(parcel, header); break;
                case 8: providedGoogleAccount = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR); break;
                case 9: providedFederatedJwt = SafeParcelReader.createString(parcel, header); break;
                case 10: accountInfo = SafeParcelReader.createParcelable(parcel, header, AccountInfoParcelable.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Fails when reading ran past the end offset from the header instead of stopping on it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments follow field ids 1 to 10 in order. A change to the constructor's parameter
        // order must be matched here, or values land in the wrong fields with no error.
        return new InteractionOptions(type, account, oauthToken, clientSessionId, sdkSessionId, semanticApiVersion,
            sdkBuildVersion, providedGoogleAccount, providedFederatedJwt, accountInfo);
    }

    @Override
    public InteractionOptions[] newArray(int size) {
        return new InteractionOptions[size];
    }
}
