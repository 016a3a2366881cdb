/*
 * Relays an e-commerce invoice post query to the external service. The request and response are
 * converted between the business and external BOs with a fastjson round trip, and a non-"0000"
 * external code is turned into a business exception with code 188690.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.busi.api.FscBillEcomQueryInvoicePostBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscBillEcomQueryInvoicePostExernalReqBO;
import com.zenronix.fsc.external.api.bo.FscBillEcomQueryInvoicePostExernalRspBO;
import com.zenronix.fsc.external.api.esb.FscBillEcomQueryInvoicePostExernalService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillEcomQueryInvoicePostBusiServiceImpl implements FscBillEcomQueryInvoicePostBusiService {
    @Autowired
    private FscBillEcomQueryInvoicePostExernalService fscBillEcomQueryInvoicePostExernalService;

    @Override
    public FscBillEcomQueryInvoicePostBusiRspBO queryEcomInvoicePost(FscBillEcomQueryInvoicePostBusiReqBO reqBO) {
        // Serialising to JSON and parsing back copies values between properties with matching
        // names; properties with no counterpart in the target class are left unset.
        FscBillEcomQueryInvoicePostExernalReqBO fscBillEcomQueryInvoicePostExernalReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillEcomQueryInvoicePostExernalReqBO.class);

        FscBillEcomQueryInvoicePostExernalRspBO fscBillEcomQueryInvoicePostExernalRspBO = fscBillEcomQueryInvoicePostExernalService.queryEcomInvoicePost(fscBillEcomQueryInvoicePostExernalReqBO);
        // The check runs before conversion, so a failed query never produces a business response.
        if (!"0000".equals(fscBillEcomQueryInvoicePostExernalRspBO.getRespCode())) {
            throw new FscBusinessException("188690",fscBillEcomQueryInvoicePostExernalRspBO.getRespDesc());
        }

        // The external response is converted the same way, so respCode, respDesc and the data
        // fields carry over only where the names match.
        FscBillEcomQueryInvoicePostBusiRspBO fscBillEcomQueryInvoicePostBusiRspBO = JSON.parseObject(JSON.toJSONString(fscBillEcomQueryInvoicePostExernalRspBO), FscBillEcomQueryInvoicePostBusiRspBO.class);

        return fscBillEcomQueryInvoicePostBusiRspBO;
    }
}
