/*
 * Request carrying a fastjson JSONObject payload in reqData together with a token string.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePushJgjfSettleReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private JSONObject reqData;

    private String token;
}
