/*
 * Edits an existing refund (invoice return) through one POST endpoint. If a temp record is given,
 * its staged attachments, invoice relations and abnormal vouchers are first expanded into the
 * request. The request is then validated, together with the stored refund's status, claim changes
 * and in-transit finance work, and copied through JSON into a business request. Only after the
 * business service answers "0000" are the refund, invoices and settlement order synced and
 * notifications sent. The request object is changed along the way, so qryTempInfo must run before
 * valid, and valid before the JSON copy.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.common.util.MoneyUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscBillOrderRefundUpdateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundCreateInvoiceBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundQualityBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundUpdateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderRefundUpdateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderRefundUpdateBusiService;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceRefundTempSyncBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundUpdateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderRefundUpdateBusiRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempAbnormalBO;
import com.zenronix.fsc.bo.FscFinanceRefundInvoiceTempInvoiceBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceRefundTempSyncBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscFinanceRefundTempSyncBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncEntrustNotificationAbilityService;
import com.zenronix.fsc.common.ability.api.FscSyncSendNotificationService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncEntrustNotificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscSyncSendNotificationReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscFinanceWriteOffAdjustMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoiceRefundRelationMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscFinanceWriteOffAdjustPO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoiceRefundRelationPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscIdempotentCommitLimit;
import com.zenronix.uoc.common.ability.api.PebExtUpdateAbnormalRefundFlagAbilityService;
import com.zenronix.uoc.common.ability.api.UocAbnormalSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocAbnormalSingleDetailsListQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocCoreOrdShipAbnormalItemBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrdShipAbnormalBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Mapped under a path built from the service interface name, so each ability method is reached as
 * a POST sub-path of it.
 */
