/*
 * Validates a batch of advance-receipt records, fills in server-side defaults and inserts the
 * whole batch in one mapper call. The add method loops over the request list once, checking each
 * record's accounts and amount. In the same pass it sets the write-off amount to zero, draws a
 * sequence number, defaults the source, stamps the creation time and marks the record unconfirmed.
 * Only after every record passes are the business objects mapped to persistence objects and
 * inserted together.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.common.util.BeanMapper;
import com.ohaotian.plugin.db.OrderSequence;
import com.zenronix.fsc.settle.busi.api.BusiAddAdvanceReceiveExtService;
import com.zenronix.fsc.settle.busi.api.bo.AddAdvanceReceiveExtReqBO;
import com.zenronix.fsc.settle.busi.api.bo.AddAdvanceReceiveExtRspBO;
import com.zenronix.fsc.settle.busi.api.bo.AdvanceReceiveExtBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveExtMapper;
import com.zenronix.fsc.settle.dao.po.AdvanceReceiveExtPO;
import com.zenronix.fsc.settle.enums.AdvanceReceiveStatus;
import com.zenronix.fsc.settle.enums.OrderSource;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class BusiAddAdvanceReceiveExtServiceImpl implements BusiAddAdvanceReceiveExtService {
    private static final Logger logger = LoggerFactory.getLogger(BusiAddAdvanceReceiveExtServiceImpl.class);
    @Autowired
    private AdvanceReceiveExtMapper advanceReceiveExtMapper;
    /**
     * Named sequence bean that supplies each record's seq value; its nextId can throw
     * SQLException.
     */
    @Resource(name = "advanceReceiveSeq")
    private OrderSequence advanceReceiveSeqNoService;

    @Override
    public AddAdvanceReceiveExtRspBO add(AddAdvanceReceiveExtReqBO addAdvanceReceiveExtReqBO) {
        AddAdvanceReceiveExtRspBO rspBO = new AddAdvanceReceiveExtRspBO();

        List<AdvanceReceiveExtBO> reqBOList = addAdvanceReceiveExtReqBO.getReqBOList();
        // A null or empty list is rejected before any sequence number is drawn or any row is
        // written.
        if (reqBOList == null || reqBOList.size() == 0) {
            throw new BusinessException("0001", "入参不能为空");
        }

        //校验入参
        for (AdvanceReceiveExtBO advanceReceiveExtBO : reqBOList) {
            // Null and "" fail these account checks, but a whitespace-only value passes.
            if (advanceReceiveExtBO.getTransferAcct() == null || "".equals(advanceReceiveExtBO.getTransferAcct())) {
                throw new BusinessException("0001", "转出方账号不能为空");
            }
            if (advanceReceiveExtBO.getTransferAcctName() == null || "".equals(advanceReceiveExtBO.getTransferAcctName())) {
                throw new BusinessException("0001", "转出方户名不能为空");
            }
            if (advanceReceiveExtBO.getRecBankName() == null || "".equals(advanceReceiveExtBO.getRecBankName())) {
                throw new BusinessException("0001", "转入方开户行不能为空");
            }
            if (advanceReceiveExtBO.getRecAcct() == null || "".equals(advanceReceiveExtBO.getRecAcct())) {
                throw new BusinessException("0001", "转入方账号不能为空");
            }
            logger.debug("advanceReceiveExtBO.getTranAmt()===="+advanceReceiveExtBO.getTranAmt());
            // The amount must be strictly positive: null, 0 and -5 are rejected, while 0.01
            // passes.
            if (advanceReceiveExtBO.getTranAmt() == null || advanceReceiveExtBO.getTranAmt().compareTo(BigDecimal.ZERO) == 0 || advanceReceiveExtBO.getTranAmt().compareTo(BigDecimal.ZERO) < 0) {
                throw new BusinessException("0001", "交易金额不能为空且大于0");
            }
            //核销金额默认为0
            BigDecimal writeoffAmt = new BigDecimal(0);
            // Any incoming write-off amount is overwritten, so a new record never starts partly
            // written off.
            advanceReceiveExtBO.setWriteoffAmt(writeoffAmt);

            try {
                // A failure here, or a validation failure on a later record, throws before the
                // insert, so none of the batch is stored; numbers already drawn for earlier
                // records are not returned.
                advanceReceiveExtBO.setSeq(advanceReceiveSeqNoService.nextId());
            } catch (SQLException e) {
                logger.error("获取序列号失败" + e);
                throw new BusinessException("18000", "获取序列号失败");
            }
            // Unlike the account checks, hasText treats a whitespace-only source as missing and
            // replaces it.
            if (!StringUtils.hasText(advanceReceiveExtBO.getSource())) {
                advanceReceiveExtBO.setSource(OrderSource.CONSULT_PRICE.getCode());
            }
            //创建时间
            advanceReceiveExtBO.setCreateDate(new Date());
            //状态
            advanceReceiveExtBO.setStatus(AdvanceReceiveStatus.NO_CONFIRM.getCode());
        }
        List<AdvanceReceiveExtPO> list = BeanMapper.mapList(reqBOList, AdvanceReceiveExtPO.class);
        advanceReceiveExtMapper.insertList(list);
        // The response is returned with no fields set; success is signalled by the absence of an
        // exception.
        return rspBO;
    }
}
