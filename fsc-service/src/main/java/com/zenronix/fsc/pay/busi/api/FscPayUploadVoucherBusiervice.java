/*
 * Declares one voucher-upload operation that takes an upload request and returns an upload
 * response.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayUploadVoucherBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayUploadVoucherBusiRspBO;

public interface FscPayUploadVoucherBusiervice {

    FscPayUploadVoucherBusiRspBO dealPayPlatformFreeUploadVoucher(FscPayUploadVoucherBusiReqBO fscPayUploadVoucherBusiReqBO);
}
