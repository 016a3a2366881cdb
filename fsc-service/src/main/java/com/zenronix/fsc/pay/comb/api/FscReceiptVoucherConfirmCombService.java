/*
 * Declares one operation that takes an order id, an operation type and attachments, and returns a
 * receipt voucher confirm response.
 */
package com.zenronix.fsc.pay.comb.api;

import com.zenronix.fsc.pay.comb.bo.FscReceiptVoucherConfirmCombReqBO;
import com.zenronix.fsc.pay.comb.bo.FscReceiptVoucherConfirmCombRspBO;

public interface FscReceiptVoucherConfirmCombService {

    FscReceiptVoucherConfirmCombRspBO dealReceiptVoucherConfirm(FscReceiptVoucherConfirmCombReqBO reqBO);
}
