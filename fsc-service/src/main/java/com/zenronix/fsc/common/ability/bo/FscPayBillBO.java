/*
 * Carries one payment bill between service layers: the bill's id and number, applicant and
 * application time, fee type, state, supplier contract and bank details, total charge, pay channel
 * and method, and payer and payee ids. Fee type, state, channel and method each pair a coded field
 * with a String field under the same comment.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so adding a
 * field changes equality and the printed form.
 */
@Data
public class FscPayBillBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized bills readable across builds while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2995647298228461000L;

    /**
     * 账单ORDER_ID
     */
    private Long fscOrderId;

    /**
     * 账单编号
     */
    private String fscOrderNo;

    /**
     * 申请日期
     */
    private Date payTime;

    /**
     * 申请人
     */
    private String createOperName;

    /**
     * 费用类型
     */
    private Integer shouldPayType;

    /**
     * 费用类型
     */
    private String shouldPayTypeStr;

    /**
     * 账单状态
     */
    private Integer orderState;

    /**
     * 账单状态
     */
    private String orderStateStr;

    /**
     * 供应商名称
     */
    private String payeeName;

    /**
     * 供应商合同ID
     */
    private Long contractId;

    /**
     * 供应商合同编码
     */
    private String contractNo;

    /**
     * 供应商账户名
     */
    private String payeeAccountName;

    /**
     * 供应商开户行
     */
    private String payeeBankName;

    /**
     * 供应商账号
     */
    private String payeeBankAccount;

    /**
     * 账单总价
     */
    private BigDecimal totalCharge;

    /**
     * 账单支付渠道
     */
    private String payChannel;

    /**
     * 账单支付渠道
     */
    private String payChannelStr;

    /**
     * 支付方式
     */
    private String payMethod;

    /**
     * 支付方式
     */
    private String payMethodStr;

    /**
     * 请求方
     */
    private Long payerId;

    /**
     * 收款方PAYEE_ID
     */
    private Long payeeId;

    /**
     * 支付方名称
     */
    private String payerName;
}
