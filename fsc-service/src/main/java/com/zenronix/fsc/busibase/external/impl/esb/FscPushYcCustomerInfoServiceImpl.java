/*
 * Builds one customer record from the request, wraps it in the nested ESB, DATA, DATAINFOS,
 * DATAINFO JSON envelope, posts it with usercode and password headers, and turns the reply into a
 * response object. pushYcCustomerInfo assembles and sends the payload, then hands the raw reply to
 * resolveRsp. resolveRsp reads the overall RESULT flag and the first DATAINFO entry's SYNSTATUS to
 * decide success and to pick a code. Transport errors, empty replies and any exception while
 * parsing become FscBusinessException, while a reply that parses but reports failure comes back as
 * a response carrying the failure code.
 */
package com.zenronix.fsc.busibase.external.impl.esb;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcCustomerAddressInfoReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscPushYcCustomerAddressInfoRspBo;
import com.zenronix.fsc.busibase.external.api.esb.FscPushYcCustomerInfoService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Slf4j
@Service
public class FscPushYcCustomerInfoServiceImpl implements FscPushYcCustomerInfoService {
    /**
     * All four fields are read from configuration, and the value after the colon is used when the
     * property is absent; submitcorp goes into the SUBMITCORP field of every record.
     */
    @Value("${esb.yc.customer.info.url:http://172.16.8.92:8001/json/pushYcCustomerInfo/v1}")
    private String ESB_PUSH_YC_CUSTOMER_INFO_URL;
    @Value("${esb.yc.customer.info.usercode:00000000}")
    private String ESB_PUSH_YC_CUSTOMER_INFO_USERCODE;
    @Value("${esb.yc.customer.info.password:password}")
    private String ESB_PUSH_YC_CUSTOMER_INFO_PASSWORD;
    @Value("${esb.yc.customer.info.submitcorp:436}")
    private String submitcorp;

