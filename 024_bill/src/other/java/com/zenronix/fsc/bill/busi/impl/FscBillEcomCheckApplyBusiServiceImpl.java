/*
 * Records e-commerce bill check applications for a list of accept orders and reports which of them
 * need a follow-up message. The service looks up the existing check result rows for the requested
 * accept order IDs and inserts a NOT_CHECK row for each ID that has none. It then handles each
 * existing row by its status: NOT_CHECK rows are listed again unchanged, EQUALS rows get a new
 * operation number and operator, and NOT_EQUALS rows are overwritten from the request and set back
 * to NOT_CHECK. Only new, NOT_CHECK and NOT_EQUALS IDs go into sendMqOrderIds.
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
        // relOrderList must not be null, because it is streamed immediately.
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();

        List<Long> acceptIdList = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        FscCheckResultPO fscCheckResultPo = new FscCheckResultPO();
        fscCheckResultPo.setAcceptOrderIds(acceptIdList);
        // A single query fetches every stored check row for the requested accept orders. The
        // branches below split the request by this result.
        List<FscCheckResultPO> fscCheckResultPos = fscCheckResultMapper.getList(fscCheckResultPo);
        FscBillEcomCheckApplyBusiRspBO rspBO = new FscBillEcomCheckApplyBusiRspBO();
        List<Long> sendMqOrderIdList = new ArrayList<>();
        //校验数据存不存在
        if (CollectionUtils.isEmpty(fscCheckResultPos)) {
            //为空表示传入的受理单全部新增
            insert(relOrderList, reqBO);
            sendMqOrderIdList.addAll(relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
        } else {
            // Example: for a request with IDs 1, 2, 3 and 4, where stored rows exist for 2
            // (NOT_CHECK), 3 (EQUALS) and 4 (NOT_EQUALS), ID 1 is inserted and the response lists
            // 1, 2 and 4.
            List<Long> insertedAcceptIds = fscCheckResultPos.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList());
            List<RelOrderBO> insertRelOrders = relOrderList.stream().filter(relOrder -> {
                return !insertedAcceptIds.contains(relOrder.getAcceptOrderId());
            }).collect(Collectors.toList());
            //数据不为空说明里面有未新增的数据
            if (!CollectionUtils.isEmpty(insertRelOrders)) {
                insert(insertRelOrders, reqBO);
                sendMqOrderIdList.addAll(insertRelOrders.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
            }
            //对未处理中的数据进行处理
            List<FscCheckResultPO> notCheckList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_CHECK.equals(fscCheck.getStatus())).collect(Collectors.toList());
            // NOT_CHECK rows are not written again. They are only listed so that their message is
            // sent again.
            if (!CollectionUtils.isEmpty(notCheckList)) {
                sendMqOrderIdList.addAll(notCheckList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
            }
            //对账一致的数据
            List<FscCheckResultPO> equalsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
            // EQUALS rows are updated here but are not added to the message list.
            if (!CollectionUtils.isEmpty(equalsList)) {
                equalsUpdate(equalsList, reqBO);
            }
            //对账不一致的数据进行处理
            List<FscCheckResultPO> notEqualsList = fscCheckResultPos.stream().filter(fscCheck -> FscConstants.BillCheck.NOT_EQUALS.equals(fscCheck.getStatus())).collect(Collectors.toList());
            // This case passes the full request list because notEqualsUpdate takes the new amount
            // and other number from the request entry with the same accept order ID.
            if (!CollectionUtils.isEmpty(notEqualsList)) {
                notEqualsUpdate(relOrderList, notEqualsList, reqBO);
                sendMqOrderIdList.addAll(notEqualsList.stream().map(FscCheckResultPO::getAcceptOrderId).collect(Collectors.toList()));
            }
        }
        // Entries with a null accept order ID are dropped here, after the writes, so they take
        // part in inserts and updates but never appear in the response.
        sendMqOrderIdList = sendMqOrderIdList.stream().filter(Objects::nonNull).collect(Collectors.toList());
        rspBO.setSendMqOrderIds(sendMqOrderIdList);
        return rspBO;
    }

    /**
     * 不一致数据修改
     *
     * @param relOrderList
     * @param notEqualsList
     * @param reqBO
     */
    private void notEqualsUpdate(List<RelOrderBO> relOrderList, List<FscCheckResultPO> notEqualsList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        // Collectors.toMap without a merge function throws IllegalStateException if the request
        // holds the same accept order ID twice.
        Map<Long, RelOrderBO> relOrderBoMap = relOrderList.stream().collect(Collectors.toMap(RelOrderBO::getAcceptOrderId, relOrderBO -> relOrderBO));
        notEqualsList.forEach(checkResult -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
            fscCheckResult.setAmount(relOrderBoMap.get(checkResult.getAcceptOrderId()).getMyAmount());
            fscCheckResult.setOtherNo(relOrderBoMap.get(checkResult.getAcceptOrderId()).getOtherNo());
            Long operSn = checkResult.getOperSn();
            // The stored operSn is unboxed and raised by one (1000 becomes 1001), so each
            // processed row needs a non-null operSn.
            fscCheckResult.setOperSn(operSn + 1);
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            // Resetting the status to NOT_CHECK means the next application for this order takes
            // the NOT_CHECK branch until the status changes again.
            fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
            // The guard avoids serializing the PO to JSON when debug logging is off.
            if (log.isDebugEnabled()) {
                log.debug("修改对账不一致数据：{}", JSON.toJSONString(fscCheckResult));
            }
            int i = fscCheckResultMapper.updateById(fscCheckResult);
            // Any row count other than exactly one is reported as error 193001. This stops the
            // loop, and earlier rows in the list have already been written.
            if (i != 1) {
                throw new FscBusinessException("193001", "更新数据库出错");
            }
        });
    }

    /**
     * 一致数据修改
     *
     * @param fscCheckResultPoList
     * @param reqBO
     */
    private void equalsUpdate(List<FscCheckResultPO> fscCheckResultPoList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        // Only the accept order ID, the incremented operSn and the operator fields are set on the
        // PO, so amount and status are not given new values.
        fscCheckResultPoList.forEach(checkResult -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setAcceptOrderId(checkResult.getAcceptOrderId());
            Long operSn = checkResult.getOperSn();
            fscCheckResult.setOperSn(operSn + 1);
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
     * 新增对账数据
     *
     * @param relOrderList
     * @param reqBO
     */
    private void insert(List<RelOrderBO> relOrderList, FscBillEcomCheckApplyBusiReqBO reqBO) {
        relOrderList.forEach(relOrderBO -> {
            FscCheckResultPO fscCheckResult = new FscCheckResultPO();
            fscCheckResult.setSupplierId(reqBO.getSupplierId());
            fscCheckResult.setAcceptOrderId(relOrderBO.getAcceptOrderId());
            fscCheckResult.setOperId(reqBO.getUserId());
            fscCheckResult.setOperName(reqBO.getName());
            fscCheckResult.setOtherNo(relOrderBO.getOtherNo());
            fscCheckResult.setAmount(relOrderBO.getMyAmount());
            fscCheckResult.setSaleAmount(relOrderBO.getSaleAmount());
            fscCheckResult.setStatus(FscConstants.BillCheck.NOT_CHECK);
            // New rows take their starting operSn from the shared sequence, while the update paths
            // add one to the stored value.
            long operSn = Sequence.getInstance().nextId();
            fscCheckResult.setOperSn(operSn);
            if (log.isDebugEnabled()) {
                log.debug("新增对账数据：{}", JSON.toJSONString(fscCheckResult));
            }
            // Like the updates, an insert must affect exactly one row, or error 193001 is thrown.
            int insert = fscCheckResultMapper.insert(fscCheckResult);
            if (insert != 1) {
                throw new FscBusinessException("193001", "更新数据库出错");
            }
        });
    }
}
