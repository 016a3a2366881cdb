/*
 * Input for confirming claim changes: the ids of the change details to confirm and the reason for
 * confirming them.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscClaimChangeConfirmBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 6321553538416774322L;
    /**
     * 变更明细id列表
     */
    private List<Long> changeDetailIdList;
    /**
     * 确认原因
     */
    private String confirmReason;

 }
