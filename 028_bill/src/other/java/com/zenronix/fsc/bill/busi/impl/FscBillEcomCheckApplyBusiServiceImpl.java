/*
 * Handles a check apply request for a batch of accept orders and returns the accept order IDs to
 * pass on to MQ. dealEcomCheckApply loads the stored check-result rows for the requested IDs and
 * inserts rows for IDs that have none. Stored rows are handled by status: NOT_CHECK rows are only
 * returned, EQUALS rows get a new operator and a higher operSn, and NOT_EQUALS rows also take the
 * request's amount and other-system number and go back to NOT_CHECK. The helpers insert,
 * equalsUpdate and notEqualsUpdate each write one row per element and throw FscBusinessException
 * 193001 when a write does not affect exactly one row.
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

/**
 * @description [账单对账申请接口]
 **/
@Service
public class FscBillEcomCheckApplyBusiServiceImpl implements FscBillEcomCheckApplyBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckApplyBusiServiceImpl.class);

    /**
     * Every read and write in this class goes through this mapper.
     */
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    /**
     * Precondition: reqBO.getRelOrderList() must be non-null, since it is streamed at once.
     * Example: request IDs 1, 2, 3 with stored rows 1 (NOT_CHECK) and 2 (EQUALS) inserts a row for
     * 3 and returns 3, 1, 2, in that order.
     */
    @Override
    public FscBillEcomCheckApplyBusiRspBO dealEcomCheckApply(FscBillEcomCheckApplyBusiReqBO reqBO) {
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        //验收单ID数组
        List<Long> acceptIdList = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
        fscCheckResultPo.setAcceptOrderIds(acceptIdList);
        // One query covers the whole batch, filtered by the probe's acceptOrderIds list. Its
        // result decides which requested orders are inserted and which are updated.
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResultPo);
        //出参对象
        FscBillEcomCheckApplyBusiRspBO rspBO = new FscBillEcomCheckApplyBusiRspBO();
        //返回给入库发送MQ的验收单ID
        List<Long> sendMqOrderIdList = new ArrayList<>();
        // With no stored rows, every requested order is new, so all of them are inserted and all
        // their IDs are returned.
        if (CollectionUtils.isEmpty(fscCheckResultPos)) {
            insert(relOrderList, reqBO);
            //如果对账表里没有校验数据，则发给MQ的ID时页面传过来的验收单ID
            sendMqOrderIdList.addAll(relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
        } else {
            // List.contains on this list makes the filter below scan it once for each requested
            // order.
            List<Long> insertedAcceptIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // Only requested orders with no stored row are inserted, so an existing row is never
            // inserted twice.
            List<RelOrderBO> insertRelOrders = relOrderList.stream().filter(relOrder -> !insertedAcceptIds.contains(relOrder.getAcceptOrderId())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(insertRelOrders)) {
                insert(insertRelOrders, reqBO);
                //如果对账表里没有校验数据，则发给MQ的ID时页面传过来的验收单ID
                sendMqOrderIdList.addAll(insertRelOrders.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
            }
            //校验未校验数据
            List<FscCheckResultPO> notCheckList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_CHECK.equals(fscCheck.getStatus())).collect(Collectors.toList());
            // Unchecked rows need no write; their IDs are returned so they are checked again.
            if (!CollectionUtils.isEmpty(notCheckList)) {
                //如果状态是未校验，则返回给MQ的ID时对账表中的ID
                sendMqOrderIdList.addAll(notCheckList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
            }
            //校验对账一致信息，更新对账表中的操作人，并记录操作流水号增一
            List<FscCheckResultPO> equalsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
            // EQUALS rows keep their status; only the operator and operSn change.
            if (!CollectionUtils.isEmpty(equalsList)) {
                equalsUpdate(equalsList, reqBO);
                log.debug("对账一致更新接口-----------------进入");
                //如果状态是一致，则返回给MQ的ID时对账表中的ID
                sendMqOrderIdList.addAll(equalsList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
                log.debug("sendMqOrderIdList-----------------进入" + sendMqOrderIdList);
            }
            //校验对账不一致信息，更新对账表中的操作人，金额，其他系统单号，状态，并记录操作流水号增一
            List<FscCheckResultPO> notEqualsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(notEqualsList)) {
                // The full request list is passed, not only the NOT_EQUALS entries, so the helper
                // can look up each stored row's new amount and other-system number by accept order
                // ID.
                notEqualsUpdate(relOrderList, notEqualsList, reqBO);
                //如果状态是不一致，则返回给MQ的ID时对账表中的ID
                sendMqOrderIdList.addAll(notEqualsList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
            }
        }
        // Stored rows whose status is none of NOT_CHECK, EQUALS or NOT_EQUALS match no branch
        // above, so they are neither updated nor returned.
        log.debug("sendMqOrderIdList出参-----------------进入" + sendMqOrderIdList);
        // Drops null IDs, which can come from request entries or stored rows that have no accept
        // order ID.
        sendMqOrderIdList = sendMqOrderIdList.stream().filter(Objects::nonNull).collect(Collectors.toList());
        log.debug("sendMqOrderIdList出参-----------------出入" + sendMqOrderIdList);
        rspBO.setSendMqOrderIds(sendMqOrderIdList);
        return rspBO;
    }

    /**
     * Maps each request entry by accept order ID. Then, for each stored NOT_EQUALS row, it writes
     * that entry's myAmount and otherNo, raises operSn, records the operator and resets the status
     * to NOT_CHECK.
     */
    private void notEqualsUpdate(List<RelOrderBO> relOrderList, List<FscCheckResultPO> notEqualsList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        // Collectors.toMap throws IllegalStateException when two request entries share an accept
        // order ID, so IDs must be unique within the request.
        Map<Long, RelOrderBO> relOrderBoMap = relOrderList.stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, relOrderBO -> relOrderBO));
        notEqualsList.forEach(checkResult -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
            fscCheckResult.setAmount(relOrderBoMap.get(checkResult.getAcceptOrderId()).getMyAmount());
            //其他系统单号
            fscCheckResult.setOtherNo(relOrderBoMap.get(checkResult.getAcceptOrderId()).getOtherNo());
            //更新对账流水号
            Long operSn = checkResult.getOperSn();
            // Precondition: the stored operSn must be non-null, or unboxing throws. For example,
            // 41 becomes 42, marking one more operation on the same row.
            fscCheckResult.setOperSn(operSn + 1);
            //更新对账人员
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            //改为未校验状态
            fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
            if (log.isDebugEnabled()) {
                log.debug("修改对账不一致数据：{}", JSON.toJSONString(fscCheckResult));
            }
            // The probe holds acceptOrderId plus only the fields being changed. Any count other
            // than 1 throws 193001, and rows handled earlier in the loop have already been written
            // by then.
            int i = fscCheckResultMapper.updateById(fscCheckResult);
            if (i != 1) {
                throw new FscBusinessException("193001", "更新数据库出错");
            }
        });
    }

    /**
     * Works like notEqualsUpdate but leaves amount, otherNo and status alone, so the row stays
     * EQUALS.
     */
    private void equalsUpdate(List<FscCheckResultPO> fscCheckResultPoList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        fscCheckResultPoList.forEach(checkResult -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
            //更新对账流水号
            Long operSn = checkResult.getOperSn();
            fscCheckResult.setOperSn(operSn + 1);
            //更新对账人员
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            if (log.isDebugEnabled()) {
                log.debug("修改对账一致数据：{}", JSON.toJSONString(fscCheckResult));
            }
            int i = fscCheckResultMapper.updateById(fscCheckResult);
            if (i != 1) {
                throw new FscBusinessException("193001", "更新数据库出错");
            }
        });
    }

    /**
     * Creates one NOT_CHECK row per request entry, copying the supplier, both amounts and the
     * other-system number, and stamping the operator.
     */
    private void insert(List<RelOrderBO> relOrderList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        relOrderList.forEach(relOrderBO -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setSupplierId(relOrderBO.getSupplierId());
            fscCheckResult.setAcceptOrderId(relOrderBO.getAcceptOrderId());
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            fscCheckResult.setOtherNo(relOrderBO.getOtherNo());
            fscCheckResult.setAmount(relOrderBO.getMyAmount());
            fscCheckResult.setSaleAmount(relOrderBO.getSaleAmount());
            //账单状态未校验
            fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
            // A new row takes its starting operSn from the sequence generator instead of zero;
            // later updates add 1 to it.
            long operSn = Sequence.getInstance().nextId();
            fscCheckResult.setOperSn(operSn);
            if (log.isDebugEnabled()) {
                log.debug("新增对账数据：{}", JSON.toJSONString(fscCheckResult));
            }
            // Rows are inserted one at a time; a count other than 1 stops the loop with 193001.
            int insert = fscCheckResultMapper.insert(fscCheckResult);
            if (insert != 1) {
                throw new FscBusinessException("193001", "更新数据库出错");
            }
        });


    }
}
