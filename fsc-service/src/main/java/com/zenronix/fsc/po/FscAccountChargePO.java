/*
 * Represents an account charge with its claim, audit, payer and receiver, contract, write-off and
 * push-status data. Besides the single-valued fields it holds several List fields of ids, statuses
 * and claim numbers, and extra values such as busiTypeNotIn, qryFlag and queryDeptId. All fields
 * are wrappers, so a null means the value was never set and stays distinct from zero.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountChargePO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long chargeId;

    private Integer auditStatus;

    private Long userId;

    private String userName;

    private String advanceDepositNo;

    private Long accountId;

    /**
     * Amounts here are BigDecimal, so decimal values keep their exact scale, and comparisons
     * should use compareTo, because equals also checks scale.
     */
    private BigDecimal chargeAmount;

    private Integer chargeStatus;

    private String claimNo;

    private String returnReason;

    private Long claimDetailId;

    private Long useDeptId;

    private String useDeptCode;

    private String useDeptName;

    private Integer changeFlag;

    private Date payTime;

    private Date auditTime;

    /**
     * serialNumber is a String here, while FscAccountReconciliationDetailPO holds serialNumber as
     * a Long.
     */
    private String serialNumber;

    private String deptName;

    private Long deptId;

    private Date createTime;

    private String chargeDeptName;

    private Long chargeDeptId;

    private Integer busiType;

    private String recvDeptName;

    private String recvBankAccount;

    private BigDecimal writeOffAmount;

    private Date claimDate;

    private String entrustUserId;

    private String commissionedUserId;

    private Integer settlePlatform;

    private String auditRemark;

    private Long auditUserId;

    private String auditUserName;

    private String auditOperId;

    private String taskOperId;

    private String chargeDeptCode;

    private String recvDeptCode;

    private String payBankAccountName;

    private String payDeptName;

    private String payBankName;

    private BigDecimal paidAmount;

    private Integer contractType;

    private String contractNo;

    private String contractName;

    private Long contractId;

    private Integer unifyPushStatus;

    private String failReason;

    private String accountNo;

    private List<String> auditStatusList;

    private List<String> chargeStatusList;

    private Long queryDeptId;

    /**
     * The operator id lists hold Long values, although the single taskOperId and auditOperId
     * fields above are Strings.
     */
    private List<Long> taskOperIdList;

    private List<Long> auditOperIdList;

    private List<Long> operIdList;

    private Long changeDetailId;

    private Integer busiTypeNotIn;

    private String qryFlag;

    private List<Long> notDetailIdList;

    private List<Long> claimDetailIds;

    private BigDecimal remainingChangeAmt;

    private List<Long> extClaimDetailIds;

    private String businessNature;

    private List<String> claimNoList;

    private BigDecimal writeOffAmountAdd;

    /**
     * Declared as List<Object>, unlike the List<Long> id lists above, so the compiler does not
     * check the element type.
     */
    private List<Object> queryDeptIdList;
}
