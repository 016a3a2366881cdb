/*
 * Queries person records from a data service over HTTPS. Both public entry points delegate to
 * qryPersonInfo. It checks ORG_ID, builds a form with a JSON-encoded filter and the configured
 * sqlIds, posts the form and maps the reply. Transport errors, an empty body and unparseable JSON
 * throw 194317. A reply whose code is not 200 is returned as a response object with code 191019
 * instead of being thrown.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetYcPersonInfoBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetYcPersonInfoReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetYcPersonInfoRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillGetYcPersonInfoService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 向业财获取人员信息（业财 data_api 查询通道）。
 * <p>按员工号(PERSON_NUM)、组织(ORG_ID)、姓名(PERSON_NAME)查询，应答 code 为 "200" 时 value 数组为人员行
 * (USER_ID、DEPT_ID、SUB_ORG_ID ...)，返回 0000；其余返回 191019 与平台提示。</p>
 */
@Service
public class FscBillGetYcPersonInfoServiceImpl implements FscBillGetYcPersonInfoService {

    private static final Logger log = LoggerFactory.getLogger(FscBillGetYcPersonInfoServiceImpl.class);

    /**
     * 业财人员信息查询地址
     */
    @Value("${ESB_YC_PERSON_INFO_URL}")
    private String personInfoUrl;

    /**
     * 业财人员信息查询的 sqlIds
     */
    @Value("${ESB_YC_PERSON_INFO_SQL_ID}")
    private String personInfoSqlId;

    @Override
    public FscBillGetYcPersonInfoRspBO getPersonInfo(FscBillGetYcPersonInfoReqBO reqBO) {
        return qryPersonInfo(reqBO);
    }

    /**
     * Behaves the same as getPersonInfo; both methods run the same qryPersonInfo path.
     */
    @Override
    public FscBillGetYcPersonInfoRspBO getPersonInfo1(FscBillGetYcPersonInfoReqBO reqBO) {
        return qryPersonInfo(reqBO);
    }

    private FscBillGetYcPersonInfoRspBO qryPersonInfo(FscBillGetYcPersonInfoReqBO reqBO) {
        // Only ORG_ID is checked here; a null PERSON_NUM or PERSON_NAME goes into the filter as it
        // is.
        if (reqBO == null || reqBO.getORG_ID() == null) {
            throw new FscBusinessException("191000", "向业财获取人员信息入参[ORG_ID]不能为空！");
        }
        JSONObject jsonMap = new JSONObject();
        jsonMap.put("PERSON_NUM", reqBO.getPERSON_NUM());
        jsonMap.put("ORG_ID", reqBO.getORG_ID());
        jsonMap.put("PERSON_NAME", reqBO.getPERSON_NAME());
        Map<String, String> map = new HashMap<>(4);
        map.put("p_type", "data_api");
        map.put("p_switch", "DATA_API");
        map.put("sqlIds", personInfoSqlId);
        // The whole filter travels as one JSON string inside the jsonMap form field, not as
        // separate form fields.
        map.put("jsonMap", jsonMap.toJSONString());
        String url = personInfoUrl;
        // When an agent account is given, it is appended as a userId query parameter; for example,
        // account abc turns the configured URL into that URL followed by ?userId=abc.
        if (!StringUtils.isEmpty(reqBO.getAgentAccount())) {
            url = url + "?userId=" + reqBO.getAgentAccount();
        }
        String respStr;
        // Any exception from the post is logged with its cause and rethrown as 194317, so callers
        // see a single business error for every transport failure.
        try {
            log.debug("向业财获取人员信息地址:{}，入参:{}", url, map);
            respStr = SSLClient.doPost(url, map);
            log.debug("向业财获取人员信息下发响应报文:{}", respStr);
        } catch (Exception e) {
            log.error("向业财获取人员信息接口异常", e);
            throw new FscBusinessException("194317", "向业财获取人员信息接口异常！");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("194317", "向业财获取人员信息接口下发系统响应报文为空");
        }
        FscBillGetYcPersonInfoRspBO rspBO = new FscBillGetYcPersonInfoRspBO();
        JSONObject respJson;
        // A body that is not valid JSON throws 194317, and the message includes the raw body for
        // diagnosis.
        try {
            respJson = JSONObject.parseObject(respStr);
        } catch (Exception e) {
            throw new FscBusinessException("194317", "解析业财人员信息响应报文失败！[" + respStr + "]");
        }
        // The code is read with getString, so a numeric 200 in the JSON also matches the string
        // "200" and counts as success.
        if (!"200".equals(respJson.getString("code"))) {
            rspBO.setRespCode("191019");
            String message = respJson.getString("message");
            // The platform's message is preferred; when it is null or empty, the whole response
            // body is used in its place.
            rspBO.setRespDesc("向业财获取人员信息失败：" + (StringUtils.isEmpty(message) ? respStr : message));
            return rspBO;
        }
        JSONArray value = respJson.getJSONArray("value");
        // A missing value array leaves rows unset while the response still reports 0000, so
        // callers must handle success without rows.
        if (value != null) {
            // Each array element is mapped onto FscBillGetYcPersonInfoBO by JSON key; keys with no
            // matching field are ignored.
            List<FscBillGetYcPersonInfoBO> rows = value.toJavaList(FscBillGetYcPersonInfoBO.class);
            rspBO.setRows(rows);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
