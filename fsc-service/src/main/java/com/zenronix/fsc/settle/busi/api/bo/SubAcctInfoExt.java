/*
 * Extends SubAcctInfo with sub-account identity and status, main-account links, a bank-side
 * balance, and a checking date and remark. It also carries org and project scope lists and paging
 * and audit fields such as pageSize, rowIndex, orderBy and update IDs.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SubAcctInfoExt extends SubAcctInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String subAcctNo;

    private String source;

    private Long projectId;

    private Long superiorOrgId;

    private String status;

    private String subAcctName;

    /**
     * This balance hides the one in SubAcctInfo; the Lombok accessors generated here override the
     * parent's, so getBalance and setBalance on this type use this field.
     */
    private BigDecimal balance;

    /**
     * mainAcctNos and subAcctNos are lists kept beside the single mainAcctNo and subAcctNo values
     * and are set independently of them.
     */
    private List<String> mainAcctNos;

    private List<String> subAcctNos;

    private Integer serviceType;

    private String mainAcctNo;

    private String checkingRemark;

    private Date checkingDate;

    private BigDecimal balanceBank;

    private Long orgId;

    private Integer companyType;

    private List<Long> projectIdList;

    private List<Long> multiOrgIds;

    private Integer pageSize;

    private Integer rowIndex;

    private String orderBy;

    private Long loginId;

    private Long createOrgId;

    private Long updateId;

    private Long updateOrgId;

    private String mainAcctName;
}
