/*
 * Stand-in for the platform's order centre (uoc): PebUocUnifyContractQryAbilityService answers in process with the success
 * code its callers check ("0000") and the request's own values. Its contract map holds the order contracts a user gives
 * in the stand-in data (StandInData, file PebUocUnifyContractQryAbilityService.json, records with orderId, contractNo,
 * contractName, contractAmt, erpOrderId, saleVoucherNo and vendorSiteName), keyed by the order id, of the orders the
 * request asks; the vendor site is that of the first of them.
 */
package com.zenronix.uoc.common.ability.api;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.standin.StandInAnswer;
import com.zenronix.standin.StandInData;
import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebUocUnifyContractQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocOrdContractBO;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class PebUocUnifyContractQryAbilityServiceStub implements PebUocUnifyContractQryAbilityService {

    @Autowired
    private Environment environment;

    @Override
    public PebUocUnifyContractQryAbilityRspBO qryOrderContractInfo(PebUocUnifyContractQryAbilityReqBO contractQryAbilityReqBO) {
        PebUocUnifyContractQryAbilityRspBO answer = StandInAnswer.of(PebUocUnifyContractQryAbilityRspBO.class, contractQryAbilityReqBO);
        List<JSONObject> records = StandInData.records(environment, PebUocUnifyContractQryAbilityService.class,
                "orderId", contractQryAbilityReqBO.getOrderIdList());
        Map<Long, UocOrdContractBO> contracts = new HashMap<>();
        for (JSONObject record : records) {
            contracts.put(record.getLong("orderId"), record.toJavaObject(UocOrdContractBO.class));
        }
        answer.setContractMap(contracts);
        if (!records.isEmpty()) {
            answer.setVendorSiteName(records.get(0).getString("vendorSiteName"));
        }
        return answer;
    }
}
