/*
 * Registers one uploaded attachment name against an invoice-return application and returns the
 * storage name derived from it. All four inputs are validated and the application is loaded. The
 * request's fileType is mapped to a real type through InvoiceReturn.dzcsObtainRealFileType, and
 * names containing a comma or already used on the application are rejected. Only when isUpdate is
 * true is the name written into the column for that type. When isUpdate is false nothing is
 * persisted and only the storage name is returned.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.DzcsInvoiceReturnUploadFileService;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnUploadFileReqBO;
import com.zenronix.fsc.settle.busi.api.bo.DzcsInvoiceReturnUploadFileRspBO;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.enums.DzcsInvoiceReturnFileType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class DzcsInvoiceReturnUploadFileServiceImpl implements
        DzcsInvoiceReturnUploadFileService {

    private static final Logger logger = LoggerFactory
            .getLogger(DzcsInvoiceReturnUploadFileServiceImpl.class);

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Override
    public DzcsInvoiceReturnUploadFileRspBO process(DzcsInvoiceReturnUploadFileReqBO reqBO) {

        // 入参校验
        if (logger.isDebugEnabled()) {
            logger.debug("上传附件服务（电子超市退票）入参：" + reqBO);
        }
        Boolean isUpdate = reqBO.getIsUpdate();
        String billNo = reqBO.getBillNo();
        Integer fileType = reqBO.getFileType();
        String originalFilename = reqBO.getOriginalFilename();
        // Each of the four checks throws BusinessException 0001 with its own message.
        if (isUpdate == null) {
            throw new BusinessException("0001", "isUpdate不能为空");
        }
        if (!StringUtils.hasText(billNo)) {
            throw new BusinessException("0001", "退票申请单号不能为空");
        }
        if (fileType == null) {
            throw new BusinessException("0001", "文件类型不能为空");
        }
        if (!StringUtils.hasText(originalFilename)) {
            throw new BusinessException("0001", "文件名不能为空");
        }

        // 获取实际的文件类型
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        if (invoiceReturn == null) {
            throw new BusinessException("0001", "退票申请单不存在");
        }
        // The branches below compare against this mapped value, not against the fileType sent in
        // the request.
        Integer realFileType = InvoiceReturn.dzcsObtainRealFileType(fileType);

        // 校验原文件名、以及校验文件重名
        if (originalFilename.indexOf(",") >= 0) {
            throw new BusinessException("0001", "文件名不能含英文逗号");
        }
        // The duplicate check runs against the names already stored on the loaded application row.
        if (invoiceReturn.dzcsCheckIsRepeat(originalFilename)) {
            throw new BusinessException("0001", "文件不能重名，请删除原有文件或者重命名新文件");
        }

        // 入库，isUpdate为true时马上入库
        if (isUpdate) {
            // Only billNo and one file column are set, so the selective update leaves every other
            // column as it was.
            InvoiceReturn invoiceReturnUpdate = new InvoiceReturn();
            invoiceReturnUpdate.setBillNo(billNo);
            // Single-file types overwrite whatever name was stored for that type.
            if (DzcsInvoiceReturnFileType.LICENSE_FILE.getCode().equals(realFileType)) {
                invoiceReturnUpdate.setLicenseFile(originalFilename);
            } else if (DzcsInvoiceReturnFileType.BANK_LICENSE_FILE.getCode().equals(realFileType)) {
                invoiceReturnUpdate.setBankLicenseFile(originalFilename);
            } else if (DzcsInvoiceReturnFileType.APPLY_FILE.getCode().equals(realFileType)) {
                invoiceReturnUpdate.setApplyFile(originalFilename);
            } else if (DzcsInvoiceReturnFileType.REMARK_FILE.getCode().equals(realFileType)) {
                invoiceReturnUpdate.setRemarkFile(originalFilename);
            } else if (DzcsInvoiceReturnFileType.RED_FILE.getCode().equals(realFileType)) {
                invoiceReturnUpdate.setRedFile(originalFilename);
            } else if (DzcsInvoiceReturnFileType.INVOICE_FILE.getCode().equals(realFileType)) {
                // Original invoices accumulate. With "a.pdf" stored and "b.pdf" uploaded, the
                // column becomes "a.pdf,b.pdf"; a blank column takes just the new name.
                String invoiceFile = invoiceReturn.getInvoiceFile();
                invoiceFile = StringUtils.hasText(invoiceFile) ? invoiceFile+","+originalFilename : originalFilename;
                invoiceReturnUpdate.setInvoiceFile(invoiceFile);
            }
            // A realFileType matching none of the branches still issues this update with only
            // billNo set.
            invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturnUpdate);
        }

        // 获取ossFilename
        String ossFilename = invoiceReturn.obtainOssFilename(originalFilename);

        // 返回
        DzcsInvoiceReturnUploadFileRspBO rspBO = new DzcsInvoiceReturnUploadFileRspBO();
        rspBO.setOssFilename(ossFilename);

        return rspBO;
    }

}
