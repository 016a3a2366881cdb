/*
 * Request that names a sale order and a should-pay record, with a receivable time, count and date,
 * for the receivable date update.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;

@Data
public class FscLianDongUpdateReceivableDateAbilityReqBo extends FscReqBaseBO {
private Long saleOrderId;
    private Long orderShouldPayId;
    private Integer payOrderType;
    private Date receivableTime;
    private Integer receivableNum;
    private Date receivableDate;
}
