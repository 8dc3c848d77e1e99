// Stand-in for the SDK's user domain plugin (no member is called here).
package com.calverex.smart.interior.api;

public interface IUserDomainPlugin {
}
