/*
 * Serves a POST endpoint that reports whether a bank statement entry has already been used. The
 * handler checks that the bank check id is present and looks up the balance record by that id and
 * the tenant. It sets isWithdrawal to 1 when a record exists with a non-zero used amount, and to 0
 * otherwise.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.common.ability.api.FscCheckBankFileItemAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCheckBankFileItemAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCheckBankFileItemAbilityRspBO;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.po.FscBalancePO;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCheckBankFileItemAbilityService")
public class FscCheckBankFileItemAbilityServiceImpl implements FscCheckBankFileItemAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscCheckBankFileItemAbilityServiceImpl.class);

    @Autowired
    private FscBalanceMapper fscBalanceMapper;

    @Override
    @PostMapping("checkBankFileItem")
    public FscCheckBankFileItemAbilityRspBO checkBankFileItem(@RequestBody FscCheckBankFileItemAbilityReqBO reqBO) {
        FscCheckBankFileItemAbilityRspBO rspBO = new FscCheckBankFileItemAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // val throws ZTBusinessException when bankCheckId is empty by ObjectUtil.isEmpty, meaning
        // null or an empty string or collection. In that case the success response built above is
        // never returned.
        val(reqBO);
        FscBalancePO fscBalancePO = new FscBalancePO();
        fscBalancePO.setBankCheckId(reqBO.getBankCheckId());
        fscBalancePO.setSysTenantId(reqBO.getSysTenantId());
        // The lookup result replaces the query object and may be null when no balance matches.
        fscBalancePO = fscBalanceMapper.getModelById(fscBalancePO);
        // compareTo ignores scale, so 0.00 counts as zero and gives 0, while 15.50 or any negative
        // amount gives 1.
        if(!ObjectUtil.isEmpty(fscBalancePO)&&fscBalancePO.getUsedAmount().compareTo(BigDecimal.ZERO)!=0){
            rspBO.setIsWithdrawal(1);
        }else{
            rspBO.setIsWithdrawal(0);
        }
        return rspBO;
    }

    private void val (FscCheckBankFileItemAbilityReqBO reqBO){
        if(ObjectUtil.isEmpty(reqBO.getBankCheckId())){
            throw new ZTBusinessException("银行流水不能为空");
        }
    }
}
