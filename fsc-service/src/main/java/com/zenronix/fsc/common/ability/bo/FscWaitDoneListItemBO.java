/*
 * One to-do entry: a label and code, its total, overdue and soon-overdue counts, and the two
 * deadline dates.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Counts start at zero and dates at null until set.
 */
@Data
public class FscWaitDoneListItemBO implements Serializable {

    private static final long serialVersionUID = -3685194729549904L;

    //待办详情名称标签名
    private String itemDetailName;

    //待办详情名称编码
    private String itemCode;

    //单个待办事项数量
    private Integer itemCount = 0;

    //待办超时数量
    private Integer overtimeCount = 0;

    //即将超时待办数量
    private Integer willOvertimeCount = 0;

    //待办超时时间
    private Date overtimeDate = null;

    //待办即将超时时间
    private Date willOvertimeDate = null;

}
