/*
 * Stand-in for the platform's configuration centre (cfc): CfcQryFinancialTypeMapAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 * Its returnMap (financial type code -> name) holds the financial types a user gives in the stand-in data (StandInData, file
 * CfcQryFinancialTypeMapAbilityService.json, records {financialTypeCode, financialTypeName}) of the asked codes.
 */
package com.zenronix.cfc.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeMapAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CfcQryFinancialTypeMapAbilityServiceStub implements CfcQryFinancialTypeMapAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CfcQryFinancialTypeMapAbilityRspBO qryFinancialTypeMap(CfcQryFinancialTypeMapAbilityReqBO cfcQryFinancialTypeMapAbilityReqBO) {
        CfcQryFinancialTypeMapAbilityRspBO answer = StandInAnswer.of(CfcQryFinancialTypeMapAbilityRspBO.class, cfcQryFinancialTypeMapAbilityReqBO);
        Map<String, String> returnMap = new HashMap<>();
        for (JSONObject type : StandInData.records(environment, CfcQryFinancialTypeMapAbilityService.class, "financialTypeCode",
                cfcQryFinancialTypeMapAbilityReqBO.getFinancialTypeCodes())) {
            returnMap.put(type.getString("financialTypeCode"), type.getString("financialTypeName"));
        }
        answer.setReturnMap(returnMap);
        return answer;
    }
}
