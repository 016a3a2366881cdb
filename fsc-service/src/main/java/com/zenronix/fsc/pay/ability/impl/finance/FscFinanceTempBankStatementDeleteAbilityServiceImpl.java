/*
 * Exposes deletion of temporary bank-statement data as a POST endpoint. The request is handed
 * directly to the business delete service, and the reply is returned only when it reports success.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinanceTempBankStatementDeleteAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceTempBankStatementDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinanceTempBankStatementDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinanceTempBankStatementDeleteBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 删除银行流水临时数据
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinanceTempBankStatementDeleteAbilityService")
public class FscFinanceTempBankStatementDeleteAbilityServiceImpl implements FscFinanceTempBankStatementDeleteAbilityService {

    @Autowired
    private FscFinanceTempBankStatementDeleteBusiService fscFinanceTempBankStatementDeleteBusiService;

    @PostMapping("dealFinanceBankStatementTempDelete")
    public FscFinanceTempBankStatementDeleteRspBO dealFinanceBankStatementTempDelete(@RequestBody FscFinanceTempBankStatementDeleteReqBO reqBO) {
        // Deletion and any input checks are done by the business service; this method adds only
        // the result-code check.
        FscFinanceTempBankStatementDeleteRspBO rspBO = fscFinanceTempBankStatementDeleteBusiService.dealFinanceBankStatementTempDelete(reqBO);
        // A code other than 0000 is raised as ZTBusinessException with the service's description,
        // so a failed deletion never comes back as a normal response and callers must handle the
        // exception.
        if(!rspBO.getRespCode().equals("0000")) {
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        return rspBO;
    }
}
