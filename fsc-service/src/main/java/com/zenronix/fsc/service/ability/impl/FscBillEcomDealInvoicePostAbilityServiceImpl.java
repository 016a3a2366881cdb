/*
 * Pulls postal delivery records for e-commerce invoice orders into mail entries. It queries fsc
 * orders of the e-commerce make type that are in the billed state. For each order it asks the busi
 * service for delivery records, using the order id as the mark id, and passes every record to the
 * mail entry service. Orders and records are handled one at a time. The first non-"0000" response
 * from any of the three services throws 188690 and stops the remaining work.
 */
package com.zenronix.fsc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.fsc.ability.api.FscBillEcomDealInvoicePostAbilityService;
import com.zenronix.fsc.ability.api.FscBillMailEntryAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.ability.api.bo.FscBillEcomDealInvoicePostAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillEcomDealInvoicePostAbilityRspBO;
import com.zenronix.fsc.ability.api.bo.FscBillMailEntryAbilityReqBO;
import com.zenronix.fsc.ability.api.bo.FscBillMailEntryAbilityRspBO;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomQueryInvoicePostBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomQueryInvoicePostBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "FSC_GROUP_DEV", serviceInterface = FscBillEcomDealInvoicePostAbilityService.class)
public class FscBillEcomDealInvoicePostAbilityServiceImpl implements FscBillEcomDealInvoicePostAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillEcomDealInvoicePostAbilityServiceImpl.class);
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;
    @Autowired
    private FscBillEcomQueryInvoicePostBusiService fscBillEcomQueryInvoicePostBusiService;
    @Autowired
    private FscBillMailEntryAbilityService fscBillMailEntryAbilityService;

    @Override
    public FscBillEcomDealInvoicePostAbilityRspBO dealEcomInvoicePost(FscBillEcomDealInvoicePostAbilityReqBO reqBO) {
        //10-根据电商标识查询全部已开票请求单

        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        // Restricts the query to orders made by the e-commerce side; the only other filter is the
        // state list below.
        fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
        ArrayList<Integer> orderStates = new ArrayList<>();
        // 已开票
        orderStates.add(FscConstants.FscInvoiceOrderState.BILLED);
        // Only orders already billed are collected, since delivery records exist only after an
        // invoice has been issued.
        fscComOrderListQueryAbilityReqBO.setOrderStates(orderStates);

        FscComOrderListQueryAbilityRspBO comOrderListPageQuery = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
        // A failed list query aborts the run before any delivery lookup is made.
        if (!"0000".equals(comOrderListPageQuery.getRespCode())) {
            throw new FscBusinessException("188690", comOrderListPageQuery.getRespDesc());
        }
        // CollectionUtils.isEmpty treats both null and empty rows as nothing to do, so the method
        // then returns an empty response.
        if (!CollectionUtils.isEmpty(comOrderListPageQuery.getRows())) {
            for (FscComOrderListBO fscComOrderListBO : comOrderListPageQuery.getRows()) {
                FscBillEcomQueryInvoicePostBusiReqBO fscBillEcomQueryInvoicePostBusiReqBO = new FscBillEcomQueryInvoicePostBusiReqBO();
                // The busi service takes a string mark id, so the numeric fsc order id is
                // converted with toString; order 1024 is sent as "1024".
                fscBillEcomQueryInvoicePostBusiReqBO.setMarkId(fscComOrderListBO.getFscOrderId().toString());

                //20-根据开票申请单号查询电商寄件信息
                FscBillEcomQueryInvoicePostBusiRspBO fscBillEcomQueryInvoicePostBusiRspBO = fscBillEcomQueryInvoicePostBusiService.queryEcomInvoicePost(fscBillEcomQueryInvoicePostBusiReqBO);
                if (!"0000".equals(fscBillEcomQueryInvoicePostBusiRspBO.getRespCode())) {
                    // The message names the mark id that failed, so the failing order can be
                    // identified from the exception alone.
                    throw new FscBusinessException("188690", "============请求单上查询失败数据为+" + fscBillEcomQueryInvoicePostBusiReqBO.getMarkId());
                }

                // A null or empty result means no delivery records for this order; it is skipped
                // and the loop moves on.
                if (!CollectionUtils.isEmpty(fscBillEcomQueryInvoicePostBusiRspBO.getResult())) {
                    for (FscBillEcomQueryInvoicePostBO fscBillEcomQueryInvoicePostBO : fscBillEcomQueryInvoicePostBusiRspBO.getResult()) {

                        //入邮件表
                        FscBillMailEntryAbilityReqBO fscBillMailEntryAbilityReqBO = new FscBillMailEntryAbilityReqBO();
                        // Each delivery record becomes its own mail entry tied to the same fsc
                        // order, so an order with two records produces two dealMailEntry calls.
                        fscBillMailEntryAbilityReqBO.setOrderId(fscComOrderListBO.getFscOrderId());
                        fscBillMailEntryAbilityReqBO.setSendOrder(fscBillEcomQueryInvoicePostBO.getDeliveryId());
                        fscBillMailEntryAbilityReqBO.setSendCompany(fscBillEcomQueryInvoicePostBO.getPostCompany());
                        // The post time arrives as a string and is parsed by
                        // DateUtil.strToDateLong before being stored as the send date.
                        Date date = DateUtil.strToDateLong(fscBillEcomQueryInvoicePostBO.getPostTime());
                        fscBillMailEntryAbilityReqBO.setSendDate(date);
                        fscBillMailEntryAbilityReqBO.setSendStatus(fscBillEcomQueryInvoicePostBO.getState());
                        FscBillMailEntryAbilityRspBO fscBillMailEntryAbilityRspBO = fscBillMailEntryAbilityService.dealMailEntry(fscBillMailEntryAbilityReqBO);
                        // A rejected mail entry stops the remaining records of this order and
                        // every later order.
                        if (!"0000".equals(fscBillMailEntryAbilityRspBO.getRespCode())) {
                            throw new FscBusinessException("188690", fscBillMailEntryAbilityRspBO.getRespDesc());
                        }

                    }
                }

            }
        }
        // The response carries no counts or details of the entries written.
        return new FscBillEcomDealInvoicePostAbilityRspBO();
    }
}
