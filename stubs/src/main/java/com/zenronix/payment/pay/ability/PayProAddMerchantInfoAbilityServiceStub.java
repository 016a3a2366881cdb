/*
 * Stand-in for the platform's payment centre (payment): PayProAddMerchantInfoAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProMerchantInfoReqBo;
import com.zenronix.payment.pay.ability.bo.PayProMerchantInfoRspBo;
import com.zenronix.standin.StandInAnswer;
import org.springframework.stereotype.Service;

@Service
public class PayProAddMerchantInfoAbilityServiceStub implements PayProAddMerchantInfoAbilityService {

    @Override
    public PayProMerchantInfoRspBo addMerchant(PayProMerchantInfoReqBo payMerchantReqBo) {
        return StandInAnswer.of(PayProMerchantInfoRspBo.class, payMerchantReqBo);
    }
}
