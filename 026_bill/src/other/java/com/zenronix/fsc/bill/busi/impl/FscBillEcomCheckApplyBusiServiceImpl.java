/*
 * Reconciles a batch of order links from an apply request against stored check-result rows keyed
 * by acceptance-order id, and returns the ids to be sent for checking. dealEcomCheckApply loads
 * the existing rows for the request's ids in one query. It inserts rows for ids that were not
 * found, and routes found rows by status to equalsUpdate or notEqualsUpdate. New rows and rows
 * reset to NOT_CHECK end up in the returned id list. Each insert or update must touch exactly one
 * row; otherwise an FscBusinessException with code 193001 stops the call.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillEcomCheckApplyBusiServiceImpl implements FscBillEcomCheckApplyBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckApplyBusiServiceImpl.class);

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Override
    public FscBillEcomCheckApplyBusiRspBO dealEcomCheckApply(FscBillEcomCheckApplyBusiReqBO reqBO) {
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();


        // 根据验收单Id查询是否已存在相关数据
        List<Long> acceptIdList = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
        fscCheckResultPo.setAcceptOrderIds(acceptIdList);
        // A single query covers all ids; stored rows whose status is none of NOT_CHECK, EQUALS or
        // NOT_EQUALS are neither updated nor returned.
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResultPo);

        FscBillEcomCheckApplyBusiRspBO rspBO = new FscBillEcomCheckApplyBusiRspBO();

        List<Long> sendMqOrderIdList = new ArrayList<>();

        // 说明都没有数据，新增
        if (CollectionUtils.isEmpty(fscCheckResultPos)) {
            // No stored row exists for any requested id, so every request order is inserted as
            // NOT_CHECK and all of its ids are returned.
            insert(relOrderList, reqBO);
            sendMqOrderIdList.addAll(relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
        } else {
            // 已存在的验收单ID
            List<Long> insertedAcceptIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // 剔除已存在的验收单ID
            List<RelOrderBO> insertRelOrders = relOrderList.stream().filter(relOrder -> !insertedAcceptIds.contains(relOrder.getAcceptOrderId())).collect(Collectors.toList());
            // Example: request ids 1, 2 and 3 with stored rows for 2 and 3 insert only 1; ids 2
            // and 3 are then handled by their stored status below.
            if (!CollectionUtils.isEmpty(insertRelOrders)) {
                insert(insertRelOrders, reqBO);
                sendMqOrderIdList.addAll(insertRelOrders.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
            }
            // 处理未对账 --------> 直接返回待处理
            List<FscCheckResultPO> notCheckList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_CHECK.equals(fscCheck.getStatus())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(notCheckList)) {
                // Rows still in NOT_CHECK are returned as they are, without any database update.
                sendMqOrderIdList.addAll(notCheckList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
            }
            // 处理对账一致 --------> 如果金额不一致数据 重新返回待对账
            List<FscCheckResultPO> equalsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(equalsList)) {
                // Only rows whose amount differs from the request come back, so unchanged
                // consistent rows are updated but not resent.
                List<Long> acceptOrderIds = equalsUpdate(equalsList,reqBO);
                if (!CollectionUtils.isEmpty(acceptOrderIds)) {
                    sendMqOrderIdList.addAll(acceptOrderIds);
                }
            }
            // 处理对账不一致 --------> 重置为未对账，返回待处理
            List<FscCheckResultPO> notEqualsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(notEqualsList)) {
                // The full request list is passed so that each mismatched row can look up its new
                // amount and external number by acceptance-order id.
                notEqualsUpdate(relOrderList, notEqualsList,reqBO);
                sendMqOrderIdList.addAll(notEqualsList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
            }
        }
        // Drops ids that were null on the request or on the stored rows; duplicate ids are not
        // removed.
        sendMqOrderIdList = sendMqOrderIdList.stream().filter(Objects::nonNull).collect(Collectors.toList());
        rspBO.setSendMqOrderIds(sendMqOrderIdList);
        return rspBO;

    }

    /**
     * 对帐不一致的清洗数据
     *
     * @param relOrderList  订单关系信息
     * @param notEqualsList 对账结果信息
     * @param reqBO         申请入参
     */
    private void notEqualsUpdate(List<RelOrderBO> relOrderList, List<FscCheckResultPO> notEqualsList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        // 对数据进行管理，方便取值
        Map<Long, RelOrderBO> relOrderBoMap = relOrderList.stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, relOrderBO -> relOrderBO));

        // Each mismatched row is rewritten from the request order with the same id: amount,
        // external number and operator are replaced, and operSn becomes one above the stored value
        // (stored 7 becomes 8). Building the map with toMap throws IllegalStateException if the
        // request repeats an acceptance-order id.
        notEqualsList.forEach(checkResult -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
            fscCheckResult.setAmount(relOrderBoMap.get(checkResult.getAcceptOrderId()).getMyAmount());
            fscCheckResult.setOtherNo(relOrderBoMap.get(checkResult.getAcceptOrderId()).getOtherNo());
            Long operSn = checkResult.getOperSn();
            fscCheckResult.setOperSn(operSn + 1);
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            // The sale amount is set only when the request carries one, so a null is not written
            // here, unlike in insert.
            if (relOrderBoMap.get(checkResult.getAcceptOrderId()).getSaleAmount() != null) {
                fscCheckResult.setSaleAmount(relOrderBoMap.get(checkResult.getAcceptOrderId()).getSaleAmount());
            }
            fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
            if (log.isDebugEnabled()) {
                log.debug("修改对账不一致数据：{}", JSON.toJSONString(fscCheckResult));
            }
            // The update matches by acceptance-order id; a count other than 1 throws out of
            // forEach, so later rows in the list are not processed.
            int i = fscCheckResultMapper.updateById(fscCheckResult);
            if (i != 1) {
                throw new FscBusinessException("193001", "更新数据库出错");
            }
        });
    }

    /**
     * 对帐一致的清洗数据
     *
     * @param fscCheckResultPoList po信息
     * @param reqBO                入参信息
     * @return 需要重新发送的验收单Id
     */
    private List<Long> equalsUpdate(List<FscCheckResultPO> fscCheckResultPoList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        // Collects only the ids whose amount changed; dealEcomCheckApply adds exactly these to its
        // send list.
        List<Long> acceptOrderIds = new ArrayList<>();
        // 对数据进行管理，方便取值
        Map<Long, RelOrderBO> relOrderBoMap = reqBO.getRelOrderList().stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, relOrderBO -> relOrderBO));

        // Every consistent row is updated even when nothing changed, because operSn is still
        // raised by one and the operator replaced.
        fscCheckResultPoList.forEach(checkResult -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
            RelOrderBO relOrderBO = relOrderBoMap.get(checkResult.getAcceptOrderId());
            Long operSn = checkResult.getOperSn();
            fscCheckResult.setOperSn(operSn + 1);
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());

            // 说明金额变了，需要重新发送
            if (relOrderBO != null && relOrderBO.getMyAmount().compareTo(checkResult.getAmount()) != 0) {
                acceptOrderIds.add(checkResult.getAcceptOrderId());
                fscCheckResult.setAmount(relOrderBO.getMyAmount());
                fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
                if (relOrderBO.getSaleAmount() != null) {
                    fscCheckResult.setSaleAmount(relOrderBO.getSaleAmount());
                }
            }
            if (log.isDebugEnabled()) {
                log.debug("修改对账一致数据：{}", JSON.toJSONString(fscCheckResult));
            }
            // Status and amount are set only when the amount changed. Such a row is reset to
            // NOT_CHECK with the new amount, and its id is returned for resending.
            int i = fscCheckResultMapper.updateById(fscCheckResult);
            if (i != 1) {
                throw new FscBusinessException("193001", "更新数据库出错");
            }
        });
        return acceptOrderIds;
    }

    /**
     * 新增数据
     *
     * @param relOrderList 待新增数据
     * @param reqBO        入参信息
     */
    private void insert(List<RelOrderBO> relOrderList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        // Builds a complete new row for each request order, copying the sale amount even when it
        // is null, and always starting at NOT_CHECK.
        relOrderList.forEach(relOrderBO -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            // 供应商Id
            fscCheckResult.setSupplierId(relOrderBO.getSupId());
            // 验收单Id
            fscCheckResult.setAcceptOrderId(relOrderBO.getAcceptOrderId());
            // 操作员
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            // 外部订单号
            fscCheckResult.setOtherNo(relOrderBO.getOtherNo());
            // 实际金额
            fscCheckResult.setAmount(relOrderBO.getMyAmount());
            // 销售单金额
            fscCheckResult.setSaleAmount(relOrderBO.getSaleAmount());
            // 未对账
            fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
            // 操作单号
            long operSn = Sequence.getInstance().nextId();
            // New rows take operSn from the shared Sequence generator; the update methods only add
            // one to the stored value.
            fscCheckResult.setOperSn(operSn);

            // The JSON string is built only when debug logging is enabled, so serialization is
            // skipped otherwise.
            if (log.isDebugEnabled()) {
                log.debug("新增对账数据：{}", JSON.toJSONString(fscCheckResult));
            }
            int insert = fscCheckResultMapper.insert(fscCheckResult);
            // Exactly one row per insert is required; a failure throws out of the loop, so the
            // remaining orders are not inserted.
            if (insert != 1) {
                throw new FscBusinessException("193001", "更新数据库出错");
            }
        });
    }
}
