/*
 * Records receivables for sale orders and receipt-confirmation documents. createPreReceivableBill
 * builds an advance-receipt record marked as received and persists it through createReceivable,
 * which assigns a number from BillSNService. It then runs the detail step, maps the order source
 * and posts the amount to the accountant engine through receivableAccountBook.
 * createReceiveConfirm builds a confirmation document keyed by an 18-digit serial that starts with
 * the date, and inserts it.
 */
package com.zenronix.fsc.settle.atom;

import com.zenronix.fsc.settle.atom.bo.AccountantEngineReqBO;
import com.zenronix.fsc.settle.dao.AdvanceReceiveMapper;
import com.zenronix.fsc.settle.dao.RecAmtConfirmMapper;
import com.zenronix.fsc.settle.dao.RecvAbleInfoMapper;
import com.zenronix.fsc.settle.dao.RecvAmtDetailMapper;
import com.zenronix.fsc.settle.dao.po.RecAmtConfirm;
import com.zenronix.fsc.settle.dao.po.RecvAbleInfo;
import com.zenronix.fsc.settle.dao.po.RecvAmtDetail;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.BusinessType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.RecAmtConfirmStatus;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvStatus;
import com.zenronix.fsc.settle.enums.RecvAbleInfoRecvType;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * 应收账务服务
 */
@Service("receivableService")
public class ReceivableService {

    private static final Logger logger = LoggerFactory.getLogger(ReceivableService.class);


    @Autowired
    private RecvAbleInfoMapper recvAbleInfoMapper;

    @Autowired
    private RecvAmtDetailMapper recvAmtDetailMapper;


    @Autowired
    private BillSNService billSNService;

    /**
     * This bean is optional, but receivableAccountBook calls it without a null check, so creating
     * a pre-receivable bill needs an accountant engine in the context.
     */
    @Autowired(required = false)
    private AccountantEngineService accountantEngineService;


    @Resource
    private  SequenceNoService recAmtConfirmSeqNoService;


    /**
     * When this bean is absent, createPreReceivableBill posts with the order's own source
     * unchanged.
     */
    @Autowired(required = false)
    private SourceMappingService sourceMappingService;

    @Autowired
    private RecAmtConfirmMapper recAmtConfirmMapper;

    @Autowired
    private AdvanceReceiveMapper advanceReceiveMapper;

    /**
     * Posts one order-payment entry: the order code becomes the service number, the paying account
     * becomes the client account, and the amount is passed as a single-element list.
     */
    private void receivableAccountBook(String saleOrderCode, String purchaseAcctNo, BigDecimal amount, Long operUnitNo,String remark,String source){
        AccountantEngineReqBO accBo = new AccountantEngineReqBO();
        accBo.setBusinessType(BusinessType.ORDER_PAY.getCode());
        accBo.setSource(source);
        accBo.setClientAcctNo(purchaseAcctNo);
        accBo.setOperUnit(operUnitNo);
        accBo.setServiceNo(saleOrderCode);
        accBo.setRemark(remark);
        accBo.setAmounts(Collections.singletonList(amount));
        accountantEngineService.executeAccountantEngine(accBo);
    }



