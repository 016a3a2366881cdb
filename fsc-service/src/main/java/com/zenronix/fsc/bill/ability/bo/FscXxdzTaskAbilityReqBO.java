/*
 * Paged task query request. It filters by a creation-time window, and the paging fields are
 * inherited from FscReqPageBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.ToString;

import java.util.Date;

@Data
@ToString
public class FscXxdzTaskAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = 836802638411129874L;

    /**
     * 查询条件 任务开始时间 查询条件 任务结束时间
     */
    private Date createTimeStart;
    private Date createTimeEnd;
}
