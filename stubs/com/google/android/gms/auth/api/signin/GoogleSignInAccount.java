// Stands in for Play services sign-in's GoogleSignInAccount: a signed-in Google account as the
// sign-in stand-in hands it out (id, e-mail, display name), parcelable like the original.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Objects;

public class GoogleSignInAccount implements Parcelable {

  private final String id;
  private final String email;
  private final String displayName;

  /**
   * Public here, unlike the Play services class, whose constructor is not public and whose
   * accounts come from GoogleSignIn.
   */
  public GoogleSignInAccount(String id, String email, String displayName) {
    this.id = id;
    this.email = email;
    this.displayName = displayName;
  }

  public String getId() {
    return id;
  }

  public String getEmail() {
    return email;
  }

  public String getDisplayName() {
    return displayName;
  }

  /** The device account of this Google account. */
  public Account getAccount() {
    return email == null ? null : new Account(email, "com.google");
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof GoogleSignInAccount
        && Objects.equals(id, ((GoogleSignInAccount) other).id)
        && Objects.equals(email, ((GoogleSignInAccount) other).email);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, email);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(email);
    dest.writeString(displayName);
  }

  public static final Creator<GoogleSignInAccount> CREATOR =
      new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
          return new GoogleSignInAccount(in.readString(), in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
          return new GoogleSignInAccount[size];
        }
      };
}
