/*
 * Request to add a platform use fee for a pay order: order number and date, material class,
 * supplier, company type, amount, operating unit and a mark.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.enums.CompanyType;
import java.math.BigDecimal;
import java.util.Date;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PayAddPlatfUseFeeReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String payOrderNo;

    private Date orderDate;

    private String materialsClass;

    private Long supplierId;

    /**
     * Typed as the CompanyType enum, so it holds only one of its constants or null.
     */
    private CompanyType companyType;

    private BigDecimal payMoney;

    private Long operUnitNo;

    private String mark;
}
