/*
 * Request object holding balance query criteria: payee name and account, lower and upper bounds
 * for frozen and usable amounts, an organization id, a query date, and tenant id and name.
 */
package com.zenronix.fsc.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString from every field.
 */
@Data
public class FscBalanceReqBO implements Serializable {

    private static final long serialVersionUID = 2413787284540869142L;

    /**
     * 收款方名称
     */
    private String payeeName;

    /**
     * 收款方账号
     */
    private String payeeAccountNo;

    /**
     * 冻结金额从
     */
    private BigDecimal frozenAmountStart;

    /**
     * 冻结金额到
     */
    private BigDecimal frozenAmountEnd;
    /**
     * 可用金额从
     */
    private BigDecimal usableAmountStart;

    /**
     * 可用金额到
     */
    private BigDecimal usableAmountEnd;

    /***
     * 组织orgId
     */
    private Long orgId;

    /***
     * 查询日期
     */
    private Date selectDate;
    //租户ID
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;
}
