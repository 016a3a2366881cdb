/*
 * Turns a buyer's selection of sale item lines and requested quantities into one or more invoice
 * application records. The add method checks the invoice header, the mailing data and each line
 * against what remains unapplied. It then loads the lines joined with their orders and passes them
 * through a chain of split steps, each taking a list of groups and returning finer groups. Every
 * non-empty final group becomes one apply record with its own number, one item apply row per line,
 * and an update to each line. Afterwards the touched orders are updated and the new numbers are
 * returned, comma-joined.
 */
package com.zenronix.fsc.settle.busi.impl;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.fsc.settle.atom.BillSNService;
import com.zenronix.fsc.settle.atom.EnumsService;
import com.zenronix.fsc.settle.busi.api.BusiAddBillApplyInfoByItemsService;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsDetailReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiAddBillApplyInfoByItemsRspBO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceHeaderVO;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceMailAddrInfoVO;
import com.zenronix.fsc.settle.dao.BillApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemApplyInfoMapper;
import com.zenronix.fsc.settle.dao.SaleItemInfoMapper;
import com.zenronix.fsc.settle.dao.SaleOrderInfoMapper;
import com.zenronix.fsc.settle.dao.po.BillApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleItemApplyInfo;
import com.zenronix.fsc.settle.dao.po.SaleItemInfo;
import com.zenronix.fsc.settle.dao.vo.SaleItemInfoVO;
import com.zenronix.fsc.settle.dao.vo.SaleOrderInfoVO;
import com.zenronix.fsc.settle.enums.ApplyType;
import com.zenronix.fsc.settle.enums.BillStatus;
import com.zenronix.fsc.settle.enums.BillType;
import com.zenronix.fsc.settle.enums.InvoiceClasses;
import com.zenronix.fsc.settle.enums.InvoiceType;
import com.zenronix.fsc.settle.enums.OrderSource;
import com.zenronix.fsc.settle.enums.OrderStatus;
import com.zenronix.fsc.settle.enums.SaleItemApplyInfoStatus;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Keeps no request data in fields; all grouping state lives in locals of add, so each split helper
 * depends only on its argument.
 */
@Service
public class BusiAddBillApplyInfoByItemsServiceImpl implements BusiAddBillApplyInfoByItemsService {

    private static final Logger logger = LoggerFactory.getLogger(BusiAddBillApplyInfoByItemsServiceImpl.class);

    @Autowired
    private EnumsService enumsService;

    @Autowired
    private BillSNService billSNService;

    @Autowired
    private SaleItemInfoMapper saleItemInfoMapper;

    @Autowired
    private SaleItemApplyInfoMapper saleItemApplyInfoMapper;

    @Autowired
    private BillApplyInfoMapper billApplyInfoMapper;

    @Autowired
    private SaleOrderInfoMapper saleOrderInfoMapper;

