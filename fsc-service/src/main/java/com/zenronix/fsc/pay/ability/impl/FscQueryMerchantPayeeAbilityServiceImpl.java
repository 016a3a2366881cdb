/*
 * Runs the open merchant payee query and then the small-amount transfer query from one POST
 * endpoint, returning a response object that this method never fills.
 */
package com.zenronix.fsc.pay.ability.impl;

import com.zenronix.fsc.pay.ability.api.FscQueryMerchantPayeeAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscQueryMerchantPayeeAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscQueryMerchantPayeeBusiService;
import com.zenronix.fsc.pay.busi.api.FscQueryPingAnBankSmallAmountTransferBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscQueryMerchantPayeeAbilityService")
public class FscQueryMerchantPayeeAbilityServiceImpl implements FscQueryMerchantPayeeAbilityService {

  @Autowired
  private  FscQueryMerchantPayeeBusiService fscQueryMerchantPayeeBusiService;

  @Autowired
  private FscQueryPingAnBankSmallAmountTransferBusiService fscQueryPingAnBankSmallAmountTransferBusiService;

  @PostMapping("queryOpenMerchantPayee")
    public FscQueryMerchantPayeeAbilityRspBO queryOpenMerchantPayee(){
        // Created before both queries; no field is set on it here, so the reply carries none of
        // their results.
        FscQueryMerchantPayeeAbilityRspBO rspBO = new FscQueryMerchantPayeeAbilityRspBO();
        // Any exception from the payee query is swallowed so the transfer query always gets its
        // turn; that second call sits outside the try, so its exceptions do reach the caller.
        try{
            fscQueryMerchantPayeeBusiService.queryOpenMerchantPayee();
        }
        catch(Exception e){
            // 忽略异常，继续执行后续查询
        }
        //平安小额打款
        fscQueryPingAnBankSmallAmountTransferBusiService.querySmallAmountTransfer();

        return rspBO;
    }
}
