/*
 * Builds the settlement order payload used for the NC push by reading one settlement order and its
 * related rows through four mappers, all queried by the request's fscOrderId. The order header is
 * loaded first and its absence stops the call before any other query. The header is copied into
 * the response, then optional order relations and required line items are attached. Each line item
 * is enriched with invoice buyer data, taken either from one order-level invoice or from per-item
 * invoices matched by item id, depending on the order's source, make type and receive type.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.fsc.bill.ability.extension.api.FscPushToNcQryOrderAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrdeItemBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderRelationBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscPushToNcQryOrderAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscPushToNcQryOrderAbilityServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposes the service interface over HTTP; callers reach the method by this path followed by
 * qryFscOrderInfo.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscPushToNcQryOrderAbilityService")
public class FscPushToNcQryOrderAbilityServiceImpl implements FscPushToNcQryOrderAbilityService {

    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;

    @Autowired
    private BkFscOrderRelationMapper bkFscOrderRelationMapper;

    @Autowired
    private BkFscOrderInvoiceMapper bkFscOrderInvoiceMapper;

    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;


    /**
     * Returns header, relations and items for one settlement order; a missing header, item list or
     * invoice data raises FscBusinessException with code 195002, so no partial response is ever
     * returned.
     */
    @PostMapping("qryFscOrderInfo")
    public FscPushToNcQryOrderAbilityServiceRspBO qryFscOrderInfo(@RequestBody FscPushToNcQryOrderAbilityServiceReqBO reqBO) {
        BkFscOrderPO bkFscOrderPO = new BkFscOrderPO();
        bkFscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // The probe carries only fscOrderId, the single criterion passed to the mapper.
        BkFscOrderPO bkFscOrderPOResult = bkFscOrderMapper.getModelBy(bkFscOrderPO);
        if(bkFscOrderPOResult == null){
            throw new FscBusinessException("195002","结算单不存在");
        }
        // A JSON round trip copies every header field whose name matches a response field; values
        // stored under different names, such as order number, purchaser id and the two times, are
        // set by hand below.
        FscPushToNcQryOrderAbilityServiceRspBO rspBO =  JSON.parseObject(JSON.toJSONString(bkFscOrderPOResult), FscPushToNcQryOrderAbilityServiceRspBO.class);
        //添加制单人
        rspBO.setBillMaker("制单人转换");
        //添加制单部门
        rspBO.setBillCreateDept("制单人部门转换");
        //添加结算单号
        rspBO.setFscOrderNo(bkFscOrderPOResult.getOrderNo());
        //添加购买方id
        rspBO.setPurId(bkFscOrderPOResult.getPurchaserId());
        //制单时间
        rspBO.setBillCreateTime(DateUtils.dateToStr(bkFscOrderPOResult.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
        //还款时间
        rspBO.setPayDate(DateUtils.dateToStr(bkFscOrderPOResult.getRepaymentTime(),"yyyy-MM-dd HH:mm:ss"));
        // Relations are optional: when none are found, orderRel is left unset on the response
        // rather than causing an error.
        BkFscOrderRelationPO bkFscOrderRelationPO = new BkFscOrderRelationPO();
        bkFscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<BkFscOrderRelationPO> bkFscOrderRelationPOS = bkFscOrderRelationMapper.getOrdRelationList(bkFscOrderRelationPO);
        if(!CollectionUtils.isEmpty(bkFscOrderRelationPOS)){
            List<BkFscOrderRelationBO> bkFscOrderRelationBOS = new ArrayList<>(bkFscOrderRelationPOS.size());
            for (BkFscOrderRelationPO po : bkFscOrderRelationPOS) {
                BkFscOrderRelationBO bo = new BkFscOrderRelationBO();
                BeanUtils.copyProperties(po,bo);
                // Set after the bean copy so the relation's payItemId wins over any same-named
                // property copied into orderItemId.
                bo.setOrderItemId(po.getPayItemId());
                bkFscOrderRelationBOS.add(bo);
            }
            rspBO.setOrderRel(bkFscOrderRelationBOS);
        }
        BkFscOrderItemPO bkFscOrderItemPO = new BkFscOrderItemPO();
        bkFscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        // Unlike relations, items are mandatory; an empty list aborts before any invoice query is
        // made.
        List<BkFscOrderItemPO> bkFscOrderItemPOS = bkFscOrderItemMapper.getList(bkFscOrderItemPO);
        //查询明细
        if(CollectionUtils.isEmpty(bkFscOrderItemPOS)){
            throw new FscBusinessException("195002","未查询到结算单明细信息");
        }
        //来源为"2"，或来源为"3"且供应商制单、运营方收票时，所有明细共用结算单的整单发票信息
        if("2".equals(bkFscOrderPOResult.getOrderSource())
                ||("3".equals(bkFscOrderPOResult.getOrderSource())
                && FscConstants.FscOrderMakeType.SUPPLIER.equals(bkFscOrderPOResult.getMakeType())
                && FscConstants.FscOrderReceiveType.OPERATION.equals(bkFscOrderPOResult.getReceiveType()))){
            // Shared-invoice branch. Example: an order with source "2" always lands here whatever
            // its make and receive type, while an order with source "1" goes to the per-item
            // branch below.
            BkFscOrderInvoicePO bkFscOrderInvoicePO = new BkFscOrderInvoicePO();
            bkFscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            bkFscOrderInvoicePO = bkFscOrderInvoiceMapper.getModelBy(bkFscOrderInvoicePO);
            // A single invoice row for the whole order is required here, since every item copies
            // its buyer fields from it.
            if(bkFscOrderInvoicePO == null){
                throw new FscBusinessException("195002","未查询到结算单发票信息");
            }
            List<BkFscOrdeItemBO> bkFscOrdeItemBOList = new ArrayList<>(bkFscOrderItemPOS.size());
            for (BkFscOrderItemPO po : bkFscOrderItemPOS) {
                BkFscOrdeItemBO itemBO = new BkFscOrdeItemBO();
                // The bean copy moves same-named fields; itemId, skuId and unTaxAmt differ in name
                // or type, so they are set explicitly afterwards.
                BeanUtils.copyProperties(po,itemBO);
                itemBO.setItemId(po.getId());
                itemBO.setSkuId(String.valueOf(po.getSkuId()));
                itemBO.setUnTaxAmt(po.getUntaxAmt());
                // Tax text is written only when a rate exists, e.g. a rate of 13 becomes "13";
                // with a null rate this step leaves tax untouched.
                if(po.getTaxRate() != null){
                    itemBO.setTax(String.valueOf(po.getTaxRate()));
                }
                // Every item receives identical buyer title, tax number, bank, account, address,
                // phone, type and category from the order-level invoice.
                itemBO.setInvoiceTitle(bkFscOrderInvoicePO.getBuyName());
                itemBO.setTaxNo(bkFscOrderInvoicePO.getTaxNo());
                itemBO.setBank(bkFscOrderInvoicePO.getBank());
                itemBO.setAccount(bkFscOrderInvoicePO.getAccount());
                itemBO.setAddr(bkFscOrderInvoicePO.getAddress());
                itemBO.setPhone(bkFscOrderInvoicePO.getPhone());
                itemBO.setInvoiceType(bkFscOrderInvoicePO.getInvoiceType());
                itemBO.setInvoiceCatagory(String.valueOf(bkFscOrderInvoicePO.getInvoiceCategory()));
                bkFscOrdeItemBOList.add(itemBO);
            }
            rspBO.setOrderItem(bkFscOrdeItemBOList);
        }else{
            //根据结算单id查询结算单发票明细信息，按明细id匹配
            BkFscOrderInvoicePO bkFscOrderInvoicePO = new BkFscOrderInvoicePO();
            bkFscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
            // Per-item branch: all invoice rows of the order are loaded at once and then indexed
            // for matching.
            List<BkFscOrderInvoicePO> bkFscOrderInvoicePOS = bkFscOrderInvoiceMapper.getList(bkFscOrderInvoicePO);
            if(CollectionUtils.isEmpty(bkFscOrderInvoicePOS)){
                throw new FscBusinessException("195002","未查询到结算单明细发票信息");
            }
            List<BkFscOrdeItemBO> bkFscOrdeItemBOList = new ArrayList<>(bkFscOrderItemPOS.size());
            // Collectors.toMap throws IllegalStateException when two invoice rows share a
            // payItemId, so each item may have at most one invoice row.
            Map<Long,BkFscOrderInvoicePO> orderInvoiceMap = bkFscOrderInvoicePOS.stream().collect(Collectors.toMap(BkFscOrderInvoicePO::getPayItemId, o -> o));
            for (BkFscOrderItemPO po : bkFscOrderItemPOS) {
                // The match key is the item's orderItemId, not its own id, compared against the
                // invoice's payItemId.
                BkFscOrderInvoicePO invoicePO = orderInvoiceMap.get(po.getOrderItemId());
                BkFscOrdeItemBO itemBO = new BkFscOrdeItemBO();
                BeanUtils.copyProperties(po,itemBO);
                itemBO.setItemId(po.getId());
                itemBO.setSkuId(String.valueOf(po.getSkuId()));
                itemBO.setUnTaxAmt(po.getUntaxAmt());
                if(po.getTaxRate() != null){
                    itemBO.setTax(String.valueOf(po.getTaxRate()));
                }
                // Buyer fields come from the matched invoice row, so two items of one order can
                // carry different buyer data.
                itemBO.setInvoiceTitle(invoicePO.getBuyName());
                itemBO.setTaxNo(invoicePO.getTaxNo());
                itemBO.setBank(invoicePO.getBank());
                itemBO.setAccount(invoicePO.getAccount());
                itemBO.setAddr(invoicePO.getAddress());
                itemBO.setPhone(invoicePO.getPhone());
                itemBO.setInvoiceType(invoicePO.getInvoiceType());
                itemBO.setInvoiceCatagory(String.valueOf(invoicePO.getInvoiceCategory()));
                bkFscOrdeItemBOList.add(itemBO);
            }
            rspBO.setOrderItem(bkFscOrdeItemBOList);
        }
        // The response carries the header fields plus orderItem, and also orderRel when relations
        // were found.
        return rspBO;
    }
}
