/*
 * Carries one claim detail change: the amount moved, its source and target orders, accept records,
 * accounts and charges, plus confirmation, posting and push states and the people who handled and
 * confirmed it. Single-value ids sit beside id lists and begin/end ranges for confirm date and
 * change amount, all in one Lombok bean. Because @Data builds equals and hashCode from every
 * field, one change differs from another whenever any list or range field differs, even when the
 * stored values match.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimDetailChangePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> changeIdList;

    private Integer confirmStatus;

    private Integer busiType;

    private String postingStatus;

    private Date postingDate;

    private Integer sysSource;

    private Long fscOrderId;

    private Integer changeSource;

    private Long changeFscOrderId;

    private Long changeAccountId;

    private Long changeId;

    private Long acceptId;

    /**
     * changeAmt and remainingChangeAmt are separate BigDecimals; the bean does not subtract one
     * from the other. BigDecimal equality also counts scale, so 5.0 against 5.00 makes two beans
     * unequal.
     */
    private BigDecimal changeAmt;

    private Long shouldPayId;

    private Long payOrderId;

    private Long claimDetailId;

    private Long accountId;

    private Integer changeBusiType;

    private Long changeDetailId;

    private Long claimId;

    private Long changeChargeId;

    private String changeChargeNo;

    private Long handleDeptId;

    private Long handleUserId;

    private String handleDeptName;

    private String handleUserName;

    private BigDecimal remainingChangeAmt;

    private String changeDetailNo;

    private Date createTime;

    private Integer changeClaimType;

    private Long changeAcceptId;

    private String acceptCode;

    private String billTime;

    private Long changeOrderId;

    private String changeOrderCode;

    private String changeFscOrderNo;

    private String operationNo;

    private String operationName;

    private Long createUserId;

    private String claimCustomer;

    private String claimNo;

    private Date confirmDate;

    private Long confirmUserId;

    private String confirmUserName;

    private Long changeShouldPayId;

    private Long changePayOrderId;

    private String changeShouldPayNo;

    private List<Long> fscOrderIdList;

    private List<Long> acceptIdList;

    private List<Long> changeDetailIdList;

    private String changeNo;

    private String payOrderNo;

    /**
     * buynerName and buynerNo are used as spelt; Lombok names the accessors getBuynerName and
     * getBuynerNo.
     */
    private String buynerName;

    private String buynerNo;

    private String changeAccountNo;

    private String orgName;

    private String orgCode;

    private String bankAccount;

    private BigDecimal advanceAmount;

    private BigDecimal remainAmount;

    private Integer delFlag;

    private String returnReason;

    private Long orgId;

    private String fscOrderNo;

    private String orderCode;

    private Long orderId;

    private Long chargeId;

    private String chargeNo;

    private Long chargeDeptId;

    private String chargeDeptName;

    private String accountNo;

    private BigDecimal claimAmt;

    private Integer claimType;

    private Date claimDate;

    private Date changeDate;

    private List<Long> claimDetailIds;

    private Integer pushStatus;

    private List<Integer> confirmStatusList;

    /**
     * The begin and end pairs for confirmDate and changeAmt are not checked against each other
     * here, so a begin later than its end is stored as given.
     */
    private Date confirmDateEnd;

    private Date confirmDateBegin;

    private BigDecimal changeAmtBegin;

    private BigDecimal changeAmtEnd;

    private List<Long> claimIds;
}
