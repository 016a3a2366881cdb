/*
 * Lombok holder with generated accessors, equals and toString only.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 预算额度批量更新的一行(期间、部门明细、调整类型、金额: operNum 为 1/10000 元)
 */
@Data
public class FscbudgetNumUpdatePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long deductionKey;

    private Long budgetDepartmentId;

    private Long budgetDetailId;

    private Long budgetItemId;

    /**
     * 调额类型：1-调增，2-调减
     */
    private Integer operType;

    /**
     * A Long holds whole units only; at the unit given in the class comment, 12.34 yuan is stored
     * as 123400.
     */
    private Long operNum;
}
