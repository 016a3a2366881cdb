/*
 * Gathers what the return-application page shows for a platform-fee invoice return: the header
 * row, a list of invoices and a list of file slots. When detail rows exist, the invoices come from
 * them, each paired with its billing application and sales invoice and marked matched. Otherwise
 * they come from every sales invoice under each application number listed in the header and are
 * marked unmatched. The file list starts with four fixed slots, then one slot per already uploaded
 * red invoice file, then one empty upload slot. Each slot carries "1"/"0" flags that tell the page
 * what to show.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.busi.api.InvoiceReturnQryApplyService;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnFileRspBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnInvoiceRspBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnQryApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnQryApplyRspBO;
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
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceReturnFileType;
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

/**
 * 	 查询退票申请的发票及上传文件服务（平台使用费退票）
 */
@Service
public class InvoiceReturnQryApplyServiceImpl implements InvoiceReturnQryApplyService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnQryApplyServiceImpl.class);

    @Autowired
    private OrganizationInfoService organizationInfoService;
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

    @Override
    public InvoiceReturnQryApplyRspBO query(InvoiceReturnQryApplyReqBO reqBO) {
        if(logger.isDebugEnabled()) {
            logger.debug("查询退票申请服务（平台使用费退票）入参：" + reqBO);
        }
        String billNo = reqBO.getBillNo();
        // Spring's hasText rejects null, "" and whitespace-only strings, so "  " fails here rather
        // than at the lookup.
        if (!StringUtils.hasText(billNo)) {
            throw new BusinessException("0001", "退票申请单号不能为空");
        }
        InvoiceReturn invoiceReturn = this.invoiceReturnMapper.selectByPrimaryKey(billNo);
        if (invoiceReturn == null) {
            throw new BusinessException("0001", "退票申请单不存在，请核实");
        }

        // 1.组装响应值
        InvoiceReturnQryApplyRspBO rspBO = new InvoiceReturnQryApplyRspBO();
        // Spring BeanUtils copies each header property that has the same name and a compatible
        // type, so header fields reach the response without explicit setters. Invoices and files
        // are set afterwards.
        BeanUtils.copyProperties(invoiceReturn, rspBO);

        List<InvoiceReturnInvoiceRspBO> invoices = new ArrayList<>();
        rspBO.setInvoices(invoices);

        InvoiceReturnDetailVO vo = new InvoiceReturnDetailVO();
        vo.setBillNo(billNo);
        List<InvoiceReturnDetail> invoiceReturnDetails = invoiceReturnDetailMapper.selectList(vo);
        // The branch depends only on whether any detail rows exist for the bill. When they do,
        // each row yields exactly one invoice entry.
        if (!invoiceReturnDetails.isEmpty()) {
            // 2.退票明细已生成，按明细查询
            for(InvoiceReturnDetail invoiceReturnDetail : invoiceReturnDetails) {
                String applyNo1 = invoiceReturnDetail.getApplyNo1();
                String invoiceNo = invoiceReturnDetail.getInvoiceNo1();

                // Both lookups go by primary key, one for the detail's apply number and one for
                // its invoice number. The lines below read from both results directly, so each
                // detail must point at existing rows.
                BillApplyInfo billApplyInfo = this.billApplyInfoMapper.selectByPrimaryKey(applyNo1);
                SaleInvoiceInfo saleInvoiceInfo = this.saleInvoiceInfoMapper.selectByPrimaryKey(invoiceNo);
                InvoiceReturnInvoiceRspBO invoice = new InvoiceReturnInvoiceRspBO();
                // The entry is added before it is filled, and the list holds the same object, so
                // the later setters still show in the response.
                invoices.add(invoice);
                // The application row is copied first and the invoice fields are set after it.
                // That way the invoice number, code, date and amounts come from the sales invoice
                // even where the application has properties with the same names.
                BeanUtils.copyProperties(billApplyInfo, invoice);
                // "1" marks entries built from generated detail rows, while the fallback branch
                // below uses "0".
                invoice.setMatchFlag("1");
                invoice.setSupplierName(this.organizationInfoService.querySupplierName(billApplyInfo.getSupplierNo()));
                // The application's invoice type is converted with Integer.valueOf before the enum
                // lookup, while class and status codes go to getInstance as they are.
                invoice.setInvoiceTypeDescr(this.enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
                invoice.setOperUnitName(this.organizationInfoService.queryOrgName(billApplyInfo.getOperUnitNo()));
                invoice.setInvoiceClassesDescr(this.enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
                invoice.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                invoice.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
                invoice.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
                invoice.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
                invoice.setTaxAmt(saleInvoiceInfo.getTaxAmt());
                invoice.setAmt(saleInvoiceInfo.getAmt());
                invoice.setInvoiceStatusDescr(this.enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
            }
        } else {
            // 3.退票明细未生成，按申请单号查询开票信息
            List<String> applyNo1s = FscStringUtils.string2List(invoiceReturn.getApplyNo1(), ",");
            for(String applyNo1 : applyNo1s) {
                // Each application is fetched once and reused for all of its invoices. An
                // application with no sales invoices adds no entry.
                BillApplyInfo billApplyInfo = this.billApplyInfoMapper.selectByPrimaryKey(applyNo1);
                SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
                saleInvoiceInfoVO.setApplyNo(applyNo1);
                List<SaleInvoiceInfo> saleInvoiceInfos = this.saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
                for(SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
                    InvoiceReturnInvoiceRspBO invoice = new InvoiceReturnInvoiceRspBO();
                    invoices.add(invoice);
                    BeanUtils.copyProperties(billApplyInfo, invoice);
                    // "0" tells the page these invoices come from the applications listed on the
                    // header, not from detail rows.
                    invoice.setMatchFlag("0");
                    invoice.setSupplierName(this.organizationInfoService.querySupplierName(billApplyInfo.getSupplierNo()));
                    invoice.setInvoiceTypeDescr(this.enumsService.getDescr(InvoiceType.getInstance(Integer.valueOf(billApplyInfo.getInvoiceType()))));
                    invoice.setOperUnitName(this.organizationInfoService.queryOrgName(billApplyInfo.getOperUnitNo()));
                    invoice.setInvoiceClassesDescr(this.enumsService.getDescr(InvoiceClasses.getInstance(billApplyInfo.getInvoiceClasses())));
                    invoice.setInvoiceNo(saleInvoiceInfo.getInvoiceNo());
                    invoice.setInvoiceCode(saleInvoiceInfo.getInvoiceCode());
                    invoice.setInvoiceDate(saleInvoiceInfo.getInvoiceDate());
                    invoice.setUntaxAmt(saleInvoiceInfo.getUntaxAmt());
                    invoice.setTaxAmt(saleInvoiceInfo.getTaxAmt());
                    invoice.setAmt(saleInvoiceInfo.getAmt());
                    invoice.setInvoiceStatusDescr(this.enumsService.getDescr(SaleInvoiceInfoInvoiceStatus.getInstance(saleInvoiceInfo.getInvoiceStatus())));
                }
            }
        }

        List<InvoiceReturnFileRspBO> files = new ArrayList<>();
        rspBO.setFiles(files);
        // index becomes each slot's fileType and rises by one per slot, so the four fixed slots
        // are 1 to 4 and any later slots continue from 5.
        int index = 1;

        // 第一项：营业执照
        InvoiceReturnFileRspBO file = new InvoiceReturnFileRspBO();
        file.setFileType(index);
        file.setItemname(InvoiceReturnFileType.LICENSE_FILE.getDescr());
        String filename = invoiceReturn.getLicenseFile();
        // This URL is built by the header row's own obtainOSSUrl, while the template URLs further
        // down use FileUtils.obtainOSSUrl.
        String filenameUrl = invoiceReturn.obtainOSSUrl(filename);
        file.setFilename(filename);
        file.setFilenameUrl(filenameUrl);
        // All three flags follow one rule on the stored name. With text, the link and delete are
        // shown and upload is hidden ("1", "0", "1" for link, upload, delete). Without text, it is
        // the reverse.
        file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
        // Only the application and remark slots carry a template, so this slot gets an empty
        // template URL with the template hidden.
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
        file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
        files.add(file);

        // 第二项：开户许可上传
        index++;
        file = new InvoiceReturnFileRspBO();
        file.setFileType(index);
        file.setItemname(InvoiceReturnFileType.BANK_LICENSE_FILE.getDescr());
        filename = invoiceReturn.getBankLicenseFile();
        filenameUrl = invoiceReturn.obtainOSSUrl(filename);
        file.setFilename(filename);
        file.setFilenameUrl(filenameUrl);
        file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
        file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
        files.add(file);

        // 第三项：申请文件上传（带模板1）
        index++;
        file = new InvoiceReturnFileRspBO();
        file.setFileType(index);
        file.setItemname(InvoiceReturnFileType.APPLY_FILE.getDescr());
        filename = invoiceReturn.getApplyFile();
        filenameUrl = invoiceReturn.obtainOSSUrl(filename);
        file.setFilename(filename);
        file.setFilenameUrl(filenameUrl);
        file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
        // The template file name comes from EnumsService and is turned into a URL by FileUtils.
        // showTemplateUrl is "1" whether or not an application file is already uploaded.
        file.setTemplateUrl(FileUtils.obtainOSSUrl(this.enumsService.queryInvoiceReturnTemplate1()));
        file.setShowTemplateUrl("1");
        file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
        file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
        files.add(file);

        // 第四项：说明文件上传（带模板2）
        index++;
        file = new InvoiceReturnFileRspBO();
        file.setFileType(index);
        file.setItemname(InvoiceReturnFileType.REMARK_FILE.getDescr());
        filename = invoiceReturn.getRemarkFile();
        filenameUrl = invoiceReturn.obtainOSSUrl(filename);
        file.setFilename(filename);
        file.setFilenameUrl(filenameUrl);
        file.setShowFilenameUrl(StringUtils.hasText(filename) ? "1" : "0");
        // This follows the same pattern as the third slot, but with the second template name from
        // EnumsService.
        file.setTemplateUrl(FileUtils.obtainOSSUrl(this.enumsService.queryInvoiceReturnTemplate2()));
        file.setShowTemplateUrl("1");
        file.setShowUpload(StringUtils.hasText(filename) ? "0" : "1");
        file.setShowDelete(StringUtils.hasText(filename) ? "1" : "0");
        files.add(file);

        // 第五项：已上传的红字发票文件项
        String invoiceFile = invoiceReturn.getInvoiceFile();
        // Uploaded file names share one comma-separated column. Example: "r1.pdf,r2.pdf" adds
        // slots with fileType 5 and 6, and the blank slot below then gets 7.
        List<String> originalFilenames = FscStringUtils.string2List(invoiceFile, ",");
        for(String originalFilename : originalFilenames) {
            // index is incremented before use, so the first uploaded file takes 5, right after the
            // four fixed slots.
            index++;
            file = new InvoiceReturnFileRspBO();
            file.setFileType(index);
            file.setItemname(InvoiceReturnFileType.INVOICE_FILE.getDescr());
            file.setFilename(originalFilename);
            filenameUrl = invoiceReturn.obtainOSSUrl(originalFilename);
            file.setFilenameUrl(filenameUrl);
            // Each name is checked on its own, so any blank name the split yields gets the upload
            // button instead of a link.
            file.setShowFilenameUrl(StringUtils.hasText(originalFilename) ? "1" : "0");
            file.setTemplateUrl("");
            file.setShowTemplateUrl("0");
            file.setShowUpload(StringUtils.hasText(originalFilename) ? "0" : "1");
            file.setShowDelete(StringUtils.hasText(originalFilename) ? "1" : "0");
            files.add(file);
        }

        // 第六项：空白的红字发票文件上传项（新增上传项）
        index++;
        file = new InvoiceReturnFileRspBO();
        file.setFileType(index);
        file.setItemname(InvoiceReturnFileType.INVOICE_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload("1");
        // These flags are fixed, with only upload shown, because this slot never has a stored
        // name.
        file.setShowDelete("0");
        files.add(file);

        return rspBO;
    }
}
