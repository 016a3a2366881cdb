/*
 * Stand-in for the platform's configuration centre (cfc): CfcUniteParamQryListDetailAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty. The parameter's values are the
 * JSON that the setting cfc.param.<paramCode> holds (none: empty), as the other copy of this service answers.
 */
package com.zenronix.cfc.ability.unite;

import com.zenronix.cfc.ability.unite.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.unite.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInAnswer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CfcUniteParamQryListDetailAbilityServiceStub implements CfcUniteParamQryListDetailAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CfcUniteParamQryListDetailAbilityRspBO qryListDetail(CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO) {
        CfcUniteParamQryListDetailAbilityRspBO answer = StandInAnswer.of(CfcUniteParamQryListDetailAbilityRspBO.class, cfcUniteParamQryListDetailAbilityReqBO);
        String values = environment.getProperty("cfc.param." + cfcUniteParamQryListDetailAbilityReqBO.getParamCode());
        answer.setJsonObject(values == null ? new JSONObject() : JSON.parseObject(values));
        // callers read the values as an answer and check its code
        if (values != null) {
            answer.getJsonObject().putIfAbsent("respCode", "0000");
        }
        return answer;
    }
}
