/*
 * Serializable request for a batch account charge, carrying the charge amount, contract,
 * department and finance-org details, accounts to use, attachments and the pay time.
 */
package com.zenronix.fsc.common.busi.bo;

import java.util.Date;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.common.ability.bo.FscUseAccountBO;
import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountChargeBatchBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each element is an FscUseAccountBO from the ability.bo package.
     */
    private List<FscUseAccountBO> useAccountBOList;

    private Long chargeId;

    private String contractNo;

    private String chargeDeptCode;

    private String contractName;

    private Long contractId;

    private String userName;

    private String name;

    /**
     * cwOrgId is a String, while orgId and financeOrgId are Long, so these ids are not
     * interchangeable.
     */
    private String cwOrgId;

    private String workNo;

    /**
     * Integer codes such as operationType and busiType may be null when unset.
     */
    private Integer operationType;

    private String recvDeptCode;

    private String employeeChargeFlag;

    private String recvDeptName;

    private Long userId;

    private Long financeOrgId;

    private String advanceDepositNo;

    private List<AttachmentBO> attachmentList;

    /**
     * isDock and employeeChargeFlag are Strings, not Booleans, so callers compare their text
     * values.
     */
    private String isDock;

    private String orgName;

    private Long orgId;

    /**
     * BigDecimal keeps the amount exact, with no floating-point rounding.
     */
    private BigDecimal chargeAmount;

    private String financeDeptName;

    private String note;

    private String businessItemName;

    private Long chargeDeptId;

    private Integer busiType;

    private String chargeDeptName;

    private String businessNature;

    /**
     * A java.util.Date, which is mutable, so callers that share the instance share changes to it.
     */
    private Date payTime;
}
