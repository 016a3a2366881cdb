/*
 * For one invoice request id, pages through the member-fee payment orders linked to it and
 * attaches each order's line items. validParam runs first and throws if the request or its id is
 * missing. The linked orders come from one paged query, and their items come from a single query
 * over all the order ids on the page. The items are grouped by order id and matched back onto each
 * order. The response carries the rows and the page totals read from the Page object used in the
 * query.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.common.ability.api.FscMemFeeForFscQryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMemFeeForFscQryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeForFscQryAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeInvoiceBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeInvoiceDetailBO;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 发开票申请单，根据申请单查询配套的会员费付款单及对应付款单的付款单明细。
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemFeeForFscQryAbilityService")
public class FscMemFeeForFscQryAbilityServiceImpl implements FscMemFeeForFscQryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMemFeeForFscQryAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Override
    @PostMapping("qryMemFeeForFsc")
    public FscMemFeeForFscQryAbilityRspBO qryMemFeeForFsc(@RequestBody FscMemFeeForFscQryAbilityReqBO reqBO) {
        //1、入参判断
        validParam(reqBO);
        //2、根据开票申请单ID，去查关联付款单
        FscMemFeeForFscQryAbilityRspBO rspBO = new FscMemFeeForFscQryAbilityRspBO();
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The same Page instance is passed to the query and then read for the totals in the
        // response. A new instance would report no totals.
        Page<FscOrderPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscOrderPO> fscOrderRelationPOList = fscOrderMapper.getMemListByInspectionOrderId(fscOrderPO,page);
        // Converts the orders to response BOs through a JSON round trip, so only fields with
        // matching names are filled.
        List<FscMemFeeInvoiceBO> fscMemFeeInvoiceBOList = JSONObject.parseArray(JSON.toJSONString(fscOrderRelationPOList),FscMemFeeInvoiceBO.class);
        //3、组装查付款单明细参数，去进行查询，组装返回对象
        if (!CollectionUtils.isEmpty(fscMemFeeInvoiceBOList)) {
            // The items for every order on the page are fetched in one query rather than one query
            // per order.
            List<Long> fscOrderIdList = fscMemFeeInvoiceBOList.stream().map(FscMemFeeInvoiceBO::getFscOrderId).collect(Collectors.toList());
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setOrderIds(fscOrderIdList);
            List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
            // The item lists are keyed by order id so that each order below can look up its own
            // items.
            Map<Long, List<FscOrderItemPO>> fscOrderItemListMap = fscOrderItemPOList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getOrderId));
            log.debug("会员费付款单明细map；{}", JSON.toJSONString(fscOrderItemListMap));
            for (FscMemFeeInvoiceBO fscMemFeeInvoiceBO : fscMemFeeInvoiceBOList){
                // Orders with no items keep invoiceDetails unset instead of getting an empty list.
                if (null != fscOrderItemListMap.get(fscMemFeeInvoiceBO.getFscOrderId())){
                    List<FscMemFeeInvoiceDetailBO> fscMemFeeInvoiceDetailBOList = JSONObject.parseArray(JSON.toJSONString(fscOrderItemListMap.get(fscMemFeeInvoiceBO.getFscOrderId())),FscMemFeeInvoiceDetailBO.class);
                    fscMemFeeInvoiceBO.setInvoiceDetails(fscMemFeeInvoiceDetailBOList);
                }
            }

        }
        // The page number is echoed from the request, not from the Page object.
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRows(fscMemFeeInvoiceBOList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 非空判断
     */
    void validParam (FscMemFeeForFscQryAbilityReqBO reqBO) {
        // Only the request and its id are checked. A null page number or page size is passed
        // straight to the Page constructor.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参不能为空");
        }
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参结算单id不能为空");
        }
    }
}
