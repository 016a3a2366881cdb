/*
 * Exposes a POST endpoint that edits a batch of payment-item temporary data through the update
 * busi service. Only a reply coded 0000 is returned; any other code is rethrown as
 * ZTBusinessException.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempUpdateAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayItemTempUpdateBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 业务功能描述： 临时数据编辑
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempUpdateAbilityService")
public class FscFinancePayItemTempUpdateAbilityServiceImpl implements FscFinancePayItemTempUpdateAbilityService {


    @Autowired
    private FscFinancePayItemTempUpdateBusiService fscFinancePayItemTempUpdateBusiService;
    
    /**
     * 方法描述: 临时数据编辑
     * @param reqBO
     * @return com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempUpdateRspBO
     * @exception ZTBusinessException
     */
    @Override
    @PostMapping("dealFinancePayTempUpdateBatch")
    public FscFinancePayItemTempUpdateRspBO dealFinancePayTempUpdateBatch(@RequestBody FscFinancePayItemTempUpdateReqBO reqBO) {
        // The whole request object is delegated as is. Any checks on the batch contents belong to
        // the busi service, not to this controller.
        FscFinancePayItemTempUpdateRspBO rspBO = fscFinancePayItemTempUpdateBusiService.dealFinancePayTempUpdateBatch(reqBO);
        // Any code other than 0000 is rethrown with respDesc as the message. A partial or failed
        // update therefore surfaces as an exception, not as a response the caller could mistake
        // for success.
        if(!rspBO.getRespCode().equals("0000")){
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        return rspBO;
    }

}
