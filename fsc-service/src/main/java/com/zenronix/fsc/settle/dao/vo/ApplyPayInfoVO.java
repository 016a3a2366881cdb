/*
 * Lombok bean of four Long ids (company, branch company, last operator and supplier) and a source
 * string, each nullable.
 */
package com.zenronix.fsc.settle.dao.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyPayInfoVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long companyId;

    private Long branchCompany;

    private Long lastOperator;

    private Long supplierId;

    private String source;
}
