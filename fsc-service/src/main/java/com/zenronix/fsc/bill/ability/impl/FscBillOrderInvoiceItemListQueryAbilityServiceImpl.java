/*
 * Exposes two POST endpoints over settlement-order invoices. qryInvoiceItemList checks that an
 * order id and an invoice id are present, copies the request into the business-layer request
 * through a fastjson serialize-and-parse round trip, and delegates to the business service. It
 * copies that service's response back the same way and turns any failed response into a
 * FscBusinessException. qryInvoiceItemListExport skips the business layer and reads both mappers
 * directly. It loads order invoices and invoice items for a list of order ids, then groups the
 * items under each order invoice.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceItemListQueryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceItemListExportQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceItemListExportQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceItemListExportQueryBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceItemListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceItemListQueryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceItemListQueryBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceItemListQueryBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceItemListQueryBusiRspBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderInvoiceItemListQueryAbilityService")
public class FscBillOrderInvoiceItemListQueryAbilityServiceImpl implements FscBillOrderInvoiceItemListQueryAbilityService {

    @Autowired
    private FscBillOrderInvoiceItemListQueryBusiService fscBillOrderInvoiceItemListQueryBusiService;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @BigDecimalConvert(2)
    @PostMapping("qryInvoiceItemList")
    @Override
    public FscBillOrderInvoiceItemListQueryAbilityRspBO qryInvoiceItemList(@RequestBody FscBillOrderInvoiceItemListQueryAbilityReqBO reqBO){
        //校验入参
        verification(reqBO);
        //入参转换
        String jsonString = JSON.toJSONString(reqBO, SerializerFeature.WriteMapNullValue);

        // Parsing the serialized request as the business BO copies each field whose JSON name
        // matches a property of the target class; names the target lacks are dropped.
        FscBillOrderInvoiceItemListQueryBusiReqBO busiReqBO = JSONObject.parseObject(jsonString, FscBillOrderInvoiceItemListQueryBusiReqBO.class);
        FscBillOrderInvoiceItemListQueryBusiRspBO busiRspBO = fscBillOrderInvoiceItemListQueryBusiService.qryInvoiceItemList(busiReqBO);
        // Any code other than "0000", a null code included, raises 191017 with the business
        // layer's description, so this method never returns a failed response object.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191017", busiRspBO.getRespDesc());
        }
        //返参转换
        String rspString = JSON.toJSONString(busiRspBO, SerializerFeature.WriteMapNullValue);
        // The same round trip maps the business response onto the ability response, copying only
        // properties whose names match.
        return JSONObject.parseObject(rspString, FscBillOrderInvoiceItemListQueryAbilityRspBO.class);
    }

    @PostMapping("qryInvoiceItemListExport")
    public FscBillOrderInvoiceItemListExportQueryAbilityRspBO qryInvoiceItemListExport(@RequestBody FscBillOrderInvoiceItemListExportQueryAbilityReqBO reqBO) {
        // Both checks throw 191000 before any database access, so a null body or a null or empty
        // id list never reaches the mappers.
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参不可为空");
        }
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "入参[fscOrderIds]为空");
        }
        FscBillOrderInvoiceItemListExportQueryAbilityRspBO rspBO = new FscBillOrderInvoiceItemListExportQueryAbilityRspBO();
        FscInvoiceItemPO fscInvoiceItemPO=new FscInvoiceItemPO();
        fscInvoiceItemPO.setFscOrderIdList(reqBO.getFscOrderIds());
        // Items for all requested ids are fetched in one query and split per order in memory
        // below.
        List<FscInvoiceItemPO> fscInvoiceItemPOList = fscInvoiceItemMapper.getListByFscOrderIds(fscInvoiceItemPO);
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderIdList(reqBO.getFscOrderIds());
        List<FscOrderInvoicePO> fscOrderInvoicePOList = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);
        Map<Long, FscOrderInvoicePO> map = null;
        if (!CollectionUtils.isEmpty(fscOrderInvoicePOList)) {
            // Collectors.toMap throws IllegalStateException if two order invoice rows share an
            // fscOrderId. The map stays null when the list is empty, and then the loop below has
            // no iterations.
            map = fscOrderInvoicePOList.stream().collect(Collectors.toMap(FscOrderInvoicePO::getFscOrderId, x -> x));
        }
        List<FscBillOrderInvoiceItemListExportQueryBO> list =new ArrayList<>();

        // One export entry is built per order invoice row, in the mapper's order, so an order id
        // that has items but no order invoice row produces no entry.
        for (FscOrderInvoicePO orderInvoicePO : fscOrderInvoicePOList) {
            FscBillOrderInvoiceItemListExportQueryBO queryBO = new FscBillOrderInvoiceItemListExportQueryBO();
            FscOrderInvoicePO fscOrderInvoicePO1 = map.get(orderInvoicePO.getFscOrderId());
            if (fscOrderInvoicePO1 != null) {
                queryBO.setOrderInvoiceBO(JSONObject.parseObject(JSONObject
                        .toJSONString(fscOrderInvoicePO1), OrderInvoiceBO.class));
            }
            //发票明细
            if (!CollectionUtils.isEmpty(fscInvoiceItemPOList)) {
                // Scans the whole item list once per order invoice. Long.equals compares values,
                // so ids match even when the boxed objects differ.
                List<FscInvoiceItemPO> collect = fscInvoiceItemPOList.stream().filter(x->orderInvoicePO.getFscOrderId().equals(x.getFscOrderId())).collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(collect)) {
                    for (FscInvoiceItemPO invoiceItemPO : collect) {
                        // Rewrites the fetched PO in place before it is serialized: invoice code
                        // "A1" with invoice number "22" becomes invoice number "A122". Other
                        // categories keep their number unchanged.
                        if ("3".equals(invoiceItemPO.getInvoiceCategory())) {
                            invoiceItemPO.setInvoiceNo(invoiceItemPO.getInvoiceCode() + invoiceItemPO.getInvoiceNo());
                        }
                    }
                    // An entry with no matching items leaves its item list unset rather than
                    // empty.
                    queryBO.setInvoiceItemBOList(JSONObject.parseArray(JSONObject.toJSONString(collect), InvoiceItemBO.class));
                }
            }
            list.add(queryBO);
        }
        rspBO.setList(list);
        // Reaching this point always means success, even when the result list is empty.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;


    }



    /**
     * Checks fscOrderId before invoiceId, so when both are missing the 191000 message names only
     * fscOrderId.
     */
    private void verification(FscBillOrderInvoiceItemListQueryAbilityReqBO reqBO) {
        //判断orderId是否为空
        if (null == reqBO.getFscOrderId()) {
            throw new FscBusinessException("191000", "入参[fscOrderId]为空");
        }
        //判断invoiceId是否为空
        if (null == reqBO.getInvoiceId()) {
            throw new FscBusinessException("191000", "入参[invoiceId]为空");
        }
    }
}
