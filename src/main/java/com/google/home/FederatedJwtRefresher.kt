package com.google.home

/** A producer that refreshes the JWT for a federated account. */
internal class FederatedJwtRefresher(
  private val home: Home,
  private val federatedAccount: UserAccount.FederatedAccount,
) {

  /**
   * Refreshes the JWT for a federated account.
   *
   * @return The refreshed JWT
   */
  suspend operator fun invoke(): String {
    // Each invocation goes back to Home; this class keeps no JWT between calls.
    return home.refreshJwtForFederatedUser(federatedAccount)
  }
}
