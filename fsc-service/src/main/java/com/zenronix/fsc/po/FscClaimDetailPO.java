/*
 * Holds one claim detail: the claimed, written-off, refunded and remaining amounts, the order,
 * contract, customer and handling people it belongs to, and its posting, push and refund-lock
 * states. Id collections come in three shapes, Set, List and ArrayList, and the claim date range
 * and excluded-order fields share the same Lombok bean.
 */
package com.zenronix.fsc.po;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import java.util.Set;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimDetailPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    /**
     * amount, claimAmt, writeOffAmount, noClaimAmt, cancelClaimAmt and totalClaimAmt are
     * independent BigDecimals; none is derived here, so callers keep any sums consistent.
     */
    private BigDecimal amount;

    /**
     * These are Sets, so duplicate ids collapse: adding 7 twice to claimDetailIds leaves one
     * entry, while detailIdList or claimDetailIdList would keep both.
     */
    private Set<Long> claimDetailIds;

    private Set<Long> orderIds;

    private Integer isSup;

    private BigDecimal claimAmt;

    private Long claimDetailId;

    /**
     * claimType is a String here while refundClaimType is an Integer, so each must be compared
     * with values of its own type.
     */
    private String claimType;

    private Long contractId;

    private Long proContractId;

    private String orderCode;

    private Integer refundLock;

    private String detailNo;

    private Date claimDate;

    private Long claimId;

    private Long customerNo;

    private String customerName;

    private Long handleDeptId;

    private String handleDeptName;

    private Long handleUserId;

    private String handleUserName;

    private String status;

    private Integer sysSource;

    private Integer pushStatus;

    private List<Long> detailIdList;

    private String buyerNo;

    private Long refundId;

    private BigDecimal changedAmt;

    private String postingStatus;

    private Long fscOrderId;

    private Long objectId;

    private Long againstId;

    private String fscOrderNo;

    private BigDecimal writeOffAmount;

    private Integer refundType;

    private Date cancelClaimDate;

    private Integer refundClaimType;

    private Long payClaimRefundId;

    private BigDecimal addClaimAmt;

    /**
     * Typed as ArrayList, so its setter accepts only an ArrayList and not another List
     * implementation.
     */
    private ArrayList<Long> claimDetailIdList;

    private Long payOrderId;

    private String type;

    private Integer totalNum;

    private String orderNo;

    private String acceptCode;

    private BigDecimal recvAmt;

    private BigDecimal refundWriteOffAmount;

    private Integer writeType;

    private String claimNo;

    private Date writeOffDate;

    private Long ycClaimDetailId;

    private BigDecimal noClaimAmt;

    private BigDecimal cancelClaimAmt;

    private BigDecimal totalClaimAmt;

    private Integer orderSource;

    private Integer orderType;

    private Integer shouldPayType;

    private BigDecimal remainingChangeAmt;

    private Long shouldPayId;

    private Integer tradeMode;

    private String buyerName;

    private String payerName;

    private String payOrderNo;

    private Integer noPushStatus;

    private String serialNumberId;

    private String serialNumber;

    private String bankId;

    private String accountBranch;

    private String bankAccount;

    private List<Long> excludeFscOrderId;

    private BigDecimal refundAmt;

    private BigDecimal proBalance;

    private String balanceType;

    /**
     * claimDateStar and claimDateEnd are used as spelt and stored without any order check.
     */
    private Date claimDateStar;

    private Date claimDateEnd;

    private String objectNo;

    private String useDeptCode;

    private Long chargeId;

    private String failReason;

    private List<String> useDeptCodeList;

    private Long relationId;
}
