package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiRspBO;

public interface FscBillPurCheckConfirmBusiService {
    /**
     * Handles the purchaser's confirmation of a bill check.
     */
    FscBillPurCheckConfirmBusiRspBO dealPurCheckConfirm(FscBillPurCheckConfirmBusiReqBO reqBO);
}
