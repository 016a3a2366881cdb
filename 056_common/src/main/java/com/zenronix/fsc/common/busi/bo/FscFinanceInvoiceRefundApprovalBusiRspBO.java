package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceInvoiceRefundApprovalBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> noticeOrderIds;

    private List<Object> auditNoticeList;

    private List<Long> refundIds;

    private UocApprovalLogPO uocApprovalLogPO;

    private Integer orderFlow;

    private Integer settlePlatform;

    private String respCode;

    private String respDesc;

    private String finish;
}
