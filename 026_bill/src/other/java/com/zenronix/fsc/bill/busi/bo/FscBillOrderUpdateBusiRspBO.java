/*
 * Response object for a bill order update, holding the affected order ids, audit notices and order
 * ids for notices.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper makes equals and hashCode also compare the inherited response base fields, not only
 * the three lists.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderUpdateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2508016208397525901L;

    private List<Long> fscOrderIds;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    private List<Long> noticeOrderIds;
}
