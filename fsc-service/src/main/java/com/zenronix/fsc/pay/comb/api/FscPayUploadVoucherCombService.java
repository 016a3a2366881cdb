/*
 * Declares one operation that turns a voucher-upload request for an order into a response carrying
 * a URL and the order id.
 */
package com.zenronix.fsc.pay.comb.api;

import com.zenronix.fsc.pay.comb.bo.FscPayUploadVoucherCombReqBO;
import com.zenronix.fsc.pay.comb.bo.FscPayUploadVoucherCombRspBO;

public interface FscPayUploadVoucherCombService {

    FscPayUploadVoucherCombRspBO dealPayUploadVoucher(FscPayUploadVoucherCombReqBO reqBO);
}
