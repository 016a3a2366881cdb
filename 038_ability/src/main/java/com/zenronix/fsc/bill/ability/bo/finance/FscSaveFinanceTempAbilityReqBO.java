package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.bo.RelOrderBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSaveFinanceTempAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<RelOrderBO> relOrderList;

    private Long fscOrderId;

    private Long contractId;

    private Integer settleState;
}