    @Override
    public BusiAddBillApplyInfoByItemsRspBO add(BusiAddBillApplyInfoByItemsReqBO reqBO) {
        if (logger.isDebugEnabled()) {
            logger.debug("拆分开票申请单新增服务:" + reqBO);
        }

        // A null request is rejected before any getter is read, and each later check throws with
        // code 18000 before anything is written.
        if (reqBO == null) {
            throw new BusinessException("18000", "入参不能为空");
        }

        InvoiceHeaderVO invoiceInfo = reqBO.getInvoiceInfo();
        InvoiceMailAddrInfoVO mailAddrInfo = reqBO.getMailAddrInfo();
        List<BusiAddBillApplyInfoByItemsDetailReqBO> detailInfoList = reqBO.getDetailInfoList();

        if (invoiceInfo == null) {
            throw new BusinessException("18000", "发票信息不正确");
        }

        if (!StringUtils.hasText(invoiceInfo.getInvoiceTitle())) {
            throw new BusinessException("18000", "发票信息中的发票抬头不能为空");
        }

        // In the mailing data only the recipient name is required; the other address fields may be
        // null and are copied as they are.
        if (mailAddrInfo == null || !StringUtils.hasText(mailAddrInfo.getName())) {
            throw new BusinessException("18000", "邮寄信息不正确");
        }

        if (CollectionUtils.isEmpty(detailInfoList)) {
            throw new BusinessException("18000", "请选择商品明细");
        }

        // seqList feeds the joined query below, and dataMap carries each line's requested
        // quantity, keyed by seq, to the amount step. If one seq appears twice, each quantity is
        // checked alone against the remainder and the map keeps the last one.
        List<Long> seqList = new ArrayList<Long>();
        Map<Long, BigDecimal> dataMap = new HashMap<Long, BigDecimal>(2);
        for (BusiAddBillApplyInfoByItemsDetailReqBO detail : detailInfoList) {
            if (detail.getSeq() == null || detail.getSeq() <= 0) {
                throw new BusinessException("18000", "商品明细不能为空");
            }
            if (detail.getQuantityApply() == null || detail.getQuantityApply().compareTo(BigDecimal.ZERO) <= 0) {
                throw new BusinessException("18000", "待开票数量必须大于0");
            }
            SaleItemInfo saleInfo = saleItemInfoMapper.getModelByPrimaryKey(detail.getSeq());
            if (saleInfo == null) {
                throw new BusinessException("18000", "商品明细不存在，请核实");
            }
            // The remainder is read fresh by primary key: with quantity 10 and 4 already applied,
            // a request of 6 passes and a request of 7 is refused.
            BigDecimal remain = saleInfo.getQuantity().subtract(saleInfo.getQuantityApplied());
            if (detail.getQuantityApply().compareTo(remain) > 0) {
                throw new BusinessException("18000", "填写的开票数量不能大于剩余可提开票申请数量");
            }
            seqList.add(detail.getSeq());
            dataMap.put(detail.getSeq(), detail.getQuantityApply());
        }

        // 员工是否单单独开票开关
        String empApplyIsolateOrderSwitch = enumsService.queryEmApplyIsolateOrderSwitch();

        //查询出该条商品明细的订单
        SaleItemInfoVO queryItemVO = new SaleItemInfoVO();
        queryItemVO.setSeqList(seqList);
        queryItemVO.setItemStatus(OrderStatus.NO_APPLY.getCode());
        // Only rows this query returns are billed. A seq that passed the checks above but is left
        // out by the status filter gets no apply row, and only an empty result stops the call.
        List<SaleItemInfoVO> itemInfosList = saleItemInfoMapper.querySaleJoinOrderItemList(queryItemVO);
        if (CollectionUtils.isEmpty(itemInfosList)) {
            throw new BusinessException("RSP_CODE_PARAM_ERROR", "请选择未提交的商品订单明细");
        }

        // 初始分组：全部明细为一组
        List<List<SaleItemInfoVO>> saleItemInfosList = splitByBase(itemInfosList);

        // 按供应商拆分
        saleItemInfosList = splitBySupplierNo(saleItemInfosList);

        // The switch is read once per call, and only the exact string "1" turns on the per-order
        // split; a null or any other value skips it.
        if ("1".equals(empApplyIsolateOrderSwitch)) {
            // 员工单单独开票开关开，按主订单单独开票
            saleItemInfosList = splitByOrder(saleItemInfosList);
        }

        //发票类型如果是专票的话，按照税率维度分组
        if (InvoiceType.SPECIAL.getCode().equals(invoiceInfo.getInvoiceType())) {
            // This split runs only for the special type. For other types, zero-rate and
            // positive-rate lines can share a group until the tax rate split below.
            saleItemInfosList = splitByInvoiceType(saleItemInfosList);
        }

        // 按明细结算比例
        saleItemInfosList = splitBySettleRate(saleItemInfosList);
        // Each stage only refines the groups it is given, so the order of the splits does not
        // change the final partition. After this last stage every group holds one supplier, one
        // settle rate presence and one tax rate key, and also one order when the switch is on.
        saleItemInfosList = splitBySettleTaxRate(saleItemInfosList);

        // 生成开票申请单
        logger.info("########################生成开票申请单==========start");
        // sb collects each apply number followed by a comma, and inspectionIds gathers the
        // distinct inspection ids of every billed line for the order update.
        StringBuilder sb = new StringBuilder();
        Set<Long> inspectionIds = new HashSet<Long>();
        for (List<SaleItemInfoVO> dataList : saleItemInfosList) {
            if (dataList.isEmpty()) {
                continue;
            }
            // One number is drawn per non-empty group, so a request split into three groups yields
            // three apply records with three numbers.
            String applyNo = billSNService.getSnAsString(BillType.INVOICE_APPLICATION);
            BillApplyInfo billApplyInfo = new BillApplyInfo();
            // A request type whose int value is 0 is stored as the special code, and any other
            // value as the normal code; a null type throws here.
            billApplyInfo.setInvoiceType(String.valueOf((invoiceInfo.getInvoiceType().intValue() == 0 ?
                    InvoiceType.SPECIAL.getCode() : InvoiceType.NORMAL.getCode()
            )));
            // 发票类型为专票并且税率为0 则为普票
            if (String.valueOf(InvoiceType.SPECIAL.getCode()).equals(billApplyInfo.getInvoiceType())
                    && dataList.get(0).getTaxRate().compareTo(BigDecimal.ZERO) == 0) {
                // After the last split every line in the group shares one tax rate key, so the
                // first line decides for all of them: a special request whose group rate compares
                // equal to zero is stored as normal.
                billApplyInfo.setInvoiceType(String.valueOf(InvoiceType.NORMAL.getCode()));
            }
            // 属性填充
            billApplyInfo.setInvoceName(invoiceInfo.getInvoiceTitle());
            billApplyInfo.setTaxNo(invoiceInfo.getTaxpayerId());
            billApplyInfo.setAddr(invoiceInfo.getAddress());
            billApplyInfo.setPhone(invoiceInfo.getPhone());
            billApplyInfo.setBankName(invoiceInfo.getBank());
            billApplyInfo.setBankAcctNo(invoiceInfo.getAccount());

            billApplyInfo.setName(mailAddrInfo.getName());
            billApplyInfo.setProvince(mailAddrInfo.getProvince());
            billApplyInfo.setCity(mailAddrInfo.getCity());
            billApplyInfo.setCounty(mailAddrInfo.getCounty());
            // A town value of "0" is saved as null; any other value, null included, is copied as
            // is.
            billApplyInfo.setTown("0".equals(mailAddrInfo.getTown()) ? null : mailAddrInfo.getTown());

            billApplyInfo.setProvId(mailAddrInfo.getProvId());
            billApplyInfo.setCityId(mailAddrInfo.getCityId());
            billApplyInfo.setCountyId(mailAddrInfo.getCountyId());
            billApplyInfo.setTownId(mailAddrInfo.getTownId());

            billApplyInfo.setAddrDesc(mailAddrInfo.getAddrDesc());
            billApplyInfo.setMobile(mailAddrInfo.getTel());
            billApplyInfo.setTel(mailAddrInfo.getSpecialPlane());
            billApplyInfo.setPostCode(mailAddrInfo.getPostCode());

            billApplyInfo.setApplyNo(applyNo);
            billApplyInfo.setApplyDate(new Date());
            billApplyInfo.setBillStatus(BillStatus.NO_APPLY.getCode());
            billApplyInfo.setUserId(reqBO.getUserId());
            billApplyInfo.setSource(OrderSource.ELECTRIC_MARKET.getCode());
            billApplyInfo.setApplyType(ApplyType.APPLY_TYPE_ITEM.getCode());
            // Buyer, project and unit fields come from the first line. The splits make only the
            // supplier uniform within a group, so the other fields are not guaranteed to match
            // across its lines.
            billApplyInfo.setPurchaseNo(dataList.get(0).getPurchaseNo());
            billApplyInfo.setPurchaseName(dataList.get(0).getPurchaseName());
            billApplyInfo.setPurchaseProjectId(dataList.get(0).getPurchaseProjectId());
            billApplyInfo.setOperUnitNo(dataList.get(0).getOperUnitNo());
            billApplyInfo.setOperUnitName(dataList.get(0).getOperUnitName());
            billApplyInfo.setSupplierNo(dataList.get(0).getSupplierNo());
            billApplyInfo.setSupplierName(dataList.get(0).getSupplierName());
            billApplyInfo.setInvoiceClasses(InvoiceClasses.PAPER_INVOICE.getCode());

            BigDecimal applyAmtTotal = BigDecimal.ZERO;
            for (SaleItemInfoVO saleInfoVO : dataList) {
                inspectionIds.add(saleInfoVO.getInspectionId());

                SaleItemApplyInfo applyInfo = new SaleItemApplyInfo();
                applyInfo.setApplyNo(applyNo);
                applyInfo.setInspectionId(saleInfoVO.getInspectionId());
                applyInfo.setSeq(saleInfoVO.getSeq());
                applyInfo.setStatus(SaleItemApplyInfoStatus.VALID.getCode());
                applyInfo.setItemNo(saleInfoVO.getItemNo());

                BigDecimal quantityToApply = dataMap.get(saleInfoVO.getSeq());
                // The amount is a pro rata share rounded half up to 2 places: an amount of 100.00
                // over quantity 3 with 1 requested gives 33.33. The quantity read here comes from
                // the joined row, not from the row checked earlier.
                BigDecimal amountToApply = saleInfoVO.getAmount().multiply(quantityToApply)
                        .divide(saleInfoVO.getQuantity(), 2, RoundingMode.HALF_UP);
                // Both remainders also come from the joined row: amount 100.00 with 66.66 applied
                // leaves 33.34, and quantity 3 with 2 applied leaves 1.
                BigDecimal amountRemain = saleInfoVO.getAmount().subtract(saleInfoVO.getAmountApplied());
                BigDecimal quantityRemain = saleInfoVO.getQuantity().subtract(saleInfoVO.getQuantityApplied());

                // 最后一次开票的申请金额=含税总金额-已开票金额
                if (amountRemain.compareTo(amountToApply) <= 0) {
                    amountToApply = amountRemain;
                }

                // 最后一次开票的申请金额=含税总金额-已开票金额
                if (quantityToApply.compareTo(quantityRemain) == 0) {
                    amountToApply = amountRemain;
                }

                applyInfo.setAmount(amountToApply);
                applyInfo.setQuantity(quantityToApply);

                // Each line's apply row is written before its group's apply record, and both carry
                // the same apply number.
                saleItemApplyInfoMapper.insertSelective(applyInfo);

                applyAmtTotal = applyAmtTotal.add(amountToApply);

                // 更新明细项
                SaleItemInfo updateItemInfo = new SaleItemInfo();
                updateItemInfo.setSeq(saleInfoVO.getSeq());
                // The line is marked applied only when this apply uses up the rest of the amount;
                // otherwise the status is left unset in the update object.
                if (amountToApply.compareTo(amountRemain) == 0) {
                    updateItemInfo.setItemStatus(OrderStatus.APPLIED.getCode());
                }

                // These are this request's quantity and amount alone, not running totals.
                updateItemInfo.setQuantityApplied(quantityToApply);
                updateItemInfo.setAmountApplied(amountToApply);

                saleItemInfoMapper.updateAppliedByPrimaryKey(updateItemInfo);
            }
            // The group total is the sum of the line amounts after any adjustment; for example,
            // 33.34 plus 20.00 gives 53.34.
            billApplyInfo.setAmt(applyAmtTotal);

            billApplyInfoMapper.insertSelective(billApplyInfo);
            sb.append(applyNo).append(",");
        }

        // 更新订单状态
        SaleOrderInfoVO updateOrderVO = new SaleOrderInfoVO();
        updateOrderVO.setOrderStatus(OrderStatus.APPLIED.getCode());
        updateOrderVO.setInspectionIdList(new ArrayList<>(inspectionIds));
        updateOrderVO.setItemStatusNotIn(Arrays.asList(OrderStatus.APPLIED.getCode(), OrderStatus.SEND_BILL.getCode(), OrderStatus.INVALID.getCode()));
        saleOrderInfoMapper.updateOrderByCondition(updateOrderVO);

        logger.info("########################生成开票申请单==========end");

        BusiAddBillApplyInfoByItemsRspBO rspBO = new BusiAddBillApplyInfoByItemsRspBO();
        if (StringUtils.isEmpty(sb.toString())) {
            throw new BusinessException("RSP_CODE_PARAM_ERROR", "生成开票申请单失败");
        }
        // Drops the trailing comma, so numbers A and B are returned as "A,B".
        String msg = sb.deleteCharAt(sb.length() - 1).toString();
        // The message lists every created number; the other response fields are left as
        // constructed.
        rspBO.setMsg("成功，开票申请单号为：" + msg);
        return rspBO;
    }

