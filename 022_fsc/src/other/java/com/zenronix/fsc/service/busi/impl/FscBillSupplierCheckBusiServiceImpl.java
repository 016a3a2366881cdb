/*
 * Records a supplier's reconciliation of acceptance orders, replacing any earlier check results
 * for the same acceptance orders. dealSupplierCheck may first resolve acceptance order codes to
 * ids, then deletes prior result and detail rows, then calls insert to write one result row per
 * submitted item and one detail row per line item. When type is "2" it also advances the request's
 * order through the status flow and reports each item's check state to the UOC sync service. A
 * failed sync goes to writeFailLog instead of aborting. Both insert and the sync loop decide
 * EQUALS or NOT_EQUALS with the same amount comparison.
 */
package com.zenronix.fsc.service.busi.impl;

import org.springframework.util.CollectionUtils;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderFailLogUpdateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderFailLogUpdateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillSupplierCheckBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiOrderItemBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSupplierCheckBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultItemMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.po.FscCheckResultItemPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.enums.FscBillStatus;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.external.api.bo.FscUocOrderSyncCheckStatusReqBO;
import com.zenronix.fsc.external.api.bo.FscUocOrderSyncCheckStatusRspBO;
import com.zenronix.fsc.external.api.uoc.FscUocOrderSyncCheckStatusAbilityService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillSupplierCheckBusiServiceImpl implements FscBillSupplierCheckBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillSupplierCheckBusiServiceImpl.class);

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscCheckResultItemMapper fscCheckResultItemMapper;
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscUocOrderSyncCheckStatusAbilityService fscUocOrderSyncCheckStatusAbilityService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscOrderFailLogUpdateAtomService fscOrderFailLogUpdateAtomService;


    /**
     * Business name and code sent with the status-flow request when type is "2".
     */
    public static final String BUSI_NAME = "主单发票对账";

    public static final String BUSI_CODE = "1004";


    /**
     * When type is "1", items carry only acceptance order codes, and this method fills in their
     * order and acceptance ids. For any other type the caller must already have set those ids.
     * Only type "2" runs the status flow and the sync, and other types just store results. The
     * returned response has no fields set here.
     */
    @Override
    public FscBillSupplierCheckBusiRspBO dealSupplierCheck(FscBillSupplierCheckBusiReqBO reqBO, String type) {
        List<FscBillSupplierCheckBusiOrderItemBO> relOrderList = reqBO.getRelOrderList();
        if("1".equals(type)){
            //查询订单信息
            FscAcceptOrderListQueryAtomReqBO queryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            List<String> acceptCodeList = relOrderList.stream().
                    map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderCode).collect(Collectors.toList());
            queryAtomReqBO.setInspectionVoucherCodeList(acceptCodeList);
            FscAcceptOrderListQueryAtomRspBO atomRspBO = fscAcceptOrderListQueryAtomService.query(queryAtomReqBO);
            if(!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException("188666",atomRspBO.getRespDesc());
            }
            //把验收单查询到的结果映射回去
            Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = atomRspBO.getFscOrderInfoBoMap();
            // Each submitted code must resolve to one result; for example, 3 codes with only 2
            // results found aborts with a message asking not to alter the acceptance numbers.
            if(CollectionUtils.isEmpty(fscOrderInfoBoMap) || fscOrderInfoBoMap.size() != acceptCodeList.size()){
                throw new FscBusinessException("188666","请勿修改验收单号");
            }
            // Results are re-keyed by acceptance number so each item can find its order.
            // Collectors.toMap throws IllegalStateException if two results share an acceptance
            // number.
            Map<String, FscOrderInfoBO> fscOrderInfoMap = fscOrderInfoBoMap.values()
                    .stream().collect(Collectors.toMap(FscOrderInfoBO::getAcceptOrderNo, fscOrderInfo -> fscOrderInfo));
            for (FscBillSupplierCheckBusiOrderItemBO orderItemBO : relOrderList) {
                // Each submitted code must appear as an acceptance number among the results, or
                // get() returns null and the getter call throws.
                orderItemBO.setOrderId(fscOrderInfoMap.get(orderItemBO.getAcceptOrderCode()).getOrderId());
                orderItemBO.setAcceptOrderId(fscOrderInfoMap.get(orderItemBO.getAcceptOrderCode()).getAcceptOrderId());
            }
        }
        // These ids key both the existing-result lookup and the deletes that follow.
        List<Long> acceptOrderIds = relOrderList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());
        //查询这个订单是否已经存在
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.selectByAcceptOrderIds(acceptOrderIds);

        // A resubmission replaces earlier results, so the result table keeps only the latest check
        // for each acceptance order.
        if(fscCheckResultPos.size() != 0){
            //取出已经对过的订单并删除对账结果表和对账结果明细表
            List<Long> acceptOrderIdList = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // Only submitted items whose acceptance id already has a result are selected for
            // deletion.
            List<FscBillSupplierCheckBusiOrderItemBO> deleteList = relOrderList.stream()
                    .filter(fscBillSupplierCheckBO -> acceptOrderIdList.contains(fscBillSupplierCheckBO.getAcceptOrderId())).collect(Collectors.toList());

            List<Long> deleteAcceptOrderIdList = deleteList.stream().map(FscBillSupplierCheckBusiOrderItemBO::getAcceptOrderId).collect(Collectors.toList());
            int delete = fscCheckResultMapper.deleteByAcceptIdList(deleteAcceptOrderIdList);
            // The deleted count must equal the number of ids, meaning one result row per
            // acceptance order. Any other count aborts with a database-update error before
            // anything is inserted.
            if (deleteAcceptOrderIdList.size()!=delete){
                throw  new FscBusinessException("188666","更新数据库失败");
            }
            int itemDelete = fscCheckResultItemMapper.deleteByAcceptOrderId(deleteAcceptOrderIdList);
            // Detail rows are not required to exist or to match a count, since one acceptance
            // order can own many or no detail rows.
            if (itemDelete<0){
                throw  new FscBusinessException("188666","更新数据库失败");
            }
        }
        //将本次提交的数据存入对账结果表和对账结果明细表
        insert(relOrderList,reqBO);

        FscBillSupplierCheckBusiRspBO rspBO = new FscBillSupplierCheckBusiRspBO();
        if("2".equals(type)){
            //调用订单流程服务
            FscOrderStatusFlowAtomReqBO flowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            // The status flow uses the request-level orderId, not the per-item order ids, and
            // passes TO_BE_RECONCILED as the current status.
            flowAtomReqBO.setOrderId(reqBO.getOrderId());
            flowAtomReqBO.setCurStatus(FscBillStatus.TO_BE_RECONCILED.getCode());
            flowAtomReqBO.setBusiName(BUSI_NAME);
            flowAtomReqBO.setBusiCode(BUSI_CODE);
            FscOrderStatusFlowAtomRspBO flowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(flowAtomReqBO);
            // A non-"0000" flow response aborts with the flow's own description, and no item is
            // synced.
            if(!"0000".equals(flowAtomRspBO.getRespCode())){
                throw new FscBusinessException("188666",flowAtomRspBO.getRespDesc());
            }

            //调用UOC回调接口
            for (FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO : relOrderList) {
                FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO = new FscUocOrderSyncCheckStatusReqBO();
                uocOrderSyncCheckStatusReqBO.setInspectionVoucherId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
                uocOrderSyncCheckStatusReqBO.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
                BigDecimal amount = fscBillSupplierCheckBusiOrderItemBO.getAmount();
                BigDecimal relAmount = fscBillSupplierCheckBusiOrderItemBO.getRelAmount();
                // Same rule as the stored status. Amounts match only if relAmount is non-null and
                // compareTo returns 0, so scale is ignored and 10.0 against 10.00 is EQUALS. A
                // null relAmount gives NOT_EQUALS, while a null amount with a non-null relAmount
                // throws NullPointerException.
                uocOrderSyncCheckStatusReqBO.setCheckState(relAmount != null && amount.compareTo(relAmount) == 0 ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
                FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO = fscUocOrderSyncCheckStatusAbilityService.dealSyncCheckStatus(uocOrderSyncCheckStatusReqBO);
                // A failed sync is logged and the loop continues, so the remaining items are still
                // reported.
                if (!"0000".equals(uocOrderSyncCheckStatusRspBO.getRespCode())) {
                    //错误日志记录
                    writeFailLog(uocOrderSyncCheckStatusRspBO,uocOrderSyncCheckStatusReqBO,reqBO);
                }
            }
        }
        return rspBO;
    }



    /**
     * Writes one result row per item, followed by that item's detail rows. Every insert must
     * affect exactly one row, or the method throws a database-update error and stops partway
     * through the list.
     */
    private void insert(List<FscBillSupplierCheckBusiOrderItemBO> relOrderList,FscBillSupplierCheckBusiReqBO reqBO) {
        // One timestamp is taken before the loop, so every row from one submission shares the same
        // check time.
        Date checkTime = new Date();
        for (FscBillSupplierCheckBusiOrderItemBO fscBillSupplierCheckBusiOrderItemBO : relOrderList) {
            FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
            //验收单id
            fscCheckResultPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
            //结算单id
            fscCheckResultPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
            //对方对账来源单号（机构id）
            fscCheckResultPo.setOtherNo(String.valueOf(reqBO.getOrgId()));
            //本方对账金额
            BigDecimal amount = fscBillSupplierCheckBusiOrderItemBO.getAmount();
            //对方对账金额
            BigDecimal relAmount = fscBillSupplierCheckBusiOrderItemBO.getRelAmount();
            //本方对账金额
            fscCheckResultPo.setAmount(amount);
            //对方对账金额
            fscCheckResultPo.setOtherAmount(relAmount);
            //供应商id
            fscCheckResultPo.setSupplierId(reqBO.getSupplierId());
            // Compares the supplier's amount with the other side's amount. For example, 100.00
            // against null gives NOT_EQUALS, and 100.00 against 100.0 gives EQUALS.
            fscCheckResultPo.setStatus(relAmount != null && amount.compareTo(relAmount) == 0 ? FscConstants.BillCheck.EQUALS : FscConstants.BillCheck.NOT_EQUALS);
            //对账时间
            fscCheckResultPo.setCheckTime(checkTime);
            //用户id
            fscCheckResultPo.setOperId(reqBO.getUserId());
            //用户name
            fscCheckResultPo.setOperName(reqBO.getName());
            int insert = fscCheckResultMapper.insert(fscCheckResultPo);
            if (1!=insert){
                throw  new FscBusinessException("188666","更新数据库失败");
            }
            //插入对账结果明细表
            List<RelOrderItemBO> relOrderitemList = fscBillSupplierCheckBusiOrderItemBO.getRelOrderitemList();
            // relOrderitemList must be non-null. An empty list gives a result row with no detail
            // rows.
            for (RelOrderItemBO relOrderItemBO : relOrderitemList) {
                FscCheckResultItemPO fscCheckResultItemPo = new FscCheckResultItemPO();
                // Detail ids come from Sequence here, while the result row above gets no id set in
                // this method.
                long id = Sequence.getInstance().nextId();
                fscCheckResultItemPo.setId(id);
                //验收单id
                fscCheckResultItemPo.setAcceptOrderId(fscBillSupplierCheckBusiOrderItemBO.getAcceptOrderId());
                //结算单id
                fscCheckResultItemPo.setOrderId(fscBillSupplierCheckBusiOrderItemBO.getOrderId());
                //对账单id
                fscCheckResultItemPo.setFscOrderId(reqBO.getOrderId());
                //商品id
                fscCheckResultItemPo.setSkuId(relOrderItemBO.getSkuId());
                //价格
                fscCheckResultItemPo.setPrice(relOrderItemBO.getPrice());
                //本方对账数量
                fscCheckResultItemPo.setNum(relOrderItemBO.getNum());
                //对账金额
                fscCheckResultItemPo.setAmount(relOrderItemBO.getNum().multiply(relOrderItemBO.getPrice()));
                //异方对账数量
                fscCheckResultItemPo.setOtherNum(relOrderItemBO.getOtherNum());
                //备注
                fscCheckResultItemPo.setRemark(relOrderItemBO.getRemark());
                // The stored amount is num times price computed above, not an amount taken from
                // the request. For example, 3 × 2.50 stores 7.50, and a null num or price throws
                // before the insert.
                int insert1 = fscCheckResultItemMapper.insert(fscCheckResultItemPo);
                if (1!=insert1){
                    throw  new FscBusinessException("188666","更新数据库失败");
                }

            }

        }
    }


    /**
     * 记录失败日志
     * @param uocOrderSyncCheckStatusRspBO
     * @param uocOrderSyncCheckStatusReqBO
     * @param reqBO
     */
    private void writeFailLog(FscUocOrderSyncCheckStatusRspBO uocOrderSyncCheckStatusRspBO, FscUocOrderSyncCheckStatusReqBO uocOrderSyncCheckStatusReqBO, FscBillSupplierCheckBusiReqBO reqBO) {
        // Items are keyed by orderId, and for submitted items sharing an orderId the first one is
        // kept; the failing request's orderId must also be present or the lookup below returns
        // null.
        Map<Long, FscBillSupplierCheckBusiOrderItemBO> orderItemBoMap = reqBO.getRelOrderList().stream()
                .collect(Collectors.toMap(FscBillSupplierCheckBusiOrderItemBO::getOrderId, o -> o, (first, second) -> first));
        //记录失败日志
        FscOrderFailLogUpdateAtomReqBO fscOrderFailLogUpdateAtomReqBO = new FscOrderFailLogUpdateAtomReqBO();
        // The log entry gets a fresh Sequence id on each call, so repeated failures for one order
        // create separate entries.
        long id = Sequence.getInstance().nextId();
        fscOrderFailLogUpdateAtomReqBO.setId(id);
        // The failing request's orderId identifies the logged object, and its orderCode is found
        // through the map built above.
        fscOrderFailLogUpdateAtomReqBO.setObjId(uocOrderSyncCheckStatusReqBO.getOrderId());
        fscOrderFailLogUpdateAtomReqBO.setObjNo(orderItemBoMap.get(uocOrderSyncCheckStatusReqBO.getOrderId()).getOrderCode());
        // The busi type marks the entry as a failed order check-status sync.
        fscOrderFailLogUpdateAtomReqBO.setBusiType(FscConstants.FscOrderFailRetansBusiType.ORDER_CHECK_STATUS_SYNC);
        // The sync service's response description is stored as the failure reason.
        fscOrderFailLogUpdateAtomReqBO.setBusiFailDesc(uocOrderSyncCheckStatusRspBO.getRespDesc());
        //调用原子服务
        FscOrderFailLogUpdateAtomRspBO fscOrderFailLogUpdateAtomRspBO = fscOrderFailLogUpdateAtomService.dealInsert(fscOrderFailLogUpdateAtomReqBO);
        // A failure to write the log throws code 188684. That exception leaves dealSupplierCheck's
        // loop, so the later items are not synced.
        if (!"0000".equals(fscOrderFailLogUpdateAtomRspBO.getRespCode())) {
            throw new FscBusinessException("188684", "记录失败日志出错");
        }
    }

}
