/*
 * Response for a refund submit that adds a list of audit notices to the fields of FscRspBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillPayRefundSubmitBusiRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 6321430228751546689L;
    
    /**
     * Stays null unless a caller sets it.
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;
    
}
