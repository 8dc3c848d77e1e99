// Stand-in for the device SDK's product record (the cloud's product metadata).
package com.calverex.smart.sdk.bean

class ProductBean {
  var productId: String? = null
  var category: String? = null
}
