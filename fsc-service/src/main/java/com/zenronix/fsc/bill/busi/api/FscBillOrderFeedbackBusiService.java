/*
 * Declares one contract, dealOrderFeedback, which takes an FscBillOrderFeedbackBusiReqBO and
 * returns an FscBillOrderFeedbackBusiRspBO to its caller.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillOrderFeedbackBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderFeedbackBusiRspBO;

/**
 * 账单反馈
 */
public interface FscBillOrderFeedbackBusiService {
    FscBillOrderFeedbackBusiRspBO dealOrderFeedback(FscBillOrderFeedbackBusiReqBO reqBO);
}
