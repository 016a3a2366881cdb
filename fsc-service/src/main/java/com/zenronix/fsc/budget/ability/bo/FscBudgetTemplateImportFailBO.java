/*
 * Holds one failed row from a budget template import, recording the row number, why it failed and
 * which in-system tenant the row belonged to.
 */
package com.zenronix.fsc.budget.ability.bo;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok builds equals and hashCode from all four instance fields, so two failures are equal only
 * when row, reason and tenant all match.
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
public class FscBudgetTemplateImportFailBO implements Serializable {

    private static final long serialVersionUID = -127592018343233842L;
    /**
     * 预算导入的行号
     */
    private Integer lineNum;
    /**
     * 预算导入的失败原因
     */
    private String failReason;
    /**
     * 预算导入的租户Id(系统内)
     */
    private Long sysTenantId;
    /**
     * 预算导入的租户名称(系统内)
     */
    private String sysTenantName;

}
