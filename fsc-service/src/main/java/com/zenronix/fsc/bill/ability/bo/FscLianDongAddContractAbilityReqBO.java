/*
 * Request carrying a list of FscContractAddBO contract entries and an isCallCost flag; equality
 * covers inherited base fields too.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscLianDongAddContractAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -733755312274396L;

    /**
     * 台账合同信息
     */
    @DocField("台账合同信息")
    private List<FscContractAddBO> fscContractBOList;


    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    private Boolean isCallCost;

}
