/*
 * Response carrying a list of channel records plus tenant id and name, with accessors, equals,
 * hashCode and toString generated by Lombok.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscPayChannelDataBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantRelChannelQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8254396384091077691L;

    private List<FscPayChannelDataBO> channels;

    private Long sysTenantId;

    private String sysTenantName;

}
