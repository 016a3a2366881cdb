/*
 * Rolls back finance documents that the finance side has returned, across three entry points. The
 * two statement methods share a fixed sequence: release the order's write-off (prepaid/overdraft
 * or regular), release the middle-platform budget reservation, move the order through the status
 * flow with the finance-back flag, and then stamp the order's finance push row with the return
 * remark. The Jgjf variant also marks the linked payment order and releases its pay info. The
 * refund variant checks the refund's state, marks its push row and status as returned, logs the
 * change and releases the refund info.
 */
package com.zenronix.fsc.common.busi.impl.finance;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceBudgetAtomService;
import com.zenronix.fsc.bill.atom.api.finance.FscFinanceOrderReleaseWriteAtomService;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetReleaseAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceBudgetReleaseAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderReleaseWriteAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.finance.FscFinanceOrderReleaseWriteAtomRspBO;
import com.zenronix.fsc.busibase.atom.api.FscFinanceReleaseRefundInfoAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscFinanceReleaseRefundInfoAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoReqBO;
import com.zenronix.fsc.common.ability.bo.finance.FscFinanceReleasePayInfoRspBO;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceBillFallbackStatementBusiService;
import com.zenronix.fsc.common.busi.api.finance.FscFinanceReleasePayInfoBusiService;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealBillFallbackStatementBusiReqBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealBillFallbackStatementBusiRspBO;
import com.zenronix.fsc.common.busi.bo.finance.FscFinanceDealRefundReturnBusiReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrdStateChgLogMapper;
import com.zenronix.fsc.dao.FscOrderFinanceMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscRefundFinanceMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrdStateChgLogPO;
import com.zenronix.fsc.po.FscOrderFinancePO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscRefundFinancePO;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Holds no per-call state; every method builds its own request and response objects and relies
 * only on the injected services and mappers.
 */
