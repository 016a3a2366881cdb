package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePayRefundApprovalBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> refundIds;

    private String respCode;

    private String respDesc;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    private String finish;
}
