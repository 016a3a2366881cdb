package com.zenronix.fsc.common.busi.bo;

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
}
