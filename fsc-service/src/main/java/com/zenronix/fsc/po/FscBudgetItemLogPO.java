/*
 * Holds one budget-change log entry: the budget, detail and item ids it belongs to, the source
 * document, the amounts before and after the change, and who made the change and when. Lombok
 * generates all accessors, so the class carries state only and has no logic of its own.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode use every instance field, including both lists, so two entries
 * are equal only when all of them match.
 */
@Data
public class FscBudgetItemLogPO implements Serializable{
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 71580624042255664L;

    /**
     * 主键id
     */
    private Long id;

    /**
     * 预算科目id
     */
    private Long budgetItemId;

    /**
     * 预算明细表id
     */
    private Long budgetDetailId;

    /**
     * 预算总表id
     */
    private Long budgetId;

    /**
     * 单据主键
     */
    private Long deductionKey;

    /**
     * 单据主键list（批量）
     */
    private List<Long> deductionKeys;

    /**
     * 单据类型
     */
    private Integer deductionStatus;

    /**
     * 单据类型list
     */
    private List<Integer> deductionStatusList;

    /**
     * 未做任何处理前总金额
     */
    private Long pastBudget;

    /**
     * 准备预占预算，修改前的预算（预占预算）
     */
    private Long fixSpaceBudget;

    /**
     * 预占预算
     */
    private Long originSpaceBudget;

    /**
     *  为申请预占预算的金额
     */
    private Long nowSpaceBudget;

    /**
     * 修改后的预算金额
     */
    private Long currentBudget;

    /**
     * 已经使用的预算
     */
    private Long usedBudget;

    /**
     * 预算变化类型
     */
    private Integer operType;

    /**
     * 操作时 记录变化的金额
     */
    private Long operNum;

    /**
     * 操作人ID
     */
    private Long operId;

    /**
     * 操作人姓名
     */
    private String operName;
    /**
     * 操作人用户名
     */
    private String operUsername;

    /**
     *  操作时间
     */
    private Date operTime;

    /**
     * The six column fields are free-form strings with no meaning fixed by this class.
     */
    private String column1;

    private String column2;

    private String column3;

    private String column4;

    private String column5;

    private String column6;

    private String orderBy;

    private Long sysTenantId;

    private String sysTenantName;

}
