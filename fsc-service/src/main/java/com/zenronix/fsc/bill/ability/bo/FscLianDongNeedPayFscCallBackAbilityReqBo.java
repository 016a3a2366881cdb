/*
 * Request that reports payment results back, pairing a list of per-item results with the total
 * amount and time of this payment.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 联动优势付款回传能力 Req
 */
@Data
public class FscLianDongNeedPayFscCallBackAbilityReqBo extends FscReqBaseBO {

    private List<NeedPayFscCallBackBo> payResultList;

    /**
     * 本次付款金额
     */
    private BigDecimal payAmount;

    /**
     * 付款时间
     */
    private Date payTime;

}
