/*
 * Serves a POST endpoint that returns one page of need-pay records, newest first. The request is
 * copied into a query PO by a fastjson round trip, and its date bounds are reset to midnight by
 * timeProcessing. The mapper then returns the rows and fills the Page object, which the response
 * reads its paging totals from. Each row gets state and order-type titles from getDicMap and an
 * amount rounded by dealBigDecimal, and an empty result returns early before any dictionary query.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscLianDongQryFscNeedPayListAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscLianDongNeedPayBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscNeedPayListAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.FscLianDongQryFscNeedPayListAbilityRspBo;
import com.zenronix.fsc.dao.FscDicDictionaryMapper;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.po.FscDicDictionaryPO;
import com.zenronix.fsc.po.FscNeedPayPO;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscLianDongQryFscNeedPayListAbilityService")
public class FscLianDongQryFscNeedPayListAbilityServiceImpl implements FscLianDongQryFscNeedPayListAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscLianDongQryFscNeedPayListAbilityServiceImpl.class);

    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;
    @Autowired
    private FscDicDictionaryMapper fscDicDictionaryMapper;

    @PostMapping("qryFscNeedPayList")
    public FscLianDongQryFscNeedPayListAbilityRspBo qryFscNeedPayList(@RequestBody FscLianDongQryFscNeedPayListAbilityReqBo abilityReqBo) {

        FscLianDongQryFscNeedPayListAbilityRspBo abilityRspBo = new FscLianDongQryFscNeedPayListAbilityRspBo();
        abilityRspBo.setRespCode("0000");
        abilityRspBo.setRespDesc("成功");
        // Request fields whose names match query fields, filters included, carry over here; the
        // two date bounds are overwritten below when present.
        FscNeedPayPO qryFscNeedPayPo = JSONObject.parseObject(JSONObject.toJSONString(abilityReqBo),FscNeedPayPO.class);
        // The mapper is handed this Page, and the page number and totals are read back from it
        // after the query.
        Page<FscNeedPayPO> page = new Page<>(abilityReqBo.getPageNo(), abilityReqBo.getPageSize());
        // Both bounds are cut back to 00:00:00 of their own day, so an end date with an afternoon
        // time becomes midnight at the start of that day.
        if(abilityReqBo.getNeedPayDateEnd()!=null) {
            Date date = timeProcessing(abilityReqBo.getNeedPayDateEnd());
            qryFscNeedPayPo.setNeedPayDateEnd(date);
        }
        if(abilityReqBo.getNeedPayDateStart()!=null) {
            Date date = timeProcessing(abilityReqBo.getNeedPayDateStart());
            qryFscNeedPayPo.setNeedPayDateStart(date);
        }

        qryFscNeedPayPo.setOrderBy("create_time DESC");
        List<FscNeedPayPO> fscNeedPayPos = fscNeedPayMapper.getListPage(qryFscNeedPayPo, page);
        // An empty or null result reports page 0 and zero totals rather than echoing the requested
        // page.
        if (CollectionUtils.isEmpty(fscNeedPayPos)) {
            abilityRspBo.setRows(new ArrayList<>());
            abilityRspBo.setPageNo(0);
            abilityRspBo.setTotal(0);
            abilityRspBo.setRecordsTotal(0);
            return abilityRspBo;
        }
        List<FscLianDongNeedPayBo> rows = new ArrayList<>(fscNeedPayPos.size());
        // The dictionaries are read once per page, not once per row.
        Map<String, Map<String, String>> dicMap = getDicMap();
        Map<String, String> fscNeedPayStateMap = dicMap.get("FSC_NEED_PAY_STATE");
        Map<String, String> fscNeedPayOrderTypeMap = dicMap.get("FSC_NEED_PAY_ORDER_TYPE");
        fscNeedPayPos.forEach(e -> {
            FscLianDongNeedPayBo fscNeedPayBo = JSONObject.parseObject(JSONObject.toJSONString(e),FscLianDongNeedPayBo.class);
            if(!MapUtils.isEmpty(fscNeedPayStateMap) && fscNeedPayBo.getNeedPayState()!=null) {
                fscNeedPayBo.setNeedPayStateStr(fscNeedPayStateMap.get(fscNeedPayBo.getNeedPayState().toString()));
            }
            if(!MapUtils.isEmpty(fscNeedPayOrderTypeMap) && fscNeedPayBo.getPayOrderType()!=null) {
                fscNeedPayBo.setPayOrderTypeStr(fscNeedPayOrderTypeMap.get(fscNeedPayBo.getPayOrderType().toString()));
            }
            // needPayMoney is rounded for display, while relApplyItemMoney takes the unrounded
            // value straight from the PO; a stored 100.125 shows as 100.13 and 100.125
            // respectively.
            fscNeedPayBo.setNeedPayMoney(dealBigDecimal(fscNeedPayBo.getNeedPayMoney()));
            fscNeedPayBo.setRelApplyItemMoney(e.getNeedPayMoney());
            rows.add(fscNeedPayBo);
        });
        abilityRspBo.setRows(rows);
        // Total carries the page count, and recordsTotal carries the row count.
        abilityRspBo.setPageNo(page.getPageNo());
        abilityRspBo.setRecordsTotal(page.getTotalCount());
        abilityRspBo.setTotal(page.getTotalPages());
        return abilityRspBo;


    }

    /***
     * 金额处理
     * @param bigDecimal
     * @return
     */
    private static BigDecimal dealBigDecimal(BigDecimal bigDecimal) {
        // Rounds half-up to two places, so 3.456 becomes 3.46, and null passes through; the "0E-8"
        // case turns a zero stored with eight decimals into 0.00.
        int scale = 2;
        if (bigDecimal != null) {
            if ("0E-8".equals(bigDecimal.toString())) {
                bigDecimal = new BigDecimal(0).setScale(scale, BigDecimal.ROUND_HALF_UP);
            } else {
                bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
            }
        }
        return bigDecimal;
    }


    /**
     * 处理开始结束的时间值，统一转成时分秒为00:00:00
     *
     */
    private static Date timeProcessing(Date date) {
        // The formatters are created on each call, because SimpleDateFormat is not thread-safe and
        // requests may run concurrently. Formatting to the day and re-parsing with " 00:00:00"
        // drops the time of day in the default time zone.
        SimpleDateFormat longSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat shortSdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = longSdf.parse(shortSdf.format(date) + " 00:00:00");
        } catch (ParseException e) {
            // The parsed string is always built from the matching pattern; any ParseException is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
        return date;
    }

    /**
     * 出来需要展示名称的code
     * @return
     */
    private Map<String, Map<String, String>> getDicMap(){
        // Maps each of the two parent codes to its code-to-title map for system code FSC, reusing
        // one query object. A duplicate code under one parent code or a null title makes
        // Collectors.toMap throw.
        Map<String, Map<String, String>> dicMap = new HashMap<>(16);
        List<String> dicPCodes = new ArrayList<>();
        dicPCodes.add("FSC_NEED_PAY_STATE");
        dicPCodes.add("FSC_NEED_PAY_ORDER_TYPE");
        FscDicDictionaryPO queryPo = new FscDicDictionaryPO();
        queryPo.setSysCode("FSC");
        for(String pCode:dicPCodes){
            queryPo.setPCode(pCode);
            List<FscDicDictionaryPO> dicDictionaryPos = fscDicDictionaryMapper.getListByCondition(queryPo);
            Map<String, String> map = dicDictionaryPos.stream().collect(Collectors.toMap(FscDicDictionaryPO::getCode, FscDicDictionaryPO::getTitle));
            dicMap.put(pCode,map);
        }
        return dicMap;
    }
}
