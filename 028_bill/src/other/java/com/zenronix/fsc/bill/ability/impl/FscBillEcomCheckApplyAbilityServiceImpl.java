/*
 * Accepts a reconciliation apply request and then fans it out per supplier. It first checks each
 * related order for required fields, copies the request (null fields included) into a busi request
 * and runs the busi service. A failure there throws "191005" before any message is sent. It then
 * groups the related orders by supplier id and publishes the request as JSON once per supplier,
 * each time with only that supplier's orders in relOrderList.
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 电商对账申请平台层Service
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckApplyAbilityService")
public class FscBillEcomCheckApplyAbilityServiceImpl implements FscBillEcomCheckApplyAbilityService {
    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;
    /**
     * Producer bean named fscInvoiceEcomCheck; it sends one message per supplier group.
     */
    @Resource(name = "fscInvoiceEcomCheck")
    private ProxyMessageProducer fscInvoiceEcomCheckProvider;

    /**
     * The topic and tag come from properties; by default the topic is the literal
     * FSC_BILL_ECOM_CHECK_TOPIC and the tag is "*".
     */
    @Value("${FSC_BILL_ECOM_CHECK_TOPIC:FSC_BILL_ECOM_CHECK_TOPIC}")
    private String FSC_BILL_ECOM_CHECK_TOPIC;

    @Value("${FSC_BILL_ECOM_CHECK_TAG:*}")
    private String FSC_BILL_ECOM_CHECK_TAG;

    @Override
    @BigDecimalConvert(2)
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealEcomCheckApply")
    public FscBillEcomCheckApplyAbilityRspBO dealEcomCheckApply(@RequestBody FscBillEcomCheckApplyAbilityReqBO reqBO) {
        // 入参校验
        val(reqBO);
        // WriteMapNullValue keeps null fields in the JSON, so they carry over into the busi
        // request as explicit nulls.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscBillEcomCheckApplyBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillEcomCheckApplyBusiReqBO.class);
        // The busi call sees the full relOrderList, since the list is split only afterwards.
        FscBillEcomCheckApplyBusiRspBO busiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191005", busiRspBO.getRespDesc());
        }
        // 按供应商Id分组，分别发送对账消息
        Map<Long, List<RelOrderBO>> collect = reqBO.getRelOrderList().stream().collect(Collectors.groupingBy(RelOrderBO::getSupplierId));
        for (Long key : collect.keySet()) {
            // Overwrites reqBO's list for each group, so every message carries one supplier's
            // orders and reqBO keeps the last group's list after the loop.
            reqBO.setRelOrderList(collect.get(key));
            fscInvoiceEcomCheckProvider.send(new ProxyMessage(FSC_BILL_ECOM_CHECK_TOPIC, FSC_BILL_ECOM_CHECK_TAG, JSON.toJSONString(reqBO)));
        }
        return new FscBillEcomCheckApplyAbilityRspBO();
    }

    /**
     * Each related order must have an acceptOrderId, orderId, otherNo, myAmount and supplierId;
     * the first one missing throws "191000" naming that field.
     */
    private void val(FscBillEcomCheckApplyAbilityReqBO reqBO) {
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
                // hasText also rejects an empty or blank-only otherNo, not only null.
                if (!StringUtils.hasText(relOrderBO.getOtherNo())) {
                    throw new FscBusinessException("191000", "入参[otherNo]为空");
                }
                if (null == relOrderBO.getMyAmount()) {
                    throw new FscBusinessException("191000", "入参[myAmount]为空");
                }
                if (null == relOrderBO.getSupplierId()) {
                    throw new FscBusinessException("191000", "入参[supplierId]为空");
                }
            }
        }
    }
}
