/*
 * Handles the rejection of a settlement order. valid checks the request, the request is copied
 * into the business layer's type and passed to FscBillUnifyRejectBusiService, and then the order
 * is synced through FscComOrderSyncAbilityService. Both the request copy and the returned response
 * are produced by a fastjson serialize-and-parse round trip, so only properties whose names match
 * between the two types carry over.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillUnifyRejectAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillUnifyRejectAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillUnifyRejectAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillUnifyRejectBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillUnifyRejectBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillUnifyRejectBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/*
 * @description: 结算驳回
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillUnifyRejectAbilityService")
public class FscBillUnifyRejectAbilityServiceImpl implements FscBillUnifyRejectAbilityService {

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscBillUnifyRejectBusiService fscBillUnifyRejectBusiService;

    @PostMapping(value = "dealUnifyReject")
    @Override
    public FscBillUnifyRejectAbilityRspBO dealUnifyReject(@RequestBody FscBillUnifyRejectAbilityReqBO reqBO) {
        // 参数校验
        valid(reqBO);

        // Serializing to JSON and parsing into the business type converts between the two request
        // types; properties the target type lacks are dropped.
        FscBillUnifyRejectBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillUnifyRejectBusiReqBO.class);
        // The business response code is not inspected here; if dealUnifyReject returns without
        // throwing, the order sync below runs.
        FscBillUnifyRejectBusiRspBO busiRspBO = fscBillUnifyRejectBusiService.dealUnifyReject(busiReqBO);

        // 订单信息同步至ES
        sendMq(reqBO);

        // The business response is converted the same way into the ability response returned to
        // the caller.
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscBillUnifyRejectAbilityRspBO.class);
    }

    /**
     * The sync is keyed by orderId; orderNo is validated but not used for it.
     */
    private void sendMq(FscBillUnifyRejectAbilityReqBO reqBO) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * Rejects a null request, a null orderId or rejectTime, and an orderNo or rejectCause that is
     * null or empty; Spring's isEmpty lets whitespace-only text through. Every failure uses code
     * 191000.
     */
    private void valid(FscBillUnifyRejectAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new FscBusinessException("191000", "入参不能为空");
        }
        if (reqBO.getOrderId() == null) {
            throw new FscBusinessException("191000", "入参[orderId]不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getOrderNo())) {
            throw new FscBusinessException("191000", "入参[orderNo]不能为空");
        }
        if (reqBO.getRejectTime() == null) {
            throw new FscBusinessException("191000", "入参[rejectTime]不能为空");
        }
        if (StringUtils.isEmpty(reqBO.getRejectCause())) {
            throw new FscBusinessException("191000", "入参[rejectCause]不能为空");
        }
    }
}
