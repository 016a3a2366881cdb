/*
 * Submits sales settlement orders for approval and runs the invoice-text checks that go with them.
 * dealSendSaleFscOrderApply writes edited item text, validates each order, stores a snapshot of
 * the request, creates an approval instance through invokeUacTask, may advance the order's status
 * flow, and then updates the order row. Orders that need no approval come back in pushOrderIds.
 * checkSaleOrder and checkUpdateData apply the same three rules to invoice name and model, and
 * replace the check-temp rows for one object id; qryCheckTemp pages through those rows.
 * saveFscIllustrate writes edits into the Temp item columns that checkUpdateData falls back on.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.bo.FscSaleCheckAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscUpdateIllustrateAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillSendSaleFscOrderApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderApplyBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCheckTempBusiBO;
import com.zenronix.fsc.bill.busi.bo.FscCheckTempBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCheckTempBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscSaleCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscSaleCheckBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscSaleCheckDataReqBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.enums.FscInvoiceValueTypeEnum;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscCheckTempPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.fsc.util.FscCommonUtils;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocPebQryOrderDetailAbilityService;
import com.zenronix.uoc.common.ability.bo.UocOrderItemRspBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.UocQryOrderItemListAbilityRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 发送销售结算单
 */
@Service
public class FscBillSendSaleFscOrderApplyBusiServiceImpl implements FscBillSendSaleFscOrderApplyBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSendSaleFscOrderApplyBusiServiceImpl.class);

    /**
     * Approval service, called only from invokeUacTask to create one approval instance for one
     * settlement order per call.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;

    /**
     * Settlement order mapper. Besides plain reads and the final updateById, it handles the
     * per-order send snapshot (delete, then insert) and the approval-step count that
     * checkExistProcess reads.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Settlement item mapper. It is read by every check in this class, batch-updated on
     * submission, and written by saveFscIllustrate into the Temp columns.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Read after the approval instance is created, to collect the pending approver posts that end
     * up in sendStation.
     */
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    /**
     * Comma-separated main org ids. dealSendSaleFscOrderApply matches them against the caller's
     * org path to choose the operation org. The default after the colon applies when the property
     * is not set, and the values are compared as exact strings.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;

    /**
     * Used only by dealWorkFlow to move an order on from the state it had when the submission loop
     * read it.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Business name sent with every status-flow request made by dealWorkFlow.
     */
    private final static String BUSI_NAME = "主单确认";

    /**
     * Turns the chosen operation org id into the org name stored on the order.
     */
    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;

    /**
     * Loads the acceptance orders, with their items, that checkSaleOrder and checkTaxCode inspect.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;

    /**
     * Supplies ERP push state and per-item delivered, returned and received counts for
     * validSendAndPurchaseCount.
     */
    @Autowired
    private UocPebQryOrderDetailAbilityService uocPebQryOrderDetailAbilityService;

    /**
     * Holds the per-item check results. checkSaleOrder and checkUpdateData replace them, and
     * qryCheckTemp reads them back page by page.
     */
    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    /**
     * Told about each order after its row is updated. A failure here is logged and does not stop
     * the submission.
     */
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * Processes fscOrderIds one at a time in request order. A business error on any order stops
     * the loop there, so the orders before it have already had their writes issued by the time the
     * error reaches the caller.
     */
    @Override
    public FscBillSendSaleFscOrderApplyBusiRspBO dealSendSaleFscOrderApply(FscBillSendSaleFscOrderApplyBusiReqBO reqBO) {
        // Edited description and model values from the request go into both the live columns and
        // the Temp columns. That way a later checkUpdateData, which prefers the Temp columns, sees
        // the same values the user sent.
        if(!CollectionUtils.isEmpty(reqBO.getSettlFscOrderItemBOList())){
            // One PO per edited item, keyed by fscOrderId and orderItemId so the batch update can
            // find the row to change.
            List<FscOrderItemPO> fscOrderItemPOList = new ArrayList<>(reqBO.getSettlFscOrderItemBOList().size());
            reqBO.getSettlFscOrderItemBOList().forEach(settlItemBO->{
                FscOrderItemPO fscOrderItemPO1 = new FscOrderItemPO();
                fscOrderItemPO1.setFscOrderId(settlItemBO.getFscOrderId());
                fscOrderItemPO1.setOrderItemId(settlItemBO.getOrderItemId());
                fscOrderItemPO1.setProductDescription(settlItemBO.getProductDescription());
                fscOrderItemPO1.setSpecificationsModel(settlItemBO.getSpecificationsModel());
                fscOrderItemPO1.setProductDescriptionTemp(settlItemBO.getProductDescription());
                fscOrderItemPO1.setSpecificationsModelTemp(settlItemBO.getSpecificationsModel());
                fscOrderItemPOList.add(fscOrderItemPO1);
            });
            // This single batch update runs before any order in fscOrderIds is read. The item
            // queries in the loop therefore already see the edited model text.
            int count = fscOrderItemMapper.updateBatchByList(fscOrderItemPOList);
            // The check only catches a negative count. An update that matched no rows (count 0)
            // passes silently.
            if (count < 0) {
                throw new FscBusinessException("198888", "更新失败！");
            }
        }
        // Collects the orders the caller should push next. Nothing in this method pushes them; the
        // list is only returned in the response.
        List<Long> pushOrderIds = new ArrayList<>();
        FscBillSendSaleFscOrderApplyBusiRspBO rspBO = new FscBillSendSaleFscOrderApplyBusiRspBO();
        // A null fscOrderIds list throws a NullPointerException here. An empty list returns
        // success with an empty pushOrderIds.
        for (Long fscOrderId : reqBO.getFscOrderIds()) {
            FscOrderPO order = new FscOrderPO();
            order.setFscOrderId(fscOrderId);
            // The order is re-read from the database. An id with no row leaves order null, and the
            // send-state check that follows then fails with a NullPointerException.
            order = fscOrderMapper.getModelBy(order);
            // A NO_AUDIT send state marks an order already waiting for approval, so resubmitting
            // it is rejected before any write happens for this order.
            if(FscOrderSendStateEnum.NO_AUDIT.getCode().equals(order.getSendState())){
                throw new FscBusinessException("191000",order.getOrderNo()+"该结算单已在审批中");
            }
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(order.getFscOrderId());
            // Items are read after the batch update above, so the 120-character check below
            // applies to the text the user just sent.
            List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
            // An order with no items stops the whole request at that order.
            if(CollectionUtils.isEmpty(fscOrderItemList)){
                throw new FscBusinessException("193008","销售结算单："+order.getOrderNo()+"，查询结算订单明细为空！");
            }
            // The index is 1-based so the error message can name the row as the user counts it.
            // For example, the third item over 120 characters is reported as row 3.
            int index = 1;
            // The loop stops at the first item that is too long, so only one row is ever named in
            // the error.
            for (FscOrderItemPO po : fscOrderItemList) {
                // This checks the raw String length against 120. The invoice-side checks elsewhere
                // use FscCommonUtils.getLength with limits of 40 and 90.
                if (StringUtils.isNotBlank(po.getSpecificationsModel()) && po.getSpecificationsModel().length() > 120) {
                    throw new FscBusinessException("193004", "销售结算单：" + order.getOrderNo() + "，第" + index + "行规格型号不可超过120字符，"+"请重新修改之后进行提交！");
                }
                index++;
            }
            // BILLFAIL orders skip approval and every update below. They are only collected for
            // pushing, after the item checks above have passed.
            if (FscConstants.FscInvoiceOrderState.BILLFAIL.equals(order.getOrderState())) {
                // The order id is still added to pushOrderIds, but no snapshot, approval, status
                // flow or order update is done for it.
                pushOrderIds.add(fscOrderId);
                continue;
            }
            // Starts empty and is filled step by step below with send state, approver posts,
            // operator, operation org and possibly a new order state.
            FscOrderPO fscOrderPO = new FscOrderPO();
            //清除结算单旧的临时信息
            fscOrderMapper.deleteOrderSendTemp(fscOrderId);
            //本次操作的信息保存一份
            FscOrderPO fscSendTemp = JSON.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
            // The snapshot is a JSON copy of the whole request mapped onto FscOrderPO fields with
            // matching names. The order id and the fields below are set by hand because they
            // differ per order or have different names on the request.
            fscSendTemp.setFscOrderId(fscOrderId);
            // deptId and personId are dereferenced here, so a request missing either one fails
            // with a NullPointerException.
            fscSendTemp.setYcDeptId(reqBO.getDeptId().toString());
            fscSendTemp.setYcDeptName(reqBO.getDeptName());
            fscSendTemp.setYcPersonId(reqBO.getPersonId().toString());
            fscSendTemp.setYcPersonName(reqBO.getPersonName());
            // Buyer number and name come from the stored order, not from the request.
            fscSendTemp.setBuynerNo(order.getBuynerNo());
            fscSendTemp.setBuynerName(order.getBuynerName());
            fscSendTemp.setUserAgentAccount(reqBO.getAgentAccount());
            log.debug("========推送销售单申请临时保存信息："+JSONObject.toJSONString(fscSendTemp));
            // The old snapshot for this order was deleted just before, so the stored snapshot
            // reflects this latest submission.
            fscOrderMapper.insertOrderSendTemp(fscSendTemp);
            // The name reads inverted: the flag is true when the receive type is NOT individual.
            // It decides both the approval menu and whether a missing approval flow is an error.
            boolean individuallyPay = !order.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL);
            // invokeUacTask throws when an approval step already exists or the approval service
            // does not answer "0000". The order update further down is therefore only reached
            // after a successful call.
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacTask(reqBO, order, individuallyPay);
            if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
                // Notice entries are converted by a JSON round trip into FscUacApproveEntrustBO.
                // They are then grouped under this order id in the response.
                List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                noticeBO.setOrderId(fscOrderId);
                noticeBO.setApprovalInNotice(approvalInNotice);
                // The list is created on first use. When no order has notices, the response keeps
                // whatever default the BO has.
                if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                    rspBO.setAuditNoticeList(new ArrayList<>());
                }
                rspBO.getAuditNoticeList().add(noticeBO);
            }
            // getNotFindFlag is unboxed in the conditions that follow, so a null flag from the
            // approval service throws a NullPointerException.
            Boolean uacFlag = uacNoTaskAuditCreateRspBO.getNotFindFlag();
            // When no approval flow is configured, only individual-type orders may go ahead. They
            // are marked approved with no audit and queued for pushing. Every other type is
            // rejected.
            if (uacFlag && individuallyPay) {
                throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
            } else if (uacFlag) {
                // This branch sets NOT_AUDIT, while the approval branch sets NO_AUDIT. Only
                // NO_AUDIT is rejected by the resubmission check at the top of the loop, so an
                // order that skipped approval can be sent again.
                fscOrderPO.setSendState(FscOrderSendStateEnum.NOT_AUDIT.getCode());
                fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.APPROVAL_PASS);
                pushOrderIds.add(fscOrderId);
            }
            // An approval flow exists, so the order moves into the waiting send state. The pending
            // approver posts are recorded as a comma list with a trailing comma. For example,
            // posts 11 and 12 become "11,12,".
            if (!uacFlag) {
                // 查询待办信息
                FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
                taskPo.setFscOrderId(fscOrderId);
                // Task candidates are queried by order id after the approval instance exists. An
                // empty result leaves sendStation unset, so the update does not touch that column.
                List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
                fscOrderPO.setSignApplyTime(new Date());
                if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
                    // distinct drops repeated post ids and keeps the order in which they were
                    // first seen.
                    List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                    fscOrderPO.setSendStation(Joiner.on(",").join(auditedPostIdList) + ",");
                }
                // From here on the order counts as in approval. A second submission is then
                // stopped by the NO_AUDIT check before any write.
                fscOrderPO.setSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
                fscOrderPO.setSendApplyTime(new Date());
                // The send user comes from the same userId and name as the operator fields below.
                fscOrderPO.setSendUserId(reqBO.getUserId());
                fscOrderPO.setSendUserName(reqBO.getName());
            }
            //保存操作人信息
            fscOrderPO.setFscOrderId(fscOrderId);
            // Operator fields are set for every order that reaches this point, whether or not an
            // approval flow was found.
            fscOrderPO.setOperatorId(reqBO.getUserId());
            fscOrderPO.setOperatorName(reqBO.getName());
            // deptId is used here as a Long, after the toString call on it above.
            fscOrderPO.setOperatorDeptId(reqBO.getDeptId());
            fscOrderPO.setOperatorDeptName(reqBO.getDeptName());
            // The operation time is only set on the first submission, so resubmits keep the
            // original time.
            if (order.getOperationTime() == null) {
                // The date is only written when the stored order has none. Otherwise the field
                // stays null on fscOrderPO, so the update leaves the column alone.
                fscOrderPO.setOperationTime(new Date());
            }

            // The operation org defaults to the caller's org. It is replaced by the first
            // configured main org found in the caller's dash-separated org path. For example, path
            // "1-100096-200" with the default "100096,100100" gives "100096". The break only
            // leaves the inner loop, so if both main orgs are in the path, the later configured
            // one wins.
            String operationNo = String.valueOf(reqBO.getOrgId());
            // Each configured id must match a path segment exactly. A value such as "100096,
            // 100100" with a space would never match its second id.
            String[] proOrgs = proOrg.split(",");
            // A null org path throws here. An empty path produces a single empty segment, which
            // matches no configured id.
            String[] purOrgs = reqBO.getOrgPath().split("-");
            for (String proOrgId : proOrgs) {
                for (String purOrgId : purOrgs) {
                    if (proOrgId.equals(purOrgId)) {
                        operationNo = proOrgId;
                        break;
                    }
                }
            }
            // For example, the caller's org 300 with path "1-300" and the default configuration
            // matches nothing, so operationNo stays "300".
            fscOrderPO.setOperationNo(operationNo);
            UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
            List<Long> operationNos = new ArrayList<>();
            // operationNo must be numeric, otherwise Long.parseLong throws.
            operationNos.add(Long.valueOf(Long.parseLong(operationNo)));
            // One lookup per order, each with a single org id.
            abilityReqBO.setOrgIdList(operationNos);
            UmcEnterpriseOrgNameListQryAbilityRspBO abilityRspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
            // The org name is only filled in when the lookup succeeds. A map that lacks this id
            // throws a NullPointerException when getOrgName is called.
            if (abilityRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(abilityRspBO.getOrgMap())) {
                Map<Long, UmcDycEnterpriseOrgBO> orgMap = abilityRspBO.getOrgMap();
                fscOrderPO.setOperationName(orgMap.get(Long.valueOf(fscOrderPO.getOperationNo())).getOrgName());
            }
            // Workflow only advances when a web source is given and the order is not UNBILLED. For
            // the AGR_DOWN source, the received-versus-delivered quantities must match first.
            if ((reqBO.getWebSource() != null) && (reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) && !(order.getOrderState().equals(FscConstants.FscInvoiceOrderState.UNBILLED))) {
                // The quantity check runs before dealWorkFlow, so a mismatch throws before the
                // status flow moves. Both calls see the state read at the top of the loop.
                validSendAndPurchaseCount(order, fscOrderItemList);
                //协议下单校验数量后推进工作流
                dealWorkFlow(order);
            } else if ((reqBO.getWebSource() != null) && !(order.getOrderState().equals(FscConstants.FscInvoiceOrderState.UNBILLED))) {
                //如果结算单状态不是待开票，推进工作流
                dealWorkFlow(order);
            }
            //驳回的结算单重新提交后状态置为审批中
            if (FscConstants.FscInvoiceOrderState.APPROVAL_REJECT.equals(order.getOrderState())) {
                // order still holds the state from before this submission. For a rejected order
                // that also has no approval flow and is not individual, this AUDITING value
                // replaces the APPROVAL_PASS set earlier.
                fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.AUDITING);
            }
            // Only fields set on fscOrderPO are meant to change. updateById is keyed by the
            // fscOrderId set above.
            fscOrderMapper.updateById(fscOrderPO);

            // 修改代办信息
            try {
                // Runs once per order, after the update.
                taskTodoWaitService.syncNotifyAccountWaitDone(order.getFscOrderId());
            } catch (Exception e) {
                log.error("dealCreate -通知待办失败- error:{}",e);
            }
        }
        // Reached only when every order passed. pushOrderIds then holds the BILLFAIL orders and
        // the no-flow orders, in request order.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setPushOrderIds(pushOrderIds);
        return rspBO;
    }

    /**
     * The request becomes the filter through a JSON copy onto FscCheckTempPO, so only request
     * fields whose names match the PO take part in the query.
     */
    @Override
    public FscCheckTempBusiRspBO qryCheckTemp(FscCheckTempBusiReqBO reqBO) {
        FscCheckTempBusiRspBO rspBO = new FscCheckTempBusiRspBO();
        FscCheckTempPO checkTempPO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscCheckTempPO.class);
        // The page object is handed to getList, and its counts are read back after that call, so
        // the totals describe the same query.
        Page<FscCheckTempPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscCheckTempPO> list = fscCheckTempMapper.getList(checkTempPO, page);
        // Rows are converted to the response BO by a JSON round trip, field by field with matching
        // names.
        List<FscCheckTempBusiBO> fscCheckTempBusiBOS = JSONObject.parseArray(JSONObject.toJSONString(list), FscCheckTempBusiBO.class);
        rspBO.setRows(fscCheckTempBusiBOS);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        // The type is set after the page query on purpose, so the page itself stays unfiltered by
        // type while the count only looks at type "0".
        checkTempPO.setType("0");
        int listCount = fscCheckTempMapper.getListCount(checkTempPO);
        //存在类型为0的校验信息时返回类型1
        rspBO.setType("0");
        // Type "0" rows are the over-length name or model results and type "1" rows are the
        // blank-model results written by the checks. So type "1" in the response signals at least
        // one length problem under the same filter.
        if (listCount > 0) {
            rspBO.setType("1");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks the invoice name and model of every item on the selected acceptance orders and stores
     * each problem as a check-temp row under a freshly drawn object id. The id goes into the
     * response only when at least one row was written, so a null id there means nothing was found.
     */
    @Override
    public FscSaleCheckBusiRspBO checkSaleOrder(FscSaleCheckBusiReqBO reqBO) {
        FscSaleCheckBusiRspBO rspBO = new FscSaleCheckBusiRspBO();
        //验收单id列表
        ArrayList<Long> inspectionVoucherIdList = new ArrayList<>();
        // A null relOrderList throws a NullPointerException here, before the empty-list fallback
        // further down is reached.
        for(RelOrderBO relOrderBO : reqBO.getRelOrderList()){
            inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
        }
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
        // The query may receive a substituted receive type below, but the relation type is still
        // chosen from the request's own receive type.
        fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
        //电商的采购发票按运营商发票类型查询验收单
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()) && FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            // For example, PURCHASE with ELECTRONIC_COMMERCE queries with OPERATION, yet the
            // relation type then becomes MATCH_INVOICE, not PRO_INVOICE.
            fscAcceptOrderListQueryAtomReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        }
        //默认的关系单类型为：主单发票关系
        fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.TRADE_INVOICE);
        //如果是运营商发票，那么关系单类型改为：运营商发票关系
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            //改为：运营商发票关系
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.PRO_INVOICE);
        }
        //如果是采购发票，那么关系单类型改为：采购发票关系
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())&&
                !FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())) {
            // PURCHASE with make type OPERTION skips this and keeps TRADE_INVOICE, the default set
            // above.
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
        }
        //如果是个人抬头，那么关系单类型改为：个人抬头关系
        if (FscConstants.FscOrderReceiveType.INDIVIDUAL.equals(reqBO.getReceiveType())) {
            fscAcceptOrderListQueryAtomReqBO.setRelType(FscConstants.FscRelType.INDIVIDUAL_TYPE);
        }
        // Only relations in the uncommitted state are requested.
        fscAcceptOrderListQueryAtomReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
        // The open invoice type filters the query only when the caller gives one.
        if(reqBO.getOpenInvoiceType()!=null){
            fscAcceptOrderListQueryAtomReqBO.setOpenInvoiceType(reqBO.getOpenInvoiceType());
        }
        fscAcceptOrderListQueryAtomReqBO.setCheckVerification("1");
        log.debug("主单开票查询验收单信息入参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomReqBO));
        // The map returned here is keyed by acceptance order id, and each value carries that
        // order's items.
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        log.debug("主单开票查询验收单信息出参：{}", JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO));
        // Every requested acceptance order must come back. A count mismatch, including duplicate
        // ids in the request, is treated as not found.
        if (null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()||
                fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()) {
            throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
        }

        // Runs after the count check, so the map it reads is known to be non-null.
        if (!checkTaxCode(fscAcceptOrderListQueryAtomRspBO, reqBO)) {
            throw new FscBusinessException("190000", "成品油类的商品不能和其他类的商品一起发起结算开票，请重新勾选发起");
        }

        // The map is null when there is no existing order, and empty when the order has no items.
        // The filters below treat these two cases differently.
        Map<Long, FscOrderItemPO> settltItemMap;
        if (reqBO.getFscOrderId() != null) {
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
            if (!CollectionUtils.isEmpty(fscOrderItemList)) {
                // Keyed by order item id. The merge function keeps the first item when an id
                // repeats.
                settltItemMap = fscOrderItemList.stream().collect(Collectors.toMap(FscOrderItemPO::getOrderItemId, Function.identity(), (k1, k2) -> k1));
            } else {
                settltItemMap = new HashMap<>();
            }
        } else {
            settltItemMap = null;
        }

        // 排查规格型号 和 商品描述
        List<FscCheckTempPO> list = new ArrayList<>();
        // A new id is drawn on every call, so the delete below never clears earlier results, and
        // every call writes a new set of rows.
        Long fscOrderId = Sequence.getInstance().nextId();
        //结构：验收单id，订单明细
        Map<Long,List<FscOrderItemReqBO>> acceptMap;
        if(!CollectionUtils.isEmpty(reqBO.getRelOrderList())){
            // Collectors.toMap rejects null values, so every RelOrderBO must carry an item list.
            // checkTaxCode has already required this by calling addAll on each list.
            acceptMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId,RelOrderBO::getFscOrderItemBOList, (k1, k2) -> k1));
        }else {
            acceptMap = new HashMap<>();
        }
        Map<Long, List<FscOrderItemReqBO>> finalAcceptMap = acceptMap;
        // Each returned acceptance order is walked item by item. Items the caller sent use the
        // caller's text, and all other items use rebuilt or stored text.
        fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().forEach((acceptOrderId, orderInfoBO) -> {
            //验收单对应的明细map
            Map<Long,FscOrderItemReqBO> acceptItemMap;
            if(!CollectionUtils.isEmpty(finalAcceptMap)&&Objects.nonNull(finalAcceptMap.get(acceptOrderId))){
                List<FscOrderItemReqBO> itemBOList = finalAcceptMap.get(acceptOrderId);
                    // Request items are keyed by inspectionItemId and are matched below against
                    // each queried item's orderItemId.
                    acceptItemMap = itemBOList.stream().collect(Collectors.toMap(FscOrderItemReqBO::getInspectionItemId,Function.identity(), (k1, k2) -> k1));
                }else{
                    acceptItemMap = new HashMap<>();
                }
                orderInfoBO.getFscOrderItemBOS().forEach(orderItemBO -> {
                    //入参订单明细
                    if(!CollectionUtils.isEmpty(acceptItemMap)&&Objects.nonNull(acceptItemMap.get(orderItemBO.getOrderItemId()))){
                        FscOrderItemReqBO fscOrderItemReqBO = acceptItemMap.get(orderItemBO.getOrderItemId());
                        //明细金额是0，直接跳过
                        if(fscOrderItemReqBO.getAmt().compareTo(BigDecimal.ZERO) == 0){
                            return;
                        }
                        //开票名称与规格型号
                        if (StringUtils.isNotBlank(fscOrderItemReqBO.getProductDescription()) && FscCommonUtils.getLength(fscOrderItemReqBO.getProductDescription()) > 90) {
                            FscCheckTempPO po = new FscCheckTempPO();
                            if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                                po.setObjNo(reqBO.getFscOrderNo());
                            }
                            po.setObjId(fscOrderId);
                            po.setOrderId(String.valueOf(orderInfoBO.getOrderId()));
                            po.setOrderNo(orderInfoBO.getOrderNo());
                            po.setSkuName(orderItemBO.getSkuName());
                            // All rows of this call share the sequence id as objId, and the
                            // settlement order number is added only when the request has one.
                            po.setType("0");
                            po.setReason("开票名称字段限制90字符");
                            list.add(po);
                        }
                        if (StringUtils.isBlank(fscOrderItemReqBO.getSpecificationsModel())) {
                            FscCheckTempPO po = new FscCheckTempPO();
                            if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                                po.setObjNo(reqBO.getFscOrderNo());
                            }
                            po.setObjId(fscOrderId);
                            po.setOrderId(String.valueOf(orderInfoBO.getOrderId()));
                            po.setOrderNo(orderInfoBO.getOrderNo());
                            po.setSkuName(orderItemBO.getSkuName());
                            po.setType("1");
                            po.setReason("规格型号为空");
                            list.add(po);
                        }
                        if (StringUtils.isNotBlank(fscOrderItemReqBO.getSpecificationsModel()) && FscCommonUtils.getLength(fscOrderItemReqBO.getSpecificationsModel()) > 40) {
                            FscCheckTempPO po = new FscCheckTempPO();
                            if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                                po.setObjNo(reqBO.getFscOrderNo());
                            }
                            po.setObjId(fscOrderId);
                            po.setOrderId(String.valueOf(orderInfoBO.getOrderId()));
                            po.setOrderNo(orderInfoBO.getOrderNo());
                            po.setSkuName(orderItemBO.getSkuName());
                            po.setType("0");
                            po.setReason("规格型号字段长度限制40字符");
                            list.add(po);
                        }
                    }else{
                        // Items the caller did not send are checked using derived values. Without
                        // an existing order, zero-amount items are skipped. With one, only items
                        // already in that order are checked.
                        if(CollectionUtils.isEmpty(settltItemMap)&&orderItemBO.getAmt().compareTo(BigDecimal.ZERO)==0){
                            return;
                        }
                        // A null map and an empty map behave the same in these two filters:
                        // zero-amount items return, and all others go on to be checked.
                        if ( !CollectionUtils.isEmpty(settltItemMap) && Objects.isNull(settltItemMap.get(orderItemBO.getOrderItemId()))) {
                            return;
                        }
                        // A JSON round trip gives an FscOrderItemPO that dealDescAndModel can
                        // rewrite.
                        FscOrderItemPO fscOrderItemPO1 = JSONObject.parseObject(JSONObject.toJSONString(orderItemBO), FscOrderItemPO.class);
                        /*重构开票名称和规格型号*/
                        dealDescAndModel(fscOrderItemPO1, reqBO);
                        // Text already stored on the existing order's item replaces the rebuilt
                        // text, so saved edits take priority over master data.
                        if (!CollectionUtils.isEmpty(settltItemMap) && settltItemMap.get(fscOrderItemPO1.getOrderItemId()) != null) {
                            FscOrderItemPO itemPO = settltItemMap.get(fscOrderItemPO1.getOrderItemId());
                            fscOrderItemPO1.setSpecificationsModel(itemPO.getSpecificationsModel());
                            fscOrderItemPO1.setProductDescription(itemPO.getProductDescription());
                        }
                        if (StringUtils.isNotBlank(fscOrderItemPO1.getProductDescription()) && FscCommonUtils.getLength(fscOrderItemPO1.getProductDescription()) > 90) {
                            FscCheckTempPO po = new FscCheckTempPO();
                            if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                                po.setObjNo(reqBO.getFscOrderNo());
                            }
                            po.setObjId(fscOrderId);
                            po.setOrderId(String.valueOf(orderInfoBO.getOrderId()));
                            po.setOrderNo(orderInfoBO.getOrderNo());
                            po.setSkuName(orderItemBO.getSkuName());
                            po.setType("0");
                            po.setReason("开票名称字段限制90字符");
                            list.add(po);
                        }
                        if (StringUtils.isBlank(fscOrderItemPO1.getSpecificationsModel())) {
                            FscCheckTempPO po = new FscCheckTempPO();
                            if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                                po.setObjNo(reqBO.getFscOrderNo());
                            }
                            po.setObjId(fscOrderId);
                            po.setOrderId(String.valueOf(orderInfoBO.getOrderId()));
                            po.setOrderNo(orderInfoBO.getOrderNo());
                            po.setSkuName(orderItemBO.getSkuName());
                            po.setType("1");
                            po.setReason("规格型号为空");
                            list.add(po);
                        }
                        if (StringUtils.isNotBlank(fscOrderItemPO1.getSpecificationsModel()) && FscCommonUtils.getLength(fscOrderItemPO1.getSpecificationsModel()) > 40) {
                            FscCheckTempPO po = new FscCheckTempPO();
                            if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                                po.setObjNo(reqBO.getFscOrderNo());
                            }
                            po.setObjId(fscOrderId);
                            po.setOrderId(String.valueOf(orderInfoBO.getOrderId()));
                            po.setOrderNo(orderInfoBO.getOrderNo());
                            po.setSkuName(orderItemBO.getSkuName());
                            po.setType("0");
                            po.setReason("规格型号字段长度限制40字符");
                            list.add(po);
                        }
                    }
                });
                });
                try {
                    // Results are replaced as a whole per id. Any database error becomes a
                    // business error, so a partial write does not pass silently.
                    fscCheckTempMapper.deleteByObjId(fscOrderId);
                    if (!CollectionUtils.isEmpty(list)) {
                        // The batch insert runs only when there is something to store. The delete
                        // before it matches no rows here, because the id was drawn fresh for this
                        // call.
                        fscCheckTempMapper.insertBatch(list);
                        rspBO.setFscOrderId(fscOrderId);
                    }
                } catch (Exception e) {
                    log.error("校验开票名称和规格型号插入数据库错误！"+e);
                    throw new FscBusinessException("190000", "校验开票名称和规格型号插入数据库错误！");
                }
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("成功");
                return rspBO;
    }

    /**
     * Returns false when refined-oil items (tax code starting 10701010) are mixed with other items
     * in one submission. Only items with a non-zero quantity and amount count. The first such item
     * sets which side is expected.
     */
    private boolean checkTaxCode(FscAcceptOrderListQueryAtomRspBO respBo, FscSaleCheckBusiReqBO reqBO) {
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        List<FscOrderItemReqBO> fscOrderItemBOList = new ArrayList<>();
        // Gathers every request item across all relation orders. A null item list throws a
        // NullPointerException at addAll.
        for(RelOrderBO relOrderBO : relOrderList) {
            fscOrderItemBOList.addAll(relOrderBO.getFscOrderItemBOList());
        }
        Map<Long, FscOrderInfoBO> map = respBo.getFscOrderInfoBoMap();
        List<FscOrderItemBO> list = new ArrayList<>();
        // Flattens the items of every queried acceptance order into one list that both passes
        // below use.
        for (Map.Entry<Long, FscOrderInfoBO> entry: map.entrySet()) {
            FscOrderInfoBO orderInfoBO = entry.getValue();
            list.addAll(orderInfoBO.getFscOrderItemBOS());
        }
        // Request quantities and amounts overwrite the queried items by matching inspection item
        // id to order item id. The comparison uses intValue, so ids beyond the int range compare
        // truncated values.
        for (FscOrderItemReqBO fscOrderItemReqBO : fscOrderItemBOList) {
            for (FscOrderItemBO fscOrderItemBO : list) {
                if (fscOrderItemReqBO.getInspectionItemId().intValue() == fscOrderItemBO.getOrderItemId().intValue()) {
                    // Every queried item with a matching id receives the request's num and amt.
                    // Items the caller did not send keep their queried values.
                    fscOrderItemBO.setNum(fscOrderItemReqBO.getNum());
                    fscOrderItemBO.setAmt(fscOrderItemReqBO.getAmt());
                }
            }
        }
        // This starts as an empty BO rather than null, so when no item qualifies its taxCode is
        // null and the mix check is skipped, giving true.
        FscOrderItemBO orderItemFirst = new FscOrderItemBO();
        for (FscOrderItemBO entity : list) {
            // Only an item with a tax code, a non-null amount and quantity, and neither of them
            // zero can become the reference item.
            if (entity.getTaxCode() != null && entity.getAmt() != null && entity.getNum() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0 && entity.getNum().compareTo(BigDecimal.ZERO) != 0) {
                orderItemFirst = entity;
                break;
            }
        }
        if (!CollectionUtils.isEmpty(list)) {
            for (FscOrderItemBO entity : list) {
                //如果orderItemFirst是成品油税收分类编码  后面的税收分类编码开头不是10701010且实际到货数量不为0且实际到货金额不为0，都不能查出来
                // 同理orderItemFirst不是成品油税收分类编码  实际到货数量不为0且实际到货金额不为0并且税收分类编码是10701010开头的都不能查出来
                if (orderItemFirst != null && orderItemFirst.getTaxCode() != null && entity.getTaxCode() != null) {
                    // Items with a null tax code are skipped, as in the loop that picks the
                    // reference item.
                    if ((orderItemFirst.getTaxCode().indexOf("10701010") == 0 && entity.getTaxCode().indexOf("10701010") != 0 && entity.getNum() != null && entity.getNum().compareTo(BigDecimal.ZERO) != 0 && entity.getAmt() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0) ||
                            (orderItemFirst.getTaxCode().indexOf("10701010")!=0 && entity.getTaxCode().indexOf("10701010") == 0 && entity.getNum() != null && entity.getNum().compareTo(BigDecimal.ZERO) != 0 && entity.getAmt() != null && entity.getAmt().compareTo(BigDecimal.ZERO) != 0)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Reruns the three text checks for the items stored on an existing settlement order, using the
     * order id itself as the object id. Request items matched by item id take priority over stored
     * text.
     */
    @Override
    public FscSaleCheckAbilityRspBO checkUpdateData(FscSaleCheckDataReqBO reqBO) {

        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
        FscSaleCheckAbilityRspBO rspBO = new FscSaleCheckAbilityRspBO();
        // A missing order id is answered with a failure code instead of an exception.
        if (reqBO.getFscOrderId() == null) {
            // The check returns here before any query, so no check-temp rows are touched.
            rspBO.setRespCode("190000");
            rspBO.setRespDesc("失败");
            return rspBO;
        }
        List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemList)) {
            log.error("入参结算单号" + reqBO.getFscOrderId());
            // An order with no items is an error here, unlike checkSaleOrder, which simply finds
            // nothing to check.
            throw new FscBusinessException("190000", "未查询到对应的结算单明细数据！");
        }
        Map<Long, FscOrderItemReqBO> fscOrderItemMap;
        //按前端传过来的数据计算
        if (!CollectionUtils.isEmpty(reqBO.getFscOrderItemBOList())) {
            // Keyed by item id (getId), whereas checkSaleOrder matches on inspection item id. The
            // first entry wins when an id repeats.
            fscOrderItemMap = reqBO.getFscOrderItemBOList().stream().collect(Collectors.toMap(FscOrderItemReqBO::getId,Function.identity(),(k1,k2)->k1));
        } else {
            fscOrderItemMap = new HashMap<>();
        }
        List<FscCheckTempPO> list = new ArrayList<>();
        fscOrderItemList.forEach(orderItemPO -> {
            // Items without request values fall back to the Temp columns saved by
            // saveFscIllustrate, and to the live columns when those are empty.
            if (!CollectionUtils.isEmpty(fscOrderItemMap) && Objects.nonNull(fscOrderItemMap.get(orderItemPO.getId()))) {
                FscOrderItemReqBO fscOrderItemReqBO = fscOrderItemMap.get(orderItemPO.getId());
                //开票名称与规格型号
                if (StringUtils.isNotBlank(fscOrderItemReqBO.getProductDescription()) && FscCommonUtils.getLength(fscOrderItemReqBO.getProductDescription()) > 90) {
                    FscCheckTempPO po = new FscCheckTempPO();
                    if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                        po.setObjNo(reqBO.getFscOrderNo());
                    }
                    po.setObjId(reqBO.getFscOrderId());
                    po.setOrderId(String.valueOf(orderItemPO.getOrderId()));
                    po.setOrderNo(orderItemPO.getOrderCode());
                    po.setSkuName(orderItemPO.getSkuName());
                    po.setType("0");
                    po.setReason("开票名称字段限制90字符");
                    list.add(po);
                }
                if (StringUtils.isBlank(fscOrderItemReqBO.getSpecificationsModel())) {
                    FscCheckTempPO po = new FscCheckTempPO();
                    if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                        po.setObjNo(reqBO.getFscOrderNo());
                    }
                    // Records here take their objId from the item's fscOrderId. The other branch
                    // uses the request's order id. Both are the same order, because the items were
                    // queried by that id.
                    po.setObjId(orderItemPO.getFscOrderId());
                    po.setOrderId(String.valueOf(orderItemPO.getOrderId()));
                    po.setOrderNo(orderItemPO.getOrderCode());
                    po.setSkuName(orderItemPO.getSkuName());
                    po.setType("1");
                    po.setReason("规格型号为空");
                    list.add(po);
                }
                if (StringUtils.isNotBlank(fscOrderItemReqBO.getSpecificationsModel()) && FscCommonUtils.getLength(fscOrderItemReqBO.getSpecificationsModel()) > 40) {
                    FscCheckTempPO po = new FscCheckTempPO();
                    if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                        po.setObjNo(reqBO.getFscOrderNo());
                    }
                    po.setObjId(orderItemPO.getFscOrderId());
                    po.setOrderId(String.valueOf(orderItemPO.getOrderId()));
                    po.setOrderNo(orderItemPO.getOrderCode());
                    po.setSkuName(orderItemPO.getSkuName());
                    po.setType("0");
                    po.setReason("规格型号字段长度限制40字符");
                    list.add(po);
                }
            } else {
                // The Temp value wins only when it is non-empty, and an empty string falls back to
                // the live column. The PO is changed in memory only, and nothing here writes it
                // back.
                orderItemPO.setProductDescription(StringUtils.isEmpty(orderItemPO.getProductDescriptionTemp()) ? orderItemPO.getProductDescription() : orderItemPO.getProductDescriptionTemp());
                orderItemPO.setSpecificationsModel(StringUtils.isEmpty(orderItemPO.getSpecificationsModelTemp()) ? orderItemPO.getSpecificationsModel() : orderItemPO.getSpecificationsModelTemp());
                //开票名称与规格型号
                if (StringUtils.isNotBlank(orderItemPO.getProductDescription()) && FscCommonUtils.getLength(orderItemPO.getProductDescription()) > 90) {
                    FscCheckTempPO po = new FscCheckTempPO();
                    if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                        po.setObjNo(reqBO.getFscOrderNo());
                    }
                    po.setObjId(reqBO.getFscOrderId());
                    po.setOrderId(String.valueOf(orderItemPO.getOrderId()));
                    po.setOrderNo(orderItemPO.getOrderCode());
                    po.setSkuName(orderItemPO.getSkuName());
                    po.setType("0");
                    po.setReason("开票名称字段限制90字符");
                    list.add(po);
                }
                if (StringUtils.isBlank(orderItemPO.getSpecificationsModel())) {
                    FscCheckTempPO po = new FscCheckTempPO();
                    if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                        po.setObjNo(reqBO.getFscOrderNo());
                    }
                    po.setObjId(reqBO.getFscOrderId());
                    po.setOrderId(String.valueOf(orderItemPO.getOrderId()));
                    po.setOrderNo(orderItemPO.getOrderCode());
                    po.setSkuName(orderItemPO.getSkuName());
                    po.setType("1");
                    po.setReason("规格型号为空");
                    list.add(po);
                }
                if (StringUtils.isNotBlank(orderItemPO.getSpecificationsModel()) && FscCommonUtils.getLength(orderItemPO.getSpecificationsModel()) > 40) {
                    FscCheckTempPO po = new FscCheckTempPO();
                    if (!StringUtils.isBlank(reqBO.getFscOrderNo())) {
                        po.setObjNo(reqBO.getFscOrderNo());
                    }
                    po.setObjId(reqBO.getFscOrderId());
                    po.setOrderId(String.valueOf(orderItemPO.getOrderId()));
                    po.setOrderNo(orderItemPO.getOrderCode());
                    po.setSkuName(orderItemPO.getSkuName());
                    po.setType("0");
                    po.setReason("规格型号字段长度限制40字符");
                    list.add(po);
                }
            }
        });
        try {
            // The object id is the order id on every call, so each run replaces the previous run's
            // rows for this order instead of adding to them.
            fscCheckTempMapper.deleteByObjId(reqBO.getFscOrderId());
            if (!CollectionUtils.isEmpty(list)) {
                fscCheckTempMapper.insertBatch(list);
                // The order id is returned only when problems were stored, matching
                // checkSaleOrder's convention.
                rspBO.setFscOrderId(reqBO.getFscOrderId());
            }
        } catch (Exception e) {
            log.error("校验开票名称和规格型号插入数据库错误！");
            // printStackTrace sends the stack trace to standard error, not to the logger.
            e.printStackTrace();
            throw new FscBusinessException("190000", "校验开票名称和规格型号插入数据库错误！");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Stores edited invoice name and model only in the Temp item columns. The live columns stay as
     * they are until dealSendSaleFscOrderApply writes both sets.
     */
    @Override
    public FscSaleCheckAbilityRspBO saveFscIllustrate(FscUpdateIllustrateAbilityReqBO reqBO) {
        FscOrderPO po = new FscOrderPO();
        po.setFscOrderId(reqBO.getFscOrderId());
        // An unknown order id gives a null result and a NullPointerException on the state check.
        FscOrderPO modelBy = fscOrderMapper.getModelBy(po);
        // Only an order in the INVOICING_TO_BE_CONFIRM state accepts saved edits. Any other state
        // is rejected before an item is written.
        if(!FscBillStatus.INVOICING_TO_BE_CONFIRM.getCode().equals(modelBy.getOrderState())){
            throw new FscBusinessException("198888","该结算单不是待确认状态，不允许保存。");
        }
        //修改商品明细表
        List<FscOrderItemPO> collect = reqBO.getUpdateBos().stream().map(updateBO -> {
            FscOrderItemPO itemPO = new FscOrderItemPO();
            itemPO.setId(updateBO.getId());
            itemPO.setOrderId(updateBO.getOrderId());
            itemPO.setProductDescriptionTemp(updateBO.getProductDescription());
            itemPO.setSpecificationsModelTemp(updateBO.getSpecificationsModel());
            return itemPO;
        }).collect(Collectors.toList());
        // The settlement order id goes to the mapper next to the item list, together with each
        // entry's id and order id.
        fscOrderItemMapper.updateFscItemIllustrate(collect, reqBO.getFscOrderId());
        FscSaleCheckAbilityRspBO rspBO = new FscSaleCheckAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /*推进结算单状态流转*/
    private void dealWorkFlow(FscOrderPO fscOrderPo) {
        // Sends the order's state as read at the start of the submission loop, with the confirm
        // flag set. Any answer other than "0000" is rethrown with the service's own code and
        // message.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }
    }

    /**
     * For source "2" orders (or no source) that have a purchaser, this rejects submission when any
     * line on an order with ERP push state 1 has a positive received quantity that differs from
     * the delivered quantity minus the returned quantity.
     */
    private void validSendAndPurchaseCount(FscOrderPO order,List<FscOrderItemPO> fscOrderItemList) {
        //结算单来源不为空且不是2时不校验
        if((Objects.nonNull(order.getOrderSource()) && !"2".equals(String.valueOf(order.getOrderSource())))){
            // orderSource is compared through String.valueOf, so both a numeric 2 and the string
            // "2" are checked.
            return;
        }
        //采购员id
        if(Objects.isNull(order.getPurchaserId())){
            // An order without a purchaser skips the quantity check entirely.
            return;
        }
        List<String> errorInfoList = new ArrayList<>();
        //订单明细中的订单id列表
        List<Long> orderIdList = fscOrderItemList.stream().map(FscOrderItemPO::getOrderId).distinct().collect(Collectors.toList());
        UocQryOrderItemAbilityReqBO uocQryOrderItemAbilityReqBO = new UocQryOrderItemAbilityReqBO();
        uocQryOrderItemAbilityReqBO.setOrderIdList(orderIdList);
        UocQryOrderItemListAbilityRspBO uocQryOrderItemListAbilityRspBO = uocPebQryOrderDetailAbilityService.qryOrderItemList(uocQryOrderItemAbilityReqBO);
        orderIdList.forEach(orderId->{
            if(!CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap())&&
                    !Objects.isNull(uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(orderId))&&
                    //只校验推送ERP状态为1的订单
                    1 == uocQryOrderItemListAbilityRspBO.getOrderErpPushStateMap().get(orderId)){
                if(CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap())||
                        CollectionUtils.isEmpty(uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(orderId))){
                    // This return only leaves the lambda for the current order, and the remaining
                    // orders are still checked.
                    return;
                }

                List<UocOrderItemRspBO> itemRspBOList = uocQryOrderItemListAbilityRspBO.getOrderItemMap().get(orderId);
                StringBuilder sb = new StringBuilder();

                List<String> skuIdList = new ArrayList<>();

                itemRspBOList.forEach(item->{
                    //数量记录在extField5了
                    BigDecimal receiptCount = new BigDecimal(item.getExtField5());
                    //实际到货数量不为0，并且实际到货数量与供应商妥投数量不一致
                    if((receiptCount.compareTo(BigDecimal.ZERO) > 0)&&item.getArriveCount().subtract(item.getReturnCount()).compareTo(receiptCount)!=0 && Objects.nonNull(item.getSkuId())){
                        skuIdList.add(String.valueOf(item.getSkuId()));
                    }
                });
                if(!CollectionUtils.isEmpty(skuIdList)){
                    //存在错误信息， 有销售单取销售单号拼凑，没有销售单取订单id拼凑
                    String orderNo = StringUtils.isNotBlank(itemRspBOList.get(0).getSaleVoucherNo())?itemRspBOList.get(0).getSaleVoucherNo():orderId.toString();
                    sb.append("订单").append(orderNo).append("中，商品：");
                    String skuIdInfo = String.join("，", skuIdList);
                    sb.append(skuIdInfo).append("；");
                    // Each failing order adds one message. All messages are joined and thrown
                    // together, only after every order has been checked.
                    errorInfoList.add(sb.toString());
                }
            }
        });


        if(!CollectionUtils.isEmpty(errorInfoList)){
            String errorInfo = String.join("；", errorInfoList);
            throw new FscBusinessException("193008",errorInfo+"实际入库数量与供应商妥投数量不一致，请在ERP调整出入库数量或在商城进行订单异常变更调整实际到货数量！");
        }

    }
    /**
     * Creates the approval instance for one order. The menu is chosen by receive type and source.
     * The method fails if an approval step already exists or the approval service answers anything
     * other than "0000".
     */
    private UacNoTaskAuditCreateRspBO invokeUacTask(FscBillSendSaleFscOrderApplyBusiReqBO reqBO, FscOrderPO order, Boolean individuallyPay) {
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // userId, and orgId further down, must be non-null, since toString is called on both.
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        // The org path string is passed to the approval service unchanged.
        auditCreateReqBO.setOrgTreeId(reqBO.getOrgPath()); //机构树ID列表
        FscOrderPO fscOrderPO=new FscOrderPO();
        fscOrderPO.setFscOrderId(order.getFscOrderId());
        // The order is re-read here, so the menu choice sees the stored source, make type and
        // receive type, not the caller's copy.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (individuallyPay) {
            if (FscOrderSourceEnum.ELECTRIC_AREA.getCode().equals(fscOrderPO.getOrderSource()) && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())&&FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
                // When individuallyPay is true, only a stored order with ELECTRIC_AREA source,
                // OPERTION make type and PURCHASE receive type gets this menu; the rest get
                // M001007. An individual receive type gets M001008.
                auditCreateReqBO.setMenuId("FSC_ARGEE_DOWN_ORDER_INVOICE_PROCESS");
            } else {
                auditCreateReqBO.setMenuId("M001007");
            }
        } else {
            auditCreateReqBO.setMenuId("M001008");
        }
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString()); //机构ID列表
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        // Each request carries exactly one approval object, which is the settlement order itself,
        // identified by its id as a string.
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        //存此次开票结算单id
        uacNoTaskAuditCreateInfoReqBO.setOrderId(order.getFscOrderId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(order.getFscOrderId().toString());
        approvalObjBO.setObjName("销售结算单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        // This runs before the approval call, so a resubmission with an existing step is rejected
        // without creating a second instance.
        checkExistProcess(order.getFscOrderId());
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        // The whole request and response are logged at info level around this call.
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            // Any answer other than "0000" fails with the service's description under code 191019,
            // the same code used when a step already exists.
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * Rebuilds the invoice name and model from item master data according to order source and
     * invoice value type. Sources other than "1" and "2" leave the item unchanged.
     */
    public void dealDescAndModel(FscOrderItemPO fscOrderItemPO, FscSaleCheckBusiReqBO reqBO) {
        // For source "2", material data is used only for AGREE_MATERIAL with a material name.
        // Otherwise the sku name is used with spec and model, and without BJ or a material id.
        if ("2".equals(reqBO.getOrderSource())) {
            //发票标识为物料
            if (FscInvoiceValueTypeEnum.AGREE_MATERIAL.getCode().equals(reqBO.getInvoiceValueType()) && StringUtils.isNotBlank(fscOrderItemPO.getSkuMaterialName())) {
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                fscOrderItemPO.setSpecificationsModel(this.dealSpecificationsModel(fscOrderItemPO.getMaterialSpec(), fscOrderItemPO.getMaterialModel(), fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getSkuMaterialId(), reqBO.getOrderSource()));
            } else {
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                fscOrderItemPO.setSpecificationsModel(this.dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), null, null, reqBO.getOrderSource()));
            }
        } else if ("1".equals(reqBO.getOrderSource())) {
            // Source "1" tries plan material, then the electronic sku name, and otherwise falls
            // back to the material name even when it is blank.
            if (FscInvoiceValueTypeEnum.PLAN_MATERIAL.getCode().equals(reqBO.getInvoiceValueType()) && StringUtils.isNotBlank(fscOrderItemPO.getPlanItemName())) {
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getPlanItemName());
                fscOrderItemPO.setSpecificationsModel(this.dealSpecificationsModel(fscOrderItemPO.getPlanItemSpecification(), null, fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getPlanItemCode(), reqBO.getOrderSource()));
            } else if (FscInvoiceValueTypeEnum.ELECTRONIC.getCode().equals(reqBO.getInvoiceValueType()) && StringUtils.isNotBlank(fscOrderItemPO.getSkuName())) {
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuName());
                fscOrderItemPO.setSpecificationsModel(this.dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), null, null, reqBO.getOrderSource()));
            } else {
                // In this fallback, a material id starting with "61" empties the model, as
                // dealSpecificationsModel shows.
                fscOrderItemPO.setProductDescription(fscOrderItemPO.getSkuMaterialName());
                fscOrderItemPO.setSpecificationsModel(this.dealSpecificationsModel(fscOrderItemPO.getSpec(), fscOrderItemPO.getModel(), fscOrderItemPO.getMaterialBj(), fscOrderItemPO.getSkuMaterialId(), reqBO.getOrderSource()));
            }
        }
    }

    /**
     * 重构规格型号
     *
     * @param spec
     * @param model
     * @param materialBJ
     * @param materialId
     * @param orderSource
     * @return
     */
    public String dealSpecificationsModel(String spec, String model, String materialBJ, String materialId, String orderSource) {
        // Material ids starting with "61" always get an empty model.
        if (!StringUtils.isEmpty(materialId) && materialId.startsWith("61")) {
            return "";
        }
        String specificationsModel = "";
        // Non-empty parts are joined with "|" in spec, model, BJ order. For example, spec "A" with
        // BJ "C" gives "A|C". When all three are empty, the result is the BJ value as given, which
        // may be null.
        if ((!StringUtils.isEmpty(spec)) && (!StringUtils.isEmpty(model)) && (!StringUtils.isEmpty(materialBJ))) {
            specificationsModel = spec + "|" + model + "|" + materialBJ;
        } else if ((!StringUtils.isEmpty(spec)) && (!StringUtils.isEmpty(model))) {
            specificationsModel = spec + "|" + model;
        } else if ((!StringUtils.isEmpty(model)) && (!StringUtils.isEmpty(materialBJ))) {
            specificationsModel = model + "|" + materialBJ;
        } else if ((!StringUtils.isEmpty(spec)) && (!StringUtils.isEmpty(materialBJ))) {
            specificationsModel = spec + "|" + materialBJ;
        } else if ((!StringUtils.isEmpty(spec))) {
            specificationsModel = spec;
        } else if ((!StringUtils.isEmpty(model))) {
            specificationsModel = model;
        } else {
            specificationsModel = materialBJ;
        }
        //订单来源为2时不限制规格型号长度，其他的长度限制40字符
        if (!"2".equals(orderSource) && (!StringUtils.isEmpty(specificationsModel)) && specificationsModel.length() > 40) {
            // Truncation counts chars with String.length, while the callers measure with
            // FscCommonUtils.getLength. For example, a 50-character value under source "1" keeps
            // its first 40 characters, and under source "2" it stays at 50.
            specificationsModel = specificationsModel.substring(0, 40);
        }
        return specificationsModel;
    }

    /*
     * 校验是否已提交审批
     * */
    private void checkExistProcess(Long fscOrderId) {
        // Any existing approval step for this order and object type counts as already submitted.
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        if (count > 0) {
            // The code 191019 is shared with an approval-service failure, so callers cannot tell
            // the two cases apart by code alone.
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }

}
