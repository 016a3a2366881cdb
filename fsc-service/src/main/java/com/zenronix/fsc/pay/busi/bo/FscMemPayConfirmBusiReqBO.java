/*
 * Request to confirm a membership payment for one fsc order, with the payer, member type, redirect
 * url and amount; the base request fields come from FscReqBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import java.math.BigDecimal;
import lombok.Data;

/**
 * 会员费付款确认业务请求BO
 */
@Data
public class FscMemPayConfirmBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long payerId;

    private String payerName;

    private String memType;

    private String redirectUrl;

    private BigDecimal payAmount;
}
