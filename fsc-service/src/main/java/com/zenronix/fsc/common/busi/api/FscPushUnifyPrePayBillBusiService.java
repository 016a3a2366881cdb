/*
 * Declares dealPushPayBill, whose request and response types are the ability-package PayBill
 * objects, not types with PrePay in their names.
 */
package com.zenronix.fsc.common.busi.api;

import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillBusiReqBO;
import com.zenronix.fsc.common.ability.bo.FscPushUnifyPayBillBusiRspBO;

/**
 * Service implemented by FscPushUnifyPrePayBillBusiServiceImpl.
 */
public interface FscPushUnifyPrePayBillBusiService {

    FscPushUnifyPayBillBusiRspBO dealPushPayBill(FscPushUnifyPayBillBusiReqBO reqBO);
}
