/*
 * Stand-in for the platform's payment centre (payment): ChinaPayBillUploadAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.payable.api.bo.PayBillAbleDownloadReqBo;
import com.zenronix.payment.pay.payable.api.bo.PayBillAbleDownloadRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class ChinaPayBillUploadAbilityServiceStub implements ChinaPayBillUploadAbilityService {

    @Override
    public PayBillAbleDownloadRspBo downLoadBillFile(PayBillAbleDownloadReqBo payBillAbleDownloadReqBo) {
        return StandInAnswer.of(PayBillAbleDownloadRspBo.class, payBillAbleDownloadReqBo);
    }
}
