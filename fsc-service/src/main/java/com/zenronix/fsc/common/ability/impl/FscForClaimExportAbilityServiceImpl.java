/*
 * Builds an Excel (.xls) export of receipt claims and their claim details, uploads it through the
 * file client and returns a public download URL and an internal one. The single endpoint first
 * runs one claim query as a check and records a download task with status 0. It then pages through
 * the claim list service to gather all matching claims, their charge records and their claim
 * details. Details with status "1" are split by claim type into settlement, advance-receipt and
 * financial pre-claim groups, enriched from the detail mapper, and written together with the
 * charge and change records into five sheets. The task moves to status 2 with the file URL on
 * success, or to status 3 on a failure before a business exception is thrown.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.fsc.bill.ability.api.FscRecvClaimListQueryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscRecvClaimListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscRecvClaimListQueryAbilityRspBO;
import com.zenronix.fsc.bo.FscClaimDetailBO;
import com.zenronix.fsc.bo.FscRecvClaimBO;
import com.zenronix.fsc.common.ability.api.FscAccountChargePageListQryAbilityService;
import com.zenronix.fsc.common.ability.api.FscDownTaskOperatorAbilityService;
import com.zenronix.fsc.common.ability.api.FscForClaimExportAbilityService;
import com.zenronix.fsc.common.ability.bo.FscAccountChargeBO;
import com.zenronix.fsc.common.ability.bo.FscDownTaskAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscForClaimExportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscForClaimExportAbilityRspBO;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.enums.FscClaimTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.uoc.base.utils.CommUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.IOUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST entry point for the claim export. All work happens within one request, and the only state
 * kept between requests is the injected configuration and collaborators.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscForClaimExportAbilityService")
public class FscForClaimExportAbilityServiceImpl implements FscForClaimExportAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscForClaimExportAbilityServiceImpl.class);
    /**
     * Root folder for uploads. A random directory name is appended directly to it with no
     * separator in between.
     */
    private static final String PATH = "fsc/xlsx";
    // 每页大小
    @Value("${fsc.export.pageSize:1000}")
    private Integer pageSize;
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    @Autowired
    private FscRecvClaimListQueryAbilityService fscRecvClaimListQueryAbilityService;

    @Autowired
    private FscAccountChargePageListQryAbilityService fscAccountChargePageListQryAbilityService;

    @Autowired
    private FscDownTaskOperatorAbilityService fscDownTaskOperatorAbilityService;

    @Autowired
    private FileClient fileClient;
    /**
     * Public base URL that prefixes the group and file name of the returned fileUrl.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;
    /**
     * HTTP port placed after the tracker host when building the internal URL. It is empty by
     * default, which leaves the URL with a bare colon.
     */
    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;
    /**
     * Tracker server setting. Only the text up to and including its first colon is used, as the
     * host part of the internal URL.
     */
    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;

    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;


    /**
     * Runs the export synchronously in three phases: build the workbook, upload it, then derive
     * the URLs. Each phase that fails updates the same task record to status 3 before throwing, so
     * the caller sees a failed task rather than one stuck at 0.
     */
    @PostMapping("exportForClaim")
    @Override
    public FscForClaimExportAbilityRspBO exportForClaim(@RequestBody FscForClaimExportAbilityReqBO reqBO) {
        FscForClaimExportAbilityRspBO rspBO = new FscForClaimExportAbilityRspBO();
        // Copies the request's same-named fields into a claim list query through a JSON round
        // trip, so the export applies the same filters as the claim list query.
        FscRecvClaimListQueryAbilityReqBO abilityReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), FscRecvClaimListQueryAbilityReqBO.class);
        // This first call fetches only page 1, to confirm that the service answers with code
        // "0000". Any other code aborts before a task is recorded. Its rows are not used, because
        // the paging loop below repeats the query.
        abilityReqBO.setPageNo(1);
        FscRecvClaimListQueryAbilityRspBO abilityRspBO = fscRecvClaimListQueryAbilityService.qryRecvClaimList(abilityReqBO);
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new ZTBusinessException(abilityRspBO.getRespDesc());
        }

        FscDownTaskAddAbilityReqBO taskReqBO = new FscDownTaskAddAbilityReqBO();
        // The current time in milliseconds serves as the task id. The same taskReqBO object is
        // passed again later, so the same task is updated with status 2 or 3.
        taskReqBO.setTaskId(System.currentTimeMillis());
        taskReqBO.setCreateTime(new Date());
        taskReqBO.setCreateUserId(reqBO.getUserId());
        taskReqBO.setCreateUserName(reqBO.getName());
        // Status 0 is stored before any workbook work, so a later failure can be recorded against
        // an existing task.
        taskReqBO.setStatus(0);
        fscDownTaskOperatorAbilityService.addOrUpdateDownTask(taskReqBO);

        // 创建sheet
        HSSFWorkbook workbook = null;

        try {
            // The five sheets are created in a fixed order that matches the five title arrays
            // below. In each sheet, row 0 holds the titles and data rows start at row 1.
            workbook = new HSSFWorkbook();
            HSSFSheet sheet1 = workbook.createSheet("结算单认领");
            HSSFSheet sheet2 = workbook.createSheet("预收认领");
            HSSFSheet sheet3 = workbook.createSheet("充值记录");
            HSSFSheet sheet4 = workbook.createSheet("财务预认领");
            HSSFSheet sheet5 = workbook.createSheet("变更记录");

            sheet1.setDefaultColumnWidth(15);
            sheet2.setDefaultColumnWidth(15);
            sheet3.setDefaultColumnWidth(15);
            sheet4.setDefaultColumnWidth(15);
            sheet5.setDefaultColumnWidth(15);
            // 创建侧边栏列字段
           
            String[] columnTitles1 = new String[]{
                    "收款认领单号", "付款方名称", "收款银行", "收款银行账号", "银行流水号", "收款日期", "收款金额", "收款类型"
                    , "认领状态", "备注", "经办人", "经办部门", "认领类型", "入库单号", "结算单号"
                    ,"认领金额" ,"剩余可认领金额" ,"认领日期" ,"来源系统","取消认领日期"};

		 // 创建侧边栏列字段
            String[] columnTitles2 = new String[]{
                    "收款认领单号", "付款方名称", "收款银行", "收款银行账号", "银行流水号", "收款日期", "收款金额", "收款类型",
                    "认领状态", "备注",
                    "经办人", "经办部门", "认领类型", "付款申请单号", "应付单", "订单号", "买受人", "剩余可认领金额", "认领金额", "付款方名称","认领日期","取消认领日期"};

            // 创建侧边栏列字段
            String[] columnTitles3 = new String[]{
                    "经办人", "经办部门", "预存款编号", "充值单位", "充值金额", "充值日期"};

            // 创建侧边栏列字段
            String[] columnTitles4 = new String[]{
                    "序号", "经办人", "经办部门", "处理类型", "单据编号", "处理日期", "处理额度", "财务预认领余额"};

             // 创建侧边栏列字段
            String[] columnTitles5 = new String[]{
                    "序号","变更人","变更时间","认领变更单号","变更结算单号","变更订单号","变更预存款充值编号","变更认领金额(元)","原结算单号","原订单号","原预存款充值编号","原认领金额(元)","确认人","确认时间","财务预认领单据编号"};

            // Title rows are written cell by cell. The column count comes from each title array,
            // so adding a title only widens the header; the matching data cell must be added in
            // the row loop below.
            HSSFRow hssfRow1 = sheet1.createRow(0);
            HSSFRow hssfRow2 = sheet2.createRow(0);
            HSSFRow hssfRow3 = sheet3.createRow(0);
            HSSFRow hssfRow4 = sheet4.createRow(0);
            HSSFRow hssfRow5 = sheet5.createRow(0);
            for (int i = 0; i < columnTitles1.length; i++) {
                hssfRow1.createCell(i).setCellValue(columnTitles1[i]);
            }
			for (int i = 0; i < columnTitles2.length; i++) {
                hssfRow2.createCell(i).setCellValue(columnTitles2[i]);
            }
            for (int i = 0; i < columnTitles3.length; i++) {
                hssfRow3.createCell(i).setCellValue(columnTitles3[i]);
            }
            for (int i = 0; i < columnTitles4.length; i++) {
                hssfRow4.createCell(i).setCellValue(columnTitles4[i]);
            }
            for (int i = 0; i < columnTitles5.length; i++) {
                hssfRow5.createCell(i).setCellValue(columnTitles5[i]);
            }


            // df keeps the time of day and is used for claim, cancel, charge and confirm dates.
            // df1 drops the time and is used only for the change date.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
            List<FscRecvClaimBO> fscRecvClaimBOS = new ArrayList<>();
            // pageNo starts at 0 and is incremented before each call, so the first request asks
            // for page 1. The loop runs at least once and stops when pageNo reaches the response's
            // total value, which it treats as a page count: with a total of 3, pages 1, 2 and 3
            // are fetched.
            Integer pageNo = 0;
            do {
                //分页查询
                pageNo++;
                abilityReqBO.setNoPic(1);
                abilityReqBO.setPageNo(pageNo);
                abilityReqBO.setPageSize(pageSize);
                abilityRspBO = fscRecvClaimListQueryAbilityService.qryRecvClaimList(abilityReqBO);
                fscRecvClaimBOS.addAll(abilityRspBO.getRows());
            } while (pageNo < abilityRspBO.getTotal());
            // Maps claim id to claim number, and the later entry wins for a repeated id. The
            // values feed the charge query, and the map supplies column 0 of the claim sheets.
            Map<Long, String> claimNoMap = fscRecvClaimBOS.stream().collect(Collectors.toMap(e -> e.getClaimId(), e -> e.getClaimNo(), (e1, e2) -> e2));
            // Unlike claimNoMap, this toMap has no merge function. A claim id that appears twice
            // across pages therefore throws IllegalStateException, which the catch block turns
            // into a failed task.
            Map<Long, FscRecvClaimBO> claimBOMap = fscRecvClaimBOS.stream().collect(Collectors.toMap(o -> o.getClaimId(), o -> o));
            List<String> values = new ArrayList<>(claimNoMap.values());
             //查询充值记录
     	    List<FscAccountChargeBO> ChargeRows =null;
     		// Charge records are queried only when at least one claim number was collected.
     		// Otherwise ChargeRows stays null and the charge sheet keeps only its title row.
     		if (!CollectionUtils.isEmpty(values)) {
     			FscAccountChargePO queryVo =new FscAccountChargePO();
     			queryVo.setClaimNoList(values);
     			List<FscAccountChargePO> chargePOList=fscAccountChargeMapper.qryClaimedChargePageListByList(queryVo);
     			ChargeRows = JSON.parseArray(JSONObject.toJSONString(chargePOList),
     					FscAccountChargeBO.class);
     		 }

            // Flattens every claim's detail list into one list. Each claim must carry a non-null
            // detail list, because addAll of null throws.
            List<FscClaimDetailBO> fscClaimDetailBOS = new ArrayList<>();
            for (FscRecvClaimBO fscRecvClaimBO : fscRecvClaimBOS) {
                fscClaimDetailBOS.addAll(fscRecvClaimBO.getClaimDetailList());
            }
          
            List<FscClaimDetailBO> fscClaimDetailBOS1 = new ArrayList<>();
            List<FscClaimDetailBO> fscClaimDetailBOS2 = new ArrayList<>();
            List<FscClaimDetailBO> fscClaimDetailBOS3 = new ArrayList<>();
            // Only details whose status is "1" reach any sheet. All other details are ignored by
            // every later step.
            List<FscClaimDetailBO> collect = fscClaimDetailBOS.stream().filter(e -> "1".equals(e.getStatus())).collect(Collectors.toList());

            // The map step is used only for its side effect of sorting each detail into one of
            // three lists by claim type; the collected list of empty lists is discarded. Details
            // of any other claim type are dropped. When queryType is 1, a detail is kept only if
            // its handling user name equals the requester's name, so getName must then be
            // non-null.
            collect.stream().map(e -> {
                        if (FscClaimTypeEnum.EMPLOYEE_MINING_SETTLE_CLAIM.getCode().equals(e.getClaimType())
                                || FscClaimTypeEnum.EMPLOYEE_WELFARE_SETTLE_CLAIM.getCode().equals(e.getClaimType())
                                || FscClaimTypeEnum.ELECTRONIC_SUPERMARKET_SETTLE_CLAIM.getCode().equals(e.getClaimType())
                                || FscClaimTypeEnum.TRAFFIC_SERVICE_FEE_SETTLE_CLAIM.getCode().equals(e.getClaimType())
                                || FscClaimTypeEnum.PROPRIETARY_SETTLE_CLAIM.getCode().equals(e.getClaimType())
                                || FscClaimTypeEnum.RECRUITING_AGENT_SETTLE_CLAIM.getCode().equals(e.getClaimType())
                                || FscClaimTypeEnum.TRANSACTION_SERVICE_FEE_SETTLE_CLAIM.getCode().equals(e.getClaimType())) {
							if (reqBO.getQueryType() != null && reqBO.getQueryType() == 1) {
								if (reqBO.getName().equals(e.getHandleUserName())) {
									fscClaimDetailBOS1.add(e);
								}
							} else {
								fscClaimDetailBOS1.add(e);
							}
						} else if (FscClaimTypeEnum.EMPLOYEE_WELFARE_RECV_CLAIM.getCode().equals(e.getClaimType())
								|| FscClaimTypeEnum.PROPRIETARY_RECV_CLAIM.getCode().equals(e.getClaimType())
								|| FscClaimTypeEnum.EMPLOYEE_MINING_PRE_CLAIM.getCode().equals(e.getClaimType())) {
							if (reqBO.getQueryType() != null && reqBO.getQueryType() == 1) {
								if (reqBO.getName().equals(e.getHandleUserName())) {
									fscClaimDetailBOS2.add(e);
								}
							} else {
								fscClaimDetailBOS2.add(e);
							}
						} else if (FscClaimTypeEnum.PER_FEE_CLAIM.getCode().equals(e.getClaimType())) {
							if (reqBO.getQueryType() != null && reqBO.getQueryType() == 1) {
								if (reqBO.getName().equals(e.getHandleUserName())) {
									fscClaimDetailBOS3.add(e);
								}
							} else {
								fscClaimDetailBOS3.add(e);
							}
						}
                        return new ArrayList<>();
                    }
            ).collect(Collectors.toList());
            //结算单认领 查询剩余可认领金额
            if (!CollectionUtils.isEmpty(fscClaimDetailBOS1)) {
                // For settlement claims, the remaining claimable amount is derived as amount minus
                // total claimed amount: 1000.00 minus 350.00 gives 650.00. Records with a null
                // amount are filtered out before the map is built, and a duplicate id keeps the
                // last record. A detail with no match or with a null total keeps the noClaimAmt it
                // already had.
                List<Long> claimDetailIds1 = fscClaimDetailBOS1.stream().map(e -> e.getClaimDetailId()).collect(Collectors.toList());
                List<FscClaimDetailPO> objiects1 = fscClaimDetailMapper.querySettleClaimObjectForExport(claimDetailIds1);
                if (!CollectionUtils.isEmpty(objiects1)) {
                    Map<Long, FscClaimDetailPO> collect1 = objiects1.stream().filter(e -> e.getAmount() != null).collect(Collectors.toMap(FscClaimDetailPO::getClaimDetailId, Function.identity(), (e1, e2) -> e2));
                    for (FscClaimDetailBO detailBO : fscClaimDetailBOS1) {
                        if (collect1.containsKey(detailBO.getClaimDetailId()) && collect1.get(detailBO.getClaimDetailId()).getAmount() != null && collect1.get(detailBO.getClaimDetailId()).getTotalClaimAmt() != null) {
                            detailBO.setNoClaimAmt(collect1.get(detailBO.getClaimDetailId()).getAmount().subtract(collect1.get(detailBO.getClaimDetailId()).getTotalClaimAmt()));
                        }
                    }
                }
            }

            if (!CollectionUtils.isEmpty(fscClaimDetailBOS2)) {
                // For advance-receipt claims, the remaining amount, buyer, payer, order code and
                // pay order number are copied exactly as the mapper returns them, with no
                // calculation. Unmatched details keep their existing values.
                List<Long> claimDetailIds2 = fscClaimDetailBOS2.stream().map(e -> e.getClaimDetailId()).collect(Collectors.toList());
                List<FscClaimDetailPO> objiects2 = fscClaimDetailMapper.queryAdvanceClaimObjectForExport(claimDetailIds2);
                if (!CollectionUtils.isEmpty(objiects2)) {
                    Map<Long, FscClaimDetailPO> collect1 = objiects2.stream().collect(Collectors.toMap(FscClaimDetailPO::getClaimDetailId, Function.identity(), (e1, e2) -> e2));
                    for (FscClaimDetailBO detailBO : fscClaimDetailBOS2) {
                        if (collect1.containsKey(detailBO.getClaimDetailId()) && collect1.get(detailBO.getClaimDetailId()) != null) {
                            detailBO.setNoClaimAmt(collect1.get(detailBO.getClaimDetailId()).getNoClaimAmt());
                            detailBO.setBuyerName(collect1.get(detailBO.getClaimDetailId()).getBuyerName());
                            detailBO.setPayerName(collect1.get(detailBO.getClaimDetailId()).getPayerName());
                            detailBO.setOrderCode(collect1.get(detailBO.getClaimDetailId()).getOrderCode());
                            detailBO.setPayOrderNo(collect1.get(detailBO.getClaimDetailId()).getPayOrderNo());

                        }
                    }
                }
            }
             //结算单认领Sheet创建
            if (ObjectUtil.isNotEmpty(fscClaimDetailBOS1)) {
                // Each detail goes to row i+1, because row 0 holds the titles. Columns 1 to 9 come
                // from the parent claim looked up by claim id. The parent must exist and have a
                // receipt date and amount; otherwise the exception ends in the catch block and the
                // task is marked failed.
                for (int i = 0; i < fscClaimDetailBOS1.size(); i++) {
                    HSSFRow row = sheet1.createRow(i + 1);
                    // Column 0 gets no cell when the claim id has no mapped claim number.
                    if(claimNoMap.containsKey(fscClaimDetailBOS1.get(i).getClaimId())) {
                    	row.createCell(0).setCellValue(claimNoMap.get(fscClaimDetailBOS1.get(i).getClaimId()));
                    }
                    FscRecvClaimBO claimBO = claimBOMap.get(fscClaimDetailBOS1.get(i).getClaimId());
                    row.createCell(1).setCellValue(claimBO.getCustomerName());
                    row.createCell(2).setCellValue(claimBO.getBankName());
                    row.createCell(3).setCellValue(claimBO.getBankAccount());
                    row.createCell(4).setCellValue(claimBO.getSerialNumber());
                    row.createCell(5).setCellValue(DateFormatUtils.format(claimBO.getRecvDate(), "yyyy-MM-dd"));
                    row.createCell(6).setCellValue(claimBO.getRecvAmt().toString());
                    row.createCell(7).setCellValue(claimBO.getRecvTypeStr());
                    row.createCell(8).setCellValue(claimBO.getClaimStatusStr());
                    row.createCell(9).setCellValue(claimBO.getRemark());
                    row.createCell(10).setCellValue(fscClaimDetailBOS1.get(i).getHandleUserName());
                    row.createCell(11).setCellValue(fscClaimDetailBOS1.get(i).getHandleDeptName());
                    row.createCell(12).setCellValue(fscClaimDetailBOS1.get(i).getClaimTypeStr());
                    row.createCell(13).setCellValue(fscClaimDetailBOS1.get(i).getObjectNo());
                    row.createCell(14).setCellValue(fscClaimDetailBOS1.get(i).getFscOrderNo());
                    // Amounts are rounded half-up to two places and written as plain text: 12.345
                    // becomes "12.35". toPlainString avoids exponent notation such as 1E+3. A null
                    // amount or date gives a null cell value.
                    row.createCell(15).setCellValue(ObjectUtil.isNotEmpty(fscClaimDetailBOS1.get(i).getClaimAmt()) ? fscClaimDetailBOS1.get(i).getClaimAmt().setScale(2, RoundingMode.HALF_UP).toPlainString() : null);
                    row.createCell(16).setCellValue(ObjectUtil.isNotEmpty(fscClaimDetailBOS1.get(i).getNoClaimAmt()) ? fscClaimDetailBOS1.get(i).getNoClaimAmt().setScale(2, RoundingMode.HALF_UP).toPlainString() : null);
                    row.createCell(17).setCellValue(ObjectUtil.isNotEmpty(fscClaimDetailBOS1.get(i).getClaimDate()) ? df.format(fscClaimDetailBOS1.get(i).getClaimDate()) : null);
                    row.createCell(18).setCellValue(fscClaimDetailBOS1.get(i).getSysSourceStr());
                    row.createCell(19).setCellValue(ObjectUtil.isNotEmpty(fscClaimDetailBOS1.get(i).getCancelClaimDate()) ? df.format(fscClaimDetailBOS1.get(i).getCancelClaimDate()) : null);
                }
            }
            //预收认领Sheet创建
            if (ObjectUtil.isNotEmpty(fscClaimDetailBOS2)) {
                // Columns 0 to 12 follow the settlement layout. The rest follow columnTitles2: pay
                // order number, object number under the payable title, order code, buyer,
                // remaining amount before claimed amount, payer, then the claim and cancel dates.
                for (int i = 0; i < fscClaimDetailBOS2.size(); i++) {
                    HSSFRow row = sheet2.createRow(i + 1);
                    if(claimNoMap.containsKey(fscClaimDetailBOS2.get(i).getClaimId())) {                    	
                    	row.createCell(0).setCellValue(claimNoMap.get(fscClaimDetailBOS2.get(i).getClaimId()));
                    }
                    FscRecvClaimBO claimBO = claimBOMap.get(fscClaimDetailBOS2.get(i).getClaimId());
                    row.createCell(1).setCellValue(claimBO.getCustomerName());
                    row.createCell(2).setCellValue(claimBO.getBankName());
                    row.createCell(3).setCellValue(claimBO.getBankAccount());
                    row.createCell(4).setCellValue(claimBO.getSerialNumber());
                    row.createCell(5).setCellValue(DateFormatUtils.format(claimBO.getRecvDate(), "yyyy-MM-dd"));
                    row.createCell(6).setCellValue(claimBO.getRecvAmt().toString());
                    row.createCell(7).setCellValue(claimBO.getRecvTypeStr());
                    row.createCell(8).setCellValue(claimBO.getClaimStatusStr());
                    row.createCell(9).setCellValue(claimBO.getRemark());
                    row.createCell(10).setCellValue(fscClaimDetailBOS2.get(i).getHandleUserName());
                    row.createCell(11).setCellValue(fscClaimDetailBOS2.get(i).getHandleDeptName());
                    row.createCell(12).setCellValue(fscClaimDetailBOS2.get(i).getClaimTypeStr());
                    row.createCell(13).setCellValue(fscClaimDetailBOS2.get(i).getPayOrderNo());
                    row.createCell(14).setCellValue(fscClaimDetailBOS2.get(i).getObjectNo());
                    row.createCell(15).setCellValue(fscClaimDetailBOS2.get(i).getOrderCode());
                    row.createCell(16).setCellValue(fscClaimDetailBOS2.get(i).getBuyerName());
                    row.createCell(17).setCellValue(ObjectUtil.isNotEmpty(fscClaimDetailBOS2.get(i).getNoClaimAmt()) ? fscClaimDetailBOS2.get(i).getNoClaimAmt().setScale(2, RoundingMode.HALF_UP).toPlainString() : null);
                    row.createCell(18).setCellValue(ObjectUtil.isNotEmpty(fscClaimDetailBOS2.get(i).getClaimAmt()) ? fscClaimDetailBOS2.get(i).getClaimAmt().setScale(2, RoundingMode.HALF_UP).toPlainString() : null);
                    row.createCell(19).setCellValue(fscClaimDetailBOS2.get(i).getPayerName());
                    row.createCell(20).setCellValue(ObjectUtil.isNotEmpty(fscClaimDetailBOS2.get(i).getClaimDate()) ? df.format(fscClaimDetailBOS2.get(i).getClaimDate()) : null);
                    row.createCell(21).setCellValue(ObjectUtil.isNotEmpty(fscClaimDetailBOS2.get(i).getCancelClaimDate()) ? df.format(fscClaimDetailBOS2.get(i).getCancelClaimDate()) : null);
                }
            }
            //充值记录Sheet创建
            if (!CollectionUtils.isEmpty(ChargeRows)) {
            	// Charge records use the same queryType 1 operator rule as the details, but it is
            	// checked against the charge's user name rather than a handling user name.
            	List<FscAccountChargeBO> ChargeRowsNew = new ArrayList<FscAccountChargeBO>();
            	for( FscAccountChargeBO bo : ChargeRows) {
            		if (reqBO.getQueryType() != null && reqBO.getQueryType()==1) {		
            			if (reqBO.getName().equals(bo.getUserName())) {
            				ChargeRowsNew.add(bo);
            			} 
            		}else {
            			ChargeRowsNew.add(bo);
            		}
            	}
            	if (!CollectionUtils.isEmpty(ChargeRowsNew)) {
                    for (int i = 0; i < ChargeRowsNew.size(); i++) {
                        // Row i+1 is used for the same reason as the claim sheets. A null charge
                        // amount or claim date leaves the cell value null.
                        HSSFRow row = sheet3.createRow(i + 1);
                        row.createCell(0).setCellValue(ChargeRowsNew.get(i).getUserName());
                        row.createCell(1).setCellValue(ChargeRowsNew.get(i).getDeptName());
                        row.createCell(2).setCellValue(ChargeRowsNew.get(i).getAdvanceDepositNo());
                        row.createCell(3).setCellValue(ChargeRowsNew.get(i).getChargeDeptName());                        
                        row.createCell(4).setCellValue(ObjectUtil.isNotEmpty(ChargeRowsNew.get(i).getChargeAmount()) ? ChargeRowsNew.get(i).getChargeAmount().setScale( 2,RoundingMode.HALF_UP).toPlainString() : null);
                        row.createCell(5).setCellValue(ObjectUtil.isNotEmpty(ChargeRowsNew.get(i).getClaimDate()) ? df.format(ChargeRowsNew.get(i).getClaimDate()) : null);
                    }
            	}
            }

            //财务预认领Sheet创建
            if (ObjectUtil.isNotEmpty(fscClaimDetailBOS3)) {
                // Column 0 is a 1-based sequence number, and column 4, the document number, is
                // always an empty string. Column 7 takes the detail's proBalance, rounded like the
                // other amounts.
                for (int i = 0; i < fscClaimDetailBOS3.size(); i++) {
                    HSSFRow row = sheet4.createRow(i + 1);
                    row.createCell(0).setCellValue(i + 1);
                    row.createCell(1).setCellValue(fscClaimDetailBOS3.get(i).getHandleUserName());
                    row.createCell(2).setCellValue(fscClaimDetailBOS3.get(i).getHandleDeptName());
                    row.createCell(3).setCellValue(fscClaimDetailBOS3.get(i).getClaimTypeStr());
                    row.createCell(4).setCellValue("");
                    row.createCell(5).setCellValue(ObjectUtil.isNotEmpty(fscClaimDetailBOS3.get(i).getClaimDate()) ? df.format(fscClaimDetailBOS3.get(i).getClaimDate()) : null);
                    row.createCell(6).setCellValue(ObjectUtil.isNotEmpty(fscClaimDetailBOS3.get(i).getClaimAmt()) ? fscClaimDetailBOS3.get(i).getClaimAmt().setScale(2, RoundingMode.HALF_UP).toPlainString() : null);
                    row.createCell(7).setCellValue(ObjectUtil.isNotEmpty(fscClaimDetailBOS3.get(i).getProBalance()) ? fscClaimDetailBOS3.get(i).getProBalance().setScale(2, RoundingMode.HALF_UP).toPlainString() : null);
                }
            }
            //变更记录Sheet创建
            FscClaimDetailChangePO po = new FscClaimDetailChangePO();
            po.setClaimIds(reqBO.getClaimIds());
            po.setPostingStatus("1");
            List<FscClaimDetailChangePO> detailList = fscClaimDetailChangeMapper.getDetailList(po);
            if (ObjectUtil.isNotEmpty(detailList)) {
                for (int i = 0; i < detailList.size(); i++) {
                    HSSFRow row = sheet5.createRow(i + 1);
                    row.createCell(0).setCellValue(i + 1);
                    row.createCell(1).setCellValue(detailList.get(i).getHandleUserName());
                    // The change date uses the date-only format, while the confirm date in column
                    // 13 keeps the time.
                    row.createCell(2).setCellValue(ObjectUtil.isNotEmpty(detailList.get(i).getChangeDate())?df1.format(detailList.get(i).getChangeDate()):null);
                    row.createCell(3).setCellValue(detailList.get(i).getChangeNo());
                    row.createCell(4).setCellValue(detailList.get(i).getChangeFscOrderNo());
                    row.createCell(5).setCellValue(detailList.get(i).getChangeOrderCode());
                    row.createCell(6).setCellValue(detailList.get(i).getChangeChargeNo());
                    row.createCell(7).setCellValue(ObjectUtil.isNotEmpty(detailList.get(i).getChangeAmt()) ? detailList.get(i).getChangeAmt().setScale(2, RoundingMode.HALF_UP).toPlainString() : null);
                    row.createCell(8).setCellValue(detailList.get(i).getFscOrderNo());
                    row.createCell(9).setCellValue(detailList.get(i).getOrderCode());
                    row.createCell(10).setCellValue(detailList.get(i).getChargeNo());
                    row.createCell(11).setCellValue(ObjectUtil.isNotEmpty(detailList.get(i).getClaimAmt()) ? detailList.get(i).getClaimAmt().setScale(2, RoundingMode.HALF_UP).toPlainString() : null);
                    row.createCell(12).setCellValue(detailList.get(i).getConfirmUserName());
                    row.createCell(13).setCellValue(ObjectUtil.isNotEmpty(detailList.get(i).getConfirmDate()) ? df.format(detailList.get(i).getConfirmDate()) : null);
                    row.createCell(14).setCellValue(detailList.get(i).getChangeDetailNo());
                }
            }

           
        } catch (Exception e) {
            // Any failure while building the workbook closes it, marks the task status 3 and
            // rethrows as a business exception with code 198888, carrying the processed stack
            // trace.
            if (null != workbook) {
                IOUtils.closeQuietly(workbook);
            }
            log.error("处理导出数据失败！");
            taskReqBO.setStatus(3);
            fscDownTaskOperatorAbilityService.addOrUpdateDownTask(taskReqBO);
            e.printStackTrace();
            throw new FscBusinessException("198888", CommUtils.dealStackTrace(e));
        }
        //开始上传文件
        log.debug("上传文件开始-------------------------------------------------");
        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        // 上传文件名
        String fileName = UUID.randomUUID() + ".xls";
        // 上传文件路径
        String fileDir = UUID.randomUUID().toString().replaceAll("-", "");
        String fileUrl = "";
        String path = "";
        String innerFileUrl = null;
        try {
            out = new ByteArrayOutputStream();
            // The whole workbook is serialized into memory and uploaded from a byte stream. The
            // returned path is parsed below into a group and a file name.
            workbook.write(out);
            byte[] buff = out.toByteArray();
            in = new ByteArrayInputStream(buff);
            path = fileClient.uploadFileByInputStream(PATH + fileDir, fileName, in);
            out.flush();
            log.info("文件上传成功，文件地址：" + path);
        } catch (IOException e) {
            taskReqBO.setStatus(3);
            fscDownTaskOperatorAbilityService.addOrUpdateDownTask(taskReqBO);
            throw new FscBusinessException("198888", "文件上传失败！");
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
            if (null != workbook) {
                IOUtils.closeQuietly(workbook);
            }
        }
        try {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            // The internal URL takes the tracker text up to and including its first colon, then
            // the HTTP port, group and file name. A tracker of host:22122 with port 8888 gives
            // host:8888/group/file after the http prefix. Without a colon, indexOf returns -1, the
            // substring is empty, and the host part is lost.
            innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":") + 1) + fastdfsHttpTrackerHttpPort + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            log.debug("fileUrl地址为：" + fileUrl);
            log.debug("innerFileUrl地址为：" + innerFileUrl);
            rspBO.setFileUrl(fileUrl);
            rspBO.setInnerFileUrl(innerFileUrl);
            // Status 2 together with the public URL marks the task as done. The response carries
            // both the public and the internal URL.
            taskReqBO.setStatus(2);
            taskReqBO.setFileUrl(fileUrl);
            fscDownTaskOperatorAbilityService.addOrUpdateDownTask(taskReqBO);
        } catch (Exception e) {
            // An error while parsing the path or building the URLs marks the task status 3 and
            // ends with a business exception, even though the upload itself has already finished.
            taskReqBO.setStatus(3);
            fscDownTaskOperatorAbilityService.addOrUpdateDownTask(taskReqBO);
            log.error(e.getMessage());
            throw new FscBusinessException("198888", "获取fastdfsDownloadUrl失败");
        }
        // "0000" is the same success code that was checked on the claim list response at the
        // start.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
