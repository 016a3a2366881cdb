/*
 * Stand-in for the platform's user centre (umc): CrcUmcQryCommodityTypeSupplierListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.umc.general.ability.bo.CrcUmcQryCommodityTypeSupplierListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class CrcUmcQryCommodityTypeSupplierListPageAbilityServiceStub implements CrcUmcQryCommodityTypeSupplierListPageAbilityService {

    @Override
    public CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO qryCommodityTypeSupplierListPage(CrcUmcQryCommodityTypeSupplierListPageAbilityReqBO supInfoReqBO) {
        return StandInAnswer.of(CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO.class, supInfoReqBO);
    }
}
