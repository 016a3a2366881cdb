/*
 * Holds a payment callback request: fields for one payable and its order, plus
 * uocPaymentCallbackBOS, a list of FscUocProOrderPaymentCallbackAbilityBO items that hold the same
 * kind of data for each payment. It also carries tenant and user identity. The base request fields
 * come from FscReqBaseBO, and the Lombok equality includes them.
 */
package com.zenronix.fsc.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Same data as FscUocProOrderPaymentCallbackAbilityReqBO of com.zenronix.fsc.busibase.external.api.bo, for the external adapters.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocProOrderPaymentCallbackAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long fscShouldPayId;

    private Long objectId;

    private Long orderId;

    private BigDecimal shouldPayMoney;

    private Integer payMod;

    private Boolean payResult;

    /**
     * 支付回写集合
     */
    private List<FscUocProOrderPaymentCallbackAbilityBO> uocPaymentCallbackBOS;

    /**
     * 租户ID
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    private Long userId;

    private String userName;
}
