/*
 * Request for an account charge carrying an amount, a list of use accounts, department ids, codes
 * and names, a claim number and attachments. Equality generated by @Data with callSuper also
 * compares the FscReqBaseBO fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountChargeAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscUseAccountBO> useAccountBOList;

    private Integer webSource;

    private String employeeChargeFlag;

    private String purCode;

    private BigDecimal chargeAmount;

    private Long accountId;

    private String claimNo;

    private List<AttachmentBO> attachmentList;

    private Long deptId;

    private String deptName;

    private String recvDeptCode;

    private Long useDeptId;

    private Integer operationType;

    private Long chargeId;

    private String recvDeptName;

    private Integer chargeAccount;

    /**
     * companyChargeAmount and unionChargeAmount are independent BigDecimal fields; this class
     * enforces no relation between them and chargeAmount.
     */
    private BigDecimal companyChargeAmount;

    private BigDecimal unionChargeAmount;
}
