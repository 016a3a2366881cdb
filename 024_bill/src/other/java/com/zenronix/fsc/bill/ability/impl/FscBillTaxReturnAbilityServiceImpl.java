/*
 * Handles an invoice return notice (退票通知) for a settlement order over an HTTP POST endpoint. It
 * checks three required fields, parses the order number as a settlement order id and loads that
 * order. The notice is accepted only while the order is in the SUBMITTING state. An accepted
 * notice goes to the business service with the stored order's state and id attached. On a "0000"
 * reply the order is re-synced to ES and an empty response is returned. Each of the three
 * rejections after parsing (unknown order, wrong state, non-success business reply) first writes a
 * fail-log record through writeFailLog and then throws code 191029.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillTaxReturnAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxReturnAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxReturnAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillTaxReturnBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillTaxReturnBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillTaxReturnBusiRspBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 智能开票_退票通知
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxReturnAbilityService")
public class FscBillTaxReturnAbilityServiceImpl implements FscBillTaxReturnAbilityService {
    @Autowired
    private FscBillTaxReturnBusiService fscBillTaxReturnBusiService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    /**
     * Returns an empty response on success; rejections surface as FscBusinessException, not as a
     * response code, so callers must treat an exception as a refused notice.
     */
    @Override
    @PostMapping("dealBillTaxReturn")
    public FscBillTaxReturnAbilityRspBO dealBillTaxReturn(@RequestBody FscBillTaxReturnAbilityReqBO reqBO) {


        // 入参参数校验
        checkParam(reqBO);
        // 1. 根据单号查询结算单信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        // orderNo must hold a decimal long, so "10086" becomes 10086L; a non-numeric value throws
        // NumberFormatException here, before any fail log is written, because the fail log is
        // keyed by this parsed id.
        Long aLong = new Long(reqBO.getOrderNo());
        fscOrderPO.setFscOrderId(aLong);
        // An unknown order number is recorded in the fail log and ends in a business error.
        FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO);
        if (modelBy == null) {
            writeFailLog(aLong, "未查询到结算单信息");
            throw new FscBusinessException("191029", "未查询到结算单信息");
        }
        // 2. 校验结算单状态
        if (FscConstants.FscInvoiceOrderState.SUBMITTING.equals(modelBy.getOrderState())) {
            // The JSON round-trip copies each same-named request field into the business request;
            // state and id are then taken from the stored order, so the business service acts on
            // the values just checked rather than on caller input.
            FscBillTaxReturnBusiReqBO fscBillTaxReturnBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillTaxReturnBusiReqBO.class);
            fscBillTaxReturnBusiReqBO.setOrderState(modelBy.getOrderState());
            fscBillTaxReturnBusiReqBO.setFscOrderId(modelBy.getFscOrderId());
            FscBillTaxReturnBusiRspBO fscBillTaxReturnBusiRspBO = fscBillTaxReturnBusiService.dealBillTaxReturn(fscBillTaxReturnBusiReqBO);
            // Only the exact code "0000" counts as success; any other code, including null, is
            // logged with the business service's description and rethrown, and the ES sync below
            // is skipped.
            if (!"0000".equals(fscBillTaxReturnBusiRspBO.getRespCode())) {
                writeFailLog(aLong, fscBillTaxReturnBusiRspBO.getRespDesc());
                throw new FscBusinessException("191029", fscBillTaxReturnBusiRspBO.getRespDesc());

            }
            // 同步结算单到ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(modelBy.getFscOrderId());
            // Runs only after a successful business update, so the ES copy is refreshed from the
            // changed order; its return value is not inspected.
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            FscBillTaxReturnAbilityRspBO rspBO = new FscBillTaxReturnAbilityRspBO();
            return rspBO;
        } else {
            // Any state other than SUBMITTING, including a null state, ends here.
            writeFailLog(aLong, "状态非待开票");
            throw new FscBusinessException("191029", "状态非待开票");

        }
    }

    /**
     * Builds one fail-log record of type FSC_BILL_TAX_RETURN_FAIL, keyed by the settlement order
     * id and stamped with the current time, and inserts it; every caller throws right afterwards,
     * so the record carries the reason the notice was refused.
     */
    private void writeFailLog(Long fscOrderId, String errorMsg) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errorMsg);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_BILL_TAX_RETURN_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Checks run in this order and stop at the first blank field, so a request missing both
     * busiType and orderNo reports only busiType; StringUtils.isBlank treats null, empty and
     * whitespace-only strings alike.
     */
    private void checkParam(FscBillTaxReturnAbilityReqBO reqBO) {
        if (StringUtils.isBlank(reqBO.getBusiType())) {
            throw new FscBusinessException("191000", "入参[busiType]为空");
        }
        if (StringUtils.isBlank(reqBO.getOrderNo())) {
            throw new FscBusinessException("191000", "入参[orderNo]为空");
        }
        if (StringUtils.isBlank(reqBO.getYCompanyNo())) {
            throw new FscBusinessException("191000", "入参[y_company_no]为空");
        }
    }
}
