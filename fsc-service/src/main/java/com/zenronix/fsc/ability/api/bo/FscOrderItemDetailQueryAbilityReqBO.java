/*
 * Item detail query that accepts a single fscOrderId, a list in fscOrderIdList, or both. The class
 * itself does not decide which one is used.
 */
package com.zenronix.fsc.ability.api.bo;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderItemDetailQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> fscOrderIdList;

    private Long fscOrderId;
}
