/*
 * Builds a mailing-detail response for one settlement order in two views: the order on its own,
 * and every order that shares its buyer and recipient address. qryBillMailDetail calls queryByNo
 * and then queryByName on the same response. Each loads order-invoice and order rows, then fetches
 * invoices twice, once with send status "1" (mailed) and once with "2" (cancelled), and passes
 * each non-empty set to buildRspBO. buildRspBO fills a header from the order-invoice rows and
 * hands the per-invoice item rows to buildIemRspBO, which appends them to a list that the header
 * receives. A missing order-invoice or order row aborts the whole query with code 193103;
 * otherwise the response is marked "0000".
 */
package com.zenronix.fsc.common.busi.impl;

import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.busi.api.FscBillMailDetailQueryBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailDetailQueryBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailItemRspBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscBillMailDetailQueryBusiServiceImpl implements FscBillMailDetailQueryBusiService {
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    /**
     * Supplies code-to-label maps that buildIemRspBO uses to turn invoice category and type codes
     * into display text.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    /**
     * Neither query catches exceptions, so a FscBusinessException from either reaches the caller
     * and no response is returned. The success code is set only after both queries finish. A
     * mailed or cancelled section stays unset when no invoices of that status exist.
     */
    @Override
    public FscBillMailDetailQueryBusiRspBO qryBillMailDetail(FscBillMailDetailBusiReqBO reqBO) {
        FscBillMailDetailQueryBusiRspBO rspBO = new FscBillMailDetailQueryBusiRspBO();
        // Runs first, so an order with no order-invoice row fails here before the broader by-name
        // search starts.
        queryByNo(reqBO, rspBO);
        queryByName(reqBO, rspBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * 根据付款单子ID、收件人详细信息 查询邮寄单
     */
    private void queryByName(FscBillMailDetailBusiReqBO reqBO, FscBillMailDetailQueryBusiRspBO rspBO) {
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        // Loads the requested order's own order-invoice row, separately from queryByNo, so its
        // buyer and address fields can serve as the match key.
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        // 结算主单发票信息
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("193103", "该结算单id" + reqBO.getFscOrderId() + "无法查询到结算主单发票信息");
        }
        // Copies only the buyer and address fields into a fresh query, so the search is not
        // narrowed to the original order id.
        FscOrderInvoicePO fscOrderInvoiceQuery = new FscOrderInvoicePO();
        fscOrderInvoiceQuery.setBuyName(fscOrderInvoicePO.getBuyName());
        fscOrderInvoiceQuery.setReceiveName(fscOrderInvoicePO.getReceiveName());
        fscOrderInvoiceQuery.setReceiveAddr(fscOrderInvoicePO.getReceiveAddr());
        fscOrderInvoiceQuery.setProvince(fscOrderInvoicePO.getProvince());
        fscOrderInvoiceQuery.setCity(fscOrderInvoicePO.getCity());
        fscOrderInvoiceQuery.setArea(fscOrderInvoicePO.getArea());
        fscOrderInvoiceQuery.setTown(fscOrderInvoicePO.getTown());
        // 购买人名称、收件人名称、收件人地址、省、市、区、镇
        List<FscOrderInvoicePO> orderInvoiceList = fscOrderInvoiceMapper.getList(fscOrderInvoiceQuery);
        if (CollectionUtils.isEmpty(orderInvoiceList)) {
            throw new FscBusinessException("193103", "无法查询到结算主单发票信息");
        }
        // Ids of the matching orders, in list order. They are reused below both for the batch
        // order lookup and as the invoice filter.
        List<Long> fscOrderIdList = orderInvoiceList.stream().map(FscOrderInvoicePO::getFscOrderId).collect(Collectors.toList());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIdList);
        // 结算单信息
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        if (CollectionUtils.isEmpty(fscOrderList)) {
            throw new FscBusinessException("193103", "无法查询到结算主单信息");
        }
        // Collectors.toMap throws IllegalStateException if two order rows share an id, so the rows
        // returned here must be unique per id.
        Map<Long, FscOrderPO> fscOrderMap = fscOrderList.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, fscOrder -> fscOrder));

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderIds(fscOrderIdList);
        // Status "1" selects mailed invoices. The same query object is reused with "2" below for
        // cancelled ones.
        fscInvoicePO.setSendStatus("1");
        // 已邮寄的单子信息
        List<FscInvoicePO> mailedInvoiceList = fscInvoiceMapper.getListByIdsAndSendStatus(fscInvoicePO);
        if (!CollectionUtils.isEmpty(mailedInvoiceList)) {
            // Grouping lets buildRspBO find each order's invoices by id. An order with no invoice
            // of this status has no key, so buildRspBO skips that order's receiver and
            // order-number fields.
            Map<Long, List<FscInvoicePO>> mailedInvoiceMap = mailedInvoiceList.stream().collect(Collectors.groupingBy(FscInvoicePO::getFscOrderId));
            FscBillMailRspBO mailedBillMailRspBO = buildRspBO(fscOrderMap, mailedInvoiceMap, orderInvoiceList, "1");
            rspBO.setMailedBillMailByNameRspBO(mailedBillMailRspBO);
        }
        // Only the status changes, so the cancelled query covers exactly the same order ids as the
        // mailed one.
        fscInvoicePO.setSendStatus("2");
        List<FscInvoicePO> cancelledInvoiceList = fscInvoiceMapper.getListByIdsAndSendStatus(fscInvoicePO);
        // 已撤销的单子信息
        if (!CollectionUtils.isEmpty(cancelledInvoiceList)) {
            Map<Long, List<FscInvoicePO>> cancelledInvoiceMap = cancelledInvoiceList.stream().collect(Collectors.groupingBy(FscInvoicePO::getFscOrderId));
            FscBillMailRspBO cancelledBillMailRspBO = buildRspBO(fscOrderMap, cancelledInvoiceMap, orderInvoiceList, "2");
            rspBO.setCancelledBillMailByNameRspBO(cancelledBillMailRspBO);
        }
    }


    /**
     * 查询邮寄数据明细根据付款单子ID，根据编号查询
     */
    private void queryByNo(FscBillMailDetailBusiReqBO reqBO, FscBillMailDetailQueryBusiRspBO rspBO) {
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        // The single row is wrapped as a list so that buildRspBO handles this one-order case the
        // same way as the by-name case.
        List<FscOrderInvoicePO> orderInvoiceList = Collections.singletonList(fscOrderInvoicePO);
        if (null == fscOrderInvoicePO) {
            throw new FscBusinessException("193103", "该结算单id" + reqBO.getFscOrderId() + "无法查询到结算主单发票信息");
        }
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // Unlike queryByName, which checks for an empty list, a missing order is detected here as
        // a null single row.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if (null == fscOrderPO) {
            throw new FscBusinessException("193103", "无法查询到结算主单信息");
        }
        // A one-entry map keyed by the order's own id, the same shape that queryByName builds from
        // many orders.
        Map<Long, FscOrderPO> fscOrderMap = new HashMap<>();
        fscOrderMap.put(fscOrderPO.getFscOrderId(), fscOrderPO);

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        // Filters by the single order id instead of an id list; the same mapper method serves both
        // queries.
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoicePO.setSendStatus("1");
        List<FscInvoicePO> mailedInvoiceList = fscInvoiceMapper.getListByIdsAndSendStatus(fscInvoicePO);
        if (!CollectionUtils.isEmpty(mailedInvoiceList)) {
            Map<Long, List<FscInvoicePO>> mailedInvoiceMap = mailedInvoiceList.stream().collect(Collectors.groupingBy(FscInvoicePO::getFscOrderId));
            FscBillMailRspBO mailedBillMailRspBO = buildRspBO(fscOrderMap, mailedInvoiceMap, orderInvoiceList, "1");
            rspBO.setMailedBillMailByNoRspBO(mailedBillMailRspBO);
        }
        fscInvoicePO.setSendStatus("2");
        List<FscInvoicePO> cancelledInvoiceList = fscInvoiceMapper.getListByIdsAndSendStatus(fscInvoicePO);
        // 已撤销的单子信息
        if (!CollectionUtils.isEmpty(cancelledInvoiceList)) {
            Map<Long, List<FscInvoicePO>> cancelledInvoiceMap = cancelledInvoiceList.stream().collect(Collectors.groupingBy(FscInvoicePO::getFscOrderId));
            FscBillMailRspBO cancelledBillMailRspBO = buildRspBO(fscOrderMap, cancelledInvoiceMap, orderInvoiceList, "2");
            rspBO.setCancelledBillMailByNoRspBO(cancelledBillMailRspBO);
        }
    }

    /**
     * 构建响应结果
     */
    private FscBillMailRspBO buildRspBO(Map<Long, FscOrderPO> fscOrderMap, Map<Long, List<FscInvoicePO>> invoiceMap, List<FscOrderInvoicePO> orderInvoiceList, String mailStatus) {
        FscBillMailRspBO fscBillMailRspBO = new FscBillMailRspBO();
        List<FscBillMailItemRspBO> fscBillMailItemRspBOS = new ArrayList<>();
        // 结算单号
        List<String> invoiceNoList = new ArrayList<>();
        // Each pass overwrites the same header, so its recipient, buyer, phone, address and status
        // fields end up holding the last order-invoice row's values. Item rows and order numbers
        // accumulate across all rows.
        for (FscOrderInvoicePO fscOrderInvoicePO : orderInvoiceList) {
            Long fscOrderId = fscOrderInvoicePO.getFscOrderId();
            FscOrderPO fscOrderPO = fscOrderMap.get(fscOrderId);
            // Receiver id, org name and order number are taken only from orders that exist and
            // have invoices of this status. With two such orders, the last one's receiver is kept,
            // but both order numbers are listed.
            if (null != fscOrderPO && null != invoiceMap.get(fscOrderId)) {
                // 收票对象类型
                if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
                    fscBillMailRspBO.setReceiveId(fscOrderPO.getPurchaserId());
                    fscBillMailRspBO.setReceiveOrgName(fscOrderPO.getPurchaserName());
                } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())) {
                    fscBillMailRspBO.setReceiveId(fscOrderPO.getProOrgId());
                    fscBillMailRspBO.setReceiveOrgName(fscOrderPO.getProOrgName());
                } else if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPO.getReceiveType())) {
                    fscBillMailRspBO.setReceiveId(fscOrderPO.getSupplierId());
                    fscBillMailRspBO.setReceiveOrgName(fscOrderPO.getSupplierName());
                }
                invoiceNoList.add(fscOrderPO.getOrderNo());
            }

            // 收件人名称
            fscBillMailRspBO.setReceiveName(fscOrderInvoicePO.getReceiveName());
            // 购买人名称
            fscBillMailRspBO.setBuyName(fscOrderInvoicePO.getBuyName());
            // 收件人电话
            fscBillMailRspBO.setReceivePhone(fscOrderInvoicePO.getReceivePhone());
            // 省
            fscBillMailRspBO.setProvince(fscOrderInvoicePO.getProvince());
            // 市
            fscBillMailRspBO.setCity(fscOrderInvoicePO.getCity());
            // 区
            fscBillMailRspBO.setArea(fscOrderInvoicePO.getArea());
            // 镇
            fscBillMailRspBO.setTown(fscOrderInvoicePO.getTown());
            // 地址
            fscBillMailRspBO.setAddress(fscOrderInvoicePO.getAddress());
            // 状态
            fscBillMailRspBO.setMailStatus(mailStatus);
            // 构建表体
            buildIemRspBO(invoiceMap, fscOrderId, fscOrderInvoicePO, fscOrderPO, fscBillMailItemRspBOS, fscBillMailRspBO);
        }
        // invoiceCount counts item rows across all orders. For example, two orders with 2 and 3
        // invoices give 5 items and an invoiceCount of 5, while orderNo lists only 2 numbers.
        fscBillMailRspBO.setBillMailItemBOS(fscBillMailItemRspBOS);
        // 发票数量
        fscBillMailRspBO.setInvoiceCount(fscBillMailItemRspBOS.size());
        fscBillMailRspBO.setOrderNo(invoiceNoList);
        return fscBillMailRspBO;
    }

    /**
     * 构建表体响应结果
     */
    private void buildIemRspBO(Map<Long, List<FscInvoicePO>> invoiceMap, Long fscOrderId, FscOrderInvoicePO fscOrderInvoicePO, FscOrderPO fscOrderPO, List<FscBillMailItemRspBO> fscBillMailItemRspBOS, FscBillMailRspBO fscBillMailRspBO) {
        // A null or empty invoice list adds nothing, so an order with no invoices of this status
        // contributes no rows.
        List<FscInvoicePO> fscInvoicePOS = invoiceMap.get(fscOrderId);
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            List<FscBillMailItemRspBO> fscBillMailItemList = new ArrayList<>(fscInvoicePOS.size());
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                FscBillMailItemRspBO fscBillMailItemRspBO = new FscBillMailItemRspBO();
                // 发送单
                fscBillMailRspBO.setSendOrder(fscInvoicePO.getSendOrder());
                //金额
                fscBillMailItemRspBO.setAmt(fscInvoicePO.getAmt());
                //税额
                fscBillMailItemRspBO.setTaxAmt(fscInvoicePO.getTaxAmt());
                //不含税金额
                fscBillMailItemRspBO.setUntaxAmt(fscInvoicePO.getUntaxAmt());
                //发票号
                fscBillMailItemRspBO.setInvoiceNo(fscInvoicePO.getInvoiceNo());
                // 发票代码
                fscBillMailItemRspBO.setInvoiceCode(fscInvoicePO.getInvoiceCode());
                //购买人名称
                fscBillMailItemRspBO.setBuyName(fscInvoicePO.getBuyName());
                //买方纳税人识别号
                fscBillMailItemRspBO.setTaxNo(fscInvoicePO.getTaxNo());
                //开户行
                fscBillMailItemRspBO.setBank(fscInvoicePO.getBank());
                //账号
                fscBillMailItemRspBO.setAccount(fscInvoicePO.getAccount());
                //地址
                fscBillMailItemRspBO.setAddress(fscInvoicePO.getAddress());
                // 电话
                fscBillMailItemRspBO.setPhone(fscInvoicePO.getPhone());
                // 创建人
                fscBillMailItemRspBO.setCreateOperId(fscOrderInvoicePO.getBillOperId());
                // 创建人名称
                fscBillMailItemRspBO.setCreateOperName(fscOrderInvoicePO.getBillOperName());
                // 收件人名称
                fscBillMailItemRspBO.setReceiveName(fscOrderInvoicePO.getReceiveName());
                // 开票日期
                fscBillMailItemRspBO.setBillDate(fscInvoicePO.getBillDate());
                // 邮寄ID
                fscBillMailItemRspBO.setMailId(fscInvoicePO.getMailId());
                //操作日期
                fscBillMailItemRspBO.setSendDate(fscInvoicePO.getSendDate());
                // 操作日期转时间戳
                fscBillMailItemRspBO.setSendTime(fscInvoicePO.getSendDate().getTime());
                // 发票类型
                fscBillMailItemRspBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
                // 发票种类
                fscBillMailItemRspBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
                // Both label maps are fetched again for every invoice, although the dictionary
                // codes passed in never change inside the loop.
                Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
                Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
                //发票种类 中文
                if (!StringUtils.isEmpty(fscOrderInvoicePO.getInvoiceCategory())) {
                    // The category code is converted with String.valueOf before the lookup, while
                    // the type code is used directly as the key. A code missing from its map
                    // leaves the label null.
                    fscBillMailItemRspBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscOrderInvoicePO.getInvoiceCategory())));
                }
                // 发票类型 中文
                if (!StringUtils.isEmpty(fscOrderInvoicePO.getInvoiceType())) {
                    fscBillMailItemRspBO.setInvoiceTypeStr(invoiceTypeMap.get(fscOrderInvoicePO.getInvoiceType()));
                }
                // 签收时间
                fscBillMailItemRspBO.setSignTime(fscOrderInvoicePO.getSignTime());
                // 签收人名字
                fscBillMailItemRspBO.setSignOperName(fscOrderInvoicePO.getSignOperName());
                // 签收人id
                fscBillMailItemRspBO.setSignOperId(fscOrderInvoicePO.getSignOperId());
                //结算单号
                fscBillMailItemRspBO.setFscOrderNo(fscOrderPO.getOrderNo());
                //结算单ID
                fscBillMailItemRspBO.setFscOrderId(fscOrderPO.getFscOrderId());
                // Items are built in a local list and then appended to the caller's list, so the
                // rows stay grouped: all of one order's invoices, then the next order's.
                fscBillMailItemList.add(fscBillMailItemRspBO);
            }
            fscBillMailItemRspBOS.addAll(fscBillMailItemList);
        }
    }
}
