/*
 * Exposes a POST endpoint that pushes one order's data to ES in two steps: a JSON round trip turns
 * the request into a lookup request, one busi service builds the sync payload from it, and a
 * second busi service writes that payload. Any failure inserts a fail-log row keyed by the
 * request's order id through a third service and answers "190000". Failures include a non-"0000"
 * lookup, a non-"0000" write or any exception on the way. A response of "0000" is sent only when
 * both steps return "0000".
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.busi.api.FscOrderFailLogUpdateBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscOrderFailLogUpdateBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsSyncComOrderListRspBO;
import com.zenronix.fsc.common.busi.api.FscComOrderSyncEsBusiService;
import com.zenronix.fsc.common.busi.api.FscEsSyncComOrderListBusiService;
import com.zenronix.fsc.common.busi.bo.FscComOrderListEsSyncRspBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderListQueryBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscComOrderSyncRspBO;
import com.zenronix.fsc.constants.FscConstants;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscEsSyncComOrderListAbilityService")
public class FscEsSyncComOrderListAbilityServiceImpl implements FscEsSyncComOrderListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscEsSyncComOrderListAbilityServiceImpl.class);

    @Autowired
    private FscComOrderSyncEsBusiService fscComOrderSyncEsBusiService;

    @Autowired
    private FscOrderFailLogUpdateBusiService fscOrderFailLogUpdateBusiService;

    @Autowired
    private FscEsSyncComOrderListBusiService fscEsSyncComOrderListBusiService;

    /**
     * Resolved under the class-level mapping, so the full path ends in
     * ".../FscEsSyncComOrderListAbilityService/dealOrderToEs".
     */
    @PostMapping("dealOrderToEs")
    @Override
    public FscEsSyncComOrderListRspBO dealOrderToEs(@RequestBody FscEsSyncComOrderListReqBO reqBO) {
        // Created before the try block so that each of the four exit paths can fill in its own
        // code and description.
        FscEsSyncComOrderListRspBO rspBO = new FscEsSyncComOrderListRspBO();
        try {
            // 查询订单信息,组装同步入参
            FscComOrderListQueryBusiReqBO fscComOrderListQueryBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscComOrderListQueryBusiReqBO.class);
            // The lookup response carries both a result code and the prepared sync request; the
            // request is only read once the code is "0000".
            FscComOrderSyncRspBO fscComOrderSyncRspBO = fscComOrderSyncEsBusiService.dealComOrderSyncEs(fscComOrderListQueryBusiReqBO);
            // The ES write runs only when order lookup returns "0000"; any other code records
            // a fail-log row for retry and reports "190000" to the caller.
            if ("0000".equals(fscComOrderSyncRspBO.getRespCode())) {
                // 执行同步 ES
                fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO().setFscComOrderListBO(null);
                // The list object on the payload is cleared just above, so the sync service
                // receives the payload without it. If the lookup returned "0000" but no payload,
                // the chained getter throws and the catch block handles it as a failure.
                FscComOrderListEsSyncRspBO fscComOrderListEsSyncRspBO = fscEsSyncComOrderListBusiService.esSyncComOrderList(fscComOrderSyncRspBO.getFscComOrderListEsSyncReqBO());
                // A failed sync both records a fail-log row for retry and reports "190000" to the
                // caller.
                if (!"0000".equals(fscComOrderListEsSyncRspBO.getRespCode())){
                    log.error("ES同步失败，原因：{}",fscComOrderListEsSyncRspBO.getRespDesc());
                    // The sync response is passed on so that its description is stored in the
                    // fail-log row.
                    writeFailLog(reqBO.getFscOrderId(), fscComOrderListEsSyncRspBO, FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
                    rspBO.setRespCode("190000");
                    rspBO.setRespDesc("失败");
                    return rspBO;
                }
            } else {
                log.error("ES同步查询失败，返回码：{}", fscComOrderSyncRspBO.getRespCode());
                // There is no sync response at this point, so null is passed and the fail-log row
                // gets no failure description.
                writeFailLog(reqBO.getFscOrderId(), null, FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
                rspBO.setRespCode("190000");
                rspBO.setRespDesc("失败");
                return rspBO;
            }
        } catch (Exception e) {
            log.error("ES同步查询失败，入参：{}", JSON.toJSONString(reqBO));
            // Catches exceptions thrown by the JSON conversion, the lookup or the sync call. The
            // row is written without a description because the exception text is not passed on.
            writeFailLog(reqBO.getFscOrderId(), null, FscConstants.FscOrderFailRetansBusiType.FSC_ORDER_SYNC_ES);
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("失败");
            return rspBO;
        }
        // Reached only when the lookup and the ES write both returned "0000".
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Inserts one fail-log record keyed by the order id; a null response leaves the failure
     * description unset.
     */
    private void writeFailLog(Long fscOrderId, FscRspBaseBO rspBO, Integer busiType) {
        FscOrderFailLogUpdateBusiReqBO fscOrderFailLogUpdateBusiReqBO = new FscOrderFailLogUpdateBusiReqBO();
        fscOrderFailLogUpdateBusiReqBO.setObjId(fscOrderId);
        if (null != rspBO) {
            fscOrderFailLogUpdateBusiReqBO.setBusiFailDesc(rspBO.getRespDesc());
        }
        fscOrderFailLogUpdateBusiReqBO.setBusiType(busiType);
        fscOrderFailLogUpdateBusiService.dealInsert(fscOrderFailLogUpdateBusiReqBO);
    }
}
