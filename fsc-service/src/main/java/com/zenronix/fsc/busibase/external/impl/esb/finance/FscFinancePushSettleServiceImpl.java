/*
 * Sends settlement-related documents to the finance shared-service system: settlement pushes, with
 * an optional reopen variant, and prepayment write-off and cancel-write-off requests. Each of the
 * three methods posts the request's prebuilt JSON string to its own configured URL, with the
 * caller's token as the Authorization header. Each then applies the same reply rules. An empty
 * reply throws. A code of "0", or the already-imported message, yields "0000", and everything else
 * yields "198888". Only the settlement push also copies the remote document id and number onto the
 * response.
 */
package com.zenronix.fsc.busibase.external.impl.esb.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bo.finance.FscFinanceCmVoucherInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushSettleReqBO;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinancePushSettleRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinancePushSettleService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 推送财务共享
 */
@Service
public class FscFinancePushSettleServiceImpl implements FscFinancePushSettleService {
    private static final Logger log = LoggerFactory.getLogger(FscFinancePushSettleServiceImpl.class);
    /**
     * The four endpoint URLs come from configuration, each defaulting to an empty string, and each
     * method reads exactly one of them.
     */
    @Value("${finance.push.settle.url:}")
    private String settleUrl;
    @Value("${finance.push.reopen.settle.url:}")
    private String settleReopenUrl;

    @Value("${finance.push.write.adjust.off.settle.url:}")
    private String writeAdjustOffSettleUrl;

    @Value("${finance.push.cancel.write.adjust.off.settle.url:}")
    private String cancelWriteAdjustOffSettleUrl;

    @Override
    public FscFinancePushSettleRspBO dealPushSettle(FscFinancePushSettleReqBO reqBO) {
        log.debug("调用财务共享付款单入参:{}", reqBO.getReqData());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        log.info("请求路径：" + settleUrl);
        // 调用接口
        String reqUrl = "";
        // A null isReopen is treated like false, so only an explicit true selects the reopen
        // endpoint.
        if(reqBO.getIsReopen() != null && reqBO.getIsReopen()){
            reqUrl = settleReopenUrl;
        }else{
            reqUrl = settleUrl;
        }
        // Unlike the refund services, getReqData here is passed directly as the request body, with
        // no toJSONString call.
        String respStr = SSLClient.doPostWithHeadMap(reqUrl, reqBO.getReqData(), headerMap);
        // 解析响应报文
        if(StringUtils.isEmpty(respStr)) {
            // Throwing here bypasses the response object entirely; the response-based codes below
            // apply only to a non-empty reply.
            throw new FscBusinessException("198888", "调用财务共享结算接口下发响应报文为空！");
        }
        log.debug("调用财务共享结算接口下发响应报文:{}", respStr);

        FscFinancePushSettleRspBO rspBO = new FscFinancePushSettleRspBO();
        rspBO.setRespStr(respStr);
        try {
            JSONObject respObj = JSONObject.parseObject(respStr);
            // A missing or empty code stops processing with "198888". For example, {"msg":"x"}
            // returns that failure without reading "data".
            if (StringUtils.isEmpty(respObj.getString("code"))) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("调用财务共享结算接口下发响应状态码code为空！");
                return rspBO;
            }
            if (!"0".equals(respObj.getString("code"))) {
                String msg = respObj.getString("msg");
                // A rejection whose message says the document was already imported is treated as
                // success, so settlement pushes can be retried safely.
                if ("单据已导入财务共享，请勿重复导入".equals(msg)) {
                    rspBO.setRespCode("0000");
                    rspBO.setRespDesc(msg);
                    return rspBO;
                }
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("调用财务共享接口返回处理失败信息：" + msg);
                return rspBO;
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc(respObj.getString("msg"));

            JSONObject respData = respObj.getJSONObject("data");
            // The remote "guid" and "billCode" become the external bill id and number that callers
            // can use to link the local document to the remote one.
            rspBO.setExtBillId(respData.getString("guid"));
            rspBO.setExtBillNo(respData.getString("billCode"));
            rspBO.setFscFinanceCmVoucherInfoBO(JSON.parseObject(respData.getString("cmVoucherInfo"), FscFinanceCmVoucherInfoBO.class));
        } catch (Exception e) {
            // A missing "data" object after code "0" throws inside the try block and lands here,
            // replacing "0000" with "198888" and appending the raw reply.
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("解析财务共享结算接口下发响应报文失败" + respStr);
        }
        return rspBO;
    }

