/*
 * Holds the criteria for a list request over claim change records, on top of a page-request base
 * class, as one mutable bean with no logic of its own. Lombok generates a getter and setter for
 * every field, plus equals, hashCode and toString. Any meaning a field has comes from the code
 * that reads it.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Because callSuper is false, the generated equals and hashCode compare only the fields declared
 * here. Two requests that differ only in fields inherited from FscReqPageBaseBO therefore count as
 * equal, and toString prints only these fields too.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class FscClaimChangePageListBusiReqBO extends FscReqPageBaseBO {

    /**
     * A fixed serialVersionUID keeps the serialized form stable; changing it makes instances
     * serialized under the old value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4844266089618094101L;

    /**
     * 要导出的明细id集合
     */
    private List<Long> exportChangeIdList;

    /**
     * Every field starts as null, and nothing here marks a field as required or checks it, so
     * readers must handle absent values.
     */
    private Long changeDetailId;
    private Long changeId;
    private Long claimDetailId;
    private Long claimId;
    /**
     * The single id and the id list are separate fields, and nothing here keeps them consistent,
     * so both may be set at once.
     */
    private List<Long> claimIds;
    private String changeDetailNo;
    private Integer busiType;
    private Integer changeBusiType;
    /**
     * Lombok's equals compares BigDecimal fields with BigDecimal.equals, which is scale-sensitive:
     * an amount of 1.0 and one of 1.00 make two requests unequal.
     */
    private BigDecimal claimAmt;
    private BigDecimal changeAmt;
    private BigDecimal remainingChangeAmt;

    private Long orderId;
    private String orderCode;
    private Long changeOrderId;
    private String changeOrderCode;
    private Long fscOrderId;
    private String fscOrderNo;
    private Long changeFscOrderId;
    private String changeFscOrderNo;

    private Long chargeId;
    private String chargeNo;
    private Long changeChargeId;
    private String changeChargeNo;
    private Long accountId;
    private String accountNo;
    private Long changeAccountId;
    private String changeAccountNo;

    private Integer sysSource;
    private Integer changeSource;
    private String operationNo;
    private String operationName;
    private Date confirmDate;
    private Long confirmUserId;
    private String confirmUserName;
    private Integer confirmStatus;
    private Date createTime;
    private Long createUserId;
    private Date updateTime;
    private Long updateUserId;
    private String failReason;
    private String returnReason;
    private Integer claimType;
    private Integer changeClaimType;
    private String claimCustomer;
    private Date claimDate;
    private String acceptId;
    private String acceptCode;
    private Long payOrderId;
    private String payOrderNo;
    private Long payerId;
    private String payerName;
    private Long buynerNo;
    private String buynerName;
    private String chargeDeptName;
    private Long chargeDeptId;
    private String claimNo;
    private String changeNo;
    private Long changeDeptId;
    private String changeDeptName;
    private Long changeUserId;
    private String changeUserName;
    private BigDecimal recvAmt;
    private BigDecimal noClaimAmt;
    private Date changeDate;
    private String remark;
    private Integer billStatus;
    private Integer pushStatus;
    private Long recvDeptId;
    private String recvDeptName;
    private String maintainDeptName;
    private String maintainUserName;
    private String serialNumber;
    private String recvType;
    private String recvTypeStr;
    private String customerName;
    private Long customerNo;
    private String childAccount;
    private String bankName;
    private String accountBranch;
    private String bankAccount;
    private Date recvDate;
    private String currency;
    private Date pushDate;
    private String settleNo;
    private String handleUserName;
    private Long handleUserId;
    private String handleDeptName;
    private Long handleDeptId;
    /**
     * Each Begin and End pair is two independent fields; nothing here checks that Begin comes
     * before End or that both are set.
     */
    private Date changeDateBegin;
    private Date changeDateEnd;
    private Date createTimeBegin;
    private Date createTimeEnd;
    private Date recvDateBegin;
    private Date recvDateEnd;
    /**
     * These list fields sit beside the single-valued billStatus, pushStatus and confirmStatus,
     * with no rule here on which one applies.
     */
    private List<Integer> billStatusList;
    private List<Integer> pushStatusList;
    private Date confirmDateBegin;
    private Date confirmDateEnd;
    private List<Integer> confirmStatusList;
    private BigDecimal changeAmtBegin;
    private BigDecimal changeAmtEnd;
    private String postingStatus;
    private Integer changeType;
    private List<Long> taskOperIdList;
    private Integer tabId;
    /**
     * tabId and webSource are plain Integer values with no allowed range enforced here.
     */
    private Integer webSource;
}
