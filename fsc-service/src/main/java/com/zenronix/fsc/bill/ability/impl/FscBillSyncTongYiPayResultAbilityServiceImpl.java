/*
 * Handles a pushed payment result for one pay order. The request is checked by valid, copied into
 * the business request by a JSON round trip, and processed by the business service. The pay order
 * is then synced through the order sync service, and the business response is copied back into
 * this endpoint's response type. Sync runs only after the business call returns, so a failure in
 * validation or processing stops the call before anything is synced.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillSyncTongYiPayResultAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSyncTongYiPayResultAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSyncTongYiPayResultAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSyncTongYiPayResultBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiPayResultBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSyncTongYiPayResultBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 统一支付同步付款结果
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSyncTongYiPayResultAbilityService")
public class FscBillSyncTongYiPayResultAbilityServiceImpl implements FscBillSyncTongYiPayResultAbilityService {

    /**
     * Does the actual handling of the payment result; this class only validates, converts and
     * triggers the sync.
     */
    @Autowired
    private FscBillSyncTongYiPayResultBusiService fscBillSyncTongYiPayResultBusiService;

    /**
     * Used only by sendMq, after the business call has succeeded.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @PostMapping(value = "dealSyncTongYiPayResult")
    public FscBillSyncTongYiPayResultAbilityRspBO dealSyncTongYiPayResult(@RequestBody FscBillSyncTongYiPayResultAbilityReqBO reqBO){
        valid(reqBO);
        // Serializing and re-parsing copies the fields whose JSON names match, so a field missing
        // from the business request type is silently dropped.
        FscBillSyncTongYiPayResultBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscBillSyncTongYiPayResultBusiReqBO.class);
        // If this throws, the sync below is skipped, so an unprocessed result is never synced.
        FscBillSyncTongYiPayResultBusiRspBO busiRspBO = fscBillSyncTongYiPayResultBusiService.dealSyncTongYiPayResult(busiReqBO);
        //发送MQ
        sendMq(reqBO);
        // The response is converted the same way as the request, so only fields with matching
        // names reach the caller.
        return JSON.parseObject(JSON.toJSONString(busiRspBO),FscBillSyncTongYiPayResultAbilityRspBO.class);
    }

    /**
     * The sync request carries only the pay order id, set as the fsc order id; no other request
     * field is forwarded.
     */
    private void sendMq(FscBillSyncTongYiPayResultAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getPayOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Checks run in a fixed order and throw on the first failure, all with code 191000, so only
     * the message tells the cases apart.
     */
    private void valid(FscBillSyncTongYiPayResultAbilityReqBO reqBO){
        if(reqBO == null){
            throw new FscBusinessException("191000", "入参不能为空");
        }
        if(reqBO.getPayOrderId() == null){
            throw new FscBusinessException("191000", "入参付款单id[payOrderId]不能为空");
        }
        // Spring's isEmpty treats null and "" as empty, but a blank string such as " " passes.
        if(StringUtils.isEmpty(reqBO.getPayOrderNo())){
            throw new FscBusinessException("191000", "入参付款单号[payOrderNo]不能为空");
        }
        if(reqBO.getPayTime() == null){
            throw new FscBusinessException("191000", "入参付款时间[payTime]不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getPayStatus())){
            throw new FscBusinessException("191000", "入参付款状态[payStatus]不能为空");
        }else{
            // Only the two exact strings "0002" and "0001" pass; any other value, including one
            // with extra spaces, is rejected.
            if(!"0002".equals(reqBO.getPayStatus()) && !"0001".equals(reqBO.getPayStatus())){
                throw new FscBusinessException("191000", "入参付款状态[payStatus]传值不正确");
            }
        }
        if(reqBO.getPayAmount() == null){
            throw new FscBusinessException("191000", "入参付款金额[payAmount]不能为空");
        }
        if(StringUtils.isEmpty(reqBO.getPayMethod())){
            throw new FscBusinessException("191000", "入参付款方式[payMethod]不能为空");
        }
    }
}
