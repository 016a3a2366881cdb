/*
 * Serializable LianDong refund instruction: the payment ids to refund, the owner, amount and date,
 * the square type, a direct-refund flag, and an optional move of the money into a prepayment under
 * another charge item, owner or house.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscLianDongReceivableRefundBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> paymentIds;

    private String ownerId;

    private BigDecimal refundAmount;

    /**
     * The date is kept as a String, so its format is set by whoever fills it, not by this class.
     */
    private String refundDate;

    private String remark;

    private String squareTypeId;

    private Integer directRefundFlag;

    /**
     * This Integer is separate from directRefundFlag, and the three toPre fields beside it name
     * the target of that prepayment.
     */
    private Integer toPrePayment;

    private String toPreChargeItemId;

    private String toPreOwnerId;

    private String precinctId;

    private String houseId;

    private String toPreHouseId;
}
