/*
 * Forwards a settlement-result sync to the order center's pay-item callback service. The request
 * is copied into the callback's request type through a fastjson round trip and the callback is
 * invoked. A non-success reply is turned into a business exception, and on success the caller gets
 * an empty response.
 */
package com.zenronix.fsc.extension.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.dyc.oc.service.extension.api.BksUocDealFscPayItemCallBackService;
import com.zenronix.dyc.oc.service.extension.bo.BksUocDealFscPayItemCallBackReqBO;
import com.zenronix.dyc.oc.service.extension.bo.BksUocDealFscPayItemCallBackRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocOrderSyncSettleStatusServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocOrderSyncSettleStatusServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.uoc.BkFscUocOrderSyncSettleStatusService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *  服务名称：同步订单下单结算结果
 */
@Service
@Slf4j
public class BkFscUocOrderSyncSettleStatusServiceImpl implements BkFscUocOrderSyncSettleStatusService {

    @Autowired
    private BksUocDealFscPayItemCallBackService bksUocDealFscPayItemCallBackService;


    @Override
    public BkFscUocOrderSyncSettleStatusServiceRspBO dealOrderSettleSync(BkFscUocOrderSyncSettleStatusServiceReqBO reqBO){
        //转入参
        BksUocDealFscPayItemCallBackReqBO bksUocDealFscPayItemCallBackReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), BksUocDealFscPayItemCallBackReqBO.class);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心回调服务入参：{}", JSON.toJSONString(bksUocDealFscPayItemCallBackReqBO));
        }
        // This is a synchronous call, and its result decides whether this method returns or
        // throws.
        BksUocDealFscPayItemCallBackRspBO bksUocDealFscPayItemCallBackRspBO = bksUocDealFscPayItemCallBackService.dealFscPayItemCallBack(bksUocDealFscPayItemCallBackReqBO);
        if (log.isDebugEnabled()) {
            log.debug("调用订单中心回调服务出参：{}", JSON.toJSONString(bksUocDealFscPayItemCallBackRspBO));
        }
        // Success is exactly the string "0000"; any other code, null included, throws
        // FscBusinessException with code 194323 and the callee's respDesc as the message.
        if (!"0000".equals(bksUocDealFscPayItemCallBackRspBO.getRespCode())){
            throw new FscBusinessException("194323",bksUocDealFscPayItemCallBackRspBO.getRespDesc());
        }
        // Nothing from the callback response is copied back, so a returned value only signals
        // success.
        return new BkFscUocOrderSyncSettleStatusServiceRspBO();
    }
}
