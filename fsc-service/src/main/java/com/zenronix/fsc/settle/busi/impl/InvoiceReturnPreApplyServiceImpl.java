/*
 * Prepares a new invoice return request from a set of selected applies and stores a minimal record
 * of it. process takes a fresh bill number from BillSNService and joins the apply numbers with
 * commas into applyNo1, the form that the invalidation service later splits. For each apply it
 * emits one response row per sale invoice, merging apply-level fields with that invoice's number,
 * amounts and status description. It then fills in requester details and a fixed list of five
 * attachment slots. Only the bill number and applyNo1 are saved; everything else goes back to the
 * caller.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.atom.OrganizationInfoService;
import com.zenronix.fsc.settle.atom.UserInfoService;
import com.zenronix.fsc.settle.busi.api.InvoiceReturnPreApplyService;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnFileRspBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnInvoiceRspBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnPreApplyReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnPreApplyRspBO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.SaleInvoiceInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.dao.po.SaleInvoiceInfo;
import com.zenronix.fsc.settle.dao.vo.SaleInvoiceInfoVO;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceReturnFileType;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.SaleInvoiceInfoInvoiceStatus;
import com.zenronix.fsc.settle.utils.FileUtils;
import com.zenronix.fsc.settle.utils.FscStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 退票预申请服务
 */
@Service
public class InvoiceReturnPreApplyServiceImpl implements InvoiceReturnPreApplyService {
    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnPreApplyServiceImpl.class);

    @Autowired
    private BillSNService billSNService;
    @Autowired
    private OrganizationInfoService organizationInfoService;
    @Autowired
    private UserInfoService userInfoService;
    @Autowired
    private EnumsService enumsService;
    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;
    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;
    @Autowired
    private SaleInvoiceInfoMapper saleInvoiceInfoMapper;

    @Override
    public InvoiceReturnPreApplyRspBO process(InvoiceReturnPreApplyReqBO reqBO) {
        if(logger.isDebugEnabled()) {
            logger.debug("退票预申请服务（平台使用费退票）入参："+reqBO);
        }

        // 生成：申请单号、发票明细、申请附件
        // 逻辑适合申请1~N组发票
        List<String> applyNos = reqBO.getApplyNos();

        // An empty or null selection is rejected with code 0001 before a bill number is requested.
        if(CollectionUtils.isEmpty(applyNos)) {
            throw new BusinessException("0001","请勾选");
        }
        String billNo = billSNService.getSnAsString(BillType.INVOICE_RETURN);
        // For example, apply numbers A1 and A2 become "A1,A2", which is stored as applyNo1 on the
        // saved request.
        String applyNo1 = FscStringUtils.list2String(applyNos,",");
        InvoiceReturnPreApplyRspBO rspBO = new InvoiceReturnPreApplyRspBO();
        List<InvoiceReturnInvoiceRspBO> invoices = new ArrayList<>();
        rspBO.setInvoices(invoices);

        for(String applyNo : applyNos) {
            // The apply row is fetched once and reused for each of its invoices. An apply with no
            // sale invoices adds no rows to the response.
            BillApplyInfo billApplyInfo = billApplyInfoMapper.selectByPrimaryKey(applyNo);
            SaleInvoiceInfoVO saleInvoiceInfoVO = new SaleInvoiceInfoVO();
            saleInvoiceInfoVO.setApplyNo(applyNo);
            List<SaleInvoiceInfo> saleInvoiceInfos = saleInvoiceInfoMapper.selectBy(saleInvoiceInfoVO);
            for(SaleInvoiceInfo saleInvoiceInfo : saleInvoiceInfos) {
                InvoiceReturnInvoiceRspBO invoice = new InvoiceReturnInvoiceRspBO();
                invoices.add(invoice);

                // Properties with matching names are copied from the apply first. The setters that
                // follow then override any same-named values with invoice-level data such as
                // invoiceNo and the amounts.
                BeanUtils.copyProperties(billApplyInfo,invoice);
                invoice.setMatchFlag("0");
                invoice.setSupplierName(organizationInfoService.querySupplierName(billApplyInfo.getSupplierNo()));
                // invoiceType is stored as a string and parsed with Integer.valueOf, so a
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
            }
        }
        rspBO.setBillNo(billNo);
        // The creator's name and organisation are resolved from the request's userId and
        // companyId. The phone number is taken directly from the request.
        rspBO.setCreateUser(userInfoService.queryUserNameByUserId(reqBO.getUserId()));
        rspBO.setCreatePhone(reqBO.getCellphone());
        rspBO.setCreateOrg(organizationInfoService.queryOrgName(reqBO.getCompanyId()));
        rspBO.setType(null);
        rspBO.setRemark(null);

        // 申请附件
        List<InvoiceReturnFileRspBO> files = new ArrayList<>();
        rspBO.setFiles(files);

        InvoiceReturnFileRspBO file = new InvoiceReturnFileRspBO();
        file.setFileType(1);
        file.setItemname(InvoiceReturnFileType.LICENSE_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload("1");
        file.setShowDelete("0");
        files.add(file);


        file = new InvoiceReturnFileRspBO();
        file.setFileType(2);
        file.setItemname(InvoiceReturnFileType.BANK_LICENSE_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload("1");
        file.setShowDelete("0");
        files.add(file);

        file = new InvoiceReturnFileRspBO();
        file.setFileType(3);
        file.setItemname(InvoiceReturnFileType.APPLY_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        // The template location comes from EnumsService and is turned into a full URL by
        // FileUtils.obtainOSSUrl.
        file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsService.queryInvoiceReturnTemplate1()));
        file.setShowTemplateUrl("1");
        file.setShowUpload("1");
        file.setShowDelete("0");
        files.add(file);

        file = new InvoiceReturnFileRspBO();
        file.setFileType(4);
        file.setItemname(InvoiceReturnFileType.REMARK_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        file.setTemplateUrl(FileUtils.obtainOSSUrl(enumsService.queryInvoiceReturnTemplate2()));
        file.setShowTemplateUrl("1");
        file.setShowUpload("1");

        file.setShowDelete("0");
        files.add(file);

        file = new InvoiceReturnFileRspBO();
        file.setFileType(5);
        file.setItemname(InvoiceReturnFileType.INVOICE_FILE.getDescr());
        file.setFilename("");
        file.setFilenameUrl("");
        file.setShowFilenameUrl("0");
        file.setTemplateUrl("");
        file.setShowTemplateUrl("0");
        file.setShowUpload("1");
        file.setShowDelete("0");
        files.add(file);

        // 保存申请单
        InvoiceReturn invoiceReturn = new InvoiceReturn();
        invoiceReturn.setBillNo(billNo);
        invoiceReturn.setApplyNo1(applyNo1);
        invoiceReturnMapper.insert(invoiceReturn);

        return rspBO;
    }

}
