/*
 * Response object returning a refundId and a list of audit notices. The list starts as null,
 * because no field initializer creates it.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.List;

import java.util.ArrayList;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscBillPayRefundCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long refundId;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
}
