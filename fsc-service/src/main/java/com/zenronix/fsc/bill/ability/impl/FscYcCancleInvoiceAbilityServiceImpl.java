/*
 * Cancels invoices by invoice number and then refreshes the search index data for the affected
 * billing orders. The request is checked first; the business service does the cancellation and
 * returns a response code and the ids of the billing orders involved. Only on code 0000 with at
 * least one id does it sync, for each order, the billing order, bill mail and invoice index
 * entries and then the order relation state. Only a failure in that last step is caught and
 * logged; a failure in any earlier sync step propagates and stops the loop.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscYcCancleInvoiceAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscYcCancleInvoiceAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscYcCancleInvoiceAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscCancleInvoiceYcBusiService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 取消发票接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscYcCancleInvoiceAbilityService")
public class FscYcCancleInvoiceAbilityServiceImpl implements FscYcCancleInvoiceAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscYcCancleInvoiceAbilityServiceImpl.class);
    /**
     * Performs the cancellation itself; the other injected services only propagate its result to
     * the index and to the order relation.
     */
    @Autowired
    private FscCancleInvoiceYcBusiService fscCancleInvoiceYcBusiService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;


    /**
     * 取消发票
     * @param reqBO
     * @return
     */
    @PostMapping("ycCancleInvoice")
    public FscYcCancleInvoiceAbilityRspBO ycCancleInvoice(@RequestBody FscYcCancleInvoiceAbilityReqBO reqBO) {

        //校验入参
        val(reqBO);

        //业务处理
        FscYcCancleInvoiceAbilityRspBO abilityRspBO= fscCancleInvoiceYcBusiService.ycCancleInvoice(reqBO);
        // The code is compared with the constant as receiver, so a null respCode from the business
        // service is not tolerated here.
        if(abilityRspBO.getRespCode().equals("0000") && CollectionUtils.isNotEmpty(abilityRspBO.getFscOrderIds())){
            //同步ES
            syncFscES(abilityRspBO.getFscOrderIds());
        }
        // The business service's response is returned unchanged, whether or not the sync ran.
        return abilityRspBO;
    }

    /**
     * Runs the four steps in order for each order id; an exception in one of the first three stops
     * processing of the remaining ids.
     */
    private void syncFscES( List<Long> fscOrderIds) {
        for (Long fscOrderId : fscOrderIds) {
            //计费单同步ES
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

            //账单信息同步es
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO .setFscOrderId(fscOrderId);
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);

            //发票信息同步es
            FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
            fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

            // A failure here is only logged with the order id, so the other orders are still
            // processed and the caller still gets the cancellation result.
            try {
                //同步订单状态
                FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
                fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
                fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.BILLED);
                fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
                fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
            } catch (Exception e) {
                log.error(fscOrderId+"自动开票同步订单状态异常："+e.getMessage());
            }
        }
    }

    private void val(FscYcCancleInvoiceAbilityReqBO reqBO) {
       // A null or empty invoiceNos list is rejected with code 191000 before any business work is
       // done.
       if(CollectionUtils.isEmpty(reqBO.getInvoiceNos()))throw new FscBusinessException("191000","入参[invoiceNos]为空");
    }
}
