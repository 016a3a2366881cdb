/*
 * Records one write-off pass for a settlement order, using amounts already computed by the caller.
 * It first deletes the order's staged rows. It then writes new write-off totals onto the order,
 * its payables, prepayment items and charges, and adds one staged row per touched document with
 * that document's increment. Next it batch-updates claim and claim-change details and inserts
 * write-off records and order relations. It then stages the collected rows and passes the account
 * distribution list to an update and then an insert. Last, unless a push flag is set, it moves the
 * order status, and a failed status move ends the call with an exception.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillSendSaleFscOrderToYCBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderToYCBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillSendSaleFscOrderToYCBusiRspBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.dao.FscAccountChargeMapper;
import com.zenronix.fsc.dao.FscAccountDistributionMapper;
import com.zenronix.fsc.dao.FscClaimDetailChangeMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderWriteRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscWriteOffMapper;
import com.zenronix.fsc.enums.FscWriteOffAmountBusiTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAccountChargePO;
import com.zenronix.fsc.po.FscClaimDetailChangePO;
import com.zenronix.fsc.po.FscClaimDetailPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 关联销售侧fsc订单YC业务服务实现类
 */
@Service
public class FscBillSendSaleFscOrderToYCBusiServiceImpl implements FscBillSendSaleFscOrderToYCBusiService {
    /**
     * Called only when the request's pushFlag is null or empty; its response code decides whether
     * the method throws.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Passed as busiName to the status flow call.
     */
    private static final String BUSI_NAME = "调业财开发票";

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscAccountChargeMapper fscAccountChargeMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscClaimDetailChangeMapper fscClaimDetailChangeMapper;
    @Autowired
    private FscWriteOffMapper fscWriteOffMapper;

    @Autowired
    private FscOrderWriteRelationMapper fscOrderWriteRelationMapper;

    @Autowired
    private FscAccountDistributionMapper accountDistributionMapper;

