/*
 * Sub-account migration row: org, main account, project, serviceType and name, with a status and a
 * failMsg for each row.
 */
package com.zenronix.fsc.settle.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class MigrationSubAcct implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private Long orgId;

    private String mainAcctNo;

    private Long projectId;

    private Integer serviceType;

    private String subAcctName;

    private String status;

    private String failMsg;
}
