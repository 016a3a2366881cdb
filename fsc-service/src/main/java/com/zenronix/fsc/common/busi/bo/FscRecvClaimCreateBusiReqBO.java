/*
 * Request for a receive claim. It holds the operator and org, the claim id and number, an
 * operation type, attachments, an agent account, an ignorePushFail switch, and the payment's
 * customer, amounts, bank details, currency, date and remark.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.bo.AttachmentExtensionBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRecvClaimCreateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String name;

    private Long orgId;

    private String orgName;

    private Long claimId;

    private String claimNo;

    private String serialNumber;

    private Integer operationType;

    private List<AttachmentExtensionBO> attachmentList;

    private String agentAccount;

    /**
     * This is an Integer rather than a boolean, so it can be null as well as hold numeric values.
     */
    private Integer ignorePushFail;

    private String recvType;

    private String customerName;

    private Long customerNo;

    private String childAccount;

    private BigDecimal recvAmt;

    private BigDecimal noClaimAmt;

    private String bankName;

    private String accountBranch;

    private String bankAccount;

    private Long bankId;

    private String currency;

    private Date recvDate;

    private String remark;
}
