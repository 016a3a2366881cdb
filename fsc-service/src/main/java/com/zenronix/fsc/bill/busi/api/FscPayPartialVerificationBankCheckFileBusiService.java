/*
 * Declares a single operation for the partial-verification bank check file, using its own
 * dedicated request and response pair.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscPayPartialVerificationBankCheckFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayPartialVerificationBankCheckFileBusiRspBO;

public interface FscPayPartialVerificationBankCheckFileBusiService {

    FscPayPartialVerificationBankCheckFileBusiRspBO partialVerificationBankCheckFile(FscPayPartialVerificationBankCheckFileBusiReqBO reqBO);
}
