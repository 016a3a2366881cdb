/*
 * Stand-in for PebExtUnifyFileUploadAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityRspBO;

public interface PebExtUnifyFileUploadAbilityService {

    PebExtUnifyFileUploadAbilityRspBO dealUnifyUpload(PebExtUnifyFileUploadAbilityReqBO uploadAbilityReqBO);
}
