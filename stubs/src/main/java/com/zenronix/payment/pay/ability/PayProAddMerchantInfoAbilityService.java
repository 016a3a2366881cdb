/*
 * Stand-in for PayProAddMerchantInfoAbilityService of the platform's payment service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProMerchantInfoReqBo;
import com.zenronix.payment.pay.ability.bo.PayProMerchantInfoRspBo;

public interface PayProAddMerchantInfoAbilityService {

    PayProMerchantInfoRspBo addMerchant(PayProMerchantInfoReqBo payMerchantReqBo);
}
