/*
 * Flat record of a person and the department, org, team and bank details linked to them, with
 * every field a string, ids included.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUnifySettleDeptBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String personName;

    private String deptNum;

    private String deptName;

    private String orgId;

    private String sex;

    private String userId;

    private String costCenter;

    private String personNum;

    private String tenantId;

    private String subOrgId;

    private String isass;

    private String accountNumber;

    /**
     * Dates such as dateOfBirth and creationDate stay unparsed strings, so their format is
     * whatever the sender supplied.
     */
    private String dateOfBirth;

    private String deptId;

    private String bank;

    private String creationDate;

    private String userName;

    private String comCode;

    private String teamName;

    private String personId;

    private String assignmentId;

    private String subOrgName;

    private String teamId;

    private String bankName;
}
