/*
 * Handles the upload of service-fee invoices for one settlement order, where a POST request
 * carries the order id, a spreadsheet URL with invoice data and optionally an electronic invoice
 * file. dealTransFeeInvoiceUpload checks the request and the order's invoice rule, downloads and
 * parses the spreadsheet, and builds one invoice per row, each seeded from the order's existing
 * invoice record. All rows go to the invoice upload business service in a single call. Only after
 * that call reports success does sendMq refresh the search-index copies of the order, its invoices
 * and mail data. refundCallBack may then notify the purchaser on a shared thread pool.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.authority.service.user.AuthGetUserByRoleAndOrgService;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgReqBo;
import com.zenronix.dyc.authority.service.user.bo.AuthGetUserByRoleAndOrgRspBo;
import com.zenronix.fsc.bill.ability.api.FscBillTransFeeInvoiceUploadAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillTransFeeInvoiceUploadAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillTransFeeInvoiceUploadAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillInvoiceUploadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillInvoiceUploadBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscGeminiSendFuncReqBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncReqReceiveBo;
import com.zenronix.fsc.bo.FscGeminiSendFuncRspBo;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.common.ability.api.FscBillMailSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscGeminiSendFunction;
import com.zenronix.fsc.common.ability.bo.FscBillMailListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.ExcelUtils;
import com.zenronix.fsc.util.FileUtils;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.entity.ContentType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 服务费发票上传服务
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillTransFeeInvoiceUploadAbilityService")
public class FscBillTransFeeFeeInvoiceUploadAbilityServiceImpl implements FscBillTransFeeInvoiceUploadAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillTransFeeFeeInvoiceUploadAbilityServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Supplies the per-order invoice rule whose electronic flag and status decide whether an
     * electronic invoice attachment must accompany the upload.
     */
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscBillInvoiceUploadBusiService fscBillInvoiceUploadBusiService;

    @Autowired
    private FscBillMailSyncAbilityService fscBillMailSyncAbilityService;

    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;

    /**
     * Read after the upload succeeds to collect the invoice numbers now stored for the order,
     * which go into the purchaser notification.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Passed as busiName on every business-service request built by this class.
     */
    private static final String BUSI_NAME = "服务费发票上传";
    private static final String BUSI_CODE = "1001";
    /**
     * Maps a spreadsheet column index to the message thrown when that cell is blank; keys 0 to 7
     * follow the column order read in dealTransFeeInvoiceUpload, so index 4 is the total amount
     * column.
     */
    public final static Map<Integer, String> ERROR_MAP = new LinkedHashMap<>(10);

    static {
        ERROR_MAP.put(0, "【结算单号】不能为空");
        ERROR_MAP.put(1, "【发票代码】不能为空");
        ERROR_MAP.put(2, "【发票号码】不能为空");
        ERROR_MAP.put(3, "【开票日期】不能为空");
        ERROR_MAP.put(4, "【价税合计】不能为空");
        ERROR_MAP.put(5, "【金额(不含税)】不能为空");
        ERROR_MAP.put(6, "【税额】不能为空");
        ERROR_MAP.put(7, "【税率】不能为空");
    }

    /**
     * Sends the invoice-finished message built in refundCallBack.
     */
    @Autowired
    private FscGeminiSendFunction dycGeminiSendFunction;
    /**
     * Resolves the notified user id into names, email addresses and phone numbers for the message
     * receivers.
     */
    @Autowired
    private AuthGetUserByRoleAndOrgService authGetUserByRoleAndOrgService;

    @Override
    @FscDuplicateCommitLimit
    @PostMapping("dealTransFeeInvoiceUpload")
    public FscBillTransFeeInvoiceUploadAbilityRspBO dealTransFeeInvoiceUpload(@RequestBody FscBillTransFeeInvoiceUploadAbilityReqBO reqBO) {
        // Runs first so that a missing order id or data file URL fails before any database query
        // or download.
        verification(reqBO);
        //查询订单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // Queried by example: only the order id is set on the probe object, and the returned
        // record replaces the probe.
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
        fscInvoiceRulePO.setFscOrderId(reqBO.getOrderId());
        fscInvoiceRulePO = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePO);
        // Without a rule there is no elecFlag or elecStatus to decide the attachment requirement,
        // so the upload stops here.
        if (null == fscInvoiceRulePO) {
            throw new FscBusinessException("191011", "结算单发票规则查询为空");
        }
        // The attachment URL and name are mandatory only when the rule has the electronic flag set
        // and its electronic status is NO; in every other case both may be blank.
        if (FscConstants.FscInvoiceRuleElecFlag.YES.equals(fscInvoiceRulePO.getElecFlag())
                && FscConstants.FscInvoiceRuleStatus.NO.equals(fscInvoiceRulePO.getElecStatus())) {
            if (StringUtils.isBlank(reqBO.getEInvoiceUrl())) {
                throw new FscBusinessException("191011", "请上传电子发票附件");
            }
            if (StringUtils.isBlank(reqBO.getEInvoiceName())) {
                throw new FscBusinessException("191011", "电子发票附件名为空");
            }
        }
        // Orders whose make type is ELECTRONIC_COMMERCE are refused even though all earlier checks
        // passed.
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderPo.getMakeType())) {
            throw new FscBusinessException("191011", "无上传发票权限");
        }

        //解析电子数据文件
        File file = FileUtils.getExcelFileByUrl(reqBO.getDataFileUrl());
        List<List<String>> excelData;
        // The downloaded file is wrapped as a MockMultipartFile because ExcelUtils reads from a
        // MultipartFile; any failure while opening or parsing becomes error 191022, and the
        // original exception is only logged.
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            MultipartFile multipartFile = new MockMultipartFile("excel" + file.getName(), file.getName(), ContentType.APPLICATION_OCTET_STREAM.toString(), fileInputStream);
            excelData = ExcelUtils.getExcelData(multipartFile, 1);
            if (log.isDebugEnabled()) {
                log.debug("读取的excel数据:{}", JSON.toJSONString(excelData));
            }
        } catch (Exception e) {
            log.error("获取文件失败", e);
            throw new FscBusinessException("191022", "获取文件失败");
        }

        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
        // This single order-invoice record is the template copied into every invoice built from
        // the spreadsheet rows.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("191022", "查询结算单发票为空");
        }

        //封装数据
        FscBillInvoiceUploadBusiReqBO uploadBusiReqBO = new FscBillInvoiceUploadBusiReqBO();
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();

        // Each spreadsheet row becomes one invoice; nothing is sent until the loop ends, so one
        // incomplete row anywhere aborts the whole upload.
        for (List<String> excelDatum : excelData) {
            //校验导入的数据信息是否完整
            val(excelDatum);

            // The JSON round trip copies every same-named property of the template record into a
            // new, independent FscInvoiceInfoBO.
            FscInvoiceInfoBO fscInvoiceInfoBo = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePo), FscInvoiceInfoBO.class);
            // Each row gets its own fresh id, so invoices copied from the same template never
            // share the template's id.
            fscInvoiceInfoBo.setInvoiceId(Sequence.getInstance().nextId());
            fscInvoiceInfoBo.setFscOrderNo(excelDatum.get(0));
            fscInvoiceInfoBo.setInvoiceCode(excelDatum.get(1));
            fscInvoiceInfoBo.setInvoiceNo(excelDatum.get(2));
            fscInvoiceInfoBo.setBillDate(excelDatum.get(3));
            fscInvoiceInfoBo.setPurchaserId(fscOrderPo.getPurchaserId());
            // Amount cells are parsed as BigDecimal; text that is not a number throws
            // NumberFormatException instead of a FscBusinessException.
            fscInvoiceInfoBo.setAmt(new BigDecimal(excelDatum.get(4)));
            fscInvoiceInfoBo.setUntaxAmt(new BigDecimal(excelDatum.get(5)));
            fscInvoiceInfoBo.setTaxAmt(new BigDecimal(excelDatum.get(6)));
            fscInvoiceInfoBo.setTax(excelDatum.get(7));
            // The same attachment is attached to every invoice in the upload.
            if (StringUtils.isNotBlank(reqBO.getEInvoiceUrl())) {
                List<AttachmentBO> attachmentBoList = new ArrayList<>();
                AttachmentBO attachmentBo = new AttachmentBO();
                attachmentBo.setAttachmentUrl(reqBO.getEInvoiceUrl());
                // The extension is taken from the last dot of the URL; for ".../inv.pdf" and order
                // id 123 the attachment is named "123发票附件.pdf".
                String end = reqBO.getEInvoiceUrl().substring(reqBO.getEInvoiceUrl().lastIndexOf("."));
                attachmentBo.setAttachmentName(reqBO.getOrderId().toString() + "发票附件" + end);
                attachmentBoList.add(attachmentBo);
                fscInvoiceInfoBo.setAttachmentList(attachmentBoList);
            }
            fscInvoiceInfoBos.add(fscInvoiceInfoBo);
        }

        uploadBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        uploadBusiReqBO.setFscOrderId(reqBO.getOrderId());
        uploadBusiReqBO.setBusiName(BUSI_NAME);
        // The business service receives the TO_BE_INVOICED status as the order's current status.
        uploadBusiReqBO.setCurStatus(FscBillStatus.TO_BE_INVOICED.getCode());
        Map<String, Object> paramMap = new HashMap<>(4);
        paramMap.put("skigFlag", FscConstants.BillOrderSkigFlag.SUPPLIER_UPLOAD);
        uploadBusiReqBO.setParamMap(paramMap);
        // Flags the request as a service-fee upload, unlike the general invoice upload that shares
        // this business service.
        uploadBusiReqBO.setIsTransFee(1);

        FscBillInvoiceUploadBusiRspBO fscBillInvoiceUploadBusiRspBO = fscBillInvoiceUploadBusiService.dealInvoiceUpload(uploadBusiReqBO);
        // Any response code other than "0000" is treated as failure, and its description is
        // rethrown to the caller.
        if (!"0000".equals(fscBillInvoiceUploadBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191022", fscBillInvoiceUploadBusiRspBO.getRespDesc());
        }

        //发mq帮助同步数据
        sendMq(reqBO, fscOrderPo);
        // 采购方收票且流程为开票时，异步通知采购方开票完成
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType()) && FscConstants.OrderFlow.INVOICE.equals(fscOrderPo.getOrderFlow())) {
            HashMap<String, Long> messageMap = new HashMap<>();
            FscInvoicePO fscInvoicePo = new FscInvoicePO();
            fscInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
            List<FscInvoicePO> list = fscInvoiceMapper.getList(fscInvoicePo);
            if (!CollectionUtils.isEmpty(list)) {
                // Invoice numbers are de-duplicated because several stored invoices can share one
                // number.
                List<String> collect = list.stream().map(FscInvoicePO::getInvoiceNo).distinct().collect(Collectors.toList());
                if (!CollectionUtils.isEmpty(collect)) {
                    // The map holds one entry. Its key is the list's toString, so numbers A1 and
                    // B2 become "[A1, B2]". Its value is the order's confirm id, parsed as the
                    // user id to notify.
                    messageMap.put(collect.toString(), Long.valueOf(fscOrderPo.getOrderConfirmId()));
                    refundCallBack(messageMap);
                }
            }
        }
        return new FscBillTransFeeInvoiceUploadAbilityRspBO();
    }

    /**
     * Pool size follows the host's processor count, so a 4-core host runs 4 core and 8 maximum
     * threads.
     */
    private final static int CPU = Runtime.getRuntime().availableProcessors();
    /**
     * Shared by all requests. Once 100 tasks are queued and all maximum threads are busy,
     * AbortPolicy makes execute throw RejectedExecutionException in the calling request thread,
     * after the upload itself has already succeeded.
     */
    private final static ExecutorService EXECUTORSERVICE = new ThreadPoolExecutor(
            CPU,
            CPU * 2,
            200,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(100),
            new ThreadFactoryBuilder().setNameFormat("发送给采购方开票完成短信").build(),
            new ThreadPoolExecutor.AbortPolicy()
    );

    /**
     * Queues the notification and returns at once, so the request never waits for user lookup or
     * message sending, and their failures never reach it.
     */
    private void refundCallBack(HashMap<String, Long> messageMap) {
        EXECUTORSERVICE.execute(() -> {
            // Each map entry is sent as its own message: the key becomes the invoiceNo field in
            // the message data and the value is the receiver's user id.
            messageMap.forEach((key, value) -> {
                try {
                    log.debug("开启多线程发送给采购方开票完成短信");
                    FscGeminiSendFuncReqBo fscGeminiSendFuncReqBo = new FscGeminiSendFuncReqBo();
                    fscGeminiSendFuncReqBo.setSendName("系统管理员");
                    fscGeminiSendFuncReqBo.setSendId("1");
                    fscGeminiSendFuncReqBo.setTitle("发票开具完成");
                    fscGeminiSendFuncReqBo.setTaskCode("invoiceFinish");
                    JSONObject invoiceNo = new JSONObject();
                    invoiceNo.put("invoiceNo", key);
                    fscGeminiSendFuncReqBo.setData(JSON.toJSONString(invoiceNo));

                    List<FscGeminiSendFuncReqReceiveBo> fscGeminiSendFuncReqReceiveBos = new ArrayList<>();
                    AuthGetUserByRoleAndOrgReqBo authGetUserByRoleAndOrgReqBo = new AuthGetUserByRoleAndOrgReqBo();
                    // Only the single user id from the map entry is looked up, so at most that
                    // user's records become receivers.
                    authGetUserByRoleAndOrgReqBo.setUserIds(Collections.singletonList(value));
                    log.debug("开启多线程发送给采购方开票完成短信查询会员入参{}", authGetUserByRoleAndOrgReqBo);
                    AuthGetUserByRoleAndOrgRspBo userByRoleAndOrg = authGetUserByRoleAndOrgService.getUserByRoleAndOrg(authGetUserByRoleAndOrgReqBo);
                    log.debug("开启多线程发送给采购方开票完成短信查询会员出参{}", userByRoleAndOrg);
                    // When the lookup returns no rows, the message is still sent with an empty
                    // receiver list.
                    if (!CollectionUtils.isEmpty(userByRoleAndOrg.getRows())) {
                        fscGeminiSendFuncReqReceiveBos.addAll(userByRoleAndOrg.getRows().stream().map(authByRoleAndOrgQryUserInfoBo -> {
                            FscGeminiSendFuncReqReceiveBo fscGeminiSendFuncReqReceiveBo = new FscGeminiSendFuncReqReceiveBo();
                            fscGeminiSendFuncReqReceiveBo.setReceiverId(Convert.toStr(authByRoleAndOrgQryUserInfoBo.getUserId()));
                            fscGeminiSendFuncReqReceiveBo.setReceiverName(authByRoleAndOrgQryUserInfoBo.getCustName());
                            fscGeminiSendFuncReqReceiveBo.setEMail(authByRoleAndOrgQryUserInfoBo.getCustEmail());
                            fscGeminiSendFuncReqReceiveBo.setMobileNumber(authByRoleAndOrgQryUserInfoBo.getCellPhone());
                            return fscGeminiSendFuncReqReceiveBo;
                        }).collect(Collectors.toList()));
                    }
                    fscGeminiSendFuncReqBo.setReceivers(fscGeminiSendFuncReqReceiveBos);
                    log.debug("开启多线程发送给采购方开票完成短信消息入参{}", fscGeminiSendFuncReqBo);
                    FscGeminiSendFuncRspBo fscGeminiSendFuncRspBo = dycGeminiSendFunction.sendMessage(fscGeminiSendFuncReqBo);
                    log.debug("开启多线程发送给采购方开票完成短信消息出参{}", fscGeminiSendFuncRspBo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });
    }

    /**
     * description: 校验导入的数据信息是否完整
     *
     * @param objects 导入的一行数据
     */
    private void val(List<String> objects) {
        // Only cells present in the row are checked, so the check sets no minimum row length. A
        // blank cell at index 2, for example, throws the invoice number message.
        for (int i = 0; i < objects.size(); i++) {
            if (StringUtils.isBlank(objects.get(i))) {
                throw new FscBusinessException("191022", ERROR_MAP.get(i));
            }
        }
    }

    /**
     * Validates only what is needed to locate the order and its data file; the attachment fields
     * are checked later against the invoice rule.
     */
    private void verification(FscBillTransFeeInvoiceUploadAbilityReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参对账单信息为空");
        }
        if (StringUtils.isBlank(reqBO.getDataFileUrl())) {
            throw new FscBusinessException("191000", "请上传发票电子数据");
        }
    }

    /**
     * These sync calls run synchronously in the request thread after the business upload, so an
     * exception here reaches the caller even though the invoices were already saved.
     */
    private void sendMq(FscBillTransFeeInvoiceUploadAbilityReqBO reqBO, FscOrderPO fscOrderPo) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        //数据同步到ES库（费用结算数据到ES数据库）
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        // Existing invoice entries for the order are deleted before the invoice sync below, so the
        // index ends up holding the order's current invoices instead of new ones added beside the
        // old.
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        //清除旧数据
        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
        //数据同步到ES库（费用结算-发票数据到ES数据库）
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

        // Mail data is synced only for orders whose make type is OPERTION.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())) {
            //mail数据同步数据（Es数据库）
            FscBillMailListSyncAbilityReqBO fscBillMailListSyncAbilityReqBO = new FscBillMailListSyncAbilityReqBO();
            fscBillMailListSyncAbilityReqBO.setFscOrderId(reqBO.getOrderId());
            fscBillMailSyncAbilityService.syncBillMail(fscBillMailListSyncAbilityReqBO);
        }

    }
}
