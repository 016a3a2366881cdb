/*
 * Exposes an HTTP endpoint that deducts a payment from a credit account for an order and then
 * reports the order as paid to the order service. The request is first checked for required fields
 * and looked up in the pay log; a matching order-pay record rejects it as already paid. It is then
 * copied into the business request by a JSON round trip and passed to the deduct business service.
 * The order callback runs only after a 0000 result, and any failure on the way surfaces as
 * FscBusinessException.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscCreditDeductAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscCreditDeductOrderInfo;
import com.zenronix.fsc.common.busi.api.FscCreditDeductBusiService;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscCreditDeductBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPayLogPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 授信扣款
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCreditDeductAbilityService")
public class FscCreditDeductAbilityServiceImpl implements FscCreditDeductAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscCreditDeductAbilityServiceImpl.class);

    @Autowired
    private FscCreditDeductBusiService fscCreditDeductBusiService;

    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;

    /**
     * Pay-log lookups decide whether the order was already paid before any deduction is attempted.
     */
    @Autowired
    private FscPayLogMapper fscPayLogMapper;

    /**
     * Order matters: field checks and the already-paid check run before the deduction, and the
     * payment callback runs only after it returns 0000. The response is an empty object; success
     * is signalled by not throwing.
     */
    @BigDecimalConvert(2)
    @PostMapping(value = "dealAccountDeduct")
    public FscCreditDeductAbilityRspBO dealAccountDeduct(@RequestBody FscCreditDeductAbilityReqBO reqBO) {
        log.info("入参{}", JSON.toJSONString(reqBO));
        val(reqBO);

        validateOrderIsPay(reqBO);

        // Serializing with WriteMapNullValue and parsing into the busi type copies every field
        // whose name matches between the two request classes.
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscCreditDeductBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscCreditDeductBusiReqBO.class);
        // The order list and order number are set by hand after the copy; orderNo lands in
        // orderNos, a name the JSON copy would not match.
        busiReqBO.setOrderInfoList(reqBO.getOrderInfoList());
        busiReqBO.setOrderNos(reqBO.getOrderNo());
        FscCreditDeductBusiRspBO busiRspBO = fscCreditDeductBusiService.dealAccountDeduct(busiReqBO);
        // Any code other than exactly 0000, null included, becomes error 191133 carrying the
        // business description, and the order is not reported as paid.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191133", busiRspBO.getRespDesc());
        }

        // 支付成功后更新订单状态
        paySuccessCallOrder(reqBO);
        return new FscCreditDeductAbilityRspBO();
    }

    /**
     * Probes the pay log with the first order entry's number and id, the request amount, the order
     * type and the order-pay category. A non-null match means the order was already paid and the
     * request is rejected with 191133. The request needs at least one order entry.
     */
    private void validateOrderIsPay(FscCreditDeductAbilityReqBO reqBO) {
        FscPayLogPO fscPayLogPO = new FscPayLogPO();
        fscPayLogPO.setBusiOrderNo(reqBO.getOrderInfoList().get(0).getOrderNo());
        fscPayLogPO.setBusiOrderId(reqBO.getOrderInfoList().get(0).getOrderId());
        fscPayLogPO.setBusiBeforeAmount(reqBO.getAmount());
        fscPayLogPO.setBusiOrderType(FscConstants.CreditOrderType.ORDER);
        fscPayLogPO.setBusiCategory(FscConstants.FscBusiCategory.ORDER_PAY);
        fscPayLogPO = fscPayLogMapper.getModelBy(fscPayLogPO);
        if (null != fscPayLogPO) {
            throw new FscBusinessException("191133", "当前订单已支付");
        }
    }

    /**
     * Sends a single successful pay-by-period callback for the first order entry only, with the
     * request amount as the amount due; further entries in orderInfoList are not reported.
     */
    private void paySuccessCallOrder(FscCreditDeductAbilityReqBO reqBO) {
        FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
        List<FscUocProOrderPaymentCallbackAbilityBO> uocPaymentCallbackBOS = new ArrayList<>();
        FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
        fscUocProOrderPaymentCallbackAbilityBO.setPayType(FscConstants.PAY_TYPE.PAY_BY_PERIOD);
        fscUocProOrderPaymentCallbackAbilityBO.setSaleOrderId(reqBO.getOrderInfoList().get(0).getOrderId());
        fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
        fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(reqBO.getAmount());
        uocPaymentCallbackBOS.add(fscUocProOrderPaymentCallbackAbilityBO);
        fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(uocPaymentCallbackBOS);
        fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
    }

    /**
     * Presence-only checks that run in this order, so the first missing field is the one reported.
     * A null order list, blank creator name, or null credit org or supplier id each fails with
     * 191000.
     */
    private void val(FscCreditDeductAbilityReqBO reqBO) {
        if (null == reqBO.getOrderInfoList()) {
            throw new FscBusinessException("191000", "入参[orderInfoList]为空");
        }
        if (StringUtils.isBlank(reqBO.getCreateOperName())) {
            throw new FscBusinessException("191000", "入参[createOperName]为空");
        }
        if (null == reqBO.getCreditOrgId()) {
            throw new FscBusinessException("191000", "入参[creditOrgId]为空");
        }
        if (null == reqBO.getSupId()) {
            throw new FscBusinessException("191000", "入参[supId]为空");
        }
    }
}
