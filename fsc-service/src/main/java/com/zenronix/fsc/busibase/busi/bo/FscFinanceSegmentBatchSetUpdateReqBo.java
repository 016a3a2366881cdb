/*
 * Serializable update request that combines contract, order line, acceptance and order identifiers
 * with a processing type and budget amounts.
 */
package com.zenronix.fsc.busibase.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The generated equals compares the BigDecimal amounts with BigDecimal.equals, which counts scale,
 * so 10.0 and 10.00 make two requests unequal.
 */
@Data
public class FscFinanceSegmentBatchSetUpdateReqBo implements Serializable {
    private static final long serialVersionUID = 100000000921336390L;

    private Long contractId;
    private Long orderItemId;
    private Long acceptOrderId;
    private Long fscOrderId;
    /**
     * 处理类型
     */
    private Integer dealType;
    private Integer isAllDetails;

    /**
     * 预算券代码
     */
    private String billNo;
    /**
     * 预算券名称
     */
    private String billName;
    /**
     * 金额
     */
    private BigDecimal budgetTotalAmt;
    /**
     * 可用金额
     */
    private BigDecimal budgetLeaveAmt;

    private Long id;
}
