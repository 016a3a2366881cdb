/*
 * Serves two print endpoints for settlement, payment and refund documents. fscPrintPdfMerger
 * checks the request, loads the chosen orders from the search service and keeps only those in a
 * printable state. It then prints each order in parallel on a shared thread pool into a
 * per-request temp directory, merges those PDFs with PDFBox, uploads the result through the file
 * client and returns its URL. The temp directory is removed whether or not this succeeds.
 * fscPrintYcPdf instead returns one URL per order, reusing a stored PDF snapshot attachment when
 * one exists and printing the order otherwise.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.fastdfs.FastdfsFileInfo;
import com.zenronix.fsc.bill.ability.api.FscBillListPrintService;
import com.zenronix.fsc.bill.ability.api.FscBillPurchaseListPrintAbilityService;
import com.zenronix.fsc.bill.ability.api.FscPrintPdfMergerAbilityService;
import com.zenronix.fsc.bill.ability.api.FscRefundBillListPrintService;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillListPrintYcBO;
import com.zenronix.fsc.bill.ability.bo.FscPrintPdfMergerReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPrintPdfMergerRspBO;
import com.zenronix.fsc.bill.ability.bo.FscPurchaseListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscPurchaseListPrintRspBO;
import com.zenronix.fsc.bill.ability.bo.FscRefundBillListPrintReqBO;
import com.zenronix.fsc.bill.ability.bo.FscRefundBillListPrintRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillValidOverdraftBusiService;
import com.zenronix.fsc.bo.FscComOrderListBO;
import com.zenronix.fsc.busibase.busi.api.FscEsQryComOrderListBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscComOrderListPageQueryBusiRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscAdvPayManagerPrintService;
import com.zenronix.fsc.pay.ability.api.FscPayManagerPrintService;
import com.zenronix.fsc.pay.ability.api.FscPayPrintService;
import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayManagerPrintRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.util.FscThreadPoolExecutorConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.pdfbox.multipdf.PDFMergerUtility;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 结算单合并打印PDF合并接口
 */
@Slf4j
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscPrintPdfMergerAbilityService")
public class FscPrintPdfMergerAbilityServiceImpl implements FscPrintPdfMergerAbilityService {

    @Autowired
    private FscBillPurchaseListPrintAbilityService fscBillPurchaseListPrintAbilityService;
    @Autowired
    private FileClient fileClient;

    /**
     * Chooses how uploadFile builds the returned URL: "OSS" or "FASTDFS"; any other value makes
     * the upload step throw.
     */
    @Value("${plugin.file.type}")
    private String fileType;

    /**
     * Defaults to empty, in which case an OSS URL is just the path returned by the file client.
     */
    @Value("${oss.fileUrl:}")
    private String ossFileUrl;

    @Value("${fastdfs.downloadUrl}")
    private String fastdfsDownloadUrl;
    @Autowired
    private FscEsQryComOrderListBusiService fscEsQryComOrderListBusiService;

    @Autowired
    private FscPayManagerPrintService fscPayManagerPrintService;
    @Autowired
    private FscAdvPayManagerPrintService fscAdvPayManagerPrintService;

    /**
     * A static pool shared by every request and every instance, so large merges from several users
     * compete for the same worker threads.
     */
    private static final ThreadPoolExecutor executor = FscThreadPoolExecutorConfig.poolExecutor;

    private static final String PATH = "fsc/pdf";

    private static final String FILE_TYPE_OSS = "OSS";
    private static final String FILE_TYPE_FASTDFS = "FASTDFS";

    /**
     * Upper bound on how many printable documents one merge may include; the limit is configurable
     * and 200 when unset.
     */
    @Value("${MERGER_PDF_MAX_COUNT:200}")
    private int count;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private FscBillListPrintService fscBillListPrintService;

    @Autowired
    private FscBillValidOverdraftBusiService fscBillValidOverdraftBusiService;

    @Autowired
    private FscRefundBillListPrintService fscRefundBillListPrintService;

    @Autowired
    private FscPayPrintService fscPayPrintService;

