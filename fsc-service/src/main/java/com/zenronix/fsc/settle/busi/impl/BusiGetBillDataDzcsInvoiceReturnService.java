/*
 * Builds red (reversing) invoice data for a bill application, one bill per returned invoice.
 * getBills chooses a path by the application's red/blue code, and only the red path builds data
 * here. For red, the return details matching the bill and application numbers are loaded. For each
 * detail, the original invoice's lines are read, negated and truncated into detail rows, and a
 * note naming the original invoice's code and number is added. An empty lookup, or a line without
 * a tax class code, makes the whole call return null instead of a partial list.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.bo.BusiGetBillDataRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.RedBlue;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

@Component
public class BusiGetBillDataDzcsInvoiceReturnService {

    private static final Logger logger = LoggerFactory.getLogger(BusiGetBillDataDzcsInvoiceReturnService.class);
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    /**
     * Null is returned when the red/blue code matches neither value, so callers must handle null.
     */
    public List<BusiGetBillDataRspBO.BusiGetBillData> getBills(BillApplyInfo billApplyInfo) {
        List<BusiGetBillDataRspBO.BusiGetBillData>  billsList =   null;
        String redBlue = billApplyInfo.getRedBlue();
        // 红票信息
        if (RedBlue.RED.getCode().equals(redBlue)) {
            billsList  = getRedBills(billApplyInfo);
        } else if (RedBlue.BLUE.getCode().equals(redBlue)) {
            // 蓝票信息
            billsList = getBlueBills(billApplyInfo);
        }
        return billsList;
    }

    /**
     * 获取红票信息
     */
    private List<BusiGetBillDataRspBO.BusiGetBillData> getRedBills(BillApplyInfo billApplyInfo) {
        // 一张开票申请单获取多张红字发票信息
        List<BusiGetBillDataRspBO.BusiGetBillData> redBillsList = new ArrayList<>();
        // Return details are matched on both the bill number and the application number.
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billApplyInfo.getBillNo());
        vo.setApplyNo2(billApplyInfo.getApplyNo());
        List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);
        // Without return details there is nothing to reverse, so the error is logged and null is
        // returned.
        if (CollectionUtils.isEmpty(invoiceReturnDetails)) {
            logger.error("开票申请单号" + billApplyInfo.getApplyNo() + "对应的退票申请明细为空");
            return null;
        }
        // 一张红字发票对应一张发票查询一次
        for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
            BusiGetBillDataRspBO rspBO = new BusiGetBillDataRspBO();
            // The inner class needs an enclosing instance, so a fresh rspBO is created for each
            // bill only to build it.
            BusiGetBillDataRspBO.BusiGetBillData busiGetBillData = rspBO.new BusiGetBillData();
            // 申请单号-红字对应的整数发票号
            busiGetBillData.setBill_no(billApplyInfo.getApplyNo() + "-" + invoiceReturnDetail.getInvoiceNo1());
            busiGetBillData.setBuyer_name(billApplyInfo.getInvoceName());
            // Buyer tax number, address, phone, bank and account go through
            // FscStringUtils.valueOf, while the buyer name is set as it is.
            busiGetBillData.setBuyer_tax(FscStringUtils.valueOf(billApplyInfo.getTaxNo()));
            busiGetBillData.setBuyer_addr(FscStringUtils.valueOf(billApplyInfo.getAddr()));
            busiGetBillData.setBuyer_tel(FscStringUtils.valueOf(billApplyInfo.getPhone()));
            busiGetBillData.setBuyer_bank(FscStringUtils.valueOf(billApplyInfo.getBankName()));
            busiGetBillData.setBuyer_acc(FscStringUtils.valueOf(billApplyInfo.getBankAcctNo()));
            // 普票传 2，其他传 0
            if(InvoiceType.NORMAL.getCode().equals(Integer.valueOf(billApplyInfo.getInvoiceType()))){
                busiGetBillData.setInvoice_type("2");
            }else {
                busiGetBillData.setInvoice_type("0");
            }

            // 退票的明细信息
            List<BusiGetBillDataRspBO.BusiGetBillData.BusiGetBillDataDetailRspBO> detail = new LinkedList<>();

            // 发票明细缺少税收分类编码时不返回发票
            boolean continueFlag = false;

            // Lines are read from the original invoice, so the red bill mirrors it line for line.
            List<SaleInvoiceDetail> saleInvoiceDetailList = saleInvoiceDetailMapper.selectByInvoiceNo(invoiceReturnDetail.getInvoiceNo1());
            if (CollectionUtils.isEmpty(saleInvoiceDetailList)){
                logger.error("根据发票号码"+ invoiceReturnDetail.getInvoiceNo1()+"查询到的销售发票明细为空");
                // An original invoice without lines ends the whole call with null, dropping red
                // bills already built for earlier return details.
                return  null;
            }
            for (SaleInvoiceDetail saleInvoiceDetail : saleInvoiceDetailList) {
                BusiGetBillDataRspBO.BusiGetBillData.BusiGetBillDataDetailRspBO busiBillDataDetail = busiGetBillData.new BusiGetBillDataDetailRspBO();
                busiBillDataDetail.setOrder_no(saleInvoiceDetail.getInspectionId());
                busiBillDataDetail.setLines_number(saleInvoiceDetail.getItemNo());
                busiBillDataDetail.setMateriel_unit(saleInvoiceDetail.getUnitName());
                busiBillDataDetail.setTax_class_code(saleInvoiceDetail.getTaxClassCode());
                // A blank tax class code stops this invoice's line loop before price and amounts
                // are set, and the flag turns that into a null result below.
                if (!StringUtils.hasText(busiBillDataDetail.getTax_class_code())) {
                    logger.error("没有获取到税收分类编码。验收单号=" + saleInvoiceDetail.getInspectionId() + "，商品行号=" + saleInvoiceDetail.getItemNo());
                    continueFlag = true;
                    break;
                }
                busiBillDataDetail.setPrice(saleInvoiceDetail.getSaleUnitPrice());
                // 红票的数量和金额传负数
                busiBillDataDetail.setQuantity(saleInvoiceDetail.getQuantity().negate());
                busiBillDataDetail.setAmount(saleInvoiceDetail.getAmount().negate());
                busiBillDataDetail.setTax(saleInvoiceDetail.getTaxAmt().negate());
                busiBillDataDetail.setTax_rate(saleInvoiceDetail.getTaxRate());
                // The tax flag is set to 1 on every line.
                busiBillDataDetail.setTax_flag(1);
                String materiel_name = FscStringUtils.valueOf(saleInvoiceDetail.getItemName());
                String materiel_standard = FscStringUtils.valueOf(saleInvoiceDetail.getSpecModel());
                // Names longer than 35 characters are cut to their first 35, and specifications to
                // 30; a 40-character name keeps characters 0 to 34.
                materiel_name = materiel_name.length() > 35 ? materiel_name.substring(0, 35) : materiel_name;
                materiel_standard = materiel_standard.length() > 30 ? materiel_standard.substring(0, 30) : materiel_standard;
                busiBillDataDetail.setMateriel_name(materiel_name);
                // An empty specification is sent as "无" instead of an empty string.
                busiBillDataDetail.setMateriel_standard(StringUtils.hasText(materiel_standard) ? materiel_standard : "无");
                detail.add(busiBillDataDetail);
            }
            if (continueFlag) {
                //todo:待确认，如果发现某张发票对应的明细中有明细不完整没有查询到则对于整个退票流程是返回错误还是继续查询其它的发票
                return null;
            }
            // 备注为与对应的整数发票的发票代码+号码，查询
            SaleInvoiceInfo originalInvoice = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceReturnDetail.getInvoiceNo1());
            StringBuilder notes = new StringBuilder();
            notes.append("对应整数发票代码：").append(originalInvoice.getInvoiceCode()).append("号码：").append(originalInvoice.getInvoiceNo());
            // The note is capped at 160 characters, keeping its start.
            busiGetBillData.setNotes(notes.length() > 160 ? notes.substring(0, 160) : notes.toString());
            busiGetBillData.setDetail(detail);
            // A bill is added only after every one of its lines has passed the tax class check.
            redBillsList.add(busiGetBillData);
        }
        return redBillsList;
    }

    /**
     * 获取蓝票信息
     */
    private List<BusiGetBillDataRspBO.BusiGetBillData> getBlueBills(BillApplyInfo billApplyInfo) {
        return null;
    }

}
