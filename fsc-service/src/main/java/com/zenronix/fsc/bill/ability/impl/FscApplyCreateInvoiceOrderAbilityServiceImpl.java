/*
 * Exposes the apply-create-invoice-order operation over HTTP POST as a thin wrapper around the
 * business service. dealApplyCreateInvoiceOrder copies the request into a business request,
 * delegates, and turns a non-0000 result into an exception. Only after success does it pass the
 * order id to the order sync service and copy the business response back.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscApplyCreateInvoiceOrderAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscApplyCreateInvoiceOrderAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscApplyCreateInvoiceOrderAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscApplyCreateInvoiceOrderBusiService;
import com.zenronix.fsc.bill.busi.bo.FscApplyCreateInvoiceOrderBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscApplyCreateInvoiceOrderBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscApplyCreateInvoiceOrderAbilityService")
public class FscApplyCreateInvoiceOrderAbilityServiceImpl implements FscApplyCreateInvoiceOrderAbilityService {

    @Autowired
    private FscApplyCreateInvoiceOrderBusiService fscApplyCreateInvoiceOrderBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Override
    @PostMapping("dealApplyCreateInvoiceOrder")
    public FscApplyCreateInvoiceOrderAbilityRspBO dealApplyCreateInvoiceOrder(@RequestBody FscApplyCreateInvoiceOrderAbilityReqBO abilityReqBO) {
        FscApplyCreateInvoiceOrderAbilityRspBO rsp = new FscApplyCreateInvoiceOrderAbilityRspBO();
        FscApplyCreateInvoiceOrderBusiReqBO fscApplyCreateInvoiceOrderBusiReqBO=new FscApplyCreateInvoiceOrderBusiReqBO();
        // Spring BeanUtils copies each property with a matching name and compatible type;
        // properties missing on either side are left untouched.
        BeanUtils.copyProperties(abilityReqBO,fscApplyCreateInvoiceOrderBusiReqBO);
        FscApplyCreateInvoiceOrderBusiRspBO fscApplyCreateInvoiceOrderBusiRspBO = fscApplyCreateInvoiceOrderBusiService.dealApplyCreateInvoiceOrder(fscApplyCreateInvoiceOrderBusiReqBO);
        if(!"0000".equals(fscApplyCreateInvoiceOrderBusiRspBO.getRespCode())){
            // A failure throws 191045 with the business description, so neither the sync nor the
            // response copy happens.
            throw new FscBusinessException("191045",fscApplyCreateInvoiceOrderBusiRspBO.getRespDesc());
        }
        sendMq(abilityReqBO);
        // The copy runs after the sync, so every returned field, respCode and respDesc included,
        // comes from the business response.
        BeanUtils.copyProperties(fscApplyCreateInvoiceOrderBusiRspBO,rsp);
        if (!fscApplyCreateInvoiceOrderBusiRspBO.getPushFlag()){
            // When the business service reports no push, the code is replaced with 191045 while
            // the copied description and other fields stay. The caller then sees a failure code
            // even though the sync has already run.
            rsp.setRespCode("191045");
        }
        return rsp;
    }

    private void sendMq(FscApplyCreateInvoiceOrderAbilityReqBO abilityReqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO=new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(abilityReqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }
}
