/*
 * Creates invoicing main orders, one for each entry in the request's split list. Each order gets
 * relation rows, item rows, an invoice record and an invoice-rule record. Before any split is
 * built, the organization and supplier detail services are called with the request's supplier id,
 * and their results decide each order's supplier type. Rows are gathered in lists across the loop
 * and batch-inserted after it, except items, which are inserted per split. Each new order id is
 * then passed to the status-start service and afterwards to the relation-update service, and the
 * ids are returned in creation order.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.umc.supplier.ability.api.DycUmcSupplierInfoQryDetailAbilityService;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityReqBO;
import com.zenronix.umc.supplier.ability.bo.DycUmcSupplierInfoQryDetailAbilityRspBO;
import com.zenronix.uoc.base.exception.UocProBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 开票主单创建接口
 */
@Service
public class FscBillOrderCreateBusiServiceImpl implements FscBillOrderCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateBusiServiceImpl.class);
    /**
     * Called once per created order id, after all batch inserts, to start that order's status.
     */
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;
    /**
     * Used by syncOrderStatus to update the order relations of each new id.
     */
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private DycUmcSupplierInfoQryDetailAbilityService dycUmcSupplierInfoQryDetailAbilityService;
    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    @Override
    public FscBillOrderCreateBusiRspBO dealCreate(FscBillOrderCreateBusiReqBO reqBO) {
        List<FscOrderPO> fscOrderPOS = new ArrayList<>();
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        List<FscOrderInvoicePO> fscOrderInvoicePOS = new ArrayList<>();
        List<FscInvoiceRulePO> fscInvoiceRulePOS = new ArrayList<>();
        List<Long> fscOrderIds = new ArrayList<>();
        // Computed once and shared by every invoice-rule record; it is YES only when the invoice
        // category equals ELEC.
        Integer elecFlag = FscConstants.FscInvoiceRuleElecFlag.NO;
        if (FscConstants.FscInvoiceCategory.ELEC.equals(reqBO.getInvoiceCategory())) {
            elecFlag = FscConstants.FscInvoiceRuleElecFlag.YES;
        }
        // num indexes reqBO.getOrderNos() in step with the split list: the first split takes
        // orderNos.get(0), the second get(1), so orderNos needs at least as many entries as there
        // are splits.
        int num = 0;
        //查询机构信息
        UmcDycEnterpriseOrgQryDetailAbilityReqBO umcDycEnterpriseOrgQryDetailAbilityReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
        umcDycEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getSupplierId());
        // The organization is looked up by the supplier id, and only its orgClass is used later;
        // each of the three null checks below stops the creation before anything is written.
        UmcDycEnterpriseOrgQryDetailAbilityRspBO umcDycEnterpriseOrgQryDetailAbilityRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcDycEnterpriseOrgQryDetailAbilityReqBO);
        if (umcDycEnterpriseOrgQryDetailAbilityRspBO == null) {
            throw new UocProBusinessException("8888", "查询机构信息为空！");
        }
        if (umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO() == null) {
            throw new UocProBusinessException("8888", "查询机构信息为空！");
        }
        if (umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO().getOrgClass() == null) {
            throw new UocProBusinessException("8888", "查询机构信息机构类别为空！");
        }
        //查询供应商信息
        DycUmcSupplierInfoQryDetailAbilityReqBO dycUmcSupplierInfoQryDetailAbilityReqBO = new DycUmcSupplierInfoQryDetailAbilityReqBO();
        dycUmcSupplierInfoQryDetailAbilityReqBO.setQueryType("1");
        dycUmcSupplierInfoQryDetailAbilityReqBO.setOrgIdWeb(reqBO.getSupplierId());
        // Only supType is read from this result later, when choosing the order's supplier type.
        DycUmcSupplierInfoQryDetailAbilityRspBO dycUmcSupplierInfoQryDetailAbilityRspBO = dycUmcSupplierInfoQryDetailAbilityService.qryInfoDetail(dycUmcSupplierInfoQryDetailAbilityReqBO);
        if (dycUmcSupplierInfoQryDetailAbilityRspBO == null) {
            throw new FscBusinessException("8888", "查询供应商信息为空");
        }
        if (dycUmcSupplierInfoQryDetailAbilityRspBO.getUmcSupplierInfoBO() == null) {
            throw new UocProBusinessException("8888", "查询供应商信息为空！");
        }
        if (dycUmcSupplierInfoQryDetailAbilityRspBO.getUmcSupplierInfoBO().getSupType() == null) {
            throw new UocProBusinessException("8888", "查询供应商信息机构类别为空！");
        }
        // 拆分主单
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            // 组装主单信息
            FscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
            // One sequence id per split; it is reused as fscOrderId on this split's relation,
            // item, invoice and rule rows.
            fscOrderPo.setFscOrderId(Sequence.getInstance().nextId());
            fscOrderPo.setCreateTime(new Date());
            fscOrderPo.setCreateOperId(reqBO.getUserId());
            fscOrderPo.setCreateOperName(reqBO.getName());
            fscOrderPo.setCreateOrgId(reqBO.getOrgId());
            fscOrderPo.setCreateOrgName(reqBO.getOrgName());
            fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
            fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());
            // Rounded to two decimals half-up, e.g. 12.345 becomes 12.35; a null amount makes this
            // line throw.
            fscOrderPo.setTotalCharge(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            fscOrderPo.setOrderNo(reqBO.getOrderNos().get(num));
            //供应商类型
            if (dycUmcSupplierInfoQryDetailAbilityRspBO.getUmcSupplierInfoBO().getSupType().equals(FscConstants.SupType.YUNYING) || "1".equals(umcDycEnterpriseOrgQryDetailAbilityRspBO.getEnterpriseOrgBO().getOrgClass())) {
                fscOrderPo.setSupType(2);
            } else {
                fscOrderPo.setSupType(1);
            }
            //设置采购类型-商品订单
            if (FscConstants.PURCHASER_TYPE.MAT.equals(reqBO.getPurchaseType())) {
                fscOrderPo.setOrderType(FscConstants.PURCHASER_TYPE.MAT);
            }
            //设置采购类型-服务订单
            if (FscConstants.PURCHASER_TYPE.SERVICE.equals(reqBO.getPurchaseType())) {
                fscOrderPo.setOrderType(FscConstants.PURCHASER_TYPE.SERVICE);
            }
            if (null != reqBO.getBuildAction()) {
                fscOrderPo.setBuildAction(reqBO.getBuildAction());
            }
            //商品
            List<FscOrderItemPO> fscOrderItemPoS = new ArrayList<>();
            // num advances only after this split's orderNo has been read, so the next split takes
            // the next number.
            ++num;
            fscOrderPOS.add(fscOrderPo);
            fscOrderIds.add(fscOrderPo.getFscOrderId());
            // 组装关联接受单关系信息
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                // Each relation is looked up in the request's info map by accept order id; the
                // found object supplies both the relation row and its items.
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
                if (null == fscOrderInfoBO) {
                    throw new FscBusinessException("193008","获取订单对象为空");
                }
                FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());
                fscOrderRelationPOS.add(fscOrderRelationPO);
                // Items of every relation under this split collect into one list; the forEach
                // below re-stamps the whole list with the same order id, so earlier items keep
                // their value.
                fscOrderItemPoS.addAll(JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemPO.class));
                // 组装关联订单商品信息
                fscOrderItemPoS.forEach(fscOrderItemPO -> fscOrderItemPO.setFscOrderId(fscOrderPo.getFscOrderId()));
            }
            // Item ids are assigned only after all relations are processed, one sequence value
            // each, and the items are written now, before the order rows inserted after the loop.
            fscOrderItemPoS.forEach(fscOrderItemPO -> fscOrderItemPO.setId(Sequence.getInstance().nextId()));
            fscOrderItemMapper.insertBatch(fscOrderItemPoS);
            // 组装开票单信息
            FscOrderInvoicePO fscOrderInvoicePo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderInvoicePO.class);
            fscOrderInvoicePo.setFscOrderId(fscOrderPo.getFscOrderId());
            // 设置登记人信息
            fscOrderInvoicePo.setBillOperId(reqBO.getUserId().toString());
            fscOrderInvoicePo.setBillOperName(reqBO.getName());
            // 开票时间
            fscOrderInvoicePo.setBillTime(new Date());
            fscOrderInvoicePo.setBillTimeStart(new Date());
            fscOrderInvoicePOS.add(fscOrderInvoicePo);

            // 组装开票规则记录信息
            FscInvoiceRulePO fscInvoiceRulePO = new FscInvoiceRulePO();
            fscInvoiceRulePO.setFscOrderId(fscOrderPo.getFscOrderId());
            fscInvoiceRulePO.setDataFlag(FscConstants.FscInvoiceRuleDataFlag.YES);
            fscInvoiceRulePO.setDataStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePO.setElecFlag(elecFlag);
            fscInvoiceRulePO.setElecStatus(FscConstants.FscInvoiceRuleStatus.NO);
            fscInvoiceRulePOS.add(fscInvoiceRulePO);
            // The item list is rebuilt for each split, so a split whose relations carry no items
            // fails here; the other four lists accumulate across splits.
            if (CollectionUtils.isEmpty(fscOrderPOS) | CollectionUtils.isEmpty(fscOrderRelationPOS) | CollectionUtils.isEmpty(fscOrderItemPoS) | CollectionUtils.isEmpty(fscOrderInvoicePOS) | CollectionUtils.isEmpty(fscInvoiceRulePOS)) {
                throw new FscBusinessException("193008","开票主单组装参数为空");
            }
        }
        // Orders, relations, invoices and rules are inserted in this order, only after every split
        // has been assembled.
        fscOrderMapper.insertBatch(fscOrderPOS);
        fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
        fscOrderInvoiceMapper.insertBatch(fscOrderInvoicePOS);
        fscInvoiceRuleMapper.insertBatch(fscInvoiceRulePOS);
        //订单状态设置
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderStatusStartAtomReqBO.class);
        for (Long fscOrderId : fscOrderIds) {
            fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
            FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
            // Any code other than "0000" throws with the service's description; orders earlier in
            // the list have already been started by then.
            if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
            }
        }
        // Relation sync runs only after every status start has succeeded.
        syncOrderStatus(fscOrderIds);
        FscBillOrderCreateBusiRspBO rspBO = new FscBillOrderCreateBusiRspBO();
        rspBO.setFscOrderIds(fscOrderIds);
        return rspBO;
    }

    /**
     * For each id, in list order, sends a relation update with oper type FSC_ORDER; the service's
     * return value is not checked.
     */
    private void syncOrderStatus(List<Long> fscOrderIds) {
        // 更新订单关联状态
        fscOrderIds.forEach(fscOrderId -> {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        });
    }
}
