/*
 * Handles a POST that queries the list of invoice orders for editing. It is a thin pass-through:
 * the request is copied by JSON round trip into the business request and passed to the business
 * query. A non-"0000" answer becomes an exception, and a successful answer is copied back the same
 * way into the response. No validation happens here; all checks are left to the business service.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceEditListQueryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceEditListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceEditListQueryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceeditListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceEditListQueryBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceEditListQueryAbilityService")
public class FscBillInvoiceeditListQueryAbilityServiceImpl implements FscBillInvoiceEditListQueryAbilityService {

    @Autowired
    private FscBillInvoiceeditListQueryBusiService fscBillInvoiceeditListQueryBusiService;

    @PostMapping("qryInvoiceList")
    public FscBillInvoiceEditListQueryAbilityRspBO qryInvoiceList(@RequestBody FscBillInvoiceEditListQueryAbilityReqBO reqBO){
        // Serialising to JSON and parsing into the business class copies the fields whose names
        // match; a null reqBO yields a null business request.
        FscBillInvoiceEditListQueryBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillInvoiceEditListQueryBusiReqBO.class);
        FscBillInvoiceEditListQueryBusiRspBO busiRspBO = fscBillInvoiceeditListQueryBusiService.qryInvoiceList(busiReqBO);
        // On failure the business description is carried into the exception under the fixed code
        // "198888".
        if (!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("198888", busiRspBO.getRespDesc());
        }
        // Copying the whole business response passes its list data and "0000" code through
        // unchanged.
        FscBillInvoiceEditListQueryAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscBillInvoiceEditListQueryAbilityRspBO.class);
        return rspBO;

    }
}
