/*
 * Serves a POST endpoint that returns one page of paid-ledger records, with labels for five coded
 * fields. The request is copied into a FscRelPayInfoPO query object by a fastjson round trip. A
 * Page built from pageNo and pageSize is passed to getListPage together with that object, and the
 * same Page is then read for the page number and totals. When rows come back, getDicMap loads the
 * five dictionaries once for the whole page. Each row is then copied into a FscRelPayInfoBo and
 * given its labels.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayInfoListByPageAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscRelPayInfoListByPageAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscRelPayInfoListByPageAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRelPayInfoBo;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscRelPayInfoMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscRelPayInfoPO;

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
 * 查询实付台账列表
 */
@RestController
@RequestMapping(
        "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryRelPayInfoListByPageAbilityService"
)
public class FscLianDongQryRelPayInfoListByPageAbilityServiceImpl implements FscLianDongQryRelPayInfoListByPageAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongQryRelPayInfoListByPageAbilityServiceImpl.class);

    @Autowired
    private FscRelPayInfoMapper fscRelPayInfoMapper;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @PostMapping("qryRelPayInfoListByPage")
    public FscLianDongQryFscRelPayInfoListByPageAbilityRspBO qryRelPayInfoListByPage(@RequestBody FscLianDongQryFscRelPayInfoListByPageAbilityReqBO abilityReqBo) {
        FscLianDongQryFscRelPayInfoListByPageAbilityRspBO abilityRspBo = new FscLianDongQryFscRelPayInfoListByPageAbilityRspBO();
        // 默认成功
        abilityRspBo.setRespCode("0000");
        abilityRspBo.setRespDesc("成功");

        // 实付台账列表查询
        FscRelPayInfoPO qryFscRelPayInfoPo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo),
                FscRelPayInfoPO.class);
        // Request properties whose names match FscRelPayInfoPO become fields of the query object.
        // pageNo and pageSize go only into the Page, which getListPage receives alongside the
        // query object.
        Page<FscRelPayInfoPO> page = new Page<FscRelPayInfoPO>(abilityReqBo.getPageNo(), abilityReqBo.getPageSize());
        List<FscRelPayInfoPO> listPage = fscRelPayInfoMapper.getListPage(qryFscRelPayInfoPo, page);
        // An empty result returns before any dictionary query, with pageNo forced to 0 and both
        // totals 0. A request for page 5 past the last page therefore gets pageNo 0, not 5.
        if (CollectionUtils.isEmpty(listPage)) {
            // 无数据时直接返回
            abilityRspBo.setRows(new ArrayList<>(0));
            abilityRspBo.setPageNo(0);
            abilityRspBo.setTotal(0);
            abilityRspBo.setRecordsTotal(0);
            return abilityRspBo;
        }
        // 转换结果列表
        List<FscRelPayInfoBo> rows = new ArrayList<>(listPage.size());
        // 查询字典数据
        Map<String, Map<String, String>> dicMap = getDicMap();
        // Dictionaries are loaded once per request rather than once per row, so a page of 20 rows
        // still costs exactly five dictionary queries.
        Map<String, String> fscRelPaymentNoteTypeMap = dicMap.get("FSC_REL_PAYMENT_NOTE_TYPE"); // 申请单单据类型
        Map<String, String> fscRelPaymentOrderStatusMap = dicMap.get("FSC_REL_PAYMENT_ORDER_STATUS"); // 申请单状态
        Map<String, String> fscRelActualPaymentStatusMap = dicMap.get("FSC_REL_ACTUAL_PAYMENT_STATUS"); // 实际支付状态
        Map<String, String> fscRelPaymentStatusMap = dicMap.get("FSC_REL_PAYMENT_STATUS"); // 申请付款状态
        Map<String, String> fscRelInvoiceStatusMap = dicMap.get("FSC_REL_INVOICE_STATUS"); // 开票状态
        // Each row is copied to the response type by a JSON round trip. A label is filled only
        // when its dictionary has entries and the coded value is non-null. The key is the value's
        // toString, so a relPayState of 1 looks up "1", and an unknown code leaves the label null.
        for (FscRelPayInfoPO fscRelPayInfoPo : listPage) {
            FscRelPayInfoBo fscRelPayInfoBo = JSONObject.parseObject(JSONObject.toJSONString(fscRelPayInfoPo), FscRelPayInfoBo.class);
            // 字段翻译
            if (!MapUtils.isEmpty(fscRelPaymentNoteTypeMap) && fscRelPayInfoBo.getApplyType() != null) {
                // 申请单单据类型
                fscRelPayInfoBo.setApplyTypeStr(fscRelPaymentNoteTypeMap.get(fscRelPayInfoBo.getApplyType().toString()));
            }
            if (!MapUtils.isEmpty(fscRelPaymentOrderStatusMap) && fscRelPayInfoBo.getApplyState() != null) {
                // 申请单状态
                fscRelPayInfoBo.setApplyStateStr(fscRelPaymentOrderStatusMap.get(fscRelPayInfoBo.getApplyState().toString()));
            }
            if (!MapUtils.isEmpty(fscRelActualPaymentStatusMap) && fscRelPayInfoBo.getRelPayState() != null) {
                // 实际支付状态
                fscRelPayInfoBo.setRelPayStateStr(fscRelActualPaymentStatusMap.get(fscRelPayInfoBo.getRelPayState().toString()));
            }
            if (!MapUtils.isEmpty(fscRelPaymentStatusMap) && fscRelPayInfoBo.getApplyPayState() != null) {
                // 申请付款状态
                fscRelPayInfoBo.setApplyPayStateStr(fscRelPaymentStatusMap.get(fscRelPayInfoBo.getApplyPayState().toString()));
            }
            if (!MapUtils.isEmpty(fscRelInvoiceStatusMap) && fscRelPayInfoBo.getBillState() != null) {
                // 开票状态
                fscRelPayInfoBo.setBillStateStr(fscRelInvoiceStatusMap.get(fscRelPayInfoBo.getBillState().toString()));
            }
            rows.add(fscRelPayInfoBo);
        }
        abilityRspBo.setRows(rows);
        // Paging figures are read from the Page after getListPage returns; total receives the page
        // count, while recordsTotal receives the row count.
        abilityRspBo.setPageNo(page.getPageNo());
        abilityRspBo.setRecordsTotal(page.getTotalCount());
        abilityRspBo.setTotal(page.getTotalPages());
        return abilityRspBo;
    }

    /**
     * 获取数据字典Map
     *
     * @return 字典父编码到(编码, 名称)映射的Map
     */
    private Map<String, Map<String, String>> getDicMap() {
        // Uses the same dictionary loading as the single-record service: one query per parent code
        // under sysCode FSC, reusing one query object and overwriting only pCode on each pass.
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("FSC_REL_PAYMENT_NOTE_TYPE");
        dicPCodes.add("FSC_REL_PAYMENT_ORDER_STATUS");
        dicPCodes.add("FSC_REL_ACTUAL_PAYMENT_STATUS");
        dicPCodes.add("FSC_REL_PAYMENT_STATUS");
        dicPCodes.add("FSC_REL_INVOICE_STATUS");

        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for (String pCode : dicPCodes) {
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            // Within one parent code, Collectors.toMap throws IllegalStateException on a duplicate
            // code and NullPointerException on a null title, which fails the request.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, FscDicDictionaryPO::getTitle));
            dicMap.put(pCode, map);
        }
        return dicMap;
    }
}
