/*
 * Contract for withdrawal bank check-file handling; it takes its own request type but returns the
 * same response type as the payment-bill check-file service.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscPayBillBankCheckFileBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscPayBillWithdrawalBankCheckFileBusiReqBO;

public interface FscPayBillWithdrawalBankCheckFileBusiService {

    FscPayBillBankCheckFileBusiRspBO bankCheckFile(FscPayBillWithdrawalBankCheckFileBusiReqBO reqBO);
}
