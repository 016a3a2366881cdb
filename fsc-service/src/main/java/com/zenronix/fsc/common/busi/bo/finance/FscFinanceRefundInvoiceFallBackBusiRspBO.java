/*
 * Response to the fall-back request, returning the refund id as a Long, while the request names
 * the bill by a String id.
 */
package com.zenronix.fsc.common.busi.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode(callSuper = false)
public class FscFinanceRefundInvoiceFallBackBusiRspBO  extends FscRspBaseBO {
    /**
     * Keep fixed so serialized responses still deserialize.
     */
    private static final long serialVersionUID = 31430778759546689L;
    //退货单ID
    private Long refundId;



}
