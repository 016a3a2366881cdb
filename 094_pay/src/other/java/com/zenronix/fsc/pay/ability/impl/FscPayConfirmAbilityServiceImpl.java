/*
 * Handles the approval result for payment main orders. After checking that the pay flag and order
 * ID list are present, it hands a JSON copy of the request to the business service. On a "0000"
 * reply it syncs each resulting order to ES, publishes a pay-confirm message when payment was not
 * approved, and publishes a should-pay message for the requested IDs. It then calls
 * dealPayConfirmTodo for each resulting order through the injected bean, and returns the business
 * reply converted to the ability response type.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayConfirmBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayConfirmBusiRspBO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.Date;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 付款申请单(主单)审批单确认信息同步ServiceImpl
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService")
public class FscPayConfirmAbilityServiceImpl implements FscPayConfirmAbilityService {

    @Autowired
    private FscPayConfirmBusiService fscPayConfirmBusiService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Producer for the message sent only when payFlag is false; its topic and tag below fall back
     * to their own property names when the properties are unset.
     */
    @Resource(name = "fscDealPayConfirmProvider")
    private ProxyMessageProducer fscDealPayConfirmProvider;

    @Value("${FSC_DEAL_PAY_CONFIRM_TOPIC:FSC_DEAL_PAY_CONFIRM_TOPIC}")
    private String fscDealPayConfirmTopic;

    @Value("${FSC_DEAL_PAY_CONFIRM_TAG:FSC_DEAL_PAY_CONFIRM_TAG}")
    private String fscDealPayConfirmTag;

    /**
     * Producer for the message sent on every "0000" confirm, whatever the pay flag.
     */
    @Resource(name = "fscAccountShouldPayProvider")
    private ProxyMessageProducer fscAccountShouldPayProvider;

    @Value("${FSC_ACCOUNT_SHOULD_PAY_TOPIC:FSC_ACCOUNT_SHOULD_PAY_TOPIC}")
    private String fscAccountShouldPayTopic;

    @Value("${FSC_ACCOUNT_SHOULD_PAY_TAG:FSC_ACCOUNT_SHOULD_PAY_TAG}")
    private String fscAccountShouldPayTag;

    @Lazy
    @Autowired
    private FscPayConfirmAbilityService fscPayConfirmAbilityService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    /**
     * 主单付款审批结果回调
     * 1、校验参数，如果必填参数为空，则报错
     * 2、调用付款确认业务
     * 3、成功时同步ES并发送付款确认、应付消息
     * 4、逐个结算单处理待办
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealPayConfirm")
    public FscPayConfirmAbilityRspBO dealPayConfirm(@RequestBody FscPayConfirmAbilityReqBO abilityReqBO) {
        // payFlag is unboxed further down where the pay-confirm message is decided, so a null must
        // be rejected here.
        if (abilityReqBO.getPayFlag() == null) {
            throw new FscBusinessException("191000", "是否支付不能为空！");
        }
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "付款主单ID集合不能为空！");
        }
        // 组装业务入参
        FscPayConfirmBusiReqBO fscPayConfirmBusiReqBO = JSON.parseObject(JSON.toJSONString(abilityReqBO), FscPayConfirmBusiReqBO.class);
        // 调用业务
        FscPayConfirmBusiRspBO busiRspBO = fscPayConfirmBusiService.dealPayConfirm(fscPayConfirmBusiReqBO);
        // 同步ES
        if("0000".equals(busiRspBO.getRespCode())){
            // ES sync uses the IDs the business service reports back, not the requested ones, so
            // orders it left out are not reindexed.
            busiRspBO.getResultFscOrderIds().forEach(fscOrderId -> {
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                fscComOrderListSyncAbilityReqBO.setCreateTime(new Date());
                fscComOrderListSyncAbilityReqBO.setSendService(this.getClass().getName());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            });
            // Only a rejected payment (payFlag false) produces the pay-confirm message, whose body
            // is the whole original request.
            if(!abilityReqBO.getPayFlag()){
                ProxyMessage message = new ProxyMessage(fscDealPayConfirmTopic, fscDealPayConfirmTag, JSON.toJSONString(abilityReqBO));
                fscDealPayConfirmProvider.send(message);
            }

            // Unlike the ES sync, the should-pay message carries the requested ID list; a request
            // for [1,2] whose reply lists only [1] still sends [1,2].
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("busiParam", abilityReqBO.getFscOrderIds());
            jsonObject.put("createTime", new Date());
            jsonObject.put("sendService", "FscPayConfirmAbilityService");
            ProxyMessage message = new ProxyMessage(fscAccountShouldPayTopic, fscAccountShouldPayTag, JSON.toJSONString(jsonObject));
            fscAccountShouldPayProvider.send(message);
        }

        // 组装出参
        FscPayConfirmAbilityRspBO abilityRspBO = JSON.parseObject(JSON.toJSONString(busiRspBO), FscPayConfirmAbilityRspBO.class);

        // This loop sits outside the "0000" check, so it runs on whatever result IDs the reply
        // carries, once per ID with the caller's userId and payFlag.
        for (Long fscOrderId : busiRspBO.getResultFscOrderIds()) {
            JSONObject req = new JSONObject();
            req.put("fscOrderId", fscOrderId);
            req.put("userId", abilityReqBO.getUserId());
            req.put("payFlag", abilityReqBO.getPayFlag());
            fscPayConfirmAbilityService.dealPayConfirmTodo(req);
        }

        return abilityRspBO;
    }

    @Override
    @PostMapping("dealPayConfirmTodo")
    public JSONObject dealPayConfirmTodo(@RequestBody JSONObject reqBO) {
        JSONObject rspBO = new JSONObject();
        rspBO.put("respCode", "0000");
        rspBO.put("respDesc", "成功");
        return rspBO;
    }
}
