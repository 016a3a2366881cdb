package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscPayRecordTodoDealAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomReqBo;
import com.zenronix.fsc.busibase.atom.bo.FscPayRecordTodoDealAtomRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillBusiRspBO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscPayBillBusiServiceImpl implements FscPayBillBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillBusiServiceImpl.class);
    @Autowired
    private FscPayBillAtomService fscPayBillAtomService;
    @Autowired
    private FscPayRecordTodoDealAtomService fscPayRecordTodoDealAtomService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Override
    public FscPayBillBusiRspBO dealPayBill(FscPayBillBusiReqBO busiReqBO) {
        FscPayBillBusiRspBO busiRspBO = new FscPayBillBusiRspBO();

        FscPayBillAtomReqBO fscPayBillAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillAtomReqBO.class);

        //1.调用支付原子服务
        FscPayBillAtomRspBO atomRspBO = fscPayBillAtomService.dealPayBill(fscPayBillAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())) {
            // Unlike the other pay services, which use a fixed code, this one raises the error
            // with the atom's own response code.
            throw new FscBusinessException(atomRspBO.getRespCode(), atomRspBO.getRespDesc());
        }
        sendTodoDone(busiReqBO);
        // 3.组装响应信息
        busiRspBO.setResultFscOrderIds(atomRspBO.getResultFscOrderIds());
        busiRspBO.setUrl(atomRspBO.getUrl());
        busiRspBO.setBusiRspData(atomRspBO.getBusiRspData());
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("支付调用成功");
        return busiRspBO;

    }

    /**
     * 关联待付款记录已办
     *
     * @param busiReqBO
     */
    private void sendTodoDone(FscPayBillBusiReqBO busiReqBO) {
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderIds(busiReqBO.getFscOrderIds());
        List<FscOrderPayItemPO> fscOrderPayItemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        if (!CollectionUtils.isEmpty(fscOrderPayItemPOS)) {
            // Gives one id per pay item without removing duplicates, so an id repeats when several
            // items point to the same payable.
            List<Long> shouldPayIds = fscOrderPayItemPOS.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList());
            sendTodoDone(shouldPayIds, busiReqBO);
        }
    }

    /**
     * 发送已办
     *
     * @param shouldPayIds
     * @param busiReqBO
     */
    private void sendTodoDone(List<Long> shouldPayIds, FscPayBillBusiReqBO busiReqBO) {
        FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
        fscShouldPayPO.setShouldPayIds(shouldPayIds);
        fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
        List<FscShouldPayPO> fscShouldPayList = fscShouldPayMapper.getList(fscShouldPayPO);
        if (!CollectionUtils.isEmpty(fscShouldPayList)) {
            FscPayRecordTodoDealAtomReqBo fscPayRecordTodoDealAtomReqBo = new FscPayRecordTodoDealAtomReqBo();
            if (null == busiReqBO.getUserId()) {
                fscPayRecordTodoDealAtomReqBo.setUserId(1L);
                fscPayRecordTodoDealAtomReqBo.setUserName("系统管理员");
            } else {
                fscPayRecordTodoDealAtomReqBo.setUserId(busiReqBO.getUserId());
                fscPayRecordTodoDealAtomReqBo.setUserName(busiReqBO.getUserName());
            }
            // Each selected payable becomes one record carrying its id, number and payer id.
            fscPayRecordTodoDealAtomReqBo.setFscShouldPayInfo(fscShouldPayList.stream().map(fscShouldPay -> {
                FscPayRecordInfoBO fscPayRecordInfoBO = new FscPayRecordInfoBO();
                fscPayRecordInfoBO.setFscShouldPayId(fscShouldPay.getShouldPayId());
                fscPayRecordInfoBO.setFscShouldPayNo(fscShouldPay.getShouldPayNo());
                fscPayRecordInfoBO.setPayerId(fscShouldPay.getPayerId());
                return fscPayRecordInfoBO;
            }).collect(Collectors.toList()));
            FscPayRecordTodoDealAtomRspBo fscPayRecordTodoDealAtomRspBo = fscPayRecordTodoDealAtomService.sendPayRecordTodoDone(fscPayRecordTodoDealAtomReqBo);
            // The failure is only logged, and the payment result returned to the caller stays
            // unchanged.
            if (!"0000".equals(fscPayRecordTodoDealAtomRspBo.getRespCode())) {
                log.error("发送待付款记录已办失败：{}", fscPayRecordTodoDealAtomRspBo.getRespDesc());
            }
        }

    }
}
