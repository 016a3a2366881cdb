/*
 * Declares a no-argument call, queryOpenMerchantPayee, which returns an
 * FscQueryMerchantPayeeBusiRspBO.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscQueryMerchantPayeeBusiRspBO;

/**
 * FscQueryMerchantPayeeBusiService: busi/atom service, methods of FscQueryMerchantPayeeBusiServiceImpl.
 */
public interface FscQueryMerchantPayeeBusiService {

    FscQueryMerchantPayeeBusiRspBO queryOpenMerchantPayee();
}
