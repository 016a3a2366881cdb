/*
 * Looks up stored check-import results for a tenant and attaches each result's item rows. It
 * queries results, narrowed by accept order ids when the request gives any. Only when some results
 * exist does it query the items with the same ids and tenant. Both lists are converted to response
 * beans by a JSON round trip, which maps fields by matching name. The items are then grouped in
 * memory under the result with the same acceptOrderId. With no results, the response is returned
 * with its result list unset.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillCheckResultQueryAbliltyService;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultItemRspBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultReqBO;
import com.zenronix.fsc.bill.ability.bo.FscCheckResultRspBO;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询对账验证结果能力
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillCheckResultQueryAbliltyService")
public class FscBillCheckResultQueryAbilityServiceImpl implements FscBillCheckResultQueryAbliltyService {
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;

    @BigDecimalConvert(2)
    @Override
    @PostMapping(value = "getCheckImportResult")
    public FscCheckResultRspBO getCheckImportResult(@RequestBody FscCheckResultReqBO fscCheckResultReqBO) {
        // Query criteria for the result table; an empty or absent id list is left out of the
        // criteria instead of being set.
        FscCheckResultPO fscCheckResult=new FscCheckResultPO();
        if(!CollectionUtils.isEmpty(fscCheckResultReqBO.getAcceptIds())){
            fscCheckResult.setAcceptOrderIds(fscCheckResultReqBO.getAcceptIds());
        }
        fscCheckResult.setSysTenantId(fscCheckResultReqBO.getSysTenantId());
        // Tenant id is always set, so results are limited to the requesting tenant.
        List<FscCheckResultPO> fscCheckResultPos= fscCheckResultMapper.getList(fscCheckResult);
        FscCheckResultRspBO fscCheckResultRspBO=new FscCheckResultRspBO();
        // The item query runs only when results were found, saving a second query on an empty
        // answer.
        if(!CollectionUtils.isEmpty(fscCheckResultPos)){
            FscCheckResultItemPO fscCheckResultItem=new FscCheckResultItemPO();
            // The item criteria take the accept ids as given, without the empty check applied to
            // the result criteria above.
            fscCheckResultItem.setAcceptOrderIds(fscCheckResultReqBO.getAcceptIds());
            fscCheckResultItem.setSysTenantId(fscCheckResultReqBO.getSysTenantId());
            List<FscCheckResultItemPO> fscCheckResultItemPos=fscCheckResultItemMapper.getList(fscCheckResultItem);
            // Serializing the POs and parsing them back builds the response beans field by field
            // by name.
            List<FscCheckResultBO> fscCheckResultRspBos=JSON.parseArray(JSON.toJSONString(fscCheckResultPos),FscCheckResultBO.class);
            List<FscCheckResultItemRspBO> fscCheckResultItemRspBos=JSON.parseArray(JSON.toJSONString(fscCheckResultItemPos),FscCheckResultItemRspBO.class);
            // Grouping example: results for orders 10 and 11 and items for 10, 10 and 11 give the
            // first result two items and the second one; a result with no matching item gets an
            // empty list.
            for (FscCheckResultBO fscCheckResultRspBo:fscCheckResultRspBos){
                Long  acceptOrderId=fscCheckResultRspBo.getAcceptOrderId();
                // Every result scans the whole item list, so the work grows with the number of
                // results times the number of items.
                List<FscCheckResultItemRspBO> resultItemRspBos=fscCheckResultItemRspBos.stream().filter(fscCheckResultItemRspBO -> {
                    return acceptOrderId.equals(fscCheckResultItemRspBO.getAcceptOrderId());
                }).collect(Collectors.toList());
                fscCheckResultRspBo.setFscCheckResultItemRspBos(resultItemRspBos);
            }
            fscCheckResultRspBO.setFscCheckResultBOList(fscCheckResultRspBos);
        }
        // Carries either the grouped results or, when none matched, no result list.
        return fscCheckResultRspBO;
    }
}
