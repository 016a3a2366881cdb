package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.common.ability.bo.DycAdjustmentAttchBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscQryPreDepositAdjustmentDetailBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<DycAdjustmentAttchBO> attachFile;
}
