/*
 * A serializable data carrier for one exported bank statement row: it joins the bank transaction
 * (amounts, accounts, dates, sequence numbers, import file) with order, settlement, payment,
 * write-off and reversal details, and keeps a list of related orders. Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, so the class has no hand-written logic. Each
 * coded status field sits beside a String field of matching name, and the code does not link their
 * values.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * 银行对账单导出能力BO
 *
 */
@Data
public class FscExportBankCheckAbilityBO implements Serializable {

    /**
     * Keeping this value fixed lets instances serialized earlier still deserialize; changing it
     * makes them fail with InvalidClassException. Serializing a non-empty fscOrderInfoList also
     * requires its FscOrderBO elements to be serializable.
     */
    private static final long serialVersionUID = -2995647298228461000L;
    /**
     * 订单ID
     */
    private Long fscOrderId;
    /**
     * 订单编号
     */
    private String fscOrderNo;
    /**
     * 银行对账单ID
     */
    private Long bankCheckId;
    /**
     * 交易金额
     */
    private BigDecimal tradeAmt;
    /**
     * 付款方客户号
     */
    private Long payerId;
    /**
     * 付款方名称
     */
    private String payerName;
    /**
     * 付款方账号
     */
    private String payerSubAccountNo;
    /**
     * 收款方账号
     */
    private String payeeSubAccountNo;
    /**
     * 收款方户名
     */
    private String payeeName;
    /**
     * 收款方客户号
     */
    private Long payeeId;
    /**
     * 交易日期
     */
    private String tradeDate;
    /**
     * 交易时间
     */
    private String tradeTime;
    /**
     * 银行流水号
     */
    private String bankWitnessSeq;
    /**
     * 银行交易流水号
     */
    private String bankTradeSeq;
    /**
     * 导入文件名称
     */
    private String fileName;
    /**
     * 订单核销标志
     */
    private String writeOffFlag;

    /**
     * 订单核销标志描述
     */
    private String writeOffFlagDesc;
    /**
     * 核销状态(内部使用)
     */
    private Integer status;
    /**
     * 处理状态(内部使用)描述
     */
    private String statusDesc;
    /**
     * 核销备注
     */
    private String writeOffMemo;
    /**
     * 结算单编号
     */
    private String shouldPayNo;
    /**
     * 最后打款时间
     */
    private Date lastPayDate;
    /**
     * 打款人
     */
    private String payOperName;
    /**
     * 打款时间
     */
    private Date payTime;
    /**
     * 下单人
     */
    private String createOperName;
    /**
     * 供应商的收款银行
     */
    private String payeeBankName;
    /**
     * 业务类型
     */
    private String fscBusiTypeName;
    /**
     * 采购单位名称
     */
    private String purchaserName;
    /**
     * 采购单位
     */
    private Long purchaserId;
    /**
     * 逆向状态
     */
    private Integer withdrawalStatus;
    /**
     * 逆向状态描述
     */
    private String withdrawalStatusStr;
    /**
     * 关联订单信息列表
     */
    private List<FscOrderBO> fscOrderInfoList;

}