@Service
public class FscFinanceBillFallbackStatementBusiServiceImpl implements FscFinanceBillFallbackStatementBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscFinanceBillFallbackStatementBusiServiceImpl.class);

    /**
     * Business label sent as busiName to the status flow service by both statement methods, so
     * both fallbacks are reported under the same name.
     */
    private static final String BUSI_NAME = "共享单据回退";

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscFinanceOrderReleaseWriteAtomService fscFinanceOrderReleaseWriteAtomService;
    @Autowired
    private FscFinanceBudgetAtomService fscFinanceBudgetAtomService;
    @Resource
    private FscOrderFinanceMapper fscOrderFinanceMapper;
    @Autowired
    private FscFinanceReleasePayInfoBusiService fscFinanceReleasePayInfoBusiService;
    @Resource
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private  FscOrderRefundMapper fscOrderRefundMapper;
    @Autowired
    private  FscRefundFinanceMapper fscRefundFinanceMapper;
    @Autowired
    private  FscOrdStateChgLogMapper fscOrdStateChgLogMapper;
    @Autowired
    private  FscFinanceReleaseRefundInfoAtomService fscFinanceReleaseRefundInfoAtomService;
    /**
     * Returns "0000" only when every release step and the status flow succeed and the finance row
     * update touches at least one row. A non-"0000" reply from the write-off, budget or
     * status-flow call throws FscBusinessException with code 193011. Only the final update reports
     * failure through the response code instead.
     */
    @Override
    public FscFinanceDealBillFallbackStatementBusiRspBO dealStatement(FscFinanceDealBillFallbackStatementBusiReqBO reqBO) {

        FscFinanceDealBillFallbackStatementBusiRspBO rspBo=new FscFinanceDealBillFallbackStatementBusiRspBO();
        FscFinanceOrderReleaseWriteAtomReqBO atomReqBO =new FscFinanceOrderReleaseWriteAtomReqBO();
        atomReqBO.setFscOrderId(reqBO.getFscOrderId());

        // 该订单支付方式是预存
        if (FscConstants.FscPayType.FSC_PAY_TYPE_ADVANCE.equals(reqBO.getPayType())
                || FscConstants.FscPayType.FSC_PAY_TYPE_OVERDRAFT.equals(reqBO.getPayType())
                || FscConstants.FscPayType.FSC_PAY_TYPE_ADVANCE_OVERDRAFT.equals(reqBO.getPayType())) {
            // The total charge is sent only for the three prepaid/overdraft pay types. Any other
            // pay type, including a null one, falls to the regular write-off release with just the
            // order id.
            atomReqBO.setTotalCharge(reqBO.getTotalCharge());
            FscFinanceOrderReleaseWriteAtomRspBO atomRspBO=fscFinanceOrderReleaseWriteAtomService.releaseAdvanceWriteOff(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())){
                // The message is prefixed so that a failure here can be told apart from the
                // regular write-off release, which reports the same 193011 code.
                throw new FscBusinessException("193011", "释放电子超市预存核销:" + atomRspBO.getRespDesc());
            }
        }else{
            FscFinanceOrderReleaseWriteAtomRspBO atomRspBO=fscFinanceOrderReleaseWriteAtomService.dealFinanceOrderReleaseWrite(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException("193011", atomRspBO.getRespDesc());
            }
        }

        //释放中台预占金额
        FscFinanceBudgetReleaseAtomReqBO budgetReleaseAtomReqBO=new FscFinanceBudgetReleaseAtomReqBO();
        budgetReleaseAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
        FscFinanceBudgetReleaseAtomRspBO budgetReleaseAtomRspBO=fscFinanceBudgetAtomService.releaseFinanceBudget(budgetReleaseAtomReqBO);
        // A null reply from the budget release is accepted and the method carries on. Only a
        // non-null reply whose code is not "0000" stops the fallback.
        if (Objects.nonNull(budgetReleaseAtomRspBO)&&!"0000".equals(budgetReleaseAtomRspBO.getRespCode())){
            throw new FscBusinessException("193011", budgetReleaseAtomRspBO.getRespDesc());

        }
        /***
         * 流程流转
         */
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO =new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        // The caller's current order state is handed to the flow service, which picks the next
        // state. The FINANCE_BACK value under key "skigFlag" marks this as a finance return rather
        // than a normal advance.
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getOrderState());
        Map<String,Object> paramMap=new HashMap<>(4);
        paramMap.put("skigFlag",FscConstants.BillOrderSkigFlag.FINANCE_BACK);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO =fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())){
            throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());

        }

        FscOrderFinancePO fscOrderFinancePO=new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderFinancePO.setExt2(reqBO.getBackRemark());
        // Push status 3 is the same value that dealJgjfStatement writes for both the order and its
        // payment order.
        fscOrderFinancePO.setPushFinanceStatus(3);
        fscOrderFinancePO.setUpdateUserId(reqBO.getOperAccount());
        fscOrderFinancePO.setUpdateUserName(reqBO.getOperName());
        fscOrderFinancePO.setUpdateTime(new Date());
        // The update targets the row by fscOrderId. When no row matches, the method returns 190000
        // "失败" after the write-off, budget and status-flow steps have already run, and it does not
        // reverse them here.
        int result=fscOrderFinanceMapper.updateById(fscOrderFinancePO);
        if (result<1){
            rspBo.setRespCode("190000");
            rspBo.setRespDesc("失败");
            return rspBo;
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Runs the same release, status-flow and order-update sequence as dealStatement, with the same
     * error codes. When the order row is updated, it also handles the payment order linked to the
     * settlement order, and the response carries that payment order's id.
     */
    @Override
    public FscFinanceDealBillFallbackStatementBusiRspBO dealJgjfStatement(FscFinanceDealBillFallbackStatementBusiReqBO reqBO) {

        FscFinanceDealBillFallbackStatementBusiRspBO rspBo=new FscFinanceDealBillFallbackStatementBusiRspBO();
        FscFinanceOrderReleaseWriteAtomReqBO atomReqBO =new FscFinanceOrderReleaseWriteAtomReqBO();
        atomReqBO.setFscOrderId(reqBO.getFscOrderId());

        // 该订单支付方式是预存
        if (FscConstants.FscPayType.FSC_PAY_TYPE_ADVANCE.equals(reqBO.getPayType())
                || FscConstants.FscPayType.FSC_PAY_TYPE_OVERDRAFT.equals(reqBO.getPayType())
                || FscConstants.FscPayType.FSC_PAY_TYPE_ADVANCE_OVERDRAFT.equals(reqBO.getPayType())) {
            atomReqBO.setTotalCharge(reqBO.getTotalCharge());
            FscFinanceOrderReleaseWriteAtomRspBO atomRspBO=fscFinanceOrderReleaseWriteAtomService.releaseAdvanceWriteOff(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException("193011", "释放电子超市预存核销:" + atomRspBO.getRespDesc());
            }
        }else{
            FscFinanceOrderReleaseWriteAtomRspBO atomRspBO=fscFinanceOrderReleaseWriteAtomService.dealFinanceOrderReleaseWrite(atomReqBO);
            if (!"0000".equals(atomRspBO.getRespCode())){
                throw new FscBusinessException("193011", atomRspBO.getRespDesc());
            }
        }

        //释放中台预占金额
        FscFinanceBudgetReleaseAtomReqBO budgetReleaseAtomReqBO=new FscFinanceBudgetReleaseAtomReqBO();
        budgetReleaseAtomReqBO.setFscOrderId(reqBO.getFscOrderId());
        FscFinanceBudgetReleaseAtomRspBO budgetReleaseAtomRspBO=fscFinanceBudgetAtomService.releaseFinanceBudget(budgetReleaseAtomReqBO);
        if (Objects.nonNull(budgetReleaseAtomRspBO)&&!"0000".equals(budgetReleaseAtomRspBO.getRespCode())){
            throw new FscBusinessException("193011", budgetReleaseAtomRspBO.getRespDesc());

        }
        /***
         * 流程流转
         */
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO =new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getFscOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getOrderState());
        Map<String,Object> paramMap=new HashMap<>(4);
        paramMap.put("skigFlag",FscConstants.BillOrderSkigFlag.FINANCE_BACK);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO =fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())){
            throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());

        }

        FscOrderFinancePO fscOrderFinancePO =new FscOrderFinancePO();
        fscOrderFinancePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderFinancePO.setExt2(reqBO.getBackRemark());
        fscOrderFinancePO.setPushFinanceStatus(3);
        fscOrderFinancePO.setUpdateUserId(reqBO.getOperAccount());
        fscOrderFinancePO.setUpdateUserName(reqBO.getOperName());
        fscOrderFinancePO.setUpdateTime(new Date());
        int result=fscOrderFinanceMapper.updateById(fscOrderFinancePO);
        if (result<1){
            rspBo.setRespCode("190000");
            rspBo.setRespDesc("失败");
            return rspBo;
        }else{
            //1.参数流转推送付款单查询对应的付款单id
            Long payOrderId = fscShouldPayMapper.getFinancePayOrderId(reqBO.getFscOrderId());
            // The same PO object is reused with its id switched to the payment order, so the
            // payment order's finance row gets the same remark, status 3, operator and a fresh
            // timestamp. The row count of this second update is not checked.
            fscOrderFinancePO.setFscOrderId(payOrderId);
            fscOrderFinancePO.setExt2(reqBO.getBackRemark());
            fscOrderFinancePO.setPushFinanceStatus(3);
            fscOrderFinancePO.setUpdateUserId(reqBO.getOperAccount());
            fscOrderFinancePO.setUpdateUserName(reqBO.getOperName());
            fscOrderFinancePO.setUpdateTime(new Date());
            fscOrderFinanceMapper.updateById(fscOrderFinancePO);
            //2.释放付款单信息
            FscFinanceReleasePayInfoReqBO fscFinanceReleasePayInfoReqBO=new FscFinanceReleasePayInfoReqBO();
            // The release is keyed by the payment order id but carries the settlement order's
            // order number from the request.
            fscFinanceReleasePayInfoReqBO.setFscOrderId(payOrderId);
            fscFinanceReleasePayInfoReqBO.setPaySource(1);
            fscFinanceReleasePayInfoReqBO.setOrderNo(reqBO.getOrderNo());
            // The release result is logged; a non-success code from this call fails the fallback.
            FscFinanceReleasePayInfoRspBO fscFinanceReleasePayInfoRspBO = fscFinanceReleasePayInfoBusiService.dealReleasePayInfo(fscFinanceReleasePayInfoReqBO);
            log.debug("释放返回参数：{}", JSONObject.toJSONString(fscFinanceReleasePayInfoRspBO));
            if (!"0000".equals(fscFinanceReleasePayInfoRspBO.getRespCode())){
                throw new FscBusinessException("193011", fscFinanceReleasePayInfoRspBO.getRespDesc());
            }
            // payOrderId is set only on this path. When the order update matches no row, the
            // response has code 190000 and no payment order id.
            rspBo.setPayOrderId(payOrderId);
        }
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }

    /**
     * Returns a returned refund to the finance-back state. The lookup and state check happen
     * before any write. After that come the push-row update, the refund status update and the
     * change-log insert, and finally the refund-info release, whose own response code is passed
     * through when it fails.
     */
    @Override
    public FscFinanceDealBillFallbackStatementBusiRspBO dealRefundReturn(FscFinanceDealRefundReturnBusiReqBO reqBo) {
        //1.查询退款对象
        FscOrderRefundPO fscOrderPo=new FscOrderRefundPO();
        fscOrderPo.setRefundId(reqBo.getRefundId());
        // The lookup uses a PO with only refundId set as the criterion. Null means no refund
        // matched, and that is reported as 198888.
        FscOrderRefundPO refundPO=fscOrderRefundMapper.getModelBy(fscOrderPo);
        if(refundPO==null){
            throw  new FscBusinessException("198888","未查询到退款单据信息！");
        }
       // Only a refund in FINANCE_AUDITED may be returned. For example, a refund already in
       // FINANCE_BACK fails here with 198888, so repeating the call does not write a second change
       // log.
       if(!refundPO.getRefundStatus().equals(FscConstants.RefundInvoiceStatus.FINANCE_AUDITED)){
           throw  new FscBusinessException("198888","当前退款单状态不允许回退！");
       }
        //更新推送表状态，记录回退原因
        FscRefundFinancePO financePO=new FscRefundFinancePO();
        financePO.setRefundId(refundPO.getRefundId());
        // The return reason goes into ext1 of the refund push row, while the order fallback
        // methods store it in ext2 of the order finance row.
        financePO.setPushFinanceStatus(FscConstants.FscPushStatus.BACK);
        financePO.setExt1(reqBo.getBackRemark());
        // The affected row counts of this update and the refund status update are not checked, so
        // a refund with no push row still proceeds.
        fscRefundFinanceMapper.updateById(financePO);
        //更新退款单状态为财务回退
        FscOrderRefundPO updatePO=new FscOrderRefundPO();
        updatePO.setRefundId(refundPO.getRefundId());
        updatePO.setRefundStatus(FscConstants.RefundInvoiceStatus.FINANCE_BACK);
        fscOrderRefundMapper.updateById(updatePO);
        //更新状态变更记录表
        FscOrdStateChgLogPO chgLogPO =new FscOrdStateChgLogPO();
        // The log row takes its id from the sequence generator and stores the refund id in the
        // fscOrderId column, so refund state changes are keyed by refund id.
        chgLogPO.setId(Sequence.getInstance().nextId());
        chgLogPO.setFscOrderId(refundPO.getRefundId());
        chgLogPO.setChgTime(new Date());
        // refundPO was loaded before the status update, so the old state recorded is the
        // pre-return state, which the earlier check limits to FINANCE_AUDITED.
        chgLogPO.setOldState(refundPO.getRefundStatus());
        chgLogPO.setOperId(reqBo.getOperAccount());
        chgLogPO.setNewState(FscConstants.RefundInvoiceStatus.FINANCE_BACK);
        fscOrdStateChgLogMapper.insert(chgLogPO);
        //释放退款信息
        FscFinanceReleaseRefundInfoAtomReqBO releaseReqBO=new FscFinanceReleaseRefundInfoAtomReqBO();
        // The refund id comes from the request and the refund number from the loaded record. They
        // belong to the same refund because the lookup was made by that id.
        releaseReqBO.setRefundId(reqBo.getRefundId());
        releaseReqBO.setRefundNo(refundPO.getRefundNo());
        FscFinanceReleaseRefundInfoAtomRspBO releaseRspBO=fscFinanceReleaseRefundInfoAtomService.dealReleaseRefundInfo(releaseReqBO);
        if(!"0000".equals(releaseRspBO.getRespCode())){
            // Unlike the statement methods, which always use 193011, this passes on the release
            // service's own code and description.
            throw  new FscBusinessException(releaseRspBO.getRespCode(),releaseRspBO.getRespDesc());
        }
        FscFinanceDealBillFallbackStatementBusiRspBO  rspBO=new FscFinanceDealBillFallbackStatementBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The response echoes the refund id of the loaded record so the caller can confirm which
        // refund was returned.
        rspBO.setRefundId(refundPO.getRefundId());
        return rspBO;
    }
}
