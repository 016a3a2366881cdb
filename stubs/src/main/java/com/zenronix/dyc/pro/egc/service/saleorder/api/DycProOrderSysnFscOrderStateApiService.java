/*
 * Stand-in for DycProOrderSysnFscOrderStateApiService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.dyc.pro.egc.service.saleorder.api;

public interface DycProOrderSysnFscOrderStateApiService {
}
