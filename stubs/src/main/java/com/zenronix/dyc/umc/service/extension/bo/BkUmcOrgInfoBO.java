/*
 * Stand-in for an organisation row of BkUmcBatchQueryOrgInfoRspBO of the platform's dyc service (not served by any registry):
 * a plain data class with the members this program reads through its copy of the answer.
 */
package com.zenronix.dyc.umc.service.extension.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkUmcOrgInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;

    private String orgName;

    private String orgCode;

    private Long companyId;

    private String orgTreePath;

    private String orgClass;
}
