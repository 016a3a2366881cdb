/*
 * Runs the scheduled job that raises invoice requests for member-fee payment orders still waiting
 * for an invoice. dealMemFeeAutoBillJob builds one filter, counts the matching orders and walks
 * them in pages of PAGE_SIZE. It hands each page to dealDate, which turns every order into an
 * invoice-create request, fills it from the order's first invoice record and calls the
 * invoice-create service. Failures for a single order are only logged, so the rest of the batch
 * continues. A failure in the counting or paging query is rethrown to the caller.
 */
package com.zenronix.fsc.common.ability.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscMemInvoiceCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscMemInvoiceCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscMemInvoiceCreateAbilityRspBO;
import com.zenronix.fsc.common.ability.api.FscMemFeeAutoBillJobDealAbilityService;
import com.zenronix.fsc.common.ability.bo.FscMemFeeAutoBillJobDealReqBO;
import com.zenronix.fsc.common.ability.bo.FscMemFeeAutoBillJobDealRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DatesUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 会员费自动推送企业开发票定时任务（生成开票申请单、自动发起）ABILITY
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscMemFeeAutoBillJobDealAbilityService")
public class FscMemFeeAutoBillJobDealAbilityServiceImpl implements FscMemFeeAutoBillJobDealAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscMemFeeAutoBillJobDealAbilityServiceImpl.class);

    /**
     * Rows fetched per page. The page count is derived from it, so the count query and the page
     * query must use the same filter.
     */
    private static final int PAGE_SIZE = 100;

    @Resource
    private FscOrderMapper fscOrderMapper;
    @Resource
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscMemInvoiceCreateAbilityService fscMemInvoiceCreateAbilityService;

    @Override
    @PostMapping("dealMemFeeAutoBillJob")
    public FscMemFeeAutoBillJobDealRspBO dealMemFeeAutoBillJob(@RequestBody FscMemFeeAutoBillJobDealReqBO reqBO) {
        try {
            FscOrderPO fscOrderPO = new FscOrderPO();
            //成员费用付款
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MEMBER_FEE_PAY);
            //待开票
            fscOrderPO.setOrderState(FscConstants.FscServiceOrderState.WAIT_BILL_INVOICE);
            // With no time range given, only an upper bound is set: the end of the day returned by
            // DatesUtils.dateBefore for now and -91. If either bound is supplied, both are copied
            // as they are, so one side may be empty.
            if(StringUtils.isEmpty(reqBO.getCreateTimeStart()) && StringUtils.isEmpty(reqBO.getCreateTimeEnd())) {
                fscOrderPO.setCreateTimeEnd(DatesUtils.getDayEndTime(DatesUtils.dateBefore(new Date(), -91)));
            } else {
                fscOrderPO.setCreateTimeStart(reqBO.getCreateTimeStart());
                fscOrderPO.setCreateTimeEnd(reqBO.getCreateTimeEnd());
            }
            int count = fscOrderMapper.selectCount(fscOrderPO);
            int pageCount;
            // Ceiling division. A count of 250 gives 250 % 100 = 50, so there are 2 + 1 = 3 pages,
            // and a count of 200 gives exactly 2. A count of 0 gives 0 pages, so the loop never
            // runs and success is still returned.
            if (count % PAGE_SIZE == 0) {
                pageCount = count / PAGE_SIZE;
            } else {
                pageCount = count / PAGE_SIZE + 1;
            }
            // Page numbers start at 1 and run up to pageCount inclusive. The filter object built
            // above is reused for every page.
            for (int i = 1; i <= pageCount; i++) {
                Page<FscOrderPO> page = new Page<>();
                page.setPageNo(i);
                page.setPageSize(PAGE_SIZE);
                List<FscOrderPO> fscOrderPOList = fscOrderMapper.getListPage(fscOrderPO, page);
                //处理数据,调开票服务
                dealDate(fscOrderPOList);
            }
        } catch (Exception e) {
            // A failed query ends the paging loop and is reported to the caller as an error.
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        // Reached only when every page was processed without a thrown query error. Per-order
        // failures inside dealDate do not change this result.
        FscMemFeeAutoBillJobDealRspBO rspBO = new FscMemFeeAutoBillJobDealRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    public void dealDate(List<FscOrderPO> fscOrderPOList){
        fscOrderPOList.forEach(e -> {
            try {
            FscMemInvoiceCreateAbilityReqBO fscMemInvoiceCreateAbilityReqBO = new FscMemInvoiceCreateAbilityReqBO();
            // Copies same-named, type-compatible properties from the order into the request. The
            // defaults below apply only where the order left the value null.
            BeanUtils.copyProperties(e, fscMemInvoiceCreateAbilityReqBO);
            if (Objects.isNull(e.getReceiveType())) {
                fscMemInvoiceCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
            }
            if (Objects.isNull(e.getMakeType())) {
                fscMemInvoiceCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
            }
            //会员费的采购方取付款单的供应商
            fscMemInvoiceCreateAbilityReqBO.setPurchaserId(e.getSupplierId());
            fscMemInvoiceCreateAbilityReqBO.setPurchaserName(e.getSupplierName());
            // The lookup is keyed by the order id alone. Any other field on the invoice PO stays
            // unset, so it does not narrow the query.
            FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
            fscOrderInvoicePO.setFscOrderId(e.getFscOrderId());
            //添加开票字段
            List<FscOrderInvoicePO> invoicePOList = fscOrderInvoiceMapper.getList(fscOrderInvoicePO);
            if (CollectionUtils.isNotEmpty(invoicePOList)) {
                // Only the first invoice row is used. Its same-named properties overwrite whatever
                // the request already holds from the order and the defaults above.
                BeanUtils.copyProperties(invoicePOList.get(0), fscMemInvoiceCreateAbilityReqBO);
                if (Objects.nonNull(invoicePOList.get(0).getInvoiceCategory())) {
                    // Set by hand because the property copy skips fields whose types are not
                    // assignable. A non-null category is passed as its string form.
                    fscMemInvoiceCreateAbilityReqBO.setInvoiceCategory(invoicePOList.get(0).getInvoiceCategory().toString());
                }
            }
            // The fixed user name and invoice type are set after both property copies, so neither
            // copy can replace them.
            fscMemInvoiceCreateAbilityReqBO.setUserName("自动推送");
            //设置开票类型
            fscMemInvoiceCreateAbilityReqBO.setInvoiceType("03");
            FscMemInvoiceCreateAbilityRspBO createAbilityRspBO = fscMemInvoiceCreateAbilityService.dealMemInvoiceCreate(fscMemInvoiceCreateAbilityReqBO);
            // A response code other than "0000" is only logged with the order id. The order is not
            // retried, and the loop moves on.
            if(!"0000".equals(createAbilityRspBO.getRespCode())){
                log.error("会员费自动开票定时任务异常：付款单号:"+e.getFscOrderId()+"，异常信息："+createAbilityRspBO.getRespDesc());
            }
            } catch (Exception ex) {
                // Catching per order keeps one failing order from stopping the remaining orders in
                // the page and later pages.
                log.error("会员费自动开票定时任务异常：付款单号:"+e.getFscOrderId(), ex);
            }
        });
    }

}
