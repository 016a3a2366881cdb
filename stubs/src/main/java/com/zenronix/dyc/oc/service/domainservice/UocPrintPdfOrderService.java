/*
 * Stand-in for UocPrintPdfOrderService of the platform's business platform (dyc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.oc.service.domainservice;

public interface UocPrintPdfOrderService {
}
