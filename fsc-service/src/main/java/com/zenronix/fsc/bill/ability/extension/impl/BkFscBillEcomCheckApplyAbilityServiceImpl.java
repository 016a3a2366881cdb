/*
 * Handles an e-commerce reconciliation request. It validates the report-to-reconciliation link
 * list, copies the request into the business-layer request type, and runs the business service.
 * Only after that call answers "0000" is the original request published to a message queue. A
 * failure in validation or in the business call throws FscBusinessException, so nothing is sent.
 * On success the caller gets an empty response object.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.fsc.bill.ability.extension.api.BkFscBillEcomCheckApplyAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillEcomCheckApplyAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillEcomCheckApplyAbilityServiceRspBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkRelOrderBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description:电商对账单调用能力层实现类
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscBillEcomCheckApplyAbilityService")
public class BkFscBillEcomCheckApplyAbilityServiceImpl implements BkFscBillEcomCheckApplyAbilityService {

    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;

    /**
     * Producer bean registered as fscInvoiceEcomCheck, used to publish the link data.
     */
    @Resource(name = "fscInvoiceEcomCheck")
    private ProxyMessageProducer fscInvoiceEcomCheckProvider;

    /**
     * Topic and tag for the published message can be set by property. Their defaults are
     * FSC_BILL_ECOM_CHECK_TOPIC and "*".
     */
    @Value("${FSC_BILL_ECOM_CHECK_TOPIC:FSC_BILL_ECOM_CHECK_TOPIC}")
    private String FSC_BILL_ECOM_CHECK_TOPIC;

    @Value("${FSC_BILL_ECOM_CHECK_TAG:*}")
    private String FSC_BILL_ECOM_CHECK_TAG;

    @BigDecimalConvert(2)
    @FscDuplicateCommitLimit
    @PostMapping("dealDycEcomCheckApply")
    public BkFscBillEcomCheckApplyAbilityServiceRspBO dealDycEcomCheckApply(@RequestBody BkFscBillEcomCheckApplyAbilityServiceReqBO reqBO) {
        val(reqBO);
        // Converts between the two request types with a JSON round trip. Fields are matched by
        // name, and fields absent from the business request type are dropped. WriteMapNullValue
        // writes null properties out instead of omitting them.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscBillEcomCheckApplyBusiReqBO busiReqBO = JSON.parseObject(jsonString,FscBillEcomCheckApplyBusiReqBO.class);
        FscBillEcomCheckApplyBusiRspBO busiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(busiReqBO);
        // The business service's own description is passed on under code 191005. Throwing here
        // also prevents the queue message below.
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("191005",busiRspBO.getRespDesc());
        }
        if(!CollectionUtils.isEmpty(reqBO.getRelOrderList())){
            //将报账和对账关联数据异步推送到消息队列
            fscInvoiceEcomCheckProvider.send(new ProxyMessage(FSC_BILL_ECOM_CHECK_TOPIC,FSC_BILL_ECOM_CHECK_TAG, JSON.toJSONString(reqBO)));
        }
        return new BkFscBillEcomCheckApplyAbilityServiceRspBO();
    }

    /**
     * Rejects a null or empty relOrderList with code 191000, then checks every element in order
     * and stops at the first missing field. acceptOrderId, orderId, myAmount and supId are checked
     * for null. otherNo goes through hasText, so a whitespace-only value is rejected too.
     */
    private void val(BkFscBillEcomCheckApplyAbilityServiceReqBO reqBO) {
        //报账单和对账单关联关系
        if(null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("191000","入参[relOrderList]为空");
        }else {
            if(reqBO.getRelOrderList().size()!=0) {
                List<BkRelOrderBO> relOrderList = reqBO.getRelOrderList();
                for(BkRelOrderBO relOrderBO:relOrderList) {
                    if(null == relOrderBO.getAcceptOrderId()) {
                        throw new FscBusinessException("191000","入参[acceptOrderId]为空");
                    }
                    if(null == relOrderBO.getOrderId()) {
                        throw new FscBusinessException("191000","入参[orderId]为空");
                    }
                    if(!StringUtils.hasText(relOrderBO.getOtherNo())) {
                        throw new FscBusinessException("191000","入参[otherNo]为空");
                    }
                    if(null == relOrderBO.getMyAmount()) {
                        throw new FscBusinessException("191000","入参[myAmount]为空");
                    }
                    if(null == relOrderBO.getSupId()) {
                        // The message names supplierId, although the field checked is supId.
                        throw new FscBusinessException("191000","入参[supplierId]为空");
                    }
                }
            }
        }
    }
}
