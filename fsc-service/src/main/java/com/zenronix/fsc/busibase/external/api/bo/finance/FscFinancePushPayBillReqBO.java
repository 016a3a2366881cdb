/*
 * Holds a pay-bill push request: a fastjson JSON payload, a token, an integer method code and an
 * initial-charge object, with Lombok-generated accessors.
 */
package com.zenronix.fsc.busibase.external.api.bo.finance;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.FscPushFinanceInitChargeBO;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscFinancePushPayBillReqBO implements Serializable {

    private static final long serialVersionUID = -4552399283627098L;

    /**
     * Untyped JSON, so readers look fields up by key.
     */
    private JSONObject reqData;
    private String token;
    private Integer shouldPayMethod;
    private FscPushFinanceInitChargeBO initChargeBO;

}
