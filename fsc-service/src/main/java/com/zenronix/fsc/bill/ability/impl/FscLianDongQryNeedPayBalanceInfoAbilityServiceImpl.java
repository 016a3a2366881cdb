/*
 * Serves a paged POST query of need-to-pay records for one supplier and turns each record into a
 * display row. The request is validated by check, copied into a query object, and sent through the
 * info mapper ordered by order number descending. When rows come back, getDicMap builds an
 * order-state lookup from the dictionary mapper, and each row gets its state text and a date-only
 * creation time. Paging figures are read from the Page object that was handed to the mapper.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryNeedPayBalanceInfoAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryNeedPayBalanceInfoAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryNeedPayBalanceInfoAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.NeedPayBalanceInfoBo;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscNeedPayQryInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscNeedPayQryInfoPO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryNeedPayBalanceInfoAbilityService")
public class FscLianDongQryNeedPayBalanceInfoAbilityServiceImpl implements FscLianDongQryNeedPayBalanceInfoAbilityService {

    @Autowired
    private FscNeedPayQryInfoMapper fscNeedPayQryInfoMapper;

    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @PostMapping("qryNeedPayBalanceInfo")
    @Override
    public FscLianDongQryNeedPayBalanceInfoAbilityRspBo qryNeedPayBalanceInfo(@RequestBody FscLianDongQryNeedPayBalanceInfoAbilityReqBo abilityReqBo) {
        // Validation runs first, so a missing supplier name throws FscBusinessException before any
        // query is made.
        this.check(abilityReqBo);
        FscLianDongQryNeedPayBalanceInfoAbilityRspBo fscLianDongQryNeedPayBalanceInfoAbilityRspBo = new FscLianDongQryNeedPayBalanceInfoAbilityRspBo();
        fscLianDongQryNeedPayBalanceInfoAbilityRspBo.setRespCode("0000");
        fscLianDongQryNeedPayBalanceInfoAbilityRspBo.setRespDesc("成功");

        // The JSON round trip copies every request property whose name matches a property of the
        // query PO, so the PO carries the request's filters to the mapper.
        FscNeedPayQryInfoPO fscNeedPayQryInfoPo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo), FscNeedPayQryInfoPO.class);
        Page<FscNeedPayQryInfoPO> page = new Page<>(abilityReqBo.getPageNo(), abilityReqBo.getPageSize());
        fscNeedPayQryInfoPo.setOrderBy("o.fsc_order_no DESC");
        // The same Page instance passed here is read again after the call for the page number and
        // totals.
        List<FscNeedPayQryInfoPO> fscNeedPayQryInfoPoList = fscNeedPayQryInfoMapper.getListPageByBalancePage(fscNeedPayQryInfoPo, page);
        // A null or empty result still answers success, but with empty rows and zero page number,
        // page count and record count, and the dictionary is never queried.
        if (CollectionUtils.isEmpty(fscNeedPayQryInfoPoList)) {
            fscLianDongQryNeedPayBalanceInfoAbilityRspBo.setRows(new ArrayList<>(0));
            fscLianDongQryNeedPayBalanceInfoAbilityRspBo.setPageNo(0);
            fscLianDongQryNeedPayBalanceInfoAbilityRspBo.setTotal(0);
            fscLianDongQryNeedPayBalanceInfoAbilityRspBo.setRecordsTotal(0);
            return fscLianDongQryNeedPayBalanceInfoAbilityRspBo;
        }
        // The dictionary is loaded once per request with results and is shared by every row in the
        // loop below.
        Map<String, Map<String, String>> dicMap = getDicMap();
        List<NeedPayBalanceInfoBo> needPayFirstInfoBoList = new ArrayList<>(fscNeedPayQryInfoPoList.size());
        fscNeedPayQryInfoPoList.forEach(fscNeedPayQryInfoPoModel -> {
            NeedPayBalanceInfoBo needPayBalanceInfoBo = JSONObject.parseObject(JSONObject.toJSONString(fscNeedPayQryInfoPoModel), NeedPayBalanceInfoBo.class);
            // The state is looked up by its toString form, so state 3 looks up key "3" under
            // FSC_ORDER_STATE, and a code absent from the dictionary leaves the text null.
            if (fscNeedPayQryInfoPoModel.getOrderState() != null
                    && !dicMap.isEmpty() && dicMap.get("FSC_ORDER_STATE") != null) {
                needPayBalanceInfoBo.setOrderStateStr(dicMap.get("FSC_ORDER_STATE").get(fscNeedPayQryInfoPoModel.getOrderState().toString()));
            }
            if (fscNeedPayQryInfoPoModel.getCreateTime() != null) {
                // A new formatter is made for each row because SimpleDateFormat holds mutable
                // state, and the pattern keeps only year, month and day, dropping the time of day.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(fscNeedPayQryInfoPoModel.getCreateTime());
                needPayBalanceInfoBo.setCreateTime(dateString);
            }
            needPayFirstInfoBoList.add(needPayBalanceInfoBo);
        });

        fscLianDongQryNeedPayBalanceInfoAbilityRspBo.setRows(needPayFirstInfoBoList);
        fscLianDongQryNeedPayBalanceInfoAbilityRspBo.setPageNo(page.getPageNo());
        // recordsTotal counts matching records across all pages, while total is set to the number
        // of pages.
        fscLianDongQryNeedPayBalanceInfoAbilityRspBo.setRecordsTotal(page.getTotalCount());
        fscLianDongQryNeedPayBalanceInfoAbilityRspBo.setTotal(page.getTotalPages());
        return fscLianDongQryNeedPayBalanceInfoAbilityRspBo;
    }

    private void check(FscLianDongQryNeedPayBalanceInfoAbilityReqBo abilityReqBo) {
        // StringUtils.isEmpty treats both null and "" as missing, but a name of only spaces
        // passes.
        if (StringUtils.isEmpty(abilityReqBo.getSupplierName())) {
            throw new FscBusinessException("190000", "进度类（对账单主体）接口API入参供应商名称不能为空");
        }
    }

    /**
     * Builds a map from a parent dictionary code to a map of item code to title, and only
     * FSC_ORDER_STATE is requested.
     */
    private Map<String, Map<String, String>> getDicMap() {
        Map<String, Map<String, String>> dicMap = new HashMap(16);
        List<String> dicCodeList = new ArrayList<>();
        dicCodeList.add("FSC_ORDER_STATE");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for (String pCode : dicCodeList) {
            // One query object is reused; only the parent code changes on each pass, and the
            // system code stays FSC.
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = this.fscDicDictionaryMapper.getListByCondition(queryPo);
            // Collectors.toMap throws IllegalStateException when two items share a code and
            // NullPointerException on a null title, and either one fails the whole request.
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, FscDicDictionaryPO::getTitle));
            dicMap.put(pCode, map);

        }
        return dicMap;
    }
}
