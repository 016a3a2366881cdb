/*
 * Stand-in for ChinaPayBillUploadAbilityService of the platform's payment centre (payment) (not served by any registry):
 * the interface with the members this program uses.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.payable.api.bo.PayBillAbleDownloadReqBo;
import com.zenronix.payment.pay.payable.api.bo.PayBillAbleDownloadRspBo;

public interface ChinaPayBillUploadAbilityService {

    PayBillAbleDownloadRspBo downLoadBillFile(PayBillAbleDownloadReqBo payBillAbleDownloadReqBo);
}
