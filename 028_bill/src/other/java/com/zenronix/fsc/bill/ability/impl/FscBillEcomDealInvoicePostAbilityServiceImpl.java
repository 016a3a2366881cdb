/*
 * Copies invoice mailing details for billed e-commerce invoice orders into mail-entry records.
 * dealEcomInvoicePost queries the order list once and asks the e-commerce invoice-post busi
 * service about each order. It then passes every returned mailing record to the mail-entry
 * ability. Every step checks for response code "0000" and otherwise throws FscBusinessException
 * with code 191007, so one failing order stops the whole pass. Entries recorded for earlier orders
 * are not undone by this code.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillEcomDealInvoicePostAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillMailEntryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomDealInvoicePostAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomDealInvoicePostAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillMailEntryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillMailEntryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomQueryInvoicePostBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiRspBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 同步已开票电商订单的发票邮寄信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomDealInvoicePostAbilityService")
public class FscBillEcomDealInvoicePostAbilityServiceImpl implements FscBillEcomDealInvoicePostAbilityService {
    private static final Logger log =  LoggerFactory.getLogger(FscBillEcomDealInvoicePostAbilityServiceImpl.class);
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;
    @Autowired
    private FscBillEcomQueryInvoicePostBusiService fscBillEcomQueryInvoicePostBusiService;
    @Autowired
    private FscBillMailEntryAbilityService fscBillMailEntryAbilityService;
    @Override
    @PostMapping("dealEcomInvoicePost")
    public FscBillEcomDealInvoicePostAbilityRspBO dealEcomInvoicePost(@RequestBody FscBillEcomDealInvoicePostAbilityReqBO reqBO){
        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        // The filter is make type ELECTRONIC_COMMERCE plus a one-element state list holding
        // BILLED, so only billed e-commerce orders are requested.
        fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
        List<Integer> orderStates = new ArrayList<>();
        orderStates.add(FscConstants.FscInvoiceOrderState.BILLED);
        fscComOrderListQueryAbilityReqBO.setOrderStates(orderStates);
        //先查询出订单列表
        FscComOrderListQueryAbilityRspBO comOrderListPageQuery = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
        if(!"0000".equals(comOrderListPageQuery.getRespCode())){
            throw new FscBusinessException("191007",comOrderListPageQuery.getRespDesc());
        }
        //根据订单获取请求电商获取邮寄信息
        if(!CollectionUtils.isEmpty(comOrderListPageQuery.getRows())){
            for(FscComOrderListBO fscComOrderListBO:comOrderListPageQuery.getRows()){
                FscBillEcomQueryInvoicePostBusiReqBO fscBillEcomQueryInvoicePostBusiReqBO = new FscBillEcomQueryInvoicePostBusiReqBO();
                // The FSC order id is sent as markId; because toString() is called on it directly,
                // a null order id would throw here.
                fscBillEcomQueryInvoicePostBusiReqBO.setMarkId(fscComOrderListBO.getFscOrderId().toString());
                fscBillEcomQueryInvoicePostBusiReqBO.setSupplierId(fscComOrderListBO.getSupplierId());
                FscBillEcomQueryInvoicePostBusiRspBO fscBillEcomQueryInvoicePostBusiRspBO = fscBillEcomQueryInvoicePostBusiService.queryEcomInvoicePost(fscBillEcomQueryInvoicePostBusiReqBO);
                if(!"0000".equals(fscBillEcomQueryInvoicePostBusiRspBO.getRespCode())){
                    // The exception message carries the markId, so the order whose query failed
                    // can be identified from the error.
                    throw new FscBusinessException("191007","============请求单上查询失败数据为+"+fscBillEcomQueryInvoicePostBusiReqBO.getMarkId());
                }

                //将所有邮寄对象进行邮寄对象录入
                if(!CollectionUtils.isEmpty(fscBillEcomQueryInvoicePostBusiRspBO.getResult())){
                    // One order can have several mailing records; each becomes a separate
                    // mail-entry call tied to the same FSC order id.
                    for(FscBillEcomQueryInvoicePostBO fscBillEcomQueryInvoicePostBO:fscBillEcomQueryInvoicePostBusiRspBO.getResult()){
                        FscBillMailEntryAbilityReqBO fscBillMailEntryAbilityReqBO = new FscBillMailEntryAbilityReqBO();
                        fscBillMailEntryAbilityReqBO.setOrderId(fscComOrderListBO.getFscOrderId());
                        fscBillMailEntryAbilityReqBO.setSendOrder(fscBillEcomQueryInvoicePostBO.getDeliveryId());
                        fscBillMailEntryAbilityReqBO.setSendCompany(fscBillEcomQueryInvoicePostBO.getPostCompany());
                        // The post time string is parsed with DateUtil.strToDateLong before being
                        // stored as the send date, and the accepted format is whatever that helper
                        // expects.
                        Date date = DateUtil.strToDateLong(fscBillEcomQueryInvoicePostBO.getPostTime());
                        fscBillMailEntryAbilityReqBO.setSendDate(date);
                        // The e-commerce state value is passed through unchanged as the send
                        // status.
                        fscBillMailEntryAbilityReqBO.setSendStatus(fscBillEcomQueryInvoicePostBO.getState());
                        FscBillMailEntryAbilityRspBO fscBillMailEntryAbilityRspBO = fscBillMailEntryAbilityService.dealMailEntry(fscBillMailEntryAbilityReqBO);
                        // A mail-entry failure aborts the whole pass, including any remaining
                        // mailing records of this order and all later orders.
                        if(!"0000".equals(fscBillMailEntryAbilityRspBO.getRespCode())){
                            throw new FscBusinessException("191007", fscBillMailEntryAbilityRspBO.getRespDesc());
                        }
                    }
                }
            }
        }
        return new FscBillEcomDealInvoicePostAbilityRspBO();
    }
}
