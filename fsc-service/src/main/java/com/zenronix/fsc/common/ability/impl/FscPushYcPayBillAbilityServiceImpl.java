/*
 * Receives a payment-bill push over POST, hands it to the business push service and, when the
 * request names an order, asks the order sync service to refresh that order afterwards. The
 * request and the response are each moved between the ability and business types by a fastjson
 * round trip.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscPushYcPayBillAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcPayBillAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushYcPayBillAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscPushYcPayBillBusiService;
import com.zenronix.fsc.common.busi.bo.FscPushYcPayBillBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushYcPayBillBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/"
        + "com.zenronix.fsc.common.ability.api.FscPushYcPayBillAbilityService")
public class FscPushYcPayBillAbilityServiceImpl implements FscPushYcPayBillAbilityService {

    @Autowired
    private FscPushYcPayBillBusiService fscPushYcPayBillBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @PostMapping("pushYcPayBill")
    public FscPushYcPayBillAbilityRspBO pushYcPayBill(@RequestBody FscPushYcPayBillAbilityReqBO reqBO) {
        // Serializing and then parsing into the business type copies values by JSON property name,
        // so a property the target type lacks is dropped without error.
        String reqString = JSONObject.toJSONString(reqBO);
        FscPushYcPayBillBusiReqBO busiReqBO = JSONObject.parseObject(reqString, FscPushYcPayBillBusiReqBO.class);
        FscPushYcPayBillBusiRspBO busiRspBO = fscPushYcPayBillBusiService.pushYcPayBill(busiReqBO);
        String respString = JSONObject.toJSONString(busiRspBO);
        // The sync is sent after the push returns, whatever its response code says; an exception
        // from the push skips the sync and reaches the caller.
        if (reqBO.getOrderId() !=null) {
            sendMq(reqBO);
        }
        return JSONObject.parseObject(respString, FscPushYcPayBillAbilityRspBO.class);
    }
    /**
     * Wraps the order id as the fsc order id of a sync request and ignores whatever
     * dealComOrderSyncEs returns.
     */
    private void sendMq(FscPushYcPayBillAbilityReqBO reqBO){
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
