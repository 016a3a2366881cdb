package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountRegulationBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String regulationType;

    private String status;

    private String regulationTypeStr;

    private String statusStr;
}