    @FscDuplicateCommitLimit
    @Override
    @PostMapping("fscPrintPdfMerger")
    public FscPrintPdfMergerRspBO fscPrintPdfMerger(@RequestBody FscPrintPdfMergerReqBO reqBO) {
        // 1.参数校验
        val(reqBO);

        // 查询所选的结算单信息
        FscComOrderListPageQueryBusiReqBO busiReqBO = new FscComOrderListPageQueryBusiReqBO();
        // Only the order ids are used as the filter, so orders of either type come back here and
        // are split by state below.
        busiReqBO.setFscOrderIds(reqBO.getFscOrderIds());
        // One page of up to 10000 rows is requested, so every selected order arrives in a single
        // query as long as no more than that many ids are sent.
        busiReqBO.setPageSize(10000);
        FscComOrderListPageQueryBusiRspBO busiRspBO = fscEsQryComOrderListBusiService.esQryComOrderList(busiReqBO);

        if (CollectionUtils.isEmpty(busiRspBO.getRows())) {
            throw new FscBusinessException("198888", "结算单据不存在");
        }

        // 过滤不符合要求的单据，打印时只有特定状态的单据允许打印
        final List<FscComOrderListBO> bos;
        // val has already ensured the type is non-null and either 1 or 2, so the unboxing here
        // cannot fail and the else branch means payment orders (type 2).
        if (reqBO.getType() == 1) {
            // 结算单只有[已开票、流程结束]单据允许打印
            bos = busiRspBO.getRows().stream().filter(x -> FscConstants.FscInvoiceOrderState.BILLED.equals(x.getOrderState())
                    || FscConstants.FscInvoiceOrderState.SIGNED.equals(x.getOrderState())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(bos)) {
                throw new FscBusinessException("198888", "采购结算单无该状态下[已开票、流程结束]单据");
            }
        } else {
            // 付款单只有[待登记、付款成功、付款成功待确认]单据允许打印
            bos = busiRspBO.getRows().stream().filter(x -> FscConstants.FscPayOrderState.PAIED.equals(x.getOrderState())
                    || FscConstants.FscPayOrderState.TY_PAIED.equals(x.getOrderState())
                    || FscConstants.FscPayOrderState.TO_REGISTER.equals(x.getOrderState())).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(bos)) {
                throw new FscBusinessException("198888", "付款申请单无该状态下[待登记、付款成功、付款成功待确认]单据");
            }
        }

        // 校验单据个数是否超出限制
        if (bos.size() > count) {
            // The check runs after filtering, so with the default of 200, sending 250 ids passes
            // if only 200 of them are in a printable state.
            throw new FscBusinessException("198888", "合并打印超出最大数量" + count + "限制");
        }

        // 响应对象
        FscPrintPdfMergerRspBO rspBO = new FscPrintPdfMergerRspBO();

        // 临时文件目录
        URL rootPath = FscPrintPdfMergerAbilityServiceImpl.class.getResource("/");
        // The directory sits under the classpath root with a millisecond suffix, e.g.
        // ".../classes/temp1700000000000"; mkdir creates only this last level, so the root must
        // already exist.
        String rootPathStr = rootPath.getPath() + "temp" + System.currentTimeMillis();
        File directoryFile = new File(rootPathStr);
        if (!directoryFile.exists()) {
            directoryFile.mkdir();
        }

