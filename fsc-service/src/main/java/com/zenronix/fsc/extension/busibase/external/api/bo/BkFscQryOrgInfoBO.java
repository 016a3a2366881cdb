/*
 * Serializable holder of one organization's ids, as Long, and of its code, name, class and tree
 * path, as strings; Lombok generates the accessors.
 */
package com.zenronix.fsc.extension.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class BkFscQryOrgInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orgClass;

    private String orgTreePath;

    private Long companyId;

    private String orgCode;

    private String orgName;

    private Long orgId;
}
