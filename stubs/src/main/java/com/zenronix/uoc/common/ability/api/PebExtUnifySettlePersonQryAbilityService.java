/*
 * Stand-in for PebExtUnifySettlePersonQryAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

public interface PebExtUnifySettlePersonQryAbilityService {

    PebExtUnifySettleTokenQryAbilityRspBO qryUnifyPersonToken(PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO);

    PebExtUnifySettlePersonQryAbilityRspBO qryUnifyPersonInfo(PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO);
}