        // 合并打印生成本地临时文件
        try {

            // One count per document; each task counts down in its finally block, so await returns
            // once all tasks end, whether they succeeded or threw.
            CountDownLatch countDownLatch = new CountDownLatch(bos.size());
            AtomicReference<String> printError = new AtomicReference<>();
            bos.forEach(x -> {
                // 采购结算单打印
                if (reqBO.getType() == 1) {
                    executor.submit(() -> {
                        try {
                            // 单个采购结算单合并打印
                            FscPurchaseListPrintReqBO printReqBO = new FscPurchaseListPrintReqBO();
                            printReqBO.setOrderId(x.getFscOrderId());
                            printReqBO.setMergerFlag(true);
                            FscPurchaseListPrintRspBO printRspBO = fscBillPurchaseListPrintAbilityService.billPurchaseListPrintAbilityService(printReqBO);
                            // A null stream writes no file, so that order is simply absent from
                            // the merged PDF rather than reported as an error.
                            if (Objects.nonNull(printRspBO.getByteArrayOutputStream())) {
                                // Each file is named after its order id, so every document gets
                                // its own file in the shared temp directory.
                                writeBytesToFile(printRspBO.getByteArrayOutputStream().toByteArray(), rootPathStr + "/" + x.getFscOrderId() + ".pdf");
                            }
                        } catch (Exception e) {
                            // A failed print is logged and recorded, so the request fails once
                            // every task has finished instead of merging fewer documents.
                            log.error("结算单打印异常" + e.getMessage());
                            // compareAndSet keeps only the first failure message; later failures
                            // are still logged but not reported to the caller.
                            printError.compareAndSet(null, "结算单:" + x.getFscOrderId() + "打印失败:" + e.getMessage());
                        } finally {
                            countDownLatch.countDown();
                        }
                    });
                } else {
                    // 付款单打印
                    executor.submit(() -> {
                        try {
                            // 付款单合并打印
                            FscPayManagerPrintReqBO advPayManagerPrintReqBO = new FscPayManagerPrintReqBO();
                            advPayManagerPrintReqBO.setOrderId(x.getFscOrderId());
                            advPayManagerPrintReqBO.setMergerFlag(true);
                            // Both branches produce the same kind of file, so the merge step below
                            // does not need to know the document type.
                            FscPayManagerPrintRspBO fscAdvPayManagerPrintRspBO = fscPayPrintService.fscPayPrint(advPayManagerPrintReqBO);
                            if (Objects.nonNull(fscAdvPayManagerPrintRspBO.getByteArrayOutputStream())) {
                                writeBytesToFile(fscAdvPayManagerPrintRspBO.getByteArrayOutputStream().toByteArray(), rootPathStr + "/" + x.getFscOrderId() + ".pdf");

                            }
                        } catch (Exception e) {
                            log.error("付款单打印异常" + e.getMessage());
                            printError.compareAndSet(null, "付款单:" + x.getFscOrderId() + "打印失败:" + e.getMessage());
                        } finally {
                            countDownLatch.countDown();
                        }
                    });
                }
            });

            log.info("FscPrintPdfMergerAbilityServiceImpl countDownLatch:{}", bos.size());
            // 主线程阻塞
            countDownLatch.await();
            if (printError.get() != null) {
                // This exception is caught by the outer catch below and rethrown with the "系统异常:"
                // prefix, so the caller sees code 190000 with that prefix in front of the print
                // error.
                throw new FscBusinessException("190000", printError.get());
            }

            PDFMergerUtility merger = new PDFMergerUtility();
            // Every file in the directory becomes a source, and pages follow the order listFiles
            // returns, which is not tied to the order of bos.
            for (File file : directoryFile.listFiles()) {
                merger.addSource(file);
            }
            // The merged file is created only after the sources are listed, so it is never added
            // to itself; being in the same directory, it is removed with the rest during cleanup.
            String filePath = rootPathStr + "/" + UUID.randomUUID() + ".pdf";
            merger.setDestinationFileName(filePath);
            // Passing null supplies no memory usage setting, so PDFBox uses its own default while
            // merging.
            merger.mergeDocuments(null);
            // 将合并的PDF上传到FastDFS/OSS
            String pathUrl = uploadFile(convertPdfToByteArrayOutputStream(filePath));

            // The URL is set only on success; any exception above skips this and leaves the
            // response unreturned.
            rspBO.setPrintUrl(pathUrl);

        } catch (Exception e) {
            // Wraps everything, including the print error raised above, an interruption while
            // waiting, merge and I/O failures, and an unsupported file server type, into one
            // business exception.
            throw new FscBusinessException("190000", "系统异常:" + e.getMessage());
        } finally {
            // 删除临时文件
            deleteTempFile(directoryFile);
        }

