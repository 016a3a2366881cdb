/*
 * Pulls history receipts for a list of accounts from a bank service, stores each receipt file on
 * the configured file server and records one receipt-file row per stored file.
 * smartAccountHistoryReceiptDownload walks each requested account page by page. Each page yields
 * receipt entries, and each entry becomes a download-link request. The returned file name and
 * password drive a download to a local path, and uploadFile pushes that local file to OSS or
 * FastDFS and returns its public URL. Rows from every account are held in one list and written in
 * a single batch insert at the end, so nothing is saved until all accounts have been walked.
 */
package com.zenronix.fsc.common.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankDownLoadCheckFileService;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadService;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQuerySmartAccountHistoryReceiptService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQuerySmartAccountHistoryReceiptRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscSmartAccountHistoryReceiptBO;
import com.zenronix.fsc.common.busi.api.FscSmartAccountHistoryReceiptDownloadBusiService;
import com.zenronix.fsc.common.busi.bo.FscQuerySmartAccountHistoryReceiptDownloadBO;
import com.zenronix.fsc.common.busi.bo.FscSmartAccountHistoryReceiptDownloadBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscSmartAccountHistoryReceiptDownloadBusiRspBO;
import com.zenronix.fsc.dao.FscBankReceiptFileMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBankReceiptFilePO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * @Class: FscSmartAccountHistoryReceiptDownloadBusiServiceImpl  智能账户申请历史回单下载
 */
