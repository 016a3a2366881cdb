/*
 * Fetches, stores and parses withdrawal ("TX") check files for one tenant in three passes that run
 * in order within one call. First it asks the bank query service for files on each requested date
 * and records the ".txt.enc" entries through the busi service; when there are none it records one
 * QUERY_FAIL placeholder instead. Next it downloads every NO-status file row, uploads the local
 * copy to file storage and marks the row DOWNLOAD with its URL. Last it reads every
 * DOWNLOAD-status file as GBK text, turns each '&'-separated record into an item and writes the
 * items with status YES. The passes share state only through file table rows keyed by file name
 * and tenant id, so later passes also pick up rows left by earlier calls.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.bill.ability.api.FscPayQueryWithdrawalBankCheckFileAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscPayQueryBankCheckFileAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscPayQueryWithdrawalBankCheckFileAbilityReqBO;
import com.zenronix.fsc.bill.atom.api.FscFileUploadOSSByUrlAtomService;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscPayBillWithdrawalBankCheckFileBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBankCheckFileBO;
import com.zenronix.fsc.bill.busi.bo.FscPayBillBankCheckFileBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscPayBillWithdrawalBankCheckFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscWithdrawalBankCheckFileItemBO;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankDownLoadCheckFileService;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryCheckFileService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckFileRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscWithdrawalBankCheckFileMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscWithdrawalBankCheckFilePO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The single POST endpoint runs the whole flow and returns an empty response object. Only a failed
 * file-row insert ends it with an exception; most per-file failures are just logged.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayQueryWithdrawalBankCheckFileAbilityService")
public class FscPayQueryWithdrawalBankCheckFileAbilityServiceImpl implements FscPayQueryWithdrawalBankCheckFileAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPayQueryWithdrawalBankCheckFileAbilityServiceImpl.class);

    @Autowired
    private FscWithdrawalBankCheckFileMapper fscWithdrawalBankCheckFileMapper;
    @Autowired
    private FscBToBPingAnBankQueryCheckFileService fscBToBPingAnBankQueryCheckFileService;
    @Autowired
    private FscPayBillWithdrawalBankCheckFileBusiService fscPayBillWithdrawalBankCheckFileBusiService;
    @Autowired
    private FscBToBPingAnBankDownLoadCheckFileService fscBToBPingAnBankDownLoadCheckFileService;
    @Autowired
    private FscFileUploadOSSByUrlAtomService fscFileUploadOSSByUrlAtomService;
    /**
     * Reads uploaded files back by the "group1,..." path built in the parsing pass.
     */
    @Autowired
    private FileClient fileClient;

    @FscDuplicateCommitLimit
    @PostMapping("qryWithdrawalBankCheckFile")
    public FscPayQueryBankCheckFileAbilityRspBO qryWithdrawalBankCheckFile(@RequestBody FscPayQueryWithdrawalBankCheckFileAbilityReqBO abilityReqBO) {

        Date nowDate = new Date();
        List<String> fileDateList = new ArrayList<>();
        List<FscBankCheckFileBO> fscBankCheckFileBOs = new ArrayList<>();
        FscBToBPingAnBankQueryCheckFileReqBO bankReqBO = new FscBToBPingAnBankQueryCheckFileReqBO();
        // Date precedence: a non-empty fileDate wins, then a range when both ends are set,
        // otherwise yesterday relative to now.
        if (!StringUtils.isEmpty(abilityReqBO.getFileDate())) {
            fileDateList.add(abilityReqBO.getFileDate());
        } else if (null != abilityReqBO.getFileDateStar() && null != abilityReqBO.getFileDateEnd()){
            //获取传输区间内的日期
            Calendar curDateStart = Calendar.getInstance();
            curDateStart.setTime(abilityReqBO.getFileDateStar());
            Calendar curDateEnd = Calendar.getInstance();
            curDateEnd.setTime(abilityReqBO.getFileDateEnd());
            // Counts whole days by millisecond difference, truncated. For example, start and end
            // at the same time of day three days apart give 3, and the loop adds four dates, start
            // through end. An end earlier in the day than the start drops the last day. An end
            // before the start gives a negative count, so no date is added.
            Long diffDay = (curDateEnd.getTimeInMillis() - curDateStart.getTimeInMillis()) / (24 * 60 * 60 * 1000);
            for (int i = 0; i <= diffDay; i++) {
                fileDateList.add(DateUtil.dateToStrYYYYMMdd(curDateStart.getTime()));
                // Advances only after formatting, so the first date added is the start day itself.
                curDateStart.add(Calendar.DAY_OF_MONTH,1);
            }
        } else {
            //默认取当天的前一天
            Calendar curDate = Calendar.getInstance();
            curDate.setTime(new Date());
            // Calendar rolls the month and year when stepping back from the first day of a month.
            curDate.add(Calendar.DAY_OF_MONTH, -1);
            fileDateList.add(DateUtil.dateToStrYYYYMMdd(curDate.getTime()));
        }
        //TX：提现
        bankReqBO.setFileType("TX");
        //租户ID
        bankReqBO.setSysTenantId(abilityReqBO.getSysTenantId());

        // Default reason. It is replaced by the description of each query whose code is "0000", so
        // the last such description is kept.
        String failReason = "未获取到对账文件";
        if (!ObjectUtils.isEmpty(fileDateList)) {
            for (String fileDate: fileDateList) {
                // One request object is reused and only its date changes, so after the loop it
                // holds the last date queried, which the placeholder name below uses.
                bankReqBO.setFileDate(fileDate);
                FscBToBPingAnBankQueryCheckFileRspBO bankRspBO = fscBToBPingAnBankQueryCheckFileService.checkAmountFile(bankReqBO);
                if ("0000".equals(bankRspBO.getRespCode())) {
                    failReason = bankRspBO.getRespDesc();
                }
                if (null != bankRspBO && !CollectionUtils.isEmpty(bankRspBO.getTranItemArray())) {
                    bankRspBO.getTranItemArray().forEach(row -> {
                        // Keeps only entries whose name contains ".txt.enc" after its first
                        // character. Entries from all dates gather into one list.
                        if (row.getFileName().indexOf(".txt.enc") > 0) {
                            FscBankCheckFileBO fscBankCheckFileBO1 = new FscBankCheckFileBO();
                            fscBankCheckFileBO1.setFileName(row.getFileName());
                            fscBankCheckFileBO1.setFilePath(row.getFilePath());
                            fscBankCheckFileBO1.setRandomPassword(row.getRandomPassword());
                            fscBankCheckFileBO1.setDrawCode(row.getDrawCode());
                            fscBankCheckFileBOs.add(fscBankCheckFileBO1);
                        }
                    });
                }
            }
        }

        //入参转化
        FscPayBillWithdrawalBankCheckFileBusiReqBO fscPayBillBankCheckFileBusiInsertReqBO = new FscPayBillWithdrawalBankCheckFileBusiReqBO();
        // With no entry across all dates, a single QUERY_FAIL row is written instead. failReason
        // goes into its attachment name, and its name is "TX" plus the last queried date and a
        // fixed suffix.
        if (!CollectionUtils.isEmpty(fscBankCheckFileBOs)) {
            fscPayBillBankCheckFileBusiInsertReqBO.setFscBankCheckFileBOs(fscBankCheckFileBOs);
        } else {
            FscBankCheckFileBO fscBankCheckFileBO = new FscBankCheckFileBO();
            fscBankCheckFileBO.setFileName("TX" + bankReqBO.getFileDate() + "42321");
            fscBankCheckFileBO.setAttachmentName(failReason);
            fscBankCheckFileBO.setStatus(FscConstants.BANK_CHECK_STATUS.QUERY_FAIL);
            fscBankCheckFileBOs.add(fscBankCheckFileBO);
            fscPayBillBankCheckFileBusiInsertReqBO.setFscBankCheckFileBOs(fscBankCheckFileBOs);
        }
        // INSERT_FILE makes the busi service write file rows. A response code other than "0000"
        // aborts with 193130 before any download, so nothing later runs.
        fscPayBillBankCheckFileBusiInsertReqBO.setOperType(FscConstants.BANK_CHECK_OPER_TYPE.INSERT_FILE);
        fscPayBillBankCheckFileBusiInsertReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
        //写入对账文件
        FscPayBillBankCheckFileBusiRspBO fscPayBillBankCheckFileBusiInsertRspBO =
                fscPayBillWithdrawalBankCheckFileBusiService.bankCheckFile(fscPayBillBankCheckFileBusiInsertReqBO);
        if (!"0000".equals(fscPayBillBankCheckFileBusiInsertRspBO.getRespCode())) {
            throw new FscBusinessException("193130", fscPayBillBankCheckFileBusiInsertRspBO.getRespDesc());
        }

        //下载未下载对账文件
        FscWithdrawalBankCheckFilePO fscBankCheckFilePO = new FscWithdrawalBankCheckFilePO();
        fscBankCheckFilePO.setStatus(FscConstants.BANK_CHECK_STATUS.NO);
        fscBankCheckFilePO.setSysTenantId(abilityReqBO.getSysTenantId());
        // Picks up every NO row of this tenant, including rows from earlier calls whose download
        // or upload failed. The random password from the query serves as the decrypt key.
        List<FscWithdrawalBankCheckFilePO> fscBankCheckFilePOList = fscWithdrawalBankCheckFileMapper.getList(fscBankCheckFilePO);
        if (!CollectionUtils.isEmpty(fscBankCheckFilePOList)) {
            for (FscWithdrawalBankCheckFilePO fscBankCheckFilePOFor: fscBankCheckFilePOList) {
                //下载文件
                FscBToBPingAnBankDownLoadCheckFileReqBO downLoadCheckFileReqBO = new FscBToBPingAnBankDownLoadCheckFileReqBO();
                downLoadCheckFileReqBO.setFileName(fscBankCheckFilePOFor.getFileName());
                downLoadCheckFileReqBO.setFilePath(fscBankCheckFilePOFor.getFilePath());
                downLoadCheckFileReqBO.setDecryptKey(fscBankCheckFilePOFor.getRandomPassword());
                downLoadCheckFileReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                FscBToBPingAnBankDownLoadCheckFileRspBO dlRspBO = null;
                // A FscBusinessException skips the file, which keeps status NO and is tried again
                // on the next call. Other exception types are not caught and end the request.
                try {
                    dlRspBO = fscBToBPingAnBankDownLoadCheckFileService.downLoadCheckFile(downLoadCheckFileReqBO);
                } catch (FscBusinessException e) {
                    e.printStackTrace();
                    log.debug("读取银行对账文件错误");
                    continue;
                }

                //上传附件
                FscFileUploadOSSByUrlAtomReqBO fscFileUploadOSSByUrlAtomReqBO = new FscFileUploadOSSByUrlAtomReqBO();
                // The local path written by the download becomes the upload source.
                fscFileUploadOSSByUrlAtomReqBO.setLocalUrl(dlRspBO.getLocalFilePath());
                fscFileUploadOSSByUrlAtomReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                FscFileUploadOSSByUrlAtomRspBO uploadRspBO = null;
                try {
                    // An upload failure is handled like a download failure: the row stays NO and
                    // the loop moves on.
                    uploadRspBO = fscFileUploadOSSByUrlAtomService.uploadFileByBrl(fscFileUploadOSSByUrlAtomReqBO);
                } catch (FscBusinessException e) {
                    e.printStackTrace();
                    log.debug("读取银行对账文件错误");
                    continue;
                }

                //更新对账文件表状态
                int updateResult = updateBankFileStatus(FscConstants.BANK_CHECK_STATUS.DOWNLOAD, fscBankCheckFilePOFor.getFileName(), uploadRspBO);

                // Zero updated rows is only logged. The row then stays NO and will be downloaded
                // and uploaded again next call.
                if (updateResult < 1) {
                    log.debug("更新文件：{}状态为已下载错误", fscBankCheckFilePOFor.getFileName());
                }
            }
        }

        //解析未解析的文件
        FscWithdrawalBankCheckFilePO downloadCheckFile = new FscWithdrawalBankCheckFilePO();
        downloadCheckFile.setStatus(FscConstants.BANK_CHECK_STATUS.DOWNLOAD);
        downloadCheckFile.setSysTenantId(abilityReqBO.getSysTenantId());
        // Includes DOWNLOAD rows from earlier calls, such as files that parsed to no items.
        List<FscWithdrawalBankCheckFilePO> downloadCheckFileList = fscWithdrawalBankCheckFileMapper.getList(downloadCheckFile);
        log.info("已下载文件：{}", downloadCheckFileList);
        for (FscWithdrawalBankCheckFilePO downloadFile: downloadCheckFileList) {
            // A fresh list per file, so a failure in one file discards only that file's items.
            List<FscWithdrawalBankCheckFileItemBO> fscBankCheckFileItemBOList = new ArrayList<>();
            //文件转输入流
            try{

                // Rebuilds the storage path from the stored URL. For example,
                // ".../group1/M00/x.txt" splits to "/M00/x.txt", and replacing the first '/' gives
                // "group1,M00/x.txt". A null URL or one without "group1" throws and is caught
                // below.
                String[] pad = downloadFile.getAttachmentUrl().split("group1");
                String filePath = "group1"+pad[1].replaceFirst("/", ",");
                InputStream in = fileClient.downLoadToInputStream(filePath);
                log.error("in___________="+in);

                InputStreamReader insr = new InputStreamReader(in, "GBK");
                BufferedReader reader = new BufferedReader(insr);//定义一个字符流的输入流
                String str = null;
                // Holds an incomplete record until later lines complete it.
                String tempStr = "";
                int readCount = 0;
                while ((str = reader.readLine()) != null){
                    log.info("读取次数：{}", readCount++);
                    // Blank lines are skipped without clearing tempStr, so a held fragment carries
                    // over them.
                    if (!StringUtils.isEmpty(str)) {
                        log.info("解析前行数据--前：{}", str);
                        //字段不足的行与下一行拼接后再解析
                        if (!ObjectUtils.isEmpty(tempStr)) {
                            // Prepends the held fragment with no separator, so a record broken
                            // mid-field joins back into one line. If the join still has fewer than
                            // 12 fields, it is held again.
                            str = new StringBuilder(str).insert(0, tempStr).toString();
                        }
                        log.info("解析前行数据：{}", str);
                        // String.split drops trailing empty strings. For example, "a&b&&" gives 2
                        // pieces, so a record whose last fields are empty counts as short and is
                        // merged with the next line.
                        String[] newStr = str.split("&");
                        log.info("字符串长度:{}", newStr.length);
                        // Fields after the twelfth are ignored.
                        if (newStr.length < 12) {
                            tempStr = str;
                            log.info("临时字符串：{}", tempStr);
                            continue;
                        }
                        //行数据转明细
                        FscWithdrawalBankCheckFileItemBO fscBankCheckFileItemBO = new FscWithdrawalBankCheckFileItemBO();
                        // Each item gets its own id from Sequence.
                        fscBankCheckFileItemBO.setWithdrawalCheckId(Sequence.getInstance().nextId());
                        fscBankCheckFileItemBO.setFileName(downloadFile.getFileName());
                        fscBankCheckFileItemBO.setSortNo(newStr[0]);
                        // Non-numeric text throws NumberFormatException. The catch below then
                        // marks the whole file RESOLVING_FAIL and drops the items parsed so far.
                        Long payeeId = Long.parseLong(newStr[1]);
                        fscBankCheckFileItemBO.setOrgId(payeeId);
                        fscBankCheckFileItemBO.setSubAccountNo(newStr[2]);
                        fscBankCheckFileItemBO.setOrgName(newStr[3]);
                        // Amount and fee stay unset when the field is empty. Non-numeric text
                        // fails the file the same way as the org id.
                        if (!StringUtils.isEmpty(newStr[4])) {
                            fscBankCheckFileItemBO.setTradeAmt(new BigDecimal(newStr[4]));
                        }
                        if (!StringUtils.isEmpty(newStr[5])) {
                            fscBankCheckFileItemBO.setHandlingFee(new BigDecimal(newStr[5]));
                        }
                        fscBankCheckFileItemBO.setTradeDate(newStr[6]);
                        fscBankCheckFileItemBO.setTradeTime(newStr[7]);
                        fscBankCheckFileItemBO.setBankWitnessSeq(newStr[8]);
                        fscBankCheckFileItemBO.setBankTradeSeq(newStr[9]);
                        fscBankCheckFileItemBO.setMemo(newStr[10]);
                        fscBankCheckFileItemBO.setAccountingType(newStr[11]);
                        //拼装DB数据
                        fscBankCheckFileItemBOList.add(fscBankCheckFileItemBO);
                        // Cleared only after a complete record is used. A fragment still held at
                        // end of file is never turned into an item.
                        tempStr = "";
                    }
                }
            } catch (Exception e) {
                // Any exception while reading marks the file RESOLVING_FAIL through the tenant-id
                // overload. Such rows leave DOWNLOAD status and are not read again by this pass.
                e.printStackTrace();
                log.debug("读取银行对账文件错误");
                //更新对账文件表状态
                int updateResult = updateBankFileStatus(FscConstants.BANK_CHECK_STATUS.RESOLVING_FAIL, downloadFile.getFileName(), abilityReqBO.getSysTenantId());

                if (updateResult < 1) {
                    log.debug("更新文件：{}状态为解析错误", downloadFile.getFileName());
                }
                continue;
            }
            //入参转化
            if (!CollectionUtils.isEmpty(fscBankCheckFileItemBOList)) {
                FscPayBillWithdrawalBankCheckFileBusiReqBO fscPayBillBankCheckFileBusiReqBO = new FscPayBillWithdrawalBankCheckFileBusiReqBO();
                fscPayBillBankCheckFileBusiReqBO.setFileName(downloadFile.getFileName());
                fscPayBillBankCheckFileBusiReqBO.setAttachmentUrl(downloadFile.getAttachmentUrl());
                fscPayBillBankCheckFileBusiReqBO.setAttachmentName(downloadFile.getFileName());
                // YES is sent together with the items under INSERT_FILE_ITEM.
                fscPayBillBankCheckFileBusiReqBO.setStatus(FscConstants.BANK_CHECK_STATUS.YES);
                fscPayBillBankCheckFileBusiReqBO.setFscBankCheckFileItemBOs(fscBankCheckFileItemBOList);
                fscPayBillBankCheckFileBusiReqBO.setOperType(FscConstants.BANK_CHECK_OPER_TYPE.INSERT_FILE_ITEM);
                fscPayBillBankCheckFileBusiReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                //写入对账文件明细
                try {
                    // The response code is not checked here, and a FscBusinessException is only
                    // logged.
                    fscPayBillWithdrawalBankCheckFileBusiService.bankCheckFile(fscPayBillBankCheckFileBusiReqBO);
                }catch (FscBusinessException e){
                    e.printStackTrace();
                    log.debug("写对账文件明细失败");
                }
            }
        }

        return new FscPayQueryBankCheckFileAbilityRspBO();
    }

    /**更新提现文件状态
     */
    public int updateBankFileStatus(Integer status, String fileName, Long sysTenantId) {
        //更新提现文件表
        FscWithdrawalBankCheckFilePO setParams = new FscWithdrawalBankCheckFilePO();
        // Sets only the status. The update matches by file name and tenant id and returns the
        // number of rows changed.
        setParams.setStatus(status);
        FscWithdrawalBankCheckFilePO whereParams = new FscWithdrawalBankCheckFilePO();
        whereParams.setFileName(fileName);
        whereParams.setSysTenantId(sysTenantId);
        int updateResult = fscWithdrawalBankCheckFileMapper.updateBy(setParams, whereParams);
        return updateResult;
    }

    /**更新对账文件状态及附件信息
     */
    public int updateBankFileStatus(Integer status, String fileName, FscFileUploadOSSByUrlAtomRspBO uploadRspBO) {
        //更新对账文件表
        FscWithdrawalBankCheckFilePO setParams = new FscWithdrawalBankCheckFilePO();
        setParams.setStatus(status);
        // Removes every ".enc" from the name, so "x.txt.enc" becomes "x.txt".
        setParams.setAttachmentName(fileName.replace(".enc",""));
        // This inner URL is what the parsing pass later splits on "group1".
        setParams.setAttachmentUrl(uploadRspBO.getInnerFileUrl());
        FscWithdrawalBankCheckFilePO whereParams = new FscWithdrawalBankCheckFilePO();
        whereParams.setFileName(fileName);
        // The tenant id here comes from the upload response, not from the caller's request.
        whereParams.setSysTenantId(uploadRspBO.getSysTenantId());
        int updateResult = fscWithdrawalBankCheckFileMapper.updateBy(setParams, whereParams);
        return updateResult;
    }
}
