/*
 * Stand-in for the platform's serial-number service (plugin.encoded): CfcEncodedSerialGetService answers in process with the success
 * code its callers check ("0000"), the request's own values and as many serial numbers as it asks
 * for (num, at least one), each the rule code followed by a number that grows within the process.
 */
package com.zenronix.plugin.encoded.service;

import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.standin.StandInAnswer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.springframework.stereotype.Service;

@Service
public class CfcEncodedSerialGetServiceStub implements CfcEncodedSerialGetService {

    private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() * 1000);

    @Override
    public CfcEncodedSerialGetServiceRspBO getEncodedSerial(CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO) {
        return withSerials(encodedSerialGetServiceReqBO);
    }

    @Override
    public CfcEncodedSerialGetServiceRspBO getSerial(CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO) {
        return withSerials(encodedSerialGetServiceReqBO);
    }

    static CfcEncodedSerialGetServiceRspBO withSerials(CfcEncodedSerialGetServiceReqBO req) {
        CfcEncodedSerialGetServiceRspBO rsp = StandInAnswer.of(CfcEncodedSerialGetServiceRspBO.class, req);
        int num = req == null || req.getNum() == null || req.getNum() < 1 ? 1 : req.getNum();
        String prefix = req == null || req.getEncodedRuleCode() == null ? "" : req.getEncodedRuleCode();
        List<String> serials = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            serials.add(prefix + NEXT.incrementAndGet());
        }
        rsp.setSerialNoList(serials);
        return rsp;
    }
}
