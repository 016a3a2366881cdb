/*
 * Records a payment-application callback by writing one related-payment header row and, for
 * first-payment and balance applications, one relation row per apply item linking that header to a
 * need-pay record. dealNeedPayCallBackApply fetches one serial number, one new id and one Date
 * before choosing a branch by apply type, so every row written in a call shares the same relPayId
 * and creation time. INNER writes only the header. FIRST resolves all need-pay rows in one lookup
 * by their distinct codes, while BALANCE looks up each item separately in the need-pay item table.
 * Lookup failures throw FscBusinessException with code 190000.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.ApplyItemBo;
import com.zenronix.fsc.bill.busi.api.FscLianDongDealNeedPayCallBackApplyBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNeedPayCallBackApplyBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongDealNeedPayCallBackApplyBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscNeedPayMapper;
import com.zenronix.fsc.dao.FscNeedPayQryItemInfoMapper;
import com.zenronix.fsc.dao.FscRelPayInfoMapper;
import com.zenronix.fsc.dao.RelPayNeedRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscNeedPayPO;
import com.zenronix.fsc.po.FscNeedPayQryItemInfoPO;
import com.zenronix.fsc.po.FscRelPayInfoPO;
import com.zenronix.fsc.po.RelPayNeedRelationPO;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscLianDongDealNeedPayCallBackApplyBusiServiceImpl implements FscLianDongDealNeedPayCallBackApplyBusiService {
    @Autowired
    private FscRelPayInfoMapper fscRelPayInfoMapper;
    @Autowired
    private RelPayNeedRelationMapper relPayNeedRelationMapper;
    @Autowired
    private FscNeedPayQryItemInfoMapper fscNeedPayQryItemInfoMapper;
    /**
     * Issues serial numbers from a coding rule; getCfcEncodedSerialGetServiceRspBo calls it once
     * per request.
     */
    @Autowired
    private CfcRedisSerialService encodedSerialGetService;
    @Autowired
    private FscNeedPayMapper fscNeedPayMapper;

    @Override
    public FscLianDongDealNeedPayCallBackApplyBusiRspBo dealNeedPayCallBackApply(FscLianDongDealNeedPayCallBackApplyBusiReqBo busiReqBo) {
        // The response starts as success and is never changed afterwards; every failure leaves the
        // method as an exception instead.
        FscLianDongDealNeedPayCallBackApplyBusiRspBo fscLianDongDealNeedPayCallBackApplyBusiRspBo = new FscLianDongDealNeedPayCallBackApplyBusiRspBo();
        fscLianDongDealNeedPayCallBackApplyBusiRspBo.setRespCode("0000");
        fscLianDongDealNeedPayCallBackApplyBusiRspBo.setRespDesc("成功");
        // Fetched before the type check, so a serial is requested even when the type matches no
        // branch and the method then throws.
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBo = getCfcEncodedSerialGetServiceRspBo();
        Date date = new Date();
        //生成关联单id
        Long relPayId = Sequence.getInstance().nextId();
        //设置关联信息的关联表
        if (FscConstants.ApplyType.INNER.equals(busiReqBo.getApplyType())) {
            // Only the header row is written here, and the caller receives an empty id list
            // because no relation rows exist.
            setRelInfo(busiReqBo, encodedSerialGetServicePayRspBo, date, relPayId);
            //内部申请信息 暂不处理
            fscLianDongDealNeedPayCallBackApplyBusiRspBo.setNeedPayIdList(new ArrayList<>());
            return fscLianDongDealNeedPayCallBackApplyBusiRspBo;
        } else if (FscConstants.ApplyType.FIRST.equals(busiReqBo.getApplyType())) {
            // Returns one id per distinct need-pay code found, not one per apply item.
            List<Long> needPayIdList = dealFirst(busiReqBo, encodedSerialGetServicePayRspBo, date, relPayId);
            fscLianDongDealNeedPayCallBackApplyBusiRspBo.setNeedPayIdList(needPayIdList);
            return fscLianDongDealNeedPayCallBackApplyBusiRspBo;
        } else if (FscConstants.ApplyType.BALANCE.equals(busiReqBo.getApplyType())) {
            // Returns one id per apply item, in item order.
            List<Long> needPayIdList = dealBalance(busiReqBo, encodedSerialGetServicePayRspBo, date, relPayId);
            fscLianDongDealNeedPayCallBackApplyBusiRspBo.setNeedPayIdList(needPayIdList);
            return fscLianDongDealNeedPayCallBackApplyBusiRspBo;
        }
        // Reached when applyType is null or equals none of INNER, FIRST or BALANCE.
        throw new FscBusinessException("190000", "申请单类型不存在");
    }

    /**
     * 处理余款
     */
    private List<Long> dealBalance(FscLianDongDealNeedPayCallBackApplyBusiReqBo busiReqBo, CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBo, Date date, Long relPayId) {
        //设置信息
        setRelInfo(busiReqBo, encodedSerialGetServicePayRspBo, date, relPayId);
        //设置余款
        ArrayList<RelPayNeedRelationPO> relPayNeedRelationPoList = new ArrayList<>();
        // setBalanceItem fills this list in place, and the ids are then read from it. Two items
        // that resolve to the same need-pay record therefore give a repeated id.
        setBalanceItem(busiReqBo, date, relPayId, relPayNeedRelationPoList);
        return relPayNeedRelationPoList.stream().map(RelPayNeedRelationPO::getNeedPayId).collect(Collectors.toList());
    }

    /**
     * 设置余款
     */
    private void setBalanceItem(FscLianDongDealNeedPayCallBackApplyBusiReqBo busiReqBo, Date date, Long relPayId, ArrayList<RelPayNeedRelationPO> relPayNeedRelationPoList) {
        // Each item triggers its own lookup. The first unmatched item throws before insertBatch
        // runs, so that call inserts no relation rows.
        busiReqBo.getApplyItemList().forEach(applyItemBo -> {
            //查询去应付明细中间表获取对应的应付id
            FscNeedPayQryItemInfoPO modelBy = getFscNeedPayQryItemInfoPo(applyItemBo);
            RelPayNeedRelationPO relPayNeedRelationPo = new RelPayNeedRelationPO();
            relPayNeedRelationPo.setApplyPayId(busiReqBo.getApplyPayId());
            relPayNeedRelationPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
            relPayNeedRelationPo.setRelNeedPayId(Sequence.getInstance().nextId());
            relPayNeedRelationPo.setRelPayId(relPayId);
            relPayNeedRelationPo.setNeedPayId(modelBy.getNeedPayId());
            relPayNeedRelationPo.setNeedPayCode(applyItemBo.getNeedPayCode());
            relPayNeedRelationPo.setPurchaseOrderId(modelBy.getPurchaseOrderId());
            relPayNeedRelationPo.setPurchaseOrderCode(modelBy.getPurchaseOrderCode());
            relPayNeedRelationPo.setApplyItemMoney(applyItemBo.getApplyItemMoney());
            // The sum starts equal to the item money and both reductions start at zero. For
            // example, an item of 500 gives money 500, sum 500 and reductions 0.
            relPayNeedRelationPo.setApplyItemMoneySum(applyItemBo.getApplyItemMoney());
            relPayNeedRelationPo.setApplyItemReductionMoney(BigDecimal.ZERO);
            // Unlike the FIRST branch, balance rows also carry the order id and number taken from
            // the matched item row.
            relPayNeedRelationPo.setFscOrderId(modelBy.getFscOrderId());
            relPayNeedRelationPo.setFscOrderNo(modelBy.getFscOrderNo());
            relPayNeedRelationPo.setCreateTime(date);
            relPayNeedRelationPo.setApplyItemReductionMoneyThis(BigDecimal.ZERO);
            relPayNeedRelationPoList.add(relPayNeedRelationPo);
        });
        relPayNeedRelationMapper.insertBatch(relPayNeedRelationPoList);
    }

    /**
     * Matches on order number, need-pay code and purchase order code copied from the apply item; a
     * null result from getModelBy aborts the whole call.
     */
    private FscNeedPayQryItemInfoPO getFscNeedPayQryItemInfoPo(ApplyItemBo applyItemBo) {
        FscNeedPayQryItemInfoPO fscNeedPayQryItemInfoPo = new FscNeedPayQryItemInfoPO();
        fscNeedPayQryItemInfoPo.setFscOrderNo(applyItemBo.getFscOrderNo());
        fscNeedPayQryItemInfoPo.setNeedPayCode(applyItemBo.getNeedPayCode());
        fscNeedPayQryItemInfoPo.setPurchaseOrderCode(applyItemBo.getPurchaseOrderCode());
        FscNeedPayQryItemInfoPO modelBy = fscNeedPayQryItemInfoMapper.getModelBy(fscNeedPayQryItemInfoPo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "进度类查询应付关联信息为空");
        }
        return modelBy;
    }

    /**
     * 处理首次
     */
    private List<Long> dealFirst(FscLianDongDealNeedPayCallBackApplyBusiReqBo busiReqBo, CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBo, Date date, Long relPayId) {
        //设置信息
        setRelInfo(busiReqBo, encodedSerialGetServicePayRspBo, date, relPayId);
        //设置首付款
        ArrayList<RelPayNeedRelationPO> relPayNeedRelationPoList = new ArrayList<>();
        //获取应付编号去重后的集合
        List<String> collect = busiReqBo.getApplyItemList().stream().map(ApplyItemBo::getNeedPayCode).distinct().collect(Collectors.toList());
        // Throws unless the number of rows returned equals the number of distinct codes.
        List<FscNeedPayPO> fscNeedPayMapperList = getFscNeedPayPoList(collect);
        // The map is keyed by need-pay code, so every apply item, repeated codes included, finds
        // its row. Collectors.toMap throws IllegalStateException if two fetched rows share a code.
        Map<String, FscNeedPayPO> collectMap = fscNeedPayMapperList.stream().collect(Collectors.toMap(FscNeedPayPO::getNeedPayCode, o -> o));
        insertFirstItem(busiReqBo, date, relPayId, relPayNeedRelationPoList, collectMap);
        // The ids come from the fetched rows, not from the items. For example, items with codes A,
        // A and B produce three relation rows but only two returned ids.
        return fscNeedPayMapperList.stream().map(FscNeedPayPO::getNeedPayId).collect(Collectors.toList());
    }

    /**
     * Builds one relation row per apply item, taking the need-pay id and purchase order fields
     * from the map entry for that item's code, then inserts all rows in one batch.
     */
    private void insertFirstItem(FscLianDongDealNeedPayCallBackApplyBusiReqBo busiReqBo, Date date, Long relPayId, ArrayList<RelPayNeedRelationPO> relPayNeedRelationPoList, Map<String, FscNeedPayPO> collectMap) {
        busiReqBo.getApplyItemList().forEach(applyItemBo -> {
            RelPayNeedRelationPO relPayNeedRelationPo = new RelPayNeedRelationPO();
            relPayNeedRelationPo.setApplyPayId(busiReqBo.getApplyPayId());
            relPayNeedRelationPo.setDelFlag(FscConstants.DELETE_TAG.NO_DEL);
            relPayNeedRelationPo.setRelNeedPayId(Sequence.getInstance().nextId());
            relPayNeedRelationPo.setRelPayId(relPayId);
            relPayNeedRelationPo.setNeedPayId(collectMap.get(applyItemBo.getNeedPayCode()).getNeedPayId());
            relPayNeedRelationPo.setNeedPayCode(applyItemBo.getNeedPayCode());
            relPayNeedRelationPo.setPurchaseOrderId(collectMap.get(applyItemBo.getNeedPayCode()).getPurchaseOrderId());
            relPayNeedRelationPo.setPurchaseOrderCode(collectMap.get(applyItemBo.getNeedPayCode()).getPurchaseOrderCode());
            relPayNeedRelationPo.setApplyItemMoney(applyItemBo.getApplyItemMoney());
            // The sum mirrors the item money, and both reduction amounts start at zero, as in the
            // balance branch.
            relPayNeedRelationPo.setApplyItemMoneySum(applyItemBo.getApplyItemMoney());
            relPayNeedRelationPo.setApplyItemReductionMoney(BigDecimal.ZERO);
            relPayNeedRelationPo.setCreateTime(date);
            relPayNeedRelationPo.setApplyItemReductionMoneyThis(BigDecimal.ZERO);
            relPayNeedRelationPoList.add(relPayNeedRelationPo);
        });
        // The rows are added to the caller's list before the insert; dealFirst does not read that
        // list afterwards.
        relPayNeedRelationMapper.insertBatch(relPayNeedRelationPoList);
    }

    /**
     * 获取应付表信息
     */
    private List<FscNeedPayPO> getFscNeedPayPoList(List<String> collect) {
        FscNeedPayPO fscNeedPayPo = new FscNeedPayPO();
        fscNeedPayPo.setPurchaseOrderCodeList(collect);
        List<FscNeedPayPO> fscNeedPayMapperList = fscNeedPayMapper.getList(fscNeedPayPo);
        // An empty result always throws. Otherwise the row count is compared with the distinct
        // code count: for example, 3 codes with only 2 rows found throws.
        if (CollectionUtils.isEmpty(fscNeedPayMapperList) || fscNeedPayMapperList.size() != collect.size()) {
            throw new FscBusinessException("190000", "应付集合于明细数量不一致");
        }
        return fscNeedPayMapperList;
    }

    /**
     * 添加信息
     */
    private void setRelInfo(FscLianDongDealNeedPayCallBackApplyBusiReqBo busiReqBo,
                            CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBo, Date date,
                            Long relPayId) {
        // Inserts exactly one header per call. The whole apply money starts as waiting to pay and
        // not billed, while the paid, reduction and billed amounts start at zero. For example,
        // applyMoney 1000 gives wait 1000, not billed 1000 and paid 0.
        FscRelPayInfoPO fscRelPayInfoPo = new FscRelPayInfoPO();
        fscRelPayInfoPo.setRelPayId(relPayId);
        // Takes the first serial; getCfcEncodedSerialGetServiceRspBo has already rejected a null
        // or empty list, so this index exists.
        fscRelPayInfoPo.setRelPayCode(encodedSerialGetServicePayRspBo.getSerialNoList().get(0));
        fscRelPayInfoPo.setApplyPayId(busiReqBo.getApplyPayId());
        fscRelPayInfoPo.setApplyPayNo(busiReqBo.getApplyPayNo());
        fscRelPayInfoPo.setApplyType(busiReqBo.getApplyType());
        fscRelPayInfoPo.setApplyMoney(busiReqBo.getApplyMoney());
        fscRelPayInfoPo.setApplyState(busiReqBo.getApplyState());
        fscRelPayInfoPo.setSupplierName(busiReqBo.getSupplierName());
        fscRelPayInfoPo.setApplyPayedTotalMoney(BigDecimal.ZERO);
        fscRelPayInfoPo.setApplyWaitPayMoney(busiReqBo.getApplyMoney());
        fscRelPayInfoPo.setApplyReductionPayMoney(BigDecimal.ZERO);
        fscRelPayInfoPo.setApplyBillMoney(BigDecimal.ZERO);
        fscRelPayInfoPo.setApplyNotBillMoney(busiReqBo.getApplyMoney());
        // New headers start valid, unpaid and not invoiced, whatever state the request carries for
        // the application itself.
        fscRelPayInfoPo.setRelPayState(FscConstants.RelPayState.VALID);
        fscRelPayInfoPo.setApplyPayState(FscConstants.RelApplyPayState.UNPAID);
        fscRelPayInfoPo.setBillState(FscConstants.RelBillSstate.NOT_INVOICE);
        fscRelPayInfoPo.setCreateTime(date);
        fscRelPayInfoPo.setApplyItemReductionMoneyThis(BigDecimal.ZERO);
        fscRelPayInfoMapper.insert(fscRelPayInfoPo);
    }

    /**
     * Requests exactly one serial under the REL_PAY_NO rule for the FSC center.
     */
    private CfcEncodedSerialGetServiceRspBO getCfcEncodedSerialGetServiceRspBo() {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("REL_PAY_NO");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);
        // Spring's CollectionUtils.isEmpty treats null as empty, so a missing list also aborts the
        // call before any row is written.
        if (CollectionUtils.isEmpty(encodedSerialGetServicePayRspBO.getSerialNoList())) {
            throw new FscBusinessException("190000", "实付单编号生成失败");
        }
        return encodedSerialGetServicePayRspBO;
    }
}
