/*
 * Serializable data holder with no logic of its own: Lombok's @Data generates getters, setters,
 * equals, hashCode and toString over every field.
 */
package com.zenronix.fsc.bo;

import java.util.List;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRecvClaimBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String failFeason;

    /**
     * The BigDecimal amounts take part in the generated equals, which also compares scale, so 1.0
     * and 1.00 make two records unequal.
     */
    private BigDecimal recvAmt;

    private BigDecimal noClaimAmt;

    private String recvType;

    private String claimStatus;

    private String recvStatus;

    private String postingStatus;

    private String postingStatusStr;

    /**
     * Primitive int, so an unset flag reads as 0 and can never be null, unlike the boxed status
     * fields.
     */
    private int checkFlag;

    private Long changeId;

    private Integer status;

    private String statusStr;

    private Long claimId;

    private Integer isSup;

    private List<FscClaimDetailBO> claimDetailList;

    private BigDecimal refundAmt;

    private String claimNo;

    private String customerName;

    private String bankName;

    private String bankAccount;

    private String serialNumber;

    private Date recvDate;

    private String recvTypeStr;

    private String claimStatusStr;

    private String remark;

    private BigDecimal claimAmount;

    private String recvStatusStr;

    private BigDecimal actualRecvAmt;

    private List<AttachmentExtensionBO> attachmentList;
}
