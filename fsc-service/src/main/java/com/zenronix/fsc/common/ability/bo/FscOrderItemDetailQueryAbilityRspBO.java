/*
 * Order item detail query response: a list of detail records plus the inherited base response
 * fields, which equals and hashCode also compare since callSuper is true.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscOrderItemDetailBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@Data
public class FscOrderItemDetailQueryAbilityRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 5414754260349051165L;
    private List<FscOrderItemDetailBO> fscOrderItemDetailBOS;
}
