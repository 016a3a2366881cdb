package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillPurCheckConfirmBusiRspBO;

public interface FscBillPurCheckConfirmBusiService {
    /**
     * Handles the purchaser's confirmation of a bill check.
     */
    FscBillPurCheckConfirmBusiRspBO dealPurCheckConfirm(FscBillPurCheckConfirmBusiReqBO reqBO);

    /**
     * Handles the purchaser's confirmation of a bill order: updates the order's invoice data and
     * its invoice rule.
     */
    FscBillPurCheckConfirmBusiRspBO dealPurOrderConfirm(FscBillPurCheckConfirmBusiReqBO reqBO);
}
