/*
 * Builds an export of warehouse-entry summaries by looking up each summary's entry notifications,
 * and for each one its purchase orders, project names, supplier and invoices, giving one
 * InSummaryBO row per notification. Per-invoice amounts are formatted into view objects and also
 * added to three running BigDecimal sums shared by the whole loop. Those sums are formatted into
 * the response only after every row is built. No state survives between calls, and the mappers and
 * organization service are only queried.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.BusiExportInSummaryBillService;
import com.zenronix.fsc.settle.busi.api.bo.BusiExportInSummaryBillRspBO;
import com.zenronix.fsc.settle.busi.api.bo.EntryTotalInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.InSummaryBO;
import com.zenronix.fsc.settle.busi.api.bo.PayInvoiceInfoBO;
import com.zenronix.fsc.settle.busi.api.bo.PayPurchaseOrderInfoDetailBO;
import com.zenronix.fsc.settle.busi.api.vo.PayInvoiceInfoVO;
import com.zenronix.fsc.settle.dao.EntryInfoMapper;
import com.zenronix.fsc.settle.dao.PayInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.PayPurchaseOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.EntryInfoPO;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.utils.AmountUtils;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Builds the warehouse-entry summary export: one row per entry notification across all given
 * summaries, plus invoice totals over all of them.
 */
@Service
public class BusiExportInSummaryBillServiceimpl implements BusiExportInSummaryBillService {

    /**
     * Used only to dump the input list when debug logging is on.
     */
    private static final Logger logger = LoggerFactory.getLogger(BusiExportInSummaryBillServiceimpl.class);

    @Autowired
    PayPurchaseOrderInfoMapper payPurchaseOrderInfoMapper;

    @Autowired
    EntryInfoMapper entryInfoMapper;

    @Autowired
    PayInvoiceInfoMapper payInvoiceInfoMapper;

    /**
     * Resolves a purchase project id to an object whose account name becomes the row's project
     * name; a null result there throws NullPointerException.
     */
    @Autowired
    OrganizationInfoService organizationInfoService;


