/*
 * Stand-in for UacQryAuditLogRspBO of the platform's uac service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uac.ability.bo;

import com.zenronix.uac.bo.common.ApprovalLogBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UacQryAuditLogRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private List<ApprovalLogBO> rows;

    private List<Long> commissionedUserIds;

    private List<Long> entrustUserIds;

    private Integer pageNo;

    private Integer totalRecords;

    private Integer totalPages;

    private UacAuditLogInfoBO logInfo;
}
