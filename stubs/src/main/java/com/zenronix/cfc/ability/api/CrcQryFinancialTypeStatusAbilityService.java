/*
 * Stand-in for CrcQryFinancialTypeStatusAbilityService of the platform's configuration centre (cfc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.cfc.ability.api;

public interface CrcQryFinancialTypeStatusAbilityService {
}
