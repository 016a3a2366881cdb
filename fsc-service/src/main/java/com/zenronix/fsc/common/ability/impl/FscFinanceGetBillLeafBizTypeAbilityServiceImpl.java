/*
 * Fetches the leaf business types for a bill type from an external finance sharing system over
 * HTTPS. It first obtains an access token from the atom service. It then issues a GET request to a
 * configured URL, with the bill type code and organisation id as encoded query parameters. The
 * JSON reply is turned into a typed list on the response. Errors are split two ways: a failed
 * call, an empty reply or an unparsable reply throws a business exception, while a reply whose
 * code is not "0" is returned as a normal response with code 191000 and the remote message.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.busibase.external.api.bo.finance.FscFinanceShareTokenRspBO;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscFinanceGetBillLeafBizTypeAbilityService;
import com.zenronix.fsc.common.ability.bo.FscFinanceGetBillLeafBizTypeReqBo;
import com.zenronix.fsc.common.ability.bo.FscFinanceGetBillLeafBizTypeRspBo;
import com.zenronix.fsc.common.ability.bo.FscFinanceGetBillLeafBizTypeRspBoDataList;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.SSLClient;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscFinanceGetBillLeafBizTypeAbilityService")
public class FscFinanceGetBillLeafBizTypeAbilityServiceImpl implements FscFinanceGetBillLeafBizTypeAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceGetBillLeafBizTypeAbilityServiceImpl.class);

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fsFinanceShareRelatedInterfacesAtomService;

    /**
     * When the property is absent this defaults to empty, so the request would go to a URL made
     * only of the query string.
     */
    @Value("${finance.bill.leaf.biz.type:}")
    private String billUrl;


    @PostMapping("getBillLeafBizType")
    public FscFinanceGetBillLeafBizTypeRspBo getBillLeafBizType(@RequestBody FscFinanceGetBillLeafBizTypeReqBo reqBo) {
        if (StringUtils.isEmpty(reqBo.getBillTypeCode())) {
            throw new FscBusinessException("190000","入参[billTypeCode]不能为空！");
        }
        FscFinanceShareTokenRspBO shareToken = fsFinanceShareRelatedInterfacesAtomService.getFinanceShareToken();
        // A blank token makes the call fail with code 198888 and the token service's own
        // description, before any request to the bill endpoint is sent.
        if (StringUtils.isEmpty(shareToken.getToken())) {
            throw new FscBusinessException("198888","获取财务共享token信息失败："+shareToken.getRespDesc());
        }
        HashMap<String, String> headerMap = new HashMap<>();
        // The token is sent as the whole Authorization header value, with no scheme prefix added.
        headerMap.put("Authorization",shareToken.getToken());

        String respStr = "";
        try {
            log.info("调用财务共享系统-核减事项查询接口-请求报文 url:{} billTypeCode:{} orgId:{}",billUrl,reqBo.getBillTypeCode(),reqBo.getFinanceOrgId());
            // Both values are URL-encoded as UTF-8; a null organisation id passes through
            // String.valueOf and is sent as the literal text "null".
            respStr = SSLClient.doGet(billUrl + "?billTypeCode=" + URLEncoder.encode(reqBo.getBillTypeCode(), "UTF-8") + "&orgId=" + URLEncoder.encode(String.valueOf(reqBo.getFinanceOrgId()), "UTF-8"), headerMap);
            log.info("调用财务共享系统-核减事项查询接口-返回报文:{}",respStr);
        } catch (Exception e) {
            // Any failure in encoding or in the HTTP call ends up here, and the thrown exception
            // does not carry the original one.
            throw new FscBusinessException("190000","调用财务共享查询核减事项接口异常！");
        }
        if (StringUtils.isEmpty(respStr)) {
            throw new FscBusinessException("190000","调用财务共享查询核减事项接口下发响应为空！");
        }
        FscFinanceGetBillLeafBizTypeRspBo rspBo = new FscFinanceGetBillLeafBizTypeRspBo();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        try {
            JSONObject object = JSONObject.parseObject(respStr);
            // Success is decided by the string "0" in the remote code field; any other value, or a
            // missing code field, takes the failure branch below.
            if ("0".equals(object.getString("code"))) {
                JSONArray jsonArray = object.getJSONArray("data");
                // If the data array is empty, the list on the response is left unset; if the data
                // key is missing, this line throws, and the catch below reports that as a parse
                // failure.
                if (!jsonArray.isEmpty()) {
                    // Re-serializing the array and parsing it again converts the generic JSON
                    // items into typed list entries by field name.
                    List<FscFinanceGetBillLeafBizTypeRspBoDataList> dataList = JSONObject.parseArray(JSONObject.toJSONString(jsonArray), FscFinanceGetBillLeafBizTypeRspBoDataList.class);
                    rspBo.setDataList(dataList);
                }
            }else {
                // A remote business failure is returned to the caller rather than thrown, so
                // callers must check the response code.
                rspBo.setRespCode("191000");
                rspBo.setRespDesc("调用财务共享查询核减事项接口失败："+object.getString("msg"));
            }
            return rspBo;
        } catch (Exception e) {
            // The raw response text is appended to the message so the unparsable reply can be
            // inspected from the error itself.
            throw new FscBusinessException("190000","解析共享下发响应报文异常！"+respStr);
        }
    }
}
