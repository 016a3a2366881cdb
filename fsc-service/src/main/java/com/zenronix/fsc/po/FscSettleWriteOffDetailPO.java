/*
 * Holds one write-off detail line, linking an offset record (headerId) to a large-invoice claim
 * detail (claimDetailId) with the amount written off this time. It also carries the claim's
 * figures and context for display: the claimed, written-off and not-written-off amounts, order,
 * customer, department and responsible person. The lineIds list carries several detail ids
 * together.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Lombok's equals compares every field, including the list and the BigDecimal amounts; BigDecimal
 * equality depends on scale, so 1.0 and 1.00 make two objects unequal.
 */
@Data
@NoArgsConstructor
@ToString
public class FscSettleWriteOffDetailPO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, provided the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -67349689153228192L;
    /**
    * 主表Id
    */
    private Long lineId;

    /**
    * 抵账记录ID
    */
    private Long headerId;

    /**
    * 大额发票明细表Id
    */
    private Long claimDetailId;

    /**
    * 本次核销金额
    */
    private BigDecimal thisWriteOffAmount;

    /**
     * 核销时间
     */
    private Date updateTime;

    /**
     * 关联抵账时间
     */
    private Date createTime;

    /**
    * 大额发票申报单号
    */
    private String claimNo;

    /**
    * 大额发票申报明细单号
    */
    private String detailNo;

    /**
    * 申报类型
    */
    private String claimType;

    /**
    * 申报类型描述
    */
    private String claimTypeDis;

    /**
    * 订单编码
    */
    private String orderCode;

    /**
    * 客户名称
    */
    private String customerName;

    /**
    * 订单客户号
    */
    private String objectNo;

    /**
    * 申报抵账金额
    */
    private BigDecimal claimAmt;

    /**
    * 已抵账金额
    */
    private BigDecimal writeOffAmount;

    /**
    * 未抵账金额
    */
    private BigDecimal notWriteOffAmount;

    /**
    * 部门/分公司
    */
    private String deptName;

    /**
    * 责任人
    */
    private String personName;

    /**
    * 大额发票明细ids
    */
    private List<Long> lineIds;

}
