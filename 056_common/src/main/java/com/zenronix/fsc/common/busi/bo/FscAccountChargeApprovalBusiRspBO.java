package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountChargeApprovalBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Object> auditNoticeList;

    private String respCode;

    private String respDesc;

    private Boolean finish;

    private List<Long> noticeOrderIds;
}