    /**
     * A null input list throws. An empty list gives no rows and totals of 0, formatted by
     * AmountUtils.
     */
    @Override
    public BusiExportInSummaryBillRspBO export(List<EntryTotalInfoBO> entryTotalInfoBOS) {
        // The guard skips building the concatenated string, which calls toString on the whole
        // list, unless debug output is wanted.
        if(logger.isDebugEnabled()){
            logger.debug("导出入库单服务的实现类入参："+entryTotalInfoBOS);
        }
        BusiExportInSummaryBillRspBO resp = new BusiExportInSummaryBillRspBO();
        List<InSummaryBO> rows = new ArrayList<>();
        // Reassigned for every notification, so it only ever holds the current notification's
        // purchase orders.
        List<PayPurchaseOrderInfoDetailBO> payPurchaseOrderInfoDetailBOList = null;
        // The totals add up every invoice of every notification across all summaries, not each
        // summary separately.
        BigDecimal nottaxAmtSum = BigDecimal.ZERO;
        BigDecimal taxAmtSum = BigDecimal.ZERO;
        BigDecimal amtSum = BigDecimal.ZERO;
        // 根据汇总单号查询汇总单
        for (EntryTotalInfoBO entryTotalInfoBO :
                entryTotalInfoBOS) {
            // 根据汇总单号查入库通知单
            EntryInfoPO entryInfoPO = new EntryInfoPO();
            // The query object carries only the summary's apply number, so the lookup is by that
            // number alone.
            entryInfoPO.setApplyNo(entryTotalInfoBO.getApplyNo());
            List<EntryInfoPO> entryInfoList = entryInfoMapper.getList(entryInfoPO);
            for (EntryInfoPO entryInfoPO1 :
                    entryInfoList) {
                InSummaryBO inSummaryBO = new InSummaryBO();
                // 根据入库通知单号获得结算委托采购单的信息
                payPurchaseOrderInfoDetailBOList = payPurchaseOrderInfoMapper.getListByNo(entryInfoPO1.getNotificationNo());
                // 查询项目名称 key:采购订单号， value:项目名称
                Map<String, String> map = new HashMap<String, String>();
                // Each order line costs one project-name lookup, and lines sharing an order code
                // overwrite one another, so the last wins; e.g. lines A/p1, A/p2, B/p3 leave {A:
                // name of p2, B: name of p3}.
                for (int i=0; i<payPurchaseOrderInfoDetailBOList.size();i++){
                    String purchaseName = organizationInfoService.queryProjectName(payPurchaseOrderInfoDetailBOList.get(i).getPurchaseProjectId()).getAccountName();
                    map.put(payPurchaseOrderInfoDetailBOList.get(i).getPurchaseOrderCode(),purchaseName);
                }
                List<String> purchaseOrderCodes = new ArrayList<String>();
                List<String> purchaseNames = new ArrayList<String>();
                // Both lists are filled in the same keySet pass, so the i-th name matches the i-th
                // code; HashMap order is unspecified, so the joined strings may list orders in any
                // order, but always the same order for both.
                for(String code : map.keySet()){
                    purchaseOrderCodes.add(code);
                    purchaseNames.add(map.get(code));
                }
                String purchaseName = FscStringUtils.list2String(purchaseNames,",");
                String purchaseOrderCode = FscStringUtils.list2String(purchaseOrderCodes,",");
                // The apply number comes from the outer query object, that is the summary being
                // processed, not from the notification row.
                inSummaryBO.setApplyNo(entryInfoPO.getApplyNo());
                inSummaryBO.setPurchaseName(purchaseName);
                inSummaryBO.setPurchaseOrderCode(purchaseOrderCode);
                // The supplier comes from the first purchase order, so a notification with no
                // orders throws IndexOutOfBoundsException.
                inSummaryBO.setSupplierName(payPurchaseOrderInfoDetailBOList.get(0).getSupplierName());


                // 根据入库通知单号获取发票详情
                List<PayInvoiceInfoBO> payInvoiceInfoList = payInvoiceInfoMapper.selectByNo(entryInfoPO1.getNotificationNo());
                // Holds display strings only; the raw BigDecimal amounts feed the sums below.
                List<PayInvoiceInfoVO> voList = new ArrayList<>();
                for (PayInvoiceInfoBO payInvoiceInfoBO : payInvoiceInfoList) {
                    PayInvoiceInfoVO payInvoiceInfoVO = new PayInvoiceInfoVO();
                    payInvoiceInfoVO.setInvoiceNo(payInvoiceInfoBO.getInvoiceNo());
                    payInvoiceInfoVO.setAmt(AmountUtils.format(payInvoiceInfoBO.getAmt()));
                    payInvoiceInfoVO.setNotTaxAmt(AmountUtils.format(payInvoiceInfoBO.getNotTaxAmt()));
                    payInvoiceInfoVO.setTaxAmt(AmountUtils.format(payInvoiceInfoBO.getTaxAmt()));
                    // The tax rate is worked out from the tax and the untaxed amount, not read
                    // from the invoice.
                    payInvoiceInfoVO.setTaxRate(FscStringUtils.valueOf(AmountUtils.calcTaxRate(payInvoiceInfoBO.getTaxAmt(),payInvoiceInfoBO.getNotTaxAmt())));
                    voList.add(payInvoiceInfoVO);
                    // Sums use the unformatted amounts, so a null amount throws here; e.g.
                    // invoices of 100 + 13 tax and 200 + 26 tax give 300, 39 and 339.
                    nottaxAmtSum = nottaxAmtSum.add(payInvoiceInfoBO.getNotTaxAmt());
                    taxAmtSum = taxAmtSum.add(payInvoiceInfoBO.getTaxAmt());
                    amtSum = amtSum.add(payInvoiceInfoBO.getAmt());
                }
                // 找到发票类型
                InvoiceType vt = payInvoiceInfoList.isEmpty() ? null : InvoiceType.getInstance(payInvoiceInfoList.get(0).getInvoiceType());
                // vt is null when the notification has no invoices or getInstance returns null for
                // the first invoice's type code; the description is then left unset, and later
                // invoices' types are never consulted.
                if (vt != null) {
                    inSummaryBO.setInvoiceTypeDescr(vt.getDescr());
                }
                inSummaryBO.setPayInvoiceInfoVOs(voList);
                rows.add(inSummaryBO);
            }
        }
        // Totals are formatted once, after all summaries and notifications have been added.
        resp.setRows(rows);
        resp.setAmtSum(AmountUtils.format(amtSum));
        resp.setNotTaxAmtSum(AmountUtils.format(nottaxAmtSum));
        resp.setTaxAmtSum(AmountUtils.format(taxAmtSum));
        return resp;

    }
}
