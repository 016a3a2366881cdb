/*
 * Request type for updating the need-relation list of a pay relation. It carries the relation
 * record itself as a persistence object, its id, the list of relation details, and the reduction
 * amount summed for this round.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.po.FscRelPayInfoPO;

import com.zenronix.fsc.bill.ability.bo.FscRelPayNeedRelationBo;
import java.math.BigDecimal;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongUpdateRelPayNeedRelationListBusiReqBo extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private FscRelPayInfoPO fscRelPayInfoPo;

    private BigDecimal applyItemReductionMoneyThisSum;

    private List<FscRelPayNeedRelationBo> fscRelPayNeedRelationBos;

    private Long relPayId;
}
