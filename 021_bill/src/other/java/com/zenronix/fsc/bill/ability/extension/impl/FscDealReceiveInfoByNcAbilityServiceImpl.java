/*
 * Handles a POST request that processes receipt information for a settlement order. The request is
 * copied field by field into a business request and passed to the business service. A response
 * code other than "0000" becomes a business exception that carries the service's description. Only
 * after success, and only when the business response reports sync, does it send a relation update
 * for the order. On success the caller gets an empty response object.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.zenronix.fsc.bill.ability.extension.api.FscDealReceiveInfoByNcAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealReceiveInfoByNcAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscDealReceiveInfoByNcAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.extension.api.FscDealReceiveInfoByNcBusiService;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealReceiveInfoByNcBusiServiceReqBO;
import com.zenronix.fsc.bill.busi.extension.bo.FscDealReceiveInfoByNcBusiServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.comb.api.BkFscUocOrderRelUpdateCombService;
import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombReqBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscDealReceiveInfoByNcAbilityService")
public class FscDealReceiveInfoByNcAbilityServiceImpl implements FscDealReceiveInfoByNcAbilityService {

    @Autowired
    private FscDealReceiveInfoByNcBusiService fscDealReceiveInfoByNcBusiService;

    @Autowired
    private BkFscUocOrderRelUpdateCombService bkFscUocOrderRelUpdateCombService;

    @PostMapping("dealReceiveInfoByNc")
    public FscDealReceiveInfoByNcAbilityServiceRspBO dealReceiveInfoByNc(@RequestBody FscDealReceiveInfoByNcAbilityServiceReqBO reqBO) {
        FscDealReceiveInfoByNcBusiServiceReqBO fscDealReceiveInfoByNcBusiServiceReqBO = new FscDealReceiveInfoByNcBusiServiceReqBO();
        // BeanUtils copies only properties whose names and types match on both classes; any other
        // business request fields keep their defaults.
        BeanUtils.copyProperties(reqBO, fscDealReceiveInfoByNcBusiServiceReqBO);
        FscDealReceiveInfoByNcBusiServiceRspBO fscDealReceiveInfoByNcBusiServiceRspBO = fscDealReceiveInfoByNcBusiService.dealReceiveInfoByNc(fscDealReceiveInfoByNcBusiServiceReqBO);
        // Written as "0000".equals(code) so a null response code counts as failure and throws,
        // just like any other non-success code.
        if (!"0000".equals(fscDealReceiveInfoByNcBusiServiceRspBO.getRespCode())) {
            throw new FscBusinessException("195001", fscDealReceiveInfoByNcBusiServiceRspBO.getRespDesc());
        }
        // Checked only after the success test, so a failed call never sends the relation update.
        if (fscDealReceiveInfoByNcBusiServiceRspBO.isSync()) {
            sendMq(reqBO.getFscOrderId());
        }
        return new FscDealReceiveInfoByNcAbilityServiceRspBO();
    }

    /**
     * Sends a relation update of type FSC_ORDER for the given order id through the comb service;
     * nothing is returned, and any exception it throws reaches the caller.
     */
    private void sendMq(Long fscOrderId) {
        BkFscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new BkFscUocOrderRelUpdateCombReqBO();
        fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
        bkFscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
    }
}
