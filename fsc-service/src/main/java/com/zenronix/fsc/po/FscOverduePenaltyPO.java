package com.zenronix.fsc.po;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 逾期违约金查询条件
 */
@Data
public class FscOverduePenaltyPO  extends FscOverduePenalty {

    /**
     * 创建时间范围开始
     */
    private Date createTimeBegin;

    /**
     * 创建时间范围截止
     */
    private Date createTimeEnd;

    /**
     * 审批时间范围开始
     */
    private Date auditTimeBegin;

    /**
     * 审批时间范围截止
     */
    private Date auditTimeEnd;

    /**
     * 逾期违约金id列表
     */
    private List<Long> overduePenaltyIds;

}
