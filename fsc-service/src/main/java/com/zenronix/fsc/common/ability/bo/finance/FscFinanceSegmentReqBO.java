/*
 * Holds a request payload as a JSON string, plus an encryption flag string.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

@Data
public class FscFinanceSegmentReqBO {
    //入参
    private String reqBoJson;
    private String isEncryption;
}