    /**
     * 将全部明细作为一组
     *
     * @param itemInfoList
     * @return
     */
    private List<List<SaleItemInfoVO>> splitByBase(List<SaleItemInfoVO> itemInfoList) {
        // The query result list itself becomes the single group, without a copy, so later stages
        // read those rows directly.
        List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<List<SaleItemInfoVO>>();
        itemsInfoList.add(itemInfoList);
        return itemsInfoList;
    }


    /**
     * 按供应商拆分
     *
     * @param itemInfoList
     * @return
     */
    private List<List<SaleItemInfoVO>> splitBySupplierNo(List<List<SaleItemInfoVO>> itemInfoList) {
        List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<List<SaleItemInfoVO>>();
        for (List<SaleItemInfoVO> saleItemInfoVOS : itemInfoList) {
            // Within each incoming group, lines are bucketed by supplier number, so groups never
            // merge across earlier splits. Lines keep their input order inside a bucket, but
            // HashMap iteration leaves the order of the output groups, and so of the apply
            // numbers, unspecified.
            Map<Long, List<SaleItemInfoVO>> tmpMap = new HashMap<Long, List<SaleItemInfoVO>>(16);
            for (SaleItemInfoVO saleInfoVO : saleItemInfoVOS) {
                if (tmpMap.containsKey(saleInfoVO.getSupplierNo())) {
                    tmpMap.get(saleInfoVO.getSupplierNo()).add(saleInfoVO);
                } else {
                    List<SaleItemInfoVO> saleList = new LinkedList<SaleItemInfoVO>();
                    saleList.add(saleInfoVO);
                    tmpMap.put(saleInfoVO.getSupplierNo(), saleList);
                }
            }
            for (Map.Entry<Long, List<SaleItemInfoVO>> entry : tmpMap.entrySet()) {
                itemsInfoList.add(entry.getValue());
            }
        }
        return itemsInfoList;
    }

