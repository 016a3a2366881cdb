/*
 * Serializable row for one payment reduction, holding its ids, cost item names and codes, amounts
 * in both transaction and local currency, a delete flag and timestamps; Lombok @Data generates
 * accessors, equals and hashCode.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 预付款减材付款减免明细
 */
@Data
public class FscFinancePayReduceListDetailBO implements Serializable {
    /**
     * Fixed version id keeps Java serialization of this class compatible when fields are added.
     */
    private static final long serialVersionUID = 100000000942271341L;
    private String ext1;
    private String ext2;
    private String ext3;
    /**
     * Plain Long ids of the reduction and its related records; nothing in this class ties them
     * together.
     */
    private Long reduceId;
    private Long shouldPayId;
    private Long fscOrderId;
    private Long orderPayItemId;
    private Long settleId;
    private String settleNo;
    /**
     * 费用项目明细名称
     */
    private String reduceItemName;
    /**
     * 费用项目明细编码
     */
    private String reduceItemCode;
    /**
     * 费用项目名称
     */
    private String reduceDetailName;
    /**
     * 费用项目编码
     */
    private String reduceDetailCode;
    /**
     * 付款减免金额
     */
    private BigDecimal reduceAmt;
    /**
     * 付款减免本位币金额
     */
    private BigDecimal reduceAmtLocal;
    /**
     * 是否删除 0:未删除 1:已删除
     */
    private Long delFlag;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;
    private String itemNo;
    private Long relationId;
    private Long contractId;
}
