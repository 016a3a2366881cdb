/*
 * Stand-in for UmcMemberPaymentStatusChangeAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.UmcMemberPaymentStatusChangeAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcMemberPaymentStatusChangeAbilityRspBO;

public interface UmcMemberPaymentStatusChangeAbilityService {

    UmcMemberPaymentStatusChangeAbilityRspBO paymentStatusChange(UmcMemberPaymentStatusChangeAbilityReqBO umcMemberPaymentStatusChangeAbilityReqBO);
}
