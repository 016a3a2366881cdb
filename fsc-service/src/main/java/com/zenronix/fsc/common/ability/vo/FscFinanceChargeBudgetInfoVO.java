/*
 * Holds only a budget item code; Lombok @Data supplies the getters, setters, equals and toString.
 */
package com.zenronix.fsc.common.ability.vo;

import java.io.Serializable;

import lombok.Data;

/**
 * 财务共享系统预算查询返回的一条预算信息
 */
@Data
public class FscFinanceChargeBudgetInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String budgetItemCode;
}
