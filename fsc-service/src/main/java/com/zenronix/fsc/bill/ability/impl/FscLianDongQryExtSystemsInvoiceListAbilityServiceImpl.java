/*
 * Forwards an invoice lookup to an external system over HTTP and returns that system's answer with
 * some fields made readable. The request is validated, serialized to JSON and posted to the
 * configured URL, and the JSON reply is mapped straight onto the response type. A reply whose
 * F_CODE is not "0" is logged and turned into a business exception. Otherwise each invoice in
 * F_BODY gets a type label from the dictionary and a reformatted date, and then the 0000 success
 * code is set on that same object.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryExtSystemsInvoiceListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongExtSystemsInvoiceInfoBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryExtSystemsInvoiceListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryExtSystemsInvoiceListAbilityRspBo;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.exception.FscBusinessException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryExtSystemsInvoiceListAbilityService")
public class FscLianDongQryExtSystemsInvoiceListAbilityServiceImpl implements FscLianDongQryExtSystemsInvoiceListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongQryExtSystemsInvoiceListAbilityServiceImpl.class);
    /**
     * Value the external system puts in F_CODE to mean success.
     */
    public static final String CODE = "0";

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Endpoint of the external invoice query, which the QRY_EXT_SYSTEMS_INVOICE_LIST_URL property
     * can override; the default applies only when that property is unset.
     */
    @Value("${QRY_EXT_SYSTEMS_INVOICE_LIST_URL:http://203.0.113.60:8001/OSN/api/queryFpInfo/v1}")
    private String uri;

    @PostMapping("qryExtSystemsInvoiceList")
    @Override
    public FscLianDongQryExtSystemsInvoiceListAbilityRspBo qryExtSystemsInvoiceList(@RequestBody FscLianDongQryExtSystemsInvoiceListAbilityReqBo abilityReqBo) {
        // 验证必填项
        validate(abilityReqBo);
        // The whole request object is sent as the JSON body, including any fields beyond the entry
        // person.
        String jsonParam = JSON.toJSONString(abilityReqBo);
        log.debug("应付台账处-调用外部系统查询发票信息接口URL：{}", uri);
        log.debug("应付台账处-调用外部系统查询发票信息接口入参:{}", jsonParam);
        String result = HttpUtil.post(uri, jsonParam);
        log.debug("应付台账处-调用外部系统查询发票信息接口出参：{}", result);
        FscLianDongQryExtSystemsInvoiceListAbilityRspBo rspBo = JSONObject.toJavaObject(JSONObject.parseObject(result), FscLianDongQryExtSystemsInvoiceListAbilityRspBo.class);
        // The external F_MESSAGE is only logged, so the caller sees the fixed text with code
        // 190000.
        if (!CODE.equals(rspBo.getF_CODE())) {
            log.error("查询发票信息失败:{}",rspBo.getF_MESSAGE());
            throw new FscBusinessException("190000","查询发票信息失败");
        }
        // 处理/字段转换
        dealExtSystemsInvoice(rspBo);
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    private void dealExtSystemsInvoice(FscLianDongQryExtSystemsInvoiceListAbilityRspBo rspBo) {
        // Loads the code-to-label map for invoice types once per response. A code that is absent
        // from the map leaves that invoice's label null.
        Map<String, String> itemType = fscDictionaryBusiService.queryBypCodeBackMap("FSC_NEED_PAY_INVOICE_TYPE");
        if (!CollectionUtils.isEmpty(rspBo.getF_BODY())) {
            for (FscLianDongExtSystemsInvoiceInfoBo each : rspBo.getF_BODY()) {
                // Blank type codes are skipped, so their label is never set.
                if (StringUtils.isNotBlank(each.getF_FPLX())) {
                    // 发票类型
                    each.setF_FPLX_STR(itemType.get(each.getF_FPLX()));
                }
                if (StringUtils.isNotBlank(each.getF_FPRQ())) {
                    // Both formatters are created fresh for each invoice, so no SimpleDateFormat
                    // instance is shared between concurrent requests.
                    SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMdd");
                    SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date date = inputFormat.parse(each.getF_FPRQ());
                        // 发票日期 将8位日期 20190314格式-转为2019-03-14
                        String outputDate = outputFormat.format(date);
                        each.setF_FPRQ(outputDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Rejects only two cases, a null request and a blank entry person, both with code 190000.
     */
    private void validate(FscLianDongQryExtSystemsInvoiceListAbilityReqBo reqBo) {
        if (reqBo == null) {
            throw new FscBusinessException("190000", "入参对象[reqBo]不能为空");
        }

        if (StringUtils.isBlank(reqBo.getF_LRR())) {
            throw new FscBusinessException("190000", "入参对象[录入人]不能为空");
        }
    }

}
