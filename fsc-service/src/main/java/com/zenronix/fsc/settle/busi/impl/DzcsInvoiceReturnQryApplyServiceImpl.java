/*
 * Builds the detail view of one invoice-return application, keyed by its bill number. The
 * application row is copied onto the response, and then one invoice entry is added per sale
 * invoice. Those entries come from the return-detail rows when any exist, with matchFlag "1".
 * Otherwise they come from every sale invoice of each apply number in the application's
 * comma-separated applyNo1, with matchFlag "0". The invoiceClasses and invoiceType locals are
 * overwritten on each apply row read, so the response's invoiceClasses and the decision to build
 * file slots both depend on the last BillApplyInfo processed. Names and descriptions come from
 * OrganizationInfoService and EnumsService.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.DzcsInvoiceReturnQryApplyService;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnFileRspBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnInvoiceRspBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnQryApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnQryApplyRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnDetailMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.po.InvoiceReturnDetail;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.InvoiceReturnDetailVO;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.DzcsInvoiceReturnFileType;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.fsc.settle.utils.FileUtils;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class DzcsInvoiceReturnQryApplyServiceImpl implements
        DzcsInvoiceReturnQryApplyService {

    private static final Logger logger = LoggerFactory
            .getLogger(DzcsInvoiceReturnQryApplyServiceImpl.class);

    /**
     * Resolves supplier, organisation and purchase-project names from the numbers stored on
     * BillApplyInfo.
     */
    @Autowired
    private OrganizationInfoService organizationInfoService;
    /**
     * Turns enum instances into display descriptions, and supplies the notice item and the two
     * template file names used for the file slots.
     */
    @Autowired
    private EnumsService enumsService;

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private InvoiceReturnDetailMapper invoiceReturnDetailMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    /**
     * Only billNo is read from the request; a missing or blank one raises BusinessException 0001
     * before any database access.
     */
    @Override
    public DzcsInvoiceReturnQryApplyRspBO query(DzcsInvoiceReturnQryApplyReqBO reqBO) {

        // 入参校验
        if (logger.isDebugEnabled()) {
            logger.debug("查询退票申请服务（电子超市退票）入参：" + reqBO);
        }
        String billNo = reqBO.getBillNo();
        if (!StringUtils.hasText(billNo)) {
            throw new BusinessException("0001", "退票申请单号不能为空");
        }

        // 查询退票申请单
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);

        // 设置出参基本信息
        DzcsInvoiceReturnQryApplyRspBO rspBO = new DzcsInvoiceReturnQryApplyRspBO();
        // Both stay null unless at least one apply row is read below; null invoiceClasses is then
        // returned and the file list stays empty.
        String invoiceClasses = null, invoiceType = null;
        // Spring copies every property whose name and type match from the application row; fields
        // set afterwards (invoices, invoiceClasses, noticeItem, files) replace any copied values.
        BeanUtils.copyProperties(invoiceReturn, rspBO);

        // 设置出参票据信息，有退票明细则按明细获取；没有则按申请单号查询销方发票
        List<DzcsInvoiceReturnInvoiceRspBO> invoices = new ArrayList<>();
        rspBO.setInvoices(invoices);
        // 查询退票明细
        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billNo);
        List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);
        // Detail rows take priority: when the bill has any, only their apply-number and
        // invoice-number pairs are listed, and the applyNo1 list on the application itself is not
        // read.
        if (!invoiceReturnDetails.isEmpty()) {
            for (InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                // 获取票据
                String applyNo1 = invoiceReturnDetail.getApplyNo1();
                String invoiceNo = invoiceReturnDetail.getInvoiceNo1();
                // Each detail row yields exactly one entry: the apply row supplies the copied
                // properties and the supplier, organisation, type and project lookups, while the
                // sale invoice row supplies number, code, date, amounts and status.
                BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo1);
                invoiceClasses = billApplyInfo.getInvoiceClasses();
                invoiceType = billApplyInfo.getInvoiceType();
                SaleInvoiceInfo saleInvoiceInfo = saleInvoiceInfoMapper.selectByPrimaryKey(invoiceNo);

                DzcsInvoiceReturnInvoiceRspBO invoice = new DzcsInvoiceReturnInvoiceRspBO();
                invoices.add(invoice);
                BeanUtils.copyProperties(billApplyInfo, invoice);

                // "1" marks an entry built from a return-detail row; the fallback branch below
                // uses "0".
                invoice.setMatchFlag("1");
                invoice.setSupplierName(organizationInfoService.querySupplierName(billApplyInfo.getSupplierNo()));
                // invoiceType is stored as a string and parsed with Integer.valueOf, so a null or
                // non-numeric value throws NumberFormatException here.
                invoice.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
                invoice.setOperUnitName(organizationInfoService.queryOrgName(billApplyInfo.getOperUnitNo()));
                invoice.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
                invoice.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                invoice.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
                invoice.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
                invoice.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
                invoice.setTaxAmt(saleInvoiceInfo.getTaxAmt());
                invoice.setAmt(saleInvoiceInfo.getAmt());
                invoice.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
                // queryProjectName returns an object, and only its accountName is shown as the
                // project name.
                invoice.setPurchaseProjectName(organizationInfoService.queryProjectName(billApplyInfo.getPurchaseProjectId()).getAccountName());
            }
        } else {
            // 获取申请单号
            List<String> applyNo1s = FscStringUtils.string2List(invoiceReturn.getApplyNo1(), ",");
            // Each apply number taken from the application's comma-separated applyNo1 field is
            // looked up on its own.
            for (String applyNo1 : applyNo1s) {
                BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo1);
                invoiceClasses = billApplyInfo.getInvoiceClasses();
                invoiceType = billApplyInfo.getInvoiceType();

                // 一个申请单可能对应多个销方发票，每张发票单独返回
                SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
                saleInvoiceInfoVO.setApplyNo(applyNo1);
                // Every sale invoice with this applyNo is listed, so an apply number with three
                // sale invoices adds three entries. One with none adds nothing, although its class
                // and type still replace the earlier values.
                List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
                for (SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
                    DzcsInvoiceReturnInvoiceRspBO invoice = new DzcsInvoiceReturnInvoiceRspBO();
                    invoices.add(invoice);
                    BeanUtils.copyProperties(billApplyInfo, invoice);

                    // "0" marks entries found by apply number rather than through a return-detail
                    // row.
                    invoice.setMatchFlag("0");
                    invoice.setSupplierName(organizationInfoService.querySupplierName(billApplyInfo.getSupplierNo()));
                    invoice.setInvoiceTypeDescr(enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
                    invoice.setOperUnitName(organizationInfoService.queryOrgName(billApplyInfo.getOperUnitNo()));
                    invoice.setInvoiceClassesDescr(enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
                    invoice.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                    invoice.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
                    invoice.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
                    invoice.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
                    invoice.setTaxAmt(saleInvoiceInfo.getTaxAmt());
                    invoice.setAmt(saleInvoiceInfo.getAmt());
                    invoice.setInvoiceStatusDescr(enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
                    invoice.setPurchaseProjectName(organizationInfoService.queryProjectName(billApplyInfo.getPurchaseProjectId()).getAccountName());
                }
            }
        }
        // This is the class of the last apply row read, not a value combined across rows.
        rspBO.setInvoiceClasses(invoiceClasses);

        // 设置出参通知项
        rspBO.setNoticeItem(enumsService.queryDzcsInvoiceReturnNoticeItem());
        // 设置出参文件
        List<DzcsInvoiceReturnFileRspBO> files = new ArrayList<>();
        rspBO.setFiles(files);

        // File slots are built only when the last invoice type equals the SPECIAL code in string
        // form; for any other type, or null, files stays empty.
        if (InvoiceType.SPECIAL.getCode().toString().equals(invoiceType)) {
            // 资质证明文件
            DzcsInvoiceReturnFileRspBO file = new DzcsInvoiceReturnFileRspBO();
            // Each slot's display flags are "1"/"0" strings driven by whether a name is stored. A
            // stored name shows its link and the delete button and hides upload; a null or blank
            // name shows only upload. This slot offers no template.
            file.setFileType(DzcsInvoiceReturnFileType.LICENSE_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.LICENSE_FILE.getDescr());
            String filename = invoiceReturn.getLicenseFile();
            String filenameUrl = invoiceReturn.obtainOSSUrl(filename);
            file.setFilename(filename);
            file.setFilenameUrl(filenameUrl);
            file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
            file.setTemplateUrl("");
            file.setShowTemplateUrl("0");
            file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
            file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
            files.add(file);

            // 退票申请单
            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.APPLY_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.APPLY_FILE.getDescr());
            filename = invoiceReturn.getApplyFile();
            filenameUrl = invoiceReturn.obtainOSSUrl(filename);
            file.setFilename(filename);
            file.setFilenameUrl(filenameUrl);
            file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
            // This slot offers a downloadable template, built from the first invoice-return
            // template name.
            file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsService.queryInvoiceReturnTemplate1()));
            file.setShowTemplateUrl("1");
            file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
            file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
            files.add(file);

            // 备注信息
            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.REMARK_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.REMARK_FILE.getDescr());
            filename = invoiceReturn.getRemarkFile();
            filenameUrl = invoiceReturn.obtainOSSUrl(filename);
            file.setFilename(filename);
            file.setFilenameUrl(filenameUrl);
            file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
            // This uses the second template name, unlike the application-form slot above.
            file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsService.queryInvoiceReturnTemplate2()));
            file.setShowTemplateUrl("1");
            file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
            file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
            files.add(file);

            // 红冲确认单
            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(DzcsInvoiceReturnFileType.RED_FILE.getCode());
            file.setItemname(DzcsInvoiceReturnFileType.RED_FILE.getDescr());
            filename = invoiceReturn.getRedFile();
            filenameUrl = invoiceReturn.obtainOSSUrl(filename);
            file.setFilename(filename);
            file.setFilenameUrl(filenameUrl);
            file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
            // The red-letter confirmation slot has no template, like the licence slot.
            file.setTemplateUrl("");
            file.setShowTemplateUrl("0");
            file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
            file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
            files.add(file);

            // 原票，每个已上传文件一项
            int index = DzcsInvoiceReturnFileType.INVOICE_FILE.getCode();
            String invoiceFile = invoiceReturn.getInvoiceFile();
            List<String> originalFilenames = FscStringUtils.string2List(invoiceFile, ",");
            for (String originalFilename : originalFilenames) {
                file = new DzcsInvoiceReturnFileRspBO();
                file.setFileType(index);
                file.setItemname(DzcsInvoiceReturnFileType.INVOICE_FILE.getDescr());
                file.setFilename(originalFilename);
                filenameUrl = invoiceReturn.obtainOSSUrl(originalFilename);
                file.setFilenameUrl(filenameUrl);
                file.setShowFilenameUrl(StringUtils.hasText(originalFilename) ? "1" : "0");
                file.setTemplateUrl("");
                file.setShowTemplateUrl("0");
                file.setShowUpload(StringUtils.hasText(originalFilename) ? "0" : "1");
                file.setShowDelete(StringUtils.hasText(originalFilename) ? "1" : "0");
                files.add(file);
                index++;
            }
            // 待上传文件
            index++;
            file = new DzcsInvoiceReturnFileRspBO();
            file.setFileType(index);
            file.setItemname(DzcsInvoiceReturnFileType.INVOICE_FILE.getDescr());
            // This slot is always empty and offers only upload, so the user can add another
            // original invoice.
            file.setFilename("");
            file.setFilenameUrl("");
            file.setShowFilenameUrl("0");
            file.setTemplateUrl("");
            file.setShowTemplateUrl("0");
            file.setShowUpload("1");
            file.setShowDelete("0");
            files.add(file);
        }

        return rspBO;
    }

}
