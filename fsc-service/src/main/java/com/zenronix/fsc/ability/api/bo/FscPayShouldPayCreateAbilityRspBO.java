/*
 * Response to should-pay creation: a list of FscShouldPayRspBO results plus a single fscOrderId,
 * next to whatever FscRspBaseBO carries, which equality also compares.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.bo.FscShouldPayRspBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayShouldPayCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscShouldPayRspBO> fscShouldPayRspBOs;

    private Long fscOrderId;
}
