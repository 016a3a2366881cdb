/*
 * Carries one refund item of a temporarily saved project refund as a flat set of ids, amounts,
 * object and contract references and extension fields. Lombok generates accessors, equals and
 * hashCode over all of them.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 入参：项目退款暂存退款明细
 */
@Data
public class FscFinanceSaveProjectRefundReturnTempRefundItemReqBO implements Serializable {

    private static final long serialVersionUID = 100000000574140771L;

    private Long refundItemTempId;

    private Long tempId;

    private Long financeRefundItemId;

    private Long refundId;

    private Long refundShouldPayId;

    private Long refundDetailId;

    private Long payItemId;

    /**
     * Both refund amounts are BigDecimal, so they keep exact decimal values instead of binary
     * floating point.
     */
    private BigDecimal refundAmt;

    private BigDecimal refundAmtLocal;

    private String objectNo;

    private Long objectId;

    private Long payOrderId;

    private Long contractId;

    private String contractName;

    private String contractNo;

    private Long contractType;

    private Long delFlag;

    private String ext1;

    private String ext2;

    private String ext3;

    private String payItemNo;
}
