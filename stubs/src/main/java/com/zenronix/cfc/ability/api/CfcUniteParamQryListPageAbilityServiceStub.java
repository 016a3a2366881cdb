/*
 * Stand-in for the platform's configuration centre (cfc): CfcUniteParamQryListPageAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its rows are the parameters a user gives in the stand-in data
 * (StandInData, file CfcUniteParamQryListPageAbilityService.json, records with the groupCode or id they are asked by and the
 * fields their callers read, e.g. {groupCode: "COLLECTION_INFO", payeeAccountNo, tradeMode, projectName} or the service-fee collection account by id:
 * {id, payeeAccountNo, payeeAccountName, payeeBankName}); no file: no rows.
 */
package com.zenronix.cfc.ability.api;

import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class CfcUniteParamQryListPageAbilityServiceStub implements CfcUniteParamQryListPageAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public CfcUniteParamQryListPageAbilityRspBO qryUniteParamListPage(CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO) {
        CfcUniteParamQryListPageAbilityRspBO answer = StandInAnswer.of(CfcUniteParamQryListPageAbilityRspBO.class, cfcUniteParamQryListPageAbilityReqBO);
        answer.setRows(new ArrayList<>(StandInData.records(environment, CfcUniteParamQryListPageAbilityService.class,
                "groupCode", cfcUniteParamQryListPageAbilityReqBO.getGroupCode(), "id", cfcUniteParamQryListPageAbilityReqBO.getId())));
        return answer;
    }
}
