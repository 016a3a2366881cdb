/*
 * Holds one account reconciliation detail record as a serializable data carrier. It pairs the
 * reconciliation outcome and operation and business category codes with separate description
 * strings, and carries the payment flow data: accounts, amounts, serial number, settlement order,
 * times and status. Lombok generates a getter and setter for each field, plus equals, hashCode and
 * toString over the fields, so the class holds no logic of its own.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality and hashing compare every non-static field, including the description strings, so two
 * records with the same codes but different descriptions are not equal. Nothing here keeps a code
 * field and its matching Str field consistent; callers must set both. The fixed serialVersionUID
 * keeps older serialized forms readable after compatible field changes.
 */
@EqualsAndHashCode
@ToString
public class FscAccountReconciliationDetailsBO implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5321243994729549904L;

    /**
     * 对账日期
     */
    @Getter
    @Setter
    private Date reconciliationDate;

    /**
     * 对账结果
     */
    @Getter
    @Setter
    private Integer reconciliationResult;

    /**
     * 对账结果描述
     */
    @Getter
    @Setter
    private String reconciliationResultStr;

    /**
     * 操作类型
     */
    @Getter
    @Setter
    private Integer busiType;

    /**
     * 操作类型描述
     */
    @Getter
    @Setter
    private String busiTypeStr;

    /**
     * 对账结果ID
     */
    @Getter
    @Setter
    private Long reconciliationId;

    /**
     * 对账结果明细ID
     */
    @Getter
    @Setter
    private Long reconciliationDetailId;

    /**
     * 出账账号
     * 流水信息
     */
    @Getter
    @Setter
    private String outAccount;

    /**
     * 入账账号
     */
    @Getter
    @Setter
    private String inAccount;

    /**
     * 交易金额
     */
    @Getter
    @Setter
    private BigDecimal payAmount;

    /**
     * 流水号
     */
    @Getter
    @Setter
    private String serialNumber;

    /**
     * 结算单号
     */
    @Getter
    @Setter
    private String fscOrderNo;

    /**
     * ID
     */
    @Getter
    @Setter
    private Long fscOrderId;
    /**
     * 备注
     */
    @Getter
    @Setter
    private String desc;

    /**
     * 外部单号
     */
    @Getter
    @Setter
    private String outOrderId;

    /**
     * 其他金额
     */
    @Getter
    @Setter
    private BigDecimal otherAmt;

    /**
     * 出账流水ID
     */
    @Getter
    @Setter
    private Long payId;

    /**
     * 交易时间
     */
    @Getter
    @Setter
    private Date payTime;

    /**
     * 清算日期
     */
    @Getter
    @Setter
    private Date liquidationDate;

    /**
     * 业务类型
     */
    @Getter
    @Setter
    private String busiCategory;

    /**
     * 业务类型描述
     */
    @Getter
    @Setter
    private String busiCategoryStr;

    /**
     * 出账状态
     */
    @Getter
    @Setter
    private String payStatus;

    /**
     * 出账状态描述
     */
    @Getter
    @Setter
    private String payStatusStr;
}
