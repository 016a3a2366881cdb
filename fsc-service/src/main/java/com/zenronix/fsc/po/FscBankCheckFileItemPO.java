/*
 * Holds one bank check file item: trade amount, fee, payer and payee accounts, bank sequence
 * numbers, status and refund state. Many list, range, paging and ordering fields share the same
 * bean. Lombok @Data builds equals, hashCode and toString over every field, including those extra
 * fields, so two items with the same stored data compare unequal when those fields differ.
 */
package com.zenronix.fsc.po;

import cn.hutool.core.util.ObjectUtil;
import java.util.Date;

import java.math.BigDecimal;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBankCheckFileItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer currency;

    private String payeeAccountName;

    private Long payerId;

    /**
     * Spelt bankCheckIdS as it stands; Lombok derives getBankCheckIdS and setBankCheckIdS from it,
     * so callers and any mapping must use that exact casing.
     */
    private List<Long> bankCheckIdS;

    private Long sysTenantId;

    private Long bankCheckId;

    private BigDecimal tradeAmt;

    private String payerName;

    private Integer withdrawalStatus;

    private String sortNo;

    private String payerAccountName;

    private String payerBankAccount;

    private String payerBankName;

    private String payeeOraCode;

    private String payeeOraName;

    private String payeeSubAccountNo;

    private String payeeAccountNo;

    private BigDecimal handlingFee;

    /**
     * tradeDate and tradeTime are plain strings while createTime is a Date, so their format is
     * whatever the writer supplied; nothing here parses or checks it.
     */
    private String tradeDate;

    private String tradeTime;

    private String bankWitnessSeq;

    private String bankTradeSeq;

    private String memo;

    private String shouldPayNo;

    private String writeOffFlag;

    private Integer status;

    private Long payeeId;

    private String payeeName;

    private String payeeBankName;

    private Integer refundState;

    private Date createTime;

    private String accountNoType;

    private List<Long> fscOrderIds;

    private String sysTenantName;

    private List<String> bankWitnessSeqList;

    private Long fscOrderId;

    private Date updateTime;

    private List<Long> payerIds;

    private List<String> writeOffFlagS;

    private List<String> orderNoList;

    private List<Integer> refundStateList;

    private String planNo;

    private String createTimeStart;

    private String createTimeEnd;

    private Integer model;

    /**
     * pageNo and pageSize are boxed Integers with no default, so they stay null unless set.
     */
    private Integer pageNo;

    private Integer pageSize;

    private List<Long> qryPayerIds;

    private List<String> qryPayerNames;

    private String tradeDateStart;

    private String tradeDateEnd;

    private List<String> payerNames;

    private List<Long> toPayIds;

    private List<Long> zdOrgIds;

    private Integer isZdPayOrder;

    private Long secondOrgId;

    private String orderBy;

    private List<String> payeeSubAccountNoList;

    private List<String> payeeSubAccountNameList;

    /**
     * star and limit are a second pair of boxed Integers beside pageNo and pageSize; nothing in
     * the class ties the two pairs together.
     */
    private Integer star;

    private Integer limit;

    private List<String> fscOrderNoList;

    private String cancelOrderType;

    private Date selectDate;

    private String withdrawableStatus;

    private List<String> saleOrderNos;

    private List<String> extSaleOrderNos;

    private List<String> docOrderNos;

    private List<String> invoiceNoList;

    private List<String> invoiceCodeList;

    private List<String> jsdFscOrderNoList;

    private List<String> purchaserNameList;

    private String payeeSubAccountName;

    private List<Integer> statusList;
}
