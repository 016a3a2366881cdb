/*
 * Stand-in for the platform's order centre (uoc): PebExtUnifyFileUploadAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifyFileUploadAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebExtUnifyFileUploadAbilityServiceStub implements PebExtUnifyFileUploadAbilityService {

    @Override
    public PebExtUnifyFileUploadAbilityRspBO dealUnifyUpload(PebExtUnifyFileUploadAbilityReqBO uploadAbilityReqBO) {
        return StandInAnswer.of(PebExtUnifyFileUploadAbilityRspBO.class, uploadAbilityReqBO);
    }
}
