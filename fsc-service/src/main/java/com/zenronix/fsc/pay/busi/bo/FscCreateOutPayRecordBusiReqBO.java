/*
 * Request for creating outbound pay records: tenant, payer org, state, end time and amount, plus
 * lists of record rows and relation rows.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscCreateOutPayRecordBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String outPayOrderNo;

    private Long sysTenantId;

    private String sysTenantName;

    /**
     * Each element is one FscOutPayRecordBusiBO payment line with its payer and payee.
     */
    private List<FscOutPayRecordBusiBO> outPayRecordBusiBOList;

    private Long payerSecondOrgId;

    /**
     * Rows of FscOutPayRelationBusiBO that tie invoices to fsc orders.
     */
    private List<FscOutPayRelationBusiBO> outPayRelationBOList;

    private Integer outPayState;

    private Date outPayEndTime;

    private BigDecimal outPayAmount;
}
