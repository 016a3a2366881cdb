/*
 * Pages the stock records linked to one stock item. The private val check runs first and rejects a
 * missing stockItemId. The mapper query then fills both the row list and the totals in the Page
 * object. The response returns the rows as the mapper produced them, with the request's page
 * number.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bo.FscStockItemQryByItemIdBO;
import com.zenronix.fsc.bo.FscStockListQryByItemIdAbilityReqBO;
import com.zenronix.fsc.bo.FscStockListQryByItemIdAbilityRspBO;
import com.zenronix.fsc.common.ability.api.FscStockListQryByItemIdAbilityService;
import com.zenronix.fsc.dao.FscStockItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.common.ability.api.FscStockListQryByItemIdAbilityService")
public class FscStockListQryByItemIdAbilityServiceImpl implements FscStockListQryByItemIdAbilityService {

    @Autowired
    private FscStockItemMapper fscStockItemMapper;

    /**
     * Paged stock list for one stock item; stockItemId is required.
     */
    @BigDecimalConvert(value = 2)
    @PostMapping("qryStockListByItemId")
    public FscStockListQryByItemIdAbilityRspBO qryStockListByItemId(@RequestBody FscStockListQryByItemIdAbilityReqBO reqBO) {
        // Rejects a null stockItemId with code 191000 before any query runs.
        val(reqBO);
        // Page number and size come straight from the request; this method applies no defaults or
        // bounds to them.
        Page<FscStockListQryByItemIdAbilityRspBO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        // The mapper sets the page's total count, which the response totals read.
        List<FscStockItemQryByItemIdBO> fscStockItemQryByItemIdBOList = fscStockItemMapper.getListPageByItemIdOrStockFlag(reqBO, page);
        if (CollectionUtils.isEmpty(fscStockItemQryByItemIdBOList)) {
            // No rows gives a success response with its totals and no rows.
            FscStockListQryByItemIdAbilityRspBO emptyRspBO = new FscStockListQryByItemIdAbilityRspBO();
            emptyRspBO.setRespCode("0000");
            emptyRspBO.setRespDesc("成功");
            emptyRspBO.setPageNo(reqBO.getPageNo());
            emptyRspBO.setRecordsTotal(page.getTotalCount());
            emptyRspBO.setTotal(page.getTotalPages());
            return emptyRspBO;
        }
        // No derived fields are added here, unlike the other stock queries; the rows go out as the
        // mapper returned them.
        FscStockListQryByItemIdAbilityRspBO rspBO = new FscStockListQryByItemIdAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(fscStockItemQryByItemIdBOList);
        rspBO.setPageNo(reqBO.getPageNo());
        // recordsTotal takes the Page's total count and total takes its total pages, both filled
        // in by the mapper call.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }

    /**
     * 入参校验
     */
    private void val(FscStockListQryByItemIdAbilityReqBO reqBO) {
        // Only the presence of stockItemId is checked. Its value and the paging fields are not
        // validated here.
        if (null == reqBO.getStockItemId()) {
            throw new FscBusinessException("191000", "入参[stockItemId]为空");
        }
    }
}
