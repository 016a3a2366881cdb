/*
 * getBills queries applications in the applied status, narrowed by company when given, and turns
 * each into zero or more bills. Red returns from the electric-market source that carry a return
 * bill number go to the optional return service; all others go through buildBill. A null result
 * from either path adds nothing, so one unusable application is left out while the rest are still
 * returned. toLong parses item numbers leniently for the line numbers.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.busi.api.BusiGetBillDataService;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetBillDataReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetBillDataRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.vo.BillApplyInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.RedBlue;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 获取开票数据（税控系统拉取待开票数据）：取已受理（02）状态的开票申请单（有 companyId 时只取该经营单位的），
 * 每张申请单按其销售明细组成一张待开发票（买方信息、商品行、含税金额与税额；红字申请数量金额取负）；
 * 电子超市因退货产生的红字申请交给 BusiGetBillDataDzcsInvoiceReturnService 按原发票组成红票。
 * 明细缺少税收分类编码的申请单不返回。税控接收成功后调用 updateSuccBills 把申请单置为开票中。
 */
@Service
public class BusiGetBillDataServiceImpl implements BusiGetBillDataService {

    private static final Logger logger = LoggerFactory.getLogger(BusiGetBillDataServiceImpl.class);

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    /**
     * When no such bean exists the field stays null, and red electric-market applications fall
     * back to buildBill like any other application.
     */
    @Autowired(required = false)
    private BusiGetBillDataDzcsInvoiceReturnService busiGetBillDataDzcsInvoiceReturnService;

    @Override
    public Object getBills(BusiGetBillDataReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("获取开票数据服务入参：" + reqBO);
        }
        BillApplyInfoVO billApplyInfoVO = new BillApplyInfoVO();
        billApplyInfoVO.setBillStatus(BillStatus.APPLIED.getCode());
        // With a null request the query object carries only the status.
        if (reqBO != null) {
            billApplyInfoVO.setOperUnitNo(reqBO.getCompanyId());
        }
        List<BillApplyInfo> applys = billApplyInfoMapper.getList(billApplyInfoVO);

        List<BusiGetBillDataRspBO.BusiGetBillData> bills = new ArrayList<>();
        // A null list from the mapper is treated like an empty one, giving an empty bills list
        // with code 0000.
        if (applys != null) {
            for (BillApplyInfo billApplyInfo : applys) {
                List<BusiGetBillDataRspBO.BusiGetBillData> applyBills;
                if (OrderSource.ELECTRIC_MARKET.getCode().equals(billApplyInfo.getSource())
                        && StringUtils.hasText(billApplyInfo.getReturnBillNo())
                        && RedBlue.RED.getCode().equals(billApplyInfo.getRedBlue())
                        && busiGetBillDataDzcsInvoiceReturnService != null) {
                    // 电子超市退货产生的开票申请：按退票明细逐张组成红票
                    applyBills = busiGetBillDataDzcsInvoiceReturnService.getBills(billApplyInfo);
                } else {
                    BusiGetBillDataRspBO.BusiGetBillData bill = buildBill(billApplyInfo);
                    // Wrapping the single bill keeps both branches returning a list, so the addAll
                    // below works the same for either path.
                    applyBills = bill == null ? null : Collections.singletonList(bill);
                }
                if (applyBills != null) {
                    bills.addAll(applyBills);
                }
            }
        }

