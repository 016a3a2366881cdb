/*
 * Stand-in for PebExtUnifySettleEncryptionAbilityService of the platform's uoc service (not served by any registry):
 * the interface with the methods this program calls.
 */
package com.zenronix.uoc.common.ability.api;

import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleDecryptionAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleEncryptionAbilityRspBO;

public interface PebExtUnifySettleEncryptionAbilityService {

    PebExtUnifySettleDecryptionAbilityRspBO dealParamDecryption(PebExtUnifySettleDecryptionAbilityReqBO decryptionAbilityReqBO);

    PebExtUnifySettleEncryptionAbilityRspBO dealParamEncryption(PebExtUnifySettleEncryptionAbilityReqBO encryptionAbilityReqBO);
}
