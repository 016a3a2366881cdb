/*
 * Validates an attachment upload for an invoice-return application, optionally records the file
 * name on the application row, and returns the storage name for the file. The row is read by bill
 * number first. Its checkIsRepeat and obtainOssFilename methods decide duplicates and the returned
 * name. The mapper's selective update writes only the one file column chosen by file type. Nothing
 * is written when isUpdate is false, but every check still runs.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.busi.api.InvoiceReturnUploadFileService;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnUploadFileReqBO;
import com.zenronix.fsc.settle.busi.api.bo.InvoiceReturnUploadFileRspBO;
import com.zenronix.fsc.settle.dao.InvoiceReturnMapper;
import com.zenronix.fsc.settle.dao.po.InvoiceReturn;
import com.zenronix.fsc.settle.enums.InvoiceReturnFileType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class InvoiceReturnUploadFileServiceImpl implements InvoiceReturnUploadFileService {

    private static final Logger logger = LoggerFactory.getLogger(InvoiceReturnUploadFileServiceImpl.class);

    @Autowired
    private InvoiceReturnMapper invoiceReturnMapper;

    @Override
    public InvoiceReturnUploadFileRspBO process(InvoiceReturnUploadFileReqBO reqBO){

        if (logger.isDebugEnabled()){
            logger.debug("上传附件服务（平台使用费退票）入参："+reqBO);
        }

        Boolean isUpdate = reqBO.getIsUpdate();
        String billNo = reqBO.getBillNo();
        Integer fileType = reqBO.getFileType();
        String originalFilename = reqBO.getOriginalFilename();

        // All four inputs are required and are checked before any database access; each missing
        // one throws code 0001 with its own message.
        if (isUpdate == null) {
            throw new BusinessException("0001","isUpdate不能为空");
        }

        if(!StringUtils.hasText(billNo)){
            throw new BusinessException("0001","退票申请单号不能为空");
        }

        if(fileType == null){
            throw new BusinessException("0001","文件类型不能为空");
        }

        if(!StringUtils.hasText(originalFilename)){
            throw new BusinessException("0001","文件名不能为空");
        }

        // The record is looked up before any further check; a bill number with no row is rejected.
        InvoiceReturn invoiceReturn = invoiceReturnMapper.selectByPrimaryKey(billNo);
        if (invoiceReturn == null) {
            throw new BusinessException("0001","退票申请单不存在");
        }
        //文件类型用code进行存储
        fileType = InvoiceReturn.obtainRealFileType(fileType);

        // Invoice file names are kept as one comma-joined column, so a comma inside a name would
        // make that list split in the wrong place.
        if(originalFilename.indexOf(",") >= 0){
            throw new BusinessException("0001","文件名不能含英文逗号");
        }

        // The duplicate check runs against the row as loaded and applies even when isUpdate is
        // false.
        if(invoiceReturn.checkIsRepeat(originalFilename)){
            throw new BusinessException("0001","文件不能重名，请删除原有文件或者重命名新文件");
        }

        // The update object carries only billNo and one file field, so the selective update
        // changes just that column; a file type matching none of the five codes leaves only billNo
        // set and changes no file column.
        if(isUpdate){
            InvoiceReturn invoiceReturnUpdate = new InvoiceReturn();
            invoiceReturnUpdate.setBillNo(billNo);
            if(InvoiceReturnFileType.LICENSE_FILE.getCode().equals(fileType)){
                invoiceReturnUpdate.setLicenseFile(originalFilename);
            }else if(InvoiceReturnFileType.BANK_LICENSE_FILE.getCode().equals(fileType)){
                invoiceReturnUpdate.setBankLicenseFile(originalFilename);
            }else if(InvoiceReturnFileType.APPLY_FILE.getCode().equals(fileType)){
                invoiceReturnUpdate.setApplyFile(originalFilename);
            }else if(InvoiceReturnFileType.REMARK_FILE.getCode().equals(fileType)){
                invoiceReturnUpdate.setRemarkFile(originalFilename);
            }else if(InvoiceReturnFileType.INVOICE_FILE.getCode().equals(fileType)){
                String invoiceFile = invoiceReturn.getInvoiceFile();
                // Invoice files accumulate while the other types overwrite: existing "a.pdf" plus
                // new "b.pdf" stores "a.pdf,b.pdf", and a null or blank existing value stores just
                // "b.pdf".
                invoiceFile = StringUtils.hasText(invoiceFile) ? (invoiceFile+","+originalFilename) : originalFilename;
                invoiceReturnUpdate.setInvoiceFile(invoiceFile);
            }

            invoiceReturnMapper.updateByPrimaryKeySelective(invoiceReturnUpdate);
        }

        // The name comes from the row as loaded before the update and is returned whether or not
        // isUpdate was set.
        String ossFilename = invoiceReturn.obtainOssFilename(originalFilename);
        InvoiceReturnUploadFileRspBO rspBO = new InvoiceReturnUploadFileRspBO();
        rspBO.setOssFilename(ossFilename);
        return rspBO;
    }
}
