/*
 * Stand-in for the platform's order centre (uoc): PebUocUnifyContractQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebUocUnifyContractQryAbilityServiceStub implements PebUocUnifyContractQryAbilityService {

    @Override
    public PebUocUnifyContractQryAbilityRspBO qryOrderContractInfo(PebUocUnifyContractQryAbilityReqBO contractQryAbilityReqBO) {
        return StandInAnswer.of(PebUocUnifyContractQryAbilityRspBO.class, contractQryAbilityReqBO);
    }
}
