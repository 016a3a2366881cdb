/*
 * Carries the input for creating a service-fee order: supplier, payer organisation and company,
 * transaction number and time, invoice data, related order items and the total charge, with
 * Lombok-generated accessors.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.bo.FscOrderItemBO;

import com.zenronix.fsc.bo.FscOrderInvoiceBO;
import java.util.Date;
import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class JnFscServFeeOrderCreateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long supId;

    private String supName;

    private Integer payType;

    private String transNo;

    private String transTime;

    private Long userId;

    private String name;

    private Long orgId;

    private String orgName;

    private Long companyId;

    private String companyName;

    private FscOrderInvoiceBO invoiceBO;

    private Integer orderSource;

    private List<FscOrderItemBO> relOrdItemList;

    private String orderNo;

    /**
     * As a BigDecimal, compare it with compareTo rather than equals, because equals also compares
     * scale.
     */
    private BigDecimal totalCharge;
}
