/*
 * Stand-in for CfcEncodedSerialGetService of the platform's plugin service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.plugin.encoded.service;

import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

public interface CfcEncodedSerialGetService {

    CfcEncodedSerialGetServiceRspBO getEncodedSerial(CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO);

    CfcEncodedSerialGetServiceRspBO getSerial(CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO);
}
