/*
 * Carries one pay order's settlement number and amount, customer and payee details, dates and
 * state, with Lombok @Data generating its accessors, equals, hashCode and toString. Each order
 * nests a list of settlement entries, and each of those holds invoice entries.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscBillUnWithdrawalPayOrderBO implements Serializable {

    private static final long serialVersionUID = 2482804900763046996L;

    /**
     * 结算单号
     */
    private String fscOrderNo;

    /**
     * 结算金额
     */
    private BigDecimal totalCharge;

    /**
     * 客户名称
     */
    private String purchaserName;

    /**
     * 收款方名称
     */
    private String payeeName;

    /**
     * Name of the payee's bank, paired with payeeBankAccount below.
     */
    private String payeeBankName;

    /**
     * 收款方账号
     */
    private String payeeBankAccount;

    /**
     * 最后付款日期
     */
    private Date lastPayDate;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 订单状态
     */
    private Integer orderState;

    /**
     * Text form of orderState. Nothing in this class derives it from the numeric code, so it is
     * set separately.
     */
    private String orderStateStr;

    /**
     * 未出账原因
     */
    private String writeOffMemo;

    /**
     * 核销标志描述
     */
    private String writeOffFlagDesc;

    /**
     * 结算单list
     */
    private List<FscBillUnWithdrawalFscOrderBO> fscOrderInfo;
}
