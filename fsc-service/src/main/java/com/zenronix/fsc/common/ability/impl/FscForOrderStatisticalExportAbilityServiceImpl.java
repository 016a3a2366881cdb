/*
 * Builds a spreadsheet of per-order settlement statistics, uploads it to FastDFS and returns a
 * public and an internal download URL. The request is copied into a list query, which is run once
 * to check for data; then a download task is recorded with status 0. Every page of that query is
 * then written to an HSSF workbook, with per-record row blocks and vertical cell merges. The
 * workbook is serialized in memory and uploaded through FileClient, and the stored path is turned
 * into both URLs. The same task object is re-saved with status 2 on success or 3 on any handled
 * failure.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.fsc.bo.FscEsSyncFscForOrderStatisticalListBO;
import com.zenronix.fsc.bo.FscForOrderStatisticalClaimBO;
import com.zenronix.fsc.bo.FscForOrderStatisticalInvoiceBO;
import com.zenronix.fsc.bo.FscForOrderStatisticalPayBO;
import com.zenronix.fsc.bo.FscForOrderStatisticalShipBO;
import com.zenronix.fsc.common.ability.api.FscDownTaskOperatorAbilityService;
import com.zenronix.fsc.common.ability.api.FscEsQryStatisticalListPageAbilityService;
import com.zenronix.fsc.common.ability.api.FscForOrderStatisticalExportAbilityService;
import com.zenronix.fsc.common.ability.bo.FscDownTaskAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsQryStatisticalListPageAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscEsQryStatisticalListPageAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscForOrderStatisticalExportAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscForOrderStatisticalExportAbilityRspBO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

import org.apache.commons.compress.utils.IOUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscForOrderStatisticalExportAbilityService")
public class FscForOrderStatisticalExportAbilityServiceImpl implements FscForOrderStatisticalExportAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscForOrderStatisticalExportAbilityServiceImpl.class);

    /**
     * Statistics list query, called once to check for data and then once per page to fill the
     * sheet.
     */
    @Autowired
    private FscEsQryStatisticalListPageAbilityService fscEsQryStatisticalListPageAbilityService;

    /**
     * Receives the same task object each time the export's status changes, so every call carries
     * the same task id.
     */
    @Autowired
    private FscDownTaskOperatorAbilityService fscDownTaskOperatorAbilityService;

    /**
     * Uploads the finished workbook bytes and returns the stored file path that is later parsed
     * into group and file name.
     */
    @Autowired
    private FileClient fileClient;

    /**
     * Base of the public URL; the group name and stored file name are appended to it after a
     * slash.
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * Upload directory prefix; the 32-character hex directory name is appended to it directly,
     * with no separator.
     */
    private static final String PATH = "fsc/xlsx";

    /**
     * HTTP port placed after the tracker host in the internal URL; it defaults to empty.
     */
    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    /**
     * Only the text up to and including the first colon is used, so "tracker:22122" yields
     * "tracker:". With no colon, indexOf returns -1 and the host part is empty.
     */
    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    /**
     * Rows requested per page, for both the first check and every page of the export loop; it
     * defaults to 1000.
     */
    @Value("${fsc.export.pageSize:1000}")
    private Integer pageSize;


    /**
     * Returns the public and internal URLs with code "0000". Query failures, an empty first
     * result, workbook errors and upload or URL errors all end in a business exception instead.
     */
    @PostMapping("exportForOrderStatistical")
    public FscForOrderStatisticalExportAbilityRspBO exportForOrderStatistical(@RequestBody FscForOrderStatisticalExportAbilityReqBO reqBO) {
        // The export request is copied field by field into the list query by a JSON round trip, so
        // filters with matching names carry over.
        String reqString = JSONObject.toJSONString(reqBO);
        FscEsQryStatisticalListPageAbilityReqBO abilityReqBO = JSONObject.parseObject(reqString, FscEsQryStatisticalListPageAbilityReqBO.class);
        //定义分页参数
        abilityReqBO.setPageNo(1);
        abilityReqBO.setPageSize(pageSize);
        //首次调用列表接口，校验返回结果
        FscEsQryStatisticalListPageAbilityRspBO abilityRspBO = fscEsQryStatisticalListPageAbilityService.qryEsStatisticalListPage(abilityReqBO);
        // The first query checks the response before any download task is recorded. A failure here
        // or an empty result leaves no task behind.
        if (!abilityRspBO.getRespCode().equals("0000")) {
            // A non-"0000" code on the first query reports the query's own description as the
            // error, before any task is saved.
            throw new ZTBusinessException(abilityRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(abilityRspBO.getRows())) {
            throw new ZTBusinessException("查询统计报表信息为空！");
        }
        //保存记录
        FscDownTaskAddAbilityReqBO taskReqBO = new FscDownTaskAddAbilityReqBO();
        // The task id is the current epoch milliseconds, so two exports started in the same
        // millisecond get the same id.
        taskReqBO.setTaskId(new Date().getTime());
        // Creator fields come from the export request, not from the query response.
        taskReqBO.setCreateTime(new Date());
        taskReqBO.setCreateUserId(reqBO.getUserId());
        taskReqBO.setCreateUserName(reqBO.getName());
        // Task status values: 0 is created, 2 is finished with a file URL, 3 is failed. Every
        // failure path below sets 3 before throwing.
        taskReqBO.setStatus(0);
        // The task is saved before the workbook is built. Later status changes reuse this same
        // taskReqBO, so they refer to the same task id.
        fscDownTaskOperatorAbilityService.addOrUpdateDownTask(taskReqBO);


        //创建excel
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFSheet sheet = workbook.createSheet("订单-结算统计数据导出");
        // Every column is 15 characters wide; no column is sized individually.
        sheet.setDefaultColumnWidth(15);
        int sheetIdx = 0;
        //定义列标题
        String[] columnTitles = new String[]{
                "销售订单编号", "订单审批通过时间", "订单销售金额",
                "到货确认时间", "到货确认金额",
                "销售订单编号", "入库时间", "入库金额",
                "销售订单编号", "采购结算单审批通过时间", "采购结算-开票金额", "采购结算-订单结算金额",
                "销售订单编号", "销售结算单审批通过时间", "销售结算单金额", "开票金额", "订单结算金额",
                "销售订单编号", "收款认领时间", "收款认领金额",
                "销售订单编号", "付款申请单时间", "付款申请单号", "付款金额",
                "预收款核销金额", "核销时间",
                "统计截止时间"
        };
        //设置第一行的标题内容
        HSSFRow hssfRow = sheet.createRow(0);
        // Header cell index equals array position. The 27 titles fill columns 0 to 26, and the
        // data writes below rely on those fixed positions (for example, 26 for the cut-off time).
        for (int i = 0; i < columnTitles.length; i++) {
            hssfRow.createCell(i).setCellValue(columnTitles[i]);
        }

        //处理导出数据
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // 第一行数据，第0行的数据是标题
            int rowIndex = 1;
            // Page 1 is fetched again here even though the check above already read it. The
            // do-while fetches at least one page and stops once pageNo exceeds getTotal() of the
            // latest response. Example: total 3 fetches pages 1, 2 and 3.
            Integer pageNo = 1;
            do {
                abilityReqBO.setPageNo(pageNo);
                abilityReqBO.setPageSize(pageSize);
                //调用内部列表接口获取数据
                abilityRspBO = fscEsQryStatisticalListPageAbilityService.qryEsStatisticalListPage(abilityReqBO);
                if (!abilityRspBO.getRespCode().equals("0000")) {
                    // A failed page query raises an exception inside the try, so the catch below
                    // marks the task failed.
                    throw new FscBusinessException("198888", "查询统计报表数据失败！");
                }
                // Each source record fills mergeTotalNum sheet rows. Row i shows the i-th entry of
                // each sub-list, and a list shorter than i leaves its cells blank.
                for (FscEsSyncFscForOrderStatisticalListBO row : abilityRspBO.getRows()) { // 遍历数据创建行
                    // 按合并行数逐行填充
                    for (int i = 0; i < row.getMergeTotalNum().intValue(); i++) {
                        //创建行
                        hssfRow = sheet.createRow(rowIndex);
                        // Order-level cells are written only on the first row of the block. Later
                        // rows fall inside the merged region.
                        if (i == 0) {
                            hssfRow.createCell(0).setCellValue(row.getOrderCode());
                            if (row.getAuditDate() != null) {
                                hssfRow.createCell(1).setCellValue(df.format(row.getAuditDate()));
                            }
                            hssfRow.createCell(2).setCellValue(row.getSaleFee().toString());
                            // Unlike auditDate, abortTime is formatted without a null check.
                            hssfRow.createCell(26).setCellValue(df.format(row.getAbortTime()));
                            //合并列
                            if (row.getMergeTotalNum().intValue() > 1) {
                                for (int j = 0; j < 3; j++) {
                                    // Merges order code, audit time and sale fee (columns 0 to 2)
                                    // down all mergeTotalNum rows. Example: rowIndex 5 with total
                                    // 3 merges rows 5 to 7.
                                    sheet.addMergedRegionUnsafe(new CellRangeAddress(rowIndex, row.getMergeTotalNum().intValue() + rowIndex - 1, j, j));
                                }
                                // Column 26 holds the statistics cut-off time and is merged over
                                // the same span as columns 0 to 2.
                                sheet.addMergedRegionUnsafe(new CellRangeAddress(rowIndex, row.getMergeTotalNum().intValue() + rowIndex - 1, 26, 26));
                            }
                        }
                        //物理发货
                        if (!CollectionUtils.isEmpty(row.getShipList()) && i < row.getShipList().size()) {
                            // The arrival date and amount are written together and only when the
                            // entry and its arriveTime are both present; otherwise both cells stay
                            // blank.
                            if (row.getShipList().get(i) != null && row.getShipList().get(i).getArriveTime() != null) {
                                hssfRow.createCell(3).setCellValue(df.format(row.getShipList().get(i).getArriveTime()));
                                hssfRow.createCell(4).setCellValue(row.getShipList().get(i).getShipMoney().toString());
                            }
                        }
                        //采购、销售结算单
                        if (!CollectionUtils.isEmpty(row.getInvoiceList()) && i < row.getInvoiceList().size()) {
                            if (row.getInvoiceList().get(i) != null) {
                                //入库
                                hssfRow.createCell(5).setCellValue(row.getOrderCode());
                                hssfRow.createCell(6).setCellValue(df.format(row.getInvoiceList().get(i).getInspectionTime()));
                                hssfRow.createCell(7).setCellValue(row.getInvoiceList().get(i).getInspectionSaleFee().toString());
                                //采购结算单
                                hssfRow.createCell(8).setCellValue(row.getOrderCode());
                                // Purchase-settlement cells 9 to 11 are filled only when
                                // upDealTime is set; the inbound cells 6 and 7 above are written
                                // regardless.
                                if (row.getInvoiceList().get(i).getUpDealTime() != null) {
                                    hssfRow.createCell(9).setCellValue(df.format(row.getInvoiceList().get(i).getUpDealTime()));
                                    hssfRow.createCell(10).setCellValue(row.getInvoiceList().get(i).getUpTotalCharge().toString());
                                    hssfRow.createCell(11).setCellValue(row.getInvoiceList().get(i).getUpOrderAmt().toString());
                                }
                                //销售结算单
                                hssfRow.createCell(12).setCellValue(row.getOrderCode());
                                //判断销售时间是否存在
                                if (row.getInvoiceList().get(i).getDownDealTime() != null) {
                                    hssfRow.createCell(13).setCellValue(df.format(row.getInvoiceList().get(i).getDownDealTime()));
                                    hssfRow.createCell(14).setCellValue(row.getInvoiceList().get(i).getDownTotalCharge().toString());
                                    // The invoice amount is optional on its own, so column 15 can
                                    // be blank while 13, 14 and 16 are filled.
                                    if (row.getInvoiceList().get(i).getDownInvoiceAmt() != null) {
                                        hssfRow.createCell(15).setCellValue(row.getInvoiceList().get(i).getDownInvoiceAmt().toString());
                                    }
                                    hssfRow.createCell(16).setCellValue(row.getInvoiceList().get(i).getDownOrderAmt().toString());
                                }

                            }
                        }
                        //收款单
                        if (!CollectionUtils.isEmpty(row.getClaimList()) && i < row.getClaimList().size()) {
                            // The order code goes in column 17 for every claim entry. Claim data
                            // (18, 19) and write-off data (24, 25) each depend on their own date
                            // being present.
                            hssfRow.createCell(17).setCellValue(row.getOrderCode());
                            if (row.getClaimList().get(i).getClaimDate() != null) {
                                hssfRow.createCell(18).setCellValue(df.format(row.getClaimList().get(i).getClaimDate()));
                                hssfRow.createCell(19).setCellValue(row.getClaimList().get(i).getClaimAmt().toString());
                            }
                            if (row.getClaimList().get(i).getWriteOffDate()!=null){
                                hssfRow.createCell(24).setCellValue(row.getClaimList().get(i).getWriteOffAmount().toString());
                                hssfRow.createCell(25).setCellValue(df.format(row.getClaimList().get(i).getWriteOffDate()));
                            }
                        }
                        //付款
                        if (!CollectionUtils.isEmpty(row.getPayList()) && i < row.getPayList().size()) {
                            // Payment cells 20 to 23 are all written for any row whose index has a
                            // payment entry.
                            hssfRow.createCell(20).setCellValue(row.getOrderCode());
                            hssfRow.createCell(21).setCellValue(df.format(row.getPayList().get(i).getCreateTime()));
                            hssfRow.createCell(22).setCellValue(row.getPayList().get(i).getOrderNo());
                            hssfRow.createCell(23).setCellValue(row.getPayList().get(i).getPaidAmount().toString());
                        }
                        // rowIndex keeps counting across records and pages, so each record's block
                        // starts right below the previous one's.
                        rowIndex++;
                    }
                    // endRow is the last sheet row written for this record. rowIndex already
                    // points one past it.
                    int endRow = rowIndex - 1;
                    //需要合并的列
                    if (row.getMergePayNum() > 1) {
                        if (row.getMergePayNum().intValue() > row.getMergeTotalNum().intValue()) {
                            // Columns 20 to 23 hold payment data. When the payment count exceeds
                            // the row count, the merge starts one row lower. Example: 3 rows from
                            // rowIndex 10 to 12 with mergePayNum 4 merge rows 10 to 12. With
                            // mergePayNum 2, rows 11 to 12 are merged.
                            merge(sheet, 20, 24, rowIndex - row.getMergePayNum().intValue() + 1, endRow);
                        } else {
                            merge(sheet, 20, 24, rowIndex - row.getMergePayNum().intValue(), endRow);
                        }
                    }
                    // Claim merges cover columns 17 to 19 and 24 to 25 over the same rows, keeping
                    // claim and write-off cells aligned.
                    if (row.getMergeClaimNum().intValue() > 1) {
                        if (row.getMergeClaimNum().intValue() > row.getMergeTotalNum().intValue()) {
                            // Merges claim columns 17 to 19 and write-off columns 24 to 25, using
                            // the same start-row rule as payments.
                            merge(sheet, 17, 20, rowIndex - row.getMergeClaimNum().intValue() + 1, endRow);
                            merge(sheet, 24, 26, rowIndex - row.getMergeClaimNum().intValue() + 1, endRow);
                        } else {
                            merge(sheet, 17, 20, rowIndex - row.getMergeClaimNum().intValue(), endRow);
                            merge(sheet, 24, 26, rowIndex - row.getMergeClaimNum().intValue(), endRow);
                        }
                    }
                    // Shipment merges cover columns 3 and 4 only.
                    if (row.getMergeShipNum().intValue() > 1) {
                        if (row.getMergeShipNum().intValue() > row.getMergeTotalNum().intValue()) {
                            merge(sheet, 3, 5, rowIndex - row.getMergeShipNum().intValue() + 1, endRow);
                        } else {
                            merge(sheet, 3, 5, rowIndex - row.getMergeShipNum().intValue(), endRow);
                        }
                    }
                    if (row.getMergeInvoiceNum().intValue() > 1) {
                        if (row.getMergeInvoiceNum().intValue() > row.getMergeTotalNum().intValue()) {
                            // Merges columns 5 to 16, covering inbound, purchase and sales
                            // settlement. The end column is exclusive, so column 17 is not
                            // included.
                            merge(sheet, 5, 17, rowIndex - row.getMergeInvoiceNum().intValue() + 1, endRow);
                        } else {
                            merge(sheet, 5, 17, rowIndex - row.getMergeInvoiceNum().intValue(), endRow);
                        }
                    }

                }
                // The next page number is compared with the total from the response just
                // processed.
                pageNo++;
            } while (pageNo <= abilityRspBO.getTotal().intValue());
        } catch (Exception e) {
            if (workbook != null) {
                // The workbook is closed, the task is saved with status 3, and the error is
                // rethrown. A FscBusinessException from the page query is rewrapped with its
                // message under code 198888.
                IOUtils.closeQuietly(workbook);
            }
            log.error("处理导出数据失败！");
            taskReqBO.setStatus(3);
            fscDownTaskOperatorAbilityService.addOrUpdateDownTask(taskReqBO);
            e.printStackTrace();
            throw new FscBusinessException("198888", e.getMessage());
        } finally {
            // This finally closes the workbook even on success, and the upload step below still
            // writes that same workbook.
            IOUtils.closeQuietly(workbook);
        }

        FscForOrderStatisticalExportAbilityRspBO rspBO = new FscForOrderStatisticalExportAbilityRspBO();
        //上传文件
        log.debug("上传文件开始-------------------------------------------------");
        ByteArrayOutputStream out = null;
        ByteArrayInputStream in = null;
        // The name ends in .xls, matching the older binary format that HSSFWorkbook writes.
        String fileName = UUID.randomUUID() + ".xls";
        // A second random UUID, with hyphens removed, gives a 32-character directory name that
        // differs from the file name's UUID.
        String fileDir = UUID.randomUUID().toString().replaceAll("-", "");
        String fileUrl = "";
        String path = "";
        String innerFileUrl = null;
        try {
            out = new ByteArrayOutputStream();
            // The whole workbook is serialized into memory before upload, so the file's full size
            // is held as a byte array.
            workbook.write(out);
            byte[] buff = out.toByteArray();
            in = new ByteArrayInputStream(buff);
            //上传文件
            path = fileClient.uploadFileByInputStream(PATH + fileDir, fileName, in);
            out.flush();
            log.info("文件上传成功，文件地址：" + path);
        } catch (IOException e) {
            // Only an IOException from writing or uploading reaches this branch, which saves
            // status 3 before failing.
            taskReqBO.setStatus(3);
            fscDownTaskOperatorAbilityService.addOrUpdateDownTask(taskReqBO);
            throw new FscBusinessException("198888", "文件上传失败！");
        } finally {
            IOUtils.closeQuietly(in);
            IOUtils.closeQuietly(out);
            IOUtils.closeQuietly(workbook);
        }

        try {
            // 返回信息
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            //组文件的内网地址
            innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":") + 1) + fastdfsHttpTrackerHttpPort + "/"
                    + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            //获取fileUrl
            fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            log.debug("fileUrl地址为：" + fileUrl);
            log.debug("innerFileUrl地址为：" + innerFileUrl);

            rspBO.setFileUrl(fileUrl);
            rspBO.setInnerFileUrl(innerFileUrl);

            // Status 2 is saved with the public URL only; the internal URL is returned in the
            // response but not stored on the task.
            taskReqBO.setStatus(2);
            taskReqBO.setFileUrl(fileUrl);
            fscDownTaskOperatorAbilityService.addOrUpdateDownTask(taskReqBO);

        } catch (Exception e) {
            // Any error while parsing the path, building URLs or saving the finished status marks
            // the task failed with status 3.
            taskReqBO.setStatus(3);
            fscDownTaskOperatorAbilityService.addOrUpdateDownTask(taskReqBO);
            log.error(e.getMessage());
            throw new FscBusinessException("198888", "获取fastdfsDownloadUrl失败");
        }
        // The success code matches the "0000" the list query uses for success.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Merges each column from startCol up to endCol-1 over the rows beginRow to endRow. Nothing is
     * merged when the span covers a single row or is inverted.
     */
    private void merge(HSSFSheet sheet, int startCol, int endCol, int beginRow, int endRow) {
        if (endRow > beginRow) {
            for (int i = startCol; i < endCol; i++) {
                // Example: startCol 5, endCol 17, rows 10 to 12 adds twelve separate three-row
                // regions, for columns 5 through 16.
                sheet.addMergedRegionUnsafe(new CellRangeAddress(beginRow, endRow, i, i));
            }
        }
    }
}
