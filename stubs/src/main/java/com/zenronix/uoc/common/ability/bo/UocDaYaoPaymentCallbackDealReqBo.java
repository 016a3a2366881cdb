/*
 * Stand-in for UocDaYaoPaymentCallbackDealReqBo of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class UocDaYaoPaymentCallbackDealReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orderId;

    private Long saleVoucherId;

    private Boolean isSucceed;

    private Long userId;

    private String username;

    private String payMod;

    /** the paid orders of a pay bill (saleOrderId, objectId, payResult, shouldPayMoney, ...), handed on by the adapter's copy of its request */
    private List<Map<String, Object>> uocPaymentCallbackBOS;
}