    /**
     * 按订单拆分
     *
     * @param itemInfoList
     * @return
     */
    private List<List<SaleItemInfoVO>> splitByOrder(List<List<SaleItemInfoVO>> itemInfoList) {
        List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<List<SaleItemInfoVO>>();
        for (List<SaleItemInfoVO> saleItemInfoVOS : itemInfoList) {
            // Uses the same bucketing as the supplier split, keyed by order id; a null order id
            // forms its own bucket, because HashMap allows one null key.
            Map<Long, List<SaleItemInfoVO>> tmpMap = new HashMap<Long, List<SaleItemInfoVO>>(16);
            for (SaleItemInfoVO saleInfoVO : saleItemInfoVOS) {
                if (tmpMap.containsKey(saleInfoVO.getOrderId())) {
                    tmpMap.get(saleInfoVO.getOrderId()).add(saleInfoVO);
                } else {
                    List<SaleItemInfoVO> saleList = new LinkedList<SaleItemInfoVO>();
                    saleList.add(saleInfoVO);
                    tmpMap.put(saleInfoVO.getOrderId(), saleList);
                }
            }
            for (Map.Entry<Long, List<SaleItemInfoVO>> entry : tmpMap.entrySet()) {
                itemsInfoList.add(entry.getValue());
            }
        }
        return itemsInfoList;
    }

