/*
 * Stand-in for UocInspectionDetailsListPageQueryAbilityService of the platform's order service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.order.ability.inspection;

public interface UocInspectionDetailsListPageQueryAbilityService {
}
