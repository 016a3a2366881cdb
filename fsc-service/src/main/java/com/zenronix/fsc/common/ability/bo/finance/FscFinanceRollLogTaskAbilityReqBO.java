/*
 * Request for the scheduled fund roll log task, bounded by an update-time start and end. It
 * implements Serializable directly instead of extending a base request class, so only these two
 * dates are carried.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

/**
 * 资金滚动日志定时任务能力请求参数实体
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscFinanceRollLogTaskAbilityReqBO implements Serializable {

    private static final long serialVersionUID = -35713538416774396L;

    /**
     * 更新时间开始
     */
    private Date updateTimeStart;

    /**
     * 更新时间结束
     */
    private Date updateTimeEnd;
}
