// Stand-in for the home SDK's group creation request.
package com.calverex.smart.home.sdk.builder

class GroupCreateBuilder {
  var productId: String? = null
  var name: String? = null
  var devIds: List<String> = emptyList()
}
