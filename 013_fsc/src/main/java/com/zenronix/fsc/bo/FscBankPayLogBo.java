package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Written from its callers (ability responses and implementations).
 */
@Data
public class FscBankPayLogBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String busiType;

    private String payEnidenceState;

    private String busiTypeStr;

    private String payEnidenceStateStr;
}
