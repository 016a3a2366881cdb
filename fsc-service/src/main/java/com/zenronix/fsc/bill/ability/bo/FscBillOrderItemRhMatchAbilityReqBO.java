/*
 * Request carrying one bill order id and a list of them, beyond what FscReqBaseBO holds; @Data
 * generates its accessors.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillOrderItemRhMatchAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -5321553538416774396L;

    /**
     * 账单单据id
     */
    private Long fscOrderId;

    /**
     * 账单单据id
     */
    private List<Long> fscOrderIds;
}
