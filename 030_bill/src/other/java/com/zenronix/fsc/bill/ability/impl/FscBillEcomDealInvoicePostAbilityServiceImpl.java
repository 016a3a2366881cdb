/*
 * Turns invoiced e-commerce settlements into mail registration records. It asks the order list
 * query for e-commerce settlements in the billed state. For each one it asks the e-commerce post
 * query for its invoice mailing records, then submits one mail entry per record to the mail entry
 * service. Each of the three calls must answer "0000". Any other code throws FscBusinessException
 * 191007 and ends the run, so settlements after the failing one are not reached in this call.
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

@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomDealInvoicePostAbilityService")
public class FscBillEcomDealInvoicePostAbilityServiceImpl implements FscBillEcomDealInvoicePostAbilityService {

    private final static Logger log = LoggerFactory.getLogger(FscBillEcomDealInvoicePostAbilityServiceImpl.class);

    /**
     * Supplies the settlements to process; only its first response is read, and no further page is
     * requested here.
     */
    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;

    /**
     * Returns the mailing records for one settlement, looked up by the settlement id sent as text.
     */
    @Autowired
    private FscBillEcomQueryInvoicePostBusiService fscBillEcomQueryInvoicePostBusiService;

    /**
     * Writes one mail registration for each mailing record found.
     */
    @Autowired
    private FscBillMailEntryAbilityService fscBillMailEntryAbilityService;

    @Override
    @PostMapping("dealEcomInvoicePost")
    public FscBillEcomDealInvoicePostAbilityRspBO dealEcomInvoicePost(@RequestBody FscBillEcomDealInvoicePostAbilityReqBO reqBO) {
        //查询电商结算单--已开票
        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();
        // The two filters together return only e-commerce settlements whose single allowed state
        // is billed.
        fscComOrderListQueryAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
        ArrayList<Integer> orderStates = new ArrayList<>();
        orderStates.add(FscConstants.FscInvoiceOrderState.BILLED);//已开票
        fscComOrderListQueryAbilityReqBO.setOrderStates(orderStates);
        FscComOrderListQueryAbilityRspBO fscComOrderListQueryAbilityRspBO = fscComOrderListPageQueryAbilityService.getComOrderListPageQuery(fscComOrderListQueryAbilityReqBO);
        // The code is compared as a string constant first, so a null code also counts as failure
        // and throws.
        if (!"0000".equals(fscComOrderListQueryAbilityRspBO.getRespCode()))
            throw new FscBusinessException("191007", fscComOrderListQueryAbilityRspBO.getRespDesc());
        //根据结算单查询电商发票邮寄信息
        if (!CollectionUtils.isEmpty(fscComOrderListQueryAbilityRspBO.getRows())) {
            // Null or empty rows skip the loop, and the method returns without calling the other
            // two services.
            for (FscComOrderListBO fscComOrderListBO : fscComOrderListQueryAbilityRspBO.getRows()) {
                FscBillEcomQueryInvoicePostBusiReqBO fscBillEcomQueryInvoicePostBusiReqBO = new FscBillEcomQueryInvoicePostBusiReqBO();
                // The mark id is the settlement id as text, for example 1024 becomes "1024"; a
                // null settlement id would throw NullPointerException here.
                fscBillEcomQueryInvoicePostBusiReqBO.setMarkId(fscComOrderListBO.getFscOrderId().toString());
                FscBillEcomQueryInvoicePostBusiRspBO fscBillEcomQueryInvoicePostBusiRspBO = fscBillEcomQueryInvoicePostBusiService.queryEcomInvoicePost(fscBillEcomQueryInvoicePostBusiReqBO);
                // On failure the message carries the mark id rather than the service's own
                // description.
                if (!"0000".equals(fscBillEcomQueryInvoicePostBusiRspBO.getRespCode()))
                    throw new FscBusinessException("191007", "============请求单上查询失败数据为" +
                            "+" + fscBillEcomQueryInvoicePostBusiReqBO.getMarkId());
                //结果集判断
                if (!CollectionUtils.isEmpty(fscBillEcomQueryInvoicePostBusiRspBO.getResult())) {
                    // Each mailing record yields its own mail entry, so a settlement with two
                    // records produces two entries under the same order id.
                    for (FscBillEcomQueryInvoicePostBO fscBillEcomQueryInvoicePostBO : fscBillEcomQueryInvoicePostBusiRspBO.getResult()) {
                        //自动创建邮寄登记单据
                        FscBillMailEntryAbilityReqBO fscBillMailEntryAbilityReqBO = new FscBillMailEntryAbilityReqBO();
                        fscBillMailEntryAbilityReqBO.setOrderId(fscComOrderListBO.getFscOrderId());
                        fscBillMailEntryAbilityReqBO.setSendOrder(fscBillEcomQueryInvoicePostBO.getDeliveryId());
                        fscBillMailEntryAbilityReqBO.setSendCompany(fscBillEcomQueryInvoicePostBO.getPostCompany());
                        // The post time arrives as text and is parsed by DateUtil.strToDateLong
                        // before it is used as the send date.
                        Date date = DateUtil.strToDateLong(fscBillEcomQueryInvoicePostBO.getPostTime());
                        fscBillMailEntryAbilityReqBO.setSendDate(date);
                        fscBillMailEntryAbilityReqBO.setSendStatus(fscBillEcomQueryInvoicePostBO.getState());//邮寄状态
                        FscBillMailEntryAbilityRspBO fscBillMailEntryAbilityRspBO = fscBillMailEntryAbilityService.dealMailEntry(fscBillMailEntryAbilityReqBO);
                        // A rejected mail entry aborts the run, and entries submitted earlier in
                        // this call have already been sent.
                        if (!"0000".equals(fscBillMailEntryAbilityRspBO.getRespCode()))
                            throw new FscBusinessException("191007", fscBillMailEntryAbilityRspBO.getRespDesc());
                    }
                }
            }
        }
        // Nothing is set on the returned object here; success is shown by returning at all, and
        // failures only by the exceptions above.
        return new FscBillEcomDealInvoicePostAbilityRspBO();
    }
}
