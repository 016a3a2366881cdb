/*
 * Stand-in for the platform's payment centre (payment): ChinaPayBillUploadAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. The bill lines a merchant's bill file holds (rspDataBos:
 * typeOrderId, typeTransId, realFee in cents, busiCategory, tradeTime, orderStatus) are the records a user gives in the
 * stand-in data (StandInData, file ChinaPayBillUploadAbilityService.json, records with billType, billDate (yyyyMMdd) and
 * merId) under the bill type, date and merchant (paraMap MerId) the request asks; with none, the list is empty.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.payable.api.bo.PayBillAbleDownloadReqBo;
import com.zenronix.payment.pay.payable.api.bo.PayBillAbleDownloadRspBo;
import com.zenronix.payment.pay.payable.api.bo.PayBillAbleDownloadRspDataBo;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class ChinaPayBillUploadAbilityServiceStub implements ChinaPayBillUploadAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public PayBillAbleDownloadRspBo downLoadBillFile(PayBillAbleDownloadReqBo payBillAbleDownloadReqBo) {
        PayBillAbleDownloadRspBo answer = StandInAnswer.of(PayBillAbleDownloadRspBo.class, payBillAbleDownloadReqBo);
        String merId = payBillAbleDownloadReqBo.getParaMap() == null ? null : payBillAbleDownloadReqBo.getParaMap().get("MerId");
        answer.setRspDataBos(StandInData.records(environment, ChinaPayBillUploadAbilityService.class, PayBillAbleDownloadRspDataBo.class,
                "billType", payBillAbleDownloadReqBo.getBillType(), "billDate", payBillAbleDownloadReqBo.getBillDate(), "merId", merId));
        return answer;
    }
}
