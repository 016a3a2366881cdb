/*
 * Receives an invoice-issue (tax return) callback for one settlement order and hands it to
 * FscBillTaxReturnBusiService. Request fields are checked first, and orderNo is parsed as the
 * numeric settlement order id. The stored order must exist and be in SUBMITTING state. Every
 * rejection after the parse, whether unknown order, wrong state or a busi-layer failure, first
 * writes an entry to the order fail log and then throws 191029. On success, the order is queued
 * for ES sync.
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
 * 发票管理-开具发票接口服务能力层实现
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxReturnAbilityService")
public class FscBillTaxReturnAbilityServiceImpl implements FscBillTaxReturnAbilityService {

    /**
     * Performs the invoice-issue update for an order in SUBMITTING state.
     */
    @Autowired
    private FscBillTaxReturnBusiService fscBillTaxReturnBusiService;

    /**
     * Loads the settlement order named by orderNo.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Receives the ES sync after a successful tax return.
     */
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Records rejected callbacks in the fail log.
     */
    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @PostMapping("dealBillTaxReturn")
    public FscBillTaxReturnAbilityRspBO dealBillTaxReturn(@RequestBody FscBillTaxReturnAbilityReqBO reqBO) {
        checkParams(reqBO);
        FscOrderPO fscOrderPO = new FscOrderPO();
        // A non-numeric orderNo makes Long.valueOf throw NumberFormatException here, before any
        // fail log entry is written.
        Long orderId = Long.valueOf(reqBO.getOrderNo());
        fscOrderPO.setFscOrderId(orderId);
        FscOrderPO modelBy = fscOrderMapper.getModelBy(fscOrderPO);
        // An unknown order number is recorded in the fail log and ends in a business error.
        if (modelBy == null) {
            writeFailLog(orderId, "未查询到结算单信息");
            throw new FscBusinessException("191029", "未查询到结算单信息");
        }
        // Only an order in the SUBMITTING state may take a tax return. Every other state is logged
        // and rejected with 191029.
        if (FscConstants.FscInvoiceOrderState.SUBMITTING.equals(modelBy.getOrderState())) {
            // Fields are copied from the request by name, and the stored state and order id then
            // override whatever the copy produced.
            FscBillTaxReturnBusiReqBO fscBillTaxReturnBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillTaxReturnBusiReqBO.class);
            fscBillTaxReturnBusiReqBO.setOrderState(modelBy.getOrderState());
            fscBillTaxReturnBusiReqBO.setFscOrderId(modelBy.getFscOrderId());
            FscBillTaxReturnBusiRspBO fscBillTaxReturnBusiRspBO = fscBillTaxReturnBusiService.dealBillTaxReturn(fscBillTaxReturnBusiReqBO);
            if (!"0000".equals(fscBillTaxReturnBusiRspBO.getRespCode())) {
                //写入主动API失败日志表
                writeFailLog(orderId,fscBillTaxReturnBusiRspBO.getRespDesc());
                throw new FscBusinessException("191029", fscBillTaxReturnBusiRspBO.getRespDesc());
            } else {
                // The sync runs only when the busi call returned "0000".
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(modelBy.getFscOrderId());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            }
        } else {
            writeFailLog(orderId,"状态非待开票");
            throw new FscBusinessException("191029", "状态非待开票");
        }
        return new FscBillTaxReturnAbilityRspBO();
    }

    /**
     * 记录主动回传数据报错日志表
     *
     * @param fscOrderId
     */
    private void writeFailLog(Long fscOrderId,String errorMsg) {
        // Each entry is keyed by the settlement order id, stamped with the current time and tagged
        // with the tax-return failure business type.
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(errorMsg);
        fscOrderFailLogUpdateBusiReqBO.setBusiFailTime(new Date());
        fscOrderFailLogUpdateBusiReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.FSC_BILL_TAX_RETURN_FAIL);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }

    /**
     * Checks busiType, orderNo and yCompanyNo in that order and reports only the first one that is
     * null, empty or whitespace, as 191000.
     */
    private void checkParams(FscBillTaxReturnAbilityReqBO reqBO) {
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

    /**
     * Runs the same three blank checks as checkParams, with the same codes and messages.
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
