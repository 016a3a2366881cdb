/*
 * For each split order in the request, builds one new bill order plus its extension-field row,
 * related-order rows, order-item rows, invoice row and invoice-rule row, gathering every kind of
 * row in its own list. Rows are linked by a fscOrderId taken from Sequence, and all lists are
 * batch-inserted together only after the loop and the empty check. After the inserts, the status
 * flow is started for each new order id, and then each id is passed to the relation-update
 * service. The response returns the new ids and, per id, the status the flow started with.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscTodoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderExtFieldMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderExtFieldPo;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description 开票主单组装
 */
@Service
public class FscBillOrderCreateBusiServiceImpl implements FscBillOrderCreateBusiService {
  private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateBusiServiceImpl.class);
  @Autowired private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
  @Autowired private FscOrderMapper fscOrderMapper;
  @Autowired private FscOrderInvoiceMapper fscOrderInvoiceMapper;
  @Autowired private FscOrderItemMapper fscOrderItemMapper;
  @Autowired private FscOrderRelationMapper fscOrderRelationMapper;
  @Autowired private FscInvoiceRuleMapper fscInvoiceRuleMapper;
  @Autowired private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
  @Autowired private FscOrderExtFieldMapper fscOrderExtFieldMapper;
  /**
   * Read from configuration, true when the property is absent; when true, every invoice rule built
   * here is marked as electronic, whatever the invoice category.
   */
  @Value("${fscOrderCreate.invoiceAttachmentRequiredFlag:true}")
  private Boolean invoiceAttachmentRequiredFlag;

  @Override
  public FscBillOrderCreateBusiRspBO dealCreate(FscBillOrderCreateBusiReqBO reqBO) {
    // 组装开票订单
    List<FscOrderPO> fscOrderPOS = new ArrayList<>();
    List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
    List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
    List<FscOrderInvoicePO> fscOrderInvoicePOS = new ArrayList<>();
    List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
    List<Long> fscOrderIds = new ArrayList<>();
    //fsc_order_ext_field
    List<FscOrderExtFieldPo> fscOrderExtFieldPos = new ArrayList<>();

    // Index into reqBO.getOrderNos(), advanced once per split order, so the order-number list must
    // have at least as many entries as the split list; the third split order, for example, takes
    // getOrderNos().get(2).
    int num = 0;
    for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
      // 开票主单
      FscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
      fscOrderPo.setSupplierName(splitOrderBO.getSupplierName());
      fscOrderPo.setSupplierId(splitOrderBO.getSupplierId());
      fscOrderPo.setFscOrderId(Sequence.getInstance().nextId());
      fscOrderPo.setCreateTime(new Date());
      fscOrderPo.setCreateOperId(reqBO.getUserId());
      // 对于采购员且是运营管控的标记操作人为运营单位
      if("0".equals(reqBO.getIsprofess()) && FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
        fscOrderPo.setCreateOperName(StrUtil.format("{}（{}）",reqBO.getName(),"运营单位"));
      }else{
        fscOrderPo.setCreateOperName(reqBO.getName());
      }
      fscOrderPo.setCreateOrgId(reqBO.getOrgId());
      fscOrderPo.setCreateOrgName(reqBO.getOrgName());
      fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
      fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());
      fscOrderPo.setTotalCharge(splitOrderBO.getAmount());
      fscOrderPo.setOrderNo(reqBO.getOrderNos().get(num));
      // HAND is only the default; a non-null buildAction in the request replaces it on the next
      // lines.
      fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
      fscOrderPo.setParentOrderId(reqBO.getOperSn());
      if(null != reqBO.getBuildAction()){
        fscOrderPo.setBuildAction(reqBO.getBuildAction());
      }
      num++;

      // The extension row is copied from the split order itself, not from the request, and shares
      // the new order's id.
      FscOrderExtFieldPo fscOrderExtFieldPo = JSONObject.parseObject(JSON.toJSONString(splitOrderBO), FscOrderExtFieldPo.class);
      fscOrderExtFieldPo.setFscOrderId(fscOrderPo.getFscOrderId());
      fscOrderExtFieldPos.add(fscOrderExtFieldPo);

      fscOrderPOS.add(fscOrderPo);
      fscOrderIds.add(fscOrderPo.getFscOrderId());

      // Each related order is looked up by its acceptOrderId in the request's map. A missing entry
      // aborts the whole call, and because nothing is inserted until after the loop, no rows are
      // written in that case.
      for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
        // 关联订单
        FscOrderInfoBO fscOrderInfoBO =
            reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
        if (null == fscOrderInfoBO) {
          throw new FscBusinessException("193008", "获取订单对象为空");
        }
        FscOrderRelationPO fscOrderRelationPO =
            JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);
        fscOrderRelationPO.setId(Sequence.getInstance().nextId());
        fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());
        fscOrderRelationPOS.add(fscOrderRelationPO);
        // 关联订单商品
        fscOrderInfoBO
            .getFscOrderItemBOS()
            .forEach(fscOrderItemBO -> fscOrderItemBO.setFscOrderId(fscOrderPo.getFscOrderId()));
        fscOrderItemPOS.addAll(
            JSONObject.parseArray(
                JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class));
      }

      FscOrderInvoicePO fscOrderInvoicePo =
          JSONObject.parseObject(
              JSON.toJSONString(splitOrderBO.getFscOrderInvoiceBO()), FscOrderInvoicePO.class);
      fscOrderInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
      // The user id is converted with toString(), so a request without a user id fails here with a
      // NullPointerException.
      fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
      fscOrderInvoicePo.setBillOperName(reqBO.getName());
      fscOrderInvoicePo.setBillTime(new Date());
      fscOrderInvoicePo.setBillTimeStart(new Date());
      fscOrderInvoicePo.setMemo(reqBO.getInvoiceMemo());
      fscOrderInvoicePOS.add(fscOrderInvoicePo);
      // fsc_invoice_rule
      FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
      fscInvoiceRulePO.setFscOrderId(fscOrderPo.getFscOrderId());
      // 有效标识
      fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
      // 数据状态标识
      fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
      // 电子发票标识
      Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
      // Electronic flag rule: config flag true gives YES; otherwise YES only for invoice category
      // ELEC or ALL_ELEC, and NO for any other category, including null.
      if (invoiceAttachmentRequiredFlag) {
        elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
      } else if (FscConstants.FscInvoiceCategory.ELEC.equals(fscOrderInvoicePo.getInvoiceCategory())
          || FscConstants.FscInvoiceCategory.ALL_ELEC.equals(
              fscOrderInvoicePo.getInvoiceCategory())) {
        elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
      }
      fscInvoiceRulePO.setElecFlag(elecFlag);
      // 电子发票状态
      fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
      fscInvoiceRulePOS.add(fscInvoiceRulePO);
    }

    // The check runs on the combined lists, so an empty split list fails, but one split order with
    // no related orders passes if another has some. It looks at items before the next step drops
    // those whose num is not above zero. If every item has num zero, the check passes and the
    // filtered item list is empty. Items with a null num throw in that filter. Only kept items
    // receive an id.
    if (CollectionUtils.isEmpty(fscOrderPOS)
        || CollectionUtils.isEmpty(fscOrderRelationPOS)
        || CollectionUtils.isEmpty(fscOrderItemPOS)) {
      throw new FscBusinessException("193008", "开票主单组装参数为空");
    }

    // 数量为零不拆单
    List<FscOrderItemPO> fscOrderItemPOList =
        fscOrderItemPOS.stream()
            .filter(e -> e.getNum().compareTo(BigDecimal.ZERO) > 0)
            .peek(fscOrderItemPO -> fscOrderItemPO.setId(Sequence.getInstance().nextId()))
            .collect(Collectors.toList());

    // 插入数据库
    fscOrderMapper.insertBatch(fscOrderPOS);
    // 扩展表插入
    fscOrderExtFieldMapper.insertBatch(fscOrderExtFieldPos);
    // 关联订单
    fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
    // 关联订单商品
    fscOrderItemMapper.insertBatch(fscOrderItemPOList);
    // 开票信息
    fscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOS);
    // 开票规则
    fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);
    // 启动状态流程
    FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO =
        JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
    // The status-start request is copied once from the request and reused; only orderId changes on
    // each pass.
    List<FscTodoBO> fscTodoBOS = new ArrayList<>();
    for (Long fscOrderId : fscOrderIds) {
      FscTodoBO fscTodoBO;
      fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
      FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO =
              fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
      if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
        throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
      }
      fscTodoBO = new FscTodoBO();
      fscTodoBO.setFscOrderId(fscOrderId);
      fscTodoBO.setNewStatus(fscOrderStatusStartAtomRspBO.getNewStatus());
      fscTodoBOS.add(fscTodoBO);
    }

    // 同步订单状态
    syncOrderStatus(fscOrderIds);

    // The ids come back in the same order as the split list.
    FscBillOrderCreateBusiRspBO rspBO = new FscBillOrderCreateBusiRspBO();
    rspBO.setFscOrderIds(fscOrderIds);
    rspBO.setFscTodoBOS(fscTodoBOS);
    return rspBO;
  }

  /**
   * 同步订单状态
   */
  private void syncOrderStatus(List<Long> fscOrderIds) {
    // One relation update per new order, always with operation type FSC_ORDER; the service's
    // result is not inspected.
    fscOrderIds.forEach(fscOrderId -> {
      FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
      fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
      fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
      fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    });
  }
}
