/*
 * A single operation, dealPushCharge, which maps a unify-charge request object to its response
 * object.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushUnifyChargeBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyChargeBusiRspBO;

/**
 * Service implemented by FscPushUnifyChargeBusiServiceImpl.
 */
public interface FscPushUnifyChargeBusiService {

    FscPushUnifyChargeBusiRspBO dealPushCharge(FscPushUnifyChargeBusiReqBO reqBO);
}