    /**
     * 按税率是否大于0拆分成多组
     *
     * @param itemInfoList
     * @return
     */
    private List<List<SaleItemInfoVO>> splitByInvoiceType(List<List<SaleItemInfoVO>> itemInfoList) {
        List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<List<SaleItemInfoVO>>();
        for (List<SaleItemInfoVO> itemList : itemInfoList) {
            List<SaleItemInfoVO> specialList = new LinkedList<SaleItemInfoVO>();
            List<SaleItemInfoVO> normalList = new LinkedList<SaleItemInfoVO>();

            for (SaleItemInfoVO saleInfoVO : itemList) {
                // Only a positive rate goes to the first list; zero and negative rates go to the
                // second, and a null rate throws. Empty lists are dropped, so a group made only of
                // positive-rate lines passes through as one.
                if (saleInfoVO.getTaxRate().compareTo(BigDecimal.ZERO) > 0) {
                    specialList.add(saleInfoVO);
                } else {
                    normalList.add(saleInfoVO);
                }
            }
            if (!specialList.isEmpty()) {
                itemsInfoList.add(specialList);
            }
            if (!normalList.isEmpty()) {
                itemsInfoList.add(normalList);
            }
        }
        return itemsInfoList;
    }

    /**
     * 按照采购项目拆分成多组
     *
     * @param itemInfoList
     * @return
     */
    private List<List<SaleItemInfoVO>> splitByPurchaseUnit(List<List<SaleItemInfoVO>> itemInfoList) {
        List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<List<SaleItemInfoVO>>();
        List<SaleItemInfoVO> saleList = null;
        for (List<SaleItemInfoVO> saleItemInfoVOS : itemInfoList) {
            Map<Long, List<SaleItemInfoVO>> tmpMap = new HashMap<Long, List<SaleItemInfoVO>>(16);
            for (SaleItemInfoVO saleInfoVO : saleItemInfoVOS) {
                if (tmpMap.containsKey(saleInfoVO.getPurchaseProjectId())) {
                    tmpMap.get(saleInfoVO.getPurchaseProjectId()).add(saleInfoVO);
                } else {
                    saleList = new LinkedList<SaleItemInfoVO>();
                    saleList.add(saleInfoVO);
                    tmpMap.put(saleInfoVO.getPurchaseProjectId(), saleList);
                }
            }
            for (Map.Entry<Long, List<SaleItemInfoVO>> entry : tmpMap.entrySet()) {
                itemsInfoList.add(entry.getValue());
            }
        }
        return itemsInfoList;
    }

