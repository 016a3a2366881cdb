/*
 * Returns one page of stock records filtered by the request's fields. The request becomes a
 * FscStockPO through a JSON round trip, which copies fields by name. fscOrderNo is moved to
 * orderNo by hand because the two names differ. After the paged query, rows go back through JSON
 * into FscStockBO, and the order number is copied into fscOrderNo through a map keyed by record
 * ID. Both return paths set code 0000, with recordsTotal from the total count and total from the
 * total page count.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.ability.api.FscStockListQryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscStockBO;
import com.zenronix.fsc.ability.api.bo.FscStockListQryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscStockListQryAbilityRspBO;
import com.zenronix.fsc.dao.FscStockMapper;
import com.zenronix.fsc.po.FscStockPO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 入账单信息查询
 */
@HSFProvider(serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0", serviceInterface = FscStockListQryAbilityService.class)
public class FscStockListQryAbilityServiceImpl implements FscStockListQryAbilityService {

    @Autowired
    private FscStockMapper fscStockMapper;


    /**
     * 入账单信息查询
     *
     * @param reqBO:分页条件
     */
    @Override
    public FscStockListQryAbilityRspBO qryStockList(FscStockListQryAbilityReqBO reqBO) {
        FscStockPO fscStockPO = JSON.parseObject(JSON.toJSONString(reqBO), FscStockPO.class);
        // JSON copying matches by field name, so the order number has to be set explicitly.
        fscStockPO.setOrderNo(reqBO.getFscOrderNo());

        Page<FscStockPO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        List<FscStockPO> fscStockPageList = fscStockMapper.getListPage(fscStockPO, page);
        if (CollectionUtils.isEmpty(fscStockPageList)) {
            // An empty page returns the "0000" success with its totals and no rows.
            FscStockListQryAbilityRspBO emptyRspBO = new FscStockListQryAbilityRspBO();
            emptyRspBO.setRespCode("0000");
            emptyRspBO.setRespDesc("成功");
            emptyRspBO.setPageNo(reqBO.getPageNo());
            emptyRspBO.setRecordsTotal(page.getTotalCount());
            emptyRspBO.setTotal(page.getTotalPages());
            return emptyRspBO;
        }
        // This reverse JSON copy leaves fscOrderNo empty, since the PO calls it orderNo; the loop
        // below fills it in.
        List<FscStockBO> fscStockBOList = JSON.parseArray(JSON.toJSONString(fscStockPageList), FscStockBO.class);
        // Keyed by id; toMap throws IllegalStateException if an id repeats within the page.
        Map<Long,FscStockPO> fscStockMap = fscStockPageList.stream().collect(Collectors.toMap(FscStockPO::getId, m -> m));
        for (FscStockBO fscStockBO : fscStockBOList) {
            // Every BO was built from a PO on this same page, so each id finds its PO in the map.
            fscStockBO.setFscOrderNo(fscStockMap.get(fscStockBO.getId()).getOrderNo());
        }

        FscStockListQryAbilityRspBO rspBO = new FscStockListQryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(fscStockBOList);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }


}
