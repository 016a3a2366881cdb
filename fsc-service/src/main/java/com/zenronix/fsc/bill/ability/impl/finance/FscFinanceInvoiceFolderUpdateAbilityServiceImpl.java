/*
 * Forwards a change of invoice use status for a list of item guids to the finance-sharing system
 * and records the call in the purchase push log. The method validates input and builds a JSON body
 * with the required guids and status plus any non-empty bill and business-domain fields. It POSTs
 * that body with the finance-sharing token, then maps the reply and sets the log row's status
 * before inserting the row. Reply code "0" maps to 0000 with the returned item list, and any other
 * code maps to 190000 with the remote message.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUpdateAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateReqBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateRspBo;
import com.zenronix.fsc.bill.ability.bo.finance.FscFinanceInvoiceFolderUpdateRspBoList;
import com.zenronix.fsc.busibase.external.api.esb.finance.FscFinanceShareRelatedInterfacesAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscPurchasePushLogMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscPurchasePushLogPo;
import com.zenronix.fsc.utils.SSLClient;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscFinanceInvoiceFolderUpdateAbilityService")
public class FscFinanceInvoiceFolderUpdateAbilityServiceImpl implements FscFinanceInvoiceFolderUpdateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscFinanceInvoiceFolderUpdateAbilityServiceImpl.class);

    @Autowired
    private FscFinanceShareRelatedInterfacesAtomService fscFinanceShareRelatedInterfacesAtomService;
    @Autowired
    private FscPurchasePushLogMapper fscPurchasePushLogMapper;

    /**
     * Target of the POST; it is an empty string when the property is not set.
     */
    @Value("${finance.invoice.update.url:}")
    private String updateUrl;

    @Override
    @PostMapping("updateInvoiceFolderStatus")
    public FscFinanceInvoiceFolderUpdateRspBo updateInvoiceFolderStatus(@RequestBody FscFinanceInvoiceFolderUpdateReqBo reqBo) {
        // 数据验证
        if (StringUtils.isEmpty(reqBo.getUseStatus())) {
            // useStatus and a non-empty itemGuids list are mandatory; the bill and business-domain
            // fields are optional and sent only when non-empty.
            throw new FscBusinessException("191000", "必传参数[useStatus]为空!");
        }
        if (CollectionUtil.isEmpty(reqBo.getItemGuids())) {
            throw new FscBusinessException("191000", "必传参数[itemGuids]为空!");
        }
        //获取token
        String token = fscFinanceShareRelatedInterfacesAtomService.getFinanceShareToken().getToken();
        Map<String, String> header = new HashMap<>();
        header.put("Authorization", token);
        // Optional keys that are skipped are absent from the JSON body rather than sent as null.
        JSONObject reqParam = new JSONObject();
        reqParam.put("itemGuids", reqBo.getItemGuids());
        reqParam.put("useStatus", reqBo.getUseStatus());
        if (StringUtils.isNotEmpty(reqBo.getUseBillCode())) {
            reqParam.put("useBillCode", reqBo.getUseBillCode());
        }
        if (StringUtils.isNotEmpty(reqBo.getUseBillTypeCode())) {
            reqParam.put("useBillTypeCode", reqBo.getUseBillTypeCode());
        }
        if (StringUtils.isNotEmpty(reqBo.getUseBillTypeName())) {
            reqParam.put("useBillTypeName", reqBo.getUseBillTypeName());
        }
        if (StringUtils.isNotEmpty(reqBo.getUseBizDomainCode())) {
            reqParam.put("useBizDomainCode", reqBo.getUseBizDomainCode());
        }
        if (StringUtils.isNotEmpty(reqBo.getUseBizDomainName())) {
            reqParam.put("useBizDomainName", reqBo.getUseBizDomainName());
        }

        //日志表
        FscPurchasePushLogPo pushLogPo = new FscPurchasePushLogPo();
        pushLogPo.setCreateTime(new Date());
        pushLogPo.setId(Sequence.getInstance().nextId());
        pushLogPo.setType(FscConstants.FscPurchasePushType.UPLOAD_SHARE_INVOICE);
        // The body is serialized once, so the logged pushData and the sent payload are the same
        // string.
        String reqJson = reqParam.toJSONString();
        pushLogPo.setPushData(reqJson);
        log.info("财务共享发票状态更新接口请求param:{},请求url:{}", reqJson, updateUrl);
        String resString = SSLClient.doPostWithHeadMap(updateUrl, reqJson, header);
        log.info("调用财务共享系统-发票状态更新接口-返回报文:{}", resString);
        // The response is stored on the row before the empty check; an empty response throws at
        // the next step, before the insert below runs.
        pushLogPo.setRespData(resString);
        if (StringUtils.isEmpty(resString)) {
            throw new FscBusinessException("198888", "调用财务发票状态更新接口响应报文为空！");
        }
        FscFinanceInvoiceFolderUpdateRspBo updateRspBo = new FscFinanceInvoiceFolderUpdateRspBo();
        // 响应报文转成JSONObject，做相关解析
        JSONObject jsonObject = JSONObject.parseObject(resString);
        if (!"0".equals(jsonObject.getString("code"))) {
            // Push status 0 marks a reply rejected by the remote code and 1 an accepted one; data
            // stays unset on rejection.
            pushLogPo.setPushStatus(0);
            updateRspBo.setRespCode("190000");
            updateRspBo.setRespDesc(jsonObject.getString("msg"));
        } else {
            pushLogPo.setPushStatus(1);
            // On success each element of the reply's data array becomes one result item.
            List<FscFinanceInvoiceFolderUpdateRspBoList> data = JSONObject.parseArray(jsonObject.getJSONArray("data").toJSONString(), FscFinanceInvoiceFolderUpdateRspBoList.class);
            updateRspBo.setData(data);
            updateRspBo.setRespCode("0000");
            updateRspBo.setRespDesc("成功");
        }
        // The row is inserted only after its push status is set, so it records both accepted and
        // rejected replies once the response has parsed.
        fscPurchasePushLogMapper.insert(pushLogPo);
        return updateRspBo;
    }
}
