/*
 * Response extending FscRspBaseBO with four BigDecimal figures, the company and union credit
 * amounts and their overdrafts, mirroring the same fields of FscAccountAtomReqBO.
 */
package com.zenronix.fsc.busibase.atom.bo;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscSupMerchantQryAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private BigDecimal companyCreditAmount;

    private BigDecimal unionCreditAmount;

    private BigDecimal companyOverdraft;

    private BigDecimal unionOverdraft;
}
