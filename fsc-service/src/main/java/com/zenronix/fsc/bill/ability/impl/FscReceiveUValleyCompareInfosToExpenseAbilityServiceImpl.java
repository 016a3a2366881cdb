/*
 * Receives a statement request over HTTP, checks its header fields and every line item, then
 * forwards the same request as JSON to an external cost endpoint. A cost-log row is written before
 * the call and updated afterwards with the response or the error text, so each push leaves a
 * record. Any failure during the call or while reading its reply is turned into a business
 * exception.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscReceiveUValleyCompareInfosToExpenseAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscReceiveUValleyCompareInfosToExpenseAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscReceiveUValleyCompareInfosToExpenseAbilityRspBO;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 校验U谷对账单信息并推送至成本系统
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscReceiveUValleyCompareInfosToExpenseAbilityService")
public class FscReceiveUValleyCompareInfosToExpenseAbilityServiceImpl implements FscReceiveUValleyCompareInfosToExpenseAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscReceiveUValleyCompareInfosToExpenseAbilityServiceImpl.class);

    /**
     * Target URL of the cost endpoint, taken from the
     * RECEIVE_U_VALLEY_COMPARE_INFOS_TO_EXPENSE_URL property, with the inline default used when
     * the property is unset.
     */
    @Value("${RECEIVE_U_VALLEY_COMPARE_INFOS_TO_EXPENSE_URL:http://apim-gateway.example/env-201/por-201/testcost/uValley/receiveUValleyCompareInfosToExpense}")
    private String RECEIVE_U_VALLEY_COMPARE_INFOS_TO_EXPENSE_URL;

    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    @PostMapping(value = "receiveUValleyCompareInfosToExpense")
    @Override
    public FscReceiveUValleyCompareInfosToExpenseAbilityRspBO receiveUValleyCompareInfosToExpense(@RequestBody FscReceiveUValleyCompareInfosToExpenseAbilityReqBO reqBO) {

        // Validation runs first, so an invalid request throws before any log row is written or any
        // HTTP call is made.
        this.validate(reqBO);


        FscReceiveUValleyCompareInfosToExpenseAbilityRspBO rspBO = new FscReceiveUValleyCompareInfosToExpenseAbilityRspBO();

        String body = JSON.toJSONString(reqBO);

        // The order id is known to be non-empty here because validate has passed, so toString
        // cannot hit a null.
        Long logId = logAdd(body, reqBO.getFscOrderId().toString());

        log.debug("-推送成本系统对账单接收接口URL-{}", RECEIVE_U_VALLEY_COMPARE_INFOS_TO_EXPENSE_URL);
        log.debug("-推送成本系统对账单接收接口BODY-{}", body);

        try {
            // The body posted is the same JSON string that was stored in the log row, so the log
            // shows exactly what was sent.
            String result = HttpUtil.post(RECEIVE_U_VALLEY_COMPARE_INFOS_TO_EXPENSE_URL, body);
            log.debug("-推送成本系统对账单接收接口出参-{}", result);

            JSONObject resultObj = JSONObject.parseObject(result);

            // The reply must be a JSON object whose "code" is a string holding an integer. A null
            // reply, a missing code or a non-string code throws, and the catch block handles it as
            // a failure. A code of "0" records CostIsError.YES, and any other code records NO.
            if (Integer.parseInt((String) resultObj.get("code")) != 0) {
                logUpdate(logId, result, FscConstants.CostIsError.NO);
            } else {
                logUpdate(logId, result, FscConstants.CostIsError.YES);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The log row is updated before the exception is rethrown, so the failure text is
            // kept. getMessage may be null for some exceptions.
            logUpdate(logId, e.getMessage(), FscConstants.CostIsError.NO);
            throw new FscBusinessException("190000", "推送成本系统对账单接收接口异常-" + e.getMessage());
        }

        // Success is returned whenever the call and the parsing finish without throwing, whatever
        // the remote code was. The outcome appears only in the log flag.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Fields are checked in a fixed order and the first empty one throws code 190000 naming that
     * field. ObjectUtil.isEmpty treats null and empty strings as empty. An empty item list is
     * rejected before the loop runs.
     */
    private void validate(FscReceiveUValleyCompareInfosToExpenseAbilityReqBO reqBO) {
        if (ObjectUtil.isEmpty(reqBO.getFscOrderId())) {
            throw new FscBusinessException("190000", "入参 【fscOrderId】 不能空");
        }
        if (ObjectUtil.isEmpty(reqBO.getFscOrderNo())) {
            throw new FscBusinessException("190000", "入参 【fscOrderNo】 不能空");
        }
        if (ObjectUtil.isEmpty(reqBO.getFscOrderSupplierName())) {
            throw new FscBusinessException("190000", "入参 【fscOrderSupplierName】 不能空");
        }
        if (ObjectUtil.isEmpty(reqBO.getTotalPay())) {
            throw new FscBusinessException("190000", "入参 【totalPay】 不能空");
        }
        if (CollectionUtils.isEmpty(reqBO.getFscOrderItem())) {
            throw new FscBusinessException("190000", "入参 【fscOrderItem】 不能空");
        }

        for (FscReceiveUValleyCompareInfosToExpenseAbilityReqBO.FscOrderItemOutBO bo : reqBO.getFscOrderItem()) {
            if (ObjectUtil.isEmpty(bo.getOrderNo())) {
                throw new FscBusinessException("190000", "入参 【fscOrderItem->orderNo】 不能空");
            }
            if (ObjectUtil.isEmpty(bo.getReceivingReportNo())) {
                throw new FscBusinessException("190000", "入参 【fscOrderItem->receivingReportNo】 不能空");
            }
            if (ObjectUtil.isEmpty(bo.getReceivingReportAmount())) {
                throw new FscBusinessException("190000", "入参 【fscOrderItem->receivingReportAmount】 不能空");
            }
            if (ObjectUtil.isEmpty(bo.getSkuCode())) {
                throw new FscBusinessException("190000", "入参 【fscOrderItem->skuCode】 不能空");
            }
            if (ObjectUtil.isEmpty(bo.getOrderNum())) {
                throw new FscBusinessException("190000", "入参 【fscOrderItem->orderNum】 不能空");
            }
            if (ObjectUtil.isEmpty(bo.getSalePrice())) {
                throw new FscBusinessException("190000", "入参 【fscOrderItem->salePrice】 不能空");
            }
        }


    }


    /**
     * Inserts the log row with a null response, flag NO, object type RECEIPT_OF_STATEMENT and this
     * class's name. It returns the new row id that logUpdate later uses.
     */
    private Long logAdd(String reqStr, String purchaseOrderId) {
        return fscCostLogAtomService.logInsert(purchaseOrderId, reqStr, null, FscConstants.CostIsError.NO, FscConstants.CostObjType.RECEIPT_OF_STATEMENT, this.getClass().toString());
    }

    private void logUpdate(Long id, String rspStr, Integer isError) {
        fscCostLogAtomService.logUpdate(id, rspStr, isError);
    }
}
