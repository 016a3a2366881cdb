/*
 * Response object returning audit notices, two Boolean flags and a sendStation string. The flags
 * are wrappers, so a null flag means it was never set and should not be read as false.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscBillSendSaleFscOrderApprovalBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    private Boolean pushFlag;

    private Boolean finish;

    private String sendStation;
}
