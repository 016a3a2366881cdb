/*
 * Returns one page of unpaid items for a settlement order. The order id must be present and
 * non-zero, and the order must exist ("193031" if not). The unpaid item rows are then read with
 * paging. Only for orders of the BILL type are the rows enriched from a second atom-service query
 * keyed by order item id and returned with their summed amount. Other types get only the paging
 * fields and the success code.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.extension.api.FscSupReceiveQryListAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.FscReceiveItemInfoBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscSupReceiveQryListAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscSupReceiveQryListAbilityServiceRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscOrdItemListQueryAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomRspBO;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.util.FscExtTransFieldUtil;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscSupReceiveQryListAbilityService")
public class FscSupReceiveQryListAbilityServiceImpl implements FscSupReceiveQryListAbilityService {

    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;
    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;
    @Autowired
    private BkFscOrdItemListQueryAtomService bkFscOrdItemListQueryAtomService;

    @BigDecimalConvert
    @PostMapping("qryFscOrderItem")
    public FscSupReceiveQryListAbilityServiceRspBO qryFscOrderItem(@RequestBody FscSupReceiveQryListAbilityServiceReqBO reqBO) {
        // Zero is treated like a missing id and rejected with "191000".
        if (reqBO.getFscOrderId() == null || reqBO.getFscOrderId() == 0) {
            throw new FscBusinessException("191000", "入参结算单ID为空");
        }
        BkFscOrderPO bkFscOrderPO = new BkFscOrderPO();
        bkFscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        bkFscOrderPO = bkFscOrderMapper.getModelBy(bkFscOrderPO);
        if (bkFscOrderPO == null) {
            throw new FscBusinessException("193031", "结算单不存在");
        }
        // The mapper query fills in totals on this Page object, which are read back when the
        // response is built.
        Page<BkFscOrderItemPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        FscSupReceiveQryListAbilityServiceRspBO rspBO = new FscSupReceiveQryListAbilityServiceRspBO();
        BkFscOrderItemPO bkFscOrderItemPO = new BkFscOrderItemPO();
        bkFscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        List<BkFscOrderItemPO> bkFscOrderItemPOS = bkFscOrderItemMapper.getUnPayItemInfo(bkFscOrderItemPO, page);
        // An empty page gets no rows, but still the paging fields and the "0000" response code.
        if (!CollectionUtils.isEmpty(bkFscOrderItemPOS)) {
            // 账单类型的数据，相关字段信息需要另行查询获取
            if (FscExtConstants.ORDER_TYPE.BILL.equals(bkFscOrderPO.getOrderType())) {
                BkFscOrdItemListQueryAtomReqBO bkFscOrdItemListQueryAtomReqBO = new BkFscOrdItemListQueryAtomReqBO();
                // Only the item ids on the current page are sent, so enrichment never covers rows
                // outside the page.
                bkFscOrdItemListQueryAtomReqBO.setFscPayItemIds(bkFscOrderItemPOS.stream().map(BkFscOrderItemPO::getOrderItemId).collect(Collectors.toList()));
                bkFscOrdItemListQueryAtomReqBO.setMakeType(bkFscOrderPO.getMakeType());
                bkFscOrdItemListQueryAtomReqBO.setReceiveType(bkFscOrderPO.getReceiveType());
                bkFscOrdItemListQueryAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
                BkFscOrdItemListQueryAtomRspBO bkFscOrdItemListQueryAtomRspBO = bkFscOrdItemListQueryAtomService.query(bkFscOrdItemListQueryAtomReqBO);
                // A null map aborts with "191014"; an empty map is not rejected here.
                if (null == bkFscOrdItemListQueryAtomRspBO.getFscOrderItemInfoMap()) {
                    throw new FscBusinessException("191014", "查询待结算订单信息为空");
                }
                List<FscReceiveItemInfoBO> rows = new ArrayList<>(bkFscOrderItemPOS.size());
                for (BkFscOrderItemPO po : bkFscOrderItemPOS) {
                    BkFscItemInvoiceBO bkFscItemInvoiceBO = bkFscOrdItemListQueryAtomRspBO.getFscOrderItemInfoMap().get(po.getOrderItemId());
                    // The JSON round trip copies fields whose names match; the setters below map
                    // the fields whose names differ.
                    FscReceiveItemInfoBO fscReceiveItemInfoBO = JSONObject.parseObject(JSON.toJSONString(bkFscItemInvoiceBO), FscReceiveItemInfoBO.class);
                    fscReceiveItemInfoBO.setFscItemId(po.getId());
                    fscReceiveItemInfoBO.setSaleOrderNo(bkFscItemInvoiceBO.getOrderNo());
                    fscReceiveItemInfoBO.setInspOrderId(bkFscItemInvoiceBO.getAcceptOrderId());
                    fscReceiveItemInfoBO.setInvoiceTitle(bkFscItemInvoiceBO.getBuyName());
                    fscReceiveItemInfoBO.setInvoiceTypeStr(bkFscItemInvoiceBO.getInvoiceTypeStr());
                    fscReceiveItemInfoBO.setInspOrderNo(bkFscItemInvoiceBO.getAcceptOrderNo());
                    fscReceiveItemInfoBO.setPayStageStr(FscExtTransFieldUtil.transPayStage(bkFscItemInvoiceBO.getPayStage()));
                    // intValue drops any fractional part, e.g. a pay scale of 30.5 becomes 30;
                    // null stays null.
                    fscReceiveItemInfoBO.setPayScale(bkFscItemInvoiceBO.getPayScale() == null ? null : bkFscItemInvoiceBO.getPayScale().intValue());
                    fscReceiveItemInfoBO.setUnitName(bkFscItemInvoiceBO.getUnit());
                    fscReceiveItemInfoBO.setAmt(bkFscItemInvoiceBO.getAmt());
                    fscReceiveItemInfoBO.setReturnCount(bkFscItemInvoiceBO.getReturnCount());
                    fscReceiveItemInfoBO.setSettleCount(bkFscItemInvoiceBO.getSettleCount());
                    fscReceiveItemInfoBO.setUnitDigit(bkFscItemInvoiceBO.getUnitDigit());
                    rows.add(fscReceiveItemInfoBO);
                }
                rspBO.setRows(rows);
                // Sums amt from the item rows of this page only, starting from zero; e.g. 100.00
                // and 50.50 give 150.50.
                rspBO.setTotalAmt(bkFscOrderItemPOS.stream().map(BkFscOrderItemPO::getAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
            }
        }

        // Paging figures are taken from the Page after the mapper query and are set even when no
        // rows were found.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
