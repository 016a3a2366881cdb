/*
 * Records an invoice that the tax-control side sends back for an invoicing application tied to a
 * return bill. A cancel notice marks a known invoice cancelled, and may move the application to
 * invalid. Any other notice inserts a new invoice with its lines and moves the application through
 * sending to sent. For red or blue applications it then links this application's sent invoices, by
 * position, to the return-bill lines and updates the return bill's status through the atom
 * service. The application, invoice and return-detail tables are read and written in a fixed
 * order, and each step depends on the one before.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.InvoiceReturnDzcsAtomService;
import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.bo.BusiBackInvoiceDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiBackInvoiceReqBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceDetailMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.InvoiceReturnStatus;
import com.zenronix.fsc.settle.enums.RedBlue;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 税控-回传发票（电子超市退票）
 */
@Component
public class BusiBackInvoiceDzcsInvoiceReturnService {
    
    private static final Logger logger = LoggerFactory.getLogger(BusiBackInvoiceDzcsInvoiceReturnService.class);

    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;
    @Autowired
    private SaleInvoiceDetailMapper saleInvoiceDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    /**
     * Updates the return bill's status once its lines have been linked to invoices.
     */
    @Autowired
    private InvoiceReturnDzcsAtomService invoiceReturnDzcsAtomService;

    /**
     * Takes the header values from the request, then either handles a cancel notice and returns
     * early or validates and stores a new invoice. It throws BusinessException on the first rule
     * that fails and returns an empty response when it succeeds.
     */
    public FscBaseRspBo addInv(BusiBackInvoiceReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("税控回传发票（电子超市退票）服务入参："+reqBO);
        }
        String applyNo = reqBO.getBill_no();//开票申请单号
        String invoiceNo = reqBO.getInvoice_num();//发票号码
        // Turned into text so that it can be compared with the string codes of the status enums.
        String invoiceStatus = String.valueOf(reqBO.getInvoice_state());//发票状态
        // The application must exist first, because both paths read its status, amount and
        // red/blue flag.
        BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
        if (billApplyInfo == null) {
            logger.error("未找到开票申请单[开票申请单号="+applyNo+"]。入参="+reqBO);
            throw new BusinessException("18005","未找到开票申请单[开票申请单号="+applyNo+"]");//回传失败

        }