        BusiGetBillDataRspBO rspBO = new BusiGetBillDataRspBO();
        rspBO.setBills(bills);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 一张申请单组成一张待开发票；没有销售明细或明细缺税收分类编码时返回 null。
     */
    private BusiGetBillDataRspBO.BusiGetBillData buildBill(BillApplyInfo billApplyInfo) {
        String applyNo = billApplyInfo.getApplyNo();
        SaleItemInfoVO saleItemInfoVO = new SaleItemInfoVO();
        saleItemInfoVO.setApplyNo(applyNo);
        List<SaleItemInfo> saleItems = saleItemInfoMapper.getList(saleItemInfoVO);
        if (CollectionUtils.isEmpty(saleItems)) {
            logger.error("开票申请单号" + applyNo + "对应的销售明细为空");
            return null;
        }
        // red only decides the sign. It is computed once and applied to every line's quantity,
        // amount and tax.
        boolean red = RedBlue.RED.getCode().equals(billApplyInfo.getRedBlue());

        BusiGetBillDataRspBO rspBO = new BusiGetBillDataRspBO();
        // BusiGetBillData is an inner class, so it can only be created through an enclosing
        // BusiGetBillDataRspBO instance. This rspBO exists only for that purpose.
        BusiGetBillDataRspBO.BusiGetBillData bill = rspBO.new BusiGetBillData();
        bill.setBill_no(applyNo);
        bill.setBuyer_name(billApplyInfo.getInvoceName());
        bill.setBuyer_tax(FscStringUtils.valueOf(billApplyInfo.getTaxNo()));
        bill.setBuyer_addr(FscStringUtils.valueOf(billApplyInfo.getAddr()));
        bill.setBuyer_tel(FscStringUtils.valueOf(billApplyInfo.getPhone()));
        bill.setBuyer_bank(FscStringUtils.valueOf(billApplyInfo.getBankName()));
        bill.setBuyer_acc(FscStringUtils.valueOf(billApplyInfo.getBankAcctNo()));
        // 普票传 2，其他传 0
        if (StringUtils.hasText(billApplyInfo.getInvoiceType())
                && String.valueOf(InvoiceType.NORMAL.getCode()).equals(billApplyInfo.getInvoiceType().trim())) {
            bill.setInvoice_type("2");
        } else {
            // A blank or null type, or any trimmed value other than the NORMAL code written as
            // text, lands here.
            bill.setInvoice_type("0");
        }
        String notes = FscStringUtils.valueOf(billApplyInfo.getRemark());
        // Remarks longer than 160 characters are cut; for example, a 200-character remark keeps
        // characters 0 to 159.
        bill.setNotes(notes.length() > 160 ? notes.substring(0, 160) : notes);

        List<BusiGetBillDataRspBO.BusiGetBillData.BusiGetBillDataDetailRspBO> detail = new LinkedList<>();
        for (SaleItemInfo saleItem : saleItems) {
            BusiGetBillDataRspBO.BusiGetBillData.BusiGetBillDataDetailRspBO line = bill.new BusiGetBillDataDetailRspBO();
            line.setOrder_no(saleItem.getInspectionId());
            // Item numbers that are blank or not a plain long become null line numbers instead of
            // failing the bill.
            line.setLines_number(toLong(saleItem.getItemNo()));
            line.setMateriel_unit(saleItem.getUnitName());
            // One line without a tax category aborts the whole bill. buildBill returns null even
            // if earlier lines were already built, so the application is skipped entirely.
            if (saleItem.getTaxCatCode() == null) {
                logger.error("没有获取到税收分类编码。开票申请单号=" + applyNo + "，验收单号=" + saleItem.getInspectionId() + "，商品行号=" + saleItem.getItemNo());
                return null;
            }
            line.setTax_class_code(String.valueOf(saleItem.getTaxCatCode()));
            line.setPrice(saleItem.getSaleUnitPrice());

            // 含税金额，税额 = 含税金额 / (1 + 税率) * 税率
            BigDecimal quantity = saleItem.getQuantity() == null ? BigDecimal.ZERO : saleItem.getQuantity();
            BigDecimal amount = saleItem.getAmount() == null ? BigDecimal.ZERO : saleItem.getAmount();
            BigDecimal taxRate = saleItem.getTaxRate() == null ? BigDecimal.ZERO : saleItem.getTaxRate();
            // Tax is backed out of the tax-inclusive amount. With amount 113.00 and rate 0.13,
            // 113.00 / 1.13 = 100.0000, times 0.13 gives 13.000000, rounded to 13.00. The quotient
            // is kept to 4 places, so rounding happens twice; a null or zero rate gives a tax of
            // 0.00.
            BigDecimal tax = amount.divide(BigDecimal.ONE.add(taxRate), 4, RoundingMode.HALF_UP)
                    .multiply(taxRate).setScale(2, RoundingMode.HALF_UP);
            // 红票的数量和金额传负数
            line.setQuantity(red ? quantity.negate() : quantity);
            line.setAmount(red ? amount.negate() : amount);
            line.setTax(red ? tax.negate() : tax);
            line.setTax_rate(taxRate);
            line.setTax_flag(1);

            String materielName = FscStringUtils.valueOf(saleItem.getSkuName());
            // Spec and model are joined with one space and trimmed, so when both are empty the
            // standard falls back to "无" below. The name is then cut to 35 characters and the
            // standard to 30.
            String materielStandard = (FscStringUtils.valueOf(saleItem.getSpec()) + " " + FscStringUtils.valueOf(saleItem.getModel())).trim();
            materielName = materielName.length() > 35 ? materielName.substring(0, 35) : materielName;
            materielStandard = materielStandard.length() > 30 ? materielStandard.substring(0, 30) : materielStandard;
            line.setMateriel_name(materielName);
            line.setMateriel_standard(StringUtils.hasText(materielStandard) ? materielStandard : "无");
            detail.add(line);
        }
        bill.setDetail(detail);
        return bill;
    }

    /**
     * Returns null for null, blank or non-numeric text: " 12 " gives 12, while "12a" gives null.
     * Values beyond the long range also give null, because Long.valueOf throws
     * NumberFormatException for them.
     */
    private static Long toLong(String value) {
        if (!StringUtils.hasText(value)) {
            return null;
        }
        try {
            return Long.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
