package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Serializable pairing of a tab id and tab name with a status code string.
 */
@Data
public class FscGetStateListOfConfTabBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long tabId;

    private String statusCode;

    private String tabName;
}
