/*
 * Request for looking up a purchase order's advance payment details by order id and buyer; buyerId
 * is a String here, unlike the Long ids used elsewhere.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 采购订单预付款信息查询入参
 **/
@Data
public class FscPurAdvanceInfoQryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 5217430778759546689L;
    /**
     * 采购订单id
     */
    private Long purId;
    /**
     * 采购方id
     */
    private String buyerId;
    /**
     * 采购方编号
     */
    private String buyerNo;
}
