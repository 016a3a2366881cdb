/*
 * Requests arrive as caller business objects and are converted into the to-do service's own
 * request types. System code 1 and center code settle are then fixed, and busiCode decides which
 * settlement tables are read to fill in titles, links, object numbers and handler fields. For code
 * 3089, should-pay rows are expanded into a batch list on the same request. The refund and charge
 * helpers share one shape: load the record by objId, throw 198888 when it is absent, fill object
 * and org fields, let a link helper choose busiCode, title and URLs, and finish with
 * handleUserInfo. The JH endpoints loop over objIds and call the single-item endpoints once per id
 * under a fixed audit-task identity. Both push and clear end in an overload of addWaitDoneLog,
 * which stores the serialized request together with the to-do service's response description.
 */
package com.zenronix.fsc.common.ability.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService;
import com.zenronix.fsc.common.ability.bo.FscBusinessPendingTodoAbilityAtomRspBO;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneAddReqBo;
import com.zenronix.fsc.common.ability.bo.FscTodoBusinessWaitDoneDealReqBo;
import com.zenronix.fsc.common.busi.api.FscAddBusinessWaitDoneLogBusiService;
import com.zenronix.fsc.common.busi.bo.FscAddBusinessWaitDoneLogReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscPayShouldRefundMapper;
import com.zenronix.fsc.dao.FscShouldPayDetailMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscPayShouldRefundPO;
import com.zenronix.fsc.po.FscShouldPayDetailPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.todo.ability.api.TodoBusinessWaitDoneAddAbilityService;
import com.zenronix.todo.ability.api.TodoBusinessWaitDoneDealAbilityService;
import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneAddReqBo;
import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneAddRspBo;
import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneDealReqBo;
import com.zenronix.todo.ability.bo.TodoBusinessWaitDoneDealRspBo;
import com.zenronix.umc.general.ability.api.UmcDycMemberQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycMemberQryDetailAbilityRspBO;
import com.zenronix.uoc.base.constants.PebExtConstant;
import com.zenronix.uoc.base.constants.UocConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST endpoint that turns settlement events into to-do items in the shared to-do service, and
 * clears them again. Every push or clear is then written to the wait-done log with its outcome.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscBusinessPendingTodoAbilityService")
public class FscBusinessPendingTodoAbilityServiceImpl implements FscBusinessPendingTodoAbilityService {
    /**
     * Every log call in this class uses error level, including routine request and lookup dumps.
     * These lines therefore appear wherever error logging is enabled.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBusinessPendingTodoAbilityServiceImpl.class);
    /**
     * Clears to-do items in the shared service. In the shown code it is called only from
     * dealWaitDone, so dealWaitDoneJH reaches it once per id.
     */
    @Autowired
    private TodoBusinessWaitDoneDealAbilityService todoBusinessWaitDoneDealAbilityService;
    /**
     * Pushes to-do items. addWaitDone calls it once per request that passes the busiCode dispatch.
     * A 3089 batch still goes out as one call, with its entries carried in WaitDoneList.
     */
    @Autowired
    private TodoBusinessWaitDoneAddAbilityService todoBusinessWaitDoneAddAbilityService;
    /**
     * getModelBy looks up a settlement order by the probe's fscOrderId. The 1011, 1020, 1034 and
     * 1035 branches use it, and so does dealOperationConfirmPurRefundInvoice, which needs
     * proOrgId.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Used only by dealUnpaidPayment, which lists should-pay rows whose objectId equals the
     * request's objId.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Used only by dealUnpaidPayment. It fetches every detail row belonging to the collected
     * shouldPayIds in a single query.
     */
    @Autowired
    private FscShouldPayDetailMapper fscShouldPayDetailMapper;
    /**
     * Read only in the 1011 branch, to take orgCodeIn as the handler org number.
     */
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    /**
     * All refund helpers load their FscOrderRefundPO through this mapper by refundId, and each
     * throws 198888 when nothing is found.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    /**
     * Receives one log record per push or clear. Both addWaitDoneLog overloads call it as their
     * last step.
     */
    @Autowired
    private FscAddBusinessWaitDoneLogBusiService fscAddBusinessWaitDoneLogBusiService;
    /**
     * Returns the should-refund rows of a refund. The pay-link helpers throw 198888 on an empty
     * list, and otherwise read only the first row.
     */
    @Autowired
    private FscPayShouldRefundMapper fscPayShouldRefundMapper;
    /**
     * Used only by dealChargeClaim, which loads the charge record by chargeId.
     */
    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;

    /**
     * Used only as Ext1 for charge-claim items. It falls back to 1000000074 when the property is
     * absent.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    /**
     * Member lookup by memId. Callers read occupation as the handler number and orgCode as the
     * handler and object org code, so the response must carry a memberBO.
     */
    @Autowired
    private UmcDycMemberQryDetailAbilityService umcDycMemberQryDetailAbilityService;

