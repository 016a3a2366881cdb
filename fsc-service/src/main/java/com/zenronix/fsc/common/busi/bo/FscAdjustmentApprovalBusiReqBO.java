/*
 * Carries one approval decision on an adjustment application: the application id, an Integer
 * result, comments, and the acting user's id, names and organization.
 */
package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAdjustmentApprovalBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long adjustmentApplyId;

    private String approvalComments;

    private Integer approvalResult;

    private Long userId;

    private String userName;

    private String name;

    private String orgName;
}
