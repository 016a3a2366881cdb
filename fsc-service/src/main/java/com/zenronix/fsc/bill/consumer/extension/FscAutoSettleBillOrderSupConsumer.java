/*
 * Consumes auto-settlement messages and turns the unsettled acceptance data they point to into
 * saved settlement documents. onMessage parses the message body, calls qryEcomUnSettleOrderData
 * for order source "2" or qryUnSettleOrderData otherwise, sends the resulting related-order list
 * to the split service, and passes the split rows with the pre-record id to dealSplitInfo. Both
 * query methods read the pending pre-items by preId, and for automatic builds they write the user
 * id and name from the first returned row back into the message object, so they must run before
 * the save request is built. Any exception ends in one catch block, which releases relations for
 * manual builds through sendUnLockMq and marks the pre-record failed through updatePreFailInfo.
 */
package com.zenronix.fsc.bill.consumer.extension;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.extension.api.BkFscQryPayStageConfigMappingAbilityService;
import com.zenronix.fsc.bill.ability.extension.api.FscBillOrderSplitAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPayStageConfigMappingAbilityReqBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscQryPayStageConfigMappingAbilityRspBo;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscSplitOrderBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkRelOrderBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscBillOrderSplitAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscBillOrderSplitAbilityServiceRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettlePreUpdateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettlePreUpdateBusiReqBO;
import com.zenronix.fsc.bill.comb.extension.api.FscAutoSettleSaveSplitDataCombService;
import com.zenronix.fsc.bill.comb.extension.bo.FscAutoSettleSaveSplitDataCombServiceReqBO;
import com.zenronix.fsc.bill.comb.extension.bo.FscAutoSettleSaveSplitDataCombServiceRspBO;
import com.zenronix.fsc.bill.consumer.extension.bo.FscAutoSettleBillOrderConsumerBO;
import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscSendMessageAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscSendMessageAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscUocAcceptOrderInfoBO;
import com.zenronix.fsc.extension.busibase.comb.api.BkFscUocOrderRelUpdateCombService;
import com.zenronix.fsc.extension.busibase.comb.bo.BkFscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.FscUocInspItemDetailsListPageQueryRspBO;
import com.zenronix.fsc.extension.busibase.external.api.uoc.BkFscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.extension.busibase.external.api.uoc.FscUocInspItemDetailsListPageQueryService;
import com.zenronix.fsc.extension.constants.FscExtConstants;
import com.zenronix.fsc.extension.dao.BkFscAutoSettlePreItemMapper;
import com.zenronix.fsc.extension.po.BkFscAutoSettlePreItemPO;
import com.zenronix.fsc.extension.util.DateExtUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

/**
 * Holds no per-message state in its fields: everything about one message lives in the parsed
 * FscAutoSettleBillOrderConsumerBO, and the fields are only injected services and configuration
 * values.
 */
public class FscAutoSettleBillOrderSupConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(FscAutoSettleBillOrderSupConsumer.class);

    /**
     * Fallback order-count limit, default 500. qryMaxConf writes it into orderNumMax when the
     * split-condition config query does not return code "0000".
     */
    @Value("${ELEC_AUTO_MAX_ORDER_COUNT:500}")
    private int maxOrderCount;

    /**
     * Inspection query used only on the order-source "2" path in qryEcomUnSettleOrderData.
     */
    @Autowired
    private BkFscUocInspectionDetailsListPageQueryService bkFscUocInspectionDetailsListPageQueryService;

    /**
     * Rule type sent to the split service; onMessage uses this value for both order sources.
     */
    private static final Integer GROUPWAY_NOSPLIT = 0;
    private static final Integer GROUPWAY_SUPPLIER = 3;

    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;
    /**
     * Default true. When set, automatic builds limit inspection creation time: to a date range
     * from DateExtUtils on the source "2" path, and to an end date only on the other path.
     */
    @Value("${SETTLE_DATE_FLAG:true}")
    private boolean settleDateFlag;


    /**
     * Computes the split rows; onMessage throws unless the response code is "0000" and the rows
     * are non-empty.
     */
    @Autowired
    private FscBillOrderSplitAbilityService fscBillOrderSplitAbilityService;

    /**
     * Config lookup used by qryMaxConf, keyed by parameter code and supplier id.
     */
    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Value("${BILL_ELEC_ORDER_SETTLE_ID:1115}")
    private Long billElecOrderSettleId;

    /**
     * Persists the split rows against the pre-record; a response code other than "0000" is turned
     * into an exception.
     */
    @Autowired
    private FscAutoSettleSaveSplitDataCombService fscAutoSettleSaveSplitDataCombService;
    /**
     * Used only on the failure path to set the pre-record status and its result text.
     */
    @Autowired
    private FscAutoSettlePreUpdateBusiService fscAutoSettlePreUpdateBusiService;
    /**
     * Reads pre-items by preId. The two query methods also filter on the UNDEAL status, while
     * sendUnLockMq does not.
     */
    @Autowired
    private BkFscAutoSettlePreItemMapper bkFscAutoSettlePreItemMapper;
    /**
     * Agreement-order inspection item query used by qryUnSettleOrderData.
     */
    @Autowired
    private FscUocInspItemDetailsListPageQueryService fscUocInspItemDetailsListPageQueryService;
    /**
     * Default 2000. qryUnSettleOrderData uses it as the page size when the pre-record names no
     * specific items, so one run asks for up to this many rows.
     */
    @Value("${AUTO_SETTLE_QRY_ORDER_PAGE_SIZE:2000}")
    private int pageSize;
    /**
     * Sends the failure notice for manual builds in updatePreFailInfo.
     */
    @Autowired
    private BkFscSendMessageAtomService bkFscSendMessageAtomService;
    /**
     * Restores order item relations for sources other than "2" when a manual build fails.
     */
    @Autowired
    private BkFscUocOrderRelUpdateCombService bkFscUocOrderRelUpdateCombService;
    /**
     * Resets inspection relations for source "2" when a manual build fails.
     */
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
    /**
     * Supplies extra pay-stage codes that automatic agreement builds add to the settlement filter.
     */
    @Autowired
    private BkFscQryPayStageConfigMappingAbilityService bkFscQryPayStageConfigMappingAbilityService;



    /**
     * Returns CONSUME_SUCCESS on both the normal and the failure path; failures are recorded on
     * the pre-record instead of being reported to the broker.
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Parsing sits outside the try so the catch block can read preId, build action and order
        // source. As a result, a parse failure leaves onMessage without the failure handling
        // below.
        FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO =
                JSON.parseObject(message.getContent(), FscAutoSettleBillOrderConsumerBO.class);
        try {
            if (log.isDebugEnabled()) {
                log.debug("自动异步结算消费者入参：{}", JSON.toJSONString(fscAutoSettleBillOrderConsumerBO));
                log.debug("自动异步结算消费者入参：{}", JSON.toJSONString(message));
            }
            List<BkRelOrderBO> relOrderList = null;
            // The same "2" test chooses the query here and the split limits below, so both
            // decisions always follow one branch.
            if ("2".equals(fscAutoSettleBillOrderConsumerBO.getOrderSource())) {
                //电商直销
                relOrderList = qryEcomUnSettleOrderData(fscAutoSettleBillOrderConsumerBO);
            } else {
                //协议采购
                relOrderList = qryUnSettleOrderData(fscAutoSettleBillOrderConsumerBO);
            }
            // Both query methods throw code 195008 when their service returns no rows, so a list
            // that comes back normally holds at least one entry.
            if (!CollectionUtils.isEmpty(relOrderList)) {
                //进行单据拆分
                FscBillOrderSplitAbilityServiceReqBO fscBillOrderSplitComputeAbilityReqBO = new FscBillOrderSplitAbilityServiceReqBO();
                // Only source "2" sends limits to the split service; agreement orders get the
                // no-split rule with no order count or charge limit.
                if ("2".equals(fscAutoSettleBillOrderConsumerBO.getOrderSource())) {
                    //不拆分
                    fscBillOrderSplitComputeAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
                    //最大单据数
                    if (fscAutoSettleBillOrderConsumerBO.getMaxOrderCount() != null){
                        // When the message carries maxOrderCount, maxCharge is also taken from the
                        // message, as it is, even if it is absent there.
                        fscBillOrderSplitComputeAbilityReqBO.setMaxOrderCount(fscAutoSettleBillOrderConsumerBO.getMaxOrderCount());
                        fscBillOrderSplitComputeAbilityReqBO.setMaxCharge(fscAutoSettleBillOrderConsumerBO.getMaxCharge());
                    }else {
                        // The config is looked up by the supplier id as a string. If that lookup
                        // fails, orderNumMax holds maxOrderCount, so the default "500" parses to
                        // 500 here.
                        fscBillOrderSplitComputeAbilityReqBO.setMaxOrderCount(Integer.parseInt(qryMaxConf(fscAutoSettleBillOrderConsumerBO.getSupplierId().toString()).getOrderNumMax()));
                        // The charge limit comes from the settleMoneyMax text of the same config
                        // and is parsed into a BigDecimal; qryMaxConf supplies no fallback for
                        // this value.
                        fscBillOrderSplitComputeAbilityReqBO.setMaxCharge(new BigDecimal(qryMaxConf(fscAutoSettleBillOrderConsumerBO.getSupplierId().toString()).getSettleMoneyMax()));
                    }
                } else {
                    fscBillOrderSplitComputeAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
                }
                // The split request carries the related orders together with supplier, source and
                // the purchase/provider flag from the message.
                fscBillOrderSplitComputeAbilityReqBO.setRelOrderList(relOrderList);
                fscBillOrderSplitComputeAbilityReqBO.setSupplierId(fscAutoSettleBillOrderConsumerBO.getSupplierId());
                fscBillOrderSplitComputeAbilityReqBO.setOrderSource(fscAutoSettleBillOrderConsumerBO.getOrderSource());
                fscBillOrderSplitComputeAbilityReqBO.setPurOrProFlag(fscAutoSettleBillOrderConsumerBO.getPurOrProFlag());
                FscBillOrderSplitAbilityServiceRspBO fscBillOrderSplitComputeAbilityRspBO =
                        fscBillOrderSplitAbilityService.getSplitCompute(fscBillOrderSplitComputeAbilityReqBO);
                // A response code other than "0000" becomes an exception that carries the
                // service's own code and description, so they reach the pre-record's result text.
                if (!"0000".equals(fscBillOrderSplitComputeAbilityRspBO.getRespCode())) {
                    throw new FscBusinessException(fscBillOrderSplitComputeAbilityRspBO.getRespCode(),
                            fscBillOrderSplitComputeAbilityRspBO.getRespDesc());
                }
                // An empty split result is treated as a failure with code 195010 rather than as
                // nothing to save.
                if (CollectionUtils.isEmpty(fscBillOrderSplitComputeAbilityRspBO.getRows())) {
                    throw new FscBusinessException("195010", "异步结算拆分结果返回为空");
                }
                //如果关联单列表不为空进行数据保存
                if (!CollectionUtils.isEmpty(fscBillOrderSplitComputeAbilityRspBO.getRows())) {
                    // Each split row becomes part of the save request, tied to the pre-record
                    // through preId.
                    List<BkFscSplitOrderBO> splitOrderBOS = fscBillOrderSplitComputeAbilityRspBO.getRows();
                    FscAutoSettleSaveSplitDataCombServiceReqBO fscAutoSettleSaveSplitDataCombServiceReqBO
                            = new FscAutoSettleSaveSplitDataCombServiceReqBO();
                    fscAutoSettleSaveSplitDataCombServiceReqBO.setRelOrderBOS(splitOrderBOS);
                    fscAutoSettleSaveSplitDataCombServiceReqBO.setPreId(fscAutoSettleBillOrderConsumerBO.getPreId());
                    fscAutoSettleSaveSplitDataCombServiceReqBO.setPurchaserId(fscAutoSettleBillOrderConsumerBO.getPurchaseId());
                    fscAutoSettleSaveSplitDataCombServiceReqBO.setPurchaserName(fscAutoSettleBillOrderConsumerBO.getPurchaseName());
                    fscAutoSettleSaveSplitDataCombServiceReqBO.setSupId(fscAutoSettleBillOrderConsumerBO.getSupplierId());
                    // For automatic builds these user fields were filled from the first query row
                    // before this point; for manual builds they are whatever the message carried.
                    fscAutoSettleSaveSplitDataCombServiceReqBO.setUserId(fscAutoSettleBillOrderConsumerBO.getUserId());
                    fscAutoSettleSaveSplitDataCombServiceReqBO.setName(fscAutoSettleBillOrderConsumerBO.getName());
                    fscAutoSettleSaveSplitDataCombServiceReqBO.setCategoryCode(fscAutoSettleBillOrderConsumerBO.getCategoryCode());
                    FscAutoSettleSaveSplitDataCombServiceRspBO fscAutoSettleSaveSplitDataCombServiceRspBO = fscAutoSettleSaveSplitDataCombService.dealSplitInfo(fscAutoSettleSaveSplitDataCombServiceReqBO);
                    if (!"0000".equals(fscAutoSettleSaveSplitDataCombServiceRspBO.getRespCode())) {
                        throw new FscBusinessException(fscAutoSettleSaveSplitDataCombServiceRspBO.getRespCode(),
                                fscAutoSettleSaveSplitDataCombServiceRspBO.getRespDesc());
                    }
                }
            }
        }catch (Exception e) {
            // Every failure, including service errors, parse errors on numeric ids and missing
            // list entries, lands here.
            log.error("自动异步结算消费者异常", e);
            // Only manual builds release the relations; automatic builds go straight to the
            // failure record.
            if (FscConstants.FscOrderBuildAction.HAND.equals(fscAutoSettleBillOrderConsumerBO.getBuildAction())) {
                sendUnLockMq(fscAutoSettleBillOrderConsumerBO.getPreId(), fscAutoSettleBillOrderConsumerBO.getOrderSource());
            }
            // e.getMessage() may be null; updatePreFailInfo stores a null message as it is. An
            // exception thrown inside this catch block is not caught and leaves onMessage.
            updatePreFailInfo(fscAutoSettleBillOrderConsumerBO, e.getMessage());
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Builds the related-order list for order source "2" from whole inspection records, one entry
     * per record. It throws 195008 when the query returns nothing or, if pre-items were given, a
     * different number of records.
     */
    private List<BkRelOrderBO> qryEcomUnSettleOrderData(FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO) {
        //是否指定电商验收单号查询入参
        BkFscAutoSettlePreItemPO bkFscAutoSettlePreItemPO = new BkFscAutoSettlePreItemPO();
        bkFscAutoSettlePreItemPO.setPreId(fscAutoSettleBillOrderConsumerBO.getPreId());
        bkFscAutoSettlePreItemPO.setStatus(FscExtConstants.FSC_PRE_ITEM_STATUS.UNDEAL);
        // Only UNDEAL pre-items restrict the query; with none found, every matching inspection for
        // the purchaser and supplier is eligible.
        List<BkFscAutoSettlePreItemPO> bkFscAutoSettlePreItemPOS = bkFscAutoSettlePreItemMapper.getList(bkFscAutoSettlePreItemPO);

        BkFscUocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO =
                new BkFscUocInspectionDetailsListPageQueryReqBO();
        // The purchaser id from the message is sent as the organisation filter, together with the
        // supplier id.
        uocInspectionDetailsListPageQueryReqBO.setOrgId(fscAutoSettleBillOrderConsumerBO.getPurchaseId());
        uocInspectionDetailsListPageQueryReqBO.setSupId(fscAutoSettleBillOrderConsumerBO.getSupplierId());
        uocInspectionDetailsListPageQueryReqBO.setPageNo(-1);
        uocInspectionDetailsListPageQueryReqBO.setPageSize(10000);
        List<String> sourceList = new ArrayList<>();
        sourceList.add("2");
        uocInspectionDetailsListPageQueryReqBO.setOrderSourceList( sourceList);
        uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
        uocInspectionDetailsListPageQueryReqBO.setInspChngFlag(0);
        uocInspectionDetailsListPageQueryReqBO.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
        //自动生单只查未提交开票的验收单
        if (FscConstants.FscOrderBuildAction.AUTO.equals(fscAutoSettleBillOrderConsumerBO.getBuildAction())) {
            uocInspectionDetailsListPageQueryReqBO.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
            //关联状态和关联类型的结构体
            List<String> relInfo = new ArrayList<>(1);
            // The service receives state and type joined as one "state,type" text; the relation
            // type was set above for both build actions.
            relInfo.add(uocInspectionDetailsListPageQueryReqBO.getRelState() + "," + uocInspectionDetailsListPageQueryReqBO.getRelType());
            // The request object is new here, so this merges with any list the request already
            // holds and otherwise sets a fresh one.
            if (!CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryReqBO.getRelInfo())) {
                uocInspectionDetailsListPageQueryReqBO.getRelInfo().addAll(relInfo);
            } else {
                uocInspectionDetailsListPageQueryReqBO.setRelInfo(relInfo);
            }
            if (settleDateFlag){
                //按结算周期限定验收单创建时间
                uocInspectionDetailsListPageQueryReqBO.setInspectionCreateTimeEff(DateExtUtils.getDayOfLastMonth());
                // The start and end come from DateExtUtils helpers and apply only when
                // settleDateFlag is true and the build is automatic.
                uocInspectionDetailsListPageQueryReqBO.setInspectionCreateTimeExp(DateExtUtils.getDayOfLastDay());
            }
        }
        // The check-state filter applies to both build actions.
        uocInspectionDetailsListPageQueryReqBO.setCheckState(FscConstants.BillCheck.EQUALS);
        if (!CollectionUtils.isEmpty(bkFscAutoSettlePreItemPOS)) {
            // Named pre-items narrow the query to their acceptance order ids; the count check
            // below compares against this list.
            uocInspectionDetailsListPageQueryReqBO.setInspectionVoucherIdList(bkFscAutoSettlePreItemPOS.stream().map(BkFscAutoSettlePreItemPO::getAcceptOrderId).collect(Collectors.toList()));
        }
        log.info("查询订单电商直销待结算验收单数据入参{}：" + JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        BkFscUocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO =
                bkFscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
        log.info("查询订单电商直销待结算验收单数据返回{}：" +
                JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO.getRows().size()));
        if (!"0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            throw new FscBusinessException(uocInspectionDetailsListPageQueryRspBO.getRespCode(),
                    uocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
            throw new FscBusinessException("195008", "异步结算查询电商订单待结算验收单数据为空");
        }
        // If pre-items were given, the returned count must match: for example, 3 acceptance ids
        // and 2 rows returned throws 195008, so a partial result is never settled.
        if(!CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryReqBO.getInspectionVoucherIdList())
                && uocInspectionDetailsListPageQueryReqBO.getInspectionVoucherIdList().size() != uocInspectionDetailsListPageQueryRspBO.getRows().size()){
            throw new FscBusinessException("195008", "异步结算查询订单待结算验收单数据返回数量与入参记录数不一致");
        }
        List<BkRelOrderBO> relOrderList = null;
        if (!CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryRspBO.getRows())) {
            relOrderList = new ArrayList<>(uocInspectionDetailsListPageQueryRspBO.getRows().size());
            for (BkFscUocAcceptOrderInfoBO uocInspectionDetailsListBO : uocInspectionDetailsListPageQueryRspBO.getRows()) {
                BkRelOrderBO relOrderBO = new BkRelOrderBO();
                relOrderBO.setOrderId(uocInspectionDetailsListBO.getSaleOrderId());
                relOrderBO.setAcceptOrderId(uocInspectionDetailsListBO.getAcceptOrderId());
                // Supplier id and cost-bearing organisation id arrive as text and are parsed to
                // Long; a non-numeric value throws and the message goes to the failure path.
                relOrderBO.setSupId(Long.parseLong(uocInspectionDetailsListBO.getSupplierId()));
                relOrderBO.setAmount(uocInspectionDetailsListBO.getInspTotalSalefee());
                // Amount and myAmount both take the inspection total sale fee on this path.
                relOrderBO.setMyAmount(uocInspectionDetailsListBO.getInspTotalSalefee());
                relOrderBO.setOtherNo(uocInspectionDetailsListBO.getSaleOrderNoExt());
                relOrderBO.setFeeBearId(Long.parseLong(uocInspectionDetailsListBO.getCostBearOrgId()));
                // Buyer, tax number, bank and contact fields come from the first invoice entry
                // only, so each record needs at least one invoice entry.
                relOrderBO.setBuyName(uocInspectionDetailsListBO.getInvoice().get(0).getBuyerName());
                relOrderBO.setTaxNo(uocInspectionDetailsListBO.getInvoice().get(0).getInvoiceNo());
                relOrderBO.setInvoiceType(uocInspectionDetailsListBO.getInvoice().get(0).getInvoiceType() == null ? null : String.valueOf(uocInspectionDetailsListBO.getInvoice().get(0).getInvoiceType()));
                // Unlike invoice type, which stays null when absent, invoice category is converted
                // without a null check, so a missing category throws.
                relOrderBO.setInvoiceCategory(uocInspectionDetailsListBO.getInvoice().get(0).getInvoceCategory().toString());
                relOrderBO.setBank(uocInspectionDetailsListBO.getInvoice().get(0).getDepositBank());
                relOrderBO.setAccount(uocInspectionDetailsListBO.getInvoice().get(0).getBankAccount());
                relOrderBO.setAddr(uocInspectionDetailsListBO.getInvoice().get(0).getCompanyAddress());
                relOrderBO.setPhone(uocInspectionDetailsListBO.getInvoice().get(0).getFixPhone());
                relOrderList.add(relOrderBO);
            }
            // Automatic builds take the order creator of the first record as the operator that
            // onMessage later passes to the save request.
            if (FscConstants.FscOrderBuildAction.AUTO.equals(fscAutoSettleBillOrderConsumerBO.getBuildAction())) {
                fscAutoSettleBillOrderConsumerBO.setUserId(uocInspectionDetailsListPageQueryRspBO.getRows().get(0).getOrderCreateOperId());
                fscAutoSettleBillOrderConsumerBO.setName(uocInspectionDetailsListPageQueryRspBO.getRows().get(0).getOrderCreateOperName());
            }
        }
        return relOrderList;
    }


    /**
     * 查询协议订单可用于生成单据的待结算数据
     * 指定了预处理明细时，返回数量与明细数不一致则报错
     *
     * @param fscAutoSettleBillOrderConsumerBO
     * @return
     */
    private List<BkRelOrderBO> qryUnSettleOrderData(FscAutoSettleBillOrderConsumerBO fscAutoSettleBillOrderConsumerBO) {
        //是否指定验收明细查询入参
        BkFscAutoSettlePreItemPO bkFscAutoSettlePreItemPO = new BkFscAutoSettlePreItemPO();
        // Same pre-item lookup as the source "2" path, but here the order item ids are used, not
        // the acceptance order ids.
        bkFscAutoSettlePreItemPO.setPreId(fscAutoSettleBillOrderConsumerBO.getPreId());
        bkFscAutoSettlePreItemPO.setStatus(FscExtConstants.FSC_PRE_ITEM_STATUS.UNDEAL);
        List<BkFscAutoSettlePreItemPO> bkFscAutoSettlePreItemPOS = bkFscAutoSettlePreItemMapper.getList(bkFscAutoSettlePreItemPO);
        //查询协议采购未结算的验收单结算数据
        FscUocInspItemDetailsListPageQueryReqBO fscUocInspItemDetailsListPageQueryReqBO =
                new FscUocInspItemDetailsListPageQueryReqBO();
        //验收明细ID
        if (!CollectionUtils.isEmpty(bkFscAutoSettlePreItemPOS)) {
            // Named items set both the id filter and the page size: 5 pre-items give page size 5,
            // so the count check below can compare a single page.
            fscUocInspItemDetailsListPageQueryReqBO.setFscPayItemIds(bkFscAutoSettlePreItemPOS.stream().
                    map(BkFscAutoSettlePreItemPO::getOrderItemId).collect(Collectors.toList()));
            fscUocInspItemDetailsListPageQueryReqBO.setPageSize(bkFscAutoSettlePreItemPOS.size());
        } else {
            fscUocInspItemDetailsListPageQueryReqBO.setPageSize(pageSize);
        }
        //按机构类型设置付款方类型
        if (FscExtConstants.FSC_PRE_ORG_TYPE.PURCHASE.equals(fscAutoSettleBillOrderConsumerBO.getOrgType())) {
            fscUocInspItemDetailsListPageQueryReqBO.setFscPayUserType(FscExtConstants.FSC_PAY_USER_TYPE.PUR);
            fscUocInspItemDetailsListPageQueryReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
        } else if (FscExtConstants.FSC_PRE_ORG_TYPE.SUPPLY.equals(fscAutoSettleBillOrderConsumerBO.getOrgType())) {
            fscUocInspItemDetailsListPageQueryReqBO.setFscPayUserType(FscExtConstants.FSC_PAY_USER_TYPE.PRO);
            fscUocInspItemDetailsListPageQueryReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        }
        //WN、DF类别需要重新设置数据
        if ("WN".equals(fscAutoSettleBillOrderConsumerBO.getCategoryCode())
            || "DF".equals(fscAutoSettleBillOrderConsumerBO.getCategoryCode())) {
            fscUocInspItemDetailsListPageQueryReqBO.setFscPayUserType(FscExtConstants.FSC_PAY_USER_TYPE.WN_DF);
            fscUocInspItemDetailsListPageQueryReqBO.setIsWnAndDf(true);
        }
        // Sources 3 and 1 are queried together on this path, as integers, unlike the text source
        // list on the "2" path.
        List<Integer> orderSources = new ArrayList<>();
        orderSources.add(Integer.parseInt("3"));
        orderSources.add(Integer.parseInt("1"));
        fscUocInspItemDetailsListPageQueryReqBO.setOrderSourceList(orderSources);
        //结算状态
        List<Integer> payStatuss = new ArrayList<>();
        // Only automatic builds filter on the UNSETTLE status; manual builds send an empty status
        // list.
        if (FscConstants.FscOrderBuildAction.AUTO.equals(fscAutoSettleBillOrderConsumerBO.getBuildAction())) {
            payStatuss.add(FscExtConstants.FSC_ORD_STATUS.UNSETTLE);
        }
        fscUocInspItemDetailsListPageQueryReqBO.setPayStatuss(payStatuss);
        //自动生单加上结算条件
        if (FscConstants.FscOrderBuildAction.AUTO.equals(fscAutoSettleBillOrderConsumerBO.getBuildAction())) {
            // Automatic builds start from the fixed pay-note codes "4", "5" and "3" and then
            // append every pay-stage code mapped for outside stage "3".
            List<String> payNotes = new ArrayList<>();
            payNotes.add("4");
            payNotes.add("5");
            payNotes.add("3");
            //分阶段付款对应的结算模式从付款阶段配置映射中获取
            BkFscQryPayStageConfigMappingAbilityReqBo bkFscQryPayStageConfigMappingAbilityReqBo= new BkFscQryPayStageConfigMappingAbilityReqBo();
            bkFscQryPayStageConfigMappingAbilityReqBo.setOutSysStage("3");
            BkFscQryPayStageConfigMappingAbilityRspBo bkFscQryPayStageConfigMappingAbilityRspBo=bkFscQryPayStageConfigMappingAbilityService.qryPayStageConfigMapping(bkFscQryPayStageConfigMappingAbilityReqBo);
            if((!"0000".equals(bkFscQryPayStageConfigMappingAbilityRspBo.getRespCode()))&& CollectionUtils.isEmpty(bkFscQryPayStageConfigMappingAbilityRspBo.getBkFscQryPayStageConfigMappingBoList())){
                throw new ZTBusinessException(bkFscQryPayStageConfigMappingAbilityRspBo.getRespDesc());
            }
            // Each mapping entry adds its pay-stage code; if the service returns two entries,
            // payNotes ends with five codes.
            bkFscQryPayStageConfigMappingAbilityRspBo.getBkFscQryPayStageConfigMappingBoList().forEach(o->payNotes.add(o.getPayStageCode()));
            fscUocInspItemDetailsListPageQueryReqBO.setPayNotes(payNotes);
            // Settle mode 1 and isShow are set only for automatic builds, alongside the pay notes.
            fscUocInspItemDetailsListPageQueryReqBO.setModelSettle(1);
            if (settleDateFlag){
                //限定验收单创建截止时间
                fscUocInspItemDetailsListPageQueryReqBO.setInspCreateTimeEnd(DateExtUtils.getLastDayOfLastMonthToDate());
            }
            fscUocInspItemDetailsListPageQueryReqBO.setIsShow(true);
        }
        //查询购买方时设置采购单位ID
        if (FscExtConstants.FSC_PRE_ORG_TYPE.PURCHASE.equals(fscAutoSettleBillOrderConsumerBO.getOrgType())) {
            // The purchaser organisation filter applies only for purchase-type organisations;
            // supply-type queries are not limited to one purchaser.
            fscUocInspItemDetailsListPageQueryReqBO.setPurOrgId(fscAutoSettleBillOrderConsumerBO.getPurchaseId());
        }
        log.info("查询协议订单待结算数据入参{}：" + JSON.toJSONString(fscUocInspItemDetailsListPageQueryReqBO));
        FscUocInspItemDetailsListPageQueryRspBO fscUocInspItemDetailsListPageQueryRspBO =
                fscUocInspItemDetailsListPageQueryService.getInspItemDetailsList(fscUocInspItemDetailsListPageQueryReqBO);
        log.info("查询协议订单待结算数据返回{}：" + JSON.toJSONString(fscUocInspItemDetailsListPageQueryRspBO.getRows().size()));
        if (!"0000".equals(fscUocInspItemDetailsListPageQueryRspBO.getRespCode())) {
            throw new FscBusinessException(fscUocInspItemDetailsListPageQueryRspBO.getRespCode(),
                    fscUocInspItemDetailsListPageQueryRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(fscUocInspItemDetailsListPageQueryRspBO.getRows())) {
            throw new FscBusinessException("195008", "异步结算查询订单待结算数据为空");
        }
        // When specific item ids were sent, the row count must equal the id count, or the whole
        // run fails with 195008.
        if (!CollectionUtils.isEmpty(fscUocInspItemDetailsListPageQueryReqBO.getFscPayItemIds())
            && fscUocInspItemDetailsListPageQueryReqBO.getFscPayItemIds().size() != fscUocInspItemDetailsListPageQueryRspBO.getRows().size()) {
            throw new FscBusinessException("195008", "异步结算查询订单待结算数据返回数量与入参记录数不一致");
        }
        List<BkRelOrderBO> relOrderList = null;
        if (!CollectionUtils.isEmpty(fscUocInspItemDetailsListPageQueryRspBO.getRows())) {
            relOrderList = new ArrayList<>(fscUocInspItemDetailsListPageQueryRspBO.getRows().size());
            for (FscUocInspItemDetailsListBO fscUocInspItemDetailsListBO : fscUocInspItemDetailsListPageQueryRspBO.getRows()) {
                BkRelOrderBO relOrderBO = new BkRelOrderBO();
                relOrderBO.setOrderId(fscUocInspItemDetailsListBO.getSaleOrderId());//销售订单ID
                relOrderBO.setAcceptOrderId(fscUocInspItemDetailsListBO.getInspOrderId());//验收单id
                relOrderBO.setOrderItemId(fscUocInspItemDetailsListBO.getFscPayItemId());//验收明细ID
                // The supplier id comes from the first stakeholder of each row and is parsed from
                // text.
                relOrderBO.setSupId(Long.parseLong(fscUocInspItemDetailsListBO.getStakeholderBO().get(0).getSupId()));//供应商id
                // The payable amount becomes the related order's amount; myAmount is not set on
                // this path.
                relOrderBO.setAmount(fscUocInspItemDetailsListBO.getOutGoingMoney());//可支付金额
                relOrderBO.setFeeBearId(Long.parseLong(fscUocInspItemDetailsListBO.getCostBearOrgId()));//费用承担组织id
                relOrderBO.setAgrCode(fscUocInspItemDetailsListBO.getAgreementId());//协议ID
                relOrderBO.setContractCode(fscUocInspItemDetailsListBO.getAgreementNo());//协议编号
                // Settle mode is copied per row so the split service can see the mode of each
                // item.
                relOrderBO.setModelSettle(fscUocInspItemDetailsListBO.getModelSettle());//结算模式
                relOrderList.add(relOrderBO);
            }
            if (FscConstants.FscOrderBuildAction.AUTO.equals(fscAutoSettleBillOrderConsumerBO.getBuildAction())) {
                // Automatic builds take the purchasing user of the first row's first stakeholder
                // as the operator, parsing the user id from text.
                fscAutoSettleBillOrderConsumerBO.setUserId(Long.parseLong(fscUocInspItemDetailsListPageQueryRspBO.getRows().get(0).getStakeholderBO().get(0).getPurUserId()));
                fscAutoSettleBillOrderConsumerBO.setName(fscUocInspItemDetailsListPageQueryRspBO.getRows().get(0).getStakeholderBO().get(0).getPurName());
            }
        }
        return relOrderList;
    }
    /**
     * 查询单据拆分条件配置
     * 查询失败时最大订单数取默认配置值
     *
     * @param relId
     * @return
     */
    private FscCfcUniteParamQryListDetailExternalRspBO qryMaxConf(String relId) {
        // The split-condition parameter is looked up by relId, which onMessage passes as the
        // supplier id text.
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO =
                new FscCfcUniteParamQryListDetailExternalReqBO();
        //拆分条件配置
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("order_split_conditon");
        fscCfcUniteParamQryListDetailExternalReqBO.setRelId(relId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO =
                fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        // On a code other than "0000" only orderNumMax is replaced, with maxOrderCount as text;
        // the rest of the response is returned as the service gave it.
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            fscCfcUniteParamQryListDetailExternalRspBO.setOrderNumMax(String.valueOf(maxOrderCount));
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }



    /**
     * 将预处理记录更新为处理失败，手工生单时发送失败消息
     *
     * @param bo
     * @param failInfo
     */
    private void updatePreFailInfo(FscAutoSettleBillOrderConsumerBO bo, String failInfo) {
        FscAutoSettlePreUpdateBusiReqBO fscAutoSettlePreUpdateBusiReqBO = new FscAutoSettlePreUpdateBusiReqBO();
        fscAutoSettlePreUpdateBusiReqBO.setPreId(bo.getPreId());
        // The pre-record is always marked DEAL_FAIL here, whichever step failed.
        fscAutoSettlePreUpdateBusiReqBO.setPreStatus(FscExtConstants.FSC_PRE_STATUS.DEAL_FAIL);
        if (failInfo != null && failInfo.length() > 255){
            fscAutoSettlePreUpdateBusiReqBO.setExecuteResult(failInfo.substring(0,124));
        }else {
            fscAutoSettlePreUpdateBusiReqBO.setExecuteResult(failInfo);
        }
        // The update time is the time of this failure handling.
        fscAutoSettlePreUpdateBusiReqBO.setUpdateDate(new Date());
        // This update is not wrapped in a try, so if it fails the exception propagates to
        // onMessage's catch block and out of it.
        fscAutoSettlePreUpdateBusiService.updatePreData(fscAutoSettlePreUpdateBusiReqBO);
        // Only manual builds send a notice, using the creation time, user id and name held in the
        // message object.
        if (FscConstants.FscOrderBuildAction.HAND.equals(bo.getBuildAction())) {
            try {
                BkFscSendMessageAtomReqBO bkFscSendMessageAtomReqBO = new BkFscSendMessageAtomReqBO();
                bkFscSendMessageAtomReqBO.setCreateTime(bo.getCreateTime());
                bkFscSendMessageAtomReqBO.setUserId(bo.getUserId());
                bkFscSendMessageAtomReqBO.setName(bo.getName());
                bkFscSendMessageAtomService.dealSendMessage(bkFscSendMessageAtomReqBO);
            } catch (Exception e) {
                log.info("结算异常发送统一消息和站内信异常");
            }
        }
    }

    /**
     * 释放单据锁
     *
     * @param preId
     * @param orderSource
     */
    private void sendUnLockMq(Long preId, String orderSource) {
        // This lookup has no status filter, so it covers every pre-item of the pre-record, not
        // only UNDEAL ones.
        BkFscAutoSettlePreItemPO bkFscAutoSettlePreItemPO = new BkFscAutoSettlePreItemPO();
        bkFscAutoSettlePreItemPO.setPreId(preId);
        List<BkFscAutoSettlePreItemPO> bkFscAutoSettlePreItemPOS = bkFscAutoSettlePreItemMapper.getList(bkFscAutoSettlePreItemPO);
        // Source "2" resets each acceptance relation to uncommitted invoice matching; other
        // sources send a restore callback with the order item ids.
        if ("2".equals(orderSource)) {
            //电商直销
            if (!CollectionUtils.isEmpty(bkFscAutoSettlePreItemPOS)) {
                List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS = new ArrayList<>();
                for (BkFscAutoSettlePreItemPO preItemPO : bkFscAutoSettlePreItemPOS) {
                    FscOrderRelUpdateBO bo = new FscOrderRelUpdateBO();
                    bo.setOrderId(preItemPO.getOrderId());
                    //未提交
                    bo.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
                    //开票关联
                    bo.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                    // Each record identifies its inspection by acceptance order id and the
                    // inspection object type, together with the sale order id.
                    bo.setObjId(preItemPO.getAcceptOrderId());
                    bo.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
                    fscOrderRelUpdateBOS.add(bo);
                }
                FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
                // The ORDER operation type is sent with the whole list in one call.
                fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.ORDER);
                fscUocOrderRelUpdateCombReqBO.setFscOrderRelUpdateBOS(fscOrderRelUpdateBOS);
                fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
            }
        } else {
            // With no pre-items found, neither branch calls any service and nothing is released.
            if (!CollectionUtils.isEmpty(bkFscAutoSettlePreItemPOS)) {
                // The order item ids of all pre-items for the pre-record go into one restore
                // request.
                List<Long> ordItemIds = bkFscAutoSettlePreItemPOS.stream().map(BkFscAutoSettlePreItemPO::getOrderItemId).collect(Collectors.toList());
                BkFscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new BkFscUocOrderRelUpdateCombReqBO();
                fscUocOrderRelUpdateCombReqBO.setCallBackType(FscExtConstants.FSC_SYNC_ORD_TYPE.ORDER_RESTORE);
                fscUocOrderRelUpdateCombReqBO.setOrdItemIds(ordItemIds);
                bkFscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
            }
        }

    }


}
