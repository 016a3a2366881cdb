/*
 * A serializable Lombok data holder for one budget change: a deduction key, the department and
 * item it applies to, an integer operation type code, and an exact decimal quantity.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscbudgetNumUpdateBO implements Serializable {
    private static final long serialVersionUID = -8289340950156777819L;

    //扣款键
    private Long deductionKey;
    //预算部门id
    private Long budgetDepartmentId;
    //预算科目id
    private Long budgetItemId;
    //预算扣减类型
    private Integer operType;
    //操作数量
    private BigDecimal operNum;
}
