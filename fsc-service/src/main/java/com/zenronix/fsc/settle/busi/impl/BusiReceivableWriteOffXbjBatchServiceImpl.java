/*
 * Clears every inquiry-price receivable that is still awaiting payment by sending them all to the
 * single write-off service in one batch request. The mapper query filters on source, receipt
 * status and receivable type. Each matching row becomes an info request whose amount is its full
 * outstanding balance. The request is flagged as a batch, so the downstream service marks a
 * mismatched record with a remark and moves on instead of failing the whole list.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;
import com.zenronix.fsc.settle.busi.api.BusiReceivableWriteOffXbjBatchService;
import com.zenronix.fsc.settle.busi.api.BusiReceivableWriteOffXbjService;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffXbjBatchReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffXbjInfoReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiReceivableWriteOffXbjReqBO;
import com.zenronix.fsc.settle.dao.RecvAbleInfoMapper;
import com.zenronix.fsc.settle.dao.po.RecvAbleInfo;
import com.zenronix.fsc.settle.dao.vo.RecvAbleInfoVO;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvStatus;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvType;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 询比价应收核销批量服务实现
 *
 */
@Service
public class BusiReceivableWriteOffXbjBatchServiceImpl implements BusiReceivableWriteOffXbjBatchService {

    private static final Logger logger = LoggerFactory.getLogger(BusiReceivableWriteOffXbjBatchServiceImpl.class);

    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;
    @Autowired(required = false)
    private BusiReceivableWriteOffXbjService busiReceivableWriteOffXbjService;


    @Override
    public FscBaseRspBo processWriteOff(BusiReceivableWriteOffXbjBatchReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("询比价应收核销批量服务入参：" + reqBO);
        }

        // 应收数据：来源询比价、收款状态待收款、应收类型可应收
        RecvAbleInfoVO recvAbleInfoVO = new RecvAbleInfoVO();
        recvAbleInfoVO.setSource(OrderSource.CONSULT_PRICE.getCode());
        recvAbleInfoVO.setRecvStatus(RecvAbleInfoRecvStatus.TO_RECEIVE.getCode());
        recvAbleInfoVO.setRecvType(RecvAbleInfoRecvType.ABLE_RECV.getCode());
        List<RecvAbleInfo> recvAbleInfoList = recvAbleInfoMapper.selectList(recvAbleInfoVO);

        BusiReceivableWriteOffXbjReqBO xbjReqBO = new BusiReceivableWriteOffXbjReqBO();
        // A non-zero isBatch makes the downstream service write a remark and skip a record whose
        // amount differs from its balance; otherwise the first mismatch throws and stops all
        // records.
        xbjReqBO.setIsBatch(1);
        xbjReqBO.setXbjWriteOffInfo(new LinkedList<>());
        BusiReceivableWriteOffXbjInfoReqBO xbjInfoReqBO = null;
        for (RecvAbleInfo recvAbleInfo : recvAbleInfoList) {
            xbjInfoReqBO = new BusiReceivableWriteOffXbjInfoReqBO();
            // Copies the same-named properties, such as recvableNo, from the row; companyId is set
            // separately because the row holds it as operUnitNo.
            BeanUtils.copyProperties(recvAbleInfo, xbjInfoReqBO);
            xbjInfoReqBO.setCompanyId(recvAbleInfo.getOperUnitNo());
            // “本次收款金额”为应收金额减核销金额
            xbjInfoReqBO.setToWriteoffAmt(recvAbleInfo.getRecvableAmt().subtract(recvAbleInfo.getWriteoffAmt()));
            xbjReqBO.getXbjWriteOffInfo().add(xbjInfoReqBO);
        }

        // If no rows matched, the list is empty and the downstream service throws its empty-data
        // error.
        busiReceivableWriteOffXbjService.processWriteOff(xbjReqBO);

        // Per-record outcomes are not returned; they show only as the status and remark written to
        // each receivable.
        return new FscBaseRspBo();
    }
}
