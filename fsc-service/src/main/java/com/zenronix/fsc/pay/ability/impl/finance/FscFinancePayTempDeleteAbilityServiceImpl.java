/*
 * Exposes deletion of temporary finance-pay data as a POST endpoint. The request is passed
 * unchanged to the business delete service, and any result that is not a success is turned into an
 * exception.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempDeleteAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayTempDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayTempDeleteBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 删除临时数据
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayTempDeleteAbilityService")
public class FscFinancePayTempDeleteAbilityServiceImpl implements FscFinancePayTempDeleteAbilityService {

    @Autowired
    private FscFinancePayTempDeleteBusiService fscFinancePayTempDeleteBusiService;

    @PostMapping("dealFinancePayTempDelete")
    public FscFinancePayTempDeleteRspBO dealFinancePayTempDelete(@RequestBody FscFinancePayTempDeleteReqBO reqBO) {
        // All deletion work, including any input checks, happens in the business service; this
        // layer adds only the result-code check.
        FscFinancePayTempDeleteRspBO rspBO = fscFinancePayTempDeleteBusiService.dealFinancePayTempDelete(reqBO);
        // Any code other than 0000 is raised as ZTBusinessException with the service's
        // description, so callers see either a success response or an exception.
        if(!rspBO.getRespCode().equals("0000")) {
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        return rspBO;
    }
}
