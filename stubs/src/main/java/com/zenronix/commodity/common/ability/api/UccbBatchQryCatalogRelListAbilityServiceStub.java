/*
 * Stand-in for the platform's commodity centre (commodity): UccbBatchQryCatalogRelListAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the catalogue relations
 * (material class to reimbursement category) a user gives in the stand-in data (StandInData, file
 * UccbBatchQryCatalogRelListAbilityService.json, records with the rows' properties catalogName,
 * bussiCatalogId, bussiCatalogCode, bussiCatalogName, catalogIn, catalogOut,
 * salesReceiptsStatement), those of the catalogue names the request asks.
 */
package com.zenronix.commodity.common.ability.api;

import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityReqBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListAbilityRspBO;
import com.zenronix.commodity.common.ability.bo.UccbBatchQryCatalogRelListBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class UccbBatchQryCatalogRelListAbilityServiceStub implements UccbBatchQryCatalogRelListAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public UccbBatchQryCatalogRelListAbilityRspBO batchQryCatalogRelList(UccbBatchQryCatalogRelListAbilityReqBO relListAbilityReqBO) {
        UccbBatchQryCatalogRelListAbilityRspBO answer = StandInAnswer.of(UccbBatchQryCatalogRelListAbilityRspBO.class, relListAbilityReqBO);
        answer.setRows(StandInData.records(environment, UccbBatchQryCatalogRelListAbilityService.class, UccbBatchQryCatalogRelListBO.class,
                "catalogName", relListAbilityReqBO.getCatalogNames()));
        return answer;
    }
}
