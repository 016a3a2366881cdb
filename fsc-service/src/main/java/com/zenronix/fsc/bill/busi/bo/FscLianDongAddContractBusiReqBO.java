/*
 * Request object carrying FscContractAddBO entries and a Boolean isCallCost. If isCallCost is
 * null, unboxing it in a condition throws NullPointerException.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.bill.ability.bo.FscContractAddBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;

@Data
public class FscLianDongAddContractBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscContractAddBO> fscContractBOList;

    private Boolean isCallCost;
}
