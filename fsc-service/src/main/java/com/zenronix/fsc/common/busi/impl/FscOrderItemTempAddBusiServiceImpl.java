/*
 * Saves one contract's settlement stages into the temporary tables of a settlement order,
 * replacing anything saved earlier for that order and contract. If no order id is given, one is
 * taken from Sequence and returned, so later calls can add to the same temporary order. Existing
 * attachment, relation and item temp rows for the order and contract are deleted first. Rows are
 * then grouped by orderPayItemId: each group gives one relation row, each input row gives one item
 * row with its tax split, and each attachment gives one attachment temp row.
 * FscOrderItemTempDeleteBusiServiceImpl with operType 1 clears the same three sets of rows.
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemTempAddAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemTempAddAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemTempAddBO;
import com.zenronix.fsc.common.busi.api.FscOrderItemTempAddBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscOrderItemTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscOrderItemTempPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscOrderItemTempAddBusiServiceImpl implements FscOrderItemTempAddBusiService {

    @Autowired
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;

    @Autowired
    private FscOrderItemTempMapper fscOrderItemTempMapper;

    @Autowired
    private FscAttachmentTempMapper fscAttachmentTempMapper;

    @Override
    public FscOrderItemTempAddAbilityRspBO orderItemTempAdd(FscOrderItemTempAddAbilityReqBO reqBO) {
        // A new id starts a new temporary order; the caller must send back the returned id to add
        // more contracts to it.
        if (reqBO.getFscOrderId() == null) {
            reqBO.setFscOrderId(Sequence.getInstance().nextId());
        }
        // The deletes make a repeat save for the same contract replace its rows instead of
        // duplicating them; with a null contractId nothing is deleted and rows are only added.
        if (Objects.nonNull(reqBO.getFscOrderId()) && Objects.nonNull(reqBO.getContractId())) {
            //删除合同关联的附件信息
            FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
            fscAttachmentTempPO.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentTempPO.setObjId(reqBO.getContractId());
            fscAttachmentTempMapper.deleteBy(fscAttachmentTempPO);
            //删除合同关联的关系表数据
            com.zenronix.fsc.po.FscOrderRelationTempPO fscOrderRelationTempPO = new com.zenronix.fsc.po.FscOrderRelationTempPO();
            fscOrderRelationTempPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderRelationTempPO.setContractId(reqBO.getContractId());
            fscOrderRelationTempMapper.deleteBy(fscOrderRelationTempPO);
            //删除合同关联的结算单项表数据
            com.zenronix.fsc.po.FscOrderItemTempPO fscOrderItemTempPO = new com.zenronix.fsc.po.FscOrderItemTempPO();
            fscOrderItemTempPO.setFscOrderId(reqBO.getFscOrderId());
            fscOrderItemTempPO.setContractId(reqBO.getContractId());
            fscOrderItemTempMapper.deleteBy(fscOrderItemTempPO);
        }

        //判断是否传入相同的【结算阶段】
        Map<Long, List<FscOrderItemTempAddBO>> collect = reqBO.getRows().stream().collect(Collectors.groupingBy(FscOrderItemTempAddBO::getOrderPayItemId));
        // For example, rows with ids 11, 12 and 11 give two keys for three rows, so the request is
        // rejected before any insert. After this check each group holds exactly one row.
        if (collect.keySet().size() != reqBO.getRows().size()){
            throw new FscBusinessException("198888", "存在相同的【结算阶段】");
        }

        //生成关系表数据
        List<FscOrderRelationTempPO> fscOrderRelationTempPOS = new ArrayList<>();
        // groupingBy returns a HashMap, so relation rows are built in no particular order.
        for (Long orderPayItemId : collect.keySet()) {
            FscOrderRelationTempPO fscOrderRelationTempPO = new FscOrderRelationTempPO();
            fscOrderRelationTempPO.setContractSegmentName(reqBO.getContractSegmentName());
            fscOrderRelationTempPO.setContractSegmentCode(reqBO.getContractSegmentCode());
            //预估单相关信息
            fscOrderRelationTempPO.setEstimateBillGuid(reqBO.getEstimateBillGuid());
            fscOrderRelationTempPO.setEstimateBillCode(reqBO.getEstimateBillCode());
            fscOrderRelationTempPO.setEstimateBizTypeCode(reqBO.getEstimateBizTypeCode());
            fscOrderRelationTempPO.setId(Sequence.getInstance().nextId());
            // 结算单id
            fscOrderRelationTempPO.setFscOrderId(reqBO.getFscOrderId());
            // 受理单id
            fscOrderRelationTempPO.setOrderId(orderPayItemId);
            // 验收单id
            fscOrderRelationTempPO.setAcceptOrderId(orderPayItemId);
            // 合同id
            fscOrderRelationTempPO.setContractId(reqBO.getContractId());
            // 合同编号
            fscOrderRelationTempPO.setContractNo(reqBO.getContractNo());
            //合同名称
            fscOrderRelationTempPO.setContractName(reqBO.getContractName());
            //合同大类
            fscOrderRelationTempPO.setContractType("2");
            //合同类型
            fscOrderRelationTempPO.setContractCategory(reqBO.getContractCategory());
            //业务类型
            fscOrderRelationTempPO.setBusinessType(reqBO.getBusinessType());
            //本次申请金额
            BigDecimal settleAmtCount = collect.get(orderPayItemId).stream().map(FscOrderItemTempAddBO::getSettleAmt).reduce(BigDecimal.ZERO, BigDecimal::add);
            fscOrderRelationTempPO.setSettleAmt(settleAmtCount);
            // 开票金额
            fscOrderRelationTempPO.setAmount(settleAmtCount);
            //摘要
            fscOrderRelationTempPO.setContractRemark(reqBO.getContractRemark());
            //判断是否为质保金
            if (FscPayTypeEnum.WARRANTY.getCode().equals(collect.get(orderPayItemId).get(0).getMoneyType())) {
                fscOrderRelationTempPO.setQualityAmt(fscOrderRelationTempPO.getSettleAmt());
                fscOrderRelationTempPO.setQualityDate(collect.get(orderPayItemId).get(0).getContractShouldPayDate());
            } else {
                fscOrderRelationTempPO.setQualityAmt(BigDecimal.ZERO);
            }
            fscOrderRelationTempPOS.add(fscOrderRelationTempPO);
        }
        //批量生成结算单关系临时表数据
        fscOrderRelationTempMapper.insertBatch(fscOrderRelationTempPOS);
        //生成结算单项表数据
        List<FscOrderItemTempPO> orderItemTempPOS = new ArrayList<>();
        // Each input row becomes its own item row, so item count equals row count.
        for (FscOrderItemTempAddBO each : reqBO.getRows()) {
            FscOrderItemTempPO orderItemTempPO = new FscOrderItemTempPO();
            // Properties are copied first, so the explicit setters below override any same-named
            // copied fields. Reordering these steps would let copied values win.
            BeanUtils.copyProperties(each, orderItemTempPO);
            orderItemTempPO.setId(Sequence.getInstance().nextId());
            orderItemTempPO.setFscOrderId(reqBO.getFscOrderId());
            orderItemTempPO.setOrderId(each.getOrderPayItemId());
            orderItemTempPO.setOrderItemId(each.getOrderPayItemId());
            orderItemTempPO.setAcceptOrderId(each.getOrderPayItemId());
            //关联合同：合同总金额
            orderItemTempPO.setPrice(each.getPayAmount());
            orderItemTempPO.setTotalAmt(each.getPayAmount());
            //关联合同：本次申请金额
            orderItemTempPO.setAmt(each.getSettleAmt());
            // 总数量
            orderItemTempPO.setTotalNum(new BigDecimal(1));
            orderItemTempPO.setContractId(reqBO.getContractId());
            orderItemTempPO.setContractNo(reqBO.getContractNo());
            orderItemTempPO.setContractName(reqBO.getContractName());
            //设置税率、不含税金额
            orderItemTempPO.setTaxRate(each.getTaxRate());
            // untaxAmt is amt / (1 + taxRate), rounded half-up to 2 places, with taxRate as a
            // fraction. For example, amt 100.00 at 0.13 gives 100 / 1.13 = 88.495…, which rounds
            // to 88.50.
            orderItemTempPO.setUntaxAmt(orderItemTempPO.getAmt().divide(new BigDecimal(1).add(each.getTaxRate()), 2, RoundingMode.HALF_UP));
            //设置税额
            orderItemTempPO.setTaxAmt(orderItemTempPO.getAmt().subtract(orderItemTempPO.getUntaxAmt()));
            //设置质保金
            orderItemTempPO.setQualityAmt(FscPayTypeEnum.WARRANTY.getCode().equals(each.getMoneyType())?orderItemTempPO.getAmt():BigDecimal.ZERO);
            orderItemTempPOS.add(orderItemTempPO);
        }
        //批量入库
        fscOrderItemTempMapper.insertBatch(orderItemTempPOS);
        // CollectionUtils.isEmpty is true for null as well as empty, so attachments are optional.
        if(!CollectionUtils.isEmpty(reqBO.getAttachmentList())){
            List<FscAttachmentTempPO> fscAttachmentPOS=new ArrayList<>();
            for (AttachmentBO attachmentBO : reqBO.getAttachmentList()){
                FscAttachmentTempPO fscAttachmentPO=new FscAttachmentTempPO();
                // Copied fields come first; the id, type, object and order fields set below
                // override them.
                BeanUtils.copyProperties(attachmentBO,fscAttachmentPO);
                fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                //附件类型：结算单附件
                fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER);
                //合同id
                fscAttachmentPO.setObjId(reqBO.getContractId());
                //对象类型：结算单
                fscAttachmentPO.setObjType(FscConstants.AttachmentObjType.FSC_ORDER);
                //结算单id
                fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
                fscAttachmentPOS.add(fscAttachmentPO);
            }
            fscAttachmentTempMapper.insertBatch(fscAttachmentPOS);
        }

        FscOrderItemTempAddAbilityRspBO rspBO = new FscOrderItemTempAddAbilityRspBO();
        //返回临时表结算单ID
        rspBO.setFscOrderId(reqBO.getFscOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
