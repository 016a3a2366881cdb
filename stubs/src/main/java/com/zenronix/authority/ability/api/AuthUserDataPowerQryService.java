/*
 * Stand-in for AuthUserDataPowerQryService of the platform's authority service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.authority.ability.api;

public interface AuthUserDataPowerQryService {
}
