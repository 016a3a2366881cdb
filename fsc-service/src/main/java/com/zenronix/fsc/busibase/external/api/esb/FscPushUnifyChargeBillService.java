/*
 * Contract with one method, pushUnifyCharge, mapping FscPushUnifyChargeBillReqBO to
 * FscPushUnifyChargeBillRspBO, keeping no state.
 */
package com.zenronix.fsc.busibase.external.api.esb;

import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyChargeBillReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPushUnifyChargeBillRspBO;

/**
 * FscPushUnifyChargeBillService
 */
public interface FscPushUnifyChargeBillService {

    FscPushUnifyChargeBillRspBO pushUnifyCharge(FscPushUnifyChargeBillReqBO arg);
}
