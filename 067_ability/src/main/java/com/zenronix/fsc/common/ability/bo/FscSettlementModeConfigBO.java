package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSettlementModeConfigBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String businessType;

    private String settlementMode;

    private String businessTypeStr;

    private String settlementModeStr;
}
