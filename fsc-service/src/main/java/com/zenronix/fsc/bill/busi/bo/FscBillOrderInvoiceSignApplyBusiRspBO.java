/*
 * Response object returning a list of FscNoTaskAuditOrderAuditNoticeBO entries and a list of order
 * ids. No field initializer creates either list, so both are null rather than empty unless a
 * caller assigns them.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import java.util.ArrayList;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscBillOrderInvoiceSignApplyBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    private List<Long> noticeOrderIds;
}
