/*
 * Accepts an e-commerce check application, validates it and runs the wrapping business service. It
 * then publishes the request as MQ messages, one per supplier group of related orders. The
 * business service's reply decides which acceptance orders go into a message: each group's list is
 * filtered to the ids in sendMqOrderIds before the request object, changed in place, is serialised
 * and sent.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckApplyAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckApplyAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckApplyAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyWrapBusiService;
import com.zenronix.fsc.bill.busi.bo.checkApplyWrap.FscBillEcomCheckApplyWrapBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.checkApplyWrap.FscBillEcomCheckApplyWrapBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.fsc.utils.FscOrderSplitUtil;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckApplyAbilityService")
public class FscBillEcomCheckApplyAbilityServiceImpl implements FscBillEcomCheckApplyAbilityService {

    @Autowired
    private FscBillEcomCheckApplyWrapBusiService fscBillEcomCheckApplyWrapBusiService;

    @Resource(name = "fscInvoiceEcomCheck")
    private ProxyMessageProducer fscInvoiceEcomCheckProvider;

    /**
     * Topic and tag for the outgoing messages come from configuration, defaulting to
     * FSC_BILL_ECOM_CHECK_TOPIC and the wildcard tag "*".
     */
    @Value("${FSC_BILL_ECOM_CHECK_TOPIC:FSC_BILL_ECOM_CHECK_TOPIC}")
    private String FSC_BILL_ECOM_CHECK_TOPIC;

    @Value("${FSC_BILL_ECOM_CHECK_TAG:*}")
    private String FSC_BILL_ECOM_CHECK_TAG;

    @Autowired
    private FscOrderSplitUtil fscOrderSplitUtil;

    /**
     * A non-"0000" reply from the business service raises FscBusinessException 191005 before any
     * message is sent; otherwise an empty response is returned.
     */
    @Override
    @BigDecimalConvert(2)
    @FscDuplicateCommitLimit
    @PostMapping("dealEcomCheckApply")
    public FscBillEcomCheckApplyAbilityRspBO dealEcomCheckApply(@RequestBody FscBillEcomCheckApplyAbilityReqBO reqBO) {
        val(reqBO);
        // Null properties are also written into the JSON before it is parsed into the business
        // request type.
        String jsonString = JSON.toJSONString(reqBO,SerializerFeature.WriteMapNullValue);
        FscBillEcomCheckApplyWrapBusiReqBO busiReqBO=JSON.parseObject(jsonString,FscBillEcomCheckApplyWrapBusiReqBO.class);
        FscBillEcomCheckApplyWrapBusiRspBO busiRspBO = fscBillEcomCheckApplyWrapBusiService.dealEcomCheckApplyWrap(busiReqBO);
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("191005", busiRspBO.getRespDesc());
        }
        List<Long> sendMqOrderIds = busiRspBO.getSendMqOrderIds();

        // 按供应商拆分后分别发送消息
        List<List<RelOrderBO>> relListList = fscOrderSplitUtil.splitListByFields(reqBO.getRelOrderList(), Collections.singletonList("supId"), true);
        for (List<RelOrderBO> relOrderBOS : relListList) {
            // Within a supplier group, only acceptance orders whose ids the business service
            // returned are kept; for example, a group with ids 1, 2 and 3 and sendMqOrderIds [2]
            // leaves just order 2.
            List<RelOrderBO> sendMqList = relOrderBOS.stream().filter(relOrderBO -> sendMqOrderIds.contains(relOrderBO.getAcceptOrderId())).collect(Collectors.toList());
            // The request itself is overwritten per group, so after the loop its relOrderList
            // holds only the last group's filtered list.
            reqBO.setRelOrderList(sendMqList);
            // A group is skipped only when both its filtered list and operSn are empty; when
            // operSn is set, a message is sent even with no orders.
            if(CollectionUtils.isEmpty(sendMqList) && !ObjectUtil.isNotEmpty(reqBO.getOperSn())){
                continue;
            }
            // qryBO is cleared so it is left out of every message body.
            reqBO.setQryBO(null);
            fscInvoiceEcomCheckProvider.send(new ProxyMessage(FSC_BILL_ECOM_CHECK_TOPIC,FSC_BILL_ECOM_CHECK_TAG, JSON.toJSONString(reqBO)));
        }

        return new FscBillEcomCheckApplyAbilityRspBO();
    }

    /**
     * Rejects, with code 191000, a missing supplierId, an empty relOrderList, or any entry lacking
     * acceptOrderId, orderId, otherNo, myAmount or supId; otherNo must also contain non-whitespace
     * text.
     */
    private void val(FscBillEcomCheckApplyAbilityReqBO reqBO){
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
    }
}
