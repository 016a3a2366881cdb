/*
 * Fetches bank receipt files for a date range from the Ping An bank service, copies each one to
 * OSS, and stores one record per file. A run without dates targets the current day and is skipped
 * when records created today already exist for the tenant. Each listed file is first downloaded to
 * a local path, then uploaded by that path. Only files that pass both steps are saved, in a single
 * batch call after the loop. A failed bank query or a failed file still ends with a success
 * response.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.atom.api.FscFileUploadOSSByUrlAtomService;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBatchCreateBankReceiptFileBusiService;
import com.zenronix.fsc.bill.busi.api.FscPayQueryBankReceiptOrderFileBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBatchCreateBankReceiptFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayQueryBankReceiptOrderFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayQueryBankReceiptOrderFileBusiRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankDownLoadCheckFileService;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryReceiptFileService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryReceiptFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryReceiptFileRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscReceiptFileBO;
import com.zenronix.fsc.dao.FscBankReceiptFileMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBankReceiptFilePO;
import com.zenronix.fsc.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

/**
 * 拉取银行回单
 */
@Service
public class FscPayQueryBankReceiptOrderFileBusiServiceImpl implements FscPayQueryBankReceiptOrderFileBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscPayQueryBankReceiptOrderFileBusiServiceImpl.class);

    /**
     * Mapper
     */
    @Autowired
    private FscBankReceiptFileMapper fscBankReceiptFileMapper;

    /**
     * 平安银行查询回单接口
     */
    @Autowired
    private FscBToBPingAnBankQueryReceiptFileService fscBToBPingAnBankQueryReceiptFileService;

    /**
     * 平安银行下载回单接口
     */
    @Autowired
    private FscBToBPingAnBankDownLoadCheckFileService fscBToBPingAnBankDownLoadCheckFileService;

    /**
     * 上传文件到oss
     */
    @Autowired
    private FscFileUploadOSSByUrlAtomService fscFileUploadOSSByUrlAtomService;

    /**
     * 批量存库
     */
    @Autowired
    private FscBatchCreateBankReceiptFileBusiService fscBatchCreateBankReceiptFileBusiService;

    @Override
    public FscPayQueryBankReceiptOrderFileBusiRspBO queryBankReceiptOrderFile(FscPayQueryBankReceiptOrderFileBusiReqBO reqBO) {

        // 响应参数
        FscPayQueryBankReceiptOrderFileBusiRspBO rspBO = new FscPayQueryBankReceiptOrderFileBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        //查询本地库，如果已经拉取了当前日期的回单，则不做处理
        FscBankReceiptFilePO fscBankReceiptFilePO = new FscBankReceiptFilePO();
        //拉取当前日期的回单
        fscBankReceiptFilePO.setCreateTime(DateUtil.strToDate( DateUtil.dateToStr(new Date(), "yyyy-MM-dd")));
        fscBankReceiptFilePO.setSysTenantId(reqBO.getSysTenantId());
        int count = fscBankReceiptFileMapper.getCheckBy(fscBankReceiptFilePO);
        // Without explicit dates, any row for today ends the call with success, even if earlier
        // runs stored only some of the files.
        if (count > 0 && StringUtils.isEmpty(reqBO.getBankReceiptFileDateStar()) && StringUtils.isEmpty(reqBO.getBankReceiptFileDateEnd())){
            log.info(DateUtil.dateToStr(new Date(), "yyyy-MM-dd") + "日银行回单已经拉取,请勿重复拉取");
            return rspBO;
        }

        //组装平安银行参数
        FscBToBPingAnBankQueryReceiptFileReqBO receiptReqBO = new FscBToBPingAnBankQueryReceiptFileReqBO();
        receiptReqBO.setSysTenantId(reqBO.getSysTenantId());
        // The skip check above and this branch both apply only when both dates are empty; if
        // either one is supplied, both are parsed as "yyyyMMdd".
        if (StringUtils.isEmpty(reqBO.getBankReceiptFileDateStar()) && StringUtils.isEmpty(reqBO.getBankReceiptFileDateEnd())){
            Calendar curDate = Calendar.getInstance();
            curDate.setTime(new Date());
            receiptReqBO.setBeginDate(curDate.getTime());
            receiptReqBO.setEndDate(curDate.getTime());
        } else {
            //开始结束时间
            receiptReqBO.setBeginDate(DateUtil.strToDate(reqBO.getBankReceiptFileDateStar(), "yyyyMMdd"));
            receiptReqBO.setEndDate(DateUtil.strToDate(reqBO.getBankReceiptFileDateEnd(), "yyyyMMdd"));
        }

        FscBToBPingAnBankQueryReceiptFileRspBO receiptRspBO = fscBToBPingAnBankQueryReceiptFileService.queryPingAnBankReceiptFile(receiptReqBO);

        // A failed bank query is only logged, and no local record is written.
        if (!"0000".equals(receiptRspBO.getRespCode())){
            log.info("获取银行流水回单失败");
            return rspBO;
        }

        if (!ObjectUtils.isEmpty(receiptRspBO.getFscReceiptFileBOList())){
            List<FscBankReceiptFilePO> fscBankReceiptFilePOList=new ArrayList<>();
            for (FscReceiptFileBO item:receiptRspBO.getFscReceiptFileBOList()){
                FscBToBPingAnBankDownLoadCheckFileReqBO downLoadCheckFileReqBO = new FscBToBPingAnBankDownLoadCheckFileReqBO();
                downLoadCheckFileReqBO.setFileName(item.getFileName());
                // The file name is also used as the path, and decryption is turned off with an
                // empty key.
                downLoadCheckFileReqBO.setFilePath(item.getFileName());
                downLoadCheckFileReqBO.setDecryptKey("");
                downLoadCheckFileReqBO.setIsDecrypt(false);
                downLoadCheckFileReqBO.setSysTenantId(reqBO.getSysTenantId());

                // Within this loop, a FscBusinessException from download or upload drops that one
                // file and moves on to the next. Exceptions of any other type leave the method,
                // and the batch save below does not run.
                FscBToBPingAnBankDownLoadCheckFileRspBO receiptDownLoadRspBO = null;
                //下载回单
                try{
                    receiptDownLoadRspBO = fscBToBPingAnBankDownLoadCheckFileService.downLoadCheckFile(downLoadCheckFileReqBO);
                    log.info("获取银行流水回单本地地址：{}",receiptDownLoadRspBO.getLocalFilePath());

                    //上传回单
                    FscFileUploadOSSByUrlAtomReqBO fscFileUploadOSSByUrlAtomReqBO = new FscFileUploadOSSByUrlAtomReqBO();
                    fscFileUploadOSSByUrlAtomReqBO.setLocalUrl(receiptDownLoadRspBO.getLocalFilePath());
                    fscFileUploadOSSByUrlAtomReqBO.setSysTenantId(reqBO.getSysTenantId());

                    FscFileUploadOSSByUrlAtomRspBO uploadRspBO = null;

                    try {
                        uploadRspBO = fscFileUploadOSSByUrlAtomService.uploadFileByBrl(fscFileUploadOSSByUrlAtomReqBO);
                        //组装实体
                        FscBankReceiptFilePO bankReceiptFilePO=new FscBankReceiptFilePO();
                        bankReceiptFilePO.setBankReceiptId(Sequence.getInstance().nextId());
                        bankReceiptFilePO.setFileName(item.getFileName());
                        bankReceiptFilePO.setFilePath(uploadRspBO.getFileUrl());
                        bankReceiptFilePO.setAttachmentUrl(uploadRspBO.getFileUrl());
                        bankReceiptFilePO.setAttachmentType(0);
                        bankReceiptFilePO.setAttachmentName("销售结算单银行流水回单"); // 文件名称
                        bankReceiptFilePO.setSyncStatus(0);
                        // Records are stamped with today's date even when an explicit past range
                        // was fetched, so a later run today without dates will find them and
                        // return early.
                        bankReceiptFilePO.setCreateTime(DateUtil.strToDate( DateUtil.dateToStr(new Date(), "yyyy-MM-dd")));
                        fscBankReceiptFilePOList.add(bankReceiptFilePO);

                    } catch (FscBusinessException e){
                        e.printStackTrace();
                        log.debug("下载银行流水回单错误");
                    }

                } catch (FscBusinessException e){
                    e.printStackTrace();
                    log.debug("下载银行流水回单错误");
                }
            }
            // Runs whenever the bank listed at least one file, even if every download or upload
            // failed and the list is empty.
            FscBatchCreateBankReceiptFileBusiReqBO fscBatchCreateBankReceiptFileBusiReqBO = new FscBatchCreateBankReceiptFileBusiReqBO();
            fscBatchCreateBankReceiptFileBusiReqBO.setFscBankReceiptFilePOList(fscBankReceiptFilePOList);
            fscBatchCreateBankReceiptFileBusiReqBO.setSysTenantId(reqBO.getSysTenantId());
            // 调用批量新增
            fscBatchCreateBankReceiptFileBusiService.batchCreateBankReceiptFile(fscBatchCreateBankReceiptFileBusiReqBO);
        }
        return rspBO;
    }

}
