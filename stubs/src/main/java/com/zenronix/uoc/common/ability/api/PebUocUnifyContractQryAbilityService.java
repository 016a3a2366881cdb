/*
 * Stand-in for PebUocUnifyContractQryAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityRspBO;

public interface PebUocUnifyContractQryAbilityService {

    PebUocUnifyContractQryAbilityRspBO qryOrderContractInfo(PebUocUnifyContractQryAbilityReqBO contractQryAbilityReqBO);
}
