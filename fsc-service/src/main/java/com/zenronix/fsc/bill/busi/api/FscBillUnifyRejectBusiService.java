/*
 * Declares one operation that performs a unified reject.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillUnifyRejectBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillUnifyRejectBusiRspBO;

/**
 * Service contract implemented by {@code FscBillUnifyRejectBusiServiceImpl}.
 */
public interface FscBillUnifyRejectBusiService {

    /**
     * Takes and returns the UnifyReject request and response BO pair.
     */
    FscBillUnifyRejectBusiRspBO dealUnifyReject(FscBillUnifyRejectBusiReqBO reqBO);
}
