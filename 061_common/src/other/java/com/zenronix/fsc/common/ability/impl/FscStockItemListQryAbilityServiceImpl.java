/*
 * Serves a paged POST query of stock-in item rows and turns each row into display form before
 * returning it. The mapper gets the request and a Page object, and the total count is later read
 * back from that same Page. The order IDs of the rows are used to load the matching orders for the
 * tenant, which are keyed by ID so each row can take its order source. Tax rate and two flags are
 * then rewritten as display strings, and the response is built from the rows and the paging
 * figures.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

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

/**
 * 电子入库单明细查询
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscStockItemListQryAbilityService")
public class FscStockItemListQryAbilityServiceImpl implements FscStockItemListQryAbilityService {

    @Autowired
    private FscStockItemMapper fscStockItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;



    @BigDecimalConvert(2)
    @PostMapping(value = "qryStockItemList")
    @Override
    public FscStockItemListQryAbilityRspBO qryStockItemList(@RequestBody FscStockItemListQryAbilityReqBO reqBO) {
        // The mapper receives this same instance, and its total count is read back at the end, so
        // the object must not be replaced between the query and building the response.
        Page<FscStockItemListQryAbilityRspBO> page = new Page();
        page.setPageNo(reqBO.getPageNo());
        page.setPageSize(reqBO.getPageSize());
        //查询入库单明细
        List<FscStockItemBO> fscStockItemBOList = fscStockItemMapper.getListPageByCondition(reqBO,page);
        // An empty page returns a bare response, without the success code, page number or totals
        // that the normal path sets.
        if(CollectionUtils.isEmpty(fscStockItemBOList)){
            return new FscStockItemListQryAbilityRspBO();
        }
        List<Long> fscOrderIdList = fscStockItemBOList.stream().map(FscStockItemBO::getFscOrderId).collect(Collectors.toList());
        //查询订单数据，获取订单来源
        FscOrderPO fscOrderPO =new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIdList);
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        //转换成map
        Map <Long,FscOrderPO> fscOrderMap  = fscOrderPOS.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, m -> m));
        FscOrderPO fscOrder;
        for (FscStockItemBO fscStockItemBO : fscStockItemBOList) {
            // 增加 % 符号
            if (!StringUtils.isEmpty(fscStockItemBO.getTaxRate())) {
                // A tax rate of 13 becomes "13%"; a null or empty rate leaves the display string
                // unset.
                fscStockItemBO.setTaxRateStr(fscStockItemBO.getTaxRate() + "%");
            }
            // Rows whose order was not found keep whatever order source they already had.
            fscOrder = fscOrderMap.get(fscStockItemBO.getFscOrderId());
            if(null != fscOrder){
                fscStockItemBO.setOrderSource(fscOrder.getOrderSource());
            }
            // Category "0" shows "否" and any other non-empty value shows "是". The SKU flag shows
            // "-" whenever the category is "否", whatever its own value. For example, category "0"
            // with SKU "1" gives "否" and "-", while category "1" with SKU "0" gives "是" and "否".
            // An empty category gives "" and lets the SKU be judged on its own.
            String xcCategoryStr = ObjectUtil.isEmpty(fscStockItemBO.getXcCategory())?"":("0".equals(fscStockItemBO.getXcCategory())?"否":"是");
            String xcSkuStr=ObjectUtil.isEmpty(fscStockItemBO.getXcSku())?"":("否".equals(xcCategoryStr)?"-":("0".equals(fscStockItemBO.getXcSku())?"否":"是"));
            fscStockItemBO.setXcCategoryStr(xcCategoryStr);
            fscStockItemBO.setXcSkuStr(xcSkuStr);
        }
        //返回值组装
        FscStockItemListQryAbilityRspBO rspBO = new FscStockItemListQryAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setRows(fscStockItemBOList);
        rspBO.setPageNo(reqBO.getPageNo());
        // Both total fields carry the same count from the Page, so callers reading either one see
        // the full match count, not the size of this page.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalCount());
        return rspBO;
    }
}
