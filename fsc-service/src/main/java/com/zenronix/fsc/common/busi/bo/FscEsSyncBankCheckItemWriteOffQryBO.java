/*
 * A serializable carrier with no logic of its own that holds one bank statement line's payer,
 * payee, amount, timing, voucher and write-off fields, plus query inputs: the
 * totalChargeStart/totalChargeEnd amount bounds, the bankWitnessSeqList and writeOffFlagS value
 * lists, and orderBy. Every field is a nullable wrapper or reference type, so any field left unset
 * stays null rather than taking a primitive default such as zero. The class declares no
 * constructors, so instances start empty and callers fill them through setters.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FscEsSyncBankCheckItemWriteOffQryBO implements Serializable{
    /**
     * A fixed serialVersionUID keeps already-serialized instances readable after compatible field
     * changes; without it, Java derives the ID from the class structure, and a changed field list
     * would make old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -6099606403522070215L;

    //流水ID,
    private Long bankCheckId;

    /**
     * 排序号
     */
    private String sortNo;

    /**
     * 功能标识，内部转账、同行转账、非同行转账
     */
    private String funcFlag;

    /**
     * 付款人机构，标准机构代码
     */
    private String payerOrgCode;

    /**
     * 付款人内部账号
     */
    private String payerSubAccountNo;

    /**
     * 付款人账号名
     */
    private String payerAccountName;

    /**
     * 付款人银行账号
     */
    private String payerBankAccount;

    /**
     * 付款人行名行号
     */
    private String payerBankName;

    /**
     * 收款人机构代码, 内部转账/同行转账收款人机构固定是 ORGC010000,非同行转账收款人机构代码是null
     */
    private String payeeOraCode;

    /**
     * 收款单位名称
     */
    private String payeeOraName;

    /**
     * 收款人的内部账号,内部转账 收款人的内部账号，同行账户 收款人的内部账户 非同行转账的收款人内部账户是 null
     */
    private String payeeSubAccountNo;

    /**
     * 收款人的行内账户
     */
    private String payeeAccountNo;

    /**
     * 收款人的银行名称
     */
    private String payeeBankName;

    /**
     * 收款人的账户名称
     */
    private String payeeAccountName;

    /**
     * 会计交易金额
     */
    private BigDecimal tradeAmt;
    /**
     * 交易总金额开始
     */
    private BigDecimal totalChargeStart;
    /**
     * 交易总金额结束
     */
    private BigDecimal totalChargeEnd;

    /**
     * 交易费用和邮电费总和
     */
    private BigDecimal handlingFee;

    /**
     * 交易日期 日期格式 yyyy-mm-dd
     */
    private String tradeDate;

    /**
     * A java.util.Date value kept alongside the string fields tradeDate and tradeTime; nothing
     * here converts between them or keeps them in step, so each must be set on its own.
     */
    private Date tradeDateTime;

    /**
     * 交易时间 HH:MM:SS
     */
    private String tradeTime;

    /**
     * 银行交易凭证号
     */
    private String bankWitnessSeq;

    /**
     * 银行交易凭证号
     */
    private List<String> bankWitnessSeqList;

    /**
     * 账务流水号(唯一），
     * 内部转账时 新增时不赋值
     * 行内转账、同行转账 保存时赋值
     *
     */
    private String bankTradeSeq;


    /**
     *附言
     */
    private String memo;

    /**
     * 关联单据号
     */
    private String shouldPayNo;
    /**
     * 文件名称
     */
    private String fileName;
    /**
     * 文件地址
     */
    private String fileAddr;

    /**
     * 冲销标识（关联订单标识 0：未关联订单、1：已关联，2、已锁定，3已关联订单、4已锁定、已确认）
     */
    private String writeOffFlag;

    /**
     * 冲销标识集合（关联订单标识 0：未关联订单,1：已关联，2、已锁定，3已关联订单、4已锁定、已确认）
     */
    private List<String> writeOffFlagS;

    /**
     * 流水更新时间
     */
    private Date updateTime;

    /**
     * 流水创建时间
     */
    private Date createTime;
    /**
     * 状态，0：成功；1：失败；
     */
    private Integer status;
    /**
     * 付款人ID
     */
    private Long payerId;
    /**
     * 付款人名称
     */
    private String payerName;
    /**
     * 收款人ID
     */
    private Long payeeId;
    /**
     * 收款人名称
     */
    private String payeeName;
    /**
     * 排序规则
     */
    private String orderBy;
    /**
     * 关联订单备注
     */
    private String writeOffMemo;
    /**
     * 账户类型(0对公账户，1对私账户，2内部账户)
     */
    private String accountNoType;

    /**
     * 占用流水创建开始时间
     */
    private Date writeOffCreateTime;
    /**
     * 占用流水金额
     */
    private BigDecimal usedAmount;
    /**
     *流水对应的财务的ID
     */
    private Integer rollBackBankFileItem;

    /**
     *流水对应的财务的ID
     */
    private String rollBackBankFileItemStr;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 流水可用金额
     */
    private BigDecimal usableAmount;


}
