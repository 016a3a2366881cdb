/*
 * Request tied to one contract number that lists cost orders and carries payment amounts and a pay
 * time.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.pay.atom.bo.FscCostOrderAtomBO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class FscDelOrderBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contractNo;

    /** Carried on to the cost callback (FscCostOrderReqBO), which reads them. */
    private List<FscCostOrderAtomBO> fscOrderList;

    /**
     * Two separate amounts, held exactly as given; this class derives neither one from the other.
     */
    private BigDecimal totalPay;

    private BigDecimal thisPay;

    private Date payTime;
}
