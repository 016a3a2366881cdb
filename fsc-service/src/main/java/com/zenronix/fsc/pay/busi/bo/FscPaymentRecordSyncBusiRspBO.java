/*
 * Response returning one fsc order's id, amount, pay time and a payer name string; equality also
 * covers the inherited FscRspBaseBO fields.
 */
package com.zenronix.fsc.pay.busi.bo;

import java.math.BigDecimal;
import java.util.Date;


import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPaymentRecordSyncBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private BigDecimal fscOrderAmount;

    private Date payTime;

    private String payNameCm;
}
