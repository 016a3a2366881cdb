/*
 * Create request wrapping a list of NeedPayBo items; Lombok @Data supplies getters, setters and
 * equals.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.NeedPayBo;
import lombok.Data;

import java.util.List;

@Data
public class FscLianDongNeedPayCreateBusiReqBo extends FscReqBaseBO {
    private List<NeedPayBo> needPayBoList;
}
