/*
 * Stand-in for the platform's order centre (uoc): PebExtUnifySettlePersonQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebExtUnifySettlePersonQryAbilityServiceStub implements PebExtUnifySettlePersonQryAbilityService {

    @Override
    public PebExtUnifySettleTokenQryAbilityRspBO qryUnifyPersonToken(PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO) {
        return StandInAnswer.of(PebExtUnifySettleTokenQryAbilityRspBO.class, pebExtUnifySettleTokenQryAbilityReqBO);
    }

    @Override
    public PebExtUnifySettlePersonQryAbilityRspBO qryUnifyPersonInfo(PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO) {
        return StandInAnswer.of(PebExtUnifySettlePersonQryAbilityRspBO.class, settlePersonQryAbilityReqBO);
    }
}
