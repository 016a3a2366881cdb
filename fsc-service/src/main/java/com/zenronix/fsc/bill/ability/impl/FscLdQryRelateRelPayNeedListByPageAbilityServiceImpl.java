/*
 * Serves one page of payment relations linked to a single payable record, identified by needPayId,
 * and adds readable titles for three status fields. The request is validated, then copied by field
 * name into the mapper's query object and run with a Page built from pageNo and pageSize. After
 * the query, the page counters become the response totals. Dictionary titles are loaded by
 * getDicMap only when the page has rows, and each row is copied to a response object before its
 * titles are set.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscLdQryRelateRelPayNeedListByPageAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLdQryRelateRelPayNeedListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLdQryRelateRelPayNeedListByPageAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRelPayRelateRelPayNeedBo;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscRelPayInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscRelPayRelateRelPayNeedPo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>描述：关联情况查询-分页列表</p>
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLdQryRelateRelPayNeedListByPageAbilityService")
public class FscLdQryRelateRelPayNeedListByPageAbilityServiceImpl implements FscLdQryRelateRelPayNeedListByPageAbilityService {

    private final static Logger log = LoggerFactory.getLogger(FscLdQryRelateRelPayNeedListByPageAbilityServiceImpl.class);

    @Autowired
    private FscRelPayInfoMapper fscRelPayInfoMapper;

    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    /**
     * 关联情况查询-分页
     */
    @Override
    @PostMapping(value = "qryRelateRelPayInfoListByPage")
    public FscLdQryRelateRelPayNeedListByPageAbilityRspBO qryRelateRelPayInfoListByPage(@RequestBody FscLdQryRelateRelPayNeedListByPageAbilityReqBO abilityReqBo){

        // 校验必传
        validate(abilityReqBo);

        // 定义出参
        FscLdQryRelateRelPayNeedListByPageAbilityRspBO abilityRspBo = new FscLdQryRelateRelPayNeedListByPageAbilityRspBO();
        // The response keeps "0000" on every normal return; a failed validation throws before the
        // response is built.
        abilityRspBo.setRespCode("0000");
        abilityRspBo.setRespDesc("成功");

        // The JSON round trip copies each request property whose name matches a property of the
        // query object. Request fields without a matching name are dropped.
        FscRelPayRelateRelPayNeedPo qryFscRelPayRelateRelPayNeedPo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscRelPayRelateRelPayNeedPo.class);
        // The same Page object is passed to the mapper and read again after the query, which is
        // where the totals below come from.
        Page<FscRelPayRelateRelPayNeedPo> page = new Page<>(abilityReqBo.getPageNo(), abilityReqBo.getPageSize());
        List<FscRelPayRelateRelPayNeedPo> listPage = fscRelPayInfoMapper.getRelPayRelateRelPayNeedListPage(qryFscRelPayRelateRelPayNeedPo, page);
        // For an empty result, the method returns before any dictionary query and reports pageNo
        // 0, whatever page was asked for. For example, a request for page 3 past the last row
        // still gets pageNo 0.
        if (CollectionUtils.isEmpty(listPage)){
            abilityRspBo.setRows(new ArrayList<>(0));
            abilityRspBo.setPageNo(0);
            abilityRspBo.setTotal(0);
            abilityRspBo.setRecordsTotal(0);
            return abilityRspBo;
        }

        // 构建返回参数
        List<FscRelPayRelateRelPayNeedBo> rows = new ArrayList<>(listPage.size());

        // 获取字典数据
        Map<String, Map<String,String>> dicMap = getDicMap();
        // These three groups are always present in the result of getDicMap, but any of them may be
        // empty if the dictionary has no entries.
        Map<String, String> fscRelActualPaymentStatusMap = dicMap.get("FSC_REL_ACTUAL_PAYMENT_STATUS");
        Map<String, String> fscRelPaymentStatusMap = dicMap.get("FSC_REL_PAYMENT_STATUS");
        Map<String, String> fscRelInvoiceStatusMap = dicMap.get("FSC_REL_INVOICE_STATUS");

        for (FscRelPayRelateRelPayNeedPo each : listPage){
            // Each row is copied to its response type with the same JSON round trip, by matching
            // property names.
            FscRelPayRelateRelPayNeedBo fscRelPayRelateRelPayNeedBo = JSONObject.parseObject(JSONObject.toJSONString(each), FscRelPayRelateRelPayNeedBo.class);
            // 对实际付款状态赋值
            if (!MapUtils.isEmpty(fscRelActualPaymentStatusMap) && (fscRelPayRelateRelPayNeedBo.getRelPayState() != null)) {
                fscRelPayRelateRelPayNeedBo.setRelPayStateStr(fscRelActualPaymentStatusMap.get(fscRelPayRelateRelPayNeedBo.getRelPayState().toString()));
            }
            // 对付款状态赋值
            if (!MapUtils.isEmpty(fscRelPaymentStatusMap) && (fscRelPayRelateRelPayNeedBo.getApplyPayState() != null)) {
                fscRelPayRelateRelPayNeedBo.setApplyPayStateStr(fscRelPaymentStatusMap.get(fscRelPayRelateRelPayNeedBo.getApplyPayState().toString()));
            }
            // 对开票状态赋值
            if (!MapUtils.isEmpty(fscRelInvoiceStatusMap) && (fscRelPayRelateRelPayNeedBo.getBillState() != null)) {
                fscRelPayRelateRelPayNeedBo.setBillStateStr(fscRelInvoiceStatusMap.get(fscRelPayRelateRelPayNeedBo.getBillState().toString()));
            }
            rows.add(fscRelPayRelateRelPayNeedBo);
        }

        abilityRspBo.setRows(rows);
        // The page number and both totals are read from the Page after the mapper call, not from
        // the request.
        abilityRspBo.setPageNo(page.getPageNo());
        abilityRspBo.setRecordsTotal(page.getTotalCount());
        abilityRspBo.setTotal(page.getTotalPages());

        return abilityRspBo;

    }

    /**
     * 校验必传字段
     */
    private void validate(FscLdQryRelateRelPayNeedListByPageAbilityReqBO abilityReqBo) {

        // 判断 应付台账ID不能为空
        if (abilityReqBo.getNeedPayId() == null) {
            // needPayId is the only field checked here; pageNo and pageSize pass through to the
            // Page unchecked.
            throw new FscBusinessException("190000", "入参 [应付台账ID]不能为空");
        }

    }

    /**
     * Loads the three status groups of system FSC into a map from group code to a map of code to
     * title.
     */
    private Map<String, Map<String,String>> getDicMap(){

        Map<String, Map<String,String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("FSC_REL_ACTUAL_PAYMENT_STATUS");
        dicPCodes.add("FSC_REL_PAYMENT_STATUS");
        dicPCodes.add("FSC_REL_INVOICE_STATUS");

        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");

        for (String pCode:dicPCodes){
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException on a duplicate code and
            // NullPointerException on a null title, which fails the request.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, FscDicDictionaryPO::getTitle));
            dicMap.put(pCode, map);
        }
        return dicMap;

    }

}
