package com.google.home

/** The account a client acts for, when the app provides it. */
sealed class UserAccount {
  /** A user known to the app's own identity provider; its token comes through [Home]. */
  data class FederatedAccount(val accountId: String) : UserAccount()
}
