/*
 * Stand-in for PayProRelPayParaAbilityService of the platform's payment service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.payment.pay.ability;

import com.zenronix.payment.pay.ability.bo.PayProRelPayParaReqBo;
import com.zenronix.payment.pay.ability.bo.PayProRelPayParaRspBo;

public interface PayProRelPayParaAbilityService {

    PayProRelPayParaRspBo addRelPayPara(PayProRelPayParaReqBo payParaReqBo);

    PayProRelPayParaRspBo updateRelPayPara(PayProRelPayParaReqBo payParaReqBo);
}
