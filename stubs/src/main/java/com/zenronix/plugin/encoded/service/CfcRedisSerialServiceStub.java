/*
 * Stand-in for the platform's serial-number service (plugin.encoded): CfcRedisSerialService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.plugin.encoded.service;

import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class CfcRedisSerialServiceStub implements CfcRedisSerialService {

    @Override
    public CfcEncodedSerialGetServiceRspBO getSerial(CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO) {
        return StandInAnswer.of(CfcEncodedSerialGetServiceRspBO.class, encodedSerialGetServiceReqBO);
    }
}