    /**
     * 按照是否存在明细单结算比例
     *
     * @param itemInfoList
     * @return
     */
    private List<List<SaleItemInfoVO>> splitBySettleRate(List<List<SaleItemInfoVO>> itemInfoList) {
        List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<List<SaleItemInfoVO>>();
        for (List<SaleItemInfoVO> saleItemInfoVOS : itemInfoList) {
            // Key 0 holds lines that have a settle rate and key 1 holds lines without one, so each
            // group splits into at most two; the rate's value is never compared.
            Map<Long, List<SaleItemInfoVO>> settleRateMap = new HashMap<>(16);
            for (SaleItemInfoVO saleInfoVO : saleItemInfoVOS) {
                if(null != saleInfoVO .getSettleRate()){
                    if (settleRateMap.get(0L) != null) {
                        settleRateMap.get(0L).add(saleInfoVO);
                    } else {
                        List<SaleItemInfoVO> saleList = new LinkedList<SaleItemInfoVO>();
                        saleList.add(saleInfoVO);
                        settleRateMap.put(0L, saleList);
                    }
                }else{
                    if (settleRateMap.get(1L) != null) {
                        settleRateMap.get(1L).add(saleInfoVO);
                    } else {
                        List<SaleItemInfoVO> saleList = new LinkedList<SaleItemInfoVO>();
                        saleList.add(saleInfoVO);
                        settleRateMap.put(1L, saleList);
                    }
                }


            }
            for (Map.Entry<Long, List<SaleItemInfoVO>> entry : settleRateMap.entrySet()) {
                itemsInfoList.add(entry.getValue());
            }
        }
        return itemsInfoList;
    }

    /**
     * 按照税率
     *
     * @param itemInfoList
     * @return
     */
    private List<List<SaleItemInfoVO>> splitBySettleTaxRate(List<List<SaleItemInfoVO>> itemInfoList) {
        List<List<SaleItemInfoVO>> itemsInfoList = new LinkedList<List<SaleItemInfoVO>>();
        for (List<SaleItemInfoVO> saleItemInfoVOS : itemInfoList) {
            // Keys use BigDecimal equals, which counts scale, so 0.13 and 0.130 land in separate
            // groups even though they compare equal. A null rate forms its own group.
            Map<BigDecimal, List<SaleItemInfoVO>> settleRateMap = new HashMap<>(16);
            for (SaleItemInfoVO saleInfoVO : saleItemInfoVOS) {
                if (settleRateMap.containsKey(saleInfoVO.getTaxRate())) {
                    settleRateMap.get(saleInfoVO.getTaxRate()).add(saleInfoVO);
                } else {
                    List<SaleItemInfoVO> saleList = new LinkedList<SaleItemInfoVO>();
                    saleList.add(saleInfoVO);
                    settleRateMap.put(saleInfoVO.getTaxRate(), saleList);
                }

            }
            for (Map.Entry<BigDecimal, List<SaleItemInfoVO>> entry : settleRateMap.entrySet()) {
                itemsInfoList.add(entry.getValue());
            }
        }
        return itemsInfoList;
    }
}