@Service
public class FscSmartAccountHistoryReceiptDownloadBusiServiceImpl implements FscSmartAccountHistoryReceiptDownloadBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscSmartAccountHistoryReceiptDownloadBusiServiceImpl.class);

    @Autowired
    private FscBToBPingAnBankQuerySmartAccountHistoryReceiptService fscBToBPingAnBankQuerySmartAccountHistoryReceiptService;

    @Autowired
    private FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadService fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadService;

    @Autowired
    private FscBankReceiptFileMapper fscBankReceiptFileMapper;

    @Autowired
    private FscBToBPingAnBankDownLoadCheckFileService fscBToBPingAnBankDownLoadCheckFileService;

    /**
     * Root folder on the file server; uploadFile adds a fresh UUID folder below it for each
     * upload, so receipts with the same file name land in separate folders.
     */
    private final static String PATH = "dyc-common/";

    @Autowired
    private FileClient fileClient;

    /**
     * Selects the branch in uploadFile: the OSS constant, the FastDFS constant, or anything else,
     * which throws.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Prefix put before the upload path to form the stored URL when the file type is OSS; it
     * defaults to empty, in which case the bare path is stored.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;
    @Value("${oss.accessUrl}")
    private String accessUrl;

    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    /**
     * Base of the stored URL for FastDFS, followed by the group and file name parsed from the
     * upload path, as downloadUrl/group/file.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Tenant used when a request carries none; it is then written into every bank request and
     * every stored row.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    /**
     * Answers 0000 even when single receipts or accounts fail: a failed download skips that
     * receipt, and any other failure inside a page stops paging for that account only. The
     * request's item list must be non-null; an empty list writes nothing.
     */
    @Override
    public FscSmartAccountHistoryReceiptDownloadBusiRspBO smartAccountHistoryReceiptDownload(FscSmartAccountHistoryReceiptDownloadBusiReqBO reqBO) {

        if(null == reqBO.getSysTenantId())
            reqBO.setSysTenantId(crcSysTenantId);

        FscSmartAccountHistoryReceiptDownloadBusiRspBO rspBO = new FscSmartAccountHistoryReceiptDownloadBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        List<FscQuerySmartAccountHistoryReceiptDownloadBO> list = reqBO.getFscQuerySmartAccountHistoryReceiptDownloadBOList();

        // Today as yyyyMMdd, taken once, so every item and page in this call compares against the
        // same day even if the run passes midnight.
        Calendar now = Calendar.getInstance();
        String nowDateStr = DateUtil.dateToStr(now.getTime(),"yyyyMMdd");

        List<FscBankReceiptFilePO> fscBankReceiptFilePOList = new ArrayList<>();

        for(FscQuerySmartAccountHistoryReceiptDownloadBO item : list){

            String endFlag = "N";
            // Pages start at 1 and grow by one after each page handled; paging stops when the bank
            // reports endFlag Y, returns an empty page, or the page fails.
            Integer pageNo = 1;
            while(!endFlag.equals("Y")){
                //智能账户申请回单查询入参
                FscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO fscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO = new FscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO();
                fscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO.setOutAccNo(item.getOutAccNo());
                fscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO.setMrchCode(reqBO.getMrchCode());
                fscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO.setHostFlow(item.getHostFlow());
                fscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO.setDcFlag(item.getDcFlag());
                fscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO.setPageNo(pageNo);
                fscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO.setSysTenantId(reqBO.getSysTenantId());
                // The date range is sent only when at least one bound differs from today; when
                // begin and end both equal today's yyyyMMdd string, the date fields stay unset.
                // The download-link request below repeats the same rule.
                if(!(nowDateStr.equals(item.getAccountBeginDate()))||!(nowDateStr.equals(item.getAccountEndDate()))){
                    fscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO.setAccountBeginDate(item.getAccountBeginDate());
                    fscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO.setAccountEndDate(item.getAccountEndDate());
                }
                log.info("查询回单入参：{}",JSON.toJSONString(fscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO));

                try{
                    FscBToBPingAnBankQuerySmartAccountHistoryReceiptRspBO fscBToBPingAnBankQuerySmartAccountHistoryReceiptRspBO = fscBToBPingAnBankQuerySmartAccountHistoryReceiptService.querySmartAccountHistoryReceipt(fscBToBPingAnBankQuerySmartAccountHistoryReceiptReqBO);

                    // endFlag is read before the entries are handled, so the entries of the last
                    // page are still processed before the loop ends.
                    endFlag = fscBToBPingAnBankQuerySmartAccountHistoryReceiptRspBO.getEndFlag();

                    List<FscSmartAccountHistoryReceiptBO> receiptList = fscBToBPingAnBankQuerySmartAccountHistoryReceiptRspBO.getList();
                    // An empty page ends this account's paging even when endFlag is not Y.
                    if(ObjectUtil.isEmpty(receiptList))
                        break;

                    for(FscSmartAccountHistoryReceiptBO fscSmartAccountHistoryReceiptBO : receiptList){
                        //获取回单下载链接入参
                        FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO = new FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO();
                        fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO.setOutAccNo(item.getOutAccNo());
                        fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO.setMrchCode(reqBO.getMrchCode());
                        if(!(nowDateStr.equals(item.getAccountBeginDate()))||!(nowDateStr.equals(item.getAccountEndDate()))){
                            fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO.setAccountBeginDate(item.getAccountBeginDate());
                            fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO.setAccountEndDate(item.getAccountEndDate());
                        }
                        FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO = new FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO();
                        fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO.setAccountDate(fscSmartAccountHistoryReceiptBO.getAccountDate());
                        fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO.setSeqNo(fscSmartAccountHistoryReceiptBO.getSeqNo());
                        fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO.setRecepitType(fscSmartAccountHistoryReceiptBO.getReceiptType());
                        // Each receipt is asked for on its own, with a one-entry list carrying its
                        // account date, sequence number and receipt type.
                        fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO.setList(Arrays.asList(fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadBO));
                        fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO.setSysTenantId(reqBO.getSysTenantId());
                        log.info("获取回单下载链接入参：{}",JSON.toJSONString(fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO));
                        FscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO = fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadService.smartAccountHistoryReceiptDownload(fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadReqBO);

                        // No file name means no link for this receipt; it is skipped and gets no
                        // row.
                        if(ObjectUtil.isEmpty(fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO.getFileName()))
                            continue;
                        //文件下载接口入参
                        FscBToBPingAnBankDownLoadCheckFileReqBO downLoadCheckFileReqBO = new FscBToBPingAnBankDownLoadCheckFileReqBO();
                        // The download name swaps .pdf for .zip, so a.pdf is fetched as a.zip,
                        // while the path keeps the bank's name. The random password goes along as
                        // the key with decryption switched off, and it is also saved on the row.
                        downLoadCheckFileReqBO.setFileName(fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO.getFileName().replace(".pdf",".zip"));
                        downLoadCheckFileReqBO.setFilePath(fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO.getFileName());
                        downLoadCheckFileReqBO.setDecryptKey(fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO.getRandomPwd());
                        downLoadCheckFileReqBO.setIsDecrypt(false);
                        downLoadCheckFileReqBO.setContainer("04");
                        downLoadCheckFileReqBO.setSysTenantId(reqBO.getSysTenantId());
                        //调用文件下载到本地接口
                        FscBToBPingAnBankDownLoadCheckFileRspBO dlRspBO = null;
                        // Only FscBusinessException from the download is absorbed here, skipping
                        // this receipt; other exceptions reach the outer catch and end the
                        // account's paging.
                        try {
                            dlRspBO = fscBToBPingAnBankDownLoadCheckFileService.downLoadCheckFile(downLoadCheckFileReqBO);
                        } catch (FscBusinessException e) {
                            e.printStackTrace();
                            log.debug("读取银行对账文件错误");
                            continue;
                        }
                        // With an empty old URL, uploadFile reads the downloaded local file; the
                        // URL it returns is stored as both file path and attachment URL.
                        String fileUrl = uploadFile("",dlRspBO.getLocalFilePath());

                        FscBankReceiptFilePO bankReceiptFilePO = new FscBankReceiptFilePO();
                        // Each row gets a new sequence id; bankCheckId links it to the requested
                        // item, and sync status starts at 0.
                        bankReceiptFilePO.setBankReceiptId(Sequence.getInstance().nextId());
                        bankReceiptFilePO.setFileName(fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO.getFileName());
                        bankReceiptFilePO.setFilePath(fileUrl);
                        bankReceiptFilePO.setAttachmentUrl(fileUrl);
                        bankReceiptFilePO.setAttachmentType(0);
                        bankReceiptFilePO.setAttachmentName("监管账户银行流水回单");
                        bankReceiptFilePO.setSyncStatus(0);
                        // Formatting to yyyy-MM-dd and parsing back drops the time of day, so the
                        // creation time is midnight of today.
                        bankReceiptFilePO.setCreateTime(DateUtil.strToDate(DateUtil.dateToStr(new Date(),"yyyy-MM-dd")));
                        bankReceiptFilePO.setBankCheckId(item.getBankCheckId());
                        bankReceiptFilePO.setAccountNoType("2");//销售账户
                        bankReceiptFilePO.setRandomPwd(fscBToBPingAnBankQuerySmartAccountHistoryReceiptDownloadRspBO.getRandomPwd());
                        bankReceiptFilePO.setSysTenantId(reqBO.getSysTenantId());
                        bankReceiptFilePO.setSysTenantName(reqBO.getSysTenantName());
                        fscBankReceiptFilePOList.add(bankReceiptFilePO);
                    }
                }catch (Exception e){
                    // Any other failure in this page, including link or upload errors, stops
                    // paging for this account. Rows already collected stay in the list and are
                    // still inserted, and the outer loop goes on with the next item.
                    e.printStackTrace();
                    //FscBToBPingAnBankQuerySmartAccountHistoryReceiptService接口异常，结束endFlag
                    endFlag = "Y";
                    break;
                }
                pageNo++;
            }
        }

        // One batch insert for all accounts, skipped when nothing was collected so an empty list
        // never reaches the mapper.
        if(!ObjectUtil.isEmpty(fscBankReceiptFilePOList)){
            fscBankReceiptFileMapper.insertBatch(fscBankReceiptFilePOList);
        }

        return rspBO;
    }

    /**
     * Uploads one file and returns its public URL. A non-empty oldUrl wins and is fetched through
     * FileUtils; otherwise localUrl is opened as a local file. The original file name is kept in
     * the upload.
     */
    private String uploadFile(String oldUrl, String localUrl) {
        String fileUrl;
        try {
            File fileByUrl = null;
            if(!StringUtils.isEmpty(oldUrl)){
                fileByUrl = FileUtils.getPDFFileByUrl(oldUrl);
            }else if(!StringUtils.isEmpty(localUrl)){
                fileByUrl = new File(localUrl);
            }
            String fileName = fileByUrl.getName();
            FileInputStream fileInputStream = new FileInputStream(fileByUrl);
            // UUID with its hyphens removed, 32 hex characters, names a fresh folder under PATH.
            String fileDir = UUID.randomUUID().toString().replaceAll("-", "");
            String path = fileClient.uploadFileByInputStream(PATH+fileDir, fileName, fileInputStream);
            String innerFileUrl = null;
            if(PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
                innerFileUrl = accessUrl + path;
                fileUrl = ossFileUrl + path;
            } else if(PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
                // The FastDFS path is split into group and file name to build
                // downloadUrl/group/file.
                FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
                innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) +"/"
                        + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
                fileUrl = fastdfsDownloadUrl + "/"+ fastdfsFileInfo.getGroupName() +"/"+ fastdfsFileInfo.getFileName();
            } else {
                throw new ZTBusinessException("暂不支持的文件服务器类型");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A missing file is rethrown as FscBusinessException 198888; when called from the page
            // loop, the outer catch turns this into the end of paging for that account.
            throw new FscBusinessException("198888","上传文件服务器异常");
        }
        return fileUrl;
    }

}
