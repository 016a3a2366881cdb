/*
 * Stand-in for the platform's order centre (uoc): PebExtUnifySettlePersonQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. The token is one made in process for
 * the user asking; the settlement persons are those a user gives in the stand-in data (StandInData,
 * file PebExtUnifySettlePersonQryAbilityService.json, records with USER_NAME and the rows'
 * properties SUB_ORG_ID, SUB_ORG_NAME, COM_CODE, DEPT_ID, DEPT_NAME, PERSON_ID, PERSON_NAME, USER_ID)
 * whose USER_NAME the request asks.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import java.util.UUID;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class PebExtUnifySettlePersonQryAbilityServiceStub implements PebExtUnifySettlePersonQryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public PebExtUnifySettleTokenQryAbilityRspBO qryUnifyPersonToken(PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO) {
        PebExtUnifySettleTokenQryAbilityRspBO answer = StandInAnswer.of(PebExtUnifySettleTokenQryAbilityRspBO.class, pebExtUnifySettleTokenQryAbilityReqBO);
        answer.setData(UUID.randomUUID().toString());
        return answer;
    }

    @Override
    public PebExtUnifySettlePersonQryAbilityRspBO qryUnifyPersonInfo(PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO) {
        PebExtUnifySettlePersonQryAbilityRspBO answer = StandInAnswer.of(PebExtUnifySettlePersonQryAbilityRspBO.class, settlePersonQryAbilityReqBO);
        answer.setRows(StandInData.records(environment, PebExtUnifySettlePersonQryAbilityService.class, PebExtUnifySettlePersonQryBO.class,
                "USER_NAME", settlePersonQryAbilityReqBO.getUSER_NAME()));
        return answer;
    }
}
