/*
 * Exposes a POST endpoint that passes a batch of payment-item temporary data to the create busi
 * service. Any non-success reply is turned into an exception, so a caller gets a response object
 * only when its code is 0000.
 */
package com.zenronix.fsc.pay.ability.impl.finance;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateReqBO;
import com.zenronix.fsc.pay.ability.bo.finance.FscFinancePayItemTempCreateRspBO;
import com.zenronix.fsc.pay.busi.api.finance.FscFinancePayItemTempCreateBusiService;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.finance.FscFinancePayItemTempCreateAbilityService")
public class FscFinancePayItemTempCreateAbilityServiceImpl implements FscFinancePayItemTempCreateAbilityService {


    @Autowired
    private FscFinancePayItemTempCreateBusiService fscFinancePayItemTempCreateBusiService;
    
    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealFinancePayTempCreateBatch")
    public FscFinancePayItemTempCreateRspBO dealFinancePayTempCreateBatch(@RequestBody FscFinancePayItemTempCreateReqBO reqBO) {
        // No validation happens in this class; the request goes to the busi service exactly as
        // received.
        FscFinancePayItemTempCreateRspBO rspBO = fscFinancePayItemTempCreateBusiService.dealFinancePayTempCreateBatch(reqBO);
        // The busi service reports failure through respCode rather than by throwing. Any code
        // other than 0000 is rethrown as ZTBusinessException carrying respDesc, so a failed create
        // never reaches the caller as a normal response.
        if(!rspBO.getRespCode().equals("0000")){
            throw new ZTBusinessException(rspBO.getRespDesc());
        }
        return rspBO;
    }

}