        String returnBillNo = billApplyInfo.getReturnBillNo();//退票单编号
        SaleInvoiceInfo saleInvoiceInfo = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceNo);
        // A cancel notice only changes the stored invoice's status; its lines and the return bill
        // are left alone.
        if(SaleInvoiceInfoInvoiceStatus.CANCEL.getCode().equals(invoiceStatus)){
            if(saleInvoiceInfo==null){
                logger.error("作废失败，该发票[发票号码="+invoiceNo+"]在商城系统不存在。入参="+reqBO);
                throw new BusinessException("18000","作废失败，该发票[发票号码="+invoiceNo+"]在商城系统不存在。");
            }else{
                SaleInvoiceInfo record = new SaleInvoiceInfo();
                record.setInvoiceNo(invoiceNo);
                record.setInvoiceStatus(invoiceStatus);
                saleInvoiceInfoMapper.updateByPrimaryKeySelective(record);

                // The application changes only while it is in the sent state, so in any other
                // state only the invoice row is updated.
                if(BillStatus.SEND_BILL.getCode().equals(billApplyInfo.getBillStatus())){//已开票--》已作废
                    List<String> invoiceNos = saleInvoiceInfoMapper.getInvoiceNoByApplyNo(applyNo);
                    if(CollectionUtils.isEmpty(invoiceNos)) {//所有发票都已作废，则申请单状态更新为“已作废”
                        BillApplyInfo apply = new BillApplyInfo();
                        apply.setApplyNo(applyNo);
                        apply.setBillStatus(BillStatus.INVOICE_INVALID.getCode());
                        billApplyInfoMapper.updateByPrimaryKeySelective(apply);
                    }
                }
                return new FscBaseRspBo();
            }
        }

        // For a non-cancel notice, an invoice number that is already stored is treated as a repeat
        // and rejected.
        if(saleInvoiceInfo!=null){
            logger.error("该发票[发票号码="+invoiceNo+"]在商城系统已存在，不要重复回传。入参="+reqBO);
            throw new BusinessException("18000","该发票[发票号码="+invoiceNo+"]在商城系统已存在，不要重复回传。");
        }
        if(BillStatus.INVOICE_INVALID.getCode().equals(billApplyInfo.getBillStatus())){//已作废--》发票中
            BillApplyInfo apply = new BillApplyInfo();
            apply.setApplyNo(applyNo);
            apply.setBillStatus(BillStatus.SENDING_BILL.getCode());
            billApplyInfoMapper.updateByPrimaryKeySelective(apply);
            // The in-memory copy is kept in step with the database because the later checks read
            // billApplyInfo rather than reloading it.
            billApplyInfo.setBillStatus(BillStatus.SENDING_BILL.getCode());
        }
        if(BillStatus.APPLIED.getCode().equals(billApplyInfo.getBillStatus())){//已申请--》发票中
            BillApplyInfo apply = new BillApplyInfo();
            apply.setApplyNo(applyNo);
            apply.setBillStatus(BillStatus.SENDING_BILL.getCode());
            billApplyInfoMapper.updateByPrimaryKeySelective(apply);
            billApplyInfo.setBillStatus(BillStatus.SENDING_BILL.getCode());
        }
        BigDecimal sumUntaxAmt = BigDecimal.ZERO;
        BigDecimal sumTaxAmt = BigDecimal.ZERO;
        // Every line is checked before anything is written, so one bad line rejects the whole
        // notice; the same pass sums the line amounts and taxes.
        for (BusiBackInvoiceDetailReqBO detailReqBO : reqBO.getDetail()) {
            if (!StringUtils.hasText(detailReqBO.getOrder_no())) {
                throw new BusinessException("0001", "验收单号[order_no]不能为空");
            }
            if (null == detailReqBO.getLines_number()) {
                throw new BusinessException("0001", "行号[lines_number]不能为空");
            }
            if (!StringUtils.hasText(detailReqBO.getMateriel_name())) {
                throw new BusinessException("0001", "物料名称[materiel_name]不能为空");
            }
            if (null == detailReqBO.getAmount()) {
                throw new BusinessException("0001", "金额(不含税) [amount]不能为空");
            }
            if (null == detailReqBO.getTax()) {
                throw new BusinessException("0001", "税额 [tax]不能为空");
            }
            if (null == detailReqBO.getTax_rate()) {
                throw new BusinessException("0001", "税率 [tax_rate]不能为空");
            }
            if (!StringUtils.hasText(detailReqBO.getTax_class_code())) {
                throw new BusinessException("0001", "税收分类编码 [tax_class_code]不能为空");
            }
            sumUntaxAmt = sumUntaxAmt.add(detailReqBO.getAmount());
            sumTaxAmt = sumTaxAmt.add(detailReqBO.getTax());
        }


        // compareTo ignores scale, so lines of 60.00 and 40.00 sum to 100.00, which matches an
        // invoice_amount of "100". A non-numeric header amount makes the BigDecimal constructor
        // throw NumberFormatException.
        if (sumUntaxAmt.compareTo(new BigDecimal(reqBO.getInvoice_amount()))!=0) {
            logger.error("发票明细不含税金额总和与发票不含税金额不一致。入参="+reqBO);
            throw new BusinessException("18005","发票明细不含税金额总和与发票不含税金额不一致！");//回传失败
        }
        if (sumTaxAmt.compareTo(new BigDecimal(reqBO.getInvoice_tax()))!=0) {
            logger.error("发票明细税额总和与发票税额不一致。入参="+reqBO);
            throw new BusinessException("18005","发票明细税额总和与发票税额不一致！");//回传失败
        }


        saleInvoiceInfo = new SaleInvoiceInfo();
        saleInvoiceInfo.setInvoiceNo(invoiceNo);
        saleInvoiceInfo.setInvoiceCode(reqBO.getInvoice_code());

        try {
            // A new formatter is built on each call, and its default lenient parsing applies.
            saleInvoiceInfo.setInvoiceDate(new SimpleDateFormat("yyyy-MM-dd").parse(reqBO.getInvoice_date()));//开票日期，格式yyyy-MM-dd
        } catch (ParseException e) {
            logger.error("开票日期["+reqBO.getInvoice_date()+"]的格式不正确。入参="+reqBO,e);
            throw new BusinessException("18000","开票日期["+reqBO.getInvoice_date()+"]的格式不正确");
        }
        saleInvoiceInfo.setApplyNo(applyNo);

        saleInvoiceInfo.setUntaxAmt(new BigDecimal(reqBO.getInvoice_amount()));
        saleInvoiceInfo.setTaxAmt(new BigDecimal(reqBO.getInvoice_tax()));
        // The total is the untaxed amount plus the tax, for example 100.00 + 13.00 = 113.00.
        saleInvoiceInfo.setAmt(saleInvoiceInfo.getUntaxAmt().add(saleInvoiceInfo.getTaxAmt()));

        saleInvoiceInfo.setInvoiceStatus(invoiceStatus);
        // The header is inserted before the sum check below, so selectSum can include it, but only
        // when its status equals the SEND_BILL code.
        saleInvoiceInfoMapper.insertSelective(saleInvoiceInfo);
        SaleInvoiceInfoVO saleInvoiceData = new SaleInvoiceInfoVO();
        saleInvoiceData.setApplyNo(applyNo);
        saleInvoiceData.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());//汇总本申请单下已开票的发票
        SaleInvoiceInfo saleInvoiceSumInfo = saleInvoiceInfoMapper.selectSum(saleInvoiceData);
        // Absolute values are compared, so negative (red) amounts are checked by size. With an
        // application of -500 and invoices summing to -600, 600 > 500 rejects the notice.
        if (saleInvoiceSumInfo.getAmt().abs().compareTo(billApplyInfo.getAmt().abs())>0) {
            logger.error("回传的发票金额不能大于申请金额,请先作废无效发票[开票申请单号="+applyNo+"]。入参="+reqBO);
            throw new BusinessException("18000","回传的发票金额不能大于申请金额,请先作废无效发票");//回传失败
        }
        List<InvoiceReturnDetail> invoiceReturnDetails = null;

        // Red applications select return lines by applyNo2 and blue ones by applyNo3; the links
        // written later go to invoiceNo2 or invoiceNo3 to match.
        if(RedBlue.RED.getCode().equals(billApplyInfo.getRedBlue())){
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(returnBillNo);
            vo.setApplyNo2(applyNo);
            invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);
        }else if(RedBlue.BLUE.getCode().equals(billApplyInfo.getRedBlue())){
            InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
            vo.setBillNo(returnBillNo);
            vo.setApplyNo3(applyNo);
            invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);

        }


        //新增开票明细
        for (BusiBackInvoiceDetailReqBO detailBO: reqBO.getDetail()) {
            // order_no must be a numeric string, or Long.valueOf throws NumberFormatException.
            Long inspectionId = Long.valueOf(detailBO.getOrder_no());
            Long itemNo = detailBO.getLines_number();
            BigDecimal taxAmt = detailBO.getTax();
            BigDecimal untaxAmt = detailBO.getAmount();
            BigDecimal amount = taxAmt.add(untaxAmt);
            SaleInvoiceDetail saleInvoiceDetail = new SaleInvoiceDetail();
            saleInvoiceDetail.setItemName(detailBO.getMateriel_name());
            saleInvoiceDetail.setSpecModel(detailBO.getMateriel_standard());
            saleInvoiceDetail.setUnitName(detailBO.getMateriel_unit());

            saleInvoiceDetail.setQuantity(detailBO.getQuantity());
            saleInvoiceDetail.setUntaxAmt(untaxAmt);
            saleInvoiceDetail.setTaxAmt(taxAmt);
            saleInvoiceDetail.setAmount(amount);
            saleInvoiceDetail.setTaxRate(detailBO.getTax_rate());
            saleInvoiceDetail.setTaxClassCode(detailBO.getTax_class_code());

            saleInvoiceDetail.setInspectionId(inspectionId);
            saleInvoiceDetail.setItemNo(itemNo);
            saleInvoiceDetail.setInvoiceNo(invoiceNo);
            //根据“金额/数量”计算单价保存
            try {
                // Amount 100.00 over quantity 3 gives 33.33. A null or zero quantity makes the
                // division throw; that error is only logged, and the line is still saved without a
                // unit price.
                BigDecimal saleUnitPrice = saleInvoiceDetail.getAmount().divide(saleInvoiceDetail.getQuantity(), 2, BigDecimal.ROUND_HALF_UP);
                saleInvoiceDetail.setSaleUnitPrice(saleUnitPrice);
            }catch(Exception e){
                logger.error("计算单价出错[开票申请单号="+applyNo+"]。入参="+reqBO,e);
            }
            saleInvoiceDetailMapper.insertSelective(saleInvoiceDetail);

        }
        // This reuses the sum taken before the lines were inserted. Since a larger sum has already
        // thrown, only an exact match of absolute amounts reaches this branch: for an application
        // of 1000, earlier invoices of 600 plus this one of 400 mark the application as sent.
        if (saleInvoiceSumInfo.getAmt().abs().compareTo(billApplyInfo.getAmt().abs())>=0) {
            BillApplyInfo apply = new BillApplyInfo();
            apply.setApplyNo(applyNo);
            apply.setBillStatus(BillStatus.SEND_BILL.getCode());
            billApplyInfoMapper.updateByPrimaryKeySelective(apply);
        }

        //本单所有已开票的发票
        SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
        saleInvoiceInfoVO.setApplyNo(applyNo);
        saleInvoiceInfoVO.setInvoiceStatus(SaleInvoiceInfoInvoiceStatus.SEND_BILL.getCode());
        // These sent invoices are paired by list position with the return lines selected earlier.
        List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);

        //源单开票申请单是否为红蓝
        if(RedBlue.RED.getCode().equals(billApplyInfo.getRedBlue())){
            int index = 0;
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                // If there are more return lines than invoices, the extra lines get no link. For
                // example, with three lines and two invoices, only the first two lines are
                // updated.
                if(saleInvoiceInfos.size()>index){
                    InvoiceReturnDetail detail = new InvoiceReturnDetail();
                    detail.setSeq(invoiceReturnDetail.getSeq());
                    detail.setInvoiceNo2(saleInvoiceInfos.get(index).getInvoiceNo());
                    invoiceReturnDetailMapper.updateByPrimaryKeySelective(detail);
                }
                index++;
            }
            InvoiceReturnVO invoiceReturnVO = new InvoiceReturnVO();
            invoiceReturnVO.setBillNo(returnBillNo);
            invoiceReturnVO.setStatus(InvoiceReturnStatus.RETURNED.getCode());
            // Only the red path sets a return channel along with the status.
            invoiceReturnVO.setInvoiceReturnChannel("2");
            invoiceReturnDzcsAtomService.updateStatus(invoiceReturnVO);

        }else if(RedBlue.BLUE.getCode().equals(billApplyInfo.getRedBlue())){
            int index = 0;
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                if(saleInvoiceInfos.size()>index){
                    InvoiceReturnDetail detail = new InvoiceReturnDetail();
                    detail.setSeq(invoiceReturnDetail.getSeq());
                    detail.setInvoiceNo3(saleInvoiceInfos.get(index).getInvoiceNo());
                    invoiceReturnDetailMapper.updateByPrimaryKeySelective(detail);
                }
                index++;
            }
            InvoiceReturnVO invoiceReturnVO = new InvoiceReturnVO();
            invoiceReturnVO.setBillNo(returnBillNo);
            invoiceReturnVO.setStatus(InvoiceReturnStatus.BILLED.getCode());
            invoiceReturnDzcsAtomService.updateStatus(invoiceReturnVO);
        }
        return new FscBaseRspBo();
    }

}
