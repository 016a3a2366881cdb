/*
 * Creates payable records in bulk from a request list. The items are copied into persistence
 * objects, and one payable number per item is fetched from the encoding service using a rule tied
 * to the payable type. Each record gets a generated id, creator details, starting amounts and a
 * to-pay status. All rows are then inserted in a single batch. The response lists each new id with
 * its object and order ids. An unknown payable type raises a business exception.
 */
package com.zenronix.fsc.service.atom.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.bo.FscShouldPayRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.enums.FscShouldPayNoEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.plugin.encoded.service.EncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.EncodedSerialGetServiceRspBO;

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
    private EncodedSerialGetService encodedSerialGetService;
    @Override
    public FscPayShouldPayCreateAtomRspBO dealShouldPayCreate(FscPayShouldPayCreateAtomReqBO atomReqBO) {
        List<FscShouldPayRspBO> fscShouldPayRspBOs = new ArrayList<>();
        // The JSON round trip builds new PO objects from fields with matching names, so the
        // setters below change only the copies, not the request beans.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(atomReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        List<String> serialNoList = null;
        // Only the first item's type chooses the numbering rule, which is then applied to every
        // item, so the list must hold at least one item.
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            //调编码规则生成应付单号
            EncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new EncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            // Asks for as many serials as there are items, e.g. 3 items request 3 numbers, and
            // item i later takes serialNoList.get(i).
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            EncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                // The same generated id goes into the stored row and the response entry, which
                // lets the caller match results to objects and orders.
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
                // New payables start with nothing paying, paid or penalised; to-pay and original
                // both equal the payable amount, e.g. 500.00 gives toPay 500.00 and paid 0.
                fscShouldPayPO.setPayingAmount(new BigDecimal(0));
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                fscShouldPayPO.setToPayAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                //应付状态：待支付
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                //赋值应付号
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));

                FscShouldPayRspBO bo = new FscShouldPayRspBO();
                bo.setShouldPayId(shouldPayId);
                bo.setObjectId(fscShouldPayPO.getObjectId());
                bo.setOrderId(fscShouldPayPO.getOrderId());
                fscShouldPayRspBOs.add(bo);
            }
            // The insert runs once after the loop, when every row already has its id and number;
            // the response is built only after it returns.
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);
            FscPayShouldPayCreateAtomRspBO atomRspBO = new FscPayShouldPayCreateAtomRspBO();
            atomRspBO.setRespCode("0000");
            atomRspBO.setRespDesc("成功");
            atomRspBO.setFscShouldPayRspBOs(fscShouldPayRspBOs);
            return atomRspBO;
        }
        // Reached only when the first item's type has no FscShouldPayNoEnum entry; no serials are
        // requested and no rows are written.
        throw new FscBusinessException("184000", "应付类型没定义枚举");
    }
}
