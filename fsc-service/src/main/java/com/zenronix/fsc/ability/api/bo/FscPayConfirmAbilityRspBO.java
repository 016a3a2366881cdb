/*
 * Response object adding a list of Long ids and a list of callback order objects to the inherited
 * base response.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.pay.ability.bo.FscPaySuccessCallBackOrderBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayConfirmAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> resultFscOrderIds;

    private List<FscPaySuccessCallBackOrderBO> fscPaySuccessCallBackOrderBOList;
}
