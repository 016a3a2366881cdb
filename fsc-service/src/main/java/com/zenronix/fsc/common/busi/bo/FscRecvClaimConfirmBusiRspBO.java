/*
 * Confirm result holding a primitive pushFlag that defaults to false, lists of electronic order
 * ids and FscClaimDetailBO entries to push, FscClaimSendYcCancelBO entries, and two id lists,
 * preList and settleList.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscRecvClaimConfirmBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private boolean pushFlag;

    private List<Long> electronicOrderIds;

    private List<FscClaimDetailBO> pushDetailBOList;

    private List<FscClaimSendYcCancelBO> cancelList;

    private List<Long> preList;

    private List<Long> settleList;
}
