/*
 * Stand-in for UocQrySaleOrderListService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.saleorder;

public interface UocQrySaleOrderListService {
}
