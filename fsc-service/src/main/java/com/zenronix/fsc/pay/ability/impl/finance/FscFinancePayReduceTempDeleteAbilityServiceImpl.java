/*
 * Exposes a POST endpoint that deletes payment reduction temporary data through the reduction-temp
 * delete busi service. A reply coded other than 0000 becomes a ZTBusinessException carrying its
 * description, so only successful responses are returned.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayReduceTempDeleteAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDeleteReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDeleteRspBO;
import com.zenronix.fsc.pay.busi.impl.finance.FscFinancePayReduceTempDeleteBusiServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业务功能描述： 删除付款核减临时数据
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayReduceTempDeleteAbilityService")
public class FscFinancePayReduceTempDeleteAbilityServiceImpl implements FscFinancePayReduceTempDeleteAbilityService {


    /**
     * Injected by its implementation class rather than through an interface, so this controller is
     * bound to that specific bean type.
     */
    @Autowired
    private FscFinancePayReduceTempDeleteBusiServiceImpl fscFinancePayReduceTempDeleteBusiService;
    
    /**
     * 方法描述: 删除付款核减临时数据
     * @param reqBO
     * @return com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayReduceTempDeleteRspBO
     * @exception ZTBusinessException
     */
    @Override
    @PostMapping("dealFinancePayReduceTempDelete")
    public FscFinancePayReduceTempDeleteRspBO dealFinancePayReduceTempDelete(@RequestBody FscFinancePayReduceTempDeleteReqBO reqBO) {
        // The request reaches the busi service without any checks in this class.
        FscFinancePayReduceTempDeleteRspBO rspBO = fscFinancePayReduceTempDeleteBusiService.dealFinancePayReduceTempDelete(reqBO);
        // A failed delete comes back as a response code. Rethrowing it with respDesc keeps a
        // non-0000 response from being returned to the caller as if it had succeeded.
        if(!rspBO.getRespCode().equals("0000")){
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        return rspBO;
    }

}
