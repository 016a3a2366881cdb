/*
 * Exports pay-order item statistics to an Excel workbook and returns a download URL for it. The
 * POST endpoint filters statistic records by supplier, payee, payee account and tenant, copies
 * them into the export BO, and hands them to exportExcel. exportExcel writes a header from the
 * BO's Excel annotations and one row per record, splits the records into sheets of maxRows, and
 * merges cells vertically where records share a bank check id, pay order number or order number.
 * The workbook goes to a UUID-named file in the working directory, uploadFile pushes it to OSS or
 * FastDFS according to plugin.file.type, and the endpoint then deletes the local copy. exportExcel
 * must finish writing before uploadFile reads the file by name.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.fsc.bill.ability.api.FscExportPayOrderItemAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscExportPayOrderItemAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscExportPayOrderItemAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscPayOrderItemStatisticBO;
import com.zenronix.fsc.common.ability.api.FscComOrderListPageQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListQueryAbilityReqBO;
import com.zenronix.fsc.dao.FscPayOrderItemStatisticMapper;
import com.zenronix.fsc.po.FscPayOrderItemStatisticPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.poi.Excel;
import com.zenronix.fsc.util.poi.Excels;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.util.IOUtils;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Spring REST controller for the export service; the injected client, mapper and config values are
 * shared by all requests, while each call builds its own workbook and file.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscExportPayOrderItemAbilityService")
public class FscExportPayOrderItemAbilityServiceImpl implements FscExportPayOrderItemAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscExportPayOrderItemAbilityServiceImpl.class);

    @Autowired
    private FileClient fileClient;

    /**
     * Directory prefix passed to the file client for every uploaded export.
     */
    private static final String PATH = "dyc-common/";

    /**
     * Selects the URL-building branch in uploadFile; a value matching neither the OSS nor the
     * FastDFS constant ends in a business exception, raised after the upload itself has run.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Public base for OSS URLs; with the empty default the returned URL is the bare storage path.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    @Value("${oss.accessUrl}")
    private String accessUrl;

    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    /**
     * When FastDFS is used this needs host:port form, since uploadFile takes the text before the
     * first colon; with the empty default indexOf gives -1 and substring throws.
     */
    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    /**
     * SXSSFWorkbook keeps this many rows per sheet in memory before flushing older ones to its
     * temporary file.
     */
    private static final Integer ROW_ACCESS_WINDOW_SIZE = 65535; //default 100

    /**
     * Records per sheet; must be positive, because exportExcel divides the list size by it to
     * count sheets and slices the list with it.
     */
    @Value("${export.maxRows}")
    private Integer maxRows;//EXCEL限制行数

    @Autowired
    private FscComOrderListPageQueryAbilityService fscComOrderListPageQueryAbilityService;

    @Autowired
    private FscPayOrderItemStatisticMapper fscPayOrderItemStatisticMapper;

    /**
     * Queries every matching record with no paging, exports, uploads, and answers with code 0000
     * and the download URL; an export or upload exception propagates to the caller instead of a
     * response.
     */
    @PostMapping("payOrderItemExport")
    @Override
    public FscExportPayOrderItemAbilityRspBO payOrderItemExport(@RequestBody FscExportPayOrderItemAbilityReqBO reqBO){

        FscExportPayOrderItemAbilityRspBO fscExportPayOrderItemAbilityRspBO = new FscExportPayOrderItemAbilityRspBO();

        // The mapper query is filtered by these four request values only.
        FscPayOrderItemStatisticPO fscPayOrderItemStatisticPO = new FscPayOrderItemStatisticPO();
        fscPayOrderItemStatisticPO.setSupplierId(reqBO.getSupplierId());
        fscPayOrderItemStatisticPO.setPayeeId(reqBO.getPayeeId());
        fscPayOrderItemStatisticPO.setPayeeAccountNo(reqBO.getPayeeAccountNo());
        fscPayOrderItemStatisticPO.setSysTenantId(reqBO.getSysTenantId());
        log.info("结算单查询入参:{}", JSON.toJSONString(fscPayOrderItemStatisticPO));

        List<FscPayOrderItemStatisticPO> fscPayOrderItemStatisticPOS = fscPayOrderItemStatisticMapper.getList(fscPayOrderItemStatisticPO);

        // Round-trips through JSON to copy each PO into a BO by matching property names;
        // properties the BO lacks are dropped.
        List<FscPayOrderItemStatisticBO> list = JSON.parseArray(JSON.toJSONString(fscPayOrderItemStatisticPOS),FscPayOrderItemStatisticBO.class);

        // The class name lets exportExcel load the BO reflectively and read its header
        // annotations.
        String fileName = exportExcel(list,FscPayOrderItemStatisticBO.class.getName());

        String url = uploadFile(fileName);

        fscExportPayOrderItemAbilityRspBO.setRespCode("0000");
        fscExportPayOrderItemAbilityRspBO.setRespDesc("成功");
        fscExportPayOrderItemAbilityRspBO.setUrl(url);
        // Removes the working-directory copy once it has been uploaded and its URL built.
        File file = new File(fileName);
        file.delete();

        return fscExportPayOrderItemAbilityRspBO;
    }

    /**
     * Builds an order-list query: request dates are used when present, otherwise both bounds are
     * derived from a single default day, and the order number is set only when given.
     */
    private FscComOrderListQueryAbilityReqBO initParams(FscExportPayOrderItemAbilityReqBO reqBO) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        // Default day: DateUtil.getDate applied to now with offset -1, formatted as yyyy-MM-dd
        // before DateUtil turns it into the begin and end bounds.
        Date date = DateUtil.getDate(new Date(), -1);

        FscComOrderListQueryAbilityReqBO fscComOrderListQueryAbilityReqBO = new FscComOrderListQueryAbilityReqBO();

        if (!ObjectUtil.isEmpty(reqBO.getStarDate())) {
            fscComOrderListQueryAbilityReqBO.setCreateTimeBegin(reqBO.getStarDate());
        } else {
            fscComOrderListQueryAbilityReqBO.setCreateTimeBegin(DateUtil.getCurrentMinDate(formatter.format(date)));
        }
        if (!ObjectUtil.isEmpty(reqBO.getEndDate())) {
            fscComOrderListQueryAbilityReqBO.setCreateTimeEnd(reqBO.getEndDate());
        } else {
            fscComOrderListQueryAbilityReqBO.setCreateTimeEnd(DateUtil.getCurrentMaxDate(formatter.format(date)));
        }
        if (!ObjectUtil.isEmpty(reqBO.getOrderNo())) {
            fscComOrderListQueryAbilityReqBO.setFscOrderNo(reqBO.getOrderNo());
        }
        // Fixes the order flow filter to the single value 1.
        fscComOrderListQueryAbilityReqBO.setOrderFlows(Arrays.asList(1));
        return fscComOrderListQueryAbilityReqBO;
    }

    /**
     * Reads the header columns from the named class, then fills each sheet with its slice of
     * records, records merge ranges while writing rows, applies them per sheet, and writes the
     * workbook to a new file whose name it returns.
     */
    @Override
    public String exportExcel(List<FscPayOrderItemStatisticBO> list,String className){

        log.info("配置行数:{}",maxRows);

        //反射取出FscPayOrderItemStatisticBO备注字段，用于构建表头
        Class clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Each entry is a [Field, Excel] pair; a field carrying several Excel entries appears once
        // per entry, and sorting by sort() sets the header column order.
        List<Object[]> fields = getFields(clazz);
        fields = fields.stream().sorted(Comparator.comparing((Object[] objects) -> (((Excel) objects[1]).sort()))).collect(Collectors.toList());

        // rowNum stays 0, so each sheet's header is row 0 and its data start at row 1.
        int rowNum = 0;
        Workbook wb = new SXSSFWorkbook(ROW_ACCESS_WINDOW_SIZE);
        Sheet sheet = wb.createSheet();

        OutputStream out = null;
        try {
            // There is always at least one sheet, so an empty list still gets a header-only sheet.
            // For example, 4500 records with maxRows 2000 gives ceil(2.25) = 3 sheets. Rows per
            // sheet come from maxRows, so the sheet count and the per-sheet slice stay consistent.
            int sheetNo = Math.max(1, (int) Math.ceil(list.size() * 1.0 / maxRows));//计算sheet数量，每个sheet maxRows行
            for (int index = 0; index < sheetNo; index++) {
                if (sheetNo > 1 && index > 0) {
                    // The first sheet keeps the name POI gave it; later ones are named sheet1,
                    // sheet2 and so on by index.
                    sheet = wb.createSheet();
                    wb.setSheetName(index, "sheet" + index);
                }
                //表头
                Row row = sheet.createRow(rowNum);
                int column = 0;
                for (Object[] os : fields) {
                    Excel excel = (Excel) os[1];
                    Cell cell = row.createCell(column);
                    cell.setCellValue(excel.name());
                    column++;
                }

                // Groups are built over the whole list, not this sheet's slice, so sizes and
                // positions count records on other sheets; groupingBy keeps list order inside each
                // group, which remainingInGroup relies on, and it throws on a null key, so every
                // record needs a non-null bankCheckId.
                Map<String,List<FscPayOrderItemStatisticBO>> bankCheckIdMap = list.stream().collect(Collectors.groupingBy(FscPayOrderItemStatisticBO::getBankCheckId));
                // Composite keys are plain string concatenations, so a null part appears as the
                // text null.
                Map<String,List<FscPayOrderItemStatisticBO>> payOrderNoMap = list.stream().collect(Collectors.groupingBy(order -> order.getBankCheckId()+order.getPayOrderNo()));
                Map<String,List<FscPayOrderItemStatisticBO>> orderNoMap = list.stream().collect(Collectors.groupingBy(order -> order.getBankCheckId()+order.getPayOrderNo()+order.getOrderNo()));

                // This sheet's slice is [startNo, endNo); with maxRows 2000 and 4500 records the
                // third sheet gets indexes 4000 to 4499.
                int startNo = index * maxRows;
                int endNo = Math.min(startNo + maxRows, list.size());

                //合并行数记录
                 Map<String,String> bankCheckIdMergeMap = new HashMap<>();
                 Map<String,String> payOrderNoMergeMap = new HashMap<>();
                 Map<String,String> orderNoMergeMap = new HashMap<>();

                for (int i = startNo; i < endNo; i++) {
                    // Sheet row is the slice offset plus one for the header, so with maxRows 2000
                    // list index 2000 lands on row 1 of the second sheet.
                    row = sheet.createRow(i + 1 + rowNum - startNo);
                    int columns = 0;
                    FscPayOrderItemStatisticBO fscPayOrderItemStatisticBO = list.get(i);
                    String bankCheckId = list.get(i).getBankCheckId();
                    String payOrderNo = list.get(i).getPayOrderNo();
                    String orderNo = list.get(i).getOrderNo();
                    // Data cells follow the BO's own declared fields in the order reflection
                    // returns them, not the annotation sort used for the header, and inherited
                    // fields are not written.
                    Field[] itemFields = fscPayOrderItemStatisticBO.getClass().getDeclaredFields();
                    String value;
                    int firstIndex=1;
                    for (Field field : itemFields) {
                        //跳过前两个声明字段，不输出到数据行
                        if(firstIndex<=2){
                            firstIndex++;
                            continue;
                        }
                        field.setAccessible(true);
                        String type = field.getType().toString();
                        value = "";
                        // Decimals are rounded half-up to two places, so 12.345 becomes 12.35 and
                        // 7 becomes 7.00; null or empty values give an empty cell.
                        if ("class java.math.BigDecimal".equals(type)){
                            value = ObjectUtil.isEmpty(field.get(fscPayOrderItemStatisticBO)) ? "" : new BigDecimal(field.get(fscPayOrderItemStatisticBO).toString()).setScale(2, RoundingMode.HALF_UP).toString();
                        }else {
                            value = ObjectUtil.isEmpty(field.get(fscPayOrderItemStatisticBO)) ? "" : field.get(fscPayOrderItemStatisticBO).toString();
                        }
                        Cell cell = null;
                        try {
                            // columns advances before createCell runs, so a failing cell is left
                            // out and the next field still goes to the following column.
                            cell = row.createCell(columns++);
                            cell.setCellValue(ObjectUtil.isEmpty(value)? "" : value );
                        }catch (Exception e){
                            continue;
                        }
                    }

                    //判断是否需要合并行 开始行0 + 1(表头)+ rowNum(每个sheet页的开关坐标不变) - startNo ： (下标)+(1)+(每个sheet页单独计算usermodel都从0开始)-(第二个sheet也不用考虑前一个sheet页的行)  例如：第一个sheet页 0+1+0-0  第二个sheet页 startNo+1+0-startNo
                    if(bankCheckIdMap.get(bankCheckId).size()>1){
                        int starIndex = i + 1 + rowNum - startNo;
                        // The merged range runs from the group's first row on this sheet through
                        // its remaining rows, capped at the sheet's last data row. For example,
                        // i=3 with a group of 3 gives rows 4 to 6. This only lines up if records
                        // sharing a key sit next to each other in the list.
                        int endIndex = Math.min(i + rowNum - startNo + remainingInGroup(bankCheckIdMap.get(bankCheckId), list.get(i)), endNo + rowNum - startNo);
                        String mergeStr = starIndex+","+endIndex;
                        // Only the group's first row on this sheet stores a region; with maxRows
                        // 2000, a group of 3 starting at i=1999 gets endIndex 2000, equal to
                        // starIndex, so no merge, then at i=2000 remainingInGroup returns 2 and
                        // sheet two merges rows 1 to 2.
                        if(!bankCheckIdMergeMap.containsKey(bankCheckId) && endIndex > starIndex)
                            bankCheckIdMergeMap.put(bankCheckId,mergeStr);
                    }

                    String payOrderNoStr = bankCheckId+payOrderNo;
                    // Same rule as the bank check merge, for records sharing both bankCheckId and
                    // payOrderNo.
                    if(payOrderNoMap.get(payOrderNoStr).size()>1){
                        int starIndex = i + 1 + rowNum - startNo;
                        int endIndex = Math.min(i + rowNum - startNo + remainingInGroup(payOrderNoMap.get(payOrderNoStr), list.get(i)), endNo + rowNum - startNo);
                        String mergeStr = starIndex+","+endIndex;
                        if(!payOrderNoMergeMap.containsKey(payOrderNoStr) && endIndex > starIndex)
                            payOrderNoMergeMap.put(payOrderNoStr,mergeStr);
                    }

                    String orderNoStr = bankCheckId+payOrderNo+orderNo;
                    if(orderNoMap.get(orderNoStr).size()>1){
                        int starIndex = i + 1 + rowNum - startNo;
                        int endIndex = Math.min(i + rowNum - startNo + remainingInGroup(orderNoMap.get(orderNoStr), list.get(i)), endNo + rowNum - startNo);
                        String mergeStr = starIndex+","+endIndex;
                        if(!orderNoMergeMap.containsKey(orderNoStr) && endIndex > starIndex)
                            orderNoMergeMap.put(orderNoStr,mergeStr);
                    }
                }

                //合并单元格
                for (Map.Entry<String, String> entry : bankCheckIdMergeMap.entrySet())
                {
                    // Bank check groups merge columns 0 and 10, pay order groups columns 1 and 2,
                    // and order groups columns 3 and 4, each over its stored row pair.
                    String[] str = entry.getValue().toString().split(",");
                    sheet.addMergedRegion(new CellRangeAddress(Integer.parseInt(str[0]),Integer.parseInt(str[1]),0,0));
                    sheet.addMergedRegion(new CellRangeAddress(Integer.parseInt(str[0]),Integer.parseInt(str[1]),10,10));
                }

                for (Map.Entry<String, String> entry : payOrderNoMergeMap.entrySet())
                {
                    String[] str = entry.getValue().toString().split(",");
                    sheet.addMergedRegion(new CellRangeAddress(Integer.parseInt(str[0]),Integer.parseInt(str[1]),1,1));
                    sheet.addMergedRegion(new CellRangeAddress(Integer.parseInt(str[0]),Integer.parseInt(str[1]),2,2));
                }

                for (Map.Entry<String, String> entry : orderNoMergeMap.entrySet())
                {
                    String[] str = entry.getValue().toString().split(",");
                    sheet.addMergedRegion(new CellRangeAddress(Integer.parseInt(str[0]),Integer.parseInt(str[1]),3,3));
                    sheet.addMergedRegion(new CellRangeAddress(Integer.parseInt(str[0]),Integer.parseInt(str[1]),4,4));
                }
            }

            // A relative name, so the file lands in the process's working directory; the
            // hyphen-free UUID keeps concurrent exports apart.
            String filename = UUID.randomUUID().toString().replaceAll("-",
                    "") + ".xlsx" ;
            log.info("filename:{}",filename);
            String downloadPath = filename;
            out = new FileOutputStream(downloadPath);
            wb.write(out);
            return filename;
        } catch (Exception e) {
            log.info(e.getMessage());
            throw new ZTBusinessException("导出Excel失败！");
        } finally {
            // Closes both on success and on failure.
            IOUtils.closeQuietly(wb);
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Collects [Field, Excel] pairs for annotations of type ALL, from single Excel and repeated
     * Excels annotations alike; a field with both contributes entries from each.
     */
    public List<Object[]> getFields(Class clazz) {
        List<Object[]> fields = new ArrayList<>();
        List<Field> tempFields = new ArrayList<>();
        // Superclass fields come first, so at equal sort values they stay ahead of the class's own
        // in the stable sort.
        tempFields.addAll(Arrays.asList(clazz.getSuperclass().getDeclaredFields()));
        tempFields.addAll(Arrays.asList(clazz.getDeclaredFields()));
        for (Field field : tempFields) {
            // 单注解
            if (field.isAnnotationPresent(Excel.class)) {
                Excel attr = field.getAnnotation(Excel.class);
                if (attr != null && (attr.type() == Excel.Type.ALL)) {
                    field.setAccessible(true);
                    fields.add(new Object[]{field, attr});
                }
            }

            // 多注解
            if (field.isAnnotationPresent(Excels.class)) {
                Excels attrs = field.getAnnotation(Excels.class);
                Excel[] excels = attrs.value();
                for (Excel attr : excels) {
                    if (attr != null && (attr.type() == Excel.Type.ALL)) {
                        field.setAccessible(true);
                        fields.add(new Object[]{field, attr});
                    }
                }
            }
        }
        return fields;
    }

    /**
     * Counts the records from item to the end of its group, which sizes a merge from item's row;
     * for a group of 4 where item is third this returns 2.
     */
    private int remainingInGroup(List<FscPayOrderItemStatisticBO> group, FscPayOrderItemStatisticBO item) {
        for (int k = 0; k < group.size(); k++) {
            // Compares by reference, so records equal in value are still told apart; the groups
            // hold the same objects as the list.
            if (group.get(k) == item) {
                return group.size() - k;
            }
        }
        // Reached only when item is not in the group; the full size is then used.
        return group.size();
    }

    /**
     * Uploads the local workbook and builds its external URL from the storage path the file client
     * returns.
     */
    private String uploadFile(String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(new File(fileName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        log.info("pdf上传路径:{}", path);

        //获取文件访问地址
        String fileUrl = null;
        String innerFileUrl = null;
        if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
            // OSS: both URLs are the configured base plus the returned path.
            innerFileUrl = accessUrl + path;
            fileUrl = ossFileUrl + path;
        } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            throw new ZTBusinessException("暂不支持的文件服务器类型");
        }
        log.info(("innerFileUrl:" + innerFileUrl));
        log.info(("fileUrl:" + fileUrl));

        // Only the external URL is returned; the internal one is only logged.
        return fileUrl;
    }

}
