/*
 * Builds an Excel workbook from the cancelled-order rows passed in the request, uploads it to the
 * configured file server and sends one message that carries the file URL to a fixed list of
 * receivers. The endpoint calls exportExcel, then uploadFile, then the message service, in that
 * order, because each step needs the result of the one before it. exportExcel writes its header
 * from the Excel annotations gathered by getFields. It then fills each data cell by reading the
 * row object's declared fields through reflection. The export file name and the message's date
 * both come from the same end date.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.commodity.base.constant.PesappCommonConstant;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.common.ability.api.FscCancelOrderNoticeTaskAbilityService;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderNoticeBO;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderNoticeTaskAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscCancelOrderNoticeTaskAbilityRspBO;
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
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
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
 * 订单撤销状态通知任务
 * FSC_GROUP_DEV:当前服务的服务组;1.0.0:当前服务的版本;com.zenronix.fsc.common.ability.api.FscCancelOrderNoticeTaskAbilityService:当前服务的ID
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscCancelOrderNoticeTaskAbilityService")
public class FscCancelOrderNoticeTaskAbilityServiceImpl implements FscCancelOrderNoticeTaskAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscCancelOrderNoticeTaskAbilityServiceImpl.class);



    /**
     * SXSSF工作簿内存中保留的行数
     */
    private static final Integer ROW_ACCESS_WINDOW_SIZE = 65535;

    /**
     * 导出最大行数
     */
    @Value("${export.maxRows}")
    private Integer maxRows;

    @Autowired
    private FileClient fileClient;

    /**
     * 附件服务器存放路径
     */
    private static final String PATH = "dyc-common/";

    /**
     * Chooses the branch in uploadFile; a value matching neither the OSS constant nor the FastDFS
     * constant makes the upload throw after the file has already been stored.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Defaults to empty, so with the OSS type and no setting the returned URL is just the stored
     * path.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    /**
     * oss外网访问地址
     */
    @Value("${oss.accessUrl}")
    private String accessUrl;

    /**
     * Fastdfs HTTP 跟踪器的 HTTP 端口
     */
    @Value("${fastdfs.httpTrackerHttpPort:}")
    private String fastdfsHttpTrackerHttpPort;

    /**
     * Fastdfs tracker_servers 地址
     */
    @Value("${fastdfs.trackerServers:}")
    private String fastdfsTrackerServers;

    /**
     * Fastdfs 查看文件根路径
     */
    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;

    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;

    /**
     * Each comma-separated entry is read as "id-name-email". An entry needs at least three
     * '-'-separated parts, or info[2] throws; any parts after the third are ignored.
     */
    @Value("#{'${cancelOrder.receiverInfo}'.split(',')}")
    private List<String> cancelOrderReceiverInfo;

    @PostMapping("cancelOrderNoticeTask")
    public FscCancelOrderNoticeTaskAbilityRspBO cancelOrderNoticeTask(@RequestBody FscCancelOrderNoticeTaskAbilityReqBO reqBO){
        // The response is set to success at the start and is returned unchanged, so failures show
        // up only as thrown exceptions.
        FscCancelOrderNoticeTaskAbilityRspBO rspBO = new FscCancelOrderNoticeTaskAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        // Builds yesterday's whole-day window in local time; only its end is used here, as the
        // default end date.
        LocalDateTime startOfDay = LocalDateTime.now().minusDays(1).withHour(0).withMinute(0).withSecond(0).withNano(0);
        LocalDateTime endOfDay = startOfDay.withHour(23).withMinute(59).withSecond(59).withNano(999999999);
        ZoneId zone = ZoneId.of("Asia/Shanghai");
        // With no end date in the request, the default is yesterday 23:59:59.999999999 in Shanghai
        // time. Otherwise the string must match "yyyy-MM-dd HH:mm:ss".
        Date endDate = ObjectUtil.isEmpty(reqBO.getEndDate()) ?
                Date.from(endOfDay.atZone(zone).toInstant()) : DateUtil.strToDate(reqBO.getEndDate(),"yyyy-MM-dd HH:mm:ss");
        List<FscCancelOrderNoticeBO> fscCancelOrderNoticeBOAllList = reqBO.getFscCancelOrderNoticeBOAllList();
        // A null or empty list means no file is made and no message is sent, yet the response
        // still reports success.
        if (!ObjectUtil.isEmpty(fscCancelOrderNoticeBOAllList)){
            // The export must finish first, because uploadFile reopens the file by the name
            // exportExcel returns.
            String fileName = exportExcel(fscCancelOrderNoticeBOAllList, FscCancelOrderNoticeBO.class.getName(), endDate);
            String url = uploadFile(fileName);
            //发送消息给配置的接收人
            FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
            List<SendMessageBO> sendMessageBOList = new ArrayList<>();
            SendMessageBO sendMessageBO = new SendMessageBO();
            sendMessageBO.setTaskCode("FSC_ORDER_CANCEL_NOTICE");
            // Only the date part of the end date is sent, matching the date prefix of the exported
            // file name.
            sendMessageBO.setBeforeDate(DateUtil.dateToStr(endDate, "yyyy-MM-dd"));
            sendMessageBO.setCancelOrderFileUrl(url);
            sendMessageBO.setSendId("1");
            sendMessageBO.setSendName("系统管理员");
            List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
            log.info("发送人信息:{}",JSON.toJSONString(cancelOrderReceiverInfo));
            // Every receiver is added to the single message, so one send reaches all configured
            // people.
            for (String s : cancelOrderReceiverInfo) {
                String[] info = s.split("-");
                SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
                sendMessageReceiverBO.setReceiverId(info[0]);
                sendMessageReceiverBO.setReceiverName(info[1]);
                sendMessageReceiverBO.setEMail(info[2]);
                sendMessageReceiverBOList.add(sendMessageReceiverBO);
                sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
            }
            sendMessageBOList.add(sendMessageBO);
            fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
            log.info("发送站内信入参:{}",JSON.toJSONString(fscSendMessageAtomReqBO));
            // Sends exactly one message with task code FSC_ORDER_CANCEL_NOTICE, whose receiver
            // list holds one entry per configured receiver.
            fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
        }
        return rspBO;
    }

    /**
     * 将取消数据导出为本地Excel文件
     * @param list 数据
     * @param className 导出类名
     * @param endDate 截止日期，用于生成文件名
     * @return 生成的文件名
     */
    public String exportExcel(List<FscCancelOrderNoticeBO> list, String className, Date endDate){
        log.info("配置行数:{}",maxRows);

        Class clazz=null;
        try {
            // The class is looked up only to read its Excel annotations for the header row.
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        List<Object[]> fields = getFields(clazz);
        // Header columns follow each annotation's sort() value, lowest first, and not the order in
        // which the fields are declared.
        fields = fields.stream().sorted(Comparator.comparing(objects -> ((Excel) objects[1]).sort())).collect(Collectors.toList());
        int rowNum = 0;
        // The streaming workbook keeps at most this many rows in memory and flushes older rows to
        // temporary storage.
        Workbook wb = new SXSSFWorkbook(ROW_ACCESS_WINDOW_SIZE);
        Sheet sheet = wb.createSheet();
        OutputStream out = null;
        try {
            // sheet数量
            int sheetNo = Math.max(1, (int) Math.ceil(list.size() * 1.0 / maxRows));
            //创建sheet数量
            for (int index = 0; index < sheetNo; index++) {
                // The first sheet keeps its default name. Each later sheet is named "sheet" plus
                // its index, for example "sheet1" and "sheet2".
                if (sheetNo > 1 && index > 0) {
                    sheet = wb.createSheet();
                    wb.setSheetName(index, "sheet" + index);
                }
                // rowNum stays 0, so each sheet has its header in row 0 and its data from row 1.
                Row row = sheet.createRow(rowNum);
                int column = 0;
                for (Object[] os : fields) {
                    Excel excel = (Excel) os[1];
                    Cell cell = row.createCell(column);
                    cell.setCellValue(excel.name());
                    column++;
                }
                //设置每行数据
                int startNo = index * maxRows;
                // Each sheet takes a slice of at most maxRows items. For example, with maxRows
                // 1000 and 2500 items there are 3 sheets, and the last one holds items 2000 to
                // 2499.
                int endNo = Math.min(startNo + maxRows, list.size());
                for (int i = startNo; i < endNo; i++) {
                    // Maps list index i to a row within the current sheet. With startNo 1000, item
                    // 1000 goes to row 1, just under the header.
                    row = sheet.createRow(i + 1 + rowNum - startNo);
                    // 得到导出对象.
                    int columns = 0;
                    FscCancelOrderNoticeBO fscCancelOrderNoticeBO = list.get(i);
                    Field[] itemFields = fscCancelOrderNoticeBO.getClass().getDeclaredFields();
                    log.info("Field[] ============== {}",itemFields);
                    int firstIndex = 1;
                    // Values are written in the order getDeclaredFields returns, starting after
                    // the first declared field. This is separate from the annotation sort used for
                    // the header, so the two line up only when those orders agree.
                    for (Field field : itemFields) {
                        // 跳过第一个声明的字段
                        if (firstIndex <= 1) {
                            ++firstIndex;
                        } else {
                            field.setAccessible(true);
                            String value = "";
                            // Null or empty field values become empty cells; other values are
                            // written with toString().
                            value = ObjectUtil.isEmpty(field.get(fscCancelOrderNoticeBO)) ? "" : field.get(fscCancelOrderNoticeBO).toString();
                            log.info("value=============={}",value);
                            Cell cell = null;
                                try {
                                    cell = row.createCell(columns++);
                                    cell.setCellValue(ObjectUtil.isEmpty(value) ? "" : value);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                }


            // 生成文档
            String filename = DateUtil.dateToStr(endDate,"yyyy-MM-dd") + "销售结算单取消数据.xlsx";
            log.info("filename:{}",filename);
            //下载路径
            String downloadPath = filename;
            // The file is created under its bare name, relative to the process working directory,
            // and is left on disk after the upload.
            out = new FileOutputStream(downloadPath);
            wb.write(out);
            return filename;
        } catch (Exception e) {
            // Any failure while building or writing the file is logged by message only and
            // rethrown as a business exception.
            log.info(e.getMessage());
            throw new ZTBusinessException("导出Excel失败！");
        } finally {
            // Closing the workbook releases the streamed rows' temporary storage. Both closes
            // swallow errors so that the original exception or the return value stays intact.
            IOUtils.closeQuietly(wb);
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * 获取类字段和注解
     * @param clazz 实体类
     * @return 字段与对应Excel注解的数组列表
     */
    public List<Object[]> getFields(Class clazz) {
        List<Object[]> fields = new ArrayList<Object[]>();
        List<Field> tempFields = new ArrayList<Field>();
        // Superclass fields come before the class's own fields, but only one level up the
        // hierarchy is read.
        tempFields.addAll(Arrays.asList(clazz.getSuperclass().getDeclaredFields()));
        tempFields.addAll(Arrays.asList(clazz.getDeclaredFields()));

        for (Field field : tempFields) {
            if (field.isAnnotationPresent(Excel.class)) {
                Excel attr = field.getAnnotation(Excel.class);
                if (attr != null && attr.type() == Excel.Type.ALL) {
                    field.setAccessible(true);
                    fields.add(new Object[]{field, attr});
                }
            }

            // A field with the Excels container adds one entry per annotation of type ALL, so a
            // single field can produce several header columns.
            if (field.isAnnotationPresent(Excels.class)) {
                Excels attrs = field.getAnnotation(Excels.class);
                Excel[] excels = attrs.value();

                for (Excel attr : excels) {
                    if (attr != null && attr.type() == Excel.Type.ALL) {
                        field.setAccessible(true);
                        fields.add(new Object[]{field, attr});
                    }
                }
            }
        }

        return fields;
    }

    /**
     * 上传文件
     *
     * @param fileName 本地文件名
     * @return 文件访问地址
     */
    private String uploadFile(String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(new File(fileName));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // The file is stored under the "dyc-common/" prefix with the local file name, and the
        // returned path is used to build both URLs below.
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);

        log.info("pdf上传路径:{}", path);

        String fileUrl = null;
        String innerFileUrl = null;
        if (PesappCommonConstant.FileService.FILE_TYPE_OSS.equals(fileType)) {
            //oss 存储策略
            //替换内网地址为外网地址
            innerFileUrl = accessUrl + path;
            // For OSS, the internal URL is only logged; the caller gets ossFileUrl joined to the
            // stored path.
            fileUrl = ossFileUrl + path;
        } else if (PesappCommonConstant.FileService.FILE_TYPE_FASTDFS.equals(fileType)) {
            //Fastdfs 存储策略
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            // The tracker host is the text before the first colon of the setting, so
            // "tracker-host:port" becomes "tracker-host". This URL is only logged.
            innerFileUrl = "http://" + fastdfsTrackerServers.substring(0, fastdfsTrackerServers.indexOf(":")) + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
            fileUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            throw new ZTBusinessException("暂不支持的文件服务器类型");
        }
        log.info("innerFileUrl:{}", innerFileUrl);
        log.info("fileUrl:{}", fileUrl);
        // The returned URL is the external one, and it is what the receivers get in the message.
        return fileUrl;
    }
}
