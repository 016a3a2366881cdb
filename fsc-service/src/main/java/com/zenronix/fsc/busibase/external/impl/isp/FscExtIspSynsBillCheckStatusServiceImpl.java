/*
 * Pushes one bill-check result to ISP. It checks the two required fields, builds a flat JSON body
 * from five request fields, posts it with SSLClient and maps the reply. Missing input, an empty
 * reply or an unparseable reply throw, while a reply ISP rejects is returned as 198888.
 */
package com.zenronix.fsc.busibase.external.impl.isp;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscExtIspSynsBillCheckStatusServiceReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscExtIspSynsBillCheckStatusServiceRspBO;
import com.zenronix.fsc.busibase.external.api.isp.FscExtIspSynsBillCheckStatusService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 对账结果同步 ISP：把订单号、对账状态、审核人、审核时间和单据编号以 JSON 推送到 ISP。
 * <p>应答 {code, message}，code 为 "0000" 时返回 0000，否则返回 198888 与 ISP 的提示。</p>
 */
@Service
public class FscExtIspSynsBillCheckStatusServiceImpl implements FscExtIspSynsBillCheckStatusService {

    private static final Logger log = LoggerFactory.getLogger(FscExtIspSynsBillCheckStatusServiceImpl.class);

    /**
     * ISP 对账状态同步接口地址
     */
    @Value("${ISP_SYNC_BILL_CHECK_STATUS_URL}")
    private String ispSyncBillCheckStatusUrl;

    @Override
    public FscExtIspSynsBillCheckStatusServiceRspBO syncBillCheckStatus(FscExtIspSynsBillCheckStatusServiceReqBO reqBO) {
        if (reqBO == null || StringUtils.isEmpty(reqBO.getOrderNum())) {
            throw new FscBusinessException("191000", "对账同步ISP入参[orderNum]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getBillCheckStatus())) {
            throw new FscBusinessException("191000", "对账同步ISP入参[billCheckStatus]不能为空！");
        }
        // reviewer, reviewTime and vBillCode are optional. Fastjson leaves out map entries whose
        // value is null when serialising, so unset ones are absent from the body rather than sent
        // as null.
        JSONObject data = new JSONObject();
        data.put("orderNum", reqBO.getOrderNum());
        data.put("billCheckStatus", reqBO.getBillCheckStatus());
        data.put("reviewer", reqBO.getReviewer());
        data.put("reviewTime", reqBO.getReviewTime());
        data.put("vBillCode", reqBO.getVBillCode());
        String reqStr = data.toJSONString();
        log.debug("对账同步ISP地址:{}，入参:{}", ispSyncBillCheckStatusUrl, reqStr);
        // The post is not wrapped in a try, so any exception SSLClient raises reaches the caller
        // unchanged.
        String respStr = SSLClient.doPost(ispSyncBillCheckStatusUrl, reqStr);
        log.debug("对账同步ISP响应报文:{}", respStr);
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "对账同步ISP响应报文为空！");
        }
        FscExtIspSynsBillCheckStatusServiceRspBO rspBO = new FscExtIspSynsBillCheckStatusServiceRspBO();
        JSONObject respJson;
        try {
            respJson = JSONObject.parseObject(respStr);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析对账同步ISP响应报文失败！[" + respStr + "]");
        }
        // Only the exact string "0000" counts as success. A missing code goes to the failure
        // branch, where a missing message appears as "null" in the description.
        if ("0000".equals(respJson.getString("code"))) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        } else {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("对账同步ISP失败：" + respJson.getString("message"));
        }
        return rspBO;
    }
}
