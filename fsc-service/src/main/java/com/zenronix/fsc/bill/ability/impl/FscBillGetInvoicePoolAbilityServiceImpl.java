/*
 * Pulls invoices from an external invoice pool over a date window and stores them locally through
 * the pool-create business service. The single REST operation first gets a token for a configured
 * agent account, then builds the external query from the request's billing and creation dates. If
 * no creation start is given, it defaults to three days before now. Each returned item is mapped
 * field by field, including a translation of the external invoice type code into a local type and
 * category. The mapped items are then written in one batch call. A failing response code from any
 * of the three downstream calls aborts the request with an FscBusinessException, and nothing is
 * written after that point.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.zenronix.fsc.bill.ability.api.FscBillGetInvoicePoolAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillGetInvoicePoolAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetInvoicePoolAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderToYCAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoicePoolCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePoolCreateBusiItemBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePoolCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoicePoolCreateBusiRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetInvoicePoolExernalItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetInvoicePoolExernalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillGetInvoicePoolExernalRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillGetInvoicePoolExernalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算-获取票池
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillGetInvoicePoolAbilityService")
public class FscBillGetInvoicePoolAbilityServiceImpl implements FscBillGetInvoicePoolAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillGetInvoicePoolAbilityServiceImpl.class);
    /**
     * Persists the mapped items in one batch; it is only called when the external query returns at
     * least one item.
     */
    @Autowired
    private FscBillInvoicePoolCreateBusiService fscBillInvoicePoolCreateBusiService;

    /**
     * Runs the external invoice pool query; its request must carry the token obtained in
     * getInvoicePool.
     */
    @Autowired
    private FscBillGetInvoicePoolExernalService fscBillGetInvoicePoolExernalService;

    /**
     * Issues the token that the external query needs, keyed by agentAccount.
     */
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;

    /**
     * User id sent to the token query, read from the fsc.invoice.pool.account property with the
     * literal fallback applied when the property is absent.
     */
    @Value("${fsc.invoice.pool.account:14004065}")
    private String agentAccount;

    /**
     * 结算-获取票池
     */
    @PostMapping("getInvoicePool")
    @Override
    public FscBillGetInvoicePoolAbilityRspBO getInvoicePool(@RequestBody FscBillGetInvoicePoolAbilityReqBO reqBO) {

        // Billing dates go through DateUtil.dateToStr, while creation dates below use
        // dateToStrLong; a null request date leaves that bound unset on the external request.
        FscBillGetInvoicePoolExernalReqBO fscBillGetInvoicePoolExernalReqBO = new FscBillGetInvoicePoolExernalReqBO();
        if (null != reqBO.getBillDateStart()) {
            fscBillGetInvoicePoolExernalReqBO.setBILLING_DATE_START(DateUtil.dateToStr(reqBO.getBillDateStart()));
        }
        if (null != reqBO.getBillDateEnd()) {
            fscBillGetInvoicePoolExernalReqBO.setBILLING_DATE_END(DateUtil.dateToStr(reqBO.getBillDateEnd()));
        }
        // The token is fetched before the external query because the query request carries it; any
        // code other than "0000" stops the flow here, before any external or local call.
        PebExtUnifySettleTokenQryAbilityReqBO tokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
        tokenQryAbilityReqBO.setUserId(agentAccount);
        PebExtUnifySettleTokenQryAbilityRspBO tokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(tokenQryAbilityReqBO);
        if (!tokenQryAbilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("198888", "获取业财系统token信息失败:" + tokenQryAbilityRspBO.getRespDesc());
        }
        // The token's data field is passed through unchanged as the external request token.
        fscBillGetInvoicePoolExernalReqBO.setToken(tokenQryAbilityRspBO.getData());

        if (null != reqBO.getCreateDateStart()) {
            fscBillGetInvoicePoolExernalReqBO.setCREATION_DATE_START(DateUtil.dateToStrLong(reqBO.getCreateDateStart()));
        } else {

            // 未传创建开始时间时默认取三天前
            Date date = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Calendar.add rolls across month and year boundaries, so on the 2nd of a month the
            // start falls in the previous month. The local default time zone applies.
            calendar.add(Calendar.DAY_OF_MONTH, -3); //天 -3 天 就是  三天前

            // This explicit pattern is used only for the default start; a caller-supplied start
            // goes through DateUtil.dateToStrLong instead.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置格式
            String formatTime = sdf.format(calendar.getTime());
            fscBillGetInvoicePoolExernalReqBO.setCREATION_DATE_START(formatTime);

        }
        if (null != reqBO.getCreateDateEnd()) {
            fscBillGetInvoicePoolExernalReqBO.setCREATION_DATE_END(DateUtil.dateToStrLong(reqBO.getCreateDateEnd()));
        }

        FscBillGetInvoicePoolExernalRspBO fscBillGetInvoicePoolExernalRspBO =
                fscBillGetInvoicePoolExernalService.getInvoicePoolExernal(fscBillGetInvoicePoolExernalReqBO);
        // The external description is used as the error message; no items are stored when the
        // query fails.
        if (!fscBillGetInvoicePoolExernalRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("191026", fscBillGetInvoicePoolExernalRspBO.getRespDesc());
        }

        // An empty or null item list skips the create call entirely, so the method returns an
        // empty response without writing anything.
        if (!CollectionUtils.isEmpty(fscBillGetInvoicePoolExernalRspBO.getInvoicePoolItems())) {

            FscBillInvoicePoolCreateBusiReqBO fscBillInvoicePoolCreateBusiReqBO = new FscBillInvoicePoolCreateBusiReqBO();
            List<FscBillInvoicePoolCreateBusiItemBO> invoicePoolItems = new ArrayList<>();
            for (FscBillGetInvoicePoolExernalItemBO fscBillGetInvoicePoolExernalItemBO : fscBillGetInvoicePoolExernalRspBO.getInvoicePoolItems()) {
                FscBillInvoicePoolCreateBusiItemBO fscBillInvoicePoolCreateBusiItemBO = new FscBillInvoicePoolCreateBusiItemBO();
                // Each external item produces exactly one local item, so the batch has the same
                // size and order as the external list. Duplicates are passed through as they come.
                fscBillInvoicePoolCreateBusiItemBO.setYcId(fscBillGetInvoicePoolExernalItemBO.getINNOMOTOR_ID());
                fscBillInvoicePoolCreateBusiItemBO.setInvoiceNo(fscBillGetInvoicePoolExernalItemBO.getINVOICE_NO());
                fscBillInvoicePoolCreateBusiItemBO.setInvoiceCode(fscBillGetInvoicePoolExernalItemBO.getINVOICE_CODE());
                // 外部发票类型映射为本系统的发票类型与发票类别
                if ("01".equalsIgnoreCase(fscBillGetInvoicePoolExernalItemBO.getINVOICE_TYPE())) {
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceType("00");
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                } else if ("04".equalsIgnoreCase(fscBillGetInvoicePoolExernalItemBO.getINVOICE_TYPE())) {
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceType("01");
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                } else if ("10".equalsIgnoreCase(fscBillGetInvoicePoolExernalItemBO.getINVOICE_TYPE())) {
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceType("01");
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
                } else if ("08".equalsIgnoreCase(fscBillGetInvoicePoolExernalItemBO.getINVOICE_TYPE())) {
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceType("00");
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceCategory(FscConstants.InvoiceCategory.ELECTRON);
                } else if ("11".equalsIgnoreCase(fscBillGetInvoicePoolExernalItemBO.getINVOICE_TYPE())) {
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceType("01");
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                } else if ("14".equalsIgnoreCase(fscBillGetInvoicePoolExernalItemBO.getINVOICE_TYPE())) {
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceType("01");
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                } else if ("31".equalsIgnoreCase(fscBillGetInvoicePoolExernalItemBO.getINVOICE_TYPE())) {
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceType("00");
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceCategory(FscConstants.InvoiceCategory.FULL_ELECTRON);
                } else if ("32".equalsIgnoreCase(fscBillGetInvoicePoolExernalItemBO.getINVOICE_TYPE())) {
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceType("01");
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceCategory(FscConstants.InvoiceCategory.FULL_ELECTRON);
                } else {
                    // Any unlisted code, for example "99", is stored as type 01 with category
                    // PAPER, the same as 04.
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceType("01");
                    fscBillInvoicePoolCreateBusiItemBO.setInvoiceCategory(FscConstants.InvoiceCategory.PAPER);
                }
                // amt comes from TOTAL_TAX, kept separate from the untaxed AMOUNT and the tax
                // INVTAX_AMOUNT below; no arithmetic checks tie the three together.
                fscBillInvoicePoolCreateBusiItemBO.setAmt(fscBillGetInvoicePoolExernalItemBO.getTOTAL_TAX());
                fscBillInvoicePoolCreateBusiItemBO.setUntaxAmt(fscBillGetInvoicePoolExernalItemBO.getAMOUNT());//金额
                fscBillInvoicePoolCreateBusiItemBO.setTaxAmt(fscBillGetInvoicePoolExernalItemBO.getINVTAX_AMOUNT());//税额
                fscBillInvoicePoolCreateBusiItemBO.setSellerName(fscBillGetInvoicePoolExernalItemBO.getSELLER_NAME());//销方名称
                fscBillInvoicePoolCreateBusiItemBO.setSaletaxNum(fscBillGetInvoicePoolExernalItemBO.getSALETAX_NUM());//销方税号
                fscBillInvoicePoolCreateBusiItemBO.setBuyName(fscBillGetInvoicePoolExernalItemBO.getBUYER_NAME());//购方名称
                // PURTAX_NUM is stored as taxNo alongside the buyer name.
                fscBillInvoicePoolCreateBusiItemBO.setTaxNo(fscBillGetInvoicePoolExernalItemBO.getPURTAX_NUM());
                // The billing date is reformatted with dateToStr, the same helper used for the
                // billing-date bounds of the query.
                fscBillInvoicePoolCreateBusiItemBO.setBillDate(DateUtil.dateToStr(fscBillGetInvoicePoolExernalItemBO.getBILLING_DATE()));
                // A new Date is taken for each item, so items in one batch can differ by a few
                // milliseconds in createTime.
                fscBillInvoicePoolCreateBusiItemBO.setCreateTime(new Date());
                invoicePoolItems.add(fscBillInvoicePoolCreateBusiItemBO);
            }
            fscBillInvoicePoolCreateBusiReqBO.setInvoicePoolItems(invoicePoolItems);

            // All items are created in a single call, so the whole batch succeeds or fails as one
            // response code.
            FscBillInvoicePoolCreateBusiRspBO busiRspBO = fscBillInvoicePoolCreateBusiService.invoicePoolCreate(fscBillInvoicePoolCreateBusiReqBO);

            // The business service's own code and description are rethrown unchanged, unlike the
            // fixed codes used for the token and external failures.
            if (!busiRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(busiRspBO.getRespCode(),
                        busiRspBO.getRespDesc());
            }
        }

        // The response carries no data; success means the external call and any create call both
        // returned "0000".
        return new FscBillGetInvoicePoolAbilityRspBO();
    }

    private void val(FscBillSendSaleFscOrderToYCAbilityReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "入参[fscOrderIds]为空");
        }

    }
}
