/*
 * Response holding a change id and a list of Long ids; Lombok generates the accessors, and its
 * equals and hashCode also call the superclass versions.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscRecvClaimChangeCreateAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private Long changeId;

    private List<Long> confirmedList;
}
