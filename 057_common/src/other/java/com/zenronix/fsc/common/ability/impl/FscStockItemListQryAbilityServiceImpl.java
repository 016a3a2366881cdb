/*
 * Pages stock items matching the request and returns them with two derived fields per row. The
 * mapper fills the rows, and the shared Page object carries the total count back. The order ids of
 * those rows drive one batch lookup of orders, and each order's orderSource is copied onto its
 * items. Each non-empty tax rate also gets a percent-suffixed string. Page number and totals are
 * echoed from the request and the Page.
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

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscStockItemListQryAbilityService")
public class FscStockItemListQryAbilityServiceImpl implements FscStockItemListQryAbilityService {

    @Autowired
    private FscStockItemMapper fscStockItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @BigDecimalConvert(value = 2)
    @PostMapping("qryStockItemList")
    public FscStockItemListQryAbilityRspBO qryStockItemList(@RequestBody FscStockItemListQryAbilityReqBO reqBO) {
        // The Page takes pageNo and pageSize into the mapper and brings the total count back, so
        // getTotalCount is read only after the query below has run.
        Page<FscStockItemListQryAbilityRspBO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        List<FscStockItemBO> fscStockItemBOList = fscStockItemMapper.getListPageByCondition(reqBO, page);
        if (CollectionUtils.isEmpty(fscStockItemBOList)) {
            // An empty page returns a success response with its totals and no rows.
            FscStockItemListQryAbilityRspBO emptyRspBO = new FscStockItemListQryAbilityRspBO();
            emptyRspBO.setRespCode("0000");
            emptyRspBO.setRespDesc("成功");
            emptyRspBO.setPageNo(reqBO.getPageNo());
            emptyRspBO.setRecordsTotal(page.getTotalCount());
            emptyRspBO.setTotal(page.getTotalCount());
            return emptyRspBO;
        }
        // Ids are taken per row, so the list can hold the same order id more than once; one query
        // for all rows replaces a lookup per item.
        List<Long> fscOrderIdList = fscStockItemBOList.stream().map(FscStockItemBO::getFscOrderId).collect(Collectors.toList());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIdList);
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        // Keyed by fscOrderId so each item finds its order directly; Collectors.toMap throws
        // IllegalStateException if the order query returns two rows with the same id.
        Map<Long, FscOrderPO> fscOrderMap = fscOrderPOS.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, m -> m));
        for (FscStockItemBO fscStockItemBO : fscStockItemBOList) {
            // Spring's isEmpty counts null and an empty string as empty; a rate of 13 gives
            // taxRateStr "13%".
            if (!StringUtils.isEmpty(fscStockItemBO.getTaxRate())) {
                fscStockItemBO.setTaxRateStr(fscStockItemBO.getTaxRate() + "%");
            }
            FscOrderPO fscOrder = fscOrderMap.get(fscStockItemBO.getFscOrderId());
            // Items whose order was not found keep whatever orderSource they already had.
            if (null != fscOrder) {
                fscStockItemBO.setOrderSource(fscOrder.getOrderSource());
            }
        }
        FscStockItemListQryAbilityRspBO rspBO = new FscStockItemListQryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(fscStockItemBOList);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalCount());
        return rspBO;
    }
}
