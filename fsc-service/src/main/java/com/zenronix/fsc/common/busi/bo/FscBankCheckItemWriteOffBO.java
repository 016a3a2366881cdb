/*
 * Holds one corporate bank transaction record together with its write-off state, tenant, and extra
 * list and ordering fields in a single serializable object. Lombok's @Data generates the getters,
 * setters, equals, hashCode and toString, so every field is read and written only through those
 * accessors. The class has no logic of its own, and no field is checked or kept in step with
 * another.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
* 对公银行流水核销实体
*/
@Data
public class FscBankCheckItemWriteOffBO implements Serializable {
    /**
     * Fixed serialization version; changing it makes Java serialization reject instances written
     * under the old value with InvalidClassException.
     */
    private static final long serialVersionUID = 5597606130707097724L;

    /**
     * 主键id
     */
    private Long bankCheckId;

    /**
     * 记录不重复标识
     */
    private String sortNo;

    /**
     * 功能标识（业务编码）
     */
    private String funcFlag;

    /**
     * 付款方组织机构代码
     */
    private String payerOrgCode;

    /**
     * 付款方子账号
     */
    private String payerSubAccountNo;

    /**
     * 付款方户名
     */
    private String payerAccountName;

    /**
     * 付款方账号
     */
    private String payerBankAccount;

    /**
     * 付款方银行名
     */
    private String payerBankName;

    /**
     * 收款方组织机构代码
     */
    private String payeeOraCode;

    /**
     * 收款方企业名称
     */
    private String payeeOraName;

    /**
     * 收款方子账号
     */
    private String payeeSubAccountNo;

    /**
     * 收款方账号
     */
    private String payeeAccountNo;

    /**
     * 收款方银行名
     */
    private String payeeBankName;

    /**
     * 收款方户名
     */
    private String payeeAccountName;

    /**
     * 交易金额
     */
    private BigDecimal tradeAmt;

    /**
     * 交易费用开始
     */
    private BigDecimal totalChargeStart;

    /**
     * 交易费用结束
     */
    private BigDecimal totalChargeEnd;

    /**
     * 手续费
     */
    private BigDecimal handlingFee;

    /**
     * 交易日期
     */
    private String tradeDate;

    /**
     * 交易日期
     */
    private Date tradeDateTime;

    /**
     * 交易时间
     */
    private String tradeTime;

    /**
     * 银行交易小票号
     */
    private String bankWitnessSeq;

    /**
     * Multi-value companion to bankWitnessSeq; the two are set independently and nothing here
     * keeps them consistent.
     */
    private List<String> bankWitnessSeqList;

    /**
     * 银行交易流水号
     */
    private String bankTradeSeq;

    /**
     * 摘要
     */
    private String memo;

    /**
     * 应付单号
     */
    private String shouldPayNo;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件路径
     */
    private String fileAddr;

    /**
     * 核销标志
     */
    private String writeOffFlag;

    /**
     * List counterpart of writeOffFlag; like the single flag it is a free string, with no allowed
     * values enforced.
     */
    private List<String> writeOffFlagS;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 对公银行流水状态
     */
    private Integer status;



    private Long payerId;

    private String payerName;

    private Long payeeId;

    private String payeeName;

    /**
     * Plain free-form string with no validation, so any caller that passes it on must check it.
     */
    private String orderBy;

    private String writeOffMemo;

    private String accountNoType;

    private Date writeOffCreateTime;

    /**已使用金额*/
    private BigDecimal usedAmount;

    /**回退银行流水中生成的应收单id*/
    private Integer rollBackBankFileItem;

    /**
     * String twin of the Integer rollBackBankFileItem; neither is converted from the other, so
     * each must be set separately.
     */
    private String rollBackBankFileItemStr;

    /**租户数据隔离**/
    private Long sysTenantId;

    /**租户名称**/
    private String sysTenantName;
    /**
     * 可用金额
     */
    private BigDecimal usableAmount;

}
