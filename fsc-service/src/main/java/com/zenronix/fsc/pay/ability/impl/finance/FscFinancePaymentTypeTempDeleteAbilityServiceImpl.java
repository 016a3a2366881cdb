/*
 * Exposes deletion of temporary payment-type data as a POST endpoint. It forwards the request to
 * the business delete service unchanged and raises an exception for any result that is not a
 * success.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePaymentTypeTempDeleteAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePaymentTypeTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePaymentTypeTempDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePaymentTypeTempDeleteBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 删除付款类型临时数据
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePaymentTypeTempDeleteAbilityService")
public class FscFinancePaymentTypeTempDeleteAbilityServiceImpl implements FscFinancePaymentTypeTempDeleteAbilityService {

    @Autowired
    private FscFinancePaymentTypeTempDeleteBusiService fscFinancePaymentTypeTempDeleteBusiService;

    @PostMapping("dealFinancePaymentTypeTempDelete")
    public FscFinancePaymentTypeTempDeleteRspBO dealFinancePaymentTypeTempDelete(@RequestBody FscFinancePaymentTypeTempDeleteReqBO reqBO) {
        // The business service does the actual deletion and any validation; nothing here checks or
        // changes reqBO first.
        FscFinancePaymentTypeTempDeleteRspBO rspBO = fscFinancePaymentTypeTempDeleteBusiService.dealFinancePaymentTypeTempDelete(reqBO);
        // Only 0000 counts as success; any other code is turned into ZTBusinessException with the
        // service's description, so failures reach the caller as exceptions rather than as
        // response codes.
        if(!rspBO.getRespCode().equals("0000")) {
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        return rspBO;
    }
}
