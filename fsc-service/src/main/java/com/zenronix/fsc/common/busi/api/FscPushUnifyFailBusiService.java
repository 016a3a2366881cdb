/*
 * Declares two operations, dealPushUnifyFail and dealPushUnifyChargeFail, and both take the same
 * request type and return the same response type.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.busi.bo.FscPushUnifyFailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscPushUnifyFailBusiRspBO;

/**
 * Service implemented by FscPushUnifyFailBusiServiceImpl.
 */
public interface FscPushUnifyFailBusiService {

    FscPushUnifyFailBusiRspBO dealPushUnifyFail(FscPushUnifyFailBusiReqBO reqBO);

    FscPushUnifyFailBusiRspBO dealPushUnifyChargeFail(FscPushUnifyFailBusiReqBO reqBO);
}
