/*
 * Copies invoice mailing details from an e-commerce posting query into the mail-entry service for
 * billed orders. dealEcomInvoicePost lists orders of the e-commerce make type in BILLED state for
 * the request's tenant. It then queries posting records for each order by its fsc order id and
 * submits one mail entry per posting record. Any call answering with a code other than "0000"
 * throws FscBusinessException "191007", which stops processing of the remaining orders and
 * records.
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import java.util.List;
/**
 *@description: 电商邮寄信息处理能力号
 *
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomDealInvoicePostAbilityService")
public class FscBillEcomDealInvoicePostAbilityServiceImpl implements FscBillEcomDealInvoicePostAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillEcomDealInvoicePostAbilityServiceImpl.class);
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;
    @Autowired
    private FscBillEcomQueryInvoicePostBusiService fscBillEcomQueryInvoicePostBusiService;
    @Autowired
    private FscBillMailEntryAbilityService fscBillMailEntryAbilityService;

    /**
     * Calls run strictly in sequence: one order list, then for each order one posting query, then
     * for each posting record one mail-entry call.
     */
    @Override
    @PostMapping("dealEcomInvoicePost")
    public FscBillEcomDealInvoicePostAbilityRspBO dealEcomInvoicePost(@RequestBody FscBillEcomDealInvoicePostAbilityReqBO reqBO) {
        // The listing filter holds only the e-commerce make type, the single BILLED state and the
        // tenant from the request.
        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);

        ArrayList<Integer> orderStates = new ArrayList<>();
        orderStates.add(FscConstants.FscInvoiceOrderState.BILLED);
        fscComOrderListQueryAbilityReqBO.setOrderStates(orderStates);
        fscComOrderListQueryAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscComOrderListQueryAbilityRspBO comOrderListPageQuery = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
        // A failed listing aborts before any posting query, passing the listing service's
        // description through.
        if (!"0000".equals(comOrderListPageQuery.getRespCode())) {
            throw new FscBusinessException("191007", comOrderListPageQuery.getRespDesc());
        }

        // When no billed orders are returned, the method falls through to an empty response.
        if (!CollectionUtils.isEmpty(comOrderListPageQuery.getRows())) {
            for (FscComOrderListBO fscComOrderListBO : comOrderListPageQuery.getRows()) {
                FscBillEcomQueryInvoicePostBusiReqBO fscBillEcomQueryInvoicePostBusiReqBO = new FscBillEcomQueryInvoicePostBusiReqBO();
                // The posting query is keyed by the order id rendered as a string, and the tenant
                // comes from the order row rather than the request.
                fscBillEcomQueryInvoicePostBusiReqBO.setMarkId(fscComOrderListBO.getFscOrderId().toString());
                fscBillEcomQueryInvoicePostBusiReqBO.setSysTenantId(fscComOrderListBO.getSysTenantId());
                FscBillEcomQueryInvoicePostBusiRspBO fscBillEcomQueryInvoicePostBusiRspBO = fscBillEcomQueryInvoicePostBusiService.queryEcomInvoicePost(fscBillEcomQueryInvoicePostBusiReqBO);
                if (!"0000".equals(fscBillEcomQueryInvoicePostBusiRspBO.getRespCode())) {
                    // The error text includes the mark id so the failing order can be identified
                    // from the exception.
                    throw new FscBusinessException("191007", "============请求单上查询失败" + "数据为+" + fscBillEcomQueryInvoicePostBusiReqBO.getMarkId());
                }

                // Orders with no posting records produce no mail entries and the loop continues to
                // the next order.
                if (!CollectionUtils.isEmpty(fscBillEcomQueryInvoicePostBusiRspBO.getResult())) {
                    for (FscBillEcomQueryInvoicePostBO fscBillEcomQueryInvoicePostBO : fscBillEcomQueryInvoicePostBusiRspBO.getResult()) {
                        FscBillMailEntryAbilityReqBO fscBillMailEntryAbilityReqBO = new FscBillMailEntryAbilityReqBO();
                        // Each mail entry ties one posting record back to its order through the
                        // fsc order id, so an order with two posting records yields two entries
                        // with the same order id.
                        fscBillMailEntryAbilityReqBO.setOrderId(fscComOrderListBO.getFscOrderId());
                        fscBillMailEntryAbilityReqBO.setSendOrder(fscBillEcomQueryInvoicePostBO.getDeliveryId());
                        fscBillMailEntryAbilityReqBO.setSendCompany(fscBillEcomQueryInvoicePostBO.getPostCompany());
                        // The posting time arrives as a string and is converted with
                        // DateUtil.strToDateLong before being stored as the send date.
                        Date date = DateUtil.strToDateLong(fscBillEcomQueryInvoicePostBO.getPostTime());
                        fscBillMailEntryAbilityReqBO.setSendDate(date);
                        // The posting record's state is passed through unchanged as the send
                        // status.
                        fscBillMailEntryAbilityReqBO.setSendStatus(fscBillEcomQueryInvoicePostBO.getState());
                        fscBillMailEntryAbilityReqBO.setSysTenantId(fscComOrderListBO.getSysTenantId());
                        FscBillMailEntryAbilityRspBO fscBillMailEntryAbilityRspBO = fscBillMailEntryAbilityService.dealMailEntry(fscBillMailEntryAbilityReqBO);
                        // A failed mail entry aborts the whole pass; entries for earlier records
                        // and orders were already submitted by then.
                        if (!"0000".equals(fscBillMailEntryAbilityRspBO.getRespCode())) {
                            throw new FscBusinessException("191007", fscBillMailEntryAbilityRspBO.getRespDesc());
                        }
                    }
                }
            }
        }
        // The response carries no counts or details of what was processed.
        return new FscBillEcomDealInvoicePostAbilityRspBO();
    }
}
