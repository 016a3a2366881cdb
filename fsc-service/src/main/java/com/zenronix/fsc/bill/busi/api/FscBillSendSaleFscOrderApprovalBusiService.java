/*
 * Declares one operation that handles the approval of a sale settlement order send.
 */
package com.zenronix.fsc.bill.busi.api;

import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApprovalBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApprovalBusiRspBO;

/**
 * Service contract implemented by {@code FscBillSendSaleFscOrderApprovalBusiServiceImpl}.
 */
public interface FscBillSendSaleFscOrderApprovalBusiService {

    /**
     * The parameter is named after its full request type; the method takes one BO and returns one
     * BO.
     */
    FscBillSendSaleFscOrderApprovalBusiRspBO sendSaleFscOrderApproval(FscBillSendSaleFscOrderApprovalBusiReqBO fscBillSendSaleFscOrderApprovalBusiReqBO);
}
