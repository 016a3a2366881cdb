/*
 * Lombok bean of filter values: a sort string, project and company org ids, and totalNo.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QueryOutstockInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderBy;

    private Long purchaseProjectId;

    private Long companyOrg;

    private String totalNo;
}
