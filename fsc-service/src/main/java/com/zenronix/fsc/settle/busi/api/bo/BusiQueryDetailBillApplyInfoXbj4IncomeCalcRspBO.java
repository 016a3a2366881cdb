/*
 * Page of Xbj4IncomeCalcRspBO rows topped with head data for one application: supplier, number,
 * amount, date and invoice type name.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import java.util.Date;

import java.math.BigDecimal;

import com.zenronix.fsc.settle.bo.FscPageRspBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryDetailBillApplyInfoXbj4IncomeCalcRspBO extends FscPageRspBo<Xbj4IncomeCalcRspBO> {

    private static final long serialVersionUID = 1L;

    private String supplierName;

    private String applyNo;

    /**
     * Head amount stored as given. It is not summed from the page rows here.
     */
    private BigDecimal amt;

    private Date applyDate;

    private String invoiceTypeName;
}
