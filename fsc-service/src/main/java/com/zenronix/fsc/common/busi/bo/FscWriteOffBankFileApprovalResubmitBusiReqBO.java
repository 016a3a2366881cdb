/*
 * A serializable request of flat fields plus one nested FscPayBillCreateBusiBO. Amounts are
 * BigDecimal, while the flags are a mix of Integer, String and Boolean.
 */
package com.zenronix.fsc.common.busi.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWriteOffBankFileApprovalResubmitBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer resubmitType;

    private Long writeOffApprovalId;

    private Long sysTenantId;

    private String isEdit;

    private String outAccountName;

    private Long orgId;

    private String orgName;

    private Long userId;

    private String userName;

    private String name;

    private Integer writeOffType;

    private String memo;

    private Integer allToPay;

    private BigDecimal bankAmount;

    private BigDecimal payOrderAmount;

    /**
     * For a Boolean wrapper Lombok keeps the is prefix, so the accessors are getIsShoulPayWrite
     * and setIsShoulPayWrite.
     */
    private Boolean isShoulPayWrite;

    private FscPayBillCreateBusiBO fscPayBillCreateBO;

    private String thirdSeqNo;

    private Integer writeOffFlag;

    private Long balanceId;
}
