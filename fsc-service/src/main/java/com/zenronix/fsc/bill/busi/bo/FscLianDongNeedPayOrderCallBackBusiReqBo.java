/*
 * Order callback request: a list of NeedPayOrderCallBackBo results with one amount and time, plus
 * contract code, purchase order and log identifiers.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.NeedPayOrderCallBackBo;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscLianDongNeedPayOrderCallBackBusiReqBo extends FscReqBaseBO {
    private List<NeedPayOrderCallBackBo> payResultList;
    private BigDecimal payAmount;
    private String ctrctCode;
    /**
     * Held as a String, unlike logId, which is a Long.
     */
    private String purchaseOrderId;
    private Date payTime;
    private Long logId;
}
