/*
 * Exposes a POST endpoint that deletes payment-item temporary data by delegating to the delete
 * busi service. A reply whose code is not 0000 becomes a ZTBusinessException instead of being
 * returned.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempDeleteAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDeleteRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayItemTempDeleteBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业务功能描述： 删除付款明细临时数据
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempDeleteAbilityService")
public class FscFinancePayItemTempDeleteAbilityServiceImpl implements FscFinancePayItemTempDeleteAbilityService {


    @Autowired
    private FscFinancePayItemTempDeleteBusiService fscFinancePayItemTempDeleteBusiService;
    
    /**
     * 方法描述: 删除付款明细临时数据
     * @param reqBO
     * @return com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempDeleteRspBO
     * @exception ZTBusinessException
     */
    @Override
    @PostMapping("dealFinancePayItemTempDelete")
    public FscFinancePayItemTempDeleteRspBO dealFinancePayItemTempDelete(@RequestBody FscFinancePayItemTempDeleteReqBO reqBO) { 
        // The request is forwarded unchanged; this controller adds no checks of its own, so what
        // counts as a valid delete request is decided by the busi service.
        FscFinancePayItemTempDeleteRspBO rspBO = fscFinancePayItemTempDeleteBusiService.dealFinancePayItemTempDelete(reqBO);
        // Failure arrives as a response code, not an exception. Converting it here means the
        // caller sees an error carrying respDesc, and any response that is returned always has
        // code 0000.
        if(!rspBO.getRespCode().equals("0000")){
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        return rspBO;
    }

}