    /**
     * The prepayment write-off request follows the settlement flow but always posts to the
     * write-off URL. On success it copies only the voucher info, not the external id or number.
     */
    @Override
    public FscFinancePushSettleRspBO dealPushWriteAdjustOffSettle(FscFinancePushSettleReqBO reqBO) {
        log.debug("预付款核销申请单导入接口入参:{}", reqBO.getReqData());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        log.info("请求路径：" + writeAdjustOffSettleUrl);
        // 调用接口
        String respStr = SSLClient.doPostWithHeadMap(writeAdjustOffSettleUrl, reqBO.getReqData(), headerMap);
        // 解析响应报文
        if(StringUtils.isEmpty(respStr)) {
            // The empty-reply exception uses this request type's own message text.
            throw new FscBusinessException("198888", "预付款核销申请单导入接口响应报文为空！");
        }
        log.debug("预付款核销申请单导入接口响应报文:{}", respStr);

        FscFinancePushSettleRspBO rspBO = new FscFinancePushSettleRspBO();
        rspBO.setRespStr(respStr);
        try {
            JSONObject respObj = JSONObject.parseObject(respStr);
            if (StringUtils.isEmpty(respObj.getString("code"))) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("预付款核销申请单导入接口响应状态码code为空！");
                return rspBO;
            }
            if (!"0".equals(respObj.getString("code"))) {
                String msg = respObj.getString("msg");
                if ("单据已导入财务共享，请勿重复导入".equals(msg)) {
                    rspBO.setRespCode("0000");
                    rspBO.setRespDesc(msg);
                    return rspBO;
                }
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("预付款核销申请单导入接口返回处理失败信息：" + msg);
                return rspBO;
            }
            // On success the remote msg becomes the description, which may be null if the reply
            // omits it.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc(respObj.getString("msg"));

            JSONObject respData = respObj.getJSONObject("data");
            rspBO.setFscFinanceCmVoucherInfoBO(JSON.parseObject(respData.getString("cmVoucherInfo"), FscFinanceCmVoucherInfoBO.class));
        } catch (Exception e) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("预付款核销申请单导入接口响应报文失败" + respStr);
        }
        return rspBO;
    }

    /**
     * 预付款取消核销申请单
     */
    @Override
    public FscFinancePushSettleRspBO dealCancelPushWriteAdjustOffSettle(FscFinancePushSettleReqBO reqBO) {
        // Same flow as the write-off request, sent to the cancel endpoint. A duplicate-import
        // message is treated as success here as well.
        log.debug("预付款取消核销申请单导入接口入参:{}", reqBO.getReqData());
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", reqBO.getToken());
        log.info("请求路径：" + cancelWriteAdjustOffSettleUrl);
        // 调用接口
        String respStr = SSLClient.doPostWithHeadMap(cancelWriteAdjustOffSettleUrl, reqBO.getReqData(), headerMap);
        // 解析响应报文
        if(StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "预付款取消核销申请单导入接口响应报文为空！");
        }
        log.debug("预付款取消核销申请单导入接口响应报文:{}", respStr);

        FscFinancePushSettleRspBO rspBO = new FscFinancePushSettleRspBO();
        rspBO.setRespStr(respStr);
        try {
            JSONObject respObj = JSONObject.parseObject(respStr);
            if (StringUtils.isEmpty(respObj.getString("code"))) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("预付款取消核销申请单导入接口响应状态码code为空！");
                return rspBO;
            }
            if (!"0".equals(respObj.getString("code"))) {
                String msg = respObj.getString("msg");
                if ("单据已导入财务共享，请勿重复导入".equals(msg)) {
                    rspBO.setRespCode("0000");
                    rspBO.setRespDesc(msg);
                    return rspBO;
                }
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("预付款取消核销申请单导入接口返回处理失败信息：" + msg);
                return rspBO;
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc(respObj.getString("msg"));

            JSONObject respData = respObj.getJSONObject("data");
            // The "data" object is read only on success. Its voucher info is the only field mapped
            // for a cancellation.
            rspBO.setFscFinanceCmVoucherInfoBO(JSON.parseObject(respData.getString("cmVoucherInfo"), FscFinanceCmVoucherInfoBO.class));
        } catch (Exception e) {
            // Parse or mapping errors are reported as a failure code, with the raw reply appended
            // for diagnosis, instead of being rethrown.
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("预付款取消核销申请单导入接口响应报文失败" + respStr);
        }
        return rspBO;
    }
}