    /**
     * Deleting the staged rows before inserting new ones means a repeated call for the same
     * orderId leaves only this call's staged rows, not an accumulation. Every section past the
     * order update is skipped when its request list is null, and the claim, write-off, relation
     * and distribution sections are skipped when their list is empty too.
     */
    @Override
    public FscBillSendSaleFscOrderToYCBusiRspBO dealSendSaleFscOrderToYC(FscBillSendSaleFscOrderToYCBusiReqBO reqBO) {
        // Filled with one staged row per document touched in this call. It is inserted only if
        // non-empty.
        List<FscOrderPO> tempList=new ArrayList<>();
        //清理暂存表
        fscOrderMapper.deleteOrderWriteOffWriteTemp(reqBO.getOrderId());

        //更新结算单核销和核销表
        if (reqBO.getWriteOffAmount().compareTo(new BigDecimal(0))>0){
            // writeOffAmount must be non-null, or compareTo throws; zero or negative skips both
            // the order update and its ORDER staged row.
            FscOrderPO fscOrderPO=new FscOrderPO();
            fscOrderPO.setWriteOffAmount(reqBO.getWriteOffAmount());
            fscOrderPO.setFscOrderId(reqBO.getOrderId());
            // The order gets the new total, while the staged row keeps only the increment
            // (writeOffAmountAdd) that cancel subtracts.
            fscOrderMapper.updateById(fscOrderPO);
            //新增暂存表
            FscOrderPO temp = new FscOrderPO();
            // For the ORDER row, busiId and fscOrderId are both the settlement order id.
            temp.setFscOrderId(reqBO.getOrderId());
            temp.setBusiType(FscWriteOffAmountBusiTypeEnum.ORDER.getCode());
            temp.setBusiId(reqBO.getOrderId());
            temp.setWriteOffAmountAdd(reqBO.getWriteOffAmountAdd());
            tempList.add(temp);
        }
        //更新应付单
        if (null != reqBO.getFscShouldPayBOS()) {
            // Each payable is processed on its own: read, update, then staged, so the read always
            // sees the amount from before this call's write.
            for (FscShouldPayBO fscShouldPayBOFor : reqBO.getFscShouldPayBOS()) {
                FscShouldPayPO shouldPayBefore = new FscShouldPayPO();
                shouldPayBefore.setShouldPayId(fscShouldPayBOFor.getShouldPayId());
                // getModelBy can yield null when no payable matches; the increment below then
                // treats the earlier amount as zero.
                shouldPayBefore = fscShouldPayMapper.getModelBy(shouldPayBefore);
                FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
                //更新到数据库只需要传入以下字段
                fscShouldPayPo.setWriteOffAmount(fscShouldPayBOFor.getWriteOffAmount());
                fscShouldPayPo.setShouldPayId(fscShouldPayBOFor.getShouldPayId());
                fscShouldPayMapper.updateById(fscShouldPayPo);
                FscOrderPO temp = new FscOrderPO();
                temp.setFscOrderId(reqBO.getOrderId());
                temp.setBusiType(FscWriteOffAmountBusiTypeEnum.SHOULD.getCode());
                temp.setBusiId(fscShouldPayBOFor.getShouldPayId());
                // The row gets the new total; the staged amount is only this call's increment
                // over the amount read before the update, which cancel hands back.
                temp.setWriteOffAmountAdd(fscShouldPayBOFor.getWriteOffAmount().subtract(shouldPayBefore == null || shouldPayBefore.getWriteOffAmount() == null ? BigDecimal.ZERO : shouldPayBefore.getWriteOffAmount()));
                tempList.add(temp);
            }
        }

        //更新预付款表
        if (null != reqBO.getSscOrderItemBOS()) {
            // Unlike payables, prepayment items are not read first. The increment is taken as
            // given from writeOffAmountAdd, so the caller must keep it consistent with
            // writeOffAmount.
            for (FscOrderItemBO fscOrderItemBOFor : reqBO.getSscOrderItemBOS()) {
                FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
                //更新到数据库只需要传入以下字段
                fscOrderItemPo.setWriteOffAmount(fscOrderItemBOFor.getWriteOffAmount());
                fscOrderItemPo.setId(fscOrderItemBOFor.getId());
                fscOrderItemPo.setOrderId(fscOrderItemBOFor.getOrderId());
                fscOrderItemPo.setFscOrderId(fscOrderItemBOFor.getFscOrderId());
                // Order id and settlement id go in along with the item id, since this update call
                // is given all three.
                fscOrderItemMapper.updateWriteOffAmountById(fscOrderItemPo);
                FscOrderPO temp = new FscOrderPO();
                temp.setFscOrderId(reqBO.getOrderId());
                // Staged under ITEM, with fscOrderId still the settlement order from the request
                // rather than the item's own fscOrderId.
                temp.setBusiType(FscWriteOffAmountBusiTypeEnum.ITEM.getCode());
                temp.setBusiId(fscOrderItemBOFor.getId());
                // busiId carries the item id so the cancel can find the row again.
                temp.setWriteOffAmountAdd(fscOrderItemBOFor.getWriteOffAmountAdd());
                tempList.add(temp);
            }
        }
        //更新充值表
        if (null != reqBO.getFscAccountChargePOS()) {
            // Charges arrive as POs; only chargeId and writeOffAmount are copied into the update,
            // and writeOffAmountAdd goes only to the staged row.
            for (FscAccountChargePO fscAccountChargePOFor : reqBO.getFscAccountChargePOS()) {
                FscAccountChargePO fscAccountChargePo = new FscAccountChargePO();
                //更新到数据库只需要传入以下字段
                fscAccountChargePo.setWriteOffAmount(fscAccountChargePOFor.getWriteOffAmount());
                fscAccountChargePo.setChargeId(fscAccountChargePOFor.getChargeId());
                fscAccountChargeMapper.updateWriteOffAmountById(fscAccountChargePo);
                FscOrderPO temp = new FscOrderPO();
                temp.setFscOrderId(reqBO.getOrderId());
                // Staged under CHARGE with busiId set to chargeId.
                temp.setBusiType(FscWriteOffAmountBusiTypeEnum.CHARGE.getCode());
                temp.setBusiId(fscAccountChargePOFor.getChargeId());
                // The staged amount is the charge's writeOffAmountAdd, the value cancel hands
                // back.
                temp.setWriteOffAmountAdd(fscAccountChargePOFor.getWriteOffAmountAdd());
                tempList.add(temp);
            }
        }
        //修改索赔单
        if (!CollectionUtils.isEmpty(reqBO.getFscClaimDetailList())) {
            // Claim details are not staged; the list goes to the mapper exactly as supplied, with
            // no increment recorded for them.
            List<FscClaimDetailPO> fscClaimDetailList = reqBO.getFscClaimDetailList();
            fscClaimDetailMapper.updateWriteOffAmountBatchById(fscClaimDetailList);
        }
        //修改索赔变更单
        if (!CollectionUtils.isEmpty(reqBO.getFscChangeDetailList())){
            // Claim-change details are likewise passed through unchanged and get no staged row.
            List<FscClaimDetailChangePO> fscChangeDetailList =reqBO.getFscChangeDetailList();
            fscClaimDetailChangeMapper.updateWriteOffAmountBatchById(fscChangeDetailList);
        }
        //新增核销表
        if (!CollectionUtils.isEmpty(reqBO.getFscWriteOffPOList())){
            // Write-off records are inserted as supplied; nothing here checks them against the
            // totals written above.
            fscWriteOffMapper.insertBatch(reqBO.getFscWriteOffPOList());
        }

        //新增结算单与其他单据核销关系
        if (!CollectionUtils.isEmpty(reqBO.getWriteRelationList())){
            // Relations are written here with insertBatchId, the sale-write service with
            // insertBatch.
            fscOrderWriteRelationMapper.insertBatchId(reqBO.getWriteRelationList());
        }
        //插入暂存表
        if (!CollectionUtils.isEmpty(tempList)){
            // Staged rows go in only after all document updates above. If an earlier step throws,
            // no staged rows exist for the cancel to act on.
            fscOrderMapper.insertBatchOrderWriteOffWriteTemp(tempList);
        }

        //更新收支明细表
        if (!CollectionUtils.isEmpty(reqBO.getFscAccountDistributionList())){
            //更新非本次核销数据
            accountDistributionMapper.updateWriteBatch(reqBO.getFscAccountDistributionList());
            //更新本次核销数据
            accountDistributionMapper.insertBatchWrite(reqBO.getFscAccountDistributionList());
        }
        //更新订单状态
        if (StringUtils.isEmpty(reqBO.getPushFlag())){
            //开票成功
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            // The status request carries the constant business name, the order id and the caller's
            // curStatus; no target status is set here.
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
            fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            // A status failure throws after every write above has been issued.
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                // Error code 193011 is raised with the status service's own description, so the
                // caller sees why the move was refused.
                throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }

        // Answers 0000, which both callers (the send and its init) check.
        FscBillSendSaleFscOrderToYCBusiRspBO rspBO = new FscBillSendSaleFscOrderToYCBusiRspBO();
        // Reaching this line means success; every failure leaves the method as an exception
        // instead of a non-0000 code.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
