/*
 * Request to confirm a settlement order, carrying the sales order id, an integer confirmation
 * result and the text of a rejection reason.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscBillOrderConfirmBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;

    /**
     * 销售单id
     */
    private Long fscOrderId;

    /**
     * 确认结果
     */
    private Integer confirmResult;

    /**
     * 不同意理由
     */
    private String rejectReason;

}