    /**
     * 产生预收单
     * @param saleOrderId 销售订单id
     * @param saleOrderCode 销售订单编码
     * @param operUnitNo 经营单位编号
     * @param purchaseNo 采购单位编号
     * @param projectId 项目id
     * @param supNo 供应商
     * @param recvAmt 预收金额
     * @param payAcctNo 支出分户
     * @param recvAcctNo 收入分户
     */
    public RecvAbleInfo createPreReceivableBill(Long saleOrderId, String saleOrderCode, Long operUnitNo, Long purchaseNo,
                                                Long projectId, Long supNo,BigDecimal recvAmt, String payAcctNo, String recvAcctNo, Long recConfirDocNum,
                                                Long oprLoginId,String source) {
        //产生预收款单
        RecvAbleInfo recv = new RecvAbleInfo();
        // An advance receipt is created with its type set to advance receipt and its status
        // already set to received.
        recv.setRecvType(RecvAbleInfoRecvType.ADVANCE_RECV.getCode());
        recv.setRecvStatus(RecvAbleInfoRecvStatus.RECEIVED.getCode());
        recv.setSource(source);
        recv.setSupplierNo(supNo);
        recv.setOperUnitNo(operUnitNo);
        recv.setPurchaseNo(purchaseNo);
        recv.setOrderId(saleOrderId);
        recv.setSaleOrderCode(saleOrderCode);
        recv.setPurchaseProjectId(projectId);
        recv.setRecvableAmt(recvAmt);
        // The amount still to offset starts equal to the receivable amount and the written-off
        // amount starts at zero, so an advance of 500 leaves 500 to offset.
        recv.setNeedAgainstAmt(recvAmt);
        // createReceivable overwrites this date a moment later.
        recv.setCreateDate(new Date());
        recv.setWriteoffAmt(BigDecimal.ZERO);
        // This call persists the record and assigns its receivable number, so the returned recv
        // carries that number.
        createReceivable(recv);
        //产生预收款单明细
        createRecvDetail(recv,payAcctNo,recvAcctNo,recConfirDocNum,oprLoginId);
        // With no mapping bean the source passes through as it is; otherwise the accounting target
        // source mapped from it is used for the posting.
        String targetSource = sourceMappingService != null ? sourceMappingService.queryAccountingTargetSource(source) : source;
        //预收款单挂账
        receivableAccountBook(saleOrderCode, payAcctNo, recvAmt, operUnitNo, "销售订单预收核销", targetSource);
        return recv;
    }

    private void createReceivable(RecvAbleInfo recv) {
        // The creation time is stamped again here, so the stored value is this one and not any
        // date the caller set.
        recv.setCreateDate(new Date());
        //设置应收款单编号
        String sn = billSNService.getSnAsString(BillType.RECVABLE_ACCOUNT);
        recv.setRecvableNo(sn);
        recvAbleInfoMapper.insert(recv);
        logger.info("产生应收单成功,应收单号=" + recv.getRecvableNo() + ",金额=" + recv.getRecvableAmt());
    }

   private List<RecvAmtDetail> createRecvDetail( RecvAbleInfo recvable, String paySubAcctNo, String recvAcctNo, Long docNum, Long oprLoginId){
       return null;
   }


    /**
     * 新建应收确认单
     * @param detailCount   应收金额确认单明细数量
     * @param totalAmt  总金额
     * @param remark    备注
     * @param operUnitNo    运营单位id
     * @param oprLoginId    操作人
     * @return
     */
    public RecAmtConfirm createReceiveConfirm(Integer detailCount, BigDecimal totalAmt, String remark, Long operUnitNo, Long oprLoginId,OrderSource source) {
       // recAmtConfirmSeqNoService is injected by name; the 18-character formatted serial is
       // parsed as a Long, which fits since 18
       // digits stay under Long.MAX_VALUE.
       Long docNum=Long.valueOf(recAmtConfirmSeqNoService.generateSeqNoFormated(18,new SimpleDateFormat("yyyyMMdd").format(new Date())));
        //保存确认单
        RecAmtConfirm recAmtConfirm = new RecAmtConfirm();
        // docNum comes from generateSeqNoFormated with today's yyyyMMdd as the period and a length
        // of 18 characters.
        recAmtConfirm.setDocNum(docNum);
        recAmtConfirm.setSumCount(detailCount);
        recAmtConfirm.setSumAmt(totalAmt);
        recAmtConfirm.setOrgId(operUnitNo);
        recAmtConfirm.setLoginId(oprLoginId);
        recAmtConfirm.setRemark(remark);
        recAmtConfirm.setCreateDate(new Date());
        // Each new confirmation document starts in VALID status. source must be non-null because
        // its code is read directly.
        recAmtConfirm.setStatus(RecAmtConfirmStatus.VALID.getCode());
        recAmtConfirm.setSource(source.getCode());
        recAmtConfirmMapper.insert(recAmtConfirm);
        return recAmtConfirm;
    }
}
