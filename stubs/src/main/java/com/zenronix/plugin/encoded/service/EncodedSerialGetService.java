/*
 * Stand-in for EncodedSerialGetService of the platform's plugin.encoded (serial numbers) service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.plugin.encoded.service;

import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceRspBO;

public interface EncodedSerialGetService {

    EncodedSerialGetServiceRspBO getEncodedSerial(EncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO);
}
