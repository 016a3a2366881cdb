/*
 * Pay channel edit response holding a list of FscMerchantPayeeChannelDataBO, an id, and paging
 * counters pageNo, total and recordsTotal. These counters are boxed Integers that stay null unless
 * set.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.bo.FscMerchantPayeeChannelDataBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayChannelEditAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscMerchantPayeeChannelDataBO> payChannels;

    private Long id;

    private Integer pageNo;

    private Integer total;

    private Integer recordsTotal;
}
