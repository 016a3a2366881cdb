/*
 * Pushes cancelled claim details to the business-finance data API, one HTTP request per item. Each
 * item's id and cancel date are sent as a JSON string inside form parameters, together with fixed
 * type and switch values and the configured sqlIds. The reply must be a JSON array whose first
 * element is "Y" for the item to count as accepted. Rejected items are gathered into one error
 * description and the loop goes on. A missing id, a transport error, or an empty or unparsable
 * reply throws and stops the remaining items. Items already pushed before a throw are not undone.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.common.ability.bo.FscClaimSendYcCancelBO;
import com.zenronix.fsc.common.busi.api.FscClaimSendYcCancelBusiService;
import com.zenronix.fsc.common.busi.bo.FscClaimSendYcCancelBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscClaimSendYcCancelBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 收款认领取消推送业财：逐条把取消认领的认领明细ID及取消日期推送业财
 */
@Service
public class FscClaimSendYcCancelBusiServiceImpl implements FscClaimSendYcCancelBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscClaimSendYcCancelBusiServiceImpl.class);

    @Value("${esb.yc.recv.claim.url}")
    private String ycRecvClaimUrl;

    /** 业财取消认领接口的 sqlIds */
    @Value("${ESB_YC_CLAIM_CANCEL_SQL_ID}")
    private String claimCancelSqlId;

    @Override
    public FscClaimSendYcCancelBusiRspBO dealCancelClaim(FscClaimSendYcCancelBusiReqBO reqBO) {
        if (reqBO == null || CollectionUtils.isEmpty(reqBO.getCancelList())) {
            throw new FscBusinessException("191000", "入参取消认领列表[cancelList]不能为空！");
        }
        String url = ycRecvClaimUrl;
        if (!StringUtils.isEmpty(reqBO.getUserName())) {
            // A non-empty user name is appended as the userId query parameter on every request of
            // this call.
            url = url + "?userId=" + reqBO.getUserName();
        }
        StringBuilder errorInfo = new StringBuilder();
        for (FscClaimSendYcCancelBO cancelBO : reqBO.getCancelList()) {
            // The id is checked per item, so items earlier in the list have already been sent when
            // a later one fails this check.
            if (StringUtils.isEmpty(cancelBO.getCLAIM_TESCO_ID())) {
                throw new FscBusinessException("191000", "入参认领明细ID[CLAIM_TESCO_ID]不能为空！");
            }
            JSONObject data = new JSONObject();
            data.put("CLAIM_TESCO_ID", cancelBO.getCLAIM_TESCO_ID());
            data.put("CANCEL_CLAIM_DATE", cancelBO.getCANCEL_CLAIM_DATE());
            // The capacity of 4 fits the four entries put below.
            Map<String, String> map = new HashMap<>(4);
            map.put("p_type", "data_api");
            map.put("p_switch", "DATA_API");
            map.put("jsonMap", data.toJSONString());
            map.put("sqlIds", claimCancelSqlId);
            String respStr;
            try {
                log.debug("取消认领推送业财地址:{}，入参:{}", url, map);
                respStr = SSLClient.doPost(url, map);
                log.debug("取消认领推送业财返回报文:{}", respStr);
            } catch (Exception e) {
                log.error("取消认领推送业财接口异常", e);
                // The error names the base URL, without the userId parameter.
                throw new FscBusinessException("198888", "调用业财接口取消认领失败！[" + ycRecvClaimUrl + "]");
            }
            if (StringUtils.isEmpty(respStr)) {
                throw new FscBusinessException("198888", "调用业财接口取消认领返回值为空！");
            }
            JSONArray jsonArray;
            try {
                jsonArray = JSONObject.parseArray(respStr);
            } catch (Exception e) {
                throw new FscBusinessException("198888", "解析取消认领返回报文失败！[" + respStr + "]");
            }
            // For example, a reply of ["N","no such claim"] appends that second element as the
            // reason, while [] or ["N"] appends the raw reply text instead.
            if (jsonArray == null || jsonArray.isEmpty() || !"Y".equals(jsonArray.get(0))) {
                errorInfo.append("认领明细").append(cancelBO.getCLAIM_TESCO_ID()).append("取消失败：")
                        .append(jsonArray != null && jsonArray.size() > 1 ? jsonArray.get(1) : respStr).append(";");
            }
        }
        FscClaimSendYcCancelBusiRspBO rspBO = new FscClaimSendYcCancelBusiRspBO();
        // One rejected item is enough to make the whole response 198888, even though the other
        // items were accepted.
        if (errorInfo.length() > 0) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("推送业财失败！" + errorInfo);
        } else {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
        }
        return rspBO;
    }
}
