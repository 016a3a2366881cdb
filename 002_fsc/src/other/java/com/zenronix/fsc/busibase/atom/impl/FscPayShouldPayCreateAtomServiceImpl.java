/*
 * Creates a batch of should-pay records from the request's BOs and returns one summary per record.
 * The BOs are copied into persistence objects, and the first record's should-pay type picks the
 * numbering rule. The serial service is asked for one number per record. Each record then gets a
 * sequence id, creator fields, zeroed paid and paying amounts and the to-pay status before a
 * single batch insert, and the summaries carry the generated ids back to the caller.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.busibase.atom.api.FscPayRecordTodoDealAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPayShouldPayCreateAtomServiceImpl implements FscPayShouldPayCreateAtomService {

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscPayRecordTodoDealAtomService fscPayRecordTodoDealAtomService;

    @Override
    public FscPayShouldPayCreateAtomRspBO dealShouldPayCreate(FscPayShouldPayCreateAtomReqBO atomReqBO) {

        List<FscShouldPayRspBO> fscShouldPayRspBOs = new ArrayList<>();
        // Serializing the BOs to JSON and parsing the result as FscShouldPayPO copies every field
        // whose name matches. An empty list makes the get(0) below throw before any serial number
        // is requested or any row is written.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(atomReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);

        List<String> serialNoList;
        // Only the first record's type is checked and used, so every record in the batch is
        // numbered under that one rule. A type the enum does not know aborts with code 194311
        // before anything is inserted.
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {

            // 调用流水号
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            // One serial is requested per record so that serialNoList.get(i) in the loop lines up
            // index by index; if fewer numbers come back than there are records, that call throws.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
        } else {
            throw new FscBusinessException("194311", "应付类型没定义枚举");
        }

        List<FscPayRecordInfoBO> fscPayRecordInfoBOS = new ArrayList<>(fscShouldPayPOS.size());
        for (int i = 0; i < fscShouldPayPOS.size(); i++) {
            // Ids come from the sequence rather than the database, so they are known before the
            // insert and can be placed in the summaries.
            Long shouldPayId = Sequence.getInstance().nextId();

            FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
            fscShouldPayPO.setShouldPayId(shouldPayId);
            fscShouldPayPO.setCreateId(atomReqBO.getUserId());
            fscShouldPayPO.setCreateName(atomReqBO.getName());
            fscShouldPayPO.setCreateAccount(atomReqBO.getUserName());
            fscShouldPayPO.setCreateTime(new Date());
            fscShouldPayPO.setCreateCompanyId(atomReqBO.getCompanyId());
            fscShouldPayPO.setCreateCompanyName(atomReqBO.getCompanyName());
            fscShouldPayPO.setCreateOrgId(atomReqBO.getOrgId());
            fscShouldPayPO.setCreateOrgName(atomReqBO.getOrgName());
            // A new record starts with nothing paid, nothing in payment and no penalty, while the
            // to-pay and original amounts both equal the should-pay amount. For example, 100.00
            // due gives toPay 100.00, original 100.00, paid 0 and paying 0.
            fscShouldPayPO.setPayingAmount(new BigDecimal(0));
            fscShouldPayPO.setPaidAmount(new BigDecimal(0));
            fscShouldPayPO.setToPayAmount(fscShouldPayPO.getShouldPayAmount());
            fscShouldPayPO.setPenalty(new BigDecimal(0));
            fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
            fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
            fscShouldPayPO.setShouldPayNo(serialNoList.get(i));

            FscShouldPayRspBO bo = new FscShouldPayRspBO();
            bo.setShouldPayId(shouldPayId);
            bo.setObjectId(fscShouldPayPO.getObjectId());
            bo.setOrderId(fscShouldPayPO.getOrderId());
            bo.setPayerId(fscShouldPayPO.getPayerId());
            bo.setPayeeId(fscShouldPayPO.getPayeeId());
            bo.setPayerUserTag(fscShouldPayPO.getPayerUserTag());
            fscShouldPayRspBOs.add(bo);
            FscPayRecordInfoBO fscPayRecordInfoBO = new FscPayRecordInfoBO();
            fscPayRecordInfoBO.setFscShouldPayId(fscShouldPayPO.getShouldPayId());
            fscPayRecordInfoBO.setFscShouldPayNo(fscShouldPayPO.getShouldPayNo());
            fscPayRecordInfoBO.setPayerId(fscShouldPayPO.getPayerId());
            fscPayRecordInfoBO.setShouldPayType(fscShouldPayPO.getShouldPayType());
            fscPayRecordInfoBO.setObjectId(fscShouldPayPO.getObjectId());
            fscPayRecordInfoBO.setObjectNo(fscShouldPayPO.getObjectNo());
            fscPayRecordInfoBOS.add(fscPayRecordInfoBO);
        }
        // All rows are written in one batch, and only after the loop has filled every field, so an
        // exception while building the records leaves no rows inserted by this method.
        fscShouldPayMapper.insertBatch(fscShouldPayPOS);

        FscPayShouldPayCreateAtomRspBO atomRspBO = new FscPayShouldPayCreateAtomRspBO();
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("成功");
        atomRspBO.setFscShouldPayRspBOs(fscShouldPayRspBOs);
        return atomRspBO;
    }
}
