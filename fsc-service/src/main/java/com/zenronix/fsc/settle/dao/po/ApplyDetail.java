/*
 * One apply line: amt against a payableNo under an applyNo, with status, operator, company,
 * supplier and source.
 */
package com.zenronix.fsc.settle.dao.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class ApplyDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal amt;

    private String payableNo;

    private Long applyNo;

    private Long operatorId;

    private String status;

    private Long companyId;

    private String source;

    private Long supplierId;
}
