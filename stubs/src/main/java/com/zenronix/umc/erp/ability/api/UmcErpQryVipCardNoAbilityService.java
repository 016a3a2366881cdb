/*
 * Stand-in for UmcErpQryVipCardNoAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.umc.erp.ability.api;

public interface UmcErpQryVipCardNoAbilityService {
}
