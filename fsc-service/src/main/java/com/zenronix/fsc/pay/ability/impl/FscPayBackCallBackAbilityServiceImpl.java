/*
 * Handles a refund callback. The request's encoded content goes through PayCenterUtils.deCode with
 * the configured public key, is parsed into FscPayRefundCallbackContentBO and is passed to
 * FscPayBackCallBackBusiService. On a "0000" response, the settlement order id returned by that
 * service is synced to ES. Any other code is rethrown as FscBusinessException, and no sync
 * happens.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayBackCallBackAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayBackCallBackAbilityServiceReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayBackCallBackAbilityServiceRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayRefundCallbackContentBO;
import com.zenronix.fsc.pay.busi.api.FscPayBackCallBackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBackCallBackBusiServiceReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBackCallBackBusiServiceRspBO;
import com.zenronix.payment.pay.sdk.PayCenterUtils;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayBackCallBackAbilityService")
public class FscPayBackCallBackAbilityServiceImpl implements FscPayBackCallBackAbilityService {

    /**
     * Injected from the payPublicKey property; this one key is passed to PayCenterUtils.deCode for
     * every callback.
     */
    @Value("${payPublicKey}")
    private String payPublicKey;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscPayBackCallBackBusiService fscPayBackCallBackBusiService;

    @Override
    @PostMapping("dealPayBackCallBack")
    public FscPayBackCallBackAbilityServiceRspBO dealPayBackCallBack(@RequestBody FscPayBackCallBackAbilityServiceReqBO reqBO) {
        // Only the request's content field is read, and the returned string is parsed as JSON on
        // the next line.
        String content = PayCenterUtils.deCode(reqBO.getContent(), payPublicKey);
        FscPayRefundCallbackContentBO fscPayRefundCallbackContentBO = JSON.parseObject(content, FscPayRefundCallbackContentBO.class);
        FscPayBackCallBackBusiServiceReqBO fscPayBackCallBackBusiServiceReqBO = new FscPayBackCallBackBusiServiceReqBO();
        fscPayBackCallBackBusiServiceReqBO.setFscPayRefundCallbackContentBO(fscPayRefundCallbackContentBO);
        FscPayBackCallBackBusiServiceRspBO rspBO = fscPayBackCallBackBusiService.dealPayBackCallBack(fscPayBackCallBackBusiServiceReqBO);
        // A non-"0000" code is turned into an exception carrying the business service's own code
        // and description.
        if(!"0000".equals(rspBO.getRespCode())){
            throw new FscBusinessException(rspBO.getRespCode(),rspBO.getRespDesc());
        }
        //同步ES
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The order to sync is the one returned by the business service; nothing from the callback
        // content is used directly.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(rspBO.getFscOrderId());
        fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
        fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        // The response is empty; success means returning without an exception.
        return new FscPayBackCallBackAbilityServiceRspBO();
    }
}
