/*
 * Paged response of FscPayChannelListQueryDataBo entries; the paging and list fields all come from
 * the generic base.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspPageBaseBO;
import com.zenronix.fsc.bo.FscPayChannelListQueryDataBo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayChannelListQueryAbilityRspBO extends FscRspPageBaseBO<FscPayChannelListQueryDataBo> {

    private static final long serialVersionUID = 1L;
}
