/*
 * Request for generating payables, carrying them as a list of NeedPayBo items.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 应付单生成
 */
@Data
public class FscLianDongNeedPayCreateAbilityReqBo extends FscReqBaseBO {

    private List<NeedPayBo> needPayBoList;

}
