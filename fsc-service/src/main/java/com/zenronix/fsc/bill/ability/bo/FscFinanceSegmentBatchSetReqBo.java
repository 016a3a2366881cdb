/*
 * Carries the input for setting segments in bulk. It identifies the target by order, contract,
 * order item or acceptance record id, a deal type and an all-details flag, a descriptive bill
 * number and name, and total and remaining amounts. @Data supplies the accessors, equals, hashCode
 * and toString, and no field is checked or defaulted.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 批量设置分段能力
 */
@Data
public class FscFinanceSegmentBatchSetReqBo implements Serializable {

    /**
     * The amounts are BigDecimal, so the generated equals treats 5.0 and 5.00 as different values.
     */
    private static final long serialVersionUID = 100000000921336390L;
    /**
     * 订购单Id
     */
    private Long fscOrderId;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 订单商品Id
     */
    private Long orderItemId;
    /**
     * 验收单id
     */
    private Long acceptOrderId;

    /**
     * 批量设置类型
     */
    private Integer dealType;
    /**
     * 是否设置全部明细
     */
    private Integer isAllDetails;
    /**
     * 订单编号
     * 合同编号
     * 验收单编号
     * 入账单Id
     * 结算单Id
     */
    private String billNo;
    /**
     * 订单名称，合同名称，验收单名称，入账单名称 ，结算单名称
     */
    private String billName;
    /**
     * 批量设置总金额
     */
    private BigDecimal budgetTotalAmt;
    /**
     * 剩余金额
     */
    private BigDecimal budgetLeaveAmt;
    /**
     * 主键id=订购单Id/订单明细主键ID/合同id/验收单ID
     */
    private Long id;

}
