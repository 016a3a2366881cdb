/*
 * Stand-in for the platform's serial-number service (plugin.encoded): CfcRedisSerialService answers in process with the success
 * code its callers check ("0000"), the request's own values and the serial numbers it asks for, made
 * in process as CfcEncodedSerialGetServiceStub makes them.
 */
package com.zenronix.plugin.encoded.service;

import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import org.springframework.stereotype.Service;

@Service
public class CfcRedisSerialServiceStub implements CfcRedisSerialService {

    @Override
    public CfcEncodedSerialGetServiceRspBO getSerial(CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO) {
        return CfcEncodedSerialGetServiceStub.withSerials(encodedSerialGetServiceReqBO);
    }
}
