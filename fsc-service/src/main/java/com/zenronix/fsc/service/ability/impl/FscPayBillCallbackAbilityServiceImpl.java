/*
 * Handles a payment-center callback. The encoded content is decoded with the configured public key
 * and parsed into a callback content object, which the pay-bill business service processes. If the
 * business result is "0000", each order ID it reports is synced to ES. The business response is
 * then converted to the ability response, and an interface log row is written that records the
 * request, the callback's outOrderId and whether the business step succeeded.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.ability.api.FscPayBillCallbackAbilityService;
import com.zenronix.fsc.ability.api.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillCallbackAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscPayBillCallbackAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCallbackBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCallbackBusiRspBO;
import com.zenronix.fsc.bo.FscPayCallbackContentBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPayIntfLogMapper;
import com.zenronix.fsc.po.FscPayIntfLogPO;
import com.zenronix.payment.pay.sdk.PayCenterUtils;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 功能描述:<br>
 * 支付回调能力层实现
 *
 *
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscPayBillCallbackAbilityService.class)
public class FscPayBillCallbackAbilityServiceImpl implements FscPayBillCallbackAbilityService {


    /**
     * Key read from the payPublicKey configuration property; its only use here is decoding
     * incoming callback content.
     */
    @Value("${payPublicKey}")
    private String payPublicKey;
    @Autowired
    private FscPayBillCallbackBusiService fscPayBillCallbackBusiService;
    @Autowired
    private FscPayIntfLogMapper fscPayIntfLogMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    public FscPayBillCallbackAbilityRspBO dealPayBillCallback(FscPayBillCallbackAbilityReqBO abilityReqBO) {
        // The content arrives encoded; the decoded text must be JSON matching
        // FscPayCallbackContentBO, because it is parsed straight into that type.
        String content = PayCenterUtils.deCode(abilityReqBO.getContent(), payPublicKey);
        FscPayCallbackContentBO fscPayCallbackContentBO = JSON.parseObject(content, FscPayCallbackContentBO.class);
        FscPayBillCallbackBusiReqBO fscPayBillCallbackBusiReqBO = new FscPayBillCallbackBusiReqBO();
        fscPayBillCallbackBusiReqBO.setFscPayCallbackContentBO(fscPayCallbackContentBO);
        FscPayBillCallbackBusiRspBO busiRspBO = fscPayBillCallbackBusiService.dealPayBillCallback(fscPayBillCallbackBusiReqBO);

        // 同步es
        if("0000".equals(busiRspBO.getRespCode())){
            // Each order ID returned by the business layer is synced separately through the order
            // sync ability; the sync calls' results are discarded, so a failed sync does not
            // change the response.
            busiRspBO.getResultFscOrderIds().forEach(fscOrderId ->{
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
        }

        // JSON round trip: only fields whose names match FscPayBillCallbackAbilityRspBO carry over
        // from the business response.
        FscPayBillCallbackAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayBillCallbackAbilityRspBO.class);
        FscPayIntfLogPO fscPayIntfLogPO = new FscPayIntfLogPO();
        fscPayIntfLogPO.setCreateTime(new Date());
        fscPayIntfLogPO.setReqJson(JSON.toJSONString(abilityReqBO));
        fscPayIntfLogPO.setId(Sequence.getInstance().nextId());
        // intfResult is SUCCESS on every row written here; the business outcome is recorded
        // separately in busiResult below.
        fscPayIntfLogPO.setIntfResult(FscConstants.InfcProcessResult.SUCCESS);

        // The callback's outOrderId is stored as the serial number, tying the log row to the
        // payment-center order.
        fscPayIntfLogPO.setSerialNo(fscPayCallbackContentBO.getOutOrderId());
        // The response JSON is stored only for a non-"0000" result, so successful rows have no
        // rspJson.
        if ("0000".equals(busiRspBO.getRespCode())) {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.SUCCESS);
        } else {
            fscPayIntfLogPO.setBusiResult(FscConstants.InfcProcessResult.FAIL);
            fscPayIntfLogPO.setRspJson(JSON.toJSONString(busiRspBO));
        }
        fscPayIntfLogPO.setServiceCode("FscPayBillCallbackAbilityService");
        // The log insert comes after decoding, business handling and ES sync, so an exception in
        // any of those leaves no log row for the call.
        fscPayIntfLogMapper.insert(fscPayIntfLogPO);
        return abilityRspBO;
    }
}
