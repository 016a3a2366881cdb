/*
 * Stand-in for CfcEncodedSerialGetService of the platform's plugin service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.plugin.encoded.service;

public interface CfcEncodedSerialGetService {
}
