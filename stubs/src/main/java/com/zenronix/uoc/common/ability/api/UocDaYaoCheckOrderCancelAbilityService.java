/*
 * Stand-in for UocDaYaoCheckOrderCancelAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

public interface UocDaYaoCheckOrderCancelAbilityService {
}
