/*
 * Fetches the bank's reconciliation ("B2BL") or returned-payment ("TX") file list for a date,
 * records the files, downloads and re-stores pending ones, parses stored files into item rows and,
 * for reconciliation files, runs an automatic write-off for each open item. The bank check file
 * table holds the shared state: each stage of qryBankCheckFile selects rows by the status an
 * earlier stage wrote (NO, then DOWNLOAD), so the stages must run in this order. Write-off results
 * are pushed to order sync, the search-index item sync and, when flagged, an order payment
 * callback built by syncOrderStatus1. downloadBankReceiptFile separately pulls the bank's receipt
 * files, at most once per calendar day, and batch-saves them.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.StrUtil;

import com.jd.open.api.sdk.internal.JSON.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.fsc.bill.ability.api.FscPayQueryBankCheckFileAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBankCheckFileItemBO;
import com.zenronix.fsc.bill.ability.bo.FscPayQueryBankCheckFileAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPayQueryBankCheckFileAbilityRspBO;
import com.zenronix.fsc.bill.atom.api.FscFileUploadOSSByUrlAtomService;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscFileUploadOSSByUrlAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBatchCreateBankReceiptFileBusiService;
import com.zenronix.fsc.bill.busi.api.FscPayBillBankCheckFileBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBankCheckFileBO;
import com.zenronix.fsc.bill.busi.bo.FscBatchCreateBankReceiptFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayBillBankCheckFileBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscPayBillBankCheckFileBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemSyncEsAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemSyncEsAtomReqBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocOrderRelUpdateRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProOrderPaymentCallbackAbilityReqBO;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankDownLoadCheckFileService;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryCheckFileService;
import com.zenronix.fsc.busibase.external.api.pay.FscBToBPingAnBankQueryReceiptFileService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankDownLoadCheckFileRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryCheckFileRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryReceiptFileReqBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscBToBPingAnBankQueryReceiptFileRspBO;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscReceiptFileBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocOrderRelUpdateAbilityService;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProOrderPaymentCallbackAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.dao.FscBankCheckFileMapper;
import com.zenronix.fsc.dao.FscBankReceiptFileMapper;
import com.zenronix.fsc.dao.FscBankWithdrawalItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.po.FscBankCheckFilePO;
import com.zenronix.fsc.po.FscBankReceiptFilePO;
import com.zenronix.fsc.po.FscBankWithdrawalItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscRu;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Exposed as a REST controller, so each ability method is reached by POST at its own path under a
 * mapping built from the interface name.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPayQueryBankCheckFileAbilityService")
public class FscPayQueryBankCheckFileAbilityServiceImpl implements FscPayQueryBankCheckFileAbilityService {

    private final static Logger log = LoggerFactory.getLogger(FscPayQueryBankCheckFileAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscBankCheckFileMapper fscBankCheckFileMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;

    /**
     * Lists the bank's files for a date and file type; its response code "0000" is read as
     * success.
     */
    @Autowired
    private FscBToBPingAnBankQueryCheckFileService fscBToBPingAnBankQueryCheckFileService;

    /**
     * One busi service serves three steps chosen by operType: inserting file rows, inserting
     * parsed items, and write-off of a single item.
     */
    @Autowired
    private FscPayBillBankCheckFileBusiService fscPayBillBankCheckFileBusiService;

    /**
     * Downloads a bank file to a local path; it takes a decrypt key, and the receipt path below
     * also switches decryption off.
     */
    @Autowired
    private FscBToBPingAnBankDownLoadCheckFileService fscBToBPingAnBankDownLoadCheckFileService;

    @Autowired
    private FscFileUploadOSSByUrlAtomService fscFileUploadOSSByUrlAtomService;

    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private FscUocOrderRelUpdateAbilityService fscUocOrderRelUpdateAbilityService;
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;
    @Autowired
    private FscUocProOrderPaymentCallbackAbilityService fscUocProOrderPaymentCallbackAbilityService;
    @Autowired
    private FscBToBPingAnBankQueryReceiptFileService fscBToBPingAnBankQueryReceiptFileService;
    @Autowired
    private FscBatchCreateBankReceiptFileBusiService fscBatchCreateBankReceiptFileBusiService;
    @Autowired
    private FscBankReceiptFileMapper fscBankReceiptFileMapper;
    @Autowired
    private FscBankCheckItemSyncEsAtomService fscBankCheckItemSyncEsAtomService;
    /**
     * Receives the rows parsed from "TX" files, inserted directly rather than through the busi
     * service.
     */
    @Autowired
    private FscBankWithdrawalItemMapper fscBankWithdrawalItemMapper;
    /**
     * Reads stored files back as streams, addressed as "group1,<path>".
     */
    @Autowired
    private FileClient fileClient;

    /**
     * Runs list, download and parse stages one after another in a single call; per-file and
     * per-item failures of FscBusinessException are logged and skipped, while other exceptions
     * outside the parse try blocks end the call.
     */
    @Override
    @PostMapping("qryBankCheckFile")
    public FscPayQueryBankCheckFileAbilityRspBO qryBankCheckFile(@RequestBody FscPayQueryBankCheckFileAbilityReqBO abilityReqBO) {
        //系统当前日期
        Date curSysDate = new Date();

        FscBToBPingAnBankQueryCheckFileReqBO bankReqBO = new FscBToBPingAnBankQueryCheckFileReqBO();
        bankReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
        // The request's fileDate is passed on as given; when empty, yesterday's date is used
        // instead.
        if (!StringUtils.isEmpty(abilityReqBO.getFileDate())) {
            bankReqBO.setFileDate(abilityReqBO.getFileDate());
        } else {
            // Calendar.add rolls over month and year, so a run on the first day of a month asks
            // for the last day of the previous month.
            Calendar curDate = Calendar.getInstance();
            curDate.setTime(new Date());
            curDate.add(Calendar.DATE, -1);
            //若未传参则默认查询前一天的对账信息
            bankReqBO.setFileDate(DateUtil.dateToStrYYYYMMdd(curDate.getTime()));
        }
        // Defaults to "B2BL"; only "B2BL" and "TX" have parsing branches below, so any other type
        // is listed and downloaded but never parsed, and its rows get a null attachmentType.
        bankReqBO.setFileType(ObjectUtils.isEmpty(abilityReqBO.getFileType()) ? "B2BL" : abilityReqBO.getFileType());
        // failReason ends up only in the placeholder row written when no file is kept.
        String failReason = "未获取到对账文件";
        FscBToBPingAnBankQueryCheckFileRspBO bankRspBO = fscBToBPingAnBankQueryCheckFileService.checkAmountFile(bankReqBO);
        //对账文件查询成功
        if ("0000".equals(bankRspBO.getRespCode())) {
            failReason = bankRspBO.getRespDesc();
        }
        List<FscBankCheckFileBO> fscBankCheckFileBOs = new ArrayList<>();
        // indexOf must be greater than zero, so "a.txt.enc" (index 1) is kept while a name that
        // starts with ".txt.enc" (index 0) or lacks it is dropped.
        if (null != bankRspBO && !CollectionUtils.isEmpty(bankRspBO.getTranItemArray())) {
            //写入对账文件信息
            bankRspBO.getTranItemArray().forEach(row -> {
                //仅保存.txt.enc文件
                if(row.getFileName().indexOf(".txt.enc") > 0){
                    FscBankCheckFileBO fscBankCheckFileBO1 = new FscBankCheckFileBO();
                    fscBankCheckFileBO1.setFileName(row.getFileName());
                    fscBankCheckFileBO1.setFilePath(row.getFilePath());
                    fscBankCheckFileBO1.setRandomPassword(row.getRandomPassword());
                    fscBankCheckFileBO1.setDrawCode(row.getDrawCode());
                    // These attachment types, 11 for "B2BL" and 2 for "TX", are the values the
                    // parse stages filter on.
                    fscBankCheckFileBO1.setAttachmentType("B2BL".equals(bankReqBO.getFileType()) ?
                            Integer.valueOf(11) : "TX".equals(bankReqBO.getFileType()) ?
                            Integer.valueOf(2) : null);
                    fscBankCheckFileBOs.add(fscBankCheckFileBO1);
                }
            });
        }
        FscPayBillBankCheckFileBusiReqBO fscPayBillBankCheckFileBusiInsertReqBO = new FscPayBillBankCheckFileBusiReqBO();
        // When the bank returns nothing usable, one placeholder row with a date-based name and
        // status QUERY_FAIL is inserted, so the failed query is still recorded.
        if (!CollectionUtils.isEmpty(fscBankCheckFileBOs)) {
            fscPayBillBankCheckFileBusiInsertReqBO.setFscBankCheckFileBOs(fscBankCheckFileBOs);
        } else {
            FscBankCheckFileBO fscBankCheckFileBO = new FscBankCheckFileBO();
            fscBankCheckFileBO.setFileName("B2BZNSKRJ" + bankReqBO.getFileDate() + "42321");
            fscBankCheckFileBO.setAttachmentName(failReason);
            //标记为对账文件查询失败
            fscBankCheckFileBO.setStatus(FscConstants.BANK_CHECK_STATUS.QUERY_FAIL);
            fscBankCheckFileBOs.add(fscBankCheckFileBO);
            fscPayBillBankCheckFileBusiInsertReqBO.setFscBankCheckFileBOs(fscBankCheckFileBOs);
        }
        fscPayBillBankCheckFileBusiInsertReqBO.setOperType(FscConstants.BANK_CHECK_OPER_TYPE.INSERT_FILE);
        fscPayBillBankCheckFileBusiInsertReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
        //写入对账文件信息
        FscPayBillBankCheckFileBusiRspBO fscPayBillBankCheckFileBusiInsertRspBO = fscPayBillBankCheckFileBusiService.bankCheckFile(fscPayBillBankCheckFileBusiInsertReqBO);
        // A failed insert aborts the whole call before any download is tried.
        if(!"0000".equals(fscPayBillBankCheckFileBusiInsertRspBO.getRespCode())){
            throw new FscBusinessException("193130", fscPayBillBankCheckFileBusiInsertRspBO.getRespDesc());
        }

        //待处理的对账信息
        FscBankCheckFilePO fscBankCheckFilePO = new FscBankCheckFilePO();
        //状态：未下载
        fscBankCheckFilePO.setStatus(FscConstants.BANK_CHECK_STATUS.NO);
        fscBankCheckFilePO.setSysTenantId(abilityReqBO.getSysTenantId());
        // Selects every NO-status file of the tenant, not only those inserted just now, so a file
        // whose download or upload failed in an earlier run is tried again.
        List<FscBankCheckFilePO> fscBankCheckFilePOList = fscBankCheckFileMapper.getList(fscBankCheckFilePO);
        if (!CollectionUtils.isEmpty(fscBankCheckFilePOList)) {
            for (FscBankCheckFilePO fscBankCheckFilePOFor : fscBankCheckFilePOList) {
                //下载对账文件
                FscBToBPingAnBankDownLoadCheckFileReqBO downLoadCheckFileReqBO = new FscBToBPingAnBankDownLoadCheckFileReqBO();
                downLoadCheckFileReqBO.setFileName(fscBankCheckFilePOFor.getFileName());
                downLoadCheckFileReqBO.setFilePath(fscBankCheckFilePOFor.getFilePath());
                downLoadCheckFileReqBO.setDecryptKey(fscBankCheckFilePOFor.getRandomPassword());
                downLoadCheckFileReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                //对账文件下载
                FscBToBPingAnBankDownLoadCheckFileRspBO dlRspBO = null;
                // Only FscBusinessException is caught; on it this file stays in status NO and the
                // loop moves on.
                try {
                    dlRspBO = fscBToBPingAnBankDownLoadCheckFileService.downLoadCheckFile(downLoadCheckFileReqBO);
                } catch (FscBusinessException e) {
                    e.printStackTrace();
                    log.debug("读取银行对账文件错误");
                    continue;
                }

                //文件上传
                FscFileUploadOSSByUrlAtomReqBO fscFileUploadOSSByUrlAtomReqBO = new FscFileUploadOSSByUrlAtomReqBO();
                // The local path from the download is the source the upload reads.
                fscFileUploadOSSByUrlAtomReqBO.setLocalUrl(dlRspBO.getLocalFilePath());
                fscFileUploadOSSByUrlAtomReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                FscFileUploadOSSByUrlAtomRspBO uploadRspBO = null;
                // An upload failure likewise leaves the file in status NO for a later run.
                try {
                    uploadRspBO = fscFileUploadOSSByUrlAtomService.uploadFileByBrl(fscFileUploadOSSByUrlAtomReqBO);
                } catch (FscBusinessException e) {
                    e.printStackTrace();
                    log.debug("读取银行对账文件错误");
                    continue;
                }
                //更新文件状态为已下载
                int updateResult = updateBankFileStatus(FscConstants.BANK_CHECK_STATUS.DOWNLOAD, fscBankCheckFilePOFor.getFileName(), uploadRspBO);
                // Zero updated rows is only logged; the file then stays NO and is downloaded again
                // next run.
                if (updateResult < 1) {
                    log.debug("更新文件：{}状态为已下载错误", fscBankCheckFilePOFor.getFileName());
                }
            }
        }

        //对账文件明细处理
        if ("B2BL".equals(bankReqBO.getFileType())) {
            //对账文件明细处理
            FscBankCheckFilePO downloadCheckFile = new FscBankCheckFilePO();
            downloadCheckFile.setStatus(FscConstants.BANK_CHECK_STATUS.DOWNLOAD);
            //对账文件
            downloadCheckFile.setAttachmentType(11);
            downloadCheckFile.setSysTenantId(abilityReqBO.getSysTenantId());
            List<FscBankCheckFilePO> downloadCheckFileList = fscBankCheckFileMapper.getList(downloadCheckFile);
            log.info("已下载文件：{}", downloadCheckFileList);
            for (FscBankCheckFilePO downloadFile : downloadCheckFileList) {
                List<FscBankCheckFileItemBO> fscBankCheckFileItemBOList = new ArrayList<>();
                try {
                    //获取文件内容
                    //取出附件地址中文件的路径
                    String[] pad = downloadFile.getAttachmentUrl().split("group1");
                    //重新组装为文件客户端需要的路径格式：group1,路径
                    String filePath = "group1"+pad[1].replaceFirst("/", ",");
                    InputStream in = fileClient.downLoadToInputStream(filePath);
                    log.error("in___________="+in);
                    // The file is decoded as GBK; other charsets would garble the name fields.
                    InputStreamReader insr = new InputStreamReader(in, "GBK");
                    BufferedReader reader = new BufferedReader(insr);//定义一个字符流的输入流的对象并进行初始化
                    String str = null;
                    // The first line is a header, and its second "&" field is the expected item
                    // count: "H&3" gives 3; an empty header leaves 0, and a non-numeric count
                    // fails the file.
                    str = reader.readLine();
                    //控制文件总行数
                    Integer totalRows = 0;
                    if (!StringUtils.isEmpty(str)) {
                        String[] newStr = str.split("&");
                        totalRows = Integer.parseInt(newStr[1]);
                    }

                    // tempStr carries an incomplete record over to the next line.
                    String tempStr = "";
                    int readCount = 0;
                    while ((str = reader.readLine()) != null) {
                        log.info("读取次数：{}", readCount++);
                        //读取到文件空行则不进行解析
                        if (StringUtils.isEmpty(str)) {
                            continue;
                        }
                        log.info("解析前行数据--前：{}", str);
                        // The held text goes before the new line with no separator, so "a&b"
                        // followed by "c&d" becomes "a&bc&d", rejoining a field that was split
                        // across the line break.
                        if (!ObjectUtils.isEmpty(tempStr))
                            str = new StringBuilder(str).insert(0, tempStr).toString();
                        log.info("解析前行数据：{}", str);
                        String[] newStr = str.split("&");
                        log.info("字符串长度:{}", newStr.length);
                        // A reconciliation record needs at least 16 fields; shorter text is held
                        // and joined to the next line rather than parsed.
                        if (newStr.length < 16) {
                            tempStr = str;
                            log.info("临时字符串：{}", tempStr);
                            continue;
                        }
                        FscBankCheckFileItemBO fscBankCheckFileItemBO = new FscBankCheckFileItemBO();
                        // Each item gets a fresh sequence id as its bankCheckId.
                        fscBankCheckFileItemBO.setBankCheckId(Sequence.getInstance().nextId());
                        fscBankCheckFileItemBO.setSortNo(newStr[0]);
                        fscBankCheckFileItemBO.setPayeeOraCode(newStr[1]);
                        // Field 1 is kept as text and also parsed to a Long; a non-numeric value
                        // throws and fails the whole file.
                        Long payeeId = Long.parseLong(newStr[1]);
                        fscBankCheckFileItemBO.setPayeeId(payeeId);
                        fscBankCheckFileItemBO.setPayeeSubAccountNo(newStr[2]);
                        fscBankCheckFileItemBO.setPayeeAccountName(newStr[3]);
                        fscBankCheckFileItemBO.setPayeeName(newStr[3]);
                        // Empty amount or fee fields leave the value null instead of zero.
                        if (!StringUtils.isEmpty(newStr[4]))
                            fscBankCheckFileItemBO.setTradeAmt(new BigDecimal(newStr[4]));
                        if (!StringUtils.isEmpty(newStr[5]))
                            fscBankCheckFileItemBO.setHandlingFee(new BigDecimal(newStr[5]));
                        fscBankCheckFileItemBO.setTradeDate(newStr[6]);
                        fscBankCheckFileItemBO.setTradeTime(newStr[7]);
                        fscBankCheckFileItemBO.setBankWitnessSeq(newStr[8]);
                        fscBankCheckFileItemBO.setBankTradeSeq(newStr[9]);
                        String memo = newStr[10];
                        String shouldPayNo = "";
                        // Takes the should-pay number from the last "FKD-" in the memo (16 chars)
                        // or else the last "FKD" (15 chars), otherwise the whole memo; "pay
                        // FKD-123456789012" gives "FKD-123456789012" from index 4 to 20.
                        if (!StringUtils.isEmpty(memo)) {
                            try {
                                if (memo.indexOf("FKD-") != -1) {
                                    shouldPayNo = memo.substring(memo.lastIndexOf("FKD-"), memo.lastIndexOf("FKD-") + 16);
                                } else if (memo.indexOf("FKD") != -1) {
                                    shouldPayNo = memo.substring(memo.lastIndexOf("FKD"), memo.lastIndexOf("FKD") + 15);
                                } else {
                                    shouldPayNo = memo;
                                }
                            } catch (Exception e) {
                                shouldPayNo = memo;
                            }
                        }
                        fscBankCheckFileItemBO.setMemo(memo);
                        fscBankCheckFileItemBO.setShouldPayNo(shouldPayNo);
                        // Fields 11 and 12 are not read; the payer details come from fields 13 to
                        // 15.
                        fscBankCheckFileItemBO.setPayerBankAccount(newStr[13]);
                        fscBankCheckFileItemBO.setPayerAccountName(newStr[14]);
                        fscBankCheckFileItemBO.setPayerBankName(newStr[15]);
                        fscBankCheckFileItemBO.setFileName(downloadFile.getFileName());
                        fscBankCheckFileItemBO.setFileAddr(downloadFile.getAttachmentUrl());
                        //默认对账文件处理
                        fscBankCheckFileItemBO.setWithdrawalStatus(FscConstants.WITHDRAWAL_STATUS.UN_WITHDRAWAL);
                        //重置临时数据
                        fscBankCheckFileItemBOList.add(fscBankCheckFileItemBO);
                        // Cleared only after a full record, so leftover text at end of file is
                        // dropped and shows up in the count check.
                        tempStr = "";
                    }
                    // All or nothing: when the parsed count differs from the header count, no item
                    // of this file is inserted.
                    if (fscBankCheckFileItemBOList.size() != totalRows) {
                        log.debug("文件条数错误总条数:{},解析条数:{}", totalRows, fscBankCheckFileItemBOList.size());
                        throw new ZTBusinessException("文件解析数据总条数错误");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    log.debug("读取银行对账文件错误");
                    // Any parse, read or count error marks the file RESOLVING_FAIL; the parse
                    // stage only selects DOWNLOAD rows, so the file is not parsed again.
                    int updateResult = updateBankFileStatus(FscConstants.BANK_CHECK_STATUS.RESOLVING_FAIL, downloadFile.getFileName(), abilityReqBO.getSysTenantId());
                    if (updateResult < 1) {
                        log.debug("更新文件：{}状态为解析错误", downloadFile.getFileName());
                    }
                    continue;
                }

                //对账文件解析插入数据库
                if (!CollectionUtils.isEmpty(fscBankCheckFileItemBOList)) {
                    FscPayBillBankCheckFileBusiReqBO fscPayBillBankCheckFileBusiReqBO = new FscPayBillBankCheckFileBusiReqBO();
                    fscPayBillBankCheckFileBusiReqBO.setFileName(downloadFile.getFileName());
                    fscPayBillBankCheckFileBusiReqBO.setAttachmentUrl(downloadFile.getAttachmentUrl());
                    fscPayBillBankCheckFileBusiReqBO.setAttachmentName(downloadFile.getFileName());
                    // The file's status YES and its items go to the busi service in the same
                    // request.
                    fscPayBillBankCheckFileBusiReqBO.setStatus(FscConstants.BANK_CHECK_STATUS.YES);
                    fscPayBillBankCheckFileBusiReqBO.setFscBankCheckFileItemBOs(fscBankCheckFileItemBOList);
                    fscPayBillBankCheckFileBusiReqBO.setOperType(FscConstants.BANK_CHECK_OPER_TYPE.INSERT_FILE_ITEM);
                    fscPayBillBankCheckFileBusiReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                    FscPayBillBankCheckFileBusiRspBO billRspBO;
                    try {
                        billRspBO = fscPayBillBankCheckFileBusiService.bankCheckFile(fscPayBillBankCheckFileBusiReqBO);
                        // When the insert reports bank check ids, the search-index item sync is
                        // called with a request made from that response.
                        if (null != billRspBO && !CollectionUtils.isEmpty(billRspBO.getBankCheckIdList())) {
                            FscBankCheckItemSyncEsAtomReqBO syncEsAtomReqBO = FscRu.js(billRspBO, FscBankCheckItemSyncEsAtomReqBO.class);
                            syncEsAtomReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                            fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsAtomReqBO);
                        }
                    } catch (FscBusinessException e) {
                        e.printStackTrace();
                        log.debug("写对账文件明细失败");
                        continue;
                    }
                }
            }

            //文件明细自动核销
            FscBankCheckFileItemPO fscBankCheckFileItemPo = new FscBankCheckFileItemPO();
            // Selects every open item of the tenant with status NO_CHECK or SUPERVISE and
            // writeOffFlag "0", across all files, so items left open by earlier runs are tried
            // again.
            fscBankCheckFileItemPo.setStatusList(Arrays.asList(FscConstants.BANK_CHECK_ITEM_STATUS.NO_CHECK,
                    FscConstants.BANK_CHECK_ITEM_STATUS.SUPERVISE));
            //未核销
            fscBankCheckFileItemPo.setWriteOffFlag("0".toString());
            fscBankCheckFileItemPo.setSysTenantId(abilityReqBO.getSysTenantId());
            List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = fscBankCheckFileItemMapper.getList(fscBankCheckFileItemPo);
            if (!CollectionUtils.isEmpty(fscBankCheckFileItemPOList)) {
                for (FscBankCheckFileItemPO fscBankCheckFileItemPO : fscBankCheckFileItemPOList) {
                    FscPayBillBankCheckFileBusiReqBO fscPayBillBankCheckFileBusiReqBO = new FscPayBillBankCheckFileBusiReqBO();
                    //待核销数据处理
                    FscBankCheckFileItemBO fscBankCheckFileItemBO = new FscBankCheckFileItemBO();
                    // Copies the properties whose names and types match in both classes into the
                    // BO sent to write-off.
                    BeanUtils.copyProperties(fscBankCheckFileItemPO,fscBankCheckFileItemBO);
                    //查询收款方是否为运营机构
                    UmcDycEnterpriseOrgQryDetailAbilityReqBO umcDycEnterpriseOrgQryDetailAbilityReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
                    // The payee id parsed from the file is the org id looked up here.
                    umcDycEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(fscBankCheckFileItemPO.getPayeeId());
                    log.info("是否是运营入参:{}", JSON.toString(umcDycEnterpriseOrgQryDetailAbilityReqBO));
                    UmcDycEnterpriseOrgQryDetailAbilityRspBO rspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcDycEnterpriseOrgQryDetailAbilityReqBO);
                    log.info("是否是运营出参:{}", JSON.toString(rspBO));
                    // Only a found org with isProfessionalOrg "0" counts as operating; it is
                    // flagged and set to WITHDRAWAL, while any other item keeps the withdrawal
                    // status it had in the table.
                    if (!ObjectUtils.isEmpty(rspBO.getEnterpriseOrgBO()) && rspBO.getEnterpriseOrgBO().getIsProfessionalOrg().equals("0")) {
                        fscBankCheckFileItemBO.setOrgOpertion(true);
                        fscBankCheckFileItemBO.setWithdrawalStatus(FscConstants.WITHDRAWAL_STATUS.WITHDRAWAL);
                    } else {
                        fscBankCheckFileItemBO.setOrgOpertion(false);
                    }
                    // One item per busi call, so a failure on one item does not stop the others.
                    fscPayBillBankCheckFileBusiReqBO.setFscBankCheckFileItemBOs(Arrays.asList(fscBankCheckFileItemBO));
                    //文件明细自动核销
                    fscPayBillBankCheckFileBusiReqBO.setOperType(FscConstants.BANK_CHECK_OPER_TYPE.CHECK_FILE_ITEM);
                    fscPayBillBankCheckFileBusiReqBO.setPayTime(curSysDate);
                    // Tenant comes from the item row, which the query above already limited to the
                    // request's tenant.
                    fscPayBillBankCheckFileBusiReqBO.setSysTenantId(fscBankCheckFileItemPO.getSysTenantId());
                    FscPayBillBankCheckFileBusiRspBO fscPayBillBankCheckFileBusiRspBO;
                    try {
                        fscPayBillBankCheckFileBusiRspBO = fscPayBillBankCheckFileBusiService.bankCheckFile(fscPayBillBankCheckFileBusiReqBO);
                    } catch (FscBusinessException e) {
                        e.printStackTrace();
                        continue;
                    }

                    log.info("自动核销出参:{}", JSON.toString(fscPayBillBankCheckFileBusiRspBO));
                    // Each order touched by the write-off is resynced to the search index, and,
                    // when the response asks for it, its payment state is pushed through
                    // syncOrderStatus1 with this run's time.
                    if (null != fscPayBillBankCheckFileBusiRspBO && !CollectionUtils.isEmpty(fscPayBillBankCheckFileBusiRspBO.getFscOrderIds())) {
                        for (Long fscOrderId : fscPayBillBankCheckFileBusiRspBO.getFscOrderIds()) {
                            log.info("同步es:{}",fscOrderId);
                            // 订单同步更新ES
                            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
                            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
                            fscComOrderListSyncAbilityReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                            fscComOrderListSyncAbilityReqBO.setSysTenantName(abilityReqBO.getSysTenantName());
                            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
                            if(fscPayBillBankCheckFileBusiRspBO.getIsSyncUocPayState()){
                                syncOrderStatus1(fscOrderId, curSysDate,abilityReqBO.getSysTenantId());
                            }
                        }
                    }
                    // Item-level search-index sync runs whenever bank check ids come back, even if
                    // no order ids were returned.
                    if (null != fscPayBillBankCheckFileBusiRspBO && !CollectionUtils.isEmpty(fscPayBillBankCheckFileBusiRspBO.getBankCheckIdList())) {
                        FscBankCheckItemSyncEsAtomReqBO syncEsAtomReqBO = FscRu.js(fscPayBillBankCheckFileBusiRspBO, FscBankCheckItemSyncEsAtomReqBO.class);
                        syncEsAtomReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                        fscBankCheckItemSyncEsAtomService.bankCheckItemSyncEs(syncEsAtomReqBO);
                    }
                }
            }
        } else if ("TX".equals(bankReqBO.getFileType())) {
            //退票文件明细处理
            FscBankCheckFilePO downloadCheckFile = new FscBankCheckFilePO();
            // Same flow as above for returned-payment files, with attachmentType 2, but there is
            // no header line and no count check.
            downloadCheckFile.setStatus(FscConstants.BANK_CHECK_STATUS.DOWNLOAD);
            //退票文件
            downloadCheckFile.setAttachmentType(2);
            downloadCheckFile.setSysTenantId(abilityReqBO.getSysTenantId());
            List<FscBankCheckFilePO> downloadCheckFileList = fscBankCheckFileMapper.getList(downloadCheckFile);
            log.info("已下载文件：{}", downloadCheckFileList);
            for (FscBankCheckFilePO downloadFile : downloadCheckFileList) {
                List<FscBankWithdrawalItemPO> fscBankWithdrawalItemList = new ArrayList<>();
                try {
                    //获取文件内容
                    //取出附件地址中文件的路径
                    String[] pad = downloadFile.getAttachmentUrl().split("group1");
                    //重新组装为文件客户端需要的路径格式：group1,路径
                    String filePath = "group1"+pad[1].replaceFirst("/", ",");
                    InputStream in = fileClient.downLoadToInputStream(filePath);
                    log.error("in___________="+in);
                    InputStreamReader insr = new InputStreamReader(in, "GBK");
                    BufferedReader reader = new BufferedReader(insr);//定义一个字符流的输入流的对象并进行初始化
                    String str = null;
                    String tempStr = "";
                    int readCount = 0;
                    // Here the first line is already read as data, since this file type has no
                    // header.
                    while ((str = reader.readLine()) != null) {
                        log.info("读取次数：{}", readCount++);
                        //读取到文件空行则不进行解析
                        if (StringUtils.isEmpty(str)) {
                            continue;
                        }
                        log.info("解析前行数据--前：{}", str);
                        if (!ObjectUtils.isEmpty(tempStr))
                            str = new StringBuilder(str).insert(0, tempStr).toString();
                        log.info("解析前行数据：{}", str);
                        String[] newStr = str.split("&");
                        log.info("字符串长度:{}", newStr.length);
                        // A returned-payment record needs at least 11 fields; shorter text is
                        // joined with the next line as above.
                        if (newStr.length < 11) {
                            tempStr = str;
                            log.info("临时字符串：{}", tempStr);
                            continue;
                        }
                        FscBankWithdrawalItemPO fscBankWithdrawalItemPO = new FscBankWithdrawalItemPO();
                        fscBankWithdrawalItemPO.setId(Sequence.getInstance().nextId());
                        fscBankWithdrawalItemPO.setSortNo(newStr[0]);
                        fscBankWithdrawalItemPO.setPayerOrgCode(newStr[1]);
                        fscBankWithdrawalItemPO.setPayerSubAccountNo(newStr[2]);
                        fscBankWithdrawalItemPO.setPayerAccountName(newStr[3]);
                        if (!StringUtils.isEmpty(newStr[4]))
                            fscBankWithdrawalItemPO.setTradeAmt(new BigDecimal(newStr[4]));
                        if (!StringUtils.isEmpty(newStr[5]))
                            fscBankWithdrawalItemPO.setHandlingFee(new BigDecimal(newStr[5]));
                        fscBankWithdrawalItemPO.setTradeDate(newStr[6]);
                        fscBankWithdrawalItemPO.setTradeTime(newStr[7]);
                        fscBankWithdrawalItemPO.setBankWitnessSeq(newStr[8]);
                        fscBankWithdrawalItemPO.setBankTradeSeq(newStr[9]);
                        String memo = newStr[10];
                        fscBankWithdrawalItemPO.setMemo(memo);
                        //固定值1
                        fscBankWithdrawalItemPO.setAccountNoType("1");
                        fscBankWithdrawalItemPO.setCreateTime(new Date());
                        fscBankWithdrawalItemPO.setFileName(downloadFile.getFileName());
                        // Held text still pending at end of file is dropped, and nothing here
                        // checks a total.
                        fscBankWithdrawalItemList.add(fscBankWithdrawalItemPO);
                        tempStr = "";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    log.debug("读取银行对账文件错误");
                    int updateResult = updateBankFileStatus(FscConstants.BANK_CHECK_STATUS.RESOLVING_FAIL, downloadFile.getFileName(), abilityReqBO.getSysTenantId());
                    if (updateResult < 1) {
                        log.debug("更新文件：{}状态为解析错误", downloadFile.getFileName());
                    }
                    continue;
                }

                //退票文件解析插入数据库
                if (!CollectionUtils.isEmpty(fscBankWithdrawalItemList)) {
                    // Rows go straight to the mapper in one batch, with no search-index sync.
                    fscBankWithdrawalItemMapper.insertBatch(fscBankWithdrawalItemList);
                }
                //更新文件的状态
                FscBankCheckFilePO set = new FscBankCheckFilePO();
                // The file row is set to status 1 by name and tenant, also when the file gave no
                // rows.
                set.setStatus(1);
                FscBankCheckFilePO where = new FscBankCheckFilePO();
                where.setFileName(downloadFile.getFileName());
                where.setSysTenantId(abilityReqBO.getSysTenantId());
                fscBankCheckFileMapper.updateBy(set,where);
            }
        }
        // Returns a newly built response; failures show up only as thrown exceptions or log lines.
        return new FscPayQueryBankCheckFileAbilityRspBO();
    }

    //更新状态
    private void syncOrderStatus(Long fscPayOrderId,Long sysTenantId) {
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscPayOrderId, sysTenantId);
        for (FscShouldPayPO fscShouldPayPO : fscShouldPayPOList) {
            FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
            fscOrderRelationPo.setFscOrderId(fscShouldPayPO.getObjectId());
            fscOrderRelationPo.setSysTenantId(sysTenantId);
            List<FscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);
            for (FscOrderRelationPO fscOrderRelationPO : fscOrderRelationPOs) {
                //同步关联单更新信息,需生单之后才进行更新订单状态
                if (null != fscOrderRelationPO.getAcceptOrderId()) {
                    FscUocOrderRelUpdateReqBO fscUocOrderRelUpdateReqBO = new FscUocOrderRelUpdateReqBO();
                    //订单id
                    fscUocOrderRelUpdateReqBO.setOrderId(fscOrderRelationPO.getOrderId());
                    //关联单id
                    fscUocOrderRelUpdateReqBO.setRelId(fscShouldPayPO.getObjectId());
                    fscUocOrderRelUpdateReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
                    //支付状态：已支付
                    fscUocOrderRelUpdateReqBO.setPayState(FscConstants.PAY_STATE.PAYED.toString());
                    //关联单类型
                    fscUocOrderRelUpdateReqBO.setRelType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
                    //关联单新建完订单号
                    fscUocOrderRelUpdateReqBO.setObjId(fscOrderRelationPO.getAcceptOrderId());
                    //订单类型：销售订单
                    fscUocOrderRelUpdateReqBO.setObjType(FscConstants.ORDER_OBJ_TYPE.SALE);
                    fscUocOrderRelUpdateReqBO.setPayTime(new Date());
                    fscUocOrderRelUpdateReqBO.setSysTenantId(sysTenantId);
                    FscUocOrderRelUpdateRspBO fscUocOrderRelUpdateRspBO = fscUocOrderRelUpdateAbilityService.dealRelUpdate(fscUocOrderRelUpdateReqBO);
                    if (!"0000".equals(fscUocOrderRelUpdateRspBO.getRespCode())) {
                        throw new FscBusinessException("193207", StrUtil.format("同步更新订单出错：{}", fscUocOrderRelUpdateRspBO.getRespDesc()));
                    }
                }
            }
        }
    }


    /**
     * @Description 更新到已付状态
     * @param fscPayOrderId
	 * @param curSysDate
     * @param sysTenantId
     * @return void
     */
    private void syncOrderStatus1(Long fscPayOrderId, Date curSysDate,Long sysTenantId) {
        // Loads the should-pay rows of the payment order; their objectId values are the fsc order
        // ids the payment covers.
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getByFscOrderId(fscPayOrderId,sysTenantId);
        // The map is keyed by object id; of two should-pay rows with the same object id the first
        // is kept.
        Map<Long,FscShouldPayPO> fscShouldPayPOMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getObjectId, FscShouldPayPO -> FscShouldPayPO, (first, second) -> first));
        // No should-pay rows means no callback is sent.
        if(CollectionUtils.isEmpty(fscShouldPayPOList)){
            return;
        }
        FscOrderPO fscOrderPo = new FscOrderPO();
        // Loads the fsc orders behind the should-pay rows; none found ends here without a
        // callback.
        fscOrderPo.setFscOrderIds(fscShouldPayPOList.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toList()));
        fscOrderPo.setSysTenantId(sysTenantId);
        List<FscOrderPO> orderList = fscOrderMapper.getList(fscOrderPo);
        if (CollectionUtils.isEmpty(orderList)) {
            return;
        }
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        // Relation rows link each fsc order to its sale order and accepted order.
        fscOrderRelationPo.setFscOrderIds(orderList.stream().map(FscOrderPO::getFscOrderId).collect(Collectors.toList()));
        fscOrderRelationPo.setSysTenantId(sysTenantId);
        List<FscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if(!CollectionUtils.isEmpty(fscShouldPayPOList)){
            //同步关联单更新信息
            FscUocProOrderPaymentCallbackAbilityReqBO fscUocProOrderPaymentCallbackAbilityReqBO = new FscUocProOrderPaymentCallbackAbilityReqBO();
            fscUocProOrderPaymentCallbackAbilityReqBO.setSysTenantId(sysTenantId);
            // Builds one callback entry per relation row and sends all of them in a single call.
            fscUocProOrderPaymentCallbackAbilityReqBO.setUocPaymentCallbackBOS(fscOrderRelationPOs.stream().map(fscPaySuccessCallBackOrderBO -> {
                FscUocProOrderPaymentCallbackAbilityBO fscUocProOrderPaymentCallbackAbilityBO = new FscUocProOrderPaymentCallbackAbilityBO();
                //销售单id
                fscUocProOrderPaymentCallbackAbilityBO.setSaleOrderId(fscPaySuccessCallBackOrderBO.getOrderId());
                fscUocProOrderPaymentCallbackAbilityBO.setPayMod(30);
                //采购单ID
                fscUocProOrderPaymentCallbackAbilityBO.setObjectId(fscPaySuccessCallBackOrderBO.getAcceptOrderId());
                // Payer type comes from the first order alone and is applied to every entry: "pur"
                // for PURCHASE, otherwise "pro".
                fscUocProOrderPaymentCallbackAbilityBO.setPayerType(FscConstants.FscOrderReceiveType.PURCHASE.equals(orderList.get(0).getReceiveType()) ? "pur" : "pro");
                fscUocProOrderPaymentCallbackAbilityBO.setPayResult(true);
                fscUocProOrderPaymentCallbackAbilityBO.setPayTime(curSysDate);
                // The amount is the relation row's order total charge, not a should-pay amount.
                fscUocProOrderPaymentCallbackAbilityBO.setShouldPayMoney(fscPaySuccessCallBackOrderBO.getOrderTotalCharge());
                // The relation row's fscOrderId finds the should-pay row by objectId: a relation
                // with fscOrderId 7 takes the shouldPayId of the should-pay row whose objectId is
                // 7.
                fscUocProOrderPaymentCallbackAbilityBO.setFscShouldPayId(fscShouldPayPOMap.get(fscPaySuccessCallBackOrderBO.getFscOrderId()).getShouldPayId());
                return fscUocProOrderPaymentCallbackAbilityBO;
            }).collect(Collectors.toList()));
            fscUocProOrderPaymentCallbackAbilityService.dealOrderPaymentCallback(fscUocProOrderPaymentCallbackAbilityReqBO);
        }
    }

    /**
     * Updates only the status of the file rows matching name and tenant and returns the number of
     * rows changed; the parse stages use it for RESOLVING_FAIL.
     */
    public int updateBankFileStatus(Integer status, String fileName, Long SysTenantId) {
        FscBankCheckFilePO setParams = new FscBankCheckFilePO();
        //状态：已下载、解析错误
        setParams.setStatus(status);
        FscBankCheckFilePO whereParams = new FscBankCheckFilePO();
        whereParams.setFileName(fileName);
        whereParams.setSysTenantId(SysTenantId);
        int updateResult = fscBankCheckFileMapper.updateBy(setParams, whereParams);
        return updateResult;
    }

    /**
     * Besides the status, stores the uploaded inner URL and an attachment name with ".enc" removed
     * ("a.txt.enc" becomes "a.txt"); the tenant is read from the upload response.
     */
    public int updateBankFileStatus(Integer status, String fileName, FscFileUploadOSSByUrlAtomRspBO uploadRspBO) {
        FscBankCheckFilePO setParams = new FscBankCheckFilePO();
        //状态：已下载、解析错误
        setParams.setStatus(status);
        // String.replace removes every ".enc" in the name, not only the one at the end.
        setParams.setAttachmentName(fileName.replace(".enc", ""));
        setParams.setAttachmentUrl(uploadRspBO.getInnerFileUrl());
        FscBankCheckFilePO whereParams = new FscBankCheckFilePO();
        whereParams.setFileName(fileName);
        whereParams.setSysTenantId(uploadRspBO.getSysTenantId());
        int updateResult = fscBankCheckFileMapper.updateBy(setParams, whereParams);
        return updateResult;
    }

    /**
     * @Description 流水回单文件拉取
     * @param abilityReqBO
     * @return void
     */
    public void downloadBankReceiptFile(FscPayQueryBankCheckFileAbilityReqBO abilityReqBO){
        // createTime is today's date reduced to midnight by formatting and re-parsing; it is the
        // value saved rows get below, so any receipt row saved today stops a second pull.
        FscBankReceiptFilePO fscBankReceiptFilePO = new FscBankReceiptFilePO();
        fscBankReceiptFilePO.setCreateTime(DateUtil.strToDate(DateUtil.dateToStr(new Date(),"yyyy-MM-dd")));
        fscBankReceiptFilePO.setSysTenantId(abilityReqBO.getSysTenantId());
        int count = fscBankReceiptFileMapper.getCheckBy(fscBankReceiptFilePO);
        // The guard checks today's date even when the request asks for a different date range.
        if (count > 0){
            log.info("{}日银行回单已经拉取,请勿重复拉取", DateUtil.dateToStr(new Date(),"yyyy-MM-dd"));
            return;
        }
        FscBToBPingAnBankQueryReceiptFileReqBO receiptReqBO = new FscBToBPingAnBankQueryReceiptFileReqBO();
        receiptReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
        // With no range given, begin and end are both set to the current moment; otherwise both
        // bounds are parsed as yyyyMMdd.
        if (StringUtils.isEmpty(abilityReqBO.getBankReceiptFileDateStar()) && StringUtils.isEmpty(abilityReqBO.getBankReceiptFileDateEnd())){
            Calendar curDate = Calendar.getInstance();
            curDate.setTime(new Date());
            receiptReqBO.setBeginDate(curDate.getTime());
            receiptReqBO.setEndDate(curDate.getTime());
        }else {
            receiptReqBO.setBeginDate(DateUtil.strToDate(abilityReqBO.getBankReceiptFileDateStar(),"yyyyMMdd"));
            receiptReqBO.setEndDate(DateUtil.strToDate(abilityReqBO.getBankReceiptFileDateEnd(),"yyyyMMdd"));
        }
        FscBToBPingAnBankQueryReceiptFileRspBO receiptRspBO = fscBToBPingAnBankQueryReceiptFileService.queryPingAnBankReceiptFile(receiptReqBO);
        // A failed receipt query saves nothing, and a later call on the same day may try again.
        if(!"0000".equals(receiptRspBO.getRespCode())){
            log.info("获取银行流水回单失败");
            return;
        }
        //获取回单
        if (!ObjectUtils.isEmpty(receiptRspBO.getFscReceiptFileBOList())){
            List<FscBankReceiptFilePO> fscBankReceiptFilePOList = new ArrayList<>();
            for (FscReceiptFileBO item : receiptRspBO.getFscReceiptFileBOList()){
                FscBToBPingAnBankDownLoadCheckFileReqBO downLoadCheckFileReqBO = new FscBToBPingAnBankDownLoadCheckFileReqBO();
                downLoadCheckFileReqBO.setFileName(item.getFileName());
                // Receipt files are fetched by name as the path, with an empty key and decryption
                // off.
                downLoadCheckFileReqBO.setFilePath(item.getFileName());
                downLoadCheckFileReqBO.setDecryptKey("");
                downLoadCheckFileReqBO.setIsDecrypt(false);
                downLoadCheckFileReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                //银行流水文件下载
                FscBToBPingAnBankDownLoadCheckFileRspBO receiptDownLoadRspBO = null;
                try {
                    receiptDownLoadRspBO = fscBToBPingAnBankDownLoadCheckFileService.downLoadCheckFile(downLoadCheckFileReqBO);
                    log.info("获取银行流水回单本地地址：{}", receiptDownLoadRspBO.getLocalFilePath());
                    //文件上传
                    FscFileUploadOSSByUrlAtomReqBO fscFileUploadOSSByUrlAtomReqBO = new FscFileUploadOSSByUrlAtomReqBO();
                    fscFileUploadOSSByUrlAtomReqBO.setLocalUrl(receiptDownLoadRspBO.getLocalFilePath());
                    fscFileUploadOSSByUrlAtomReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
                    FscFileUploadOSSByUrlAtomRspBO uploadRspBO = null;
                    // The upload is nested in the download try, so either failure skips only this
                    // receipt file.
                    try {
                        uploadRspBO = fscFileUploadOSSByUrlAtomService.uploadFileByBrl(fscFileUploadOSSByUrlAtomReqBO);
                        FscBankReceiptFilePO bankReceiptFilePO = new FscBankReceiptFilePO();
                        bankReceiptFilePO.setBankReceiptId(Sequence.getInstance().nextId());
                        bankReceiptFilePO.setFileName(item.getFileName());
                        // The same uploaded URL is stored as both the file path and the attachment
                        // URL.
                        bankReceiptFilePO.setFilePath(uploadRspBO.getFileUrl());
                        bankReceiptFilePO.setAttachmentUrl(uploadRspBO.getFileUrl());
                        bankReceiptFilePO.setAttachmentType(0);
                        bankReceiptFilePO.setAttachmentName("销售结算单银行流水回单");
                        // New rows start with sync status 0 and today's midnight createTime, which
                        // the guard at the top of this method counts.
                        bankReceiptFilePO.setSyncStatus(0);
                        bankReceiptFilePO.setCreateTime(DateUtil.strToDate(DateUtil.dateToStr(new Date(),"yyyy-MM-dd")));
                        fscBankReceiptFilePOList.add(bankReceiptFilePO);
                    } catch (FscBusinessException e) {
                        e.printStackTrace();
                        log.debug("下载银行流水回单错误");
                        continue;
                    }
                } catch (FscBusinessException e) {
                    e.printStackTrace();
                    log.debug("下载银行流水回单错误");
                    continue;
                }
            }
            // The batch create runs even when every download or upload failed, in which case the
            // list it gets is empty.
            FscBatchCreateBankReceiptFileBusiReqBO fscBatchCreateBankReceiptFileBusiReqBO = new FscBatchCreateBankReceiptFileBusiReqBO();
            fscBatchCreateBankReceiptFileBusiReqBO.setFscBankReceiptFilePOList(fscBankReceiptFilePOList);
            fscBatchCreateBankReceiptFileBusiReqBO.setSysTenantId(abilityReqBO.getSysTenantId());
            fscBatchCreateBankReceiptFileBusiService.batchCreateBankReceiptFile(fscBatchCreateBankReceiptFileBusiReqBO);
        }
    }
}
