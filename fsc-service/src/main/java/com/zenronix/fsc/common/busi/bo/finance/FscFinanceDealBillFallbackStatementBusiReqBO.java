/*
 * Holds a rejection of a document: its id and number, state after rejection, remark, operator,
 * total amount and pay type, with Lombok accessors.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import lombok.Data;

import java.math.BigDecimal;

@Data
public class FscFinanceDealBillFallbackStatementBusiReqBO {
    /**
     * 单据id
     */
    private Long fscOrderId;
    /**
     * 驳回后状态
     */
    private Integer orderState;
    /**
     * 驳回备注
     */
    private String backRemark;
    /**
     * 操作人账号
     */
    private String operAccount;
    /**
     * 操作人
     */
    private String operName;
    /**
     * 单号
     */
    private String orderNo;
    /**
     * 总金额
     */
    private BigDecimal totalCharge;
    /**
     * 收付类型
     */
    private Integer payType;


}
