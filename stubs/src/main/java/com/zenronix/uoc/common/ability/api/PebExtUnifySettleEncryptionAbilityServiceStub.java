/*
 * Stand-in for the platform's order centre (uoc): PebExtUnifySettleEncryptionAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values; lists come back empty.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.standin.StandInAnswer;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;
import org.springframework.stereotype.Service;

@Service
public class PebExtUnifySettleEncryptionAbilityServiceStub implements PebExtUnifySettleEncryptionAbilityService {

    @Override
    public PebExtUnifySettleDecryptionAbilityRspBO dealParamDecryption(PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO) {
        return StandInAnswer.of(PebExtUnifySettleDecryptionAbilityRspBO.class, decryptionAbilityReqBO);
    }

    @Override
    public PebExtUnifySettleEncryptionAbilityRspBO dealParamEncryption(PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO) {
        return StandInAnswer.of(PebExtUnifySettleEncryptionAbilityRspBO.class, encryptionAbilityReqBO);
    }
}
