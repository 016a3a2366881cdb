/*
 * Response bundling a push flag with lists of ids, claim details and cancel objects; Lombok
 * supplies the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscRecvClaimConfirmAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive boolean, so it defaults to false and Lombok names its getter isPushFlag.
     */
    private boolean pushFlag;

    private List<Long> electronicOrderIds;

    private List<FscClaimDetailBO> pushDetailBOList;

    private List<FscClaimSendYcCancelBO> cancelList;

    private List<Long> preList;

    private List<Long> settleList;
}
