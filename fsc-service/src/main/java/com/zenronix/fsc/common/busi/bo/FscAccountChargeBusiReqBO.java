/*
 * Serializable request for a single account charge, carrying a total amount with company and union
 * parts, plus accounts to use, attachments and department ids.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.common.ability.bo.FscUseAccountBO;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountChargeBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long accountId;

    private String claimNo;

    /**
     * chargeAmount, companyChargeAmount and unionChargeAmount are separate BigDecimal fields, and
     * nothing in this class computes or checks one from the others.
     */
    private BigDecimal chargeAmount;

    private List<FscUseAccountBO> useAccountBOList;

    private Long userId;

    private String name;

    private List<AttachmentBO> attachmentList;

    private Long deptId;

    private String deptName;

    private String recvDeptCode;

    /**
     * useDeptId and deptId are separate Long ids.
     */
    private Long useDeptId;

    private Integer operationType;

    private Long chargeId;

    private String recvDeptName;

    private String orgName;

    private Long orgId;

    /**
     * An Integer code, not a reference to accountId.
     */
    private Integer chargeAccount;

    private BigDecimal companyChargeAmount;

    private BigDecimal unionChargeAmount;

    private String userName;
}
