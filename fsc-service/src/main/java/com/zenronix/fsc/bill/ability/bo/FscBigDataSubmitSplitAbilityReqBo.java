/*
 * Carries a submission query as a JSON string with a split rule and its caps, maximum order count
 * or amount; Lombok builds accessors and equality including base request fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;

/**
 * 大数据提交账单拆分
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscBigDataSubmitSplitAbilityReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = -5650374180716163728L;

    /**
     * 提交账单的查询条件json串
     */
    private String qryJson;

    /**
     * 拆单规则
     */
    private Integer ruleType;

    /**
     * 按单量拆分的最大单量
     */
    private Integer maxOrderCount;

    /**
     * 按金额拆分的最大金额
     */
    private BigDecimal maxCharge;

}
