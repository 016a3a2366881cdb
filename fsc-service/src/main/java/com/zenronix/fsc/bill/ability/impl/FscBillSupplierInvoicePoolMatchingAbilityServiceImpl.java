/*
 * Links a supplier invoice to an invoice-pool record by passing the pool record's amounts,
 * together with the supplier invoice id, to the matching busi service. invoicePoolMatching
 * validates both ids with val and loads the pool record through FscInvoicePoolMapper. It then
 * builds the busi request from the pool amounts, the caller's user id and the current time. A
 * missing record or a non-"0000" response becomes an FscBusinessException, and the returned
 * response object is created empty and never filled.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillSupplierInvoicePoolMatchingAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierInvoicePoolMatchingAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSupplierInvoicePoolMatchingAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierInvoicePoolMatchingBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierInvoicePoolMatchingBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierInvoicePoolMatchingBusiRspBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePoolMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePoolPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 供应商发票与发票池匹配
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSupplierInvoicePoolMatchingAbilityService")
public class FscBillSupplierInvoicePoolMatchingAbilityServiceImpl implements FscBillSupplierInvoicePoolMatchingAbilityService {

    @Autowired
    private FscBillSupplierInvoicePoolMatchingBusiService fscBillSupplierInvoicePoolMatchingBusiService;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoicePoolMapper fscInvoicePoolMapper;

    @PostMapping("invoicePoolMatching")
    public FscBillSupplierInvoicePoolMatchingAbilityRspBO invoicePoolMatching(@RequestBody FscBillSupplierInvoicePoolMatchingAbilityReqBO reqBO) {
        FscBillSupplierInvoicePoolMatchingAbilityRspBO rspBO = new FscBillSupplierInvoicePoolMatchingAbilityRspBO();
        // 入参校验
        val(reqBO);

        // getModelBy is queried with a PO holding only the id, so the lookup is by poolInvoiceId;
        // finding no record raises error 191019.
        FscInvoicePoolPO poolPO = new FscInvoicePoolPO();
        poolPO.setId(reqBO.getPoolInvoiceId());
        poolPO = fscInvoicePoolMapper.getModelBy(poolPO);
        if (null == poolPO){
            throw new FscBusinessException("191019","查询发票池为空");
        }

        FscBillSupplierInvoicePoolMatchingBusiReqBO busiReqBO = new FscBillSupplierInvoicePoolMatchingBusiReqBO();
        busiReqBO.setInvoiceId(reqBO.getSupplierInvoiceId());
        // Tax, untaxed and total amounts come from the pool record, not from the request.
        busiReqBO.setTaxAmt(poolPO.getTaxAmt());
        busiReqBO.setUntaxAmt(poolPO.getUntaxAmt());
        busiReqBO.setAmt(poolPO.getAmt());
        // String concatenation turns a null userId into the text "null" instead of failing.
        busiReqBO.setUpdateOperId(reqBO.getUserId()+"");
        busiReqBO.setUpdateTime(new Date());

        FscBillSupplierInvoicePoolMatchingBusiRspBO busiRspBO = fscBillSupplierInvoicePoolMatchingBusiService.invoicePoolMatching(busiReqBO);
        // Any code other than "0000" is rethrown as 191026, carrying the busi service's
        // description.
        if (!busiRspBO.getRespCode().equals("0000")){
            throw new FscBusinessException("191026",busiRspBO.getRespDesc());
        }
        return rspBO;
    }

    /**
     * supplierInvoiceId is checked before poolInvoiceId, so when both are null only the first is
     * reported.
     */
    private void val(FscBillSupplierInvoicePoolMatchingAbilityReqBO reqBO){
        if (null == reqBO.getSupplierInvoiceId())
            throw new FscBusinessException("191000","入参[supplierInvoiceId]为空");

        if (null == reqBO.getPoolInvoiceId())
            throw new FscBusinessException("191000","入参[poolInvoiceId]为空");
    }
}
