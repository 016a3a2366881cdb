/*
 * Finds e-commerce invoice orders that are in state STATE_02 and have mail flag "1". For each
 * order it asks the business service for invoice shipment records and stores every record through
 * the mail entry service. The query criteria are fixed in code and built without the request body.
 * A failure at any of the three calls throws code 191007 and stops the remaining orders. Entries
 * already submitted for earlier orders or shipments in the same call have been sent by then. A
 * successful run returns an empty response object.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.zenronix.fsc.bill.ability.extension.api.BkFscBillEcomDealInvoicePostAbilityService;
import com.zenronix.fsc.bill.ability.extension.api.BkFscBillMailEntryAbilityService;
import com.zenronix.fsc.bill.ability.extension.api.FscOrderListQryAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillEcomDealInvoicePostAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillEcomDealInvoicePostAbilityRspBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillMailEntryAbilityReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscBillMailEntryAbilityRspBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderListQryAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderListQryAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomQueryInvoicePostBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscComOrderListBO;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description:电商开票信息查询能力
 */
@RestController
@RequestMapping(path = "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.BkFscBillEcomDealInvoicePostAbilityService")
public class BkFscBillEcomDealInvoicePostAbilityServiceImpl implements BkFscBillEcomDealInvoicePostAbilityService {

    @Autowired
    private FscOrderListQryAbilityService fscOrderListQryAbilityService;

    @Autowired
    private FscBillEcomQueryInvoicePostBusiService fscBillEcomQueryInvoicePostBusiService;

    @Autowired
    private BkFscBillMailEntryAbilityService bkFscBillMailEntryAbilityService;

    /**京东的id*/
    private static final Long JD_ID = 100055L;

    @PostMapping("dealEcomInvoicePost")
    public BkFscBillEcomDealInvoicePostAbilityRspBO dealEcomInvoicePost(@RequestBody BkFscBillEcomDealInvoicePostAbilityReqBO reqBO){
        //根据报账单id查询开票快递信息，储存至报账单开票信息
        FscOrderListQryAbilityServiceReqBO fscComOrderListQueryAbilityReqBO = new FscOrderListQryAbilityServiceReqBO();
        fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
        ArrayList<Integer> orderStates = new ArrayList<>();
        orderStates.add(FscExtConstants.BewgFscInvoiceOrderState.STATE_02);
        fscComOrderListQueryAbilityReqBO.setOrderStates(orderStates);
        fscComOrderListQueryAbilityReqBO.setMailFlag("1");
        // A single query is made with page size 10000; no further pages are requested.
        fscComOrderListQueryAbilityReqBO.setPageSize(10000);
        FscOrderListQryAbilityServiceRspBO comOrderListPageQuery = fscOrderListQryAbilityService.qryOrderList(fscComOrderListQueryAbilityReqBO);
        if(!"0000".equals(comOrderListPageQuery.getRespCode())){
            throw new FscBusinessException("191007",comOrderListPageQuery.getRespDesc());
        }
        if(!CollectionUtils.isEmpty(comOrderListPageQuery.getRows())) {
            for(BkFscComOrderListBO fscComOrderListBO : comOrderListPageQuery.getRows()){
                FscBillEcomQueryInvoicePostBusiReqBO fscBillEcomQueryInvoicePostBusiReqBO = new FscBillEcomQueryInvoicePostBusiReqBO();
                // fscOrderId must be non-null here. Objects.toString with a null default keeps a
                // missing supplier or fee-bearer id as null instead of turning it into the text
                // "null".
                fscBillEcomQueryInvoicePostBusiReqBO.setMarkId(fscComOrderListBO.getFscOrderId().toString());
                fscBillEcomQueryInvoicePostBusiReqBO.setSupplierId(java.util.Objects.toString(fscComOrderListBO.getSupplierId(), null));
                fscBillEcomQueryInvoicePostBusiReqBO.setProOrgId(java.util.Objects.toString(fscComOrderListBO.getFeeBearId(), null));
                FscBillEcomQueryInvoicePostBusiRspBO fscBillEcomQueryInvoicePostBusiRspBO = fscBillEcomQueryInvoicePostBusiService.queryEcomInvoicePost(fscBillEcomQueryInvoicePostBusiReqBO);
                if(!"0000".equals(fscBillEcomQueryInvoicePostBusiRspBO.getRespCode())){
                    // The failing order id is appended to the message so the stopped order can be
                    // identified.
                    throw new FscBusinessException("191007","电商开票邮寄信息查询失败数据为+"+fscBillEcomQueryInvoicePostBusiReqBO.getMarkId());
                }
                if(!CollectionUtils.isEmpty(fscBillEcomQueryInvoicePostBusiRspBO.getResult())){
                    for(FscBillEcomQueryInvoicePostBO fscBillEcomQueryInvoicePostBO: fscBillEcomQueryInvoicePostBusiRspBO.getResult()){
                        //保存邮寄信息
                        BkFscBillMailEntryAbilityReqBO fscBillMailEntryAbilityReqBO = new BkFscBillMailEntryAbilityReqBO();
                        // Every shipment returned for an order is saved against the same
                        // fscOrderId, one mail entry call per shipment.
                        fscBillMailEntryAbilityReqBO.setOrderId(fscComOrderListBO.getFscOrderId());
                        fscBillMailEntryAbilityReqBO.setSendOrder(fscBillEcomQueryInvoicePostBO.getDeliveryId());
                        // Long.equals matches only a Long with the value 100055. A null or
                        // different supplier id takes the else branch and uses the carrier name
                        // from the shipment record.
                        if(JD_ID.equals(fscComOrderListBO.getSupplierId())){
                            fscBillMailEntryAbilityReqBO.setSendCompany("京东快递");
                        }else {
                            fscBillMailEntryAbilityReqBO.setSendCompany(fscBillEcomQueryInvoicePostBO.getPostCompany());
                        }
                        // The post time string is converted by DateUtil.strToDateLong before being
                        // stored as the send date.
                        Date date = DateUtil.strToDateLong(fscBillEcomQueryInvoicePostBO.getPostTime());
                        fscBillMailEntryAbilityReqBO.setSendDate(date);
                        fscBillMailEntryAbilityReqBO.setSendStatus(fscBillEcomQueryInvoicePostBO.getState());
                        // A non-"0000" answer throws at once, so later shipments and orders in
                        // this run are not saved.
                        BkFscBillMailEntryAbilityRspBO fscBillMailEntryAbilityRspBO = bkFscBillMailEntryAbilityService.dealMailEntry(fscBillMailEntryAbilityReqBO);
                        if(!"0000".equals(fscBillMailEntryAbilityRspBO.getRespCode())){
                            throw new FscBusinessException("191007",fscBillMailEntryAbilityRspBO.getRespDesc());
                        }
                    }
                }
            }
        }
        return new BkFscBillEcomDealInvoicePostAbilityRspBO();
    }
}
