/*
 * Returns one page of stock items enriched for display. qryStockItemList fetches the page through
 * the stock-item mapper and loads the settlement orders those items belong to in one query. It
 * then adds to each item a percent-formatted tax rate, its order's source and its untaxed amount.
 * Paging totals are read from the Page object after the mapper call.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscStockItemBO;
import com.zenronix.fsc.bo.FscStockItemListQryAbilityReqBO;
import com.zenronix.fsc.bo.FscStockItemListQryAbilityRspBO;
import com.zenronix.fsc.common.ability.api.FscStockItemListQryAbilityService;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscStockItemMapper;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import cn.hutool.core.util.ObjectUtil;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscStockItemListQryAbilityService")
public class FscStockItemListQryAbilityServiceImpl implements FscStockItemListQryAbilityService {
    @Autowired
    private FscStockItemMapper fscStockItemMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * 库存列表查询
     */
    @BigDecimalConvert(2)
    @PostMapping("qryStockItemList")
    @Override
    public FscStockItemListQryAbilityRspBO qryStockItemList(@RequestBody FscStockItemListQryAbilityReqBO reqBO) {
        Page<FscStockItemListQryAbilityRspBO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        // The page object is passed in with the conditions, and its totalCount and totalPages are
        // read only after this call.
        List<FscStockItemBO> fscStockItemBOList = fscStockItemMapper.getListPageByCondition(reqBO, page);
        // An empty page returns a success response with its totals and no rows.
        if (CollectionUtils.isEmpty(fscStockItemBOList)) {
            FscStockItemListQryAbilityRspBO emptyRspBO = new FscStockItemListQryAbilityRspBO();
            emptyRspBO.setRespCode("0000");
            emptyRspBO.setRespDesc("成功");
            emptyRspBO.setPageNo(reqBO.getPageNo());
            emptyRspBO.setRecordsTotal(page.getTotalCount());
            emptyRspBO.setTotal(page.getTotalPages());
            return emptyRspBO;
        }
        List<Long> fscOrderIdList = fscStockItemBOList.stream().map(FscStockItemBO::getFscOrderId).collect(Collectors.toList());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIdList);
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        // Collectors.toMap throws if two returned orders share an id; each item then finds its
        // order through fscOrderId.
        Map<Long, FscOrderPO> fscOrderMap = fscOrderPOS.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, m -> m));
        for (FscStockItemBO fscStockItemBO : fscStockItemBOList) {
            // A tax rate of 13 becomes "13%"; a null or empty rate leaves taxRateStr unset.
            if (!StringUtils.isEmpty(fscStockItemBO.getTaxRate())) {
                fscStockItemBO.setTaxRateStr(fscStockItemBO.getTaxRate() + "%");
            }
            FscOrderPO fscOrder = fscOrderMap.get(fscStockItemBO.getFscOrderId());
            // An item whose order was not returned keeps its orderSource unset.
            if (null != fscOrder) {
                fscStockItemBO.setOrderSource(fscOrder.getOrderSource());
            }
            // The untaxed amount is the amount minus the tax, so 113.00 - 13.00 = 100.00; it stays
            // unset when either value is null.
            if (null != fscStockItemBO.getAmt() && null != fscStockItemBO.getTaxAmt()) {
                fscStockItemBO.setUnTaxAmt(fscStockItemBO.getAmt().subtract(fscStockItemBO.getTaxAmt()));
            }
        }
        FscStockItemListQryAbilityRspBO rspBO = new FscStockItemListQryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(fscStockItemBOList);
        rspBO.setPageNo(reqBO.getPageNo());
        // recordsTotal carries the row count across all pages, and total carries the number of
        // pages.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }
}
