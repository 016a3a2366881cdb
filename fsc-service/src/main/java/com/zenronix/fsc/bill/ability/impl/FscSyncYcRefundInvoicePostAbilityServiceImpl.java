/*
 * Posts a refund invoice through the business layer and, only when that step reports "0000",
 * triggers a refund sync for the same bill id. Requests and responses move between the
 * ability-layer and business-layer types by a JSON round trip. The order is fixed: validate
 * billId, post the invoice, sync on success, then return the post result.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscSyncYcRefundInvoicePostAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscSyncYcRefundInvoicePostAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscSyncYcRefundInvoicePostAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscSyncYcRefundInvoicePostBusiService;
import com.zenronix.fsc.bill.busi.bo.FscSyncYcRefundInvoicePostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSyncYcRefundInvoicePostBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscSyncYcRefundInvoicePostAbilityService")
public class FscSyncYcRefundInvoicePostAbilityServiceImpl implements FscSyncYcRefundInvoicePostAbilityService {

    @Autowired
    private FscSyncYcRefundInvoicePostBusiService fscSyncYcRefundInvoicePostBusiService;
    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @PostMapping("syncYcRefundInvoicePost")
    public FscSyncYcRefundInvoicePostAbilityRspBO syncYcRefundInvoicePost(@RequestBody FscSyncYcRefundInvoicePostAbilityReqBO reqBO) {
        // A missing billId stops the call with error code 198888 before any service runs; the id
        // is needed both for the post and for the sync below.
        if (reqBO.getBillId() == null) {
            throw new FscBusinessException("198888", "入参billId不能为空！");
        }
        String reqString = JSONObject.toJSONString(reqBO);
        // The JSON round trip copies fields whose names match between the two request types;
        // fields with no counterpart are dropped.
        FscSyncYcRefundInvoicePostBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscSyncYcRefundInvoicePostBusiReqBO.class);
        FscSyncYcRefundInvoicePostBusiRspBO busiRspBO = fscSyncYcRefundInvoicePostBusiService.dealYcRefundInvoicePost(busiReqBO);
        // Any code other than "0000" skips the sync and returns the business response as it is.
        if (busiRspBO.getRespCode().equals("0000")) {
            FscComRefundSyncAbilityReqBO refundSyncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
            // The bill id is passed as the only element of the refund id list.
            refundSyncAbilityReqBO.setRefundIds(Collections.singletonList(reqBO.getBillId()));
            // The sync call's result is not used; the returned response always comes from the post
            // step.
            fscComRefundSyncAbilityService.syncRefund(refundSyncAbilityReqBO);
        }
        return (JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscSyncYcRefundInvoicePostAbilityRspBO.class));

    }
}
