package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscClaimCreateNewYCCashAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String attachmentExtensionBOS;

    private String currency;

    private Long headerId;
}
