/*
 * Stand-in for UccCatalogBatchQryAbilityService of the platform's commodity service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.commodity.ability.api;

public interface UccCatalogBatchQryAbilityService {
}
