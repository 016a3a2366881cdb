/*
 * Request with reqData as a plain String, a token and a nullable Boolean isReopen, whose getter is
 * getIsReopen.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushSettleReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String reqData;

    private String token;

    private Boolean isReopen;
}
