/*
 * Stand-in for CrcQrySupplierBankListAbilityService of the platform's umc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;

public interface CrcQrySupplierBankListAbilityService {

    CrcQrySupplierBankListAbilityRspBO qryBankList(CrcQrySupplierBankListAbilityReqBO umcBankQryReqBO);
}
