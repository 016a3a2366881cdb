/*
 * Response carrying a list of category entries beside the base response fields; equality includes
 * superclass fields, and the list stays null unless set.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@ToString
@EqualsAndHashCode(callSuper = true)
public class FscUmcGetSignContractApplyDetailRspBo extends FscRspBaseBO {

    private static final long serialVersionUID = 5222088085763429228L;

    @Getter
    @Setter
    private List<FscSignSalesCategoryApplyBo> signSalesCategoryApplies;
}
