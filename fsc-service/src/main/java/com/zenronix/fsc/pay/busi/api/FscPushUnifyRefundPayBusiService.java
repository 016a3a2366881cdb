/*
 * Declares only dealPushUnifyRefundPay, which maps an FscPushUnifyRefundPayBusiReqBO to an
 * FscPushUnifyRefundPayBusiRspBO, both taken from busi.bo.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPushUnifyRefundPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPushUnifyRefundPayBusiRspBO;

/**
 * FscPushUnifyRefundPayBusiService: busi/atom service, methods of FscPushUnifyRefundPayBusiServiceImpl.
 */
public interface FscPushUnifyRefundPayBusiService {

    FscPushUnifyRefundPayBusiRspBO dealPushUnifyRefundPay(FscPushUnifyRefundPayBusiReqBO reqBO);
}