    @Override
    public FscPushYcCustomerAddressInfoRspBo pushYcCustomerInfo(FscPushYcCustomerAddressInfoReqBo reqBo) {
        FscPushYcCustomerAddressInfoRspBo rspBO = new FscPushYcCustomerAddressInfoRspBo();
        String respStr = "";
        //入参
        JSONObject dataBo = new JSONObject();
        //客户名称DESC1
        dataBo.put("DESC1", reqBo.getOrgName());
        //客户群组DESC14
        dataBo.put("DESC14", "A");
        //下属单位DESC16
        dataBo.put("DESC16", "否");
        //所属行业DESC17
        dataBo.put("DESC17", "煤炭生产及贸易类");
        //纳税人分类DESC4
        dataBo.put("DESC4", "一般纳税人");
        //客户编码DESC6
        dataBo.put("DESC6", reqBo.getOrgEnCode());

        //国有非国有类型DESC7 是->国有
        if ("是".equals(reqBo.getStateOwnOrgStr())) {
            dataBo.put("DESC7", "国有");
        } else {
            // Only the exact string 是 yields 国有, so null or any other value lands here.
            dataBo.put("DESC7", "非国有");
        }
        //第三方/内部单位区分DESC8 外部:第三方企业
        if ("101".equals(reqBo.getIntExtProperty())) {
            dataBo.put("DESC8", "内部单位");
        } else {
            // Only an IntExtProperty of exactly 101 counts as internal; null or any other code is
            // sent as a third-party company.
            dataBo.put("DESC8", "第三方企业");
        }
        dataBo.put("DESC9", "其他");
        dataBo.put("SUBMITCORP", submitcorp);

        JSONArray DATAINFO = new JSONArray();
        DATAINFO.add(dataBo);
        JSONObject DATAINFOS = new JSONObject();
        DATAINFOS.put("DATAINFO", DATAINFO);
        // A fresh random UUID is generated per call, so pushing the same customer twice sends two
        // different PUUID values.
        DATAINFOS.put("PUUID", UUID.randomUUID());
        JSONObject DATA = new JSONObject();
        DATA.put("DATAINFOS", DATAINFOS);
        JSONObject ESB = new JSONObject();
        ESB.put("DATA", DATA);
        JSONObject reqData = new JSONObject();
        reqData.put("ESB", ESB);
        // s is kept so that it can be stored on the response after parsing, letting callers see
        // the exact JSON that was sent.
        String s = reqData.toJSONString();
        Map<String, String> header = new HashMap<>();
        header.put("ESB-usercode", ESB_PUSH_YC_CUSTOMER_INFO_USERCODE);
        header.put("ESB-password", ESB_PUSH_YC_CUSTOMER_INFO_PASSWORD);
        log.info("推送业财客户信息入参：" + s);
        try {
            // Any transport exception is replaced by a business exception that names the URL; the
            // original cause is not attached.
            respStr = SSLClient.doPostWithHeadMap(ESB_PUSH_YC_CUSTOMER_INFO_URL, s, header);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "调用业财接口推送客户信息失败！[" + ESB_PUSH_YC_CUSTOMER_INFO_URL + "]");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("198888", "调用业财接口推送客户信息返回值为空！");
        }
        log.info("推送业财客户信息响应报文" + respStr);
        try {
            // Missing ESB, DATA or DATAINFOS objects, or values of the wrong type, make resolveRsp
            // throw, and every such case becomes one parse-failure exception that embeds the raw
            // reply.
            rspBO = resolveRsp(respStr);
        } catch (Exception e) {
            throw new FscBusinessException("198888", "解析客户信息返回报文失败！[" + respStr + "]");
        }
        // This is set after parsing, so both success results and reported-failure results carry
        // the request JSON.
        rspBO.setReqStr(s);
        return rspBO;
    }

    /**
     * Returns the failure code plus DESC when ESB.RESULT is not "S". Otherwise it reads only the
     * first DATAINFO entry: a SYNSTATUS of "0" means success, and CODE is copied. Any other status
     * is a failure whose code is cut out of SYNRESULT. A null or empty DATAINFO array falls
     * through to success with no code set.
     */
    private FscPushYcCustomerAddressInfoRspBo resolveRsp(String respStr) {
        FscPushYcCustomerAddressInfoRspBo rspBO = new FscPushYcCustomerAddressInfoRspBo();
        JSONObject jsonObject = JSONObject.parseObject(respStr);
        JSONObject esbObject = (JSONObject) jsonObject.get("ESB");
        if(!"S".equals(esbObject.get("RESULT"))){
            rspBO.setRespCode("198888");
            rspBO.setRespDesc("推送业财失败！" + esbObject.get("DESC"));
            return rspBO;
        }

        JSONObject data = (JSONObject) esbObject.get("DATA");
        JSONObject dataInfos = (JSONObject) data.get("DATAINFOS");
        JSONArray dataInfo = (JSONArray) dataInfos.get("DATAINFO");
        if (!CollectionUtils.isEmpty(dataInfo)) {
            //只取第一条DATAINFO
            JSONObject o = (JSONObject) dataInfo.get(0);
            // A SYNSTATUS that is not a string makes this cast throw, which the caller reports as
            // a parse failure.
            if (!"0".equals((String) o.get("SYNSTATUS"))) {
                rspBO.setRespCode("198888");
                rspBO.setRespDesc("推送业财失败！" + (String) o.get("SYNRESULT"));
                String synresult = (String) o.get("SYNRESULT");
                // For example, SYNRESULT "exists (C001,X)" gives "C001,X" between the last '(' and
                // the last ')'; cutting at the first comma then leaves "C001". Both brackets must
                // sit past index 0. If the last ')' comes before the last '(', substring throws
                // and the caller reports a parse failure.
                if (!StringUtils.isEmpty(synresult) && synresult.lastIndexOf(")") > 0 && synresult.lastIndexOf("(") > 0) {
                    String substring = synresult.substring(synresult.lastIndexOf("(") + 1, synresult.lastIndexOf(")"));
                    if (substring.contains(",")) {
                        substring = substring.substring(0,substring.indexOf(","));
                    }
                    rspBO.setCode(substring);
                }
                return rspBO;
            } else {
                rspBO.setCode((String) o.get("CODE"));
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
