/*
 * Reconciles a batch of related orders against stored check results, keyed by accept order id, and
 * returns the order ids to send on for checking. dealEcomCheckApply loads the stored rows for the
 * request's accept ids and inserts rows for ids that have none. Found rows are handled by status:
 * pending ones are resent, matching ones only get a new operation serial, and mismatching ones are
 * rewritten from the request and reset to pending. Each private helper writes one row per element
 * and throws when the mapper does not report exactly one affected row. Rows with any other status
 * are left alone and not sent.
 */
package com.zenronix.fsc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.exception.FscBusinessException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscBillEcomCheckApplyBusiServiceImpl implements FscBillEcomCheckApplyBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckApplyBusiServiceImpl.class);

    /**
     * The single data access point for check result rows: getList is queried with a list of accept
     * order ids, and every insert or updateById result is checked for a count of one.
     */
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    /**
     * The whole relOrderList is handled in one pass by dealEcomCheckApply, so the batch form is
     * the same call.
     */
    @Override
    public FscBillEcomCheckApplyBusiRspBO dealBatchEcomCheckApply(FscBillEcomCheckApplyBusiReqBO reqBO) {
        return dealEcomCheckApply(reqBO);
    }

    @Override
    public FscBillEcomCheckApplyBusiRspBO dealEcomCheckApply(FscBillEcomCheckApplyBusiReqBO reqBO) {
        //校验的受理ID
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        // The accept order id is the key that links a request entry to its stored check result
        // row; the order id is only carried along.
        List<Long> acceptIdList = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
        fscCheckResultPo.setAcceptOrderIds(acceptIdList);
        //查询该受理单
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResultPo);
        FscBillEcomCheckApplyBusiRspBO rspBO = new FscBillEcomCheckApplyBusiRspBO();
        List<Long> sendMqOrderIdList = new ArrayList<>();
        //都没有经过对账流程的情况，直接新增对账数据
        if (fscCheckResultPos.size() == 0) {
            insert(relOrderList, reqBO);
            // Here the order ids come from the request, not from stored rows; null ones are
            // dropped at the end.
            List<Long> orderIds = relOrderList.stream().map(RelOrderBO::getOrderId).collect(Collectors.toList());
            sendMqOrderIdList.addAll(orderIds);
        } else {
            //仅有部分单据经过过对账流程，则针对未进入过对账流程的 进行单据入库操作
            List<Long> insertedAcceptIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            // Example: request accept ids A, B and C with stored rows for A and B give
            // insertRelOrders = [C], so only C is inserted and its order id queued.
            List<RelOrderBO> insertRelOrders = relOrderList.stream().filter(relOrder -> !insertedAcceptIds.contains(relOrder.getAcceptOrderId())).collect(Collectors.toList());
            if (insertRelOrders.size() != 0) {
                insert(insertRelOrders, reqBO);
                List<Long> ordersIds = insertRelOrders.stream().map(RelOrderBO::getOrderId).collect(Collectors.toList());
                sendMqOrderIdList.addAll(ordersIds);
            }
            //对账状态是待对账的 直接加入发送列表
            List<FscCheckResultPO> notCheckList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_CHECK.equals(fscCheck.getStatus())).collect(Collectors.toList());
            if (notCheckList.size() != 0) {
                List<Long> orderIds = notCheckList.stream().map(FscCheckResultPO::getOrderId).collect(Collectors.toList());
                // Pending rows are sent again without any write, using the order id stored on the
                // row.
                sendMqOrderIdList.addAll(orderIds);
            }

            //对账状态是对账一致的 更新操作序号
            List<FscCheckResultPO> equalsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
            if (equalsList.size() != 0) {
                // Matching rows get a new operation serial but are not queued, so already
                // reconciled orders are not checked again; continuing the example, if A is pending
                // and B matches, the result holds only the order ids of C and A.
                equalsUpdate(equalsList, reqBO);
            }
            //对账不一致的 修改数据 并且修改为待对账状态
            List<FscCheckResultPO> notEqualsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
            if (notEqualsList.size() != 0) {
                // Passes the full request list so each mismatched row can find its request entry
                // by accept order id and take the new amount and other number from it.
                notEqualsUpdate(relOrderList, notEqualsList, reqBO);
                sendMqOrderIdList.addAll(notEqualsList.stream().map(FscCheckResultPO::getOrderId).collect(Collectors.toList()));
            }
        }
        //过滤空ID
        sendMqOrderIdList = sendMqOrderIdList.stream().filter(orderId -> null != orderId).collect(Collectors.toList());
        rspBO.setSendMqOrderIds(sendMqOrderIdList);
        return rspBO;
    }

    private void notEqualsUpdate(List<RelOrderBO> relOrderList, List<FscCheckResultPO> notEqualsList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        // 按受理单ID索引关联单据
        Map<Long, RelOrderBO> relOrderBoMap = relOrderList.stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, relOrderBO -> relOrderBO));
        notEqualsList.forEach(checkResult -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
            fscCheckResult.setAmount(relOrderBoMap.get(checkResult.getAcceptOrderId()).getMyAmount());
            fscCheckResult.setOtherNo(relOrderBoMap.get(checkResult.getAcceptOrderId()).getOtherNo());
            Long operSn = checkResult.getOperSn();
            // The serial is the stored one plus one, e.g. 7 becomes 8; together with the NOT_CHECK
            // status this marks the row as changed and pending again.
            fscCheckResult.setOperSn(++operSn);
            fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
            if (log.isDebugEnabled()) {
                log.debug("修改对账不一致数据：{}", JSON.toJSONString(fscCheckResult));
            }
            // Only the fields set above are passed to updateById; a result other than 1 ends the
            // loop with an exception after earlier rows in the list have already been updated.
            int i = fscCheckResultMapper.updateById(fscCheckResult);
            if (i != 1) {
                throw new FscBusinessException("188684", "更新数据库出错");
            }
        });
    }

    private void equalsUpdate(List<FscCheckResultPO> fscCheckResultPoList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        fscCheckResultPoList.forEach(checkResult -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
            Long operSn = checkResult.getOperSn();
            // Only the accept order id and the serial plus one are set, so this update carries no
            // new amount or status.
            fscCheckResult.setOperSn(++operSn);
            if (log.isDebugEnabled()) {
                log.debug("修改对账一致数据：{}", JSON.toJSONString(fscCheckResult));
            }
            int i = fscCheckResultMapper.updateById(fscCheckResult);
            if (i != 1) {
                throw new FscBusinessException("188684", "更新数据库出错");
            }
        });
    }


    private void insert(List<RelOrderBO> relOrderList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        relOrderList.forEach(relOrderBO -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setSupplierId(reqBO.getSupplierId());
            fscCheckResult.setAcceptOrderId(relOrderBO.getAcceptOrderId());
            // The order id is stored in the order id field of the check result.
            fscCheckResult.setOrderId(relOrderBO.getOrderId());
            fscCheckResult.setOtherNo(relOrderBO.getOtherNo());
            fscCheckResult.setAmount(relOrderBO.getMyAmount());
            fscCheckResult.setSaleAmount(relOrderBO.getSaleAmount());
            fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
            // A new row's serial comes from Sequence.getInstance().nextId() rather than starting
            // at zero; later updates raise it by one.
            long operSn = Sequence.getInstance().nextId();
            fscCheckResult.setOperSn(operSn);
            if (log.isDebugEnabled()) {
                log.debug("新增对账数据：{}", JSON.toJSONString(fscCheckResult));
            }
            int insert = fscCheckResultMapper.insert(fscCheckResult);
            if (insert != 1) {
                throw new FscBusinessException("188684", "更新数据库出错");
            }
        });

    }
}
