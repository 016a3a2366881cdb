package com.zenronix.fsc.common.ability.bo;

import java.math.BigDecimal;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountChargeAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscUseAccountBO> useAccountBOList;

    private Integer webSource;

    private String employeeChargeFlag;

    private String purCode;

    private BigDecimal chargeAmount;

    private Long accountId;
}
