/*
 * Turns a set of payable records into an overdue-penalty relief application that waits for audit.
 * One loop over the request's payables builds one detail row per record, sums their to-pay amounts
 * and marks each record for relief in memory. The settlement order of the first record supplies
 * the buyer for the application. The details are inserted first, then a header row carrying a
 * fresh serial number and the total. After that, the payables are moved to relief status and the
 * penalty orders tied to the same payable ids are updated. The settlement order is checked before
 * any insert, so a missing order writes nothing.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOverduePayItemMapper;
import com.zenronix.fsc.dao.FscOverduePenaltyMapper;
import com.zenronix.fsc.dao.FscPenaltyOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.busi.api.FscReliefOverduePenaltyBusiService;
import com.zenronix.fsc.pay.busi.bo.FscReliefOverduePenaltyBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscReliefOverduePenaltyBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOverduePayItem;
import com.zenronix.fsc.po.FscOverduePenalty;
import com.zenronix.fsc.po.FscPenaltyOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscReliefOverduePenaltyBusiServiceImpl implements FscReliefOverduePenaltyBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscReliefOverduePenaltyBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOverduePayItemMapper fscOverduePayItemMapper;

    @Autowired
    private FscOverduePenaltyMapper fscOverduePenaltyMapper;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscPenaltyOrderMapper fscPenaltyOrderMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Override
    public FscReliefOverduePenaltyBusiRspBO dealReliefOverduePenalty(FscReliefOverduePenaltyBusiReqBO reqBO) {
        log.info("逾期违约金减免申请busi服务实现入参：" + JSON.toJSONString(reqBO));
        FscReliefOverduePenaltyBusiRspBO rspBO = new FscReliefOverduePenaltyBusiRspBO();
        // The list must hold at least one record, because its first element supplies the
        // settlement order id below. An empty list fails there with an index error before anything
        // is written.
        List<FscShouldPayPO> shouldPayPOList = reqBO.getFscShouldPayPOList();

        // One id serves as the header's primary key and as the link stored on every detail row, so
        // all details of this application point at the same header.
        long id = Sequence.getInstance().nextId();
        FscOverduePenalty overduePenalty = new FscOverduePenalty();
        List<FscOverduePayItem> fscOverduePayItemList = new ArrayList<>();

        BigDecimal totalAmt = BigDecimal.ZERO;
        List<Long> shouldPayIds = new ArrayList<>();
        for (FscShouldPayPO fscShouldPayPO : shouldPayPOList) {
            FscOverduePayItem item = new FscOverduePayItem();
            long itemId = Sequence.getInstance().nextId();
            item.setOverduePayItemId(itemId);
            item.setAmount(fscShouldPayPO.getToPayAmount());
            item.setOverduePenatlyId(id);
            item.setShouldPayId(fscShouldPayPO.getShouldPayId());
            item.setItemStatus(1);
            fscOverduePayItemList.add(item);

            // Each toPayAmount must be non-null, since BigDecimal.add rejects null. Example:
            // records owing 100.00 and 25.50 give two detail rows and a header amount of 125.50.
            totalAmt = totalAmt.add(fscShouldPayPO.getToPayAmount());
            // The status is set on the request objects themselves, and the later bulk update
            // receives this same list, so it carries the relief status to the database.
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_RELIEF);
            shouldPayIds.add(fscShouldPayPO.getShouldPayId());
        }

        // Only the first record's objectId is read, so the buyer copied onto the header comes from
        // this one settlement order.
        Long fscOrderId = shouldPayPOList.get(0).getObjectId();
        FscOrderPO po = new FscOrderPO();
        po.setFscOrderId(fscOrderId);
        FscOrderPO model = fscOrderMapper.getModelBy(po);
        if(null == model){
            throw new FscBusinessException("198888","结算单为空，请联系平台运营人员");
        }
        fscOverduePayItemMapper.insertBatch(fscOverduePayItemList);

        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        // Asks the serial service for exactly one number under the overdue-penalty relief rule;
        // only the first entry of the returned list becomes the application number.
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.OVERDUE_PENALTY_RELIEF.getDesc());

        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        List<String> orderNoList = encodedSerialGetServiceRspBO.getSerialNoList();

        overduePenalty.setOverduePenaltyId(id);
        overduePenalty.setOverduePenaltyNo(orderNoList.get(0));
        overduePenalty.setAmt(totalAmt);
        // A new application starts in the to-audit state, and its creator fields come from the
        // request's user and company.
        overduePenalty.setStatus(FscConstants.ReliefOverDuePenaltyStatus.TO_AUDIT);
        overduePenalty.setCreateUserId(reqBO.getUserId());
        overduePenalty.setCreateUserName(reqBO.getName());
        overduePenalty.setCreateTime(new Date());
        overduePenalty.setCreateOrgId(reqBO.getCompanyId());
        overduePenalty.setCreateOrgName(reqBO.getCompanyName());
        overduePenalty.setBuynerNo(model.getBuynerNo());
        overduePenalty.setBuynerName(model.getBuynerName());
        fscOverduePenaltyMapper.insert(overduePenalty);

        fscShouldPayMapper.updateToReliefStatus(shouldPayPOList);
        //更新违约金订单状态
        if (!CollectionUtils.isEmpty(shouldPayIds)) {
            // Penalty orders are matched by the collected payable ids rather than by the header
            // id, and all matches receive status "200".
            FscPenaltyOrderPO penaltyOrderPO = new FscPenaltyOrderPO();
            penaltyOrderPO.setFscShouldPayIds(shouldPayIds);
            penaltyOrderPO.setStatus("200");
            fscPenaltyOrderMapper.updateByContion(penaltyOrderPO);
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");

        return rspBO;
    }
}
