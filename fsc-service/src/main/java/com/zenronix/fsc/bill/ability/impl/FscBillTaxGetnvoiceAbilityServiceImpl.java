/*
 * Fetches electronic invoices from an external tax-control service for settlement orders in the
 * billed state and passes each invoice that comes back with a PDF to the invoice-handling service,
 * then resyncs that order. The endpoint loads the billed orders, then their electronic invoices,
 * and calls the external service once per invoice. It reuses one request object and overwrites its
 * order number on each pass. A call that throws is logged and skipped, while a response code other
 * than "0000" from either service ends the whole run with a business exception. Every normal
 * return is a fresh, unpopulated response object.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillTaxDeaInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillTaxGetnvoiceAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxDealInvoiceAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxGetnvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxGetnvoiceAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTaxListDetailEntityQueryBO;
import com.zenronix.fsc.external.api.bo.FscBillTaxGetnvoiceExernalReqBO;
import com.zenronix.fsc.external.api.bo.FscBillTaxGetnvoiceExernalRspBO;
import com.zenronix.fsc.external.api.bo.FscBillTaxListDetailEntityBO;
import com.zenronix.fsc.external.api.esb.FscBillTaxGetnvoiceExernalService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

//FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxGetnvoiceAbilityService
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillTaxGetnvoiceAbilityService")
public class FscBillTaxGetnvoiceAbilityServiceImpl implements FscBillTaxGetnvoiceAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillTaxGetnvoiceAbilityServiceImpl.class);
    @Autowired
    private FscBillTaxGetnvoiceExernalService fscBillTaxGetnvoiceExernalService;
    @Autowired
    private FscBillTaxDeaInvoiceAbilityService fscBillTaxDeaInvoiceAbilityService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @BigDecimalConvert(2)
    @PostMapping("getcBillTaxnvoice")
    @Override
    public FscBillTaxGetnvoiceAbilityRspBO getcBillTaxnvoice(@RequestBody FscBillTaxGetnvoiceAbilityReqBO reqBO) {
        // Only the order state is set as a filter, so the request body plays no part in choosing
        // which orders are polled.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.BILLED);
        List<FscOrderPO> list = fscOrderMapper.getList(fscOrderPO);
        // With no billed orders there is nothing to poll, so an empty response is returned.
        if (CollectionUtils.isEmpty(list)) {
            return new FscBillTaxGetnvoiceAbilityRspBO();
        }
        // The order ids are collected so that the electronic invoices of all billed orders are
        // read in a single query.
        List<Long> fscOrderIdList = list.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList());
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderIds(fscOrderIdList);
        fscInvoicePO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
        List<FscInvoicePO> fscInvoiceList = fscInvoiceMapper.getList(fscInvoicePO);
        if (CollectionUtils.isEmpty(fscInvoiceList)) {
            return new FscBillTaxGetnvoiceAbilityRspBO();
        }
        // A JSON round trip copies the fields of the incoming request that have matching names
        // into the external request type. This one object is then shared by every loop pass.
        FscBillTaxGetnvoiceExernalReqBO fscBillTaxGetnvoiceExernalReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillTaxGetnvoiceExernalReqBO.class);
        for (FscInvoicePO fscInvoice : fscInvoiceList) {
            // The order number sent to the tax service is the settlement order id as text, not an
            // invoice number.
            fscBillTaxGetnvoiceExernalReqBO.setOrderNo(fscInvoice.getFscOrderId().toString());
            FscBillTaxGetnvoiceExernalRspBO fscBillTaxGetnvoiceExernalRspBO;
            // If the external call throws, only this invoice is skipped. Invoices handled earlier
            // in the loop stay handled.
            try {
                fscBillTaxGetnvoiceExernalRspBO = fscBillTaxGetnvoiceExernalService.getcBillTaxnvoice(fscBillTaxGetnvoiceExernalReqBO);
            } catch (Exception e) {
                log.error("获取税控发票异常，结算单id：{},错误信息：{}",fscInvoice.getFscOrderId(),e.getMessage());
                e.printStackTrace();
                continue;
            }
            // A code other than "0000" throws and stops the loop, leaving the rest of the invoices
            // unpolled in this run.
            if (!fscBillTaxGetnvoiceExernalRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException("191027", fscBillTaxGetnvoiceExernalRspBO.getRespDesc());
            }
            // A blank PDF URL means the invoice is not ready yet, so nothing is stored or synced
            // for it.
            if (StringUtils.isNotBlank(fscBillTaxGetnvoiceExernalRspBO.getPdfUrl())) {
                FscBillTaxGetnvoiceAbilityRspBO fscBillTaxGetnvoiceAbilityRspBO = JSON.parseObject(JSON.toJSONString(fscBillTaxGetnvoiceExernalRspBO), FscBillTaxGetnvoiceAbilityRspBO.class);
                // Only equal indexes match, so this copies each external detail's spare1 into the
                // same position. For example, with 3 local and 2 external details, entries 0 and 1
                // get values and entry 2 keeps its own.
                for (int i = 0; i < fscBillTaxGetnvoiceAbilityRspBO.getDetail().size(); i++) {
                    for (int j = 0; j < fscBillTaxGetnvoiceExernalRspBO.getDetail().size(); j++) {
                        if (i == j) {
                            fscBillTaxGetnvoiceAbilityRspBO.getDetail().get(i).setItemSpare1(fscBillTaxGetnvoiceExernalRspBO.getDetail().get(j).getSpare1());
                        }
                    }
                }
                // The converted result becomes the handling request, and the company, business
                // type and PDF URL are then set from the caller and the external response.
                FscBillTaxDealInvoiceAbilityReqBO fscBillTaxDealInvoiceAbilityReqBO = JSON.parseObject(JSON.toJSONString(fscBillTaxGetnvoiceAbilityRspBO), FscBillTaxDealInvoiceAbilityReqBO.class);
                fscBillTaxDealInvoiceAbilityReqBO.setYCompanyNo(reqBO.getYCompanyNo());
                fscBillTaxDealInvoiceAbilityReqBO.setBusiType(reqBO.getBusiType());
                fscBillTaxDealInvoiceAbilityReqBO.setPdfUrl(fscBillTaxGetnvoiceExernalRspBO.getPdfUrl());
                // The goods number handed on is the spare1 value copied above, not any goods
                // number the external response carried.
                for (FscBillTaxListDetailEntityQueryBO fscBillTaxListDetailEntityQueryBO : fscBillTaxDealInvoiceAbilityReqBO.getDetail()) {
                    fscBillTaxListDetailEntityQueryBO.setGoodsNo(fscBillTaxListDetailEntityQueryBO.getItemSpare1());
                }
                FscBillTaxDealInvoiceAbilityRspBO fscBillTaxDealInvoiceAbilityRspBO = fscBillTaxDeaInvoiceAbilityService.dealBillTaxReturnInvoice(fscBillTaxDealInvoiceAbilityReqBO);
                if (!"0000".equals(fscBillTaxDealInvoiceAbilityRspBO.getRespCode())) {
                    throw new FscBusinessException("191027", fscBillTaxDealInvoiceAbilityRspBO.getRespDesc());
                }

                // The order is resynced only after the handling service reports success for its
                // invoice.
                FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                fscComOrderListSyncAbilityReqBO.setFscOrderId(fscInvoice.getFscOrderId());
                fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
            }
        }
        return new FscBillTaxGetnvoiceAbilityRspBO();
    }
}
