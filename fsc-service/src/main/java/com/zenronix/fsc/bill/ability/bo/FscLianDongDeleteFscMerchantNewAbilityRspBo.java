/*
 * Response for deleting a merchant; it declares no fields beyond those inherited from the base
 * response.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscLianDongDeleteFscMerchantNewAbilityRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 6699144779956305888L;

}
