/*
 * Stand-in for DycUmcQuerySupplierListAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.supplier.ability.api;

public interface DycUmcQuerySupplierListAbilityService {
}