        // 组装返回对象
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Only the id list and type are checked here; the ids themselves are validated by the search
     * query that follows.
     */
    private void val(FscPrintPdfMergerReqBO reqBO) {
        if (CollectionUtils.isEmpty(reqBO.getFscOrderIds())) {
            throw new FscBusinessException("191000", "结算单ID不能为空");
        }

        if (Objects.isNull(reqBO.getType())) {
            throw new FscBusinessException("191000", "类型TYPE不能为空");
        }

        if (reqBO.getType() != 1 && reqBO.getType() != 2) {
            throw new FscBusinessException("191000", "类型TYPE无效");
        }
    }

    /**
     * 将bytes数组写入system本地某路径
     *
     * @param bytes
     * @param filePath
     * @throws IOException
     */
    private static void writeBytesToFile(byte[] bytes, String filePath) throws IOException {
        // try-with-resources closes the stream even if write throws; the IOException then reaches
        // the task's catch and is recorded as a print failure.
        try (FileOutputStream fos = new FileOutputStream(filePath)) {
            fos.write(bytes);
            fos.flush();
        }
    }

    /**
     * 上传PDF并返回访问地址
     */
    public String uploadFile(ByteArrayOutputStream byteArrayOutputStream) {
        // The whole PDF is held in memory as a byte array before upload.
        InputStream inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        // 生成文件名
        String fileName = UUID.randomUUID().toString() + System.currentTimeMillis() + ".pdf";
        // 上传文件
        String path = fileClient.uploadFileByInputStream(PATH, fileName, inputStream);
        // 生成文件 URL
        String exportUrl;
        if (FILE_TYPE_OSS.equals(fileType)) {
            exportUrl = ossFileUrl + path;
        } else if (FILE_TYPE_FASTDFS.equals(fileType)) {
            // The FastDFS path is split into group and file name, giving a URL of the form
            // downloadUrl/group/fileName.
            FastdfsFileInfo fastdfsFileInfo = FastdfsFileInfo.toFastdfsFileInfo(path);
            exportUrl = fastdfsDownloadUrl + "/" + fastdfsFileInfo.getGroupName() + "/" + fastdfsFileInfo.getFileName();
        } else {
            throw new ZTBusinessException("暂不支持该文件服务器类型");
        }

        return exportUrl;
    }

    /**
     * Reads the file in 1024-byte chunks into memory; the returned stream is already closed, which
     * has no effect on a ByteArrayOutputStream, so its bytes are still readable.
     */
    public ByteArrayOutputStream convertPdfToByteArrayOutputStream(String filePath) throws IOException {
        try (FileInputStream fis = new FileInputStream(filePath);
             ByteArrayOutputStream baos = new ByteArrayOutputStream()) {

            byte[] buffer = new byte[1024];
            int bytesRead;

            while ((bytesRead = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, bytesRead);
            }

            return baos;
        }
    }

    /**
     * 删除临时文件目录（有且只有一级）
     *
     * @param file
     * @return
     */
    private boolean deleteTempFile(File file) {
        // Deletes only the directory's direct children and then the directory itself; if any child
        // fails to delete, it returns false and leaves the directory in place.
        if (file.isDirectory()) {
            File[] subFiles = file.listFiles();
            if (subFiles != null) {
                int subFileCount = subFiles.length;
                int deleteFileCount = 0;
                for (File subFile : subFiles) {
                    if (subFile.delete()) {
                        deleteFileCount++;
                    }
                }
                if (subFileCount == deleteFileCount) {
                    return file.delete();
                } else {
                    return false;
                }
            } else {
                // listFiles returns null on an I/O error, in which case deleting the directory is
                // attempted directly.
                return file.delete();
            }
        } else {
            return file.delete();
        }
    }

