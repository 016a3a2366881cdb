/*
 * Exposes a POST endpoint that passes an invoice-failure rollback request straight to the business
 * service. The request and the response are each converted between ability and business types
 * through a JSON round trip, with no checks or logic of its own.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillInvoiceFailToRollBackOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceFailToRollBackOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillInvoiceFailToRollBackOrderAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceFailToRollBackOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceFailToRollBackOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceFailToRollBackOrderBusiRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0" +
        ".0/com.zenronix.fsc.bill.ability.api.FscBillInvoiceFailToRollBackOrderAbilityService")
public class FscBillInvoiceFailToRollBackOrderAbilityServiceImpl implements FscBillInvoiceFailToRollBackOrderAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillInvoiceFailToRollBackOrderAbilityServiceImpl.class);

    @Autowired
    private FscBillInvoiceFailToRollBackOrderBusiService fscBillInvoiceFailToRollBackOrderBusiService;

    @PostMapping("invoiceFailToRollBackOrder")
    public FscBillInvoiceFailToRollBackOrderAbilityRspBO invoiceFailToRollBackOrder(
            @RequestBody FscBillInvoiceFailToRollBackOrderAbilityReqBO fscBillInvoiceFailToRollBackOrderAbilityReqBO) {
        // Serialising and re-parsing copies every property whose name matches into the business
        // request. Fields that the business type lacks are dropped.
        FscBillInvoiceFailToRollBackOrderBusiReqBO rollBackOrderBusiReqBO = JSON.parseObject(JSON.toJSONString(fscBillInvoiceFailToRollBackOrderAbilityReqBO), FscBillInvoiceFailToRollBackOrderBusiReqBO.class);
        // Any exception thrown by the business service reaches the caller unchanged, because
        // nothing here catches it.
        FscBillInvoiceFailToRollBackOrderBusiRspBO rspBO = fscBillInvoiceFailToRollBackOrderBusiService.invoiceFailToRollBackOrder(rollBackOrderBusiReqBO);
        // The business response is converted back the same way, so only properties whose names
        // match appear in the returned ability response.
        return JSON.parseObject(JSON.toJSONString(rspBO), FscBillInvoiceFailToRollBackOrderAbilityRspBO.class);

    }
}
