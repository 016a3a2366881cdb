/*
 * Serializable request for approving an account charge, carrying the charge id, an audit result,
 * remarks and display names for the approval.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountChargeApprovalBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long chargeId;

    /**
     * An Integer code that may be null when unset.
     */
    private Integer auditResult;

    private String auditRemark;

    /**
     * Typed as List<Object>, so elements are not checked by type at compile time.
     */
    private List<Object> stationsList;

    private Long userId;

    private String financeDeptName;

    private String note;

    private String businessItemName;

    private String createUserName;

    private String name;

    private String orgName;
}
