/*
 * Declares a no-argument call, bindBankAccountAuth, which returns an
 * FscQueryBankAccountAuthResultBusiRspBO and takes no request object.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscQueryBankAccountAuthResultBusiRspBO;

/**
 * FscQueryBankAccountAuthResultBusiService: busi/atom service, methods of FscQueryBankAccountAuthResultBusiServiceImpl.
 */
public interface FscQueryBankAccountAuthResultBusiService {

    FscQueryBankAccountAuthResultBusiRspBO bindBankAccountAuth();
}
