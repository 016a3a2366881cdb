/*
 * Turns one bill-creation request into a set of billing orders, one per split order, and stores
 * each with its relation rows, item rows, invoice row and invoicing-rule row. For every split
 * order, dealCreate builds all five row kinds in memory, linked by one generated order id. It then
 * inserts them in batches and starts each order's status. It advances the status of bills that are
 * already confirmed, and pushes each new order id to the order-relation update service. For
 * account-period payment, the expected payment date comes from the purchaser's merchant record, or
 * else from the default merchant.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.FscOrderCreateBo;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscMerchantNewMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscMerchantNewPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Spring service whose fields are only injected collaborators and constants, so it keeps no
 * per-request state between calls.
 */
@Service
public class FscBillOrderCreateBusiServiceImpl implements FscBillOrderCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateBusiServiceImpl.class);

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscMerchantNewMapper fscMerchantNewMapper;

    // 上游电商
    private static final Integer UPSTREAM_ECOMMERCE = 0;
    // 下游电商
    private static final Integer DOWNSTREAM_ECOMMERCE = 1;

    // 三方交易
    private static final Integer TRIPARTITE_TRANSACTION = 2;

    /**
     * Sent together with BUSI_CODE as the business name and code of the status-flow call in
     * flowAtom.
     */
    public static final String BUSI_NAME = "采购方对账待确认";

    public static final String BUSI_CODE = "1015";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;


    /**
     * Returns the new order ids, one display entry per order, and the message map. Precondition:
     * getOrderNos has at least as many entries as getSplitOrderList, because it is read by
     * position. Any missing order info, empty result list or failed status call throws
     * FscBusinessException.
     */
    @Override
    public FscBillOrderCreateBusiRspBO dealCreate(FscBillOrderCreateBusiReqBO reqBO) {
        // Keyed by generated order number, with the purchaser id as value. It gets entries only
        // for agreement users (user type 2) in downstream or tripartite mode, and is returned as
        // is.
        HashMap<String,Long> messageMap = new HashMap<>(reqBO.getSplitOrderList().size() + 1);
        List<FscOrderPO> fscOrderPOS = new ArrayList<>();
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        List<FscOrderInvoicePO> fscOrderInvoicePOS = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
        List<Long> fscOrderIds = new ArrayList<>();
        // Worked out once from the invoice category and shared by every invoicing-rule row of this
        // request.
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        // Position in getOrderNos for the split order now being handled. It is raised once per
        // loop pass, so split order k gets order number k.
        int num = 0;

        // 采购方账期（天数）
        HashMap<Long,String> accountPeriodMap = new HashMap<>(reqBO.getSplitOrderList().size() + 1);
        // Only the keys of this map are used: the distinct purchaser ids to look up. The merge
        // function keeps the first name for a repeated id. Collectors.toMap rejects null values,
        // so purchaser names must be non-null here.
        Map<Long, String> purMap = reqBO.getSplitOrderList().stream().collect(Collectors.toMap(SplitOrderBO::getPurchaserId, SplitOrderBO::getPurchaserName, (v1, v2) -> v1));
        FscMerchantNewPO fscMerchantNewPo = new FscMerchantNewPO();
        fscMerchantNewPo.setOrgIds(new ArrayList<>(purMap.keySet()));
        fscMerchantNewPo.setIsDel(FscConstants.MerchantDeleteFlag.NO);
        // Loads the non-deleted merchants for those purchaser org ids. If two rows share an org
        // id, the later one overwrites the earlier in accountPeriodMap. Extend2 is later parsed as
        // a number of days.
        List<FscMerchantNewPO> fscMerchantNewPoS = fscMerchantNewMapper.getList(fscMerchantNewPo);
        fscMerchantNewPoS.forEach(fscMerchantNewPoModel -> accountPeriodMap.put(fscMerchantNewPoModel.getOrgId(),fscMerchantNewPoModel.getExtend2()));

        List<FscOrderCreateBo> fscOrderCreateBoS = new ArrayList<>();
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            //检查如果是协议用户，判定是否需要再次生成消息
            if(Integer.valueOf("2").equals(splitOrderBO.getRelOrderList().get(0).getUserType())
                    && (DOWNSTREAM_ECOMMERCE.equals(reqBO.getUpstreamOrDownstream()) || TRIPARTITE_TRANSACTION.equals(reqBO.getUpstreamOrDownstream()))){
                // Uses the order number at the same position that setOrderNo takes below, so the
                // message key matches the stored order.
                messageMap.put(reqBO.getOrderNos().get(num),splitOrderBO.getRelOrderList().get(0).getPurchaserId());
            }
            //主订单
            FscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
            // Null or any value other than 1 leaves the bill unconfirmed. The same test later
            // decides whether flowAtom runs.
            if (reqBO.getIsOrderBill() != null && reqBO.getIsOrderBill() == 1) {
                fscOrderPo.setOrderConfirmTime(new Date());
                fscOrderPo.setOrderConfirmId(reqBO.getUserId().toString());
                fscOrderPo.setOrderConfirmName(reqBO.getName());
            }
            // One sequence id per split order. It is the foreign key of the relation, item,
            // invoice and rule rows built in this pass.
            fscOrderPo.setFscOrderId(Sequence.getInstance().nextId());
            fscOrderPo.setCreateTime(new Date());
            fscOrderPo.setCreateOperId(reqBO.getUserId());
            fscOrderPo.setCreateOperName(reqBO.getName());
            fscOrderPo.setCreateOrgId(reqBO.getOrgId());
            fscOrderPo.setCreateOrgName(reqBO.getOrgName());
            fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
            fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());
            // Rounded to two decimals, half up: 10.005 becomes 10.01 and 10.004 becomes 10.00.
            fscOrderPo.setTotalCharge(splitOrderBO.getAmount().setScale(2, RoundingMode.HALF_UP));
            fscOrderPo.setOrderNo(reqBO.getOrderNos().get(num));
            // The first related order stands for the whole split order for pay type, user type and
            // party details, so getRelOrderList must not be empty.
            fscOrderPo.setPayType(splitOrderBO.getRelOrderList().get(0).getPayType());
            fscOrderPo.setContractId(splitOrderBO.getContractId());
            fscOrderPo.setContractNo(splitOrderBO.getContractNo());
            fscOrderPo.setUserType(splitOrderBO.getRelOrderList().get(0).getUserType());
            // 返回前端
            FscOrderCreateBo fscOrderCreateBo = new FscOrderCreateBo();
            fscOrderCreateBo.setFscOrderNo(fscOrderPo.getOrderNo());
            fscOrderCreateBo.setPurchaserName(splitOrderBO.getRelOrderList().get(0).getPurchaserName());
            fscOrderCreateBoS.add(fscOrderCreateBo);

            // Upstream fills only supplier and payee, downstream only purchaser, project,
            // department and payer, and tripartite fills both sets. Supplier code is parsed with
            // Long.valueOf, so a non-numeric code throws NumberFormatException. Any other mode
            // keeps whatever the JSON copy set.
            if (UPSTREAM_ECOMMERCE.equals(reqBO.getUpstreamOrDownstream())) {
                fscOrderPo.setSupplierId(Long.valueOf(splitOrderBO.getRelOrderList().get(0).getSupplierCode()));
                fscOrderPo.setSupplierName(splitOrderBO.getRelOrderList().get(0).getSupplierName());
                fscOrderPo.setBuyName(splitOrderBO.getRelOrderList().get(0).getInvoiceName());
                fscOrderPo.setPayeeId(Long.valueOf(splitOrderBO.getRelOrderList().get(0).getSupplierCode()));
                fscOrderPo.setPayeeName(splitOrderBO.getRelOrderList().get(0).getSupplierName());
            } else if (DOWNSTREAM_ECOMMERCE.equals(reqBO.getUpstreamOrDownstream())) {
                fscOrderPo.setPurchaserId(splitOrderBO.getRelOrderList().get(0).getPurchaserId());
                fscOrderPo.setPurchaserName(splitOrderBO.getRelOrderList().get(0).getPurchaserName());
                fscOrderPo.setProjectCode(splitOrderBO.getRelOrderList().get(0).getProjectCode());
                fscOrderPo.setProjectName(splitOrderBO.getRelOrderList().get(0).getProjectName());
                fscOrderPo.setDepartmentCode(splitOrderBO.getRelOrderList().get(0).getDepartmentCode());
                fscOrderPo.setDepartmentName(splitOrderBO.getRelOrderList().get(0).getDepartmentName());
                fscOrderPo.setPayerId(splitOrderBO.getRelOrderList().get(0).getPurchaserId());
                fscOrderPo.setPayerName(splitOrderBO.getRelOrderList().get(0).getPurchaserName());
            } else if (TRIPARTITE_TRANSACTION.equals(reqBO.getUpstreamOrDownstream())) {
                fscOrderPo.setPurchaserId(splitOrderBO.getRelOrderList().get(0).getPurchaserId());
                fscOrderPo.setPurchaserName(splitOrderBO.getRelOrderList().get(0).getPurchaserName());
                fscOrderPo.setProjectCode(splitOrderBO.getRelOrderList().get(0).getProjectCode());
                fscOrderPo.setProjectName(splitOrderBO.getRelOrderList().get(0).getProjectName());
                fscOrderPo.setDepartmentCode(splitOrderBO.getRelOrderList().get(0).getDepartmentCode());
                fscOrderPo.setDepartmentName(splitOrderBO.getRelOrderList().get(0).getDepartmentName());
                fscOrderPo.setPayerId(splitOrderBO.getRelOrderList().get(0).getPurchaserId());
                fscOrderPo.setPayerName(splitOrderBO.getRelOrderList().get(0).getPurchaserName());
                fscOrderPo.setSupplierId(Long.valueOf(splitOrderBO.getRelOrderList().get(0).getSupplierCode()));
                fscOrderPo.setSupplierName(splitOrderBO.getRelOrderList().get(0).getSupplierName());
                fscOrderPo.setBuyName(splitOrderBO.getRelOrderList().get(0).getInvoiceName());
                fscOrderPo.setPayeeId(Long.valueOf(splitOrderBO.getRelOrderList().get(0).getSupplierCode()));
                fscOrderPo.setPayeeName(splitOrderBO.getRelOrderList().get(0).getSupplierName());
            }
            // 账期支付：按采购方账期（无则取默认商户）计算预计付款时间
            if(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(splitOrderBO.getRelOrderList().get(0).getPayType())){

                String time ;
                // An empty or missing period counts as absent, just like having no merchant row,
                // and falls through to the default merchant.
                if(!StringUtils.isEmpty(accountPeriodMap.get(splitOrderBO.getPurchaserId()))){
                    time = accountPeriodMap.get(splitOrderBO.getPurchaserId());
                }else {
                    FscMerchantNewPO fscMerchantNewPoDetail = new FscMerchantNewPO();
                    fscMerchantNewPoDetail.setIsDefault(FscConstants.MerchantDefalutFlag.YES);
                    fscMerchantNewPoDetail.setIsDel(FscConstants.MerchantDeleteFlag.NO);
                    // Default, non-deleted merchant, read again for each split order that needs
                    // the fallback.
                    FscMerchantNewPO modelBy = fscMerchantNewMapper.getModelBy(fscMerchantNewPoDetail);
                    time = modelBy.getExtend2();
                }
                // With time "30", billCycle is 30 and predictPaymentTime is the current moment
                // plus 30 days. A non-numeric value throws NumberFormatException, and an empty one
                // leaves both fields unset.
                if(!StringUtils.isEmpty(time)){
                    fscOrderPo.setBillCycle(Integer.valueOf(time));
                    Calendar date = Calendar.getInstance();
                    date.setTime(new Date());
                    date.add(Calendar.DATE, Integer.parseInt(time));
                    fscOrderPo.setPredictPaymentTime(date.getTime());
                }
            }
            // Manual build action is the default. A non-null build action in the request replaces
            // it just below.
            fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);

            fscOrderPo.setFscTransOrderType(FscConstants.FscTransOrderType.ORDER);
            if(null != reqBO.getBuildAction()){
                fscOrderPo.setBuildAction(reqBO.getBuildAction());
            }
            // Raised before the child rows are built. Those rows use fscOrderPo, not num, so the
            // order does not matter to them.
            num = num + 1;
            fscOrderPOS.add(fscOrderPo);
            fscOrderIds.add(fscOrderPo.getFscOrderId());

            //订单关系表
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                // Every related order must have prepared info under its accept-order id. If one is
                // missing, the call throws before any insert runs.
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
                if (null == fscOrderInfoBO) {
                    throw new FscBusinessException("193008", "获取订单对象为空");
                }
                // The relation row is a JSON copy of the order info, then given its own sequence
                // id and the parent order id.
                FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());
                // Tags the row with the same mode code as the request (0, 1 or 2). An unknown mode
                // leaves the copied value.
                if (UPSTREAM_ECOMMERCE.equals(reqBO.getUpstreamOrDownstream())) {
                    fscOrderRelationPO.setUpDown(UPSTREAM_ECOMMERCE);
                } else if (DOWNSTREAM_ECOMMERCE.equals(reqBO.getUpstreamOrDownstream())) {
                    fscOrderRelationPO.setUpDown(DOWNSTREAM_ECOMMERCE);
                } else if (TRIPARTITE_TRANSACTION.equals(reqBO.getUpstreamOrDownstream())) {
                    fscOrderRelationPO.setUpDown(TRIPARTITE_TRANSACTION);
                }
                fscOrderRelationPOS.add(fscOrderRelationPO);

                //订单明细表
                fscOrderInfoBO.getFscOrderItemBOS().forEach(fscOrderItemBO -> {
                    fscOrderItemBO.setFscOrderId(fscOrderPo.getFscOrderId());
                });
                // Item ids are not given here. They are assigned in one pass just before the batch
                // insert.
                fscOrderItemPOS.addAll(JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class));
            }
            //开票信息表
            FscOrderInvoicePO fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            fscOrderInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
            fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
            fscOrderInvoicePo.setBillOperName(reqBO.getName());
            fscOrderInvoicePo.setBillTime(new Date());
            fscOrderInvoicePo.setBillTimeStart(new Date());
            fscOrderInvoicePo.setBuyCode(reqBO.getBuyCode());
            fscOrderInvoicePo.setMemo(reqBO.getInvoiceMemo());
            fscOrderInvoicePOS.add(fscOrderInvoicePo);

            //开票规则表
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(fscOrderPo.getFscOrderId());
            fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePO.setElecFlag(elecFlag);
            fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
            // Runs after fscOrderInvoicePo was added to its list. The list holds the same object,
            // so these buyer values are what gets inserted. Downstream takes the first related
            // order's invoice code and name, overwriting the buyCode set above.
            if (DOWNSTREAM_ECOMMERCE.equals(reqBO.getUpstreamOrDownstream())) {
                fscOrderInvoicePo.setBuyCode(splitOrderBO.getRelOrderList().get(0).getInvoiceCode());
                fscOrderInvoicePo.setBuyName(splitOrderBO.getRelOrderList().get(0).getInvoiceName());
            } else if (UPSTREAM_ECOMMERCE.equals(reqBO.getUpstreamOrDownstream()) || TRIPARTITE_TRANSACTION.equals(reqBO.getUpstreamOrDownstream())) {
                fscOrderInvoicePo.setBuyCode(reqBO.getBuyCode());
                fscOrderInvoicePo.setBuyName(reqBO.getBuyName());
            }
            fscInvoiceRulePOS.add(fscInvoiceRulePO);
        }
        // Inserts run only if all five lists hold rows. An empty split list, or split orders whose
        // info has no items, ends in the exception below.
        if (!(CollectionUtils.isEmpty(fscOrderPOS) || CollectionUtils.isEmpty(fscOrderRelationPOS)
                || CollectionUtils.isEmpty(fscOrderItemPOS) || CollectionUtils.isEmpty(fscOrderInvoicePOS)
                || CollectionUtils.isEmpty(fscInvoiceRulePOS))) {
            //生成明细主键
            fscOrderItemPOS.forEach(fscOrderItemPo -> {
                fscOrderItemPo.setId(Sequence.getInstance().nextId());
            });
            //保存开票
            fscOrderMapper.insertBatch(fscOrderPOS);
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
            fscOrderItemMapper.insertBatch(fscOrderItemPOS);
            fscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOS);
            fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);

            //状态能力
            FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
            for (Long fscOrderId : fscOrderIds) {
                fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
                FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
                // Any response code other than "0000" throws with the atom's own description and
                // stops the remaining orders in the loop.
                if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
                }
            }
            // Bills confirmed at creation time are moved on from invoicing submission right after
            // their status starts.
            if (reqBO.getIsOrderBill() != null && reqBO.getIsOrderBill() == 1) {
                for (Long fscOrderId : fscOrderIds) {
                    flowAtom(fscOrderId);
                }
            }
            //同步订单状态
            syncOrderStatus(fscOrderIds);
            FscBillOrderCreateBusiRspBO rspBO = new FscBillOrderCreateBusiRspBO();
            rspBO.setFscOrderIds(fscOrderIds);
            rspBO.setFscOrderCreateBos(fscOrderCreateBoS);
            rspBO.setMessageMap(messageMap);
            return rspBO;

        } else {
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }
    }

    /**
     * One relation update per order id, with operation type FSC_ORDER. The return value of the
     * update is not checked, so a failure here does not throw in this method.
     */
    private void syncOrderStatus(List<Long> fscOrderIds) {
        fscOrderIds.forEach(fscOrderId -> {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        });
    }


    public static void main(String[] args) {
        List<Integer> integers = Arrays.asList(1, 2, 3);

        Iterator<Integer> iterator = integers.iterator();
        while (iterator.hasNext()){
            System.out.println(iterator.next().hashCode());

        }
    }

    /**
     * Moves one order on from the INVOICING_SUBMISSION status using this class's business name and
     * code. It passes "redoFlagNext" as "1" in the parameter map, and throws if the flow service
     * returns any code other than "0000".
     */
    private void flowAtom(Long fscOrderId){
        FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        flowAtomReqBO.setOrderId(fscOrderId);
        flowAtomReqBO.setCurStatus(FscBillStatus.INVOICING_SUBMISSION.getCode());
        flowAtomReqBO.setBusiName(BUSI_NAME);
        flowAtomReqBO.setBusiCode(BUSI_CODE);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("redoFlagNext", "1");
        flowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
        if (!"0000".equals(flowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193012", flowAtomRspBO.getRespDesc());
        }
    }
}