@RestController
@RequestMapping(
    "FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderRefundUpdateAbilityService"
)
public class FscBillOrderRefundUpdateAbilityServiceImpl
  implements FscBillOrderRefundUpdateAbilityService {

  private static final Logger log = LoggerFactory.getLogger(
    FscBillOrderRefundUpdateAbilityServiceImpl.class
  );

  @Autowired
  private FscBillOrderRefundUpdateBusiService fscBillOrderRefundUpdateBusiService;

  @Autowired
  private FscOrderRefundMapper fscOrderRefundMapper;

  @Autowired
  private FscOrderMapper fscOrderMapper;

  @Autowired
  private FscInvoiceMapper fscInvoiceMapper;

  @Autowired
  private FscInvoiceRefundRelationMapper fscInvoiceRefundRelationMapper;

  @Autowired
  private FscOrderRelationMapper fscOrderRelationMapper;

  @Autowired
  private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

  @Autowired
  private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

  @Autowired
  private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

  @Autowired
  private UocAbnormalSingleDetailsListQueryAbilityService uocAbnormalSingleDetailsListQueryAbilityService;

  @Autowired
  private PebExtUpdateAbnormalRefundFlagAbilityService pebExtUpdateAbnormalRefundFlagAbilityService;

  /**
   * Tab id put on every abnormal-detail query built by buildAbnormalOrderInfo and
   * qryAbnormalOrderInfo.
   */
  private static final Integer ABNORMAL_ALL_TAB_ID = 41001;
  /**
   * The abnormal state filter for those two queries is chosen by order source: this value when the
   * source is ELECTRIC_MARKET, the next constant otherwise.
   */
  private static final String ABNORMAL_STATE_TWO = "2";
  private static final String ABNORMAL_STATE_THREE = "3";
  /**
   * Only one page of up to this many abnormal rows is requested, and no later page is fetched.
   */
  private static final Integer ABNORMAL_PAGE_SIZE = 300;

  @Autowired
  private FscOrderItemMapper fscOrderItemMapper;

  @Autowired
  private FscInvoiceItemMapper fscInvoiceItemMapper;

  @Autowired
  private FscClaimDetailMapper fscClaimDetailMapper;

  /**
   * Compared as a string with the refund's supplierId in checkFscClaim; the OPERATION_SUP_ID
   * property overrides the default.
   */
  @Value("${OPERATION_SUP_ID:1001693}")
  private String operationSupId;

  @Autowired
  private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;

  @Autowired
  private FscFinanceRefundTempSyncBusiService fscFinanceRefundTempSyncBusiService;

  @Autowired
  private FscAttachmentMapper fscAttachmentMapper;

  /**
   * Compared with the request's certification flag in qryTempInfo to decide whether red-letter
   * notices are mandatory per contract.
   */
  private static final Integer YES = 1;
  /**
   * Tab id for the sales-order query in qryOrderAbnormal; the saleOrderTabId property overrides
   * the default.
   */
  @Value("${saleOrderTabId:30001}")
  private Integer saleOrderTabId;
  @Autowired
  private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
  @Autowired
  private FscSyncSendNotificationService fscSyncSendNotificationService;
  @Autowired
  private FscSyncEntrustNotificationAbilityService fscSyncEntrustNotificationAbilityService;
  @Autowired
  private FscFinanceWriteOffAdjustMapper fscFinanceWriteOffAdjustMapper;

  /**
   * Runs in a fixed order: expand temp data, validate, load the refund and check its status, check
   * claims and in-transit finance work, build the business request, call the business service,
   * then sync and notify. The commit-limit annotation is keyed on refundId. Any failure is raised
   * as FscBusinessException before the business call, or right after it on a non-"0000" code.
   */
  @PostMapping(value = "dealRefundUpdate")
  @FscIdempotentCommitLimit(lockKey = "refundId")
  public FscBillOrderRefundUpdateAbilityRspBO dealRefundUpdate(@RequestBody FscBillOrderRefundUpdateAbilityReqBO reqBO) {

    //0.查询临时待插入的数据
    if (reqBO.getTempId() != null){
      // qryTempInfo overwrites fileList and, when the temp record has data, invoiceIds,
      // invoiceBOS, abnormalIds and acceptOrderIds. valid then checks the expanded values and not
      // the ones the client sent.
      this.qryTempInfo(reqBO);
    }
    //1.参数校验
    this.valid(reqBO);

    //2.查询退票单信息
    FscOrderRefundPO refundPO = new FscOrderRefundPO();
    // The PO serves as a query template: only refundId is set, so getModelBy matches on that field
    // alone.
    refundPO.setRefundId(reqBO.getRefundId());
    refundPO = fscOrderRefundMapper.getModelBy(refundPO);
    if (refundPO == null) {
      throw new FscBusinessException("198888","未查询到退票单相关信息！");
    }
    // Only refunds in SAVE, REFUND_BACK or APPROVAL_REJECT status may be edited; any other status
    // is rejected before anything is written.
    if (!refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.SAVE) &&
        !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.REFUND_BACK)&&
        !refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.APPROVAL_REJECT)) {
      throw new FscBusinessException("198888","当前退票单据状态不允许修改！");
    }
    // The settlement order id is taken from the stored refund and overwrites any client value,
    // because the JSON copy below carries it into the business request.
    reqBO.setFscOrderId(refundPO.getFscOrderId());
    if (reqBO.getFscOrderId() == null) {
      throw new FscBusinessException("198888","结算id为空！");
    }

    // Runs only for an operation-side submit; see checkFscClaim for the amounts it compares.
    this.checkFscClaim(reqBO, refundPO.getFscOrderId(), refundPO);

    // 财务结算单存在在途付款或补核销/取消核销时不允许修改
    this.financeRefundVerify(refundPO.getFscOrderId());
    //3.组装参数
    String reqString = JSONObject.toJSONString(reqBO);
    // The JSON round trip copies every same-named field into the business request. That includes
    // the compareRefundAmt values valid wrote onto the invoice items.
    FscBillOrderRefundUpdateBusiReqBO busiReqBO = JSONObject.parseObject(reqString,FscBillOrderRefundUpdateBusiReqBO.class);

    // 文件信息
    if (!CollectionUtils.isEmpty(reqBO.getFileList())){
      // buildFileInfo replaces the business request's file list and sets its deleteIds to the old
      // attachment ids of the submitted files, so the client's deleteIds below are added to that
      // list.
      this.buildFileInfo(reqBO, refundPO, busiReqBO);
    }
    // If the business request has no delete ids yet, the client's list is used as is; otherwise
    // the client ids are appended.
    if (!CollectionUtils.isEmpty(reqBO.getDeleteIds())){
      // 删除的文件ID
      if (CollectionUtils.isEmpty(busiReqBO.getDeleteIds())) {
        busiReqBO.setDeleteIds(reqBO.getDeleteIds());
      } else {
        busiReqBO.getDeleteIds().addAll(reqBO.getDeleteIds());
      }
    }
    //4.调用业务层服务
    FscBillOrderRefundUpdateBusiRspBO busiRspBO = fscBillOrderRefundUpdateBusiService.dealRefundUpdate(busiReqBO);
    // Any code other than "0000" aborts with the business service's code and description. Sync and
    // notices below therefore happen only after a successful update.
    if (!busiRspBO.getRespCode().equals("0000")){
      throw new FscBusinessException(busiRspBO.getRespCode(), "退票主单修改失败:"+busiRspBO.getRespDesc());
    }

    // Syncs the refund, then the settlement's invoices, then the settlement order; see sendMq.
    this.sendMq(refundPO);
    // Notices are driven only by the ids and audit list the business service returns, not by the
    // request.
    this.sendNotice(busiRspBO, reqBO.getUserId());
    // The business response is copied field by field into the ability response through JSON.
    return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscBillOrderRefundUpdateAbilityRspBO.class);
  }

  /**
   * Sends one REFUND_SALE_INVOICE notification per returned notice order id, carrying the
   * operator's userId. It then sends a single entrust notification that carries the whole audit
   * list. Each part is skipped when its list is null or empty.
   */
  private void sendNotice(FscBillOrderRefundUpdateBusiRspBO busiRspBO, Long userId) {
    if (!CollectionUtils.isEmpty(busiRspBO.getNoticeOrderIds())){
      for (Long noticeOrderId : busiRspBO.getNoticeOrderIds()){
        FscSyncSendNotificationReqBO notificationReqBO = new FscSyncSendNotificationReqBO();
        notificationReqBO.setUserId(userId);
        notificationReqBO.setObjId(noticeOrderId);
        notificationReqBO.setNotificationType(FscConstants.FSC_NOTIFICATION_TYPE.REFUND_SALE_INVOICE);
        fscSyncSendNotificationService.syncSendNotification(notificationReqBO);
      }
    }
    // The entrust type is fixed at 7 for every audit notice sent from here.
    if (!CollectionUtils.isEmpty(busiRspBO.getAuditNoticeList())){
      FscSyncEntrustNotificationAbilityReqBO abilityReqBO = new FscSyncEntrustNotificationAbilityReqBO();
      abilityReqBO.setApproveEntrustType(7);
      abilityReqBO.setAuditNoticeList(busiRspBO.getAuditNoticeList());
      fscSyncEntrustNotificationAbilityService.syncEntrustNotification(abilityReqBO);
    }
  }

  /**
   * 查询临时待插入的数据
   * @param abilityReqBO
   */
  private void qryTempInfo(FscBillOrderRefundUpdateAbilityReqBO abilityReqBO) {
    // Loads the staged temp record by tempId. Its attachments, invoice relations and abnormal rows
    // replace the matching request fields.
    FscFinanceRefundTempSyncBusiReqBO atomReqBO = new FscFinanceRefundTempSyncBusiReqBO();
    atomReqBO.setTempId(abilityReqBO.getTempId());
    FscFinanceRefundTempSyncBusiRspBO atomRspBO = fscFinanceRefundTempSyncBusiService.qryRefundTemp(atomReqBO);
    // A non-"0000" answer aborts the whole update before validation.
    if (!"0000".equals(atomRspBO.getRespCode())) {
      throw new FscBusinessException(atomRspBO.getRespCode(), "查询退款临时信息失败：" + atomRspBO.getRespDesc());
    }
    // 将文件和影响数据平铺处理
    abilityReqBO.setFileList(atomRspBO.getAttachmentList());
    // The file list was just set to the staged attachments, even when that is null. Invoice data
    // is rebuilt only when the temp record has relations; otherwise the request's own invoiceIds
    // and invoiceBOS stay in place.
    if (!CollectionUtils.isEmpty(atomRspBO.getRelationList())) {
      // 有发票
      if (YES.equals(abilityReqBO.getCertification())) {
        // 已认证的话，必须上传通知书，否则提示
        if (CollectionUtils.isEmpty(atomRspBO.getAttachmentList())) {
          throw new FscBusinessException("198888", "已认证时合同的[红字发票通知书]不能为空！");
        }
        // Attachments are grouped by objId, and every distinct contractId among the staged
        // invoices needs at least one attachment with that objId. Example: contracts 11 and 12
        // with attachment objIds [11] fail on 12.
        Map<Long, List<AttachmentBO>> fileMap = abilityReqBO.getFileList().stream().collect(Collectors.groupingBy(AttachmentBO::getObjId));
        List<Long> contractIds = atomRspBO.getRelationList().stream().map(FscFinanceRefundInvoiceTempInvoiceBO::getContractId).distinct().collect(Collectors.toList());
        // The loop also covers a null contractId, which then needs an attachment whose objId is
        // null.
        if (!CollectionUtils.isEmpty(contractIds)) {
          for (Long contractId : contractIds) {
            if (!fileMap.containsKey(contractId)) {
              throw new FscBusinessException("198888", "已认证时合同的[红字发票通知书]不能为空！");
            }
          }
        }
      }

      // Keyed by invoiceId; when the temp data repeats an invoice, the first entry wins.
      Map<Long, FscFinanceRefundInvoiceTempInvoiceBO> invoiceMap = atomRspBO.getRelationList().stream()
          .collect(Collectors.toMap(FscFinanceRefundInvoiceTempInvoiceBO::getInvoiceId, o -> o, (o1, o2) -> o1));
      List<FscBillOrderRefundCreateInvoiceBO> invoiceBOS = new ArrayList<>();
      // invoiceIds keeps the staged order and any duplicates, since no distinct is applied here.
      abilityReqBO.setInvoiceIds(atomRspBO.getRelationList().stream().map(FscFinanceRefundInvoiceTempInvoiceBO::getInvoiceId).collect(Collectors.toList()));
      // 查询当前编辑退票下的发票关联信息
      FscInvoiceRefundRelationPO fscInvoiceRefundRelationPO = new FscInvoiceRefundRelationPO();
      fscInvoiceRefundRelationPO.setRefundId(abilityReqBO.getRefundId());
      // The relations already stored for this refund decide which of the three operation types
      // each invoice gets.
      List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOList = fscInvoiceRefundRelationMapper.getList(fscInvoiceRefundRelationPO);
      // Example: stored {A, B} and staged {B, C} give A type 2 with its stored amounts, B type 3
      // with the staged amounts, and C type 1.
      if (!CollectionUtils.isEmpty(fscInvoiceRefundRelationPOList)) {
        // 已有发票，则组装入参数据
        for (FscInvoiceRefundRelationPO fscInvoiceRefundRelation : fscInvoiceRefundRelationPOList) {
          // A null here means the stored invoice is missing from the staged data.
          FscFinanceRefundInvoiceTempInvoiceBO fscFinanceRefundInvoiceTempInvoiceBO = invoiceMap.get(fscInvoiceRefundRelation.getInvoiceId());
          FscBillOrderRefundCreateInvoiceBO fscBillOrderRefundCreateInvoiceBO = new FscBillOrderRefundCreateInvoiceBO();
          fscBillOrderRefundCreateInvoiceBO.setInvoiceId(fscInvoiceRefundRelation.getInvoiceId());
          if (null == fscFinanceRefundInvoiceTempInvoiceBO) {
            // 提交的修改数据没有此发票，则用已有的
            fscBillOrderRefundCreateInvoiceBO.setRefundQualityAmt(fscInvoiceRefundRelation.getRefundQualityAmt());
            if (null == fscBillOrderRefundCreateInvoiceBO.getRefundQualityAmt()) {
              fscBillOrderRefundCreateInvoiceBO.setRefundQualityAmt(BigDecimal.ZERO);
            }
            fscBillOrderRefundCreateInvoiceBO.setRefundAmt(fscInvoiceRefundRelation.getRefundAmt());
            // Type 2 keeps the stored refund and quality amounts, with a null quality amount
            // turned into zero.
            fscBillOrderRefundCreateInvoiceBO.setType(2);
          } else {
            // 存在，则用提交的临时表数据
            fscBillOrderRefundCreateInvoiceBO.setRefundQualityAmt(fscFinanceRefundInvoiceTempInvoiceBO.getRefundQualityAmt());
            if (null == fscFinanceRefundInvoiceTempInvoiceBO.getRefundQualityAmt()) {
              fscBillOrderRefundCreateInvoiceBO.setRefundQualityAmt(BigDecimal.ZERO);
            }
            fscBillOrderRefundCreateInvoiceBO.setRefundAmt(fscFinanceRefundInvoiceTempInvoiceBO.getRefundAmt());
            fscBillOrderRefundCreateInvoiceBO.setRefundType(fscFinanceRefundInvoiceTempInvoiceBO.getRefundType());
            // Type 3 takes the staged refund amount, quality amount (null becomes zero) and
            // refundType.
            fscBillOrderRefundCreateInvoiceBO.setType(3);
          }
          invoiceBOS.add(fscBillOrderRefundCreateInvoiceBO);
        }

        // 再处理提交的临时表中数据，看其中是否有新增的数据，如果有，则标识为新增
        List<Long> dataInvoiceIds = fscInvoiceRefundRelationPOList.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());
        // Staged invoices without a stored relation are appended after the stored ones, so the
        // list order is stored relations first.
        for (FscFinanceRefundInvoiceTempInvoiceBO fscFinanceRefundInvoiceTempInvoiceBO : atomRspBO.getRelationList()) {
          if (!dataInvoiceIds.contains(fscFinanceRefundInvoiceTempInvoiceBO.getInvoiceId())) {
            FscBillOrderRefundCreateInvoiceBO fscBillOrderRefundCreateInvoiceBO = new FscBillOrderRefundCreateInvoiceBO();
            fscBillOrderRefundCreateInvoiceBO.setInvoiceId(fscFinanceRefundInvoiceTempInvoiceBO.getInvoiceId());
            fscBillOrderRefundCreateInvoiceBO.setRefundQualityAmt(fscFinanceRefundInvoiceTempInvoiceBO.getRefundQualityAmt());
            if (null == fscBillOrderRefundCreateInvoiceBO.getRefundQualityAmt()) {
              fscBillOrderRefundCreateInvoiceBO.setRefundQualityAmt(BigDecimal.ZERO);
            }
            fscBillOrderRefundCreateInvoiceBO.setRefundAmt(fscFinanceRefundInvoiceTempInvoiceBO.getRefundAmt());
            fscBillOrderRefundCreateInvoiceBO.setType(1);
            invoiceBOS.add(fscBillOrderRefundCreateInvoiceBO);
          }
        }
      } else {
        // 用提交的临时表中数据
        for (FscFinanceRefundInvoiceTempInvoiceBO fscFinanceRefundInvoiceTempInvoiceBO : atomRspBO.getRelationList()) {
          FscBillOrderRefundCreateInvoiceBO fscBillOrderRefundCreateInvoiceBO = new FscBillOrderRefundCreateInvoiceBO();
          fscBillOrderRefundCreateInvoiceBO.setInvoiceId(fscFinanceRefundInvoiceTempInvoiceBO.getInvoiceId());
          fscBillOrderRefundCreateInvoiceBO.setRefundQualityAmt(fscFinanceRefundInvoiceTempInvoiceBO.getRefundQualityAmt());
          if (null == fscBillOrderRefundCreateInvoiceBO.getRefundQualityAmt()) {
            fscBillOrderRefundCreateInvoiceBO.setRefundQualityAmt(BigDecimal.ZERO);
          }
          fscBillOrderRefundCreateInvoiceBO.setRefundAmt(fscFinanceRefundInvoiceTempInvoiceBO.getRefundAmt());
          // With no stored relations, every staged invoice is type 1.
          fscBillOrderRefundCreateInvoiceBO.setType(1);
          invoiceBOS.add(fscBillOrderRefundCreateInvoiceBO);
        }
      }
      // Replaces any client-supplied invoiceBOS, so valid checks only this rebuilt list.
      abilityReqBO.setInvoiceBOS(invoiceBOS);
    }

    // Abnormal voucher ids drop nulls, while accept order ids are copied unfiltered. The two lists
    // can therefore differ in length.
    if (!CollectionUtils.isEmpty(atomRspBO.getAbnormalList())) {
      // 异常id全量
      abilityReqBO.setAbnormalIds(atomRspBO.getAbnormalList().stream().map(FscFinanceRefundInvoiceTempAbnormalBO::getAbnormalVoucherId).filter(Objects::nonNull).collect(Collectors.toList()));
      // 验退id全量
      abilityReqBO.setAcceptOrderIds(atomRspBO.getAbnormalList().stream().map(FscFinanceRefundInvoiceTempAbnormalBO::getAcceptOrderId).collect(Collectors.toList()));
    }

  }

  /**
   * Turns each submitted attachment into a new PO with a fresh sequence id, typed as a refund
   * invoice attachment and linked to the refund. The submitted attachmentId of each one goes to
   * deleteIds. Each resubmitted file therefore comes back as a new row plus the old id to delete.
   */
  private void buildFileInfo(FscBillOrderRefundUpdateAbilityReqBO reqBO, FscOrderRefundPO refundPO,FscBillOrderRefundUpdateBusiReqBO busiReqBO) {
    List<FscAttachmentPO> fileList = new ArrayList<>();
    List<Long> deletedIds = new ArrayList<>();
    // One timestamp is shared by all attachments built in this call.
    Date now = new Date();
    for (AttachmentBO attachmentBO : reqBO.getFileList()){
      FscAttachmentPO attachmentPO = new FscAttachmentPO();
      attachmentPO.setObjId(attachmentBO.getObjId());
      attachmentPO.setAttachmentType(FscConstants.AttachmentType.REFUND_INVOICE);
      attachmentPO.setObjType(FscConstants.AttachmentObjType.REFUND_INVOICE);
      // A new id is drawn even when the attachment already had one; the old id is passed on
      // through deletedIds.
      attachmentPO.setAttachmentId(Sequence.getInstance().nextId());
      attachmentPO.setAttachmentName(attachmentBO.getAttachmentName());
      attachmentPO.setAttachmentUrl(attachmentBO.getAttachmentUrl());
      attachmentPO.setCreateTime(now);
      attachmentPO.setCreateUser(reqBO.getName());
      attachmentPO.setCreateUserId(reqBO.getUserId());
      // The fscOrderId field of the attachment holds the refund id, not the settlement order id.
      attachmentPO.setFscOrderId(refundPO.getRefundId());
      attachmentPO.setContractRemark(attachmentBO.getContractRemark());
      fileList.add(attachmentPO);
      // A new file without an attachmentId adds whatever getAttachmentId returns, possibly null,
      // to the delete list.
      deletedIds.add(attachmentBO.getAttachmentId());
    }
    busiReqBO.setFileList(fileList);
    // 删除的文件ID
    busiReqBO.setDeleteIds(deletedIds);
  }

  /**
   * Builds refund-side order relations in one of two ways. From accept order ids, it copies the
   * settlement's matching relations. From abnormal ids, it builds rows from the order center's
   * abnormal query. When both lists are present, the abnormal result replaces the accept-order
   * result.
   */
  private List<FscOrderRelationPO> buildOrderInfo(FscBillOrderRefundUpdateAbilityReqBO reqBO, FscOrderRefundPO refundPO) {
    List<FscOrderRelationPO> orderList = new ArrayList<>();
    if (!CollectionUtils.isEmpty(reqBO.getAcceptOrderIds())) {
      FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
      orderRelationPO.setFscOrderId(refundPO.getFscOrderId());
      orderRelationPO.setAcceptOrderIds(reqBO.getAcceptOrderIds());
      // The relations read here are then changed in place to become new rows for the refund.
      orderList = fscOrderRelationMapper.getListNoPage(orderRelationPO);
      for (FscOrderRelationPO relationPO : orderList) {
        relationPO.setId(Sequence.getInstance().nextId());
        // Clearing fscOrderId and setting refundId makes each copy belong to the refund instead of
        // the settlement. The fresh id keeps the copy from colliding with the source row.
        relationPO.setFscOrderId(null);
        relationPO.setRefundId(refundPO.getRefundId());
      }
    }
    // buildAbnormalOrderInfo fills tab, state, refund flags and page size onto this request before
    // calling the order center.
    if (!CollectionUtils.isEmpty(reqBO.getAbnormalIds())){
      UocAbnormalSingleDetailsListQueryReqBO detailsListQueryReqBO = new UocAbnormalSingleDetailsListQueryReqBO();
      detailsListQueryReqBO.setAbnormalVoucherIds(reqBO.getAbnormalIds());
      orderList = buildAbnormalOrderInfo(refundPO,detailsListQueryReqBO);
    }
    return orderList;
  }

  /**
   * Reads the settlement's invoices filtered by the given ids and makes one refund relation per
   * invoice found. Each relation gets a new id, the refund and settlement ids, and the invoice's
   * own amount.
   */
  private List<FscInvoiceRefundRelationPO> buildInvoiceInfo(List<Long> invoiceIds, FscOrderRefundPO refundPO) {
    List<FscInvoiceRefundRelationPO> refundInvoiceList = new ArrayList<>(invoiceIds.size());
    FscInvoicePO fscInvoicePO = new FscInvoicePO();
    fscInvoicePO.setInvoiceIds(invoiceIds);
    fscInvoicePO.setFscOrderId(refundPO.getFscOrderId());
    // Invoices that are not found, or that belong to another settlement, produce no relation, so
    // the result can be shorter than invoiceIds.
    List<FscInvoicePO> list = fscInvoiceMapper.getList(fscInvoicePO);
    for (FscInvoicePO invoicePO : list) {
      FscInvoiceRefundRelationPO refundRelationPO = new FscInvoiceRefundRelationPO();
      refundRelationPO.setId(Sequence.getInstance().nextId());
      refundRelationPO.setRefundId(refundPO.getRefundId());
      refundRelationPO.setCreateTime(new Date());
      refundRelationPO.setInvoiceId(invoicePO.getInvoiceId());
      refundRelationPO.setFscOrderId(refundPO.getFscOrderId());
      // amt holds the invoice's full amount; refund amounts are not set here.
      refundRelationPO.setAmt(invoicePO.getAmt());
      refundInvoiceList.add(refundRelationPO);
    }
    return refundInvoiceList;
  }

  /**
   * Makes three sync calls in order: the single refund by id, every invoice of its settlement
   * order, then the settlement order itself.
   */
  private void sendMq(FscOrderRefundPO refundPO) {
    FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
    // A singleton list holds the one refund id.
    syncAbilityReqBO.setRefundIds(Collections.singletonList(refundPO.getRefundId()));
    fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);

    // 发票推es
    FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
    fscComInvoiceListSyncAbilityReqBO.setFscOrderId(refundPO.getFscOrderId());
    fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);

    // 结算单推es
    FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
    fscComOrderListSyncAbilityReqBO.setFscOrderId(refundPO.getFscOrderId());
    fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
  }

  /**
   * Runs when either the new or the stored refund reason is ORDER_REFUND. All current invoice and
   * accept-order relations of the refund are then marked for deletion, and the replacements are
   * rebuilt. Example: a stored ORDER_REFUND changed to another reason with no acceptOrderIds
   * copies every settlement relation onto the refund.
   */
  private void dealRefundType(FscBillOrderRefundUpdateBusiReqBO reqBO, FscOrderRefundPO refundPO) {
    boolean changeFlag = false;
    // Both sides are checked, so moving into or out of ORDER_REFUND each triggers the rebuild; any
    // other change of reason leaves relations alone.
    if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND) ||
        refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)) {
      changeFlag = true;
      FscInvoiceRefundRelationPO invoiceRelationPO = new FscInvoiceRefundRelationPO();
      invoiceRelationPO.setRefundId(refundPO.getRefundId());
      List<FscInvoiceRefundRelationPO> invoiceRefundRelationList = fscInvoiceRefundRelationMapper.getList(invoiceRelationPO);
      // Every invoice currently tied to the refund goes into delInvoiceIds, not only those being
      // replaced.
      List<Long> delInvoiceIds = invoiceRefundRelationList.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());
      reqBO.setDelInvoiceIds(delInvoiceIds);
      FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
      orderRelationPO.setRefundId(refundPO.getRefundId());
      List<FscOrderRelationPO> orderRelationList = fscOrderRelationMapper.getListNoPage(orderRelationPO);
      // Likewise every current accept order relation of the refund goes into delAcceptOrderIds.
      List<Long> delAcceptOrderIds = orderRelationList.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
      reqBO.setDelAcceptOrderIds(delAcceptOrderIds);
    }

    if (changeFlag){
      // With no invoice ids requested, buildInvoiceInfo is called with an empty id list and only
      // the settlement order id as a filter. The invoice ids are then taken from whatever it
      // returns.
      if (CollectionUtils.isEmpty(reqBO.getInvoiceIds())) {
        List<FscInvoiceRefundRelationPO> invoiceList = buildInvoiceInfo(new ArrayList<>(), refundPO);
        List<Long> invoiceIds = invoiceList.stream().map(FscInvoiceRefundRelationPO::getInvoiceId).collect(Collectors.toList());
        reqBO.setInvoiceIds(invoiceIds);
        reqBO.setInvoiceList(invoiceList);
      }

      // For a new ORDER_REFUND reason without abnormal ids, abnormal rows are looked up from all
      // of the settlement's order relations.
      if (reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND) && CollectionUtils.isEmpty(reqBO.getAbnormalIds())){
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(refundPO.getFscOrderId());
        orderPO = fscOrderMapper.getModelBy(orderPO);
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(relationPO);
        if (CollectionUtils.isEmpty(list)){
          throw new FscBusinessException("198888", "查询开票关联信息为空！");
        }
        UocAbnormalSingleDetailsListQueryReqBO abnormalReqBO = new UocAbnormalSingleDetailsListQueryReqBO();
        // ORDER settle type filters abnormal vouchers by sale order numbers; any other settle type
        // filters by accept order ids.
        if (orderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
          List<String> orderCodeList = list.stream().map(FscOrderRelationPO::getOrderNo).collect(Collectors.toList());
          abnormalReqBO.setSaleVoucherNoList(orderCodeList);
        } else {
          List<Long> acceptOrderIds = list.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
          abnormalReqBO.setInspectionVoucherIds(acceptOrderIds);
        }
        reqBO.setOrderList(buildAbnormalOrderInfo(refundPO, abnormalReqBO));
      } else if (!reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND) && CollectionUtils.isEmpty(reqBO.getAcceptOrderIds())) {
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setFscOrderId(refundPO.getFscOrderId());
        List<FscOrderRelationPO> listNoPage = fscOrderRelationMapper.getListNoPage(relationPO);
        for (FscOrderRelationPO orderRelationPO : listNoPage) {
          // Clearing fscOrderId and setting refundId reassigns each copied row from the settlement
          // to the refund.
          orderRelationPO.setFscOrderId(null);
          orderRelationPO.setRefundId(refundPO.getRefundId());
          orderRelationPO.setId(Sequence.getInstance().nextId());
        }
        reqBO.setOrderList(listNoPage);
      }
    }
  }

  /**
   * Checks required fields, the per-invoice operation types against stored relations, operator
   * fields for a submit, and quality-retention amounts against refund totals, free pool and
   * abnormal vouchers. For UPDATE items it also writes compareRefundAmt onto the request's invoice
   * BOs.
   */
  private void valid(FscBillOrderRefundUpdateAbilityReqBO reqBO) {
    if (reqBO.getRefundId()==null){
      throw new FscBusinessException("198888","入参[refundId]不能为空！");
    }
    if (reqBO.getOperationType()==null){
      throw new FscBusinessException("198888","入参[operationType]不能为空！");
    }
    if (reqBO.getCertification() == null){
      throw new FscBusinessException("198888","入参[certification]不能为空！");
    }
    if (StringUtils.isEmpty(reqBO.getRefundReasonType())){
      throw new FscBusinessException("198888","入参[refundReasonType]不能为空！");
    }
    if (StringUtils.isEmpty(reqBO.getRefundReason())){
      throw new FscBusinessException("198888","入参[refundReason]不能为空！");
    }
    if (StringUtils.isEmpty(reqBO.getRefundNote())){
      throw new FscBusinessException("198888","入参[refundNote]不能为空！");
    }
    // After qryTempInfo this is the rebuilt list when the temp record had invoices.
    if (CollectionUtils.isEmpty(reqBO.getInvoiceBOS())){
      throw new FscBusinessException("198888","入参[invoiceBOS]不能为空！");
    }

    // Stored relations of this refund are indexed by invoiceId to check each submitted operation
    // against what already exists.
    Set<Long> invoiceIdSet = new HashSet<>();
    List<FscInvoiceRefundRelationPO> beforeRelationPOS = new ArrayList<>();
    FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
    searchRefundRelationPO.setRefundId(reqBO.getRefundId());
    List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
    if (!CollectionUtils.isEmpty(fscInvoiceRefundRelationPOS)){
      beforeRelationPOS.addAll(fscInvoiceRefundRelationPOS);
    }
    // Collectors.toMap without a merge function throws IllegalStateException if two stored
    // relations share an invoice id.
    Map<Long, FscInvoiceRefundRelationPO> beforeInvoiceIdRelationMap = beforeRelationPOS.stream().collect(Collectors.toMap(FscInvoiceRefundRelationPO::getInvoiceId, o -> o));

    for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
      if (invoiceBO.getInvoiceId()==null) {
        throw new FscBusinessException("198888", "入参[发票Id]不能为空！");
      }
      // Zero or negative refund amounts are rejected for every operation type, deletes included.
      if (invoiceBO.getRefundAmt().compareTo(BigDecimal.ZERO) <=0) {
        throw new FscBusinessException("198888", "入参[退票金额不能小于0]不能为空！");
      }
      if (invoiceBO.getType()==null) {
        throw new FscBusinessException("198888", "入参[发票操作类型]不能为空！");
      }
      // Types outside the three refundUpdateType constants are rejected.
      if (!FscConstants.refundUpdateType.ADD.equals(invoiceBO.getType()) &&
          !FscConstants.refundUpdateType.UPDATE.equals(invoiceBO.getType()) &&
          !FscConstants.refundUpdateType.DELETE.equals(invoiceBO.getType())) {
        throw new FscBusinessException("198888", "入参[发票操作类型]枚举值错误！");
      }
      // 理论上ADD类型得不到已有的发票id，需提示，修改类型的需处理退款金额的差值
      if (FscConstants.refundUpdateType.ADD.equals(invoiceBO.getType()) && beforeInvoiceIdRelationMap.containsKey(invoiceBO.getInvoiceId())) {
        throw new FscBusinessException("198888", "发票id" + invoiceBO.getInvoiceId() + "已存在，请勿添加重复的发票信息！");
      }
      if (FscConstants.refundUpdateType.DELETE.equals(invoiceBO.getType()) && !beforeInvoiceIdRelationMap.containsKey(invoiceBO.getInvoiceId())) {
        throw new FscBusinessException("198888", "发票id" + invoiceBO.getInvoiceId() + "不存在，请勿删除重复的发票信息！");
      }
      if (FscConstants.refundUpdateType.UPDATE.equals(invoiceBO.getType())) {
        if (!beforeInvoiceIdRelationMap.containsKey(invoiceBO.getInvoiceId())) {
          throw new FscBusinessException("198888", "发票id" + invoiceBO.getInvoiceId() + "不存在，请勿修改发票信息！");
        }
        FscInvoiceRefundRelationPO beforeInvoice = beforeInvoiceIdRelationMap.get(invoiceBO.getInvoiceId());
        // compareRefundAmt is the change against the stored amount: new 120 over stored 100 gives
        // 20, new 80 gives -20. A null stored amount makes it the full new amount.
        if (beforeInvoice.getRefundAmt() != null) {
          invoiceBO.setCompareRefundAmt(invoiceBO.getRefundAmt().subtract(beforeInvoice.getRefundAmt()));
        } else {
          invoiceBO.setCompareRefundAmt(invoiceBO.getRefundAmt());
        }
      }
      invoiceIdSet.add(invoiceBO.getInvoiceId());
    }
    // A duplicate invoiceId makes the set smaller than the list. Example: ids 5, 5, 7 give a set
    // of 2 against 3 items.
    if (invoiceIdSet.size() != reqBO.getInvoiceBOS().size()) {
      throw new FscBusinessException("198888", "入参有重复的发票信息！");
    }

    // Operator identity, department and ERP account fields are required only for a submit with
    // operationDown YES.
    if (reqBO.getOperationDown()!=null && reqBO.getOperationDown().equals(FscConstants.OperationDown.YES)
        && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)) {
      if (reqBO.getYcUserId()==null){
        throw new FscBusinessException("198888","入参[ycUserId]不能为空！");
      }
      if (reqBO.getYcPersonId()==null){
        throw new FscBusinessException("198888","入参[ycPersonId]不能为空！");
      }
      if (StringUtils.isEmpty(reqBO.getYcPersonName())){
        throw new FscBusinessException("198888","入参[ycPersonName]不能为空！");
      }
      if (reqBO.getYcDeptId()==null){
        throw new FscBusinessException("198888","入参[ycDeptId]不能为空！");
      }
      if (StringUtils.isEmpty(reqBO.getYcDeptName())){
        throw new FscBusinessException("198888","入参[ycDeptName]不能为空！");
      }
      if (StringUtils.isEmpty(reqBO.getExt1())){
        throw new FscBusinessException("198888","入参[用户的erp账号]不能为空！");
      }
    }
    //质保金数据校验
    if (reqBO.getIsQuality() != null && reqBO.getIsQuality() == 1){
      if (CollectionUtils.isEmpty(reqBO.getQualityBOS())){
        throw new FscBusinessException("198888", "入参[质保金信息]不能为空！");
      }
      if (!reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)){
        throw new FscBusinessException("198888", "退票原因不是销货退回，不能选择质保金信息");
      }
    }
    // Quality rows are allowed only with isQuality 1 and at least one abnormal id. Every row's
    // abnormalId must be among the request's abnormalIds.
    if (!CollectionUtils.isEmpty(reqBO.getQualityBOS())) {
      if (reqBO.getIsQuality() == null || reqBO.getIsQuality() != 1){
        throw new FscBusinessException("198888", "入参[是否含为否时，质保金信息]不能非空！");
      }
      if (CollectionUtils.isEmpty(reqBO.getAbnormalIds())){
        throw new FscBusinessException("198888", "配置质保金请选择对应的异常单");
      }
      BigDecimal qualityAmt = BigDecimal.ZERO;
      Set<Long> abnormalIdSet = new HashSet<>();
      List<String> failOrderNos = new ArrayList<>();
      Map<Long,BigDecimal> abnormalIdQualityAmtMap = new HashMap<>();
      // Each row adds to the total, but the per-abnormal map keeps only the last amount for a
      // repeated abnormalId. Rows for abnormal 9 with 30 and 50 give a total of 80 and a map entry
      // of 50.
      for (FscBillOrderRefundQualityBO qualityBO : reqBO.getQualityBOS()) {
        if (qualityBO.getAbnormalId() == null) {
          throw new FscBusinessException("198888", "入参[qualityBOS.abnormalId]不能为空！");
        }
        if (qualityBO.getOrderNo() == null) {
          throw new FscBusinessException("198888", "入参[qualityBOS.orderNo]不能为空！");
        }
        if (qualityBO.getQualityAmt() == null) {
          throw new FscBusinessException("198888", "入参[qualityBOS.qualityAmt]不能为空！");
        }
        if (qualityBO.getQualityDate() == null) {
          throw new FscBusinessException("198888", "入参[qualityBOS.qualityDate]不能为空！");
        }
        // Order numbers of mismatched rows are collected first, so one error lists all of them.
        if (!reqBO.getAbnormalIds().contains(qualityBO.getAbnormalId())){
          failOrderNos.add(qualityBO.getOrderNo());
        }
        abnormalIdQualityAmtMap.put(qualityBO.getAbnormalId(),qualityBO.getQualityAmt());
        abnormalIdSet.add(qualityBO.getAbnormalId());
        qualityAmt = qualityAmt.add(qualityBO.getQualityAmt());
      }
      if (!CollectionUtils.isEmpty(failOrderNos)){
        throw new FscBusinessException("198888", "配置质保金请选择对应的异常单，缺少的编号："+failOrderNos);
      }
      // Only ADD and UPDATE amounts count toward the refund total. Example: ADD 100, UPDATE 50 and
      // DELETE 40 give 150, so a quality total of 160 is rejected.
      BigDecimal refundAmt = BigDecimal.ZERO;
      for (FscBillOrderRefundCreateInvoiceBO invoiceBO : reqBO.getInvoiceBOS()) {
        if (!FscConstants.refundUpdateType.ADD.equals(invoiceBO.getType()) && !FscConstants.refundUpdateType.UPDATE.equals(invoiceBO.getType())) {
          continue;
        }
        refundAmt = refundAmt.add(invoiceBO.getRefundAmt());
      }
      if (qualityAmt.compareTo(refundAmt)>0){
        throw new FscBusinessException("198888", "质保金大于退票金额！");
      }
      // The refund is read again here because valid runs before dealRefundUpdate loads it; its
      // settlement order id and reason type are needed below.
      FscOrderRefundPO refundPO = new FscOrderRefundPO();
      refundPO.setRefundId(reqBO.getRefundId());
      refundPO = fscOrderRefundMapper.getModelBy(refundPO);
      if (refundPO == null) {
        throw new FscBusinessException("198888","未查询到退票单相关信息！");
      }
      BigDecimal forwardRefundQualityAmt = BigDecimal.ZERO;
      FscOrderRelationPO relationPO = new FscOrderRelationPO();
      // Finds every relation, on any refund or settlement, that references one of the abnormal
      // vouchers in the quality rows.
      relationPO.setAbnormalVoucherIds(new ArrayList<>(abnormalIdSet));
      List<FscOrderRelationPO> refundRelationPOList = new ArrayList<>();
      List<FscOrderRelationPO> list = fscOrderRelationMapper.getListByOrderIds(relationPO);
      //创建时或者修改时,put质保金.也有可能有之前质保金的异常单
      if (!CollectionUtils.isEmpty(list)){
        // 当前已占用异常单的其他退票单
        List<Long> occupiedRefundIds = new ArrayList<>();
        // Relations without a refundId are skipped when collecting the refunds that may hold these
        // vouchers.
        Set<Long> refundIdSet = list.stream().filter(e -> e.getRefundId() != null).map(FscOrderRelationPO::getRefundId).collect(Collectors.toSet());
        if (!CollectionUtils.isEmpty(refundIdSet)) {
          // 判断退票单不是当前退票单的已有单据
          FscOrderRefundPO fscOrderRefundPO = new FscOrderRefundPO();
          fscOrderRefundPO.setRefundIdList(new ArrayList<>(refundIdSet));
          List<FscOrderRefundPO> fscOrderRefundPOList = fscOrderRefundMapper.queryAll(fscOrderRefundPO);
          if (!CollectionUtils.isEmpty(fscOrderRefundPOList)) {
              for (FscOrderRefundPO orderRefundPO : fscOrderRefundPOList) {
                  // A refund counts as occupying a voucher when it is not DELETE or CANCEL, is not
                  // this refund, and belongs to the same settlement order.
                  if (!FscConstants.RefundInvoiceStatus.DELETE.equals(orderRefundPO.getRefundStatus()) &&
                          !FscConstants.RefundInvoiceStatus.CANCEL.equals(orderRefundPO.getRefundStatus()) &&
                          !orderRefundPO.getRefundId().equals(reqBO.getRefundId()) &&
                          refundPO.getFscOrderId().equals(orderRefundPO.getFscOrderId())) {
                      occupiedRefundIds.add(orderRefundPO.getRefundId());
                  }
              }
          }
        }
        // Only relations of occupying refunds remain, and their quality amounts add up to what
        // other refunds already hold.
        list = list.stream().filter(e -> occupiedRefundIds.contains(e.getRefundId())).collect(Collectors.toList());
        for (FscOrderRelationPO po : list) {
          if (po.getRefundId().equals(reqBO.getRefundId())) {
            refundRelationPOList.add(po);
          } else {  // 除了当前退票，其他已被占用异常单的规则控制
            if (po.getQualityAmt() != null && po.getRefundId() != null) {
              forwardRefundQualityAmt = forwardRefundQualityAmt.add(po.getQualityAmt());
            }
          }
        }
      }

      // 先减去是否有被占用的质保金
      BigDecimal forwardQualityAmt = BigDecimal.ZERO;
      relationPO = new FscOrderRelationPO();
      relationPO.setFscOrderId(refundPO.getFscOrderId());
      // The free pool is the sum of quality amounts on the settlement's relations that have no
      // refundId.
      list = fscOrderRelationMapper.getListByOrderIds(relationPO);
      if (!CollectionUtils.isEmpty(list)){
        for (FscOrderRelationPO po : list) {
          if (po.getQualityAmt() != null && po.getRefundId() == null) {
            forwardQualityAmt = forwardQualityAmt.add(po.getQualityAmt());
          }
        }
      }
      // Example: free rows of 100 and 50 make 150, and 40 held by other refunds leaves 110. A
      // submitted total of 120 then fails, with 110.00 in the message.
      forwardQualityAmt = forwardQualityAmt.subtract(forwardRefundQualityAmt);
      if (forwardQualityAmt.compareTo(qualityAmt)<0){
        // Rounding to two places with HALF_UP applies only to the message text.
        throw new FscBusinessException("198888", "入参质保金额总和不能超过正向的可被占用的质保金！剩余可被占用的质保金："+forwardQualityAmt.setScale(2,BigDecimal.ROUND_HALF_UP));
      }

      //调整后的质保金金额不能超过 异常单剩余可用额度
      //已有的质保金只校验增加的差额
      Map<Long, List<FscOrderRelationPO>> abnormalVoucherIdOldMap = refundRelationPOList.stream().filter(e -> e.getQualityAmt() != null && e.getAbnormalVoucherId() != null).collect(Collectors.groupingBy(FscOrderRelationPO::getAbnormalVoucherId));
      Map<Long,BigDecimal> checkAbnormalIdQualityAmtMap = new HashMap<>();
      // When this refund has no earlier quality rows, every submitted per-abnormal amount is
      // checked in full against the voucher's remaining amount.
      if (CollectionUtils.isEmpty(abnormalVoucherIdOldMap)){
        checkAbnormalIdQualityAmtMap = abnormalIdQualityAmtMap;
      }else {
        for (Long abnormalId : abnormalIdQualityAmtMap.keySet()){
          if (abnormalVoucherIdOldMap.containsKey(abnormalId)){
            BigDecimal oldQualityAmt= abnormalVoucherIdOldMap.get(abnormalId).get(0).getQualityAmt();
            BigDecimal newQualityAmt= abnormalIdQualityAmtMap.get(abnormalId);
            if (oldQualityAmt.compareTo(newQualityAmt)<0){
              checkAbnormalIdQualityAmtMap.put(abnormalId,newQualityAmt.subtract(oldQualityAmt));
            }
          }else {
            checkAbnormalIdQualityAmtMap.put(abnormalId,abnormalIdQualityAmtMap.get(abnormalId));
          }
        }
      }
      // The per-voucher check needs the settlement order in the INVOICE flow; its settle type
      // picks the abnormal query used.
      if (!CollectionUtils.isEmpty(checkAbnormalIdQualityAmtMap)){
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setFscOrderId(refundPO.getFscOrderId());
        orderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        orderPO = fscOrderMapper.getModelBy(orderPO);
        if (orderPO == null) {
          throw new FscBusinessException("198888","未查询到结算单信息！");
        }
        List<Long> refundAbnormalVoucherIds = new ArrayList<>();
        //修改时查看全部的实际异常.这时候捞一下原来的异常单
        List<FscOrderRelationPO> qryFscOrderRelationPOList = new ArrayList<>();
        // For a stored ORDER_REFUND reason, the abnormal vouchers this refund already links are
        // passed to the query as refundAbnormalVoucherIds.
        if (refundPO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)){
          FscOrderRelationPO qryFscOrderRelationPO = new FscOrderRelationPO();
          qryFscOrderRelationPO.setRefundId(reqBO.getRefundId());
          qryFscOrderRelationPOList = fscOrderRelationMapper.getListNoPage(qryFscOrderRelationPO);
          if (!CollectionUtils.isEmpty(qryFscOrderRelationPOList)){
            refundAbnormalVoucherIds = qryFscOrderRelationPOList.stream().filter(e -> e.getAbnormalVoucherId() != null).map(FscOrderRelationPO::getAbnormalVoucherId).collect(Collectors.toList());
          }
        }
        // Each returned row's changeFeeMoney already has the refunded up or down amount
        // subtracted, so it is the remaining amount of that voucher.
        List<UocPebOrdShipAbnormalBO> abnormalOrderInfoList = this.qryAbnormalOrderInfo(reqBO.getAbnormalIds(), orderPO,refundAbnormalVoucherIds);
        // Vouchers are grouped by their string id; a voucher with several rows has the absolute
        // values of those rows summed. Long.valueOf throws NumberFormatException on a non-numeric
        // id.
        Map<String, List<UocPebOrdShipAbnormalBO>> abnormalVoucherIdMap = abnormalOrderInfoList.stream().collect(Collectors.groupingBy(UocPebOrdShipAbnormalBO::getAbnormalVoucherId));
        Map<Long, BigDecimal> abnormalIdMap = new HashMap<>();
        for (String abnormalVoucherId : abnormalVoucherIdMap.keySet()) {
          BigDecimal changeFeeMoney = BigDecimal.ZERO;
          for (UocPebOrdShipAbnormalBO uocPebOrdShipAbnormalBO : abnormalVoucherIdMap.get(abnormalVoucherId)) {
            changeFeeMoney = changeFeeMoney.add(new BigDecimal(uocPebOrdShipAbnormalBO.getChangeFeeMoney()).abs());
          }
          abnormalIdMap.put(Long.valueOf(abnormalVoucherId), changeFeeMoney);
        }
        // This refund's own settleAmt on each voucher is added back, so what it already holds
        // counts as available. Example: remaining 80 plus its own 20 gives 100.
        if (!CollectionUtils.isEmpty(qryFscOrderRelationPOList)){
          for (FscOrderRelationPO fscOrderRelationPO : qryFscOrderRelationPOList){
            if (fscOrderRelationPO.getAbnormalVoucherId() != null && fscOrderRelationPO.getSettleAmt() != null){
              if (abnormalIdMap.containsKey(fscOrderRelationPO.getAbnormalVoucherId())) {
                BigDecimal changeFeeMoney = abnormalIdMap.get(fscOrderRelationPO.getAbnormalVoucherId());
                changeFeeMoney = changeFeeMoney.add(fscOrderRelationPO.getSettleAmt());
                abnormalIdMap.put(fscOrderRelationPO.getAbnormalVoucherId(), changeFeeMoney);
              }
            }
          }

        }
        // A voucher absent from the query result has no amount and fails. An amount equal to the
        // available amount passes.
        for (Long abnormalId :checkAbnormalIdQualityAmtMap.keySet()){
          BigDecimal abnormalChangeFeeMoney = abnormalIdMap.get(abnormalId);
          BigDecimal nowQualityAmt = checkAbnormalIdQualityAmtMap.get(abnormalId);
          if (abnormalChangeFeeMoney != null && nowQualityAmt.compareTo(abnormalChangeFeeMoney) <= 0 ){
            continue;
          }
          throw new FscBusinessException("198888", "质保金不能超过异常单金额！");
        }
      }
    }
  }


  /**
   * Fills the given request with tab id, state, refund flag and page size, queries the order
   * center, and turns each abnormal row into a new relation on the refund. A non-"0000" answer or
   * an empty result aborts.
   */
  private List<FscOrderRelationPO> buildAbnormalOrderInfo(FscOrderRefundPO refundPO, UocAbnormalSingleDetailsListQueryReqBO detailsListQueryReqBO) {
    detailsListQueryReqBO.setTabId(ABNORMAL_ALL_TAB_ID);
    // ELECTRIC_MARKET source uses the first state constant; every other source, null included,
    // uses the second.
    if (FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(refundPO.getOrderSource())) {
      detailsListQueryReqBO.setAbnormalState(ABNORMAL_STATE_TWO);
    } else {
      detailsListQueryReqBO.setAbnormalState(ABNORMAL_STATE_THREE);
    }
    // PURCHASE receive type filters on the down refund flag being NO; any other type filters on
    // the up flag.
    if (refundPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
      detailsListQueryReqBO.setRefundDownFlag(FscConstants.FscRefundFlag.NO);
    } else {
      detailsListQueryReqBO.setRefundUpFlag(FscConstants.FscRefundFlag.NO);
    }
    detailsListQueryReqBO.setPageSize(ABNORMAL_PAGE_SIZE);

    log.info("查询异常单信息入参" + JSONObject.toJSONString(detailsListQueryReqBO));
    UocAbnormalSingleDetailsListQueryRspBO detailsListQueryRspBO = uocAbnormalSingleDetailsListQueryAbilityService.getAbnormalSingleDetailsListQuery(detailsListQueryReqBO);
    if (!"0000".equals(detailsListQueryRspBO.getRespCode())) {
      throw new FscBusinessException("198888","查询订单异常变更信息失败：" + detailsListQueryRspBO.getRespDesc());
    }
    // An empty result aborts, so callers never get an empty relation list back.
    if (CollectionUtils.isEmpty(detailsListQueryRspBO.getRows())) {
      throw new FscBusinessException("198888","查询订单异常变更信息为空！");
    }
    List<FscOrderRelationPO> orderList = new ArrayList<>();
    for (UocPebOrdShipAbnormalBO row : detailsListQueryRspBO.getRows()) {
      FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
      orderRelationPO.setId(Sequence.getInstance().nextId());
      orderRelationPO.setRefundId(refundPO.getRefundId());
      // String ids from the order center are parsed with Long.valueOf, so a null or non-numeric id
      // throws.
      orderRelationPO.setAcceptOrderId(Long.valueOf(row.getInspectionVoucherId()));
      orderRelationPO.setAcceptOrderNo(row.getInspectionVoucherCode());
      // settleAmt is the absolute change fee, so a negative amount such as "-200" is stored as
      // 200.
      orderRelationPO.setSettleAmt(new BigDecimal(row.getChangeFeeMoney()).abs());
      orderRelationPO.setOrderId(Long.valueOf(row.getOrderId()));
      orderRelationPO.setOrderNo(row.getSaleVoucherNo());
      orderRelationPO.setAbnormalVoucherId(Long.valueOf(row.getAbnormalVoucherId()));
      orderRelationPO.setAbnormalVoucherNo(row.getAbnormalVoucherNo());
      orderList.add(orderRelationPO);
    }
    return orderList;
  }

  /**
   * Picks the abnormal source by settle type. INSPECTION queries abnormal vouchers by id and
   * rewrites each row's changeFeeMoney to the amount still unrefunded. Every other settle type is
   * delegated to qryOrderAbnormal.
   */
  private List<UocPebOrdShipAbnormalBO> qryAbnormalOrderInfo(List<Long> abnormalIds, FscOrderPO orderPO,List<Long> refundAbnormalVoucherIds) {
    // Any settle type other than INSPECTION takes the sales-order path at the end.
    if (FscConstants.SettleType.INSPECTION.equals(orderPO.getSettleType())) {
      UocAbnormalSingleDetailsListQueryReqBO abnormalReqBO = new UocAbnormalSingleDetailsListQueryReqBO();
      // The INSPECTION path needs explicit abnormal ids, unlike the sales-order path, which can
      // fall back to the settlement's orders.
      if (CollectionUtils.isEmpty(abnormalIds)){
        throw new FscBusinessException("198888", "查询异常单信息时，异常单信息入参不能为空！");
      }
      abnormalReqBO.setAbnormalVoucherIds(abnormalIds);
      abnormalReqBO.setPageSize(ABNORMAL_PAGE_SIZE);
      abnormalReqBO.setTabId(ABNORMAL_ALL_TAB_ID);
      if (FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(orderPO.getOrderSource())) {
        abnormalReqBO.setAbnormalState(ABNORMAL_STATE_TWO);
      } else {
        abnormalReqBO.setAbnormalState(ABNORMAL_STATE_THREE);
      }
      if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
        abnormalReqBO.setRefundDownFlag(FscConstants.FscRefundFlag.NO);
      } else {
        abnormalReqBO.setRefundUpFlag(FscConstants.FscRefundFlag.NO);
      }
      // Vouchers already linked to this refund are passed so the order center can include them in
      // the result.
      abnormalReqBO.setRefundAbnormalVoucherIds(refundAbnormalVoucherIds); //当前退票已关联的异常单
      log.info("查询异常单信息入参" + JSONObject.toJSONString(abnormalReqBO));
      UocAbnormalSingleDetailsListQueryRspBO abnormalRspBO = uocAbnormalSingleDetailsListQueryAbilityService.getAbnormalSingleDetailsListQuery(abnormalReqBO);
      if (!abnormalRspBO.getRespCode().equals("0000")) {
        throw new FscBusinessException(abnormalRspBO.getRespCode(), "调用订单中心查询异常变更信息异常：" + abnormalRspBO.getRespDesc());
      }
      if (CollectionUtils.isEmpty(abnormalRspBO.getRows())) {
        throw new FscBusinessException("198888", "未查询到订单异常变更信息！");
      }
      // Example: changeFeeMoney "-200" with refundUpAmt 50 on an OPERATION order becomes "150".
      // Other receive types subtract refundDownAmt instead.
      for (UocPebOrdShipAbnormalBO row : abnormalRspBO.getRows()) {
        BigDecimal changeFeeMoney = new BigDecimal(row.getChangeFeeMoney()).abs();
        // The refunded amount is chosen by the OPERATION receive type here, while the query flag
        // above is chosen by PURCHASE.
        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
          if (row.getRefundUpAmt() != null) {
            changeFeeMoney = changeFeeMoney.subtract(row.getRefundUpAmt());
          }
        } else {
          if (row.getRefundDownAmt() != null) {
            changeFeeMoney = changeFeeMoney.subtract(row.getRefundDownAmt());
          }
        }
        // The row is changed in place, so callers read the remaining amount from changeFeeMoney.
        row.setChangeFeeMoney(changeFeeMoney.toString());
      }
      return abnormalRspBO.getRows();
    }
    // Callers see the same row shape from both paths, with the remaining amount in changeFeeMoney.
    return this.qryOrderAbnormal(abnormalIds, orderPO,refundAbnormalVoucherIds);
  }

  /**
   * Queries sales orders and maps each child order to an abnormal BO whose voucher id, order id
   * and inspection id are all the child order id. valid's per-voucher map therefore keys on order
   * ids on this path. changeFeeMoney is set to the remaining amount.
   */
  private List<UocPebOrdShipAbnormalBO> qryOrderAbnormal(List<Long> abnormalIds, FscOrderPO orderPO,List<Long> refundAbnormalVoucherIds) {
    UocSalesSingleDetailsListQueryReqBO queryReqBO = new UocSalesSingleDetailsListQueryReqBO();
    // Ids passed in as abnormal ids are used as order ids here. With none given, the settlement's
    // related order ids are used.
    if (!CollectionUtils.isEmpty(abnormalIds)) {
      queryReqBO.setOrderIdList(abnormalIds);
    } else {
      FscOrderRelationPO relationPO = new FscOrderRelationPO();
      relationPO.setFscOrderId(orderPO.getFscOrderId());
      List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(relationPO);
      List<Long> orderIds = list.stream().map(FscOrderRelationPO::getOrderId).collect(Collectors.toList());
      queryReqBO.setOrderIdList(orderIds);
    }
    // One page of up to 1000 orders is requested.
    queryReqBO.setPageSize(1000);
    queryReqBO.setTabId(saleOrderTabId);
    queryReqBO.setIndividually("1");
    if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
      queryReqBO.setRefundDownFlag(FscConstants.FscRefundFlag.NO);
    } else {
      queryReqBO.setRefundUpFlag(FscConstants.FscRefundFlag.NO);
    }
    // Orders already linked to this refund are passed as refundOrderIds.
    queryReqBO.setRefundOrderIds(refundAbnormalVoucherIds);
    UocSalesSingleDetailsListQueryRspBO queryRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(queryReqBO);
    // An empty result aborts. Each upper order may expand into several child orders.
    if (CollectionUtils.isEmpty(queryRspBO.getRows())) {
      throw new FscBusinessException("198888", "未查询到订单存在异常信息！");
    }
    List<UocPebOrdShipAbnormalBO> abnormalList = new ArrayList<>(queryRspBO.getRows().size());
    // The list is sized by upper orders, but one entry is added per child order.
    for (UocPebUpperOrderAbilityBO row : queryRspBO.getRows()) {
      for (UocPebChildOrderAbilityBO childOrderBO : row.getChildOrderList()) {
        UocPebOrdShipAbnormalBO abnormalBO = new UocPebOrdShipAbnormalBO();
        // The child order id stands in for the abnormal voucher, order and inspection ids alike.
        abnormalBO.setAbnormalVoucherId(childOrderBO.getOrderId());
        abnormalBO.setOrderId(childOrderBO.getOrderId());
        abnormalBO.setInspectionVoucherId(childOrderBO.getOrderId());
        abnormalBO.setAbnormalVoucherNo(childOrderBO.getSaleVoucherNo());
        // OPERATION uses the absolute purchase change fee minus refundUpAmt; other receive types
        // use the absolute change fee minus refundDownAmt.
        if (orderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
          BigDecimal changeFeeMoney = childOrderBO.getPurchaseChangeFeeMoney().abs();
          if (childOrderBO.getRefundUpAmt() != null) {
            changeFeeMoney = changeFeeMoney.subtract(childOrderBO.getRefundUpAmt());
          }
          abnormalBO.setChangeFeeMoney(changeFeeMoney.toString());
        } else {
          BigDecimal changeFeeMoney = childOrderBO.getChangeFeeMoney().abs();
          if (childOrderBO.getRefundDownAmt() != null) {
            changeFeeMoney = changeFeeMoney.subtract(childOrderBO.getRefundDownAmt());
          }
          abnormalBO.setChangeFeeMoney(changeFeeMoney.toString());
        }
        // Each item reuses the order item id for the order item, ord item and inspection item ids.
        List<UocCoreOrdShipAbnormalItemBO> abnormalItemList = new ArrayList<>(childOrderBO.getOrderItemList().size());
        for (UocPebOrderItemAbilityBO orderItemBO : childOrderBO.getOrderItemList()) {
          UocCoreOrdShipAbnormalItemBO abnormalItemBO = new UocCoreOrdShipAbnormalItemBO();
          abnormalItemBO.setOrderId(Long.valueOf(childOrderBO.getOrderId()));
          abnormalItemBO.setAbnormalVoucherId(Long.valueOf(childOrderBO.getOrderId()));
          abnormalItemBO.setOrderItemId(Long.valueOf(orderItemBO.getOrderItemId()));
          abnormalItemBO.setOrdItemId(Long.valueOf(orderItemBO.getOrderItemId()));
          abnormalItemBO.setInspectionItemId(Long.valueOf(orderItemBO.getOrderItemId()));
          abnormalItemBO.setChangeCount(orderItemBO.getChangeCount());
          // The conversion failure is rethrown as a business error with the cause's message.
          try {
            abnormalItemBO.setChangeFee(MoneyUtils.BigDecimal2Long(orderItemBO.getChangeFeeMoney()));
            abnormalItemBO.setPurchaseChangeFee(MoneyUtils.BigDecimal2Long(orderItemBO.getPurchaseChangeFeeMoney()));
          } catch (Exception e) {
            throw new FscBusinessException("198888", "订单异常金额转换金额失败" + e.getMessage());
          }
          // Refunded amounts and counts are copied per item from the down and up fields.
          abnormalItemBO.setRefundDownAmt(orderItemBO.getDownRefundAmt());
          abnormalItemBO.setRefundDownNum(orderItemBO.getDownRefundNum());
          abnormalItemBO.setRefundUpNum(orderItemBO.getUpRefundNum());
          abnormalItemBO.setRefundUpAmt(orderItemBO.getUpRefundAmt());
          abnormalItemList.add(abnormalItemBO);
        }
        abnormalBO.setAbnormalItemList(abnormalItemList);
        abnormalList.add(abnormalBO);
      }
    }
    return abnormalList;
  }

  /**
   * Fills the caller's lists, used as output arguments, with this refund's order relations and
   * order items. It also adds the settlement's invoice items, the settlement's order items, and
   * this refund's invoice relations. reqBO.fscOrderId must already be set.
   */
  private void getBeforeItem(FscBillOrderRefundUpdateAbilityReqBO reqBO, List<FscOrderRelationPO> beforeOrderRelationList, List<FscOrderItemPO> beforeOrderItemPOList, List<FscInvoiceItemPO> invoiceItemPOList, List<FscOrderItemPO> fscOrderItemPOList, List<FscInvoiceRefundRelationPO> beforeRelationPOS) {
    FscOrderRelationPO relationPO = new FscOrderRelationPO();
    relationPO.setRefundId(reqBO.getRefundId());
    List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getListNoPage(relationPO);
    if (!CollectionUtils.isEmpty(fscOrderRelationPOS)){
      beforeOrderRelationList.addAll(fscOrderRelationPOS);
    }
    FscOrderItemPO searchOrderItemPO = new FscOrderItemPO();
    searchOrderItemPO.setRefundId(reqBO.getRefundId());
    // Both order item reads sort by id so callers can pair rows by position.
    searchOrderItemPO.setOrderBy("id");
    List<FscOrderItemPO> fscOrderItemPOS = fscOrderItemMapper.getListNoPage(searchOrderItemPO);
    if (!CollectionUtils.isEmpty(fscOrderItemPOS)){
      beforeOrderItemPOList.addAll(fscOrderItemPOS);
    }
    FscInvoiceItemPO searchInvoiceItemPO = new FscInvoiceItemPO();
    searchInvoiceItemPO.setFscOrderId(reqBO.getFscOrderId());
    // Invoice items are read for the whole settlement order, not only for this refund.
    searchInvoiceItemPO.setOrderBy("ID");
    List<FscInvoiceItemPO> fscInvoiceItemPOS = fscInvoiceItemMapper.getList(searchInvoiceItemPO);
    if (!CollectionUtils.isEmpty(fscInvoiceItemPOS)){
      invoiceItemPOList.addAll(fscInvoiceItemPOS);
    }
    FscOrderItemPO searchFscOrderItemPO = new FscOrderItemPO();
    searchFscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
    searchFscOrderItemPO.setOrderBy("id");
    List<FscOrderItemPO> fscOrderItemMapperListNoPage = fscOrderItemMapper.getListNoPage(searchFscOrderItemPO);
    if (!CollectionUtils.isEmpty(fscOrderItemMapperListNoPage)){
      fscOrderItemPOList.addAll(fscOrderItemMapperListNoPage);
    }
    // A settlement without order items cannot be refunded, so this aborts.
    if (CollectionUtils.isEmpty(fscOrderItemPOList)){
      throw new FscBusinessException("198888","未查询到结算单明细信息！");
    }
    FscInvoiceRefundRelationPO searchRefundRelationPO = new FscInvoiceRefundRelationPO();
    searchRefundRelationPO.setRefundId(reqBO.getRefundId());
    List<FscInvoiceRefundRelationPO> fscInvoiceRefundRelationPOS = fscInvoiceRefundRelationMapper.getList(searchRefundRelationPO);
    if (!CollectionUtils.isEmpty(fscInvoiceRefundRelationPOS)){
      beforeRelationPOS.addAll(fscInvoiceRefundRelationPOS);
    }
    // A refund must already have invoice relations, and every one of them is loaded here.
    if (CollectionUtils.isEmpty(beforeRelationPOS)) {
      throw new FscBusinessException("198888", "原始退票的发票退票金额数据不存在！");
    }
  }

  /**
   * For an operation-side submit, the successful REFUND claim changes must cover the operation
   * claim amounts on the settlement's relations. Example: changes of 300 against relation amounts
   * 200 + 150 = 350 fail and ask for a claim change first.
   */
  private void checkFscClaim(FscBillOrderRefundUpdateAbilityReqBO reqBO, Long fscOrderId, FscOrderRefundPO refundPO) {
    // All four conditions must hold. The last is met by operation make type, or by a supplier
    // equal to operationSupId. ORDER_REFUND reasons never get this check.
    if (FscConstants.OperationDown.YES.equals(reqBO.getOperationDown())
        && reqBO.getOperationType().equals(FscConstants.RefundOperationType.SUBMIT)
        && !reqBO.getRefundReasonType().equals(FscConstants.RefundReasonType.ORDER_REFUND)
        && (refundPO.getMakeType().equals(FscConstants.FscOrderMakeType.OPERTION) || operationSupId.equals(String.valueOf(refundPO.getSupplierId())))) {
      // Without claim details for the settlement order, nothing is compared and the check passes.
      List<FscClaimDetailPO> payPaidList = fscClaimDetailMapper.qryClaimListByFscOrderId(fscOrderId);
      if (!CollectionUtils.isEmpty(payPaidList)){
        List<Long> claimDetailIdList = payPaidList.stream().map(FscClaimDetailPO::getClaimDetailId).collect(Collectors.toList());
        FscClaimDetailChangePO searchPO = new FscClaimDetailChangePO();
        searchPO.setClaimDetailIds(claimDetailIdList);
        searchPO.setPushStatus(FscConstants.FscPushStatus.SUCCESS);
        searchPO.setChangeBusiType(FscConstants.ChangeBusiType.REFUND);
        // Only changes pushed successfully with the REFUND business type count; a null sum is
        // treated as zero.
        BigDecimal totalClaimChangeAmount = fscClaimDetailChangeMapper.queryTotalClaimChangeAmount(searchPO);
        if (totalClaimChangeAmount==null) {
          totalClaimChangeAmount = BigDecimal.ZERO;
        }
        // Null operation claim amounts on relations are skipped in the sum.
        BigDecimal totalOperationClaimAmt = BigDecimal.ZERO;
        FscOrderRelationPO orderRelationPO = new FscOrderRelationPO();
        orderRelationPO.setFscOrderId(refundPO.getFscOrderId());
        List<FscOrderRelationPO> orderRelationPOS = fscOrderRelationMapper.getListNoPage(orderRelationPO);
        if (!CollectionUtils.isEmpty(orderRelationPOS)) {
          for (FscOrderRelationPO po : orderRelationPOS) {
            if (po.getOperationClaimAmt() != null) {
              totalOperationClaimAmt = totalOperationClaimAmt.add(po.getOperationClaimAmt());
            }
          }
        }
        // Equal totals pass; only a shortfall is rejected.
        if (totalClaimChangeAmount.compareTo(totalOperationClaimAmt) < 0) {
          throw new FscBusinessException("198888","请先进行结算单的换票预认领变更");
        }
      }
    }
  }

  /**
   * Runs only for settlement orders in the FINANCE settle platform and the TRADE_MODEL trade mode.
   * It rejects the edit while a business pay, an order pay or a write-off adjustment is still in
   * transit for the order.
   */
  private void financeRefundVerify(Long fscOrderId) {
    FscOrderPO fscOrderPO = new FscOrderPO();
    fscOrderPO.setFscOrderId(fscOrderId);
    fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
    fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
    // The order is read in the INVOICE flow, and the platform and trade mode gates return early
    // before any in-transit query runs.
    if (!FscConstants.SettlePlatform.FINANCE.equals(fscOrderPO.getSettlePlatform())) {
      return;
    }
    if (!FscConstants.FscTradeMode.TRADE_MODEL.equals(fscOrderPO.getTradeMode())) {
      return;
    }
    FscOrderPO qryOnTheWayPayList = new FscOrderPO();
    qryOnTheWayPayList.setFscOrderId(fscOrderPO.getFscOrderId());
    // All three in-transit lists are read before any check, and the first non-empty one in this
    // order decides the error.
    List<FscOrderPO> onTheWayBusinessPayList = fscOrderMapper.getOnTheWayBusinessPayList(qryOnTheWayPayList);
    List<FscOrderPO> onTheWayOrderPayList = fscOrderMapper.getOnTheWayOrderPayList(qryOnTheWayPayList);
    FscFinanceWriteOffAdjustPO fscFinanceWriteOffAdjustPO = new FscFinanceWriteOffAdjustPO();
    fscFinanceWriteOffAdjustPO.setFscOrderId(fscOrderPO.getFscOrderId());
    List<FscFinanceWriteOffAdjustPO> fscFinanceWriteOffAdjustPOList = fscFinanceWriteOffAdjustMapper.queryTransitAdjustOrderList(fscFinanceWriteOffAdjustPO);
    // Each error lists every pending order number or bill number found.
    if (!CollectionUtils.isEmpty(onTheWayBusinessPayList)) {
      List<String> orderNoList = onTheWayBusinessPayList.stream().map(FscOrderPO::getOrderNo).collect(Collectors.toList());
      throw new FscBusinessException("198888", "存在" + orderNoList + "付款单未完成付款，请先完成付款或取消付款");
    }
    if (!CollectionUtils.isEmpty(onTheWayOrderPayList)) {
      List<String> orderNoList = onTheWayOrderPayList.stream().map(FscOrderPO::getOrderNo).collect(Collectors.toList());
      throw new FscBusinessException("198888", "存在" + orderNoList + "付款单未完成付款，请先完成付款或取消付款");
    }
    if (!CollectionUtils.isEmpty(fscFinanceWriteOffAdjustPOList)) {
      List<String> billNoList = fscFinanceWriteOffAdjustPOList.stream().map(FscFinanceWriteOffAdjustPO::getBillNo).collect(Collectors.toList());
      throw new FscBusinessException("198888", "存在" + billNoList + "补核销或取消核销，请先完成补核销或取消核销的流程");
    }
  }
}
