/*
 * Response carrier that adds a list of MerchantNewBo entries to FscRspBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscCreateSaleOrderCheckMerchantAbilityRspBo extends FscRspBaseBO {

    private List<MerchantNewBo> merchantNewBoList;
}
