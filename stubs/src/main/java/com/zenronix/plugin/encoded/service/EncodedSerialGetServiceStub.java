/*
 * Stand-in for the platform's serial-number service (plugin.encoded): EncodedSerialGetService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.plugin.encoded.service;

import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceRspBO;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class EncodedSerialGetServiceStub implements EncodedSerialGetService {

    @Override
    public EncodedSerialGetServiceRspBO getEncodedSerial(EncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO) {
        return StandInAnswer.of(EncodedSerialGetServiceRspBO.class, encodedSerialGetServiceReqBO);
    }
}
