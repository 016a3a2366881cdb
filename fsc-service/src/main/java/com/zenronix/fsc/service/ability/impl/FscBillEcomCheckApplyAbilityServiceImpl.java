/*
 * Handles a request to push a reconciliation statement for e-commerce orders. The supplier and
 * every related order line are validated first. A JSON copy of the request then goes to the busi
 * service, and only after it returns "0000" is the original request published as JSON to a message
 * topic. A validation or busi failure throws before the send, so no message goes out for a
 * rejected request.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.ability.api.FscBillEcomCheckApplyAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillEcomCheckApplyAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillEcomCheckApplyAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StringUtils;

/**
 * 电子超市申请推送对账确认单 Ability实现
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscBillEcomCheckApplyAbilityService.class)
public class FscBillEcomCheckApplyAbilityServiceImpl implements FscBillEcomCheckApplyAbilityService {

    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;
    /**
     * Producer bean chosen by name; the message goes through it to the topic and tag configured
     * below.
     */
    @Resource(name = "fscInvoiceEcomCheck")
    private ProxyMessageProducer fscInvoiceEcomCheckProvider;
    /**
     * Falls back to the literal topic name when the property is absent; the tag below falls back
     * to "*".
     */
    @Value("${FSC_BILL_ECOM_CHECK_TOPIC:FSC_BILL_ECOM_CHECK_TOPIC}")
    private String FSC_BILL_ECOM_CHECK_TOPIC;
    @Value("${FSC_BILL_ECOM_CHECK_TAG:*}")
    private String FSC_BILL_ECOM_CHECK_TAG;

    @Override
    @BigDecimalConvert
    @FscDuplicateCommitLimit
    public FscBillEcomCheckApplyAbilityRspBO dealEcomCheckApply(FscBillEcomCheckApplyAbilityReqBO reqBO) {
        val(reqBO);
        // WriteMapNullValue keeps null-valued properties in the JSON instead of omitting them, so
        // the nulls are carried explicitly into the busi request.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscBillEcomCheckApplyBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillEcomCheckApplyBusiReqBO.class);
        FscBillEcomCheckApplyBusiRspBO busiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("188684", busiRspBO.getRespDesc());
        }
        // The message body is serialized without WriteMapNullValue, so null fields are absent from
        // it, unlike the busi copy above.
        fscInvoiceEcomCheckProvider.send(new ProxyMessage(FSC_BILL_ECOM_CHECK_TOPIC, FSC_BILL_ECOM_CHECK_TAG, JSON.toJSONString(reqBO)));
        return new FscBillEcomCheckApplyAbilityRspBO();
    }

    /**
     * Checks run in a fixed order: supplierId, a non-empty relOrderList, then for each line
     * acceptOrderId, orderId, otherNo and myAmount. The first missing value throws 184000 with
     * that field's name.
     */
    private void val(FscBillEcomCheckApplyAbilityReqBO reqBO) {
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("184000", "入参[supplierId]为空");
        }
        if (null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("184000", "入参[relOrderList]为空");
        }
        if (reqBO.getRelOrderList().size() != 0) {
            List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
            for (RelOrderBO relOrderBO : relOrderList) {
                if (null == relOrderBO.getAcceptOrderId()) {
                    throw new FscBusinessException("184000", "入参[acceptOrderId]为空");
                }
                if (null == relOrderBO.getOrderId()) {
                    throw new FscBusinessException("184000", "入参[orderId]为空");
                }
                // hasText rejects null, "" and whitespace-only strings, so an otherNo of " " fails
                // too.
                if (!StringUtils.hasText(relOrderBO.getOtherNo())) {
                    throw new FscBusinessException("184000", "入参[otherNo]为空");
                }
                if (null == relOrderBO.getMyAmount()) {
                    throw new FscBusinessException("184000", "入参[myAmount]为空");
                }
            }
        }
    }
}
