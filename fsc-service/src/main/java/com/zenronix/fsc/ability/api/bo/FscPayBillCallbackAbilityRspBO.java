/*
 * Pay callback response that carries several result sets at once. Pay order item records and a
 * member pay record come as persistence objects, alongside pay-success callback orders,
 * service-fee and resulting fsc order id lists, and Integer type codes. It also holds a ready
 * request object for the member fee push ability.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;
import com.zenronix.fsc.po.FscMemPayInfoPO;
import com.zenronix.fsc.po.FscPayOrderInfoItemPO;
import com.zenronix.umc.general.ability.bo.UmcMemberFeePushAbilityReqBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillCallbackAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscPayOrderInfoItemPO> fscPayOrderInfoItemList;

    private List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList;

    private List<Long> serviceFeeFscOrderIdList;

    private List<Long> resultFscOrderIds;

    private FscMemPayInfoPO memPayInfoPo;

    private List<Integer> types;

    private UmcMemberFeePushAbilityReqBO umcMemberFeePushAbilityReqBO;
}
