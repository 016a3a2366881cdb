/*
 * Request for pushing a refund pay bill: it adds a refund method string, a token and a JSON
 * payload to the shared request base.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

@Data
public class FscFinancePushRefundPayBillReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7337553538416774396L;
    private String refundMethod;

    private String token;

    private JSONObject reqData;

}
