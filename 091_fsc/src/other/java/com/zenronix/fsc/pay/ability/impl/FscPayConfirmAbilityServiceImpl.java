/*
 * Confirms payment for a set of payment orders and then spreads the result to other parts of the
 * system. The request is checked, copied field by field into the business request, and handed to
 * the business service. Only when that service answers "0000" does the endpoint re-sync each
 * returned order and publish two messages, one with the whole request and one with the requested
 * order IDs. The business response is returned in every non-throwing case, so callers must read
 * its code rather than assume success.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiRspBO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <pre>
 * 付款确认能力实现类
 * </pre>
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService")
public class FscPayConfirmAbilityServiceImpl implements FscPayConfirmAbilityService {

    @Autowired
    private FscPayConfirmBusiService fscPayConfirmBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Producer for the pay-confirm message; it is always used with the topic and tag injected
     * below.
     */
    @Resource(name = "fscDealPayConfirmProvider")
    private ProxyMessageProducer fscDealPayConfirmProvider;

    /**
     * When the property is not set, the topic and tag fall back to the property key itself as the
     * literal name.
     */
    @Value("${FSC_DEAL_PAY_CONFIRM_TOPIC:FSC_DEAL_PAY_CONFIRM_TOPIC}")
    private String fscDealPayConfirmTopic;

    @Value("${FSC_DEAL_PAY_CONFIRM_TAG:FSC_DEAL_PAY_CONFIRM_TAG}")
    private String fscDealPayConfirmTag;

    /**
     * Second producer, used for the message that refreshes amounts on accounts.
     */
    @Resource(name = "fscAccountShouldPayProvider")
    private ProxyMessageProducer fscAccountShouldPayProvider;

    @Value("${FSC_ACCOUNT_SHOULD_PAY_TOPIC:FSC_ACCOUNT_SHOULD_PAY_TOPIC}")
    private String fscAccountShouldPayTopic;

    @Value("${FSC_ACCOUNT_SHOULD_PAY_TAG:FSC_ACCOUNT_SHOULD_PAY_TAG}")
    private String fscAccountShouldPayTag;

    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealPayConfirm")
    public FscPayConfirmAbilityRspBO dealPayConfirm(@RequestBody FscPayConfirmAbilityReqBO abilityReqBO) {
        // Both checks run before any conversion or remote call and reject with code 191000, so an
        // empty ID list never reaches the business service.
        if (abilityReqBO.getPayFlag() == null) {
            throw new FscBusinessException("191000", "是否支付不能为空！");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "付款主单ID集合不能为空！");
        }
        // The JSON round trip copies every property whose name matches in both classes; fields
        // present only on one side are dropped.
        FscPayConfirmBusiReqBO fscPayConfirmBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO),
                FscPayConfirmBusiReqBO.class);
        FscPayConfirmBusiRspBO busiRspBO = fscPayConfirmBusiService.dealPayConfirm(fscPayConfirmBusiReqBO);
        // Any code other than "0000" skips syncing and messaging but still returns the business
        // response to the caller.
        if ("0000".equals(busiRspBO.getRespCode())) {
            // Orders are synced one call at a time in list order; if any call throws, the
            // remaining orders and both messages are skipped.
            busiRspBO.getResultFscOrderIds().forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
            // This message carries the full original request serialized as JSON, not the business
            // response.
            fscDealPayConfirmProvider.send(
                    new ProxyMessage(fscDealPayConfirmTopic, fscDealPayConfirmTag, JSON.toJSONString(abilityReqBO)));
            // 金额刷新到账户
            fscAccountShouldPayProvider.send(new ProxyMessage(fscAccountShouldPayTopic, fscAccountShouldPayTag,
                    JSON.toJSONString(abilityReqBO.getFscOrderIds())));
        }
        // The caller receives the business response converted by name-matching JSON, including its
        // respCode and respDesc.
        FscPayConfirmAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO),
                FscPayConfirmAbilityRspBO.class);
        return abilityRspBO;
    }
}
