/*
 * Returns one page of stock item rows from the mapper's getListPageByItemIdOrStockFlag query,
 * after requiring stockItemId. A failed check throws FscBusinessException with code 184000 instead
 * of returning an error response. The request is copied into the mapper's query object, and one
 * Page object carries the page number and size in and receives the totals. Empty and non-empty
 * results both carry code 0000, with recordsTotal from the total count and total from the total
 * page count.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.ability.api.FscStockListQryByItemIdAbilityService;
import com.zenronix.fsc.ability.api.bo.FscStockListQryByItemIdAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscStockListQryByItemIdAbilityRspBO;
import com.zenronix.fsc.bo.FscStockItemQryByItemIdBO;
import com.zenronix.fsc.dao.FscStockItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Published over HSF in group FSC_GROUP_DEV, version 1.0.0, under the
 * FscStockListQryByItemIdAbilityService interface.
 */
@HSFProvider(serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0", serviceInterface = FscStockListQryByItemIdAbilityService.class)
public class FscStockListQryByItemIdAbilityServiceImpl implements FscStockListQryByItemIdAbilityService {

    @Autowired
    private FscStockItemMapper fscStockItemMapper;

    /**
     * val runs first, so a missing stockItemId throws before any paging setup or query.
     */
    @Override
    public FscStockListQryByItemIdAbilityRspBO qryStockListByItemId(FscStockListQryByItemIdAbilityReqBO reqBO) {

        // 参数校验
        val(reqBO);

        Page<com.zenronix.fsc.bo.FscStockListQryByItemIdAbilityRspBO> page = new Page<>();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        // The page object receives the total count from this paged query.
        // The mapper takes the query BO of com.zenronix.fsc.bo; the request's fields are copied into it.
        com.zenronix.fsc.bo.FscStockListQryByItemIdAbilityReqBO qryReqBO = new com.zenronix.fsc.bo.FscStockListQryByItemIdAbilityReqBO();
        BeanUtils.copyProperties(reqBO, qryReqBO);
        List<FscStockItemQryByItemIdBO> fscStockItemQryByItemIdBOList = fscStockItemMapper.getListPageByItemIdOrStockFlag(qryReqBO, page);
        if (CollectionUtils.isEmpty(fscStockItemQryByItemIdBOList)) {

            // No matching rows returns the "0000" success with its paging totals and no rows.
            FscStockListQryByItemIdAbilityRspBO emptyRspBO = new FscStockListQryByItemIdAbilityRspBO();
            emptyRspBO.setRespCode("0000");
            emptyRspBO.setRespDesc("成功");
            emptyRspBO.setPageNo(reqBO.getPageNo());
            emptyRspBO.setRecordsTotal(page.getTotalCount());
            emptyRspBO.setTotal(page.getTotalPages());
            return emptyRspBO;
        }
        FscStockListQryByItemIdAbilityRspBO rspBO = new FscStockListQryByItemIdAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(fscStockItemQryByItemIdBOList);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        return rspBO;
    }


    /**
     * 参数校验
     *
     * @param reqBO
     */
    private void val(FscStockListQryByItemIdAbilityReqBO reqBO) {

        // Only stockItemId is checked; the page number and size go to Page as given.
        if (null == reqBO.getStockItemId()) {

            throw new FscBusinessException("184000", "入参[stockItemId]为空");
        }
    }

}
