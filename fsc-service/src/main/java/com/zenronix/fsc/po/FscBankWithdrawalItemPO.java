/*
 * Holds one bank withdrawal item's tenant, payer account, amounts, bank sequence numbers and file
 * name, plus a creation-time range and ordering string, with Lombok generating accessors, equals,
 * hashCode and toString.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import lombok.Data;

@Data
public class FscBankWithdrawalItemPO implements Serializable {
    private static final long serialVersionUID = -8999741216936421247L;
    private Long sysTenantId;
    private String sysTenantName;
    private Long id;
    private String sortNo;
    private String funcFlag;
    private String payerOrgCode;
    private String payerSubAccountNo;
    private String payerAccountName;
    /**
     * BigDecimal keeps amounts as exact decimals instead of floating-point approximations.
     */
    private BigDecimal tradeAmt;
    private BigDecimal handlingFee;
    /**
     * Trade date and time are separate strings, unlike createTime, which is a Date.
     */
    private String tradeDate;
    private String tradeTime;
    private String bankWitnessSeq;
    private String bankTradeSeq;
    private String fileName;
    private String memo;
    private Date createTime;
    private Date createTimeStart;
    private Date createTimeEnd;
    private String accountNoType;
    private Integer currency;
    private String orderBy;
}
