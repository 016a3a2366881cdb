/*
 * Stand-in for CfcRedisSerialService of the platform's plugin.encoded (serial numbers) service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.plugin.encoded.service;

import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

public interface CfcRedisSerialService {

    CfcEncodedSerialGetServiceRspBO getSerial(CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO);
}
