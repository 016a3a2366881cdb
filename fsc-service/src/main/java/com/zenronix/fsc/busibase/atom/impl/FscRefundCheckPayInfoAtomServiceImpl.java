/*
 * Decides whether a settlement order may be refunded by checking the payment or receipt-claim
 * records linked to its orders. checkPayInfo loads the settlement order and resolves its related
 * order ids. It then picks one of two checks by trade mode, receive type, make type and supplier.
 * checkByPay collects the numbers of payment records still in a blocking state, and checkByClaim
 * collects the numbers of claims that are not both claimed and posted. The response code stays
 * success in every returned case: a failed check shows up only as a non-empty number list, while a
 * missing id or missing relations throw instead.
 */
package com.zenronix.fsc.busibase.atom.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.busibase.atom.api.FscRefundCheckPayInfoAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscRefundCheckPayInfoAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscRefundCheckPayInfoAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscRecvClaimMapper;
import com.zenronix.fsc.enums.FscClaimStatusEnum;
import com.zenronix.fsc.enums.FscPostingStatusEnum;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscRecvClaimPO;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscRefundCheckPayInfoAtomServiceImpl implements FscRefundCheckPayInfoAtomService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscRecvClaimMapper fscRecvClaimMapper;
    /**
     * Org id passed as the payer filter when a trade-mode settlement is checked by payments; read
     * from configuration, with a built-in default when the key is unset.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Compared as a string with the settlement order's supplier id to send non-trade-mode
     * settlements to the claim check instead of the payment check.
     */
    @Value("${OPERATION_SUP_ID:1001693}")
    private String operationSupId;


    @Override
    public FscRefundCheckPayInfoAtomRspBO checkPayInfo(FscRefundCheckPayInfoAtomReqBO reqBO) {
        FscRefundCheckPayInfoAtomRspBO rspBO = new FscRefundCheckPayInfoAtomRspBO();
        //0000表示成功
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The id is the only key used both to load the settlement order and to find its related
        // orders, so nothing below can run without it.
        if (reqBO.getFscOrderId() == null) {
            throw new ZTBusinessException("入参结算单id不能为空");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);

        Integer tradeMode = fscOrderPO.getTradeMode();
        Long supplierId = fscOrderPO.getSupplierId();
        // The relation mapper takes a list, so this settlement order is wrapped as its single
        // element.
        List<Long> fscOrderIdList = new ArrayList<>(1);
        fscOrderIdList.add(reqBO.getFscOrderId());
        List<Long> orderIdList = fscOrderRelationMapper.getOrderIdList(fscOrderIdList);
        // Throws rather than returning empty failure lists, so a settlement with no related orders
        // is never reported as refundable.
        if(CollectionUtils.isEmpty(orderIdList)){
            throw new ZTBusinessException("结算单没有关系订单");
        }
        //代运营
        if(FscConstants.FscTradeMode.TRADE_MODEL.equals(tradeMode)){
            //代运营销售结算单
            if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())
                    && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())){
                // Under trade mode, only operation-made purchase settlements are checked by
                // org-side claims; every other trade-mode settlement falls to the payment check
                // with the configured org as payer.
                List<String> failClaimNoList = checkByClaim(orderIdList,FscConstants.IsSup.ORG);
                rspBO.setFailClaimNoList(failClaimNoList);
            }else{
                List<String> failPayNoList = checkByPay(orderIdList,operationOrgId);
                rspBO.setFailPayNoList(failPayNoList);
            }

        }else{
            if(operationSupId.equals(String.valueOf(supplierId))){
                //销售结算单的供应商是代运营，按认领单校验
                List<String> failClaimNoList = checkByClaim(orderIdList,FscConstants.IsSup.SUP);
                rspBO.setFailClaimNoList(failClaimNoList);
            }else{
                // Passes no payer id, unlike the trade-mode branch, which passes the configured
                // org.
                List<String> failPayNoList = checkByPay(orderIdList,null);
                rspBO.setFailPayNoList(failPayNoList);
            }
        }

        return rspBO;
    }


    //付款单
    private List<String> checkByPay(List<Long> orderIdList,Long payerId) {
        // Collects payment numbers into a set first, so a number on several returned rows is
        // reported once; copying into the list leaves no particular order.
        List<String> failPayNoList = new ArrayList<>();
        Set<String> failPayNoSet = new HashSet<>();
        //查看订单对应的所有支付单的信息
        FscOrderPO orderPO = new FscOrderPO();
        orderPO.setOrderIdList(orderIdList);
        orderPO.setPayerId(payerId);
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getAllPayInfo(orderPO);
        if(!CollectionUtils.isEmpty(fscOrderPOList)){
            for(FscOrderPO po : fscOrderPOList){
                //支付禁用、存草稿、删除，已支付
                if(FscConstants.FscPayOrderState.PAY_DISABLE.equals(po.getOrderState())
                        || FscConstants.RefundInvoiceStatus.SAVE.equals(po.getOrderState())
                        || FscConstants.FscPayOrderState.DELETE.equals(po.getOrderState())
                        || FscConstants.FscPayOrderState.PAIED.equals(po.getOrderState())){
                    continue;
                }else {
                    //存在付款金额，不可以退款
                    failPayNoSet.add(po.getOrderNo());
                }
            }
        }
        failPayNoList.addAll(failPayNoSet);
        return failPayNoList;
    }

    //收款单
    private List<String> checkByClaim(List<Long> orderIdList,Integer isSup) {
        // Unlike checkByPay, claim numbers are kept in a list, so the same number from separate
        // rows appears more than once.
        List<String> failClaimNoList = new ArrayList<>();
        FscRecvClaimPO searRecvClaimPO = new FscRecvClaimPO();
        searRecvClaimPO.setOrderIdList(orderIdList);
        searRecvClaimPO.setIsSup(isSup);
        //认领单
        List<FscRecvClaimPO>  recvClaimPOS = fscRecvClaimMapper.getClaimListByOrderIds(searRecvClaimPO);
        if(!CollectionUtils.isEmpty(recvClaimPOS)){
            for(FscRecvClaimPO recvClaimPO: recvClaimPOS){
                //状态不是认领或者预认领
                if(!FscClaimStatusEnum.CLAIM.getCode().equals(recvClaimPO.getClaimStatus()) &&
                    !FscClaimStatusEnum.PRE_CLAIM.getCode().equals(recvClaimPO.getClaimStatus())){
                    // A claim that is neither claimed nor pre-claimed is added and skipped by
                    // continue, so the posting check below cannot add it a second time.
                    failClaimNoList.add(recvClaimPO.getClaimNo());
                    continue;
                }
                //状态不是生效已入账
                if(!FscPostingStatusEnum.EFFECTIVE.getCode().equals(recvClaimPO.getPostingStatus())){
                    // A claim that passed the status check still fails unless its posting status
                    // is effective, so passing needs both conditions.
                    failClaimNoList.add(recvClaimPO.getClaimNo());
                }
            }
        }
        return failClaimNoList;
    }
    
}
