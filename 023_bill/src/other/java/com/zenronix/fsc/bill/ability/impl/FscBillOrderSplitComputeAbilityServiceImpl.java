/*
 * Exposes an HTTP POST endpoint that computes an order split. The request must carry a rule type
 * and a non-empty related-order list. It is then copied into the business-layer request by a JSON
 * round trip and passed to the business split service, and the business response is copied back
 * the same way. A response code other than "0000" from the business service becomes a
 * FscBusinessException carrying the service's own description. A separate private check compares a
 * charge and an order count against limits read from the configuration service.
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderSplitComputeAbilityService")
public class FscBillOrderSplitComputeAbilityServiceImpl implements FscBillOrderSplitComputeAbilityService {
    @Autowired
    private FscBillOrderSplitComputeBusiService fscBillOrderSplitComputeBusiService;
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @BigDecimalConvert
    @PostMapping("getSplitCompute")
    public FscBillOrderSplitComputeAbilityRspBO getSplitCompute(@RequestBody FscBillOrderSplitComputeAbilityReqBO reqBO) {
        // Runs before any conversion, so a missing ruleType or an empty relOrderList is rejected
        // without calling the business service.
        verification(reqBO);
        //组合入参
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);
        FscBillOrderSplitComputeBusiReqBO busiReqBO = JSON.parseObject(jsonString, FscBillOrderSplitComputeBusiReqBO.class);
        FscBillOrderSplitComputeBusiRspBO busiRspBO = fscBillOrderSplitComputeBusiService.getSplitCompute(busiReqBO);
        // Only the exact string "0000" counts as success, so a null respCode also leads to the
        // exception.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191020", busiRspBO.getRespDesc());
        }
        //组合出参
        String rspString = JSON.toJSONString(busiRspBO, SerializerFeature.WriteMapNullValue);
        return JSON.parseObject(rspString, FscBillOrderSplitComputeAbilityRspBO.class);
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void verification(FscBillOrderSplitComputeAbilityReqBO reqBO) {
        // Only the presence of ruleType is checked here; its value is left to the business
        // service.
        if (null == reqBO.getRuleType()) {
            throw new FscBusinessException("191000", "入参[ruleType]为空");
        }
        // The empty branch lets through a list with at least one element, while null and size 0
        // both reach the exception.
        if (null != reqBO.getRelOrderList() && reqBO.getRelOrderList().size() != 0) {
        } else {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
    }

    /**
     * 入参校验
     *
     * @param maxCharge
     * @param maxOrderCount
     */
    private void paramCheck(BigDecimal maxCharge, Integer maxOrderCount) {
        // Reads the limits under parameter code "order_split_conditon" on every call; nothing is
        // cached between calls.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("order_split_conditon");
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191020", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        // Both limits must be configured. A blank settleMoneyMax fails first, and orderNumMax is
        // only looked at once the amount check has passed.
        if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax())) {
            // compareTo ignores scale, so with settleMoneyMax "10000" a maxCharge of 10000.00
            // passes and 10000.01 is rejected. A configured value that is not a number makes the
            // BigDecimal constructor throw NumberFormatException.
            if (maxCharge.compareTo(new BigDecimal(fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax())) > 0) {
                throw new FscBusinessException("191020", "拆分最大金额限制不能超过[" + fscCfcUniteParamQryListDetailExternalRspBO.getSettleMoneyMax() + "]");
            }
            if (!StringUtils.isBlank(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax())) {
                // Integer.parseInt throws NumberFormatException for a non-integer setting. With
                // orderNumMax "50", a maxOrderCount of 50 passes and 51 is rejected.
                if (maxOrderCount.compareTo(Integer.parseInt(fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax())) > 0) {
                    throw new FscBusinessException("191020", "拆分最大订单数不能超过[" + fscCfcUniteParamQryListDetailExternalRspBO.getOrderNumMax() + "]");
                }
            } else {
                throw new FscBusinessException("191020", "查询配置中心[orderNumMax]返回为空");
            }
        } else {
            throw new FscBusinessException("191020", "查询配置中心[settleMoneyMax]返回为空");
        }
    }
}
