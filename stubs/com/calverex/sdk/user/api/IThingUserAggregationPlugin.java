// Stand-in for the SDK's user aggregation plugin.
package com.calverex.sdk.user.api;

import com.calverex.smart.interior.api.IUserDomainPlugin;

public interface IThingUserAggregationPlugin {
  IUserDomainPlugin getUserDomainManager();
}
