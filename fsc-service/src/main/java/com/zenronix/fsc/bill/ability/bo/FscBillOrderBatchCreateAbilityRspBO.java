/*
 * Response that splits a batch into accept order ids collected in a list and a map from each
 * failed accept order id to one String value.
 */
package com.zenronix.fsc.bill.ability.bo;

import java.util.List;
import java.util.Map;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillOrderBatchCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> billingAcceptOrderIds;

    /**
     * Map keys are unique, so each failed id carries at most one String, and a later put for the
     * same id replaces the earlier one.
     */
    private Map<Long,String> failAcceptOrderMap;
}
