/*
 * Creates a batch of should-pay records in one call and returns one summary entry per record. The
 * request list is copied into persistence objects by a JSON round trip, and the first record's
 * should-pay type picks the numbering rule for the whole batch. One serial number is fetched per
 * record. Each record then gets a sequence id, the caller as creator, zeroed paying, paid and
 * penalty amounts, and the to-pay status. All rows are inserted at once, and a to-do is then sent
 * through the pay-record to-do service. A type with no enum entry throws business error 194311
 * before anything is written.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.busibase.atom.api.FscPayRecordTodoDealAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomRspBo;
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
    /**
     * Supplies the should-pay numbers, one serial per requested record.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscPayRecordTodoDealAtomService fscPayRecordTodoDealAtomService;

    @Override
    public FscPayShouldPayCreateAtomRspBO dealShouldPayCreate(FscPayShouldPayCreateAtomReqBO atomReqBO) {
        List<FscShouldPayRspBO> fscShouldPayRspBOs = new ArrayList<>();
        // The round trip copies only properties whose names match between the request beans and
        // FscShouldPayPO. An empty list fails at get(0) on the next line.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(atomReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        List<String> serialNoList = null;
        // Only element 0 is checked, so every record in the batch is numbered under the rule of
        // the first record's type, even if the others differ.
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // 获得中心编码
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            // Asks for exactly as many serials as records, so serialNoList.get(i) later lines up
            // with record i.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            List<FscPayRecordInfoBO> fscPayRecordInfoBOS = new ArrayList<>(fscShouldPayPOS.size());
            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                // The id is taken from the sequence before the insert, so the response entry and
                // the to-do info can carry it without reading the row back.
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
                // 正在支付和已支付金额暂不赋值
                fscShouldPayPO.setPayingAmount(new BigDecimal(0));
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                // 实际支付金额 = 应付金额
                fscShouldPayPO.setToPayAmount(fscShouldPayPO.getShouldPayAmount());
                // 罚金赋值为0
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                // 应付的原始金额
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setPayChannel(fscShouldPayPO.getPayChannel());
                // 待支付状态
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                // This assumes the serial service returned at least one number per record. A
                // shorter list throws IndexOutOfBoundsException at this point, before the insert
                // is reached.
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));

                // The response echoes the generated id and the object, order, payer and payee ids,
                // so callers can match each new record to its source.
                FscShouldPayRspBO bo = new FscShouldPayRspBO();
                bo.setShouldPayId(shouldPayId);
                bo.setObjectId(fscShouldPayPO.getObjectId());
                bo.setOrderId(fscShouldPayPO.getOrderId());
                bo.setPayerId(fscShouldPayPO.getPayerId());
                bo.setPayeeId(fscShouldPayPO.getPayeeId());
                fscShouldPayRspBOs.add(bo);
                // The to-do info needs the id and number assigned above, so it is built after they
                // are set.
                FscPayRecordInfoBO fscPayRecordInfoBO = new FscPayRecordInfoBO();
                fscPayRecordInfoBO.setFscShouldPayId(fscShouldPayPO.getShouldPayId());
                fscPayRecordInfoBO.setFscShouldPayNo(fscShouldPayPO.getShouldPayNo());
                fscPayRecordInfoBO.setPayerId(fscShouldPayPO.getPayerId());
                fscPayRecordInfoBOS.add(fscPayRecordInfoBO);
            }
            // The insert runs before sendTodo. A to-do failure is therefore raised as an exception
            // after the rows were written in this call.
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);
            sendTodo(fscPayRecordInfoBOS);
        } else {
            throw new FscBusinessException("194311", "应付类型没定义枚举");
        }
        // Reached only when the insert and the to-do both succeeded, so the reply always carries
        // code 0000.
        FscPayShouldPayCreateAtomRspBO atomRspBO = new FscPayShouldPayCreateAtomRspBO();
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("成功");
        atomRspBO.setFscShouldPayRspBOs(fscShouldPayRspBOs);
        return atomRspBO;
    }

    /**
     * 发送待办
     */
    private void sendTodo(List<FscPayRecordInfoBO> fscShouldPayPOS) {
        FscPayRecordTodoDealAtomReqBo fscPayRecordTodoDealAtomReqBo = new FscPayRecordTodoDealAtomReqBo();
        fscPayRecordTodoDealAtomReqBo.setFscShouldPayInfo(fscShouldPayPOS);
        FscPayRecordTodoDealAtomRspBo fscPayRecordTodoDealAtomRspBo = fscPayRecordTodoDealAtomService.sendPayRecordTodo(fscPayRecordTodoDealAtomReqBo);
        if (!"0000".equals(fscPayRecordTodoDealAtomRspBo.getRespCode())) {
            throw new FscBusinessException(fscPayRecordTodoDealAtomRspBo.getRespCode(), fscPayRecordTodoDealAtomRspBo.getRespDesc());
        }
    }


}
