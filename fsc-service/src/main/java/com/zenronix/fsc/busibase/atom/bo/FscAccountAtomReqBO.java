/*
 * Serializable account request holder whose accessors and value equality come from Lombok @Data.
 * Credit and overdraft limits come in company and union pairs as BigDecimal, while category,
 * merchant type, create method and status are plain Integer codes.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.util.Date;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountAtomReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payBusiSceneRange;

    private Long orgId;

    private String accountName;

    private Integer accountCategory;

    private BigDecimal companyCreditAmount;

    private BigDecimal companyOverdraft;

    private BigDecimal unionCreditAmount;

    private BigDecimal unionOverdraft;

    private Integer merchantType;

    private Integer createMethod;

    private String orgName;

    private Integer status;

    private Date createTime;

    private String createOperId;
}
