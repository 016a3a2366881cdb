/*
 * Response type for a purchase invoice sign application, returning both a list of order ids to
 * notify and a list of audit notice objects.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscFinancePurInvoiceSignApplyBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> noticeOrderIds;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
}
