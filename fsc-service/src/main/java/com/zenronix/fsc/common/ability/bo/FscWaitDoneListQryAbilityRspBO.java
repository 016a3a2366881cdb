/*
 * Paged response whose rows are FscWaitDoneListItemBO entries, plus totals for detail items,
 * overdue and soon-overdue entries, two deadline dates and the returned item codes.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Totals default to zero, so an empty result reports 0, while itemCodes stays null.
 */
@Data
public class FscWaitDoneListQryAbilityRspBO extends FscRspPageBaseBO<FscWaitDoneListItemBO> {

    private static final long serialVersionUID = -3652143994729549904L;

    //待办详情总条数
    private Integer itemDetailTotal = 0;

    //待办超时总数量
    private Integer overtimeTotal = 0;

    //即将超时待办总数量
    private Integer willOvertimeTotal = 0;

    //待办超时时间
    private Date overtimeDate = null;

    //待办即将超时时间
    private Date willOvertimeDate = null;

    //返回的待办事项编码
    private List<String> itemCodes;
}
