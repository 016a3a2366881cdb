/*
 * Records the signing of a settlement order's invoices and then carries out the accounting steps
 * that follow from it. dealOrderInvoiceSign runs them in a fixed order: it stamps the signer on
 * the order's invoice links, saves an optional comparison result and runs the stock operation. It
 * then reverses any earlier purchase write-offs and applies new ones, and builds the comma-joined
 * invoice numbers. When the request docks with the settlement platform it links invoices and
 * stores the extension data. Last it creates or merges payables, back-fills invoice numbers onto
 * related bill orders, advances the status flow and syncs the relation state. The private helpers
 * each wrap one atom service or mapper step and turn a response code other than "0000" into an
 * exception where they check it.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignWriteOffBusiReqBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscInvoiceCheckResultMapper;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPurWriteOffMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceCheckResultPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPurWriteOffPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillOrderInvoiceSignBusiServiceImpl implements FscBillOrderInvoiceSignBusiService {

    /**
     * Used only to log the JSON of the temporary sign record saved for settlement-platform orders.
     */
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderInvoiceSignBusiServiceImpl.class);
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscInvoiceCheckResultMapper fscInvoiceCheckResultMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    /**
     * Business name passed to the status-flow atom service so the transition is recorded as an
     * invoice-sign step.
     */
    private static final String BUSI_NAME = "发票签收";

    @Autowired
    private FscStockOperAtomService fscStockOperAtomService;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscPurWriteOffMapper fscPurWriteOffMapper;
    /**
     * When true, a failed status-flow transition aborts the sign with an exception. When false,
     * the failure is ignored and the sign still reports success. Defaults to true when the
     * property is absent.
     */
    @Value("${SIGN_FLAG:true}")
    private Boolean signFlag;

    /**
     * Bound from the OPERATION_ORG_ID property, falling back to the built-in default when the
     * property is not set.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Override
    public FscBillOrderInvoiceSignBusiRspBO dealOrderInvoiceSign(FscBillOrderInvoiceSignBusiReqBO reqBO) {
        FscBillOrderInvoiceSignBusiRspBO busiRspBO = new FscBillOrderInvoiceSignBusiRspBO();
        //t_fsc_order_invoice
        FscOrderInvoicePO fscOrderInvoicePoSet = new FscOrderInvoicePO();
        if (null != reqBO.getUserId()) {
            fscOrderInvoicePoSet.setSignOperId(reqBO.getUserId().toString());
        }
        fscOrderInvoicePoSet.setSignOperName(reqBO.getName());
        // Sign time and sign start time are both set to the moment of signing.
        fscOrderInvoicePoSet.setSignTime(new Date());
        fscOrderInvoicePoSet.setSignTimeStart(new Date());

        FscOrderInvoicePO fscOrderInvoicePowhere = new FscOrderInvoicePO();
        fscOrderInvoicePowhere.setFscOrderId(reqBO.getOrderId());
        // The where object carries only the order id, so every invoice-link row of this order gets
        // the same signer and times.
        fscOrderInvoiceMapper.updateBy(fscOrderInvoicePoSet, fscOrderInvoicePowhere);

        //insertFscInvoiceCheckResult
        if (null != reqBO.getInvoiceCmpResult()) {
            FscInvoiceCheckResultPO fscInvoiceCheckResultPO = new FscInvoiceCheckResultPO();
            fscInvoiceCheckResultPO.setAmountMargin(reqBO.getInvoiceCmpResult().getAmountMargin());
            fscInvoiceCheckResultPO.setCmpResult(reqBO.getInvoiceCmpResult().getCmpResultStr());
            fscInvoiceCheckResultPO.setIteNumMargin(reqBO.getInvoiceCmpResult().getItemNumMargin());
            fscInvoiceCheckResultPO.setUntaxAmtMargin(reqBO.getInvoiceCmpResult().getUntaxAmtMargin());
            fscInvoiceCheckResultPO.setTaxMargin(reqBO.getInvoiceCmpResult().getTaxMargin());

            fscInvoiceCheckResultPO.setCreateOperId(reqBO.getUserId());
            fscInvoiceCheckResultPO.setCreateOperName(reqBO.getName());
            fscInvoiceCheckResultPO.setCreateTime(new Date());
            // The row id comes from the shared sequence generator rather than from the database.
            fscInvoiceCheckResultPO.setId(Sequence.getInstance().nextId());
            fscInvoiceCheckResultPO.setFscOrderId(reqBO.getOrderId());
            fscInvoiceCheckResultMapper.insert(fscInvoiceCheckResultPO);
        }

        // Runs the stock operation only when the request enables it; stockFlag is passed through
        // as the operation type.
        if (reqBO.getNeedOperStockEnable()) {
            inStock(reqBO.getOrderId(), reqBO.getStockFlag());    //执行出入库原子服务
        }

        //判断是否为电子超市的采购外采2级单，如果是电子超市不抵消应付，如果不是电子超市，判断是否为采购外采2级单
        //抵消应付
        FscOrderPO fscOrderPO1 = new FscOrderPO();
        fscOrderPO1.setFscOrderId(reqBO.getOrderId());
        fscOrderPO1 = fscOrderMapper.getModelBy(fscOrderPO1);
        // Fails fast before any write-off work if the settlement order does not exist.
        if(Objects.isNull(fscOrderPO1)){
            throw new FscBusinessException("193011","未查询到对应的结算单信息");
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO1.getReceiveType())) {
            // Only purchase-type orders outside the electric-market source have earlier write-offs
            // reversed; for all other orders, previously stored write-off rows are left in place.
            if (!FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(fscOrderPO1.getOrderSource())) {
                FscPurWriteOffPO fscPurWriteOffPO = new FscPurWriteOffPO();
                fscPurWriteOffPO.setFscOrderId(reqBO.getOrderId());
                List<FscPurWriteOffPO> fscPurWriteOffPOS = fscPurWriteOffMapper.getList(fscPurWriteOffPO);
                if (!CollectionUtils.isEmpty(fscPurWriteOffPOS)) {
                    BigDecimal writeOffAmount = new BigDecimal(0);

                    for (FscPurWriteOffPO purWriteOffPO : fscPurWriteOffPOS) {
                        FscOrderPayItemPO fscShouldPayPOUpdate = new FscOrderPayItemPO();
                        fscShouldPayPOUpdate.setShouldPayId(purWriteOffPO.getShouldPayId());
                        fscShouldPayPOUpdate.setFscOrderId(purWriteOffPO.getPayOrderId());
                        // Passes the negated stored amount for the same pay item. The sign is the
                        // only difference from the write-off call below, so this undoes what that
                        // call applied when the rows were first saved.
                        fscShouldPayPOUpdate.setPurWriteOffAmount(purWriteOffPO.getWriteOffAmount().negate());
                        fscShouldPayPOUpdate.setOrderPayItemId(purWriteOffPO.getPayItemId());
                        fscOrderPayItemMapper.updatePurWriteOffById(fscShouldPayPOUpdate);

                        writeOffAmount = writeOffAmount.add(purWriteOffPO.getWriteOffAmount());
                    }

                    FscOrderPO set = new FscOrderPO();
                    set.setPurWriteOffAmount(BigDecimal.ZERO);
                    // Moves the reversed total back from paid to to-pay. For example, paid 100 and
                    // to-pay 400 with stored write-offs of 50 become paid 50 and to-pay 450, and
                    // the order's write-off amount is reset to zero.
                    set.setPaidAmount(fscOrderPO1.getPaidAmount().subtract(writeOffAmount));
                    set.setToPayAmount(fscOrderPO1.getToPayAmount().add(writeOffAmount));
                    FscOrderPO where = new FscOrderPO();
                    where.setFscOrderId(reqBO.getOrderId());
                    fscOrderMapper.updateBy(set, where);

                    // Removing the reversed rows keeps a later sign from reversing them twice. The
                    // rows inserted below then become the only record that the next reversal
                    // reads.
                    fscPurWriteOffMapper.deleteByFscOrderId(reqBO.getOrderId());
                }
            }
        }

        //核销应付
        List<FscPurWriteOffPO> purWriteOffList = new ArrayList<>();//核销信息
        // An empty or null write-off list skips this whole block, so the order keeps the amounts
        // left by the reversal above.
        if (!CollectionUtils.isEmpty(reqBO.getWriteOffList())) {
            BigDecimal writeOffAmount = new BigDecimal(0);
            for (FscBillOrderInvoiceSignWriteOffBusiReqBO writeOffBusiBO : reqBO.getWriteOffList()) {
                FscOrderPayItemPO fscShouldPayPOUpdate = new FscOrderPayItemPO();
                fscShouldPayPOUpdate.setShouldPayId(writeOffBusiBO.getShouldPayId());
                fscShouldPayPOUpdate.setFscOrderId(writeOffBusiBO.getPayOrderId());
                fscShouldPayPOUpdate.setPurWriteOffAmount(writeOffBusiBO.getWriteOffAmount());
                fscShouldPayPOUpdate.setOrderPayItemId(writeOffBusiBO.getPayItemId());
                // Each pay item is updated inside the loop, before the total is checked against
                // the order below.
                fscOrderPayItemMapper.updatePurWriteOffById(fscShouldPayPOUpdate);

                writeOffAmount = writeOffAmount.add(writeOffBusiBO.getWriteOffAmount());

                FscPurWriteOffPO purWriteOffPo = new FscPurWriteOffPO();
                // Each write-off row gets its own sequence id and records which pay item, pay
                // order and payable it drew from, so the reversal step can undo it per item.
                purWriteOffPo.setId(Sequence.getInstance().nextId());
                purWriteOffPo.setPayItemId(writeOffBusiBO.getPayItemId());
                purWriteOffPo.setPayOrderId(writeOffBusiBO.getPayOrderId());
                purWriteOffPo.setPayOrderNo(writeOffBusiBO.getPayOrderNo());
                purWriteOffPo.setShouldPayId(writeOffBusiBO.getShouldPayId());
                purWriteOffPo.setFscOrderId(reqBO.getOrderId());
                purWriteOffPo.setWriteOffAmount(writeOffBusiBO.getWriteOffAmount());
                purWriteOffPo.setWriteOffDate(new Date());
                purWriteOffPo.setCreateOrgId(reqBO.getOrgId());
                purWriteOffPo.setCreateOrgName(reqBO.getOrgName());
                purWriteOffPo.setCreateUserId(reqBO.getUserId());
                purWriteOffPo.setCreateUserName(reqBO.getUserName());
                purWriteOffList.add(purWriteOffPo);
            }

            FscOrderPO fscOrderPO = new FscOrderPO();
            fscOrderPO.setFscOrderId(reqBO.getOrderId());
            // Reloads the order because the reversal above may already have changed paid and
            // to-pay amounts, making the copy loaded earlier stale.
            fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
            if(Objects.isNull(fscOrderPO)){
                throw new FscBusinessException("193011","未查询到对应的结算单信息");
            }

            //核销金额不能大于结算单金额
            if (fscOrderPO.getTotalCharge().compareTo(writeOffAmount) < 0) {
                throw new FscBusinessException("193011","核销金额不能大于结算单金额");
            }

            FscOrderPO set = new FscOrderPO();
            set.setPurWriteOffAmount(writeOffAmount);
            // Continuing the earlier example, paid 50 and to-pay 450 with new write-offs totalling
            // 50 become paid 100 and to-pay 400, and the order's write-off amount is set to 50.
            set.setPaidAmount(fscOrderPO.getPaidAmount().add(writeOffAmount));
            set.setToPayAmount(fscOrderPO.getToPayAmount().subtract(writeOffAmount));
            FscOrderPO where = new FscOrderPO();
            where.setFscOrderId(reqBO.getOrderId());
            fscOrderMapper.updateBy(set, where);

            if (!CollectionUtils.isEmpty(purWriteOffList)) {
                fscPurWriteOffMapper.insertBatch(purWriteOffList);
            }
        }

        //查询结算单发票信息
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getOrderId());
        // A fresh read so the invoice strings and settlement-platform flag below reflect the order
        // after the write-off updates.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
        // Both strings end with a trailing comma. For example, invoices A and B give "A,B,", and
        // no invoices give an empty string.
        StringBuilder invoiceNo = new StringBuilder();
        StringBuilder invoiceCode = new StringBuilder();
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            for (FscInvoicePO po : invoicePOList) {
                invoiceNo.append(po.getInvoiceNo()).append(",");
                invoiceCode.append(po.getInvoiceCode()).append(",");
            }
        }

        // Platform invoice linking runs only when the order has invoices and the request says it
        // docks with the settlement platform. In that case the request's platform invoice list is
        // required.
        if(!CollectionUtils.isEmpty(invoicePOList) && FscConstants.SettlePlatform.YES.equals(reqBO.getDockPaySettlePlatFormYn())){
            List<FscInvoicePO>  changePos = new ArrayList<>();

            // Indexes platform invoices by invoice number; when two share a number, the later one
            // in the list wins.
            Map<String, FscGetSettlePlatFormInvoiceAbilityBo> invoiceMap = reqBO.getSettlePlatFormInvoice().stream().collect(Collectors.toMap(e -> e.getInvoiceNum(), Function.identity(), (e1, e2) -> e2));
            for (FscInvoicePO invoicePO : invoicePOList) {
                // A full-category invoice with an electronic number is matched under that number
                // instead. The joined invoice string was built above from the numbers before this
                // swap.
                if (Objects.nonNull(invoicePO.getFullElecNo()) && FscConstants.FscInvoiceCategory.FULL.equals(invoicePO.getInvoiceCategory())) {
                    invoicePO.setInvoiceNo(invoicePO.getFullElecNo());
                }
                if(!StringUtils.isEmpty(invoicePO.getInvoiceNo()) && invoiceMap.containsKey(invoicePO.getInvoiceNo())){
                    invoicePO.setUnifyInvoiceId(invoiceMap.get(invoicePO.getInvoiceNo()).getInvoiceId());
                    invoicePO.setUnifyInvoiceAccessUrl(invoiceMap.get(invoicePO.getInvoiceNo()).getOcrAdderss());

                    if(!StringUtils.isEmpty(invoicePO.getUnifyInvoiceAccessUrl())){
                        // Derives the access name from the text after the last slash. For example,
                        // "a/b/c.pdf" gives "c.pdf". Index 0 (a URL that is only "/c.pdf") and -1
                        // (no slash) both leave the name unset.
                        int i = invoicePO.getUnifyInvoiceAccessUrl().lastIndexOf("/");
                        if(i > 0){
                            //截取链接中“/”最后一个字符串
                            invoicePO.setUnifyInvoiceAccessName(invoicePO.getUnifyInvoiceAccessUrl().substring(i+1,invoicePO.getUnifyInvoiceAccessUrl().length()));
                        }
                    }

                    changePos.add(invoicePO);
                }
            }
            // Fails when no invoice of the order matches any platform invoice, so a
            // platform-docked sign cannot continue unlinked.
            if(CollectionUtils.isEmpty(changePos)){
                throw new BusinessException("8888","没有能匹配上的票夹信息！请重新选择票夹信息");
            }
            // Only the matched invoices are sent; an update count below one is treated as failure.
            int i = fscInvoiceMapper.updateUnifyInvoiceId(changePos);
            if(i < 1){
                throw new BusinessException("8888","更新统一支付结算发票ID失败");
            }
        }

        // 对接统一支付结算平台时，添加或修改结算单扩展表信息
        if(FscConstants.SettlePlatform.YES.equals(reqBO.getDockPaySettlePlatFormYn())){
            FscOrderExtPO orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(reqBO.getOrderId());
            List<FscOrderExtPO> list = fscOrderExtMapper.getList(orderExtPO);
            // The probe object already carries the order id, so on the insert path it is filled in
            // and saved as the new row.
            if(CollectionUtils.isEmpty(list)){
                orderExtPO.setAgentAccount(reqBO.getAgentAccount());
                orderExtPO.setUnifyUserName(reqBO.getUnifyUserName());
                orderExtPO.setUnifyUserId(reqBO.getUnifyUserId());
                orderExtPO.setUnifyDeptName(reqBO.getUnifyDeptName());
                orderExtPO.setUnifyDeptId(reqBO.getUnifyDeptId());
                orderExtPO.setUnifyOrgName(reqBO.getUnifyOrgName());
                orderExtPO.setUnifyOrgId(reqBO.getUnifyOrgId());
                orderExtPO.setUnifyComCode(reqBO.getUnifyComCode());
                // 节点处理人用户id
                orderExtPO.setExt1(reqBO.getHandlerUserId());

                int insert = fscOrderExtMapper.insert(orderExtPO);
                if(insert < 1){
                    throw new BusinessException("8888","结算单扩展信息添加失败");
                }
            }else {
                // When several extension rows exist, only the first one returned is updated.
                FscOrderExtPO orderExtPO1 = list.get(0);
                orderExtPO1.setAgentAccount(reqBO.getAgentAccount());
                orderExtPO1.setUnifyUserName(reqBO.getUnifyUserName());
                orderExtPO1.setUnifyUserId(reqBO.getUnifyUserId());
                orderExtPO1.setUnifyDeptName(reqBO.getUnifyDeptName());
                orderExtPO1.setUnifyDeptId(reqBO.getUnifyDeptId());
                orderExtPO1.setUnifyOrgName(reqBO.getUnifyOrgName());
                orderExtPO1.setUnifyOrgId(reqBO.getUnifyOrgId());
                orderExtPO1.setUnifyComCode(reqBO.getUnifyComCode());
                // 节点处理人用户id
                orderExtPO1.setExt1(reqBO.getHandlerUserId());

                int i = fscOrderExtMapper.updateById(orderExtPO1);
                if(i < 1){
                    throw new BusinessException("8888","结算单扩展信息修改失败");
                }
            }
        }

        // Sets the joined strings on the in-memory order only. The temporary record and
        // backFillBillInvoice read them from here, and the order row itself is not updated with
        // them in this method.
        fscOrderPO.setInvoiceNo(invoiceNo.toString());
        fscOrderPO.setInvoiceCode(invoiceCode.toString());
        // Unlike the request flag used above, this branch and the ones below use the
        // settlement-platform flag stored on the order.
        if(FscConstants.SettlePlatform.YES.equals(fscOrderPO.getSettlePlatform())){
            // 删除签收操作结算单信息
            fscOrderMapper.deleteOrderSignTemp(reqBO.getOrderId());
            // A JSON round trip copies every request field whose name matches an order field into
            // the temporary record.
            FscOrderPO fscSignTemp = JSON.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
            fscSignTemp.setFscOrderId(reqBO.getOrderId());
            fscSignTemp.setInvoiceNo(invoiceNo.toString());
            log.debug("========发票签收申请临时保存信息：" + JSONObject.toJSONString(fscSignTemp));
            fscOrderMapper.insertOrderSignTemp(fscSignTemp);
        }

        //创建应付单
        if (reqBO.getCreateShouldPayFlag() && (FscConstants.SettlePlatform.NO.equals(fscOrderPO.getSettlePlatform()) || null == fscOrderPO.getSettlePlatform())) {
            createShouldPay(reqBO.getFscShouldPayBOS(), reqBO, invoiceNo.toString());
        }

        //回填发票号和发票代码至关联结算单
        List<Long> billOrderIds = backFillBillInvoice(fscOrderPO);
        busiRspBO.setBillOrderIds(billOrderIds);

        FscOrderItemPO queryItemVo = new FscOrderItemPO();
        queryItemVo.setFscOrderId(reqBO.getOrderId());
        // Each settlement item's accept-order id is used as an inspection id to find frozen
        // payables; an order with no items skips the merge.
        List<FscOrderItemPO> list = fscOrderItemMapper.getList(queryItemVo);
        if (!CollectionUtils.isEmpty(list)) {
            List<Long> inspectionIds = list.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList());

            //作废冻结中的应付单并按订单合并生成新的应付单
            dealPrePayBillAndCreateShouldPay(reqBO, inspectionIds, fscOrderPO,invoiceNo.toString());
        }

        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
        Map<String, Object> paramMap = new HashMap<>(4);
        // Status-flow parameter, switched to auditFlag4 for orders on the settlement platform.
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        if(FscConstants.SettlePlatform.YES.equals(fscOrderPO.getSettlePlatform())){
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag4);
        }
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Any response code other than "0000" is a failed transition; whether it aborts depends on
        // signFlag.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            if (signFlag) {
                throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
        }

        //同步关联单中间表
        Integer relState = FscConstants.SettlePlatform.YES.equals(fscOrderPO.getSettlePlatform()) ? FscConstants.FscRelStatus.BILLED : FscConstants.FscRelStatus.SIGN;
        syncOrderStatus(reqBO.getOrderId(), relState);
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("成功");
        return busiRspBO;
    }

    /**
     * Pushes the relation state for the whole settlement order; the atom service's response is not
     * checked here.
     */
    private void syncOrderStatus(Long fscOrderId , Integer relState) {
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(relState);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
    }

    /**
     * Stamps each given payable with the joined invoice numbers and the request's platform flag,
     * so the caller's objects are changed. A null or empty list makes no call at all.
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscBillOrderInvoiceSignBusiReqBO reqBO, String invoiceNo) {
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            for (FscShouldPayBO fscShouldPayBO : fscShouldPayBOS) {
                fscShouldPayBO.setInvoiceNo(invoiceNo);
                fscShouldPayBO.setSettlePlatform(reqBO.getDockPaySettlePlatFormYn());
            }
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
            // The accept-order codes of the settlement order are joined with commas and the same
            // string is set on every payable; no codes give an empty string.
            List<String> acceptOrderCodes = fscShouldPayMapper.selectAcceptOrderCode(reqBO.getOrderId());
            String acceptOrderCode = String.join(",", acceptOrderCodes);
            for(FscShouldPayBO bo : fscShouldPayBOS){
                bo.setAcceptOrderCode(acceptOrderCode);
            }
            // Fails the sign with the atom service's description when payable creation does not
            // return "0000".
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * Runs the stock operation for the settlement order and fails the sign if the atom service
     * does not return "0000".
     */
    private void inStock(Long fscOrderId, Integer stockFlag) {
        FscStockOperAtomReqBO fscStockOperAtomReqBO = new FscStockOperAtomReqBO();
        fscStockOperAtomReqBO.setOperType(stockFlag);
        fscStockOperAtomReqBO.setFscOrderId(fscOrderId);
        FscStockOperAtomRspBO fscStockOperAtomRspBO = fscStockOperAtomService.dealStockOper(fscStockOperAtomReqBO);
        if (!"0000".equals(fscStockOperAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscStockOperAtomRspBO.getRespDesc());
        }
    }

    /**
     * Replaces the frozen payables of the given inspections with one to-pay payable per purchase
     * order. For example, two frozen rows for one order with amounts 30 and 70 give a single new
     * payable of 100, and both rows are set to invalid.
     */
    private void dealPrePayBillAndCreateShouldPay(FscBillOrderInvoiceSignBusiReqBO reqBO, List<Long> inspectionIds, FscOrderPO fscOrderPO,String invoiceNo) {
        FscShouldPayPO queryShouldPayVo = new FscShouldPayPO();
        queryShouldPayVo.setInspectionIdList(inspectionIds);
        queryShouldPayVo.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_FREEZE);
        // Only payables in the frozen status are picked up.
        List<FscShouldPayPO> shouldPayPOList = fscShouldPayMapper.getList(queryShouldPayVo);

        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
        // Contract details are taken from the first relation row only and copied onto each merged
        // payable.
        List<FscOrderRelationPO> relationPOList = fscOrderRelationMapper.getList(fscOrderRelationPO);

        if (!CollectionUtils.isEmpty(shouldPayPOList)) {
            Map<Long, FscShouldPayBO> shouldPayPOMap = new HashMap<>();
            for (FscShouldPayPO fscShouldPayPO : shouldPayPOList) {
                // The first frozen payable seen for an order is copied as the base of the merged
                // payable and re-pointed at this settlement order as a payment-day, to-pay
                // payable. Later rows for the same order only add their amount.
                if (shouldPayPOMap.get(fscShouldPayPO.getOrderId()) == null) {
                    FscShouldPayBO shouldPay = new FscShouldPayBO();
                    BeanUtils.copyProperties(fscShouldPayPO, shouldPay);
                    shouldPay.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                    shouldPay.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                    shouldPay.setObjectNo(fscOrderPO.getOrderNo());
                    shouldPay.setObjectId(fscOrderPO.getFscOrderId());
                    shouldPay.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                    shouldPay.setInvoiceNo(invoiceNo);

                    if(!CollectionUtils.isEmpty(relationPOList)){
                        shouldPay.setProContractId(relationPOList.get(0).getProContractId());
                        shouldPay.setProContractName(relationPOList.get(0).getProContractName());
                        shouldPay.setProContractNo(relationPOList.get(0).getProContractNo());
                        shouldPay.setProContractType(relationPOList.get(0).getProContractType());
                        shouldPay.setProContractSource(relationPOList.get(0).getProContractSource());
                    }

                    shouldPayPOMap.put(shouldPay.getOrderId(), shouldPay);
                } else {
                    FscShouldPayBO shouldPay = shouldPayPOMap.get(fscShouldPayPO.getOrderId());
                    shouldPay.setShouldPayAmount(shouldPay.getShouldPayAmount().add(fscShouldPayPO.getShouldPayAmount()));
                }
                // Every frozen row is marked invalid, whether it started a group or was merged
                // into one.
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_INVALID);
            }
            // The invalidation is written before the merged payables are created; the creation
            // call below is made only when at least one frozen payable was found.
            fscShouldPayMapper.updateStatusByBatch(shouldPayPOList);

            List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
            // HashMap iteration order is unspecified, so the merged payables are not submitted in
            // any particular order.
            for (Long key : shouldPayPOMap.keySet()) {
                fscShouldPayBOS.add(shouldPayPOMap.get(key));
            }
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * 回填发票号和发票代码到关联的结算单
     */
    private List<Long> backFillBillInvoice(FscOrderPO fscOrderPO) {

        List<Long> billOrderIds = new ArrayList<>();
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
        // Asks the order service for every inspection detail of this settlement order in one page,
        // using a page size large enough to cover all rows.
        uocInspectionDetailsListPageQueryReqBO.setRelId(fscOrderPO.getFscOrderId());
        uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
        uocInspectionDetailsListPageQueryReqBO.setTabId(80013);
        uocInspectionDetailsListPageQueryReqBO.setPageSize(1000000);
        UocInspectionDetailsListPageQueryRspBO inspectionDetailsList = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
        // With no inspection rows, the list stays empty and no bill order is updated.
        if (!CollectionUtils.isEmpty(inspectionDetailsList.getRows())) {
            //只取第一个验收单判断付款方式
            UocInspectionDetailsListBO uocInspectionDetailsListBO = inspectionDetailsList.getRows().get(0);
            // Only the first inspection row decides the lookup. Period payment with the sign node
            // as its pay trigger finds related bill orders through payables; every other
            // combination finds them through advance payment.
            if(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(uocInspectionDetailsListBO.getPayType()) && FscConstants.MerchantPayNodeRule.SIGN.equals(uocInspectionDetailsListBO.getPayNodeRule())){
                billOrderIds = fscOrderMapper.getBillOrderIdsByShouldPay(fscOrderPO);
            }else {
                billOrderIds = fscOrderMapper.getBillOrderIdsByAdvance(fscOrderPO);
            }
        }

        if (!CollectionUtils.isEmpty(billOrderIds)) {
            for (Long billOrderId : billOrderIds) {
                FscOrderPO billOrder = new FscOrderPO();
                billOrder.setFscOrderId(billOrderId);
                // Each related bill order is updated by id with only the invoice number and code,
                // taken from the in-memory values set by the caller.
                billOrder.setInvoiceNo(fscOrderPO.getInvoiceNo());
                billOrder.setInvoiceCode(fscOrderPO.getInvoiceCode());
                fscOrderMapper.updateById(billOrder);
            }
        }
        // The ids are returned so the response can list which bill orders received the invoice
        // data.
        return billOrderIds;
    }

    /**
     * Same relation sync as the two-argument form, with the state fixed to SIGN.
     */
    private void syncOrderStatus(Long fscOrderId) {
        // 关系同步
        FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
        fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
        fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.SIGN);
        fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
        fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);

    }

    /**
     * Creates the given payables as they are, without stamping invoice numbers, platform flag or
     * accept-order codes. A null or empty list makes no call.
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscBillOrderInvoiceSignBusiReqBO reqBO) {
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();

            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());

            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(
                    fscPayShouldPayCreateAtomReqBO);
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    private static final String COMPLETE_BUSI_NAME = "结算单完成";

    /**
     * Loads a settlement order by id and raises error 190000 when no row exists, so callers never
     * receive null.
     */
    private FscOrderPO getFscOrderPO(Long fscOrderId) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询对账单详情为空");
        }
        return fscOrderMapperModelBy;
    }
}
