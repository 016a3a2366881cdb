/*
 * Serializable holder for one claim detail row: the settlement order references, the settled,
 * claimed and unclaimed amounts, the operator and department, the claim type and the business
 * source. Amounts are BigDecimal, so decimal values are kept exactly rather than as binary
 * floating point. The class has no logic of its own. Lombok @Data generates the accessors, equals,
 * hashCode and toString, and callers fill and read the fields through them.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscPushClaimDetailBO implements Serializable {

    /**
     * A fixed serial version keeps earlier serialized instances readable after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = -4712056569973280091L;
    /**
     * 主键
     */
    private Long id;

    /**
     * 订单ID，对应主表主键ID
     */
    private Long fscOrderId;

    /**
     * 财务结算单号
     */
    private String fscOrderNo;


    /**
     * 结算金额
     */
    private BigDecimal settleAmt;

    /**
     * 外部订单号
     */
    private String orderCode;

    /**
     * 本次未索取金额
     */
    private BigDecimal noClaimAmt;

    /**
     * 本次索取金额
     */
    private BigDecimal claimAmt;

    /**
     * 受理单号
     */
    private String acceptOrderCode;

    /**
     * 操作流水号
     */
    private String operationNo;

    /**
     * 操作名称
     */
    private String operationName;

    /**
     * 操作人名称
     */
    private String handleUserName;

    /**
     * 操作人ID
     */
    private Long handleUserId;

    /**
     * 操作部门ID
     */
    private Long handleDeptId;

    /**
     * 操作部门名称
     */
    private String handleDeptName;

    /**
     * 索赔类型
     */
    private String claimTypeCode;

    /**
     * 业务来源
     */
    private String orderBy;

    /**
     * 买方名称
     */
    private String buyName;


}
