/*
 * Exposes two HTTP POST endpoints that apply for e-commerce reconciliation of related orders and
 * then publish message-queue notifications. Each endpoint validates the request, copies it into
 * the business-layer request through a JSON round trip, and delegates the bookkeeping to the
 * business service. That service decides which accept orders still need a message by returning
 * their ids. The endpoint then trims the request's order list to those ids and publishes it: as
 * one message for the single-supplier call, or as one message per supplier for the batch call.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckApplyAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.util.ObjectUtil;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyWrapBusiService;
import com.zenronix.fsc.bill.busi.bo.checkApplyWrap.FscBillEcomCheckApplyWrapBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.checkApplyWrap.FscBillEcomCheckApplyWrapBusiRspBO;
import com.zenronix.fsc.utils.FscOrderSplitUtil;
import java.util.Collections;
import java.util.ArrayList;
import java.util.HashMap;
/**
 * Every endpoint path below is resolved relative to this service-interface-style request mapping.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckApplyAbilityService")
public class FscBillEcomCheckApplyAbilityServiceImpl implements FscBillEcomCheckApplyAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckApplyAbilityServiceImpl.class);

    /**
     * Does the reconciliation work for both endpoints and returns the accept-order ids that still
     * need a message.
     */
    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;

    /**
     * Publishes the reconciliation payloads; the bean is selected by name, so a producer with that
     * exact name must be registered.
     */
    @Resource(name = "fscInvoiceEcomCheck")
    private ProxyMessageProducer fscInvoiceEcomCheckProvider;

    /**
     * If the property is absent, the topic name defaults to the property key itself.
     */
    @Value("${FSC_BILL_ECOM_CHECK_TOPIC:FSC_BILL_ECOM_CHECK_TOPIC}")
    private String FSC_BILL_ECOM_CHECK_TOPIC;
    /**
     * If the property is absent, the tag defaults to "*".
     */
    @Value("${FSC_BILL_ECOM_CHECK_TAG:*}")
    private String FSC_BILL_ECOM_CHECK_TAG;

    /**
     * Handles one supplier: val requires a top-level supplierId, and at most one message is sent,
     * carrying only the orders the business layer selected.
     */
    @BigDecimalConvert(2)
    @FscDuplicateCommitLimit
    @PostMapping("dealEcomCheckApply")
    public FscBillEcomCheckApplyAbilityRspBO dealEcomCheckApply(@RequestBody FscBillEcomCheckApplyAbilityReqBO reqBO) {
        // 入参校验
        val(reqBO);
        // WriteMapNullValue keeps null fields in the JSON. The parse then fills the business
        // request from the properties whose names match.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // 入参转换
        FscBillEcomCheckApplyBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillEcomCheckApplyBusiReqBO.class);

        FscBillEcomCheckApplyBusiRspBO busiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(busiReqBO);
        // Any code other than "0000" becomes a 191005 exception carrying the business description,
        // so no message is sent.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191005", busiRspBO.getRespDesc());
        }
        // Example: the request has acceptOrderIds 1, 2 and 3, and the business layer returns [2];
        // sendMqList then holds only the order with id 2.
        List<Long> sendMqOrderIds = busiRspBO.getSendMqOrderIds();
        // 只保留需要发送消息的单据
        List<RelOrderBO> sendMqList = reqBO.getRelOrderList().stream().filter(relOrderBO -> sendMqOrderIds.contains(relOrderBO.getAcceptOrderId())).collect(Collectors.toList());
        // The request object itself is reused as the message payload, so it must hold the filtered
        // list before it is serialized.
        reqBO.setRelOrderList(sendMqList);
        // When nothing is selected, no message is sent, but the call still returns normally.
        if (!CollectionUtils.isEmpty(sendMqList)) {
            // 申请对账消息发送
            fscInvoiceEcomCheckProvider.send(new ProxyMessage(FSC_BILL_ECOM_CHECK_TOPIC, FSC_BILL_ECOM_CHECK_TAG, JSON.toJSONString(reqBO)));
        }
        // The response is a freshly built object; no result data from the business layer is copied
        // into it.
        return new FscBillEcomCheckApplyAbilityRspBO();
    }

    /**
     * Handles orders that may span several suppliers. valBatch requires supId on every order
     * instead of a top-level supplierId, because supplierId is overwritten per group below.
     */
    @PostMapping("dealBatchEcomCheckApply")
    public FscBillEcomCheckApplyAbilityRspBO dealBatchEcomCheckApply(@RequestBody FscBillEcomCheckApplyAbilityReqBO reqBO) {
        // 入参校验
        valBatch(reqBO);
        // Same conversion as the single-supplier call, but the business service receives the
        // request before any supplier grouping.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // 入参转换
        FscBillEcomCheckApplyBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillEcomCheckApplyBusiReqBO.class);

        FscBillEcomCheckApplyBusiRspBO busiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191005", busiRspBO.getRespDesc());
        }
        List<Long> sendMqOrderIds = busiRspBO.getSendMqOrderIds();

        // 只保留需要发送消息的单据
        List<RelOrderBO> sendMqList = reqBO.getRelOrderList().stream().filter(relOrderBO -> sendMqOrderIds.contains(relOrderBO.getAcceptOrderId())).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(sendMqList)) {
            // 按供应商分组，每个供应商发送一条消息
            Map<Long, List<RelOrderBO>> sendMqMap = sendMqList.stream().collect(Collectors.groupingBy(RelOrderBO::getSupId));
            for (Map.Entry<Long, List<RelOrderBO>> entry : sendMqMap.entrySet()) {
                if (!CollectionUtils.isEmpty(entry.getValue())) {
                    // The same request object is mutated for each group and serialized
                    // immediately, so each message holds only that supplier's orders; after the
                    // loop, reqBO keeps the last group.
                    reqBO.setRelOrderList(entry.getValue());
                    reqBO.setSupplierId(entry.getKey());
                    // 申请对账消息发送
                    fscInvoiceEcomCheckProvider.send(new ProxyMessage(FSC_BILL_ECOM_CHECK_TOPIC, FSC_BILL_ECOM_CHECK_TAG, JSON.toJSONString(reqBO)));
                } else {
                    log.error("供应商：{} 的对账数据[{}]为空", entry.getKey(), entry.getValue());
                }
            }

        }
        return new FscBillEcomCheckApplyAbilityRspBO();
    }

    /**
     * Checks, in order, supplierId, a non-empty relOrderList, and then for each order its
     * acceptOrderId, orderId, otherNo and myAmount; the first failure throws 191000 and stops the
     * call.
     */
    private void val(FscBillEcomCheckApplyAbilityReqBO reqBO) {
        // 入参校验
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
        if (null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
        if (reqBO.getRelOrderList().size() != 0) {
            List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
            for (RelOrderBO relOrderBO : relOrderList) {
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("191000", "入参[acceptOrderId]为空");
                }
                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("191000", "入参[orderId]为空");
                }
                // hasText also rejects empty and whitespace-only strings, not just null.
                if (!StringUtils.hasText(relOrderBO.getOtherNo())) {
                    throw new FscBusinessException("191000", "入参[otherNo]为空");
                }
                if (null == relOrderBO.getMyAmount()) {
                    throw new FscBusinessException("191000", "入参[myAmount]为空");
                }
            }
        }
    }

    /**
     * Unlike val, this does not require a top-level supplierId. Each order must instead carry a
     * non-null supId, checked after the same four per-order fields.
     */
    private void valBatch(FscBillEcomCheckApplyAbilityReqBO reqBO) {
        // 入参校验
        if (CollectionUtils.isEmpty(reqBO.getRelOrderList())) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        for (RelOrderBO relOrderBO : relOrderList) {
            if (null == relOrderBO.getAcceptOrderId()) {
                throw new FscBusinessException("191000", "入参[acceptOrderId]为空");
            }
            if (null == relOrderBO.getOrderId()) {
                throw new FscBusinessException("191000", "入参[orderId]为空");
            }
            if (!StringUtils.hasText(relOrderBO.getOtherNo())) {
                throw new FscBusinessException("191000", "入参[otherNo]为空");
            }
            if (null == relOrderBO.getMyAmount()) {
                throw new FscBusinessException("191000", "入参[myAmount]为空");
            }
            if (null == relOrderBO.getSupId()) {
                throw new FscBusinessException("191000", "入参[supId]为空");
            }
        }
    }

    @Autowired
    private FscBillEcomCheckApplyWrapBusiService fscBillEcomCheckApplyWrapBusiService;

    @Autowired
    private FscOrderSplitUtil fscOrderSplitUtil;
}
