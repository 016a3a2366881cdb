/*
 * Exposes a POST endpoint that validates a refund-invoice temp delete request and passes it
 * unchanged to the business service, returning that service's response as is. Validation always
 * runs first, so a request with a missing required field throws before the business service is
 * reached.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscRefundInvoiceTempDeleteAbilityService;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempDeleteAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscRefundInvoiceTempDeleteAbilityRspBO;
import com.zenronix.fsc.common.busi.api.FscRefundInvoiceTempDeleteBusiService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscRefundInvoiceTempDeleteAbilityService")
public class FscRefundInvoiceTempDeleteAbilityServiceImpl implements FscRefundInvoiceTempDeleteAbilityService {

    @Autowired
    private FscRefundInvoiceTempDeleteBusiService fscRefundInvoiceTempDeleteBusiService;

    @PostMapping("refundInvoiceTempDelete")
    @Override
    public FscRefundInvoiceTempDeleteAbilityRspBO refundInvoiceTempDelete(@RequestBody FscRefundInvoiceTempDeleteAbilityReqBO fscRefundInvoiceTempDeleteReqBO){
        // The business service is only called if every check passes; any failed check throws
        // FscBusinessException here.
        judge(fscRefundInvoiceTempDeleteReqBO);
        FscRefundInvoiceTempDeleteAbilityRspBO taskSubmitAbilityRspBO = fscRefundInvoiceTempDeleteBusiService.refundInvoiceTempDelete(fscRefundInvoiceTempDeleteReqBO);
        return taskSubmitAbilityRspBO;
    }

    /**
     * Checks operType, contractId and refundId in that order and throws on the first empty one,
     * all with code 198888. invoiceIds is required only when operType is 2, so operType 1 with no
     * invoiceIds passes.
     */
    private void judge(FscRefundInvoiceTempDeleteAbilityReqBO reqBO){
        if (ObjectUtils.isEmpty(reqBO.getOperType())){
            throw new FscBusinessException("198888","【操作类型】不能为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getContractId())){
            throw new FscBusinessException("198888","【合同ID】不能为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getRefundId())){
            throw new FscBusinessException("198888","【退款单id】不能为空");
        }
        // operType has already passed the empty check above, so this comparison never sees a
        // missing value.
        if (reqBO.getOperType() == 2 && CollectionUtils.isEmpty(reqBO.getInvoiceIds())){
            throw new FscBusinessException("198888","【发票id集合】不能为空");
        }
    }
}
