/*
 * Two-method contract on one request type: openMerchantPayee returns this module's payee response,
 * while binkRelated returns a bank account binding response from the busibase external pay
 * package.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankBindBankAccountRspBO;
import com.zenronix.fsc.common.busi.bo.FscOpenMerchantPayeeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscOpenMerchantPayeeBusiRspBO;

/**
 * Service implemented by FscOpenMerchantPayeeBusiServiceImpl.
 */
public interface FscOpenMerchantPayeeBusiService {

    FscOpenMerchantPayeeBusiRspBO openMerchantPayee(FscOpenMerchantPayeeBusiReqBO reqBO);

    FscBToBPingAnBankBindBankAccountRspBO binkRelated(FscOpenMerchantPayeeBusiReqBO reqBO);
}
