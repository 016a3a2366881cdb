/*
 * Pages electronic stock-in records. The request is converted into a query PO and a single
 * purchaserId is folded into the purchaserIds filter list. Each row is then copied into a BO and
 * gets its order number, a sync-state label from the tenant's FINANCIAL_SYNC_STATE dictionary, and
 * a valid-or-voided label. The mapper fills the totals into the Page object, and both the empty
 * and the filled response read them from it.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscStockBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscStockListQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscStockListQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscStockListQryAbilityRspBO;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.po.FscStockPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 电子入库单查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscStockListQryAbilityService")
public class FscStockListQryAbilityServiceImpl implements FscStockListQryAbilityService {
    @Autowired
    private FscStockMapper fscStockMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @BigDecimalConvert(2)
    @PostMapping(value = "qryStockList")
    @Override
    public FscStockListQryAbilityRspBO qryStockList(@RequestBody FscStockListQryAbilityReqBO reqBO) {
        //查询电子入库单
        FscStockPO fscStockPO = JSON.parseObject(JSON.toJSONString(reqBO), FscStockPO.class);
        // A single purchaserId is appended to any purchaserIds list and then cleared, so the query
        // filters by the list alone. For example, purchaserId 7 with purchaserIds [3] queries [3,
        // 7], and purchaserId 7 alone queries [7].
        if (!ObjectUtil.isEmpty(fscStockPO.getPurchaserId())) {
            List<Long> purchaserIds = ObjectUtil.isEmpty(fscStockPO.getPurchaserIds())?new ArrayList<Long>():fscStockPO.getPurchaserIds();
            purchaserIds.add(fscStockPO.getPurchaserId());
            fscStockPO.setPurchaserIds(purchaserIds);
            fscStockPO.setPurchaserId(null);
        }

        // The request's fscOrderNo is sent as the PO's orderNo, and syncState is set explicitly on
        // top of the JSON copy.
        fscStockPO.setOrderNo(reqBO.getFscOrderNo());
        fscStockPO.setSyncState(reqBO.getSyncState());
        // The mapper writes the total count into this Page, and the response totals read it
        // afterwards.
        Page<FscStockPO> page = new Page<FscStockPO>(reqBO.getPageNo(), reqBO.getPageSize());
        fscStockPO.setOrderBy("s.create_time");
        List<FscStockPO> fscStockPageList = fscStockMapper.getListPage(fscStockPO, page);
        // A page with no rows returns a success response with its totals and no rows.
        if (CollectionUtils.isEmpty(fscStockPageList)) {
            FscStockListQryAbilityRspBO emptyRspBO = new FscStockListQryAbilityRspBO();
            emptyRspBO.setRespCode("0000");
            emptyRspBO.setRespDesc("成功");
            emptyRspBO.setPageNo(reqBO.getPageNo());
            emptyRspBO.setRecordsTotal(page.getTotalCount());
            emptyRspBO.setTotal(page.getTotalPages());
            return emptyRspBO;
        }
        // The rows are converted to BOs by a JSON round trip, and fscOrderNo is filled from the PO
        // map below.
        List<FscStockBO> fscStockBOList = JSON.parseArray(JSON.toJSONString(fscStockPageList), FscStockBO.class);
        // Keyed by stock id. Collectors.toMap throws IllegalStateException if two rows on the page
        // share an id.
        Map<Long, FscStockPO> fscStockMap = fscStockPageList.stream().collect(Collectors.toMap(FscStockPO::getId, m -> m));
        //入库单同步状态字典
        Map<String, String> financialSyncState = fscDictionaryBusiService.queryBypCodeBackMap("FINANCIAL_SYNC_STATE", reqBO.getSysTenantId());
        // Every BO comes from the same page rows as the map, so each id lookup finds its PO.
        for (FscStockBO fscStockBO : fscStockBOList) {
            //查询对应的订单编号与之对应
            fscStockBO.setFscOrderNo(fscStockMap.get(fscStockBO.getId()).getOrderNo());
            // A null or empty syncState shows "未同步". Otherwise the code is looked up by its string
            // form, so syncState 1 reads key "1". A code absent from the dictionary leaves the
            // label null.
            fscStockBO.setSyncStateStr(ObjectUtil.isEmpty(fscStockBO.getSyncState())?"未同步":financialSyncState.get(fscStockBO.getSyncState().toString()));
            // A null or 0 stockStatus is labelled "有效", and any other value is labelled "已作废".
            String stockStatusStr = ObjectUtil.isEmpty(fscStockBO.getStockStatus()) || fscStockBO.getStockStatus()==0?"有效":"已作废";
            fscStockBO.setStockStatusStr(stockStatusStr);
        }
        //进行返回值组装
        FscStockListQryAbilityRspBO rspBO = new FscStockListQryAbilityRspBO();
        // The filled response carries the rows and the same paging totals as the empty case.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(fscStockBOList);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
