/*
 * Stand-in for CrcUmcQryCommodityTypeSupplierListPageAbilityService of the platform's user centre (umc) (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.umc.general.ability.bo.CrcUmcQryCommodityTypeSupplierListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO;

public interface CrcUmcQryCommodityTypeSupplierListPageAbilityService {

    CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO qryCommodityTypeSupplierListPage(CrcUmcQryCommodityTypeSupplierListPageAbilityReqBO supInfoReqBO);
}
