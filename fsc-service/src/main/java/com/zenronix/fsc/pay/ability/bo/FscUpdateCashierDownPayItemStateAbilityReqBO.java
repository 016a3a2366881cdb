/*
 * Request carrying payment object IDs and a payment order type. Lombok @Data generates its
 * accessors and equality.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscUpdateCashierDownPayItemStateAbilityReqBO extends FscReqBaseBO {

    /**
     * 付款对象ID
     */
    private List<Long> payObjectIds;

    /**
     * 付款单类型
     */
    private Integer payOrderType;
}
