/*
 * Stand-in for DycProOrderRelUpdateService of the platform's dyc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.dyc.pro.egc.service.insporder.api;

public interface DycProOrderRelUpdateService {
}
