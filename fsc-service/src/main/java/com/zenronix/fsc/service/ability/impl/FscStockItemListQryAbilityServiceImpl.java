/*
 * Returns one page of stock-item rows, each tagged with its order's source and a formatted tax
 * rate. The paging request is copied into the mapper's query object. A Page object carries the
 * page number and size in and brings the total count back out. The order IDs of the page's items
 * are fetched in one batch query and indexed by ID, so each item finds its order by a map lookup
 * instead of a query per row. Both return paths set code 0000.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.ability.api.FscStockItemListQryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscStockItemListQryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscStockItemListQryAbilityRspBO;
import com.zenronix.fsc.bo.FscStockItemBO;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscStockItemMapper;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 入账单条目信息查询
 */
@HSFProvider(serviceGroup = "FSC_GROUP_DEV", serviceVersion = "1.0.0", serviceInterface = FscStockItemListQryAbilityService.class)
public class FscStockItemListQryAbilityServiceImpl implements FscStockItemListQryAbilityService {

    @Autowired
    private FscStockItemMapper fscStockItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;


    /**
     * 入账单条目信息查询
     *
     * @param reqBO:分页条件
     */
    @Override
    public FscStockItemListQryAbilityRspBO qryStockItemList(FscStockItemListQryAbilityReqBO reqBO) {

        //分页查询入账单条目列表
        Page<com.zenronix.fsc.bo.FscStockItemListQryAbilityRspBO> page = new Page<>();
        // This Page goes to the mapper, which fills the total count that is read at the end.
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());

        // The mapper takes the query BO of com.zenronix.fsc.bo; the request's fields are copied into it.
        com.zenronix.fsc.bo.FscStockItemListQryAbilityReqBO qryReqBO = new com.zenronix.fsc.bo.FscStockItemListQryAbilityReqBO();
        BeanUtils.copyProperties(reqBO, qryReqBO);
        List<FscStockItemBO> fscStockItemBOList = fscStockItemMapper.getListPageByCondition(qryReqBO,page);
        if (CollectionUtils.isEmpty(fscStockItemBOList)) {
            // An empty page returns a response with the "0000" success code and no rows.
            FscStockItemListQryAbilityRspBO emptyRspBO = new FscStockItemListQryAbilityRspBO();
            emptyRspBO.setRespCode("0000");
            emptyRspBO.setRespDesc("成功");
            return emptyRspBO;
        }
        //批量查询订单信息
        List<Long> fscOrderIdList = fscStockItemBOList.stream().map(FscStockItemBO::getFscOrderId).collect(Collectors.toList());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIdList);
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        // Collectors.toMap throws IllegalStateException if two returned orders share an ID, so the
        // map holds at most one order per ID.
        Map<Long, FscOrderPO> fscOrderMap = fscOrderPOS.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, m -> m));
        //封装返回参数
        for(FscStockItemBO fscStockItemBO : fscStockItemBOList) {
            // For example, a tax rate of 13 becomes "13%"; a null or empty rate leaves taxRateStr
            // unset.
            if(!StringUtils.isEmpty(fscStockItemBO.getTaxRate())){
                fscStockItemBO.setTaxRateStr(fscStockItemBO.getTaxRate()+"%");
            }

            FscOrderPO fscOrder = fscOrderMap.get(fscStockItemBO.getFscOrderId());
            // An item whose order was not returned keeps orderSource unset, and the query does not
            // fail.
            if (null!=fscOrder){
                fscStockItemBO.setOrderSource(fscOrder.getOrderSource());
            }
        }

        FscStockItemListQryAbilityRspBO rspBO = new FscStockItemListQryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(fscStockItemBOList);
        // pageNo echoes the request, while recordsTotal and total both take the total count that
        // the mapper put in the Page.
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalCount());
        return rspBO;
    }


}
