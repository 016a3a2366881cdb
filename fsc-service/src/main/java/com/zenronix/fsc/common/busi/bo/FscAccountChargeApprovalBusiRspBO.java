/*
 * Response for a charge approval that carries audit notices, a finish flag and the order ids for
 * notices.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountChargeApprovalBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * A boxed Boolean, so it reads as null when never set rather than false.
     */
    private Boolean finish;

    private List<Long> noticeOrderIds;
}