    /**
     * Unlike fscPrintPdfMerger, this endpoint does no request validation or state filtering, and
     * it returns a list of URLs instead of one merged file.
     */
    @PostMapping("fscPrintYcPdf")
    public FscPrintPdfMergerRspBO fscPrintYcPdf(@RequestBody FscPrintPdfMergerReqBO reqBO) {
        List<FscBillListPrintYcBO> list = null;
        // A null type means settlement bills and 3 means refund bills; for any other type neither
        // branch runs, and the response carries a null list with a success code.
        if (reqBO.getType() == null) {
            FscAttachmentPO po = new FscAttachmentPO();
            po.setFscOrderIds(reqBO.getFscOrderIds());
            po.setAttachmentType(FscConstants.AttachmentType.DOWN_PDF_SNAPSHOT);
            List<FscAttachmentPO> pos = fscAttachmentMapper.getList(po);
            // toMap throws IllegalStateException if two snapshot attachments share one order id.
            Map<Long, String> urlMap = pos.stream().collect(Collectors.toMap(FscAttachmentPO::getFscOrderId, FscAttachmentPO::getAttachmentUrl));


            list = reqBO.getFscOrderIds().stream().map(x -> {
                FscBillListPrintYcBO bo = new FscBillListPrintYcBO();
                // Appending "" turns the Long id into its decimal string, e.g. 123 becomes "123".
                bo.setOrderId(x + "");
                bo.setPrintUrl(urlMap.get(x));
                // Only orders without a stored snapshot URL are printed, so a request whose ids
                // all have snapshots calls no print service.
                if (StringUtils.isEmpty(bo.getPrintUrl())) {
                    FscBillListPrintReqBO fscBillListPrintReqBO = new FscBillListPrintReqBO();
                    fscBillListPrintReqBO.setOrderId(x);
                    FscBillListPrintRspBO fscBillListPrintRspBO = fscBillListPrintService.fscBillListPrint(fscBillListPrintReqBO);
                    if (!"0000".equals(fscBillListPrintRspBO.getRespCode())) {
                        // The first failed print aborts the whole stream, so no list is returned
                        // even for orders that already succeeded.
                        throw new FscBusinessException("190000", "结算单:" + x + "打印失败:" + fscBillListPrintRspBO.getRespDesc());
                    }
                    bo.setPrintUrl(fscBillListPrintRspBO.getPrintUrl());
                }
                return bo;
            }).collect(Collectors.toList());
        } else if (reqBO.getType() == 3) {
            FscAttachmentPO po = new FscAttachmentPO();
            po.setFscOrderIds(reqBO.getFscOrderIds());
            po.setAttachmentType(FscConstants.AttachmentType.DOWN_REFUND_PDF_SNAPSHOT);
            List<FscAttachmentPO> pos = fscAttachmentMapper.getList(po);
            Map<Long, String> urlMap = null;
            // The map is built only when attachments exist, unlike the type-null branch, so a
            // request with no refund snapshots prints every order.
            if (!CollectionUtils.isEmpty(pos)) {
                urlMap = pos.stream().collect(Collectors.toMap(FscAttachmentPO::getFscOrderId, FscAttachmentPO::getAttachmentUrl));
            }
            // The lambda below can capture only an effectively final variable, hence this copy of
            // the conditionally assigned map.
            Map<Long, String> finalUrlMap = urlMap;
            list = reqBO.getFscOrderIds().stream().map(x -> {
                FscBillListPrintYcBO bo = new FscBillListPrintYcBO();
                bo.setOrderId(x + "");

                if (Objects.nonNull(finalUrlMap)){
                    bo.setPrintUrl(finalUrlMap.get(x));
                }
                if (StringUtils.isEmpty(bo.getPrintUrl())) {
                    FscRefundBillListPrintReqBO fscRefundBillListPrintReqBO = new FscRefundBillListPrintReqBO();
                    fscRefundBillListPrintReqBO.setOrderId(x);
                    FscRefundBillListPrintRspBO fscRefundBillListPrint = fscRefundBillListPrintService.fscRefundBillListPrint(fscRefundBillListPrintReqBO);
                    if (!"0000".equals(fscRefundBillListPrint.getRespCode())) {
                        throw new FscBusinessException("190000", "下游退票单:" + x + "打印失败:" + fscRefundBillListPrint.getRespDesc());
                    }
                    bo.setPrintUrl(fscRefundBillListPrint.getPrintUrl());
                }
                return bo;
            }).collect(Collectors.toList());
        }
        FscPrintPdfMergerRspBO rspBO = new FscPrintPdfMergerRspBO();
        rspBO.setList(list);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
