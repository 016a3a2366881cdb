/*
 * Stand-in for the platform's user centre (umc): CrcUmcQryCommodityTypeSupplierListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the suppliers a user gives in the stand-in
 * data (StandInData, file CrcUmcQryCommodityTypeSupplierListPageAbilityService.json, records with supplierId, supplierName,
 * ...) of the name the request asks.
 */
package com.zenronix.umc.general.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.umc.general.ability.bo.SupplierDetailBO;
import com.zenronix.umc.general.ability.bo.CrcUmcQryCommodityTypeSupplierListPageAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CrcUmcQryCommodityTypeSupplierListPageAbilityServiceStub implements CrcUmcQryCommodityTypeSupplierListPageAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO qryCommodityTypeSupplierListPage(CrcUmcQryCommodityTypeSupplierListPageAbilityReqBO supInfoReqBO) {
        CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO answer = StandInAnswer.of(CrcUmcQryCommodityTypeSupplierListPageAbilityRspBO.class, supInfoReqBO);
        answer.setRows(StandInData.records(environment, CrcUmcQryCommodityTypeSupplierListPageAbilityService.class, SupplierDetailBO.class, "supplierName", supInfoReqBO.getSupplierName()));
        return answer;
    }
}
