/*
 * Stand-in for PebExtAfterSalesDetailsQueryAbilityService of the platform's order centre (uoc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.uoc.common.ability.api;

public interface PebExtAfterSalesDetailsQueryAbilityService {
}
