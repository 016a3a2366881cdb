/*
 * Stand-in for UmcQrySupBankInfoAbilityService of the platform's cfc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

public interface UmcQrySupBankInfoAbilityService {
}
