/*
 * Declares the no-argument querySmallAmountTransfer, which returns the same
 * FscQueryMerchantPayeeBusiRspBO type as FscQueryMerchantPayeeBusiService.queryOpenMerchantPayee.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscQueryMerchantPayeeBusiRspBO;

/**
 * FscQueryPingAnBankSmallAmountTransferBusiService: busi/atom service, methods of FscQueryPingAnBankSmallAmountTransferBusiServiceImpl.
 */
public interface FscQueryPingAnBankSmallAmountTransferBusiService {

    FscQueryMerchantPayeeBusiRspBO querySmallAmountTransfer();
}
