/*
 * Response that splits the handled order ids into two lists, one for those that succeeded and one
 * for those that failed.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillDealStateFlowAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5808610540996941382L;

    private List<Long> successList;

    private List<Long> failList;
}
