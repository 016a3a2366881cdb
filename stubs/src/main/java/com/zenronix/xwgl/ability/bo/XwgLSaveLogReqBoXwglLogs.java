/*
 * Stand-in for XwgLSaveLogReqBoXwglLogs of the platform's platform service (xwgl) (not served by any registry):
 * one warning log entry of XwgLSaveLogReqBo, with the members this program uses.
 */
package com.zenronix.xwgl.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class XwgLSaveLogReqBoXwglLogs implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long rulId;

    private String businessName;

    private String businessId;

    private String businessCode;

    private Integer isZj;

    private String businessUrl;

    private Long managerId;

    private String managerName;

    private String companyId;

    private String companyName;

    private String deptId;

    private String deptName;
}
