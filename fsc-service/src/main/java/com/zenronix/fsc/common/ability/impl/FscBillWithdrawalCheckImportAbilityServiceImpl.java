/*
 * Imports a withdrawal-check spreadsheet and hands the parsed rows to the business service
 * together with the bank statement items and balance snapshots that match them. The file is
 * downloaded from the request URL and read into rows of cell strings. Each row is validated, and
 * each row with a non-empty first cell becomes one FscWithdrawalFileDetailBO. The distinct
 * sequence numbers from those rows, filtered by the request's org id, drive one query to the Es
 * bank-item service. When that query finds items, their bank check ids drive a balance snapshot
 * query cut off at the end of the previous day. The rows, the items and the snapshots keyed by
 * bank check id all go to the business service, and its response is copied into the ability
 * response type through a JSON round trip.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscBankCheckItemListEsQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemListEsQryReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscBankCheckItemListEsQryRspBO;
import com.zenronix.fsc.common.ability.api.FscBillWithdrawalCheckImportAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBillWithdrawalCheckImportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscBillWithdrawalCheckImportAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscWithdrawalFileDetailBO;
import com.zenronix.fsc.common.busi.api.FscBillWithdrawalCheckImportBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillWithdrawalCheckImportBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillWithdrawalCheckImportBusiRspBO;
import com.zenronix.fsc.dao.FscBalanceMapper;
import com.zenronix.fsc.dao.FscBankCheckFileItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscBalancePO;
import com.zenronix.fsc.po.FscBankCheckFileItemPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.ExcelUtils;
import com.zenronix.fsc.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBillWithdrawalCheckImportAbilityService")
public class FscBillWithdrawalCheckImportAbilityServiceImpl implements FscBillWithdrawalCheckImportAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillWithdrawalCheckImportAbilityServiceImpl.class);

    @Autowired
    private FscBillWithdrawalCheckImportBusiService fscBillWithdrawalCheckImportBusiService;
    @Autowired
    private FscBalanceMapper fscBalanceMapper;
    @Autowired
    private FscBankCheckFileItemMapper fscBankCheckFileItemMapper;
    /**
     * Falls back to the literal default when crc.sys.tenant.id is not configured; in this class it
     * is used only as the tenant filter for the balance snapshot query.
     */
    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;
    @Autowired
    private FscBankCheckItemListEsQryAtomService fscBankCheckItemListEsQryAtomService;

    @Override
    @PostMapping("withdrawalCheckImport")
    public FscBillWithdrawalCheckImportAbilityRspBO withdrawalCheckImport(@RequestBody FscBillWithdrawalCheckImportAbilityReqBO reqBO) {
        // This call sits outside the try block, so a failure while fetching the file propagates as
        // thrown rather than becoming the 191025 "获取文件失败" error below.
        File file = FileUtils.getExcelFileByUrl(reqBO.getFileUrl());
        List<List<String>> excelData;
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            // ExcelUtils takes a MultipartFile, so the local file's stream is wrapped in a
            // MockMultipartFile that uses the file name for both its name and its original
            // filename.
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(), file.getName(),
                    ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            excelData = ExcelUtils.getExcelDataImport(multipartFile, 1);
            if(log.isDebugEnabled()){
                log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
            }
        } catch (Exception e) {
            log.error("获取文件失败", e);
            throw new FscBusinessException("191025", "获取文件失败");
        }
        // A file that yields no rows at all is rejected with the same format error used when no
        // usable rows remain.
        if(CollectionUtils.isEmpty(excelData)) {
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }
        List<FscWithdrawalFileDetailBO> busiBankItemBos = new ArrayList<>();
        int size = excelData.size();
        log.info("size========={}", size);
        for (int i = 0; i < size; i++) {
            List<String> excelDatum = excelData.get(i);
            // 校验
            val(excelDatum);
            if(!"".equals(excelDatum.get(0))) {
                FscWithdrawalFileDetailBO bankItemBo = new FscWithdrawalFileDetailBO();
                bankItemBo.setBankWitnessSeq(excelDatum.get(0));
                // Columns past the row's length are left unset, so a row with three cells fills
                // only the sequence number, the amount and the payer name.
                if (excelDatum.size() >= 2) {
                    // A blank amount cell becomes zero; non-numeric text makes the BigDecimal
                    // constructor throw NumberFormatException, which is not caught in this method.
                    bankItemBo.setTradeAmt(new BigDecimal(ObjectUtil.isNotEmpty(excelDatum.get(1)) ? excelDatum.get(1): "0"));
                }
                if (excelDatum.size() >= 3) {
                    // Empty cells are stored as null rather than as empty strings, and the same
                    // applies to the two payee columns below.
                    bankItemBo.setPayerName(ObjectUtil.isNotEmpty(excelDatum.get(2)) ? excelDatum.get(2): null);
                }
                if (excelDatum.size() >= 4) {
                    bankItemBo.setPayeeAccountNo(ObjectUtil.isNotEmpty(excelDatum.get(3)) ? excelDatum.get(3): null);
                }
                if (excelDatum.size() >= 5) {
                    bankItemBo.setPayeeName(ObjectUtil.isNotEmpty(excelDatum.get(4)) ? excelDatum.get(4): null);
                }
                busiBankItemBos.add(bankItemBo);
            }
        }
        if(CollectionUtils.isEmpty(busiBankItemBos)) {
            throw new FscBusinessException("191025", "传入文件格式错误！请仔细核对后重新上传。");
        }
        // Duplicates are removed so that each sequence number is queried once, even if it appears
        // on several rows.
        List<String> bankWitnessSeqList = busiBankItemBos.stream().map(FscWithdrawalFileDetailBO::getBankWitnessSeq).distinct().collect(Collectors.toList());
        // 查询es中银行流水
        FscBankCheckItemListEsQryReqBO queryEsBankItemBO = new FscBankCheckItemListEsQryReqBO();
        queryEsBankItemBO.setBankWitnessSeqList(bankWitnessSeqList);
        queryEsBankItemBO.setPayeeId(String.valueOf(reqBO.getOrgId()));
        // The page size equals the number of distinct sequence numbers, so a single request for
        // page 1 has room for one match per sequence number.
        queryEsBankItemBO.setPageSize(bankWitnessSeqList.size());
        queryEsBankItemBO.setPageNo(1);
        FscBankCheckItemListEsQryRspBO fscBankCheckItemListEsQryRspBO = fscBankCheckItemListEsQryAtomService.qryBankCheckItemList(queryEsBankItemBO);
        log.info("es查询银行流水出参:{}", JSON.toJSONString(fscBankCheckItemListEsQryRspBO));
        // The Es rows are converted to FscBankCheckFileItemPO by a JSON round trip, so only
        // properties whose names match are carried over; null or empty rows give an empty list.
        List<FscBankCheckFileItemPO> fscBankCheckFileItemPOList = ObjectUtil.isEmpty(fscBankCheckItemListEsQryRspBO.getRows()) ?
                new ArrayList<FscBankCheckFileItemPO>()
                : JSON.parseArray(JSON.toJSONString(fscBankCheckItemListEsQryRspBO.getRows()), FscBankCheckFileItemPO.class);

        log.info("转换出参:{}", JSON.toJSONString(fscBankCheckFileItemPOList));
        Map<Long,FscBalancePO> fscBalancePOMap = new HashMap<>();
        // With no matching items there are no bank check ids to look up, so the snapshot query is
        // skipped and an empty map is passed on.
        if (!ObjectUtil.isEmpty(fscBankCheckFileItemPOList)) {
            List<Long> bankCheckIds = fscBankCheckFileItemPOList.stream().map(FscBankCheckFileItemPO::getBankCheckId).distinct().collect(Collectors.toList());
            //批量查询快照
            FscBalancePO fscBalancePO = new FscBalancePO();
            fscBalancePO.setBankCheckIds(bankCheckIds);
            // 获取系统时间前一天的最大时间
            Calendar now = Calendar.getInstance();
            now.add(Calendar.DATE, -1);
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dateStr = DateUtil.getCurrentMaxDate(DateUtil.dateToStr(now.getTime(), "yyyy-MM-dd"));
            Date createTime = new Date();
            try {
                // If parsing fails, createTime keeps the current instant set above, so the query
                // still runs with now as its cutoff.
                createTime = sdf.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            fscBalancePO.setCreateTime(createTime);
            fscBalancePO.setSysTenantId(crcSysTenantId);
            List<FscBalancePO> fscBalancePOList = fscBalanceMapper.getList(fscBalancePO);
            // Collectors.toMap throws IllegalStateException if two snapshots share a bank check
            // id, so the query must return at most one snapshot per id.
            fscBalancePOMap = fscBalancePOList.stream().collect(Collectors.toMap(FscBalancePO::getBankCheckId, balance -> balance));
        }
        // Copies every same-named property of the ability request, such as the org id, into the
        // business request before the parsed data is attached.
        FscBillWithdrawalCheckImportBusiReqBO fscBillWithdrawalCheckImportBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillWithdrawalCheckImportBusiReqBO.class);
        fscBillWithdrawalCheckImportBusiReqBO.setFscWithdrawalFileDetailBOList(busiBankItemBos);
        fscBillWithdrawalCheckImportBusiReqBO.setFscBalancePOMap(fscBalancePOMap);
        fscBillWithdrawalCheckImportBusiReqBO.setFscBankCheckFileItemPOList(fscBankCheckFileItemPOList);
        FscBillWithdrawalCheckImportBusiRspBO fscBillWithdrawalCheckImportBusiRspBO = fscBillWithdrawalCheckImportBusiService.withdrawalCheckImport(fscBillWithdrawalCheckImportBusiReqBO);
        return JSON.parseObject(JSON.toJSONString(fscBillWithdrawalCheckImportBusiRspBO), FscBillWithdrawalCheckImportAbilityRspBO.class);
    }

    /**
     * Checks only the first cell, which holds the bank witness sequence number; the other columns
     * are not validated here.
     */
    private void val(List<String> cells) {
        try {
            if (StringUtils.isBlank(cells.get(0))) {
                throw new FscBusinessException("191025", "[银行见证流水号]不能为空");
            }else {
                String regex = "\\d+";
                Pattern pattern = Pattern.compile(regex);
                // Underscores are removed before the digit check, so "123_456" is tested as
                // "123456" and passes, while "12A3" fails.
                String bankNo = cells.get(0).replace("_","");
                Matcher matcher = pattern.matcher(bankNo);
                if(!matcher.matches()) {
                    throw new FscBusinessException("191025", "[银行见证流水号]" + "格式不正确");
                }
            }
        }catch (FscBusinessException e) {
            throw e;
        }catch (Exception e){
            throw new FscBusinessException("191025", "上传文件格式有误或金额错误，请上传正确的文件模板");
        }
    }
}
