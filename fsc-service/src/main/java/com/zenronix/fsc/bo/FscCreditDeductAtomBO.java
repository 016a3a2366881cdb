/*
 * Serializable Lombok @Data holder grouping an order's number and ids, an amount, supplier and
 * credit-org keys and acceptance codes. Every field is a reference type, so any of them may be
 * left null.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCreditDeductAtomBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer orderType;

    private BigDecimal amount;

    private String orderNo;

    private Long orderId;

    private Long objId;

    private Long supId;

    private String creditOrgCode;

    private Long creditOrgId;

    private Long acceptOrderId;

    private String acceptCode;

    private String erpAcceptCode;

    private Integer welfareType;
}