    /**
     * The 1011, 1020, 1034 and 1035 branches need objId to parse as a Long and the settlement
     * order to exist, because the loaded order's fields are read without a null check. Exceptions
     * from lookups or from the push itself propagate to the caller, and no log entry is written.
     */
    @Override
    @PostMapping("addWaitDone")
    public FscBusinessPendingTodoAbilityAtomRspBO addWaitDone(@RequestBody FscTodoBusinessWaitDoneAddReqBo reqBo) {
        // The raw request is dumped before conversion, so what the caller sent is recorded even
        // when a later lookup throws.
        log.error("待办推送入参{}", JSON.toJSONString(reqBo));
        // The response is filled with success up front. Only the unknown-code branch changes it,
        // and the early 1011 return replaces it with a new object.
        FscBusinessPendingTodoAbilityAtomRspBO rspBO = new FscBusinessPendingTodoAbilityAtomRspBO();
        rspBO.setRespDesc("成功");
        rspBO.setRespCode("0000");
        // Fields are copied by JUtil.js from the incoming request. System and center codes are
        // then fixed for every item this service pushes.
        TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo = JUtil.js(reqBo, TodoBusinessWaitDoneAddReqBo.class);
        // These two fixed values match the ones dealWaitDone sets. Items pushed here and items
        // cleared there therefore carry the same system and center pair.
        todoBusinessWaitDoneAddReqBo.setSystemCode("1");
        todoBusinessWaitDoneAddReqBo.setCenterCode("settle");
        // The 1020, 1034 and 1035 branches, dealUnpaidPayment and the refund helpers set the time
        // again. The 1011 branch and codes 2001–2006 keep this value.
        todoBusinessWaitDoneAddReqBo.setSubmitTime(new Date());
        // Dispatch on busiCode. 1011, 1020, 1034 and 1035 load the settlement order and fill in
        // the titles, links and handler fields. 2001–2006 are pushed as converted. 3089 is
        // expanded into one item per should-pay detail. Any other code returns 8888 "未知待办项" and
        // pushes and logs nothing.
        if ("1011".equals(reqBo.getBusiCode())) {
            //申请单待付款
            FscOrderPO fscOrderPO = new FscOrderPO();
            // Long.valueOf throws NumberFormatException for a null or non-numeric objId before any
            // query is made.
            fscOrderPO.setFscOrderId(Long.valueOf(reqBo.getObjId()));
            // The probe carries only fscOrderId, and the mapper's result replaces it. The order
            // must exist, because getPayMethod is called on it on the next check.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            log.error("付款申请单信息{}", JSON.toJSONString(fscOrderPO));
            // A blank payMethod means the order is not waiting for payment. The method returns a
            // fresh response with no push and no log entry.
            if (StringUtils.isBlank(fscOrderPO.getPayMethod())) {
                log.error("待付款申请单不是待支付状态不用发起待办");
                return new FscBusinessPendingTodoAbilityAtomRspBO();
            }
            todoBusinessWaitDoneAddReqBo.setTitle("待付款申请单");
            // Example: fscOrderId 5, payerId 7 and payeeId 8 give
            // "/#/index/payApplyalready?orderId=5&fscOrderId=5&payerId=7&payeeId=8". Both id
            // parameters carry the order id, and a null payer or payee id appears as the text
            // null.
            String dealDetailsUrl = "/#/index/payApplyalready?orderId=" + fscOrderPO.getFscOrderId() + "&fscOrderId=" + fscOrderPO.getFscOrderId() + "&payerId=" + fscOrderPO.getPayerId() + "&payeeId=" + fscOrderPO.getPayeeId();
            todoBusinessWaitDoneAddReqBo.setDealDetailsUrl(dealDetailsUrl);
            // The details link needs only the order id. For fscOrderId 5 it is
            // "/#/index/payApplyDetails?id=5".
            String detailsUrl = "/#/index/payApplyDetails?id=" + fscOrderPO.getFscOrderId();
            todoBusinessWaitDoneAddReqBo.setDetailsUrl(detailsUrl);
            todoBusinessWaitDoneAddReqBo.setBusiName("待付款申请单");
            // The object org is the payer, as text. String.valueOf turns a null payerId into the
            // text "null" rather than leaving the field empty.
            todoBusinessWaitDoneAddReqBo.setObjOrgCode(String.valueOf(fscOrderPO.getPayerId()));
            // The order number serves as both the object number and the object name shown in the
            // to-do list.
            todoBusinessWaitDoneAddReqBo.setObjNo(fscOrderPO.getOrderNo());
            todoBusinessWaitDoneAddReqBo.setObjName(fscOrderPO.getOrderNo());
            // The handler name is the order creator's name from the order row. The handler number
            // comes from the member lookup below, so both describe the same creator.
            todoBusinessWaitDoneAddReqBo.setHandleUserName(fscOrderPO.getCreateOperName());
            FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
            fscOrderExtPO.setFscOrderId(fscOrderPO.getFscOrderId());
            // The extension row is looked up by the same fscOrderId and must exist, because its
            // orgCodeIn is read without a null check.
            fscOrderExtPO = fscOrderExtMapper.getModelBy(fscOrderExtPO);
            UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
            umcDycMemberQryDetailAbilityReqBO.setMemId(fscOrderPO.getCreateOperId());
            // The member queried is the order creator (createOperId), not the caller's userId. Its
            // memberBO must be present for the handler number to be read.
            UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO = umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);
            // Both request and response are dumped so that a missing occupation or memberBO can be
            // traced from the log.
            log.error("查询用户信息入参{}出参{}", JSON.toJSONString(umcDycMemberQryDetailAbilityReqBO), JSON.toJSONString(umcDycMemberQryDetailAbilityRspBO));
            // The handler number is taken from the member's occupation field, not the member id.
            // The handler org comes from the order extension's orgCodeIn.
            todoBusinessWaitDoneAddReqBo.setHandleUserNo(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getOccupation());
            todoBusinessWaitDoneAddReqBo.setHandleOrgNo(fscOrderExtPO.getOrgCodeIn());
            // The handler org name comes from the order's createOrgName, while the org number
            // comes from the extension row. The two fields therefore come from different tables.
            todoBusinessWaitDoneAddReqBo.setHandleOrgName(fscOrderPO.getCreateOrgName());
            // The fully enriched request is logged before the push, so it can be compared with the
            // to-do service's answer that addWaitDoneLog records later.
            log.error("付款申请单待办发起入参{}", JSON.toJSONString(todoBusinessWaitDoneAddReqBo));
        } else if ("1020".equals(reqBo.getBusiCode())) {
            //待开票结算单
            FscOrderPO fscOrderPO = new FscOrderPO();
            // objId must parse as a Long here as well, and the order must exist before
            // getOrderSource is read.
            fscOrderPO.setFscOrderId(Long.valueOf(reqBo.getObjId()));
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            // orderSource must be non-null here. It is compared through toString() so that numeric
            // and text sources both match "1" or "3". Orders with any other source keep no link
            // fields and are still pushed.
            if ("1".equals(fscOrderPO.getOrderSource().toString())) {
                // For operation-received orders, agreement types are checked first, then GC/FL,
                // then matchmaking. The first match picks the links. An operation order matching
                // none of them is pushed with no links.
                if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
                    // Either agreement order type selects the agreement pages. The edit link uses
                    // the caller's objId text as given, while the details link uses the parsed
                    // fscOrderId. For example, an objId of "005" gives id=005 in one link and
                    // fscOrderId=5 in the other.
                    if (PebExtConstant.OrderType.CX_AGR_GOODS.equals(fscOrderPO.getOrderType())||PebExtConstant.OrderType.CX_AGR.equals(fscOrderPO.getOrderType())) {
                        todoBusinessWaitDoneAddReqBo.setDetailsUrl("/#/index/agrSupStatementDetails?fscOrderId=" + fscOrderPO.getFscOrderId());
                        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl("/#/index/redactInvoiceInfo?id=" + reqBo.getObjId());
                    } else if (PebExtConstant.OrderType.GC.equals(fscOrderPO.getOrderType()) || PebExtConstant.OrderType.FL.equals(fscOrderPO.getOrderType())) {
                        // Orders of type GC or FL use the staff variants of the details and
                        // invoice-editing pages.
                        todoBusinessWaitDoneAddReqBo.setDetailsUrl("/#/index/staffAgrSupStatementDetails?fscOrderId=" + fscOrderPO.getFscOrderId());
                        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl("/#/index/staffRedactInvoiceInfo?id=" + reqBo.getObjId());
                    } else if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(fscOrderPO.getTradeMode())) {
                        // settlePlatform 3 selects the financial invoice pages. Null is checked
                        // first because unboxing null in "== 3" would throw.
                        if (fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform() == 3) {
                            // With settle platform 3, the details page is keyed by id and the deal
                            // page is the financial invoice editor. The same pair appears in all
                            // three matchmaking blocks of this branch.
                            todoBusinessWaitDoneAddReqBo.setDetailsUrl("/#/index/purchaseSettlementApplicationDetail?id=" + fscOrderPO.getFscOrderId());
                            todoBusinessWaitDoneAddReqBo.setDealDetailsUrl("/#/index/redactInvoiceInfoFinancial?id=" + reqBo.getObjId());
                        } else {
                            // For other settle platforms, matchmaking orders get the matching
                            // pages, and the deal link also carries type=2.
                            todoBusinessWaitDoneAddReqBo.setDetailsUrl("/#/index/supMatchingSettlementDeatails?fscOrderId=" + fscOrderPO.getFscOrderId());
                            todoBusinessWaitDoneAddReqBo.setDealDetailsUrl("/#/index/matchingRedactInvoiceInfo?id=" + reqBo.getObjId() + "&type=2");
                        }
                    }
                } else if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(fscOrderPO.getTradeMode())) {
                    // Non-operation receive types set links only in matchmaking mode. Any other
                    // trade mode leaves both links as converted from the request.
                    if (fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform() == 3) {
                        todoBusinessWaitDoneAddReqBo.setDetailsUrl("/#/index/purchaseSettlementApplicationDetail?id=" + fscOrderPO.getFscOrderId());
                        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl("/#/index/redactInvoiceInfoFinancial?id=" + reqBo.getObjId());
                    } else {
                        todoBusinessWaitDoneAddReqBo.setDetailsUrl("/#/index/supMatchingSettlementDeatails?fscOrderId=" + fscOrderPO.getFscOrderId());
                        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl("/#/index/matchingRedactInvoiceInfo?id=" + reqBo.getObjId() + "&type=2");
                    }
                }
            } else if ("3".equals(fscOrderPO.getOrderSource().toString())) {
                // Source 3 sets links only in matchmaking mode. Its non-financial pages are the
                // "No" variants of the source 1 matchmaking pages.
                if (FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(fscOrderPO.getTradeMode())) {
                    if (fscOrderPO.getSettlePlatform() != null && fscOrderPO.getSettlePlatform() == 3) {
                        todoBusinessWaitDoneAddReqBo.setDetailsUrl("/#/index/purchaseSettlementApplicationDetail?id=" + fscOrderPO.getFscOrderId());
                        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl("/#/index/redactInvoiceInfoFinancial?id=" + reqBo.getObjId());
                    } else {
                        todoBusinessWaitDoneAddReqBo.setDetailsUrl("/#/index/supMatchingNoSettlementDeatails?fscOrderId=" + fscOrderPO.getFscOrderId());
                        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl("/#/index/matchingNoRedactInvoiceInfo?id=" + reqBo.getObjId() + "&type=2");
                    }
                }
            }
            // The submit time is set again so that it reflects the end of the lookups rather than
            // the earlier value set in addWaitDone.
            todoBusinessWaitDoneAddReqBo.setSubmitTime(new Date());
            // Title and busiName carry the same label. addWaitDoneLog copies both of them into the
            // log record.
            todoBusinessWaitDoneAddReqBo.setTitle("待开票结算单");
            todoBusinessWaitDoneAddReqBo.setBusiName("待开票结算单");
            // ObjOrgCode takes the caller's handleOrgNo before HandleOrgNo is overwritten with the
            // supplier code. This read is from reqBo, so the two fields can differ.
            todoBusinessWaitDoneAddReqBo.setObjOrgCode(reqBo.getHandleOrgNo());
            // The order number is both object number and object name, as in the 1011 branch.
            todoBusinessWaitDoneAddReqBo.setObjNo(fscOrderPO.getOrderNo());
            todoBusinessWaitDoneAddReqBo.setObjName(fscOrderPO.getOrderNo());
            // In this branch the supplier becomes the handler side: supId, handler org number and
            // handler org name all come from the supplier fields of the order.
            todoBusinessWaitDoneAddReqBo.setSupId(fscOrderPO.getSupplierId());
            todoBusinessWaitDoneAddReqBo.setHandleOrgNo(fscOrderPO.getSupplierCode());
            todoBusinessWaitDoneAddReqBo.setHandleOrgName(fscOrderPO.getSupplierName());
        } else if ("1034".equals(reqBo.getBusiCode())) {
            //开票申请待确认-电子超市
            FscOrderPO fscOrderPO = new FscOrderPO();
            // Same lookup as in 1020. The order must exist, since proOrgId is read from it right
            // away.
            fscOrderPO.setFscOrderId(Long.valueOf(reqBo.getObjId()));
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            // Ext1 holds the order's proOrgId as text. A null proOrgId becomes the text "null".
            todoBusinessWaitDoneAddReqBo.setExt1(String.valueOf(fscOrderPO.getProOrgId()));
            todoBusinessWaitDoneAddReqBo.setSubmitTime(new Date());
            todoBusinessWaitDoneAddReqBo.setTitle("开票申请待确认-电子超市");
            todoBusinessWaitDoneAddReqBo.setBusiName("开票申请待确认-电子超市");
            // This ObjOrgCode is kept only when userId is null. Otherwise the member's org code
            // replaces it below.
            todoBusinessWaitDoneAddReqBo.setObjOrgCode(reqBo.getHandleOrgNo());
            // Among the order branches, only 1034 sets ObjOrgId, taking it from the purchaser id.
            todoBusinessWaitDoneAddReqBo.setObjOrgId(fscOrderPO.getPurchaserId());
            todoBusinessWaitDoneAddReqBo.setObjNo(fscOrderPO.getOrderNo());
            todoBusinessWaitDoneAddReqBo.setObjName(fscOrderPO.getOrderNo());
            todoBusinessWaitDoneAddReqBo.setSupId(fscOrderPO.getSupplierId());
            // The buyer number is copied from the order so the to-do item can be matched to the
            // purchasing side.
            todoBusinessWaitDoneAddReqBo.setBuynerNo(fscOrderPO.getBuynerNo());
            // 待办详情连接
            todoBusinessWaitDoneAddReqBo.setDetailsUrl("/#/index/ecDownStatementDetails?fscOrderId=" + reqBo.getObjId() + "&type=1&submitFlag=1&orderState=1030&buttonShow=1");
            // The details link and the deal link are the same URL. Example: objId 12 gives
            // "/#/index/ecDownStatementDetails?fscOrderId=12&type=1&submitFlag=1&orderState=1030&buttonShow=1".
            todoBusinessWaitDoneAddReqBo.setDealDetailsUrl("/#/index/ecDownStatementDetails?fscOrderId=" + reqBo.getObjId() + "&type=1&submitFlag=1&orderState=1030&buttonShow=1");
            // The admin confirmer is the order creator id, as text. The member lookup below
            // queries the same creator.
            todoBusinessWaitDoneAddReqBo.setAdminConfrimId(String.valueOf(fscOrderPO.getCreateOperId()));
            // userId only gates the member lookup. The member queried is the order creator, and
            // its org code replaces both HandleOrgNo and ObjOrgCode set above.
            if (reqBo.getUserId() != null) {
                UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
                umcDycMemberQryDetailAbilityReqBO.setMemId(fscOrderPO.getCreateOperId());
                UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO = umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);
                // As in 1011, the handler number is the member's occupation value. The handler
                // name is not set in this branch.
                todoBusinessWaitDoneAddReqBo.setHandleUserNo(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getOccupation());
                todoBusinessWaitDoneAddReqBo.setHandleOrgNo(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getOrgCode());
                todoBusinessWaitDoneAddReqBo.setObjOrgCode(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getOrgCode());
            }
        } else if ("1035".equals(reqBo.getBusiCode())) {
            //待确认销售结算单-自营专区
            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(Long.valueOf(reqBo.getObjId()));
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            // Same fields as 1034 apart from ObjOrgId, which this branch leaves as converted from
            // the request.
            todoBusinessWaitDoneAddReqBo.setExt1(String.valueOf(fscOrderPO.getProOrgId()));
            // The admin confirmer is the order creator id, as in 1034.
            todoBusinessWaitDoneAddReqBo.setAdminConfrimId(String.valueOf(fscOrderPO.getCreateOperId()));
            todoBusinessWaitDoneAddReqBo.setSubmitTime(new Date());
            todoBusinessWaitDoneAddReqBo.setTitle("待确认销售结算单-自营专区");
            todoBusinessWaitDoneAddReqBo.setBusiName("待确认销售结算单-自营专区");
            // Kept only when userId is null. Otherwise the member's org code overwrites it below.
            todoBusinessWaitDoneAddReqBo.setObjOrgCode(reqBo.getHandleOrgNo());
            todoBusinessWaitDoneAddReqBo.setObjNo(fscOrderPO.getOrderNo());
            todoBusinessWaitDoneAddReqBo.setObjName(fscOrderPO.getOrderNo());
            todoBusinessWaitDoneAddReqBo.setSupId(fscOrderPO.getSupplierId());
            todoBusinessWaitDoneAddReqBo.setBuynerNo(fscOrderPO.getBuynerNo());
            // 待办详情连接
            todoBusinessWaitDoneAddReqBo.setDetailsUrl("/#/index/agrDownAppStatementDetails?fscOrderId=" + reqBo.getObjId() + "&type=1&submitFlag=1&orderState=1030&buttonShow=1");
            // The details and deal links are identical and point at the self-operated statement
            // page. Example: objId 12 gives fscOrderId=12 in both.
            todoBusinessWaitDoneAddReqBo.setDealDetailsUrl("/#/index/agrDownAppStatementDetails?fscOrderId=" + reqBo.getObjId() + "&type=1&submitFlag=1&orderState=1030&buttonShow=1");
            // Same gate and same creator lookup as in 1034. userId only decides whether the lookup
            // runs.
            if (reqBo.getUserId() != null) {
                UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
                umcDycMemberQryDetailAbilityReqBO.setMemId(fscOrderPO.getCreateOperId());
                UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO = umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);
                // The handler number is the creator's occupation, and the handler and object org
                // codes both become the creator's org code.
                todoBusinessWaitDoneAddReqBo.setHandleUserNo(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getOccupation());
                todoBusinessWaitDoneAddReqBo.setHandleOrgNo(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getOrgCode());
                todoBusinessWaitDoneAddReqBo.setObjOrgCode(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getOrgCode());
            }
        } else if (!"2001".equals(reqBo.getBusiCode()) && !"2002".equals(reqBo.getBusiCode()) && !"2003".equals(reqBo.getBusiCode()) && !"2004".equals(reqBo.getBusiCode()) && !"2005".equals(reqBo.getBusiCode()) && !"2006".equals(reqBo.getBusiCode())) {
            // codes 2001-2006 are pushed as converted, without extra data
            if (!"3089".equals(reqBo.getBusiCode())) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("未知待办项");
                return rspBO;
            }
            // The base request is filled in place. When there are should-pay details it gains
            // WaitDoneList; otherwise it is pushed as converted.
            dealUnpaidPayment(reqBo, todoBusinessWaitDoneAddReqBo);
        }
        // The push result is not checked. The log records it as SUCCESS only when the to-do
        // service answers "0000", and the caller always gets the 0000 response built at the top.
        TodoBusinessWaitDoneAddRspBo todoBusinessWaitDoneAddRspBo = todoBusinessWaitDoneAddAbilityService.addWaitDone(todoBusinessWaitDoneAddReqBo);
        // The log step runs only after the push returns. If the push throws, nothing is logged and
        // the exception reaches the caller.
        addWaitDoneLog(todoBusinessWaitDoneAddReqBo, todoBusinessWaitDoneAddRspBo);
        // The same rspBO built at the top is returned, so its code is 0000 on every path that
        // reaches this line.
        return rspBO;
    }

    /**
     * Expands one 3089 request into a batch on WaitDoneList, one entry per should-pay detail. Each
     * entry is a property copy of the base request with object, title, links and handler fields
     * replaced. If there are no should-pay rows or no detail rows, it returns early and the base
     * request is pushed alone without a list.
     */
    private void dealUnpaidPayment(FscTodoBusinessWaitDoneAddReqBo reqBo, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        // The objId of the request is the objectId searched for in should-pay rows, not a
        // should-pay id. It must parse as a Long.
        String objId = reqBo.getObjId();
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setObjectId(Long.valueOf(objId));
        // getList filters by the probe's objectId. Each returned row has its own shouldPayId.
        List<FscShouldPayPO> fscShouldPayPOList = fscShouldPayMapper.getList(fscShouldPayPO);
        if(CollectionUtils.isEmpty(fscShouldPayPOList)){
            return;
        }
        // These ids drive the single detail query below. Each detail row later points back to one
        // of them through its shouldPayId.
        List<Long> shouldPayIds = fscShouldPayPOList.stream().map(FscShouldPayPO::getShouldPayId).collect(Collectors.toList());
        // Collectors.toMap throws IllegalStateException if two rows share a shouldPayId, so ids
        // returned for one objectId must be distinct.
        Map<Long, FscShouldPayPO> resultMap = fscShouldPayPOList.stream().collect(Collectors.toMap(FscShouldPayPO::getShouldPayId, po -> po));

        // Detail rows are fetched for all collected ids at once. The order of the returned rows
        // decides the order of entries in the batch.
        List<FscShouldPayDetailPO> shouldPayDetailList = fscShouldPayDetailMapper.getByShouldIds(shouldPayIds);
        if(CollectionUtils.isEmpty(shouldPayDetailList)){
            return;
        }
        // One entry is collected for each detail row, so three details give a WaitDoneList of
        // three entries even when they share one should-pay row.
        List<TodoBusinessWaitDoneAddReqBo> list = new ArrayList<>();
        for (FscShouldPayDetailPO fscShouldPayDetail : shouldPayDetailList) {
            // A new object for each detail keeps the entries from sharing field values once they
            // are overridden below.
            TodoBusinessWaitDoneAddReqBo addReqBo = new TodoBusinessWaitDoneAddReqBo();
            // The copy is made before any per-detail field is set, so fields shared by the batch
            // come from the base request. Fields set below override them per entry.
            BeanUtils.copyProperties(todoBusinessWaitDoneAddReqBo, addReqBo);
            // Several details may map to the same should-pay row. Each detail still yields its own
            // entry with that row's objectNo and creator as handler.
            FscShouldPayPO fscShouldPay = resultMap.get(fscShouldPayDetail.getShouldPayId());
            // The entry's ObjId is the should-pay id, not the request's objId. Example: request
            // objId 40 with should-pay id 7 gives entry ObjId "7".
            addReqBo.setObjId(String.valueOf(fscShouldPay.getShouldPayId()));
            addReqBo.setObjNo(fscShouldPay.getObjectNo());
            addReqBo.setObjName(fscShouldPay.getObjectNo());
            // Each entry gets its own submit time, taken as the loop reaches it.
            addReqBo.setSubmitTime(new Date());
            // Example: fscOrderId 5 and orderId 9 give
            // "/#/index/purchaseSettlementApplicationDetail?id=5&orderId=9&tradeMode=1&goForm=detail".
            String dealUrl = "/#/index/purchaseSettlementApplicationDetail?id="+fscShouldPayDetail.getFscOrderId()+"&orderId="+fscShouldPayDetail.getOrderId()+"&tradeMode=1&goForm=detail";
            // The details link looks the item up by should-pay object number. Example: objectNo A1
            // gives "/#/index/payApply?orderCodeStr=A1".
            String detailUrl = "/#/index/payApply?orderCodeStr="+fscShouldPay.getObjectNo();
            // All entries share this title and busiName. The base request keeps whatever title it
            // was converted with.
            addReqBo.setTitle("应收款未及时回款");
            addReqBo.setBusiName("应收款未及时回款");
            addReqBo.setDealDetailsUrl(dealUrl);
            addReqBo.setDetailsUrl(detailUrl);
            // The handler is the should-pay row's creator. Number and org number are ids written
            // as text, so a null id becomes "null".
            addReqBo.setHandleUserNo(String.valueOf(fscShouldPay.getCreateId()));
            addReqBo.setHandleUserName(fscShouldPay.getCreateName());
            addReqBo.setHandleOrgNo(String.valueOf(fscShouldPay.getCreateOrgId()));
            addReqBo.setHandleOrgName(fscShouldPay.getCreateOrgName());
            list.add(addReqBo);
        }
        // The list is attached only after the loop. The copies made inside the loop therefore hold
        // whatever WaitDoneList the base had before, not this batch.
        todoBusinessWaitDoneAddReqBo.setWaitDoneList(list);
    }

    //充值认领
    private void dealChargeClaim(FscTodoBusinessWaitDoneAddReqBo reqBo, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        // Same shape as the refund helpers, keyed by chargeId. It fills the base request in place,
        // and handleUserInfo sets the handler at the end.
        FscAccountChargePO chargePO = new FscAccountChargePO();
        // objId must parse as a Long, or NumberFormatException is thrown before any lookup. A
        // missing charge record throws 198888 naming the id.
        chargePO.setChargeId(Long.valueOf(reqBo.getObjId()));
        chargePO = fscAccountChargeMapper.getModelBy(chargePO);
        if(chargePO == null){
            throw new FscBusinessException("198888",reqBo.getObjId()+"未查询到充值信息！");
        }
        // Ext1 carries the configured operation org id, defaulting to 1000000074 when
        // OPERATION_ORG_ID is not set.
        todoBusinessWaitDoneAddReqBo.setExt1(operationOrgId+"");
        // The admin confirmer is the charge's userId, joined with "" to make text. A null userId
        // becomes "null", while handleUserInfo below is then skipped.
        todoBusinessWaitDoneAddReqBo.setAdminConfrimId(chargePO.getUserId()+"");
        todoBusinessWaitDoneAddReqBo.setSubmitTime(new Date());
        // Kept only when userId is null. Otherwise handleUserInfo overwrites ObjOrgCode with the
        // member's org code.
        todoBusinessWaitDoneAddReqBo.setObjOrgCode(reqBo.getHandleOrgNo());
        // The advance deposit number is both object number and object name.
        todoBusinessWaitDoneAddReqBo.setObjNo(chargePO.getAdvanceDepositNo());
        todoBusinessWaitDoneAddReqBo.setObjName(chargePO.getAdvanceDepositNo());
        // supId is cleared explicitly, so any supplier id converted from the caller does not reach
        // the to-do item.
        todoBusinessWaitDoneAddReqBo.setSupId(null);
        // The buyer number comes from the charge's department code.
        todoBusinessWaitDoneAddReqBo.setBuynerNo(chargePO.getChargeDeptCode());
        // Example: chargeId 12 gives "/#/index/payDepositClaim?chargeId=12&workAddress=task".
        String dealUrl = "/#/index/payDepositClaim?chargeId="+chargePO.getChargeId()+"&workAddress=task";
        String detailUrl ="/#/index/advanceDepositDetail?chargeId"+chargePO.getChargeId()+"&workAddress=task";
        // Title and busiName both come from the OPERATION_CHARGE_CLAIM entry's detail name.
        todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.OPERATION_CHARGE_CLAIM.getItemDetailName());
        todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.OPERATION_CHARGE_CLAIM.getItemDetailName());
        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl(dealUrl);
        todoBusinessWaitDoneAddReqBo.setDetailsUrl(detailUrl);
        // 处理人信息
        handleUserInfo(chargePO.getUserId(), todoBusinessWaitDoneAddReqBo);
    }

    /**
     * Loads the refund by objId, fills the object fields, lets handleSupRefundConfirmDetailUrl
     * choose the links and busiCode, and then sets the handler from the refund's creator.
     */
    private void dealSupRefundConfirm(FscTodoBusinessWaitDoneAddReqBo reqBo, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(Long.valueOf(reqBo.getObjId()));
        // The probe carries only refundId, and the mapper's result replaces it.
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        // A missing refund record throws 198888 instead of pushing a to-do with empty fields.
        if(refundPO == null){
            throw new FscBusinessException("198888","未查询到退票信息！");
        }
        // Ext1 holds the refund's payee id as text, and the admin confirmer is its creator.
        todoBusinessWaitDoneAddReqBo.setExt1(String.valueOf(refundPO.getPayeeId()));
        todoBusinessWaitDoneAddReqBo.setAdminConfrimId(String.valueOf(refundPO.getCreateUserId()));
        todoBusinessWaitDoneAddReqBo.setSubmitTime(new Date());
        // Kept only when createUserId is null. Otherwise handleUserInfo overwrites it.
        todoBusinessWaitDoneAddReqBo.setObjOrgCode(reqBo.getHandleOrgNo());
        todoBusinessWaitDoneAddReqBo.setObjNo(refundPO.getRefundNo());
        todoBusinessWaitDoneAddReqBo.setObjName(refundPO.getRefundNo());
        // supId comes from the refund's supplier id, and the buyer number from the refund as well.
        todoBusinessWaitDoneAddReqBo.setSupId(refundPO.getSupplierId());
        todoBusinessWaitDoneAddReqBo.setBuynerNo(refundPO.getBuynerNo());
        // The link helper runs before handleUserInfo. Neither of them touches fields set by the
        // other, so the two calls could only collide on ObjOrgCode, which only handleUserInfo
        // writes.
        handleSupRefundConfirmDetailUrl(refundPO,todoBusinessWaitDoneAddReqBo);
        // 处理人信息
        handleUserInfo(refundPO.getCreateUserId(), todoBusinessWaitDoneAddReqBo);
    }

    /**
     * Every path sets busiCode to an empty string. The engineering-invoice and matchmaking
     * branches also clear title and busiName. Any other refund keeps the title but gets empty
     * links.
     */
    private void handleSupRefundConfirmDetailUrl(FscOrderRefundPO refundPO, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        // All three values start empty, so any path that sets nothing writes empty strings rather
        // than leaving the request's own links in place.
        String detailUrl = "";
        String dealDetailUrl = "";
        String busiCode = "";
        // Engineering invoice refunds come first. The remaining test is never reached for them.
        if(FscConstants.OrderFlow.ENGINEERING_INVOICE_REFUND.equals(refundPO.getOrderFlow())){
            // Example: refundId 3 and fscOrderId 4 give
            // "/#/index/engServRefundApplyDetail?refundId=3&fscOrderId=4&isRedPunch=0&type=1&workAddress=task".
            detailUrl = "/#/index/engServRefundApplyDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&isRedPunch=0&type=1&workAddress=task";
            // The deal page opens the engineering refund-invoice handler. tempId is sent empty,
            // and goFormRoute names the supplier return list.
            dealDetailUrl = "/#/index/engServHandleRefundInvoice?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&type=2&tempId=&goFormRoute=engServSupReturnList&workAddress=task";
            busiCode = "";
            todoBusinessWaitDoneAddReqBo.setTitle(null);
            todoBusinessWaitDoneAddReqBo.setBusiName(null);
        }else if(!FscConstants.SettleType.INSPECTION.equals(refundPO.getSettleType()) && !FscConstants.FscTradeMode.TRADE_MODEL.equals(refundPO.getTradeMode()) && !"4".equals(refundPO.getOrderSource().toString()) && FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(refundPO.getTradeMode())){
            detailUrl = "";
            dealDetailUrl = "";
            busiCode = "";
            todoBusinessWaitDoneAddReqBo.setTitle(null);
            todoBusinessWaitDoneAddReqBo.setBusiName(null);
        }
        // Links and busiCode are written on every path, so a caller-supplied busiCode never
        // survives this helper.
        todoBusinessWaitDoneAddReqBo.setDetailsUrl(detailUrl);
        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl(dealDetailUrl);
        todoBusinessWaitDoneAddReqBo.setBusiCode(busiCode);
    }

    /**
     * Same shape as dealSupRefundConfirm, but links and busiCode come from
     * handlePurchaseRefundPayDetailUrl, which also needs at least one should-refund row.
     */
    private void dealPurchaseRefundPayConfirm(FscTodoBusinessWaitDoneAddReqBo reqBo, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(Long.valueOf(reqBo.getObjId()));
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO == null){
            throw new FscBusinessException("198888","未查询到退票信息！");
        }
        // Ext1 is the payee id and the admin confirmer is the refund creator, as in the other
        // refund helpers.
        todoBusinessWaitDoneAddReqBo.setExt1(String.valueOf(refundPO.getPayeeId()));
        todoBusinessWaitDoneAddReqBo.setAdminConfrimId(String.valueOf(refundPO.getCreateUserId()));
        todoBusinessWaitDoneAddReqBo.setSubmitTime(new Date());
        // Overwritten by handleUserInfo whenever the refund has a creator id.
        todoBusinessWaitDoneAddReqBo.setObjOrgCode(reqBo.getHandleOrgNo());
        todoBusinessWaitDoneAddReqBo.setObjNo(refundPO.getRefundNo());
        todoBusinessWaitDoneAddReqBo.setObjName(refundPO.getRefundNo());
        todoBusinessWaitDoneAddReqBo.setSupId(refundPO.getSupplierId());
        todoBusinessWaitDoneAddReqBo.setBuynerNo(refundPO.getBuynerNo());
        // This helper may throw 198888 after the object fields above are already set on the
        // request, which is left partly filled.
        handlePurchaseRefundPayDetailUrl(refundPO,todoBusinessWaitDoneAddReqBo);
        // 处理人信息
        handleUserInfo(refundPO.getCreateUserId(), todoBusinessWaitDoneAddReqBo);
    }

    /**
     * Only the first should-refund row decides refund type, method and the ids in the links. An
     * empty list throws 198888 with the refund id.
     */
    private void handlePurchaseRefundPayDetailUrl(FscOrderRefundPO refundPO, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        String detailUrl = "";
        String dealDetailUrl = "";
        String busiCode = "";
        // The rows are fetched by refund id. Only index 0 is read in every branch below.
        List<FscPayShouldRefundPO> shouldRefundList = fscPayShouldRefundMapper.getListByRefundId(refundPO.getRefundId());
        if(CollectionUtils.isEmpty(shouldRefundList)){
            throw new FscBusinessException("198888",refundPO.getRefundId()+"未查询到待退款单据信息！");
        }
        // Two routes build the links. Refund-pay flow splits by refund type and settle platform.
        // Any other flow splits by refund method and uses the engineering pages.
        if(FscConstants.OrderFlow.REFUND_PAY.equals(refundPO.getOrderFlow())){
            // REFUND_INVOICE on the first row selects the should-pay pages and codes. Any other
            // refund type selects the pre-pay ones.
            if(FscConstants.RefundType.REFUND_INVOICE.equals(shouldRefundList.get(0).getRefundType())) {
                // FINANCE selects the newer pages, which carry the refund amount. Other platforms
                // use the older confirm pages, which need only the refund id.
                if(FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())){
                    // Example: refundId 3 and fscOrderId 4 give
                    // "/#/index/proRefundDetailNew?refundId=3&fscOrderId=4&payType=2&f=proRefundManagementList&workAddress=task".
                    detailUrl = "/#/index/proRefundDetailNew?refundId=" + refundPO.getRefundId() +"&fscOrderId="+ refundPO.getFscOrderId() + "&payType=2&f=proRefundManagementList&workAddress=task";
                    // refundAmount must be non-null for toPlainString(). It is written without
                    // exponent, so 1E+3 becomes "1000".
                    dealDetailUrl = "/#/index/proApplyRrefundNew?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + shouldRefundList.get(0).getFscOrderId() + "&payOrderId=" +shouldRefundList.get(0).getPayOrderId() + "&orderId&refundAmount=" + refundPO.getRefundAmount().toPlainString()+ "&payType=2&refundTypeCust=2&tempId=&opType=add&f=proRefundManagementList&workAddress=task";
                }else{
                    // isPushUnify is copied from the refund, and a null value appears as the text
                    // null.
                    detailUrl = "/#/index/proRefundDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&isPushUnify=" + refundPO.getIsPushUnify() + "&workAddress=task";
                    // The confirm page is keyed only by refund id. Example: refundId 3 gives
                    // "/#/index/confirmRefund?refundId=3&workAddress=task".
                    dealDetailUrl = "/#/index/confirmRefund?refundId=" + refundPO.getRefundId() + "&workAddress=task";
                }
                // busiCode, title and busiName all come from the same constant entry, so they stay
                // consistent with each other.
                busiCode = FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_SHOULD_PAY.getCode();
                todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_SHOULD_PAY.getItemDetailName());
                todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_SHOULD_PAY.getItemDetailName());
            }else{
                if(FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())){
                    // In the pre-pay variants the fscOrderId parameter is sent without a value,
                    // and payType is 1 instead of 2.
                    detailUrl = "/#/index/proRefundDetailNew?refundId=" + refundPO.getRefundId() +"&fscOrderId&payType=1&f=proRefundManagementList&workAddress=task";
                    // orderId and payOrderId come from the first should-refund row. refundAmount
                    // must be non-null for toPlainString.
                    dealDetailUrl = "/#/index/proApplyRrefundNew?refundId=" + refundPO.getRefundId() + "&fscOrderId&payOrderId=" +shouldRefundList.get(0).getPayOrderId() + "&orderId=" + shouldRefundList.get(0).getOrderId() + "&refundAmount=" + refundPO.getRefundAmount().toPlainString()+ "&payType=1&refundTypeCust=2&tempId=&opType=add&f=proRefundManagementList&workAddress=task";
                }else{
                    // isPushUnify is fixed at 0 here instead of being read from the refund.
                    detailUrl = "/#/index/proRefundDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId&isPushUnify=0&workAddress=task";
                    dealDetailUrl = "/#/index/confirmRefund?refundId=" + refundPO.getRefundId() + "&workAddress=task";
                }
                // The pre-pay code, title and busiName replace the should-pay ones for this
                // branch.
                busiCode = FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_PRE_PAY.getCode();
                todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_PRE_PAY.getItemDetailName());
                todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_PRE_PAY.getItemDetailName());
            }
        }else{
            // PRE_PAY is compared as its string form because refundMethod is held as text.
            if(FscConstants.PaymentMethod.PRE_PAY.toString().equals(shouldRefundList.get(0).getRefundMethod())) {
                // In the engineering pre-pay links, both fscOrderId and payOrderId carry the first
                // row's payOrderId.
                detailUrl = "/#/index/engservicesRefundDetailNew?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + shouldRefundList.get(0).getPayOrderId() + "&payType=1&f=engservicesRefundList&refundTypeCust=2&goFrom=engservicesRefundList&workAddress=task";
                dealDetailUrl = "/#/index/engservicesRefundNew?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + shouldRefundList.get(0).getPayOrderId() + "&payOrderId=" +shouldRefundList.get(0).getPayOrderId()+"&orderId&refundAmount=" + refundPO.getRefundAmount().toPlainString() + "&payType=1&refundTypeCust=2&tempId=&opType=add&f=engservicesRefundList&workAddress=task";
                // The engineering pre-pay code, title and busiName are taken from one constant
                // entry.
                busiCode = FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_PRE_PAY_ENGINEER.getCode();
                todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_PRE_PAY_ENGINEER.getItemDetailName());
                todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_PRE_PAY_ENGINEER.getItemDetailName());
            }else{
                // The should-pay engineering links use the first row's fscOrderId and payType 2.
                detailUrl = "/#/index/engservicesRefundDetailNew?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + shouldRefundList.get(0).getFscOrderId() + "&payType=2&f=engservicesRefundList&refundTypeCust=2&goFrom=engservicesRefundList&workAddress=task";
                dealDetailUrl = "/#/index/engservicesRefundNew?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + shouldRefundList.get(0).getFscOrderId() + "&payOrderId=" +shouldRefundList.get(0).getPayOrderId()+"&orderId&refundAmount=" + refundPO.getRefundAmount().toPlainString() + "&payType=2&refundTypeCust=2&tempId=&opType=add&f=engservicesRefundList&workAddress=task";
                // The engineering should-pay code, title and busiName are taken from one constant
                // entry.
                busiCode = FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_SHOULD_PAY_ENGINEER.getCode();
                todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_SHOULD_PAY_ENGINEER.getItemDetailName());
                todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.PUR_CONFIRM_REFUND_SHOULD_PAY_ENGINEER.getItemDetailName());
            }
        }
        // Every path above assigns all three values, so this helper always sends non-empty links
        // and a busiCode.
        todoBusinessWaitDoneAddReqBo.setDetailsUrl(detailUrl);
        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl(dealDetailUrl);
        todoBusinessWaitDoneAddReqBo.setBusiCode(busiCode);
    }

    /**
     * Like the other refund helpers, but it also loads the linked settlement order, because Ext1
     * comes from that order rather than from the refund.
     */
    private void dealOperationConfirmPurRefundInvoice(FscTodoBusinessWaitDoneAddReqBo reqBo, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(Long.valueOf(reqBo.getObjId()));
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO == null){
            throw new FscBusinessException("198888","未查询到退票信息！");
        }
        FscOrderPO orderPO = new FscOrderPO();
        // The refund's fscOrderId is the only filter on the order probe.
        orderPO.setFscOrderId(refundPO.getFscOrderId());
        // Ext1 comes from the linked settlement order's proOrgId, so the refund's fscOrderId must
        // resolve to an order.
        orderPO = fscOrderMapper.getModelBy(orderPO);
        // proOrgId is read without a null check, so the order must exist. A null proOrgId becomes
        // the text "null".
        todoBusinessWaitDoneAddReqBo.setExt1(String.valueOf(orderPO.getProOrgId()));
        // The admin confirmer is the refund creator, whose member data handleUserInfo then loads.
        todoBusinessWaitDoneAddReqBo.setAdminConfrimId(String.valueOf(refundPO.getCreateUserId()));
        todoBusinessWaitDoneAddReqBo.setSubmitTime(new Date());
        // Replaced by the member's org code in handleUserInfo when createUserId is present.
        todoBusinessWaitDoneAddReqBo.setObjOrgCode(reqBo.getHandleOrgNo());
        todoBusinessWaitDoneAddReqBo.setObjNo(refundPO.getRefundNo());
        todoBusinessWaitDoneAddReqBo.setObjName(refundPO.getRefundNo());
        todoBusinessWaitDoneAddReqBo.setSupId(refundPO.getSupplierId());
        todoBusinessWaitDoneAddReqBo.setBuynerNo(refundPO.getBuynerNo());
        // The link helper sets busiCode, title and busiName, replacing whatever the caller
        // supplied.
        handleOperationRefundDownInvoiceDetailUrl(refundPO,todoBusinessWaitDoneAddReqBo);
        // 处理人信息
        handleUserInfo(refundPO.getCreateUserId(), todoBusinessWaitDoneAddReqBo);
    }

    /**
     * The first matching test wins. A refund that is not ORDER and has a source other than 1 or 2
     * gets empty links and an empty busiCode, and keeps the title it already had.
     */
    private void handleOperationRefundDownInvoiceDetailUrl(FscOrderRefundPO refundPO, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        String detailUrl = "";
        String dealDetailUrl = "";
        String busiCode = "";
        // Settle type ORDER is checked before order source, so order-based refunds from any source
        // get the order pages.
        if(FscConstants.SettleType.ORDER.equals(refundPO.getSettleType())) {
            // Example: refundId 3 and fscOrderId 4 give
            // "/#/index/basisOrderDownRefundApplicationDetail?refundId=3&fscOrderId=4&workAddress=task".
            // The deal link adds type=2 and isShow=1.
            detailUrl = "/#/index/basisOrderDownRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&workAddress=task";
            dealDetailUrl = "/#/index/basisOrderDownRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&type=2&isShow=1&workAddress=task";
            busiCode = FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_INVOICE_ORDER.getCode();
            todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_INVOICE_ORDER.getItemDetailName());
            todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_INVOICE_ORDER.getItemDetailName());
        }else if("1".equals(refundPO.getOrderSource().toString())){
            // Source 1 uses the agreement pages and the trade-agreement code.
            detailUrl = "/#/index/agrDownRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&workAddress=task";
            dealDetailUrl = "/#/index/agrDownRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&type=2&isShow=1&workAddress=task";
            busiCode = FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_INVOICE_TRADE_AGR.getCode();
            todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_INVOICE_TRADE_AGR.getItemDetailName());
            todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_INVOICE_TRADE_AGR.getItemDetailName());
        }else if("2".equals(refundPO.getOrderSource().toString())){
            // Source 2 uses the electronic-mall pages and the ELECT code.
            detailUrl = "/#/index/ecDownRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&workAddress=task";
            dealDetailUrl = "/#/index/ecDownRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&type=2&isShow=1&workAddress=task";
            busiCode = FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_INVOICE_ELECT.getCode();
            todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_INVOICE_ELECT.getItemDetailName());
            todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_INVOICE_ELECT.getItemDetailName());
        }
        // Written on every path, so unmatched refunds leave with empty links and an empty
        // busiCode.
        todoBusinessWaitDoneAddReqBo.setDetailsUrl(detailUrl);
        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl(dealDetailUrl);
        todoBusinessWaitDoneAddReqBo.setBusiCode(busiCode);
    }

    /**
     * Same flow as the other refund helpers. Links come from
     * handleOperationRefundDownPayDetailUrl, which requires should-refund rows.
     */
    private void dealOperationConfirmPurRefundPay(FscTodoBusinessWaitDoneAddReqBo reqBo, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(Long.valueOf(reqBo.getObjId()));
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO == null){
            throw new FscBusinessException("198888","未查询到退票信息！");
        }
        // Ext1 is the payee id and the admin confirmer is the refund creator.
        todoBusinessWaitDoneAddReqBo.setExt1(String.valueOf(refundPO.getPayeeId()));
        todoBusinessWaitDoneAddReqBo.setAdminConfrimId(String.valueOf(refundPO.getCreateUserId()));
        todoBusinessWaitDoneAddReqBo.setSubmitTime(new Date());
        // Overwritten by handleUserInfo when createUserId is present.
        todoBusinessWaitDoneAddReqBo.setObjOrgCode(reqBo.getHandleOrgNo());
        todoBusinessWaitDoneAddReqBo.setObjNo(refundPO.getRefundNo());
        todoBusinessWaitDoneAddReqBo.setObjName(refundPO.getRefundNo());
        todoBusinessWaitDoneAddReqBo.setSupId(refundPO.getSupplierId());
        todoBusinessWaitDoneAddReqBo.setBuynerNo(refundPO.getBuynerNo());
        // May throw 198888 after the fields above have been set.
        handleOperationRefundDownPayDetailUrl(refundPO,todoBusinessWaitDoneAddReqBo);
        // 处理人信息
        handleUserInfo(refundPO.getCreateUserId(), todoBusinessWaitDoneAddReqBo);
    }

    /**
     * Both branches read only the first should-refund row and the refund's settle platform.
     */
    private void handleOperationRefundDownPayDetailUrl(FscOrderRefundPO refundPO, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        String detailUrl = "";
        String dealDetailUrl = "";
        String busiCode = "";
        // Fetched by refund id. An empty result stops the push with 198888.
        List<FscPayShouldRefundPO> shouldRefundList = fscPayShouldRefundMapper.getListByRefundId(refundPO.getRefundId());
        if(CollectionUtils.isEmpty(shouldRefundList)){
            throw new FscBusinessException("198888",refundPO.getRefundId()+"未查询到待退款单据信息！");
        }
        // Refund type of the first should-refund row chooses between the should-pay and pre-pay
        // links and busiCode. The pre-pay variant leaves fscOrderId empty in the links.
        if(FscConstants.RefundType.REFUND_INVOICE.equals(shouldRefundList.get(0).getRefundType())){
            // Ids come from the first should-refund row, and settlePlatform comes from the refund
            // itself.
            detailUrl = "/#/index/downApplyRrefundDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + shouldRefundList.get(0).getFscOrderId() +"&payOrderId=" +shouldRefundList.get(0).getPayOrderId()+ "8&settlePlatform="+refundPO.getSettlePlatform()+"&workAddress=task";
            dealDetailUrl = "/#/index/submitRefund?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + shouldRefundList.get(0).getFscOrderId() + "&payOrderId=" +shouldRefundList.get(0).getPayOrderId()+ "8&settlePlatform="+refundPO.getSettlePlatform()+"&workAddress=task";
            // The should-pay code, title and busiName come from one constant entry.
            busiCode = FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_SHOULD_PAY.getCode();
            todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_SHOULD_PAY.getItemDetailName());
            todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_SHOULD_PAY.getItemDetailName());
        }else{
            detailUrl = "/#/index/downApplyRrefundDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId&payOrderId=" +shouldRefundList.get(0).getPayOrderId()+ "8&settlePlatform="+refundPO.getSettlePlatform()+"&workAddress=task";
            dealDetailUrl = "/#/index/submitRefund?refundId=" + refundPO.getRefundId() + "&fscOrderId=&payOrderId=" +shouldRefundList.get(0).getPayOrderId()+ "8&settlePlatform="+refundPO.getSettlePlatform()+"&workAddress=task";
            // The pre-pay code, title and busiName come from one constant entry.
            busiCode = FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_PRE_PAY.getCode();
            todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_PRE_PAY.getItemDetailName());
            todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.OPERATION_CONFIRM_REFUND_PRE_PAY.getItemDetailName());
        }
        // Every path assigns all three values.
        todoBusinessWaitDoneAddReqBo.setDetailsUrl(detailUrl);
        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl(dealDetailUrl);
        todoBusinessWaitDoneAddReqBo.setBusiCode(busiCode);
    }

    /**
     * Loads the refund by objId. Only finance-platform refunds are filled and get links and a
     * handler.
     */
    private void dealPurchaseRefundConfirm(FscTodoBusinessWaitDoneAddReqBo reqBo, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        FscOrderRefundPO refundPO = new FscOrderRefundPO();
        refundPO.setRefundId(Long.valueOf(reqBo.getObjId()));
        refundPO = fscOrderRefundMapper.getModelBy(refundPO);
        if(refundPO == null){
            throw new FscBusinessException("198888","未查询到退票信息！");
        }
        // Only refunds on the finance settle platform get their fields, links and handler filled.
        // Others return with the request untouched apart from what addWaitDone set.
        if(refundPO.getSettlePlatform()!=null&&FscConstants.SettlePlatform.FINANCE.equals(refundPO.getSettlePlatform())){
            // The admin confirmer is the refund creator, and the submit time is refreshed.
            todoBusinessWaitDoneAddReqBo.setAdminConfrimId(String.valueOf(refundPO.getCreateUserId()));
            todoBusinessWaitDoneAddReqBo.setSubmitTime(new Date());
            // Overwritten by handleUserInfo when createUserId is present.
            todoBusinessWaitDoneAddReqBo.setObjOrgCode(reqBo.getHandleOrgNo());
            todoBusinessWaitDoneAddReqBo.setObjNo(refundPO.getRefundNo());
            todoBusinessWaitDoneAddReqBo.setObjName(refundPO.getRefundNo());
            // This helper puts the payee id into supId, whereas the other refund helpers use the
            // refund's supplier id there.
            todoBusinessWaitDoneAddReqBo.setSupId(refundPO.getPayeeId());
            todoBusinessWaitDoneAddReqBo.setBuynerNo(refundPO.getBuynerNo());
            // Links, busiCode, title and busiName come from handlePurchaseRefundDetailUrl, chosen
            // by flow, settle type, source and trade mode.
            handlePurchaseRefundDetailUrl(refundPO,todoBusinessWaitDoneAddReqBo);
            // 处理人信息
            handleUserInfo(refundPO.getCreateUserId(), todoBusinessWaitDoneAddReqBo);
            return;
        }
    }

    /**
     * The checks run in order and the first match wins. A PAY flow takes the engineering page even
     * when its settle type is ORDER. A refund matching no branch is pushed with empty links and
     * busiCode.
     */
    private void handlePurchaseRefundDetailUrl(FscOrderRefundPO refundPO, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        // All three values start empty, so an unmatched refund overwrites the request's links and
        // busiCode with empty strings.
        String detailUrl = "";
        String dealDetailUrl = "";
        String busiCode = "";
        if(FscConstants.OrderFlow.PAY.equals(refundPO.getOrderFlow())){
            // Example: refundId 3 and fscOrderId 4 give
            // "/#/index/engServRefundApplyDetail?refundId=3&fscOrderId=4&isRedPunch=1&type=2&workAddress=task".
            detailUrl = "/#/index/engServRefundApplyDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&isRedPunch=1&type=2&workAddress=task";
            dealDetailUrl = "/#/index/engServRefundSure?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&type=2&workAddress=task";
            busiCode = FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_ENGINEER.getCode();
            todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_ENGINEER.getItemDetailName());
            todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_ENGINEER.getItemDetailName());
        }else if(refundPO.getSettleType()!=null&&FscConstants.SettleType.ORDER.equals(refundPO.getSettleType())){
            detailUrl = "/#/index/purchaseRefundApplicationOneDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&isDetail=1&workAddress=task";
            dealDetailUrl = "/#/index/purchaseRefundApplicationOneDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&type=1&goFormRoute=basisOrderTradeRefundManagementList&workAddress=task";
            busiCode = FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_ORDER.getCode();
            todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_ORDER.getItemDetailName());
            todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_ORDER.getItemDetailName());
        }else if("1".equals(refundPO.getOrderSource().toString())&&FscConstants.FscTradeMode.TRADE_MODEL.equals(refundPO.getTradeMode())){
            detailUrl = "/#/index/purchaseRefundApplicationOneDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&isDetail=1&workAddress=task";
            dealDetailUrl = "/#/index/purchaseRefundApplicationOneDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&type=1&goFormRoute=agrTradeRefundManagementList&workAddress=task";
            busiCode = FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_TRADE_AGR.getCode();
            todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_TRADE_AGR.getItemDetailName());
            todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_TRADE_AGR.getItemDetailName());
        }else if("2".equals(refundPO.getOrderSource().toString())){
            detailUrl = "/#/index/purchaseRefundApplicationOneDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&isDetail=1&workAddress=task";
            dealDetailUrl = "/#/index/purchaseRefundApplicationOneDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&type=1&goFormRoute=ecTradeRefundManagementList&workAddress=task";
            busiCode = FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_ELECT.getCode();
            todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_ELECT.getItemDetailName());
            todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_ELECT.getItemDetailName());
        }else if("4".equals(refundPO.getOrderSource().toString())){
            detailUrl = "/#/index/purchaseRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&isDetail=1&workAddress=task";
            dealDetailUrl = "/#/index/purchaseRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&type=1&goFormRoute=proMatchinRefundManagementList&workAddress=task";
            busiCode = FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_CONTRACT.getCode();
            todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_CONTRACT.getItemDetailName());
            todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_CONTRACT.getItemDetailName());
        }else if(FscConstants.FscTradeMode.MATCHMAKING_MODE.equals(refundPO.getTradeMode())){
            detailUrl = "/#/index/purchaseRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&isDetail=1&workAddress=task";
            dealDetailUrl = "/#/index/purchaseRefundApplicationDetail?refundId=" + refundPO.getRefundId() + "&fscOrderId=" + refundPO.getFscOrderId() + "&type=1&goFormRoute=proSelfMiningRefundManagementList&workAddress=task";
            busiCode = FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_MATCH_AGR.getCode();
            todoBusinessWaitDoneAddReqBo.setTitle(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_MATCH_AGR.getItemDetailName());
            todoBusinessWaitDoneAddReqBo.setBusiName(FscConstants.MemWaitDoneType.PURCHASE_REFUND_INVOICE_SING_MATCH_AGR.getItemDetailName());
        }
        // Written on every path, matched or not.
        todoBusinessWaitDoneAddReqBo.setDetailsUrl(detailUrl);
        todoBusinessWaitDoneAddReqBo.setDealDetailsUrl(dealDetailUrl);
        todoBusinessWaitDoneAddReqBo.setBusiCode(busiCode);
    }

    /**
     * Fills handler fields from the member record of userId. When userId is null it returns and
     * leaves every field as the caller set it. It also overwrites ObjOrgCode with the member's org
     * code, so it must run after the callers' own setObjOrgCode(reqBo.getHandleOrgNo()) or that
     * value wins.
     */
    private void handleUserInfo(Long userId, TodoBusinessWaitDoneAddReqBo todoBusinessWaitDoneAddReqBo) {
        // A null userId skips the lookup entirely, so the handler and object org fields keep what
        // the caller set.
        if(userId == null){
            return;
        }
        UmcDycMemberQryDetailAbilityReqBO umcDycMemberQryDetailAbilityReqBO = new UmcDycMemberQryDetailAbilityReqBO();
        umcDycMemberQryDetailAbilityReqBO.setMemId(userId);
        // The member record must carry a memberBO, because all five reads below go through it
        // without a check.
        UmcDycMemberQryDetailAbilityRspBO umcDycMemberQryDetailAbilityRspBO = umcDycMemberQryDetailAbilityService.qryMemberDetail(umcDycMemberQryDetailAbilityReqBO);
        todoBusinessWaitDoneAddReqBo.setHandleUserNo(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getOccupation());
        // Unlike the 1011 branch, which takes the handler name from the order row, this helper
        // takes it from the member record.
        todoBusinessWaitDoneAddReqBo.setHandleUserName(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getName());
        todoBusinessWaitDoneAddReqBo.setHandleOrgNo(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getOrgCode());
        // The org name and the org code both come from the member record, so handler org number
        // and name describe the same org.
        todoBusinessWaitDoneAddReqBo.setHandleOrgName(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getOrgName());
        todoBusinessWaitDoneAddReqBo.setObjOrgCode(umcDycMemberQryDetailAbilityRspBO.getMemberBO().getOrgCode());
    }

    /**
     * Converts the request, forwards it, and logs the outcome. The caller gets a fresh response
     * object without the code being set here, whatever the to-do service answered.
     */
    @Override
    @PostMapping("dealWaitDone")
    public FscBusinessPendingTodoAbilityAtomRspBO dealWaitDone(@RequestBody FscTodoBusinessWaitDoneDealReqBo reqBo) {
        // The caller's fields are converted into the to-do service type. Center and system codes
        // are then fixed so the to-do service can tell these items apart from other centres'.
        TodoBusinessWaitDoneDealReqBo todoBusinessWaitDoneDealReqBo = JUtil.js(reqBo, TodoBusinessWaitDoneDealReqBo.class);
        todoBusinessWaitDoneDealReqBo.setCenterCode("settle");
        // The deal time is stamped here, so the caller cannot supply its own.
        todoBusinessWaitDoneDealReqBo.setDealTime(new Date());
        todoBusinessWaitDoneDealReqBo.setSystemCode("1");
        // Any exception from the to-do service propagates before logging, so failed calls that
        // throw leave no log entry.
        TodoBusinessWaitDoneDealRspBo todoBusinessWaitDoneDealRspBo = todoBusinessWaitDoneDealAbilityService.dealWaitDone(todoBusinessWaitDoneDealReqBo);
        // Logged with type DEL, using the converted request, so its objId must parse as a Long.
        addWaitDoneLog(todoBusinessWaitDoneDealReqBo,todoBusinessWaitDoneDealRspBo);
        return new FscBusinessPendingTodoAbilityAtomRspBO();
    }

    /**
     * Dispatches on busiCode and calls addWaitDone once per id. The per-item responses, including
     * 8888 or an early return, are not checked.
     */
    @Override
    @PostMapping("addWaitDoneJH")
    public FscBusinessPendingTodoAbilityAtomRspBO addWaitDoneJH(@RequestBody FscTodoBusinessWaitDoneAddReqBo reqBo) {
        // Batch entry for scheduled audit runs. Each id is pushed through addWaitDone as its own
        // request with the audit task as submitter. Per-item responses are discarded. objIds must
        // be non-null for the listed codes. Other codes do nothing and still return success.
        if ("1011".equals(reqBo.getBusiCode())) {
            // A null objIds list throws NullPointerException when the loop starts, before anything
            // is pushed.
            List<Long> objIds = reqBo.getObjIds();
            for (Long objId : objIds) {
                // A fresh request is built for each id, so only busiCode, objId and the audit-task
                // submitter reach addWaitDone. For example, handleOrgNo is null, so a 1020 item
                // gets a null ObjOrgCode.
                FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
                fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1011");
                fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(objId));
                // The submitter number and name are both the fixed audit-task label rather than a
                // user id.
                fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo("稽核程序定时任务");
                fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName("稽核程序定时任务");
                // An exception for one id ends the loop, and the remaining ids are not pushed.
                addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
            }
        } else if ("1020".equals(reqBo.getBusiCode())) {
            //待开票结算单
            for (Long objId : reqBo.getObjIds()) {
                FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
                fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1020");
                fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(objId));
                fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo("稽核程序定时任务");
                fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName("稽核程序定时任务");
                // Same per-id call as 1011. The 1020 branch reads the settlement order's source,
                // so each id must resolve to an order.
                addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
            }
        } else if ("1034".equals(reqBo.getBusiCode())) {
            //开票申请待确认-电子超市
            for (Long objId : reqBo.getObjIds()) {
                FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
                fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1034");
                fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(objId));
                fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo("稽核程序定时任务");
                fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName("稽核程序定时任务");
                // For 1034 the request carries no userId, so addWaitDone skips the member lookup
                // and keeps the handler fields empty.
                addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
            }
        } else if ("1035".equals(reqBo.getBusiCode())) {
            //待确认销售结算单-自营专区
            for (Long objId : reqBo.getObjIds()) {
                FscTodoBusinessWaitDoneAddReqBo fscTodoBusinessWaitDoneAddReqBo = new FscTodoBusinessWaitDoneAddReqBo();
                fscTodoBusinessWaitDoneAddReqBo.setBusiCode("1035");
                fscTodoBusinessWaitDoneAddReqBo.setObjId(String.valueOf(objId));
                fscTodoBusinessWaitDoneAddReqBo.setSubmitUserNo("稽核程序定时任务");
                fscTodoBusinessWaitDoneAddReqBo.setSubmitUserName("稽核程序定时任务");
                // For 1035 the request carries no userId as well, so no member lookup runs for
                // these items.
                addWaitDone(fscTodoBusinessWaitDoneAddReqBo);
            }
        }
        // A new success response is returned even when busiCode matched no branch or every item
        // failed without throwing.
        FscBusinessPendingTodoAbilityAtomRspBO rspBO = new FscBusinessPendingTodoAbilityAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    @PostMapping("dealWaitDoneJH")
    public FscBusinessPendingTodoAbilityAtomRspBO dealWaitDoneJH(@RequestBody FscTodoBusinessWaitDoneDealReqBo reqBo) {
        // Every id is cleared as busiCode 1011 whatever code the caller sent, and per-item results
        // are discarded. objIds must be non-null.
        List<Long> objIds = reqBo.getObjIds();
        // A null objIds list throws before any item is cleared.
        for (Long objId : objIds) {
            // A fresh request for each id means none of the caller's other fields reach
            // dealWaitDone.
            FscTodoBusinessWaitDoneDealReqBo fscTodoBusinessWaitDoneDealReqBo = new FscTodoBusinessWaitDoneDealReqBo();
            fscTodoBusinessWaitDoneDealReqBo.setBusiCode("1011");
            fscTodoBusinessWaitDoneDealReqBo.setDealUserNo("稽核程序定时任务");
            fscTodoBusinessWaitDoneDealReqBo.setDealUserName("稽核程序定时任务");
            // The handler number is set to the same fixed audit-task label as the dealing user.
            fscTodoBusinessWaitDoneDealReqBo.setHandleUserNo("稽核程序定时任务");
            fscTodoBusinessWaitDoneDealReqBo.setObjId(String.valueOf(objId));
            // dealWaitDone stamps the deal time and fixed codes. An exception for one id stops the
            // rest of the loop.
            dealWaitDone(fscTodoBusinessWaitDoneDealReqBo);
        }
        // Returns 0000 regardless of the per-item outcomes.
        FscBusinessPendingTodoAbilityAtomRspBO rspBO = new FscBusinessPendingTodoAbilityAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Builds one DEL log record from the converted clear request and the to-do service's response.
     * The response must be non-null, since its description and code are read directly.
     */
    private void addWaitDoneLog(TodoBusinessWaitDoneDealReqBo reqBo, TodoBusinessWaitDoneDealRspBo todoBusinessWaitDoneDealRspBo) {
        FscAddBusinessWaitDoneLogReqBO fscAddBusinessWaitDoneLogReqBO = new FscAddBusinessWaitDoneLogReqBO();
        // The whole converted request is serialized, so the log holds every field that was sent,
        // including the fixed center and system codes.
        fscAddBusinessWaitDoneLogReqBO.setMsgContent(JSON.toJSONString(reqBo));
        // Ext1 stores the to-do service's response description next to the request.
        fscAddBusinessWaitDoneLogReqBO.setExt1(todoBusinessWaitDoneDealRspBo.getRespDesc());
        fscAddBusinessWaitDoneLogReqBO.setBusiCode(reqBo.getBusiCode());
        // objId must parse as a Long, or the log call throws after the to-do call has already been
        // made.
        fscAddBusinessWaitDoneLogReqBO.setObjId(Long.valueOf(reqBo.getObjId()));
        // Marks the record as a clear, so it can be told apart from ADD records written by the
        // other overload.
        fscAddBusinessWaitDoneLogReqBO.setWaitDoneType(UocConstant.WaitDoneType.DEL);
        // Only an exact "0000" counts as success. A null or any other code is logged as FAIL.
        if ("0000".equals(todoBusinessWaitDoneDealRspBo.getRespCode()))
            fscAddBusinessWaitDoneLogReqBO.setWaitDoneStatus(UocConstant.WaitDoneStatus.SUCCESS);
        else
            fscAddBusinessWaitDoneLogReqBO.setWaitDoneStatus(UocConstant.WaitDoneStatus.FAIL);
        // The record is written after the to-do call, so a failure here leaves the clear done but
        // unlogged.
        fscAddBusinessWaitDoneLogBusiService.addWaitDoneLog(fscAddBusinessWaitDoneLogReqBO);
    }

    /**
     * Builds one ADD log record from the pushed request and response. Title and busiName are
     * copied so the log can be read without parsing msgContent.
     */
    private void addWaitDoneLog(TodoBusinessWaitDoneAddReqBo reqBo, TodoBusinessWaitDoneAddRspBo todoBusinessWaitDoneAddRspBo) {
        FscAddBusinessWaitDoneLogReqBO fscAddBusinessWaitDoneLogReqBO = new FscAddBusinessWaitDoneLogReqBO();
        fscAddBusinessWaitDoneLogReqBO.setBusiName(reqBo.getBusiName());
        // For a 3089 batch the serialized request includes every WaitDoneList entry.
        fscAddBusinessWaitDoneLogReqBO.setMsgContent(JSON.toJSONString(reqBo));
        fscAddBusinessWaitDoneLogReqBO.setTitle(reqBo.getTitle());
        // Ext1 holds the to-do service's response description, so the response must be non-null.
        fscAddBusinessWaitDoneLogReqBO.setExt1(todoBusinessWaitDoneAddRspBo.getRespDesc());
        // The busiCode is taken from the converted request rather than from the caller's original
        // object.
        fscAddBusinessWaitDoneLogReqBO.setBusiCode(reqBo.getBusiCode());
        // For 3089 batches this logs the base request's objId and the whole batch serialized in
        // msgContent as a single entry.
        fscAddBusinessWaitDoneLogReqBO.setObjId(Long.valueOf(reqBo.getObjId()));
        // Marks the record as a push, as opposed to the DEL records written for clears.
        fscAddBusinessWaitDoneLogReqBO.setWaitDoneType(UocConstant.WaitDoneType.ADD);
        // Only an exact "0000" from the to-do service is logged as SUCCESS, and anything else,
        // including null, as FAIL.
        if ("0000".equals(todoBusinessWaitDoneAddRspBo.getRespCode()))
            fscAddBusinessWaitDoneLogReqBO.setWaitDoneStatus(UocConstant.WaitDoneStatus.SUCCESS);
        else
            fscAddBusinessWaitDoneLogReqBO.setWaitDoneStatus(UocConstant.WaitDoneStatus.FAIL);
        // Written after the push has returned. An exception here reaches addWaitDone's caller
        // although the item is already in the to-do service.
        fscAddBusinessWaitDoneLogBusiService.addWaitDoneLog(fscAddBusinessWaitDoneLogReqBO);
    }
}
