/*
 * Stand-in for CrcQrySupCorporationAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

public interface CrcQrySupCorporationAbilityService {
}
