package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCashierPageQryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private String pageNo;

    private String createOperName;

    private String updateOperName;

    private Long cashierId;

    private String createTimeStart;

    private String createTimeEnd;

    private String updateTimeStart;

    private String updateTimeEnd;

    private String pageSize;
}
