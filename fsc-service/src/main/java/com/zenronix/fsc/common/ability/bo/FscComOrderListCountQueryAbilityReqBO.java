/*
 * Non-paged request for order-list counts, with supplier, payment amount, settlement order id and
 * number filters, plus several Integer code lists. Single and list forms sit side by side, such as
 * fscOrderId and fscOrderIds, and nothing here reconciles them.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.List;

import java.math.BigDecimal;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscComOrderListCountQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Long supplierId;

    private BigDecimal paymentAmount;

    private Long fscOrderId;

    private List<Integer> orderFlows;

    private List<Long> fscOrderIds;

    private String fscOrderNo;

    private String acceptOrderNo;

    private List<Integer> orderStates;

    private List<Integer> shouldPayTypes;
}
