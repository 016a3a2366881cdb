/*
 * Sends a draft occupy or release instruction to a settlement platform in two calls. First it
 * exchanges the agent account for a platform token through the related-interfaces atom service.
 * Then it posts the JSON body with that token and a stamp as headers. Validation, token and
 * transport failures throw 198888. After a non-empty reply, a code other than 200 or an
 * unparseable body is returned as 190000.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccRspBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleTokenReqBO;
import com.zenronix.fsc.busibase.external.api.bo.QryUnifySettleTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscDraftReleaseOccService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.EncryptUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 汇票占用/释放推送业财（统一结算平台）。
 * <p>先用经办人账号(agentAccount)换取统一结算 token，再把类型(1占用；2释放；3认领生成)、汇票列表、业财用户 ID 和单据编号
 * 以 JSON 推送，token 作 Authorization 头；应答 code 为 "200" 时返回 0000，否则返回 190000 和平台的提示。</p>
 */
@Service
public class FscDraftReleaseOccServiceImpl implements FscDraftReleaseOccService {

    private static final Logger log = LoggerFactory.getLogger(FscDraftReleaseOccServiceImpl.class);

    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;

    /**
     * 汇票占用/释放接口地址
     */
    @Value("${DRAFT_RELEASE_OCC_URL}")
    private String draftReleaseOccUrl;

    @Override
    public FscDraftReleaseOccRspBO draftReleaseOcc(FscDraftReleaseOccReqBO reqBO) {
        // The checks run in the order type, draftList, agentAccount, and the first one that fails
        // is reported. ycUserId and billNum are not required and may be null.
        if (reqBO == null || StringUtils.isEmpty(reqBO.getType())) {
            throw new FscBusinessException("198888", "汇票占用/释放入参[type]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getDraftList())) {
            throw new FscBusinessException("198888", "汇票占用/释放入参[draftList]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getAgentAccount())) {
            throw new FscBusinessException("198888", "汇票占用/释放入参[agentAccount]不能为空！");
        }
        QryUnifySettleTokenReqBO tokenReqBO = new QryUnifySettleTokenReqBO();
        tokenReqBO.setUserId(reqBO.getAgentAccount());
        // The token must be fetched first because it becomes the Authorization header. Any
        // respCode other than 0000 aborts the call before the draft request is sent.
        QryUnifySettleTokenRspBO tokenRspBO = fscUnifySettleRelatedInterfacesAtomService.qryUnifyPersonToken(tokenReqBO);
        if (!"0000".equals(tokenRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "获取统一结算用户token信息失败：" + tokenRspBO.getRespDesc());
        }
        JSONObject data = new JSONObject();
        data.put("TYPE", reqBO.getType());
        // fastjson serializes the draft list as a nested JSON array under DRAFT_LIST when the body
        // is turned into a string.
        data.put("DRAFT_LIST", reqBO.getDraftList());
        data.put("USER_ID", reqBO.getYcUserId());
        data.put("BILL_NUM", reqBO.getBillNum());
        Map<String, String> headerMap = new HashMap<>();
        // The token is taken from the data field of the token response and used as the
        // Authorization value unchanged.
        headerMap.put("Authorization", tokenRspBO.getData());
        // A stamp is computed by EncryptUtil for each request and sent as a header alongside the
        // token.
        headerMap.put("stamp", EncryptUtil.getStamp());
        String respStr;
        try {
            log.debug("汇票占用/释放地址:{}，入参:{}", draftReleaseOccUrl, data.toJSONString());
            // The body goes as a raw JSON string with custom headers, unlike the form posts used
            // by the person query and the sale settlement push.
            respStr = SSLClient.doPostWithHeadMap(draftReleaseOccUrl, data.toJSONString(), headerMap);
            log.debug("汇票占用/释放下发响应报文:{}", respStr);
        } catch (Exception e) {
            // Any exception from the post is logged with its cause and rethrown as 198888, so
            // transport errors look the same as input errors to callers.
            log.error("汇票占用/释放接口异常", e);
            throw new FscBusinessException("198888", "汇票占用/释放接口异常！");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "汇票占用/释放下发响应报文为空！");
        }
        FscDraftReleaseOccRspBO rspBO = new FscDraftReleaseOccRspBO();
        try {
            JSONObject respJson = JSONObject.parseObject(respStr);
            if ("200".equals(respJson.getString("code"))) {
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
            } else {
                rspBO.setRespCode("190000");
                String message = respJson.getString("message");
                // The platform's message is returned as it is when present; otherwise the fixed
                // failure prefix is followed by the whole response body.
                rspBO.setRespDesc(StringUtils.isEmpty(message) ? "汇票占用/释放失败:" + respStr : message);
            }
        } catch (Exception e) {
            // A body that cannot be parsed gives 190000 with the raw body in the description
            // instead of throwing.
            log.error("解析汇票占用/释放下发响应报文失败！", e);
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("解析汇票占用/释放下发响应报文失败:" + respStr);
        }
        return rspBO;
    }
}
