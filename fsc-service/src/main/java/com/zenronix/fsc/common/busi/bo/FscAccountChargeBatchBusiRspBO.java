/*
 * Response for a batch charge carrying audit notices, a push flag, the charge id and the notice
 * order ids.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.ArrayList;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountChargeBatchBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * May be null when unset; the java.util.ArrayList import is not used by any field.
     */
    private List<FscNoTaskAuditOrderAuditNoticeBO> auditNoticeList;

    /**
     * A boxed Boolean, so it reads as null when never set.
     */
    private Boolean pushFlag;

    private Long chargeId;

    private List<Long> noticeOrderIds;
}
