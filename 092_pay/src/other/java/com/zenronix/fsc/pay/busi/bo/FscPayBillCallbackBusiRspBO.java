/*
 * Carries the result of a pay-bill callback: a list of order IDs and a list of integer types, plus
 * a claim-confirm request, a member-fee push request and a member pay record; Lombok's @Data
 * generates all accessors.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.common.ability.bo.FscRecvClaimConfirmAbilityReqBO;
import com.zenronix.fsc.po.FscMemPayInfoPO;
import com.zenronix.umc.general.ability.bo.UmcMemberFeePushAbilityReqBO;
import lombok.Data;

import java.util.List;

@Data
public class FscPayBillCallbackBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7185339655751596955L;
    private List<Long> resultFscOrderIds;
    private FscRecvClaimConfirmAbilityReqBO recvClaimConfirmAbilityReqBO;
    private FscMemPayInfoPO memPayInfoPo;
    private List<Integer> types;
    private UmcMemberFeePushAbilityReqBO umcMemberFeePushAbilityReqBO;
}
