/*
 * Validates a split-computation request for settlement orders and forwards it to the business
 * split service. Validation requires a rule type, a max charge, a max order count and a non-empty
 * related order list. It then checks both limits against ceilings read from the parameter service
 * under code "order_split_conditon". The request and response are each copied across layers by a
 * JSON round trip. A business answer other than "0000" is rethrown with code 191020.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSplitComputeAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSplitComputeAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSplitComputeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 财务结算单拆分功能接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSplitComputeAbilityService")
public class FscBillOrderSplitComputeAbilityServiceImpl implements FscBillOrderSplitComputeAbilityService {

    /**
     * Performs the split calculation once the inputs pass validation.
     */
    @Autowired
    private FscBillOrderSplitComputeBusiService fscBillOrderSplitComputeBusiService;
    /**
     * Supplies the configured ceilings for split amount and order count.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * Validation, including the configuration call, runs before the business service is reached. A
     * request that exceeds a ceiling therefore never gets a split result.
     */
    @BigDecimalConvert
    @PostMapping("getSplitCompute")
    public FscBillOrderSplitComputeAbilityRspBO getSplitCompute(@RequestBody FscBillOrderSplitComputeAbilityReqBO reqBO) {
        // 1 入参校验
        verification(reqBO);
        // 2 业务逻辑处理
        // 2.1 构建BusiReqBO
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        // Copies same-named properties into the business request, keeping null fields as explicit
        // nulls.
        FscBillOrderSplitComputeBusiReqBO busiReqBO = JSON.parseObject(
                jsonString, FscBillOrderSplitComputeBusiReqBO.class);
        // The business service receives the request unchanged after validation; the limits are not
        // clamped here.
        FscBillOrderSplitComputeBusiRspBO busiRspBO = fscBillOrderSplitComputeBusiService.getSplitCompute(busiReqBO);
        // A null respCode also fails this comparison and throws.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191020", busiRspBO.getRespDesc());
        }
        // 3 出参赋值
        String rspJsonString = JSON.toJSONString(busiRspBO, SerializerFeature.WriteMapNullValue);
        // Only properties that exist on the ability response survive the copy.
        FscBillOrderSplitComputeAbilityRspBO rspBO = JSON.parseObject(
                rspJsonString, FscBillOrderSplitComputeAbilityRspBO.class);
        // 4 出参返回
        return rspBO;
    }

    /**
     * 财务结算单拆分功能服务入参校验
     *
     * @param reqBO
     */
    private void verification(FscBillOrderSplitComputeAbilityReqBO reqBO) {
        // The checks run in order, so the first missing field decides the error message.
        if (null == reqBO.getRuleType()) {
            throw new FscBusinessException("191000", "入参[ruleType]为空");
        }
        if (null == reqBO.getMaxCharge()) {
            throw new FscBusinessException("191000", "入参[maxCharge]为空");
        }
        if (null == reqBO.getMaxOrderCount()) {
            throw new FscBusinessException("191000", "入参[maxOrderCount]为空");
        }
        // Both a null list and an empty list are rejected with the same message.
        if (null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
        // This runs only after the null checks, so the comparisons in paramCheck never receive a
        // null argument.
        paramCheck(reqBO.getMaxCharge(),reqBO.getMaxOrderCount());
    }


    /**
     * 校验参数合法性
     *
     * @param maxCharge 拆分单笔结算单最大金额
     * @param maxOrderCount 拆分单单结算单最大订单数
     */
    private void paramCheck(BigDecimal maxCharge,Integer maxOrderCount){
        // The configuration is fetched on every request, so a changed ceiling applies to the next
        // call.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO=new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("order_split_conditon");
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO=fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // If the configuration service fails, validation fails too, and the request stops with
        // that service's description.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191020",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // A blank ceiling is treated as an error, not as "no limit".
        if(StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax())){
            throw new FscBusinessException("191020","查询配置中心[settleMoneyMax]返回为空");
        }else{
            // BigDecimal.compareTo ignores scale. A maxCharge of 30000.00 against a configured
            // "30000" counts as equal and passes, while 30000.01 throws and cites the configured
            // value. A non-numeric setting makes the BigDecimal constructor throw
            // NumberFormatException.
            if(maxCharge.compareTo(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax()))>0){
                throw new FscBusinessException("191020","拆分最大金额限制不能超过["+fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax()+"]");
            }
        }
        // The order-count ceiling is checked only after the amount ceiling passes.
        if(StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax())){
            throw new FscBusinessException("191020","查询配置中心[orderNumMax]返回为空");
        }else{
            // An equal count passes and only a larger one throws. For example, against "50", a
            // count of 50 is accepted and 51 is rejected. A non-integer setting such as "50.0"
            // makes parseInt throw NumberFormatException.
            if(maxOrderCount.compareTo(Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax()))>0){
                throw new FscBusinessException("191020","拆分最大订单数不能超过["+fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax()+"]");
            }
        }
    }
}
