/*
 * Builds the mail detail view for a settlement order's invoices, split into mailed (send status 1)
 * and voided (send status 2) groups. qryBillMailDetail runs queryByNo for the given order and then
 * queryByName for every order whose invoice header has the same buyer, receiver and address
 * fields. Each pass fetches invoices per status, groups them by order id, and passes them through
 * buildRspBO and buildIemRspBO to get a summary BO with one item row per invoice. The two passes
 * fill separate fields of one response. Either pass throws FscBusinessException 193103 when an
 * invoice header or order is missing.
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

/**
 * 功能描述:
 * 邮寄明细查询
 */
@Service
public class FscBillMailDetailQueryBusiServiceImpl implements FscBillMailDetailQueryBusiService {

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Supplies code-to-label maps used to turn invoice category and type codes into display text.
     */
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;


    /**
     * Runs queryByNo before queryByName. An exception in either one ends the call, so the success
     * code is set only after both passes finish.
     */
    @Override
    public FscBillMailDetailQueryBusiRspBO qryBillMailDetail(FscBillMailDetailBusiReqBO reqBO) {
        FscBillMailDetailQueryBusiRspBO rspBO = new FscBillMailDetailQueryBusiRspBO();
        //按结算单查询
        queryByNo(reqBO, rspBO);
        //按购方名称、收票人及收票地址查询
        queryByName(reqBO, rspBO);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Widens the lookup from one order to every order of the tenant whose invoice header matches
     * the anchor header's buyer name, receiver name, receive address, province, city, area and
     * town. Their mailed and voided invoices are reported in the by-name response fields.
     */
    private void queryByName(FscBillMailDetailBusiReqBO reqBO, FscBillMailDetailQueryBusiRspBO rspBO) {
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        //查询结算单发票信息
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        // The anchor header must exist because its fields become the filter for the wider search.
        if(null==fscOrderInvoicePO){
            throw  new FscBusinessException("193103","该结算单id"+reqBO.getFscOrderId()+"无法查询到结算主单发票信息");
        }
        FscOrderInvoicePO fscOrderInvoiceQuery = new FscOrderInvoicePO();
        fscOrderInvoiceQuery.setBuyName(fscOrderInvoicePO.getBuyName());
        fscOrderInvoiceQuery.setReceiveName(fscOrderInvoicePO.getReceiveName());
        fscOrderInvoiceQuery.setReceiveAddr(fscOrderInvoicePO.getReceiveAddr());
        fscOrderInvoiceQuery.setProvince(fscOrderInvoicePO.getProvince());
        fscOrderInvoiceQuery.setCity(fscOrderInvoicePO.getCity());
        fscOrderInvoiceQuery.setArea(fscOrderInvoicePO.getArea());
        fscOrderInvoiceQuery.setTown(fscOrderInvoicePO.getTown());
        // The order id is left unset on this query, so matching rests on the copied header fields
        // and the tenant alone.
        fscOrderInvoiceQuery.setSysTenantId(reqBO.getSysTenantId());
        /*
         *根据与上面相同的购方名称、收票人姓名及收票地址（省/市/区/乡镇/地址）
         * 查询符合条件的结算单发票信息
         */
        List<FscOrderInvoicePO> orderInvoiceList = fscOrderInvoiceMapper.getList(fscOrderInvoiceQuery);
        // Throws when the wider search returns nothing, even though the anchor header was found
        // above.
        if(CollectionUtils.isEmpty(orderInvoiceList)){
            throw  new FscBusinessException("193103","无法查询到结算主单发票信息");
        }
        List<Long> fscOrderIdList = orderInvoiceList.stream().map(FscOrderInvoicePO::getFscOrderId).collect(Collectors.toList());
        FscOrderPO fscOrderPO= new FscOrderPO();
        fscOrderPO.setFscOrderIds(fscOrderIdList);
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        List<FscOrderPO> fscOrderList = fscOrderMapper.getList(fscOrderPO);
        if(CollectionUtils.isEmpty(fscOrderList)){
            throw  new FscBusinessException("193103","无法查询到结算主单信息");
        }
        // Orders are keyed by id for lookup during assembly; Collectors.toMap throws
        // IllegalStateException if two orders share an id.
        Map<Long, FscOrderPO> fscOrderMap = fscOrderList.stream().collect(Collectors.toMap(FscOrderPO::getFscOrderId, fscOrder -> fscOrder));
        //根据结算单获取到已邮寄 的发票
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        //结算单id
        fscInvoicePO.setFscOrderIds(fscOrderIdList);
        //发票邮寄状态  1 已邮寄
        fscInvoicePO.setSendStatus("1");
        // The same PO carries the order id list and tenant into both status queries below.
        fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        //已邮寄的发票数据
        List<FscInvoicePO> mailedInvoiceList = fscInvoiceMapper.getListByIdsAndSendStatus(fscInvoicePO);
        // With no mailed invoices, the mailed by-name field stays unset instead of holding an
        // empty BO.
        if(!CollectionUtils.isEmpty(mailedInvoiceList)){
            Map<Long,List<FscInvoicePO>> mailedInvoiceMap = mailedInvoiceList.stream().collect(Collectors.groupingBy(FscInvoicePO::getFscOrderId));
            FscBillMailRspBO mailedBillMailRspBO = buildRspBO(fscOrderMap, mailedInvoiceMap, orderInvoiceList, "1", reqBO.getSysTenantId());
            rspBO.setMailedBillMailByNameRspBO(mailedBillMailRspBO);
        }
        //根据结算单获取到作废 的发票
        fscInvoicePO.setSendStatus("2");
        //作废的发票数据
        List<FscInvoicePO> cancelledInvoiceList = fscInvoiceMapper.getListByIdsAndSendStatus(fscInvoicePO);
        // The query PO is reused with only its send status switched to 2, so the order ids and
        // tenant filter carry over. An empty result leaves the voided by-name field unset.
        if(!CollectionUtils.isEmpty(cancelledInvoiceList)){
            Map<Long,List<FscInvoicePO>> cancelledInvoiceMap = cancelledInvoiceList.stream().collect(Collectors.groupingBy(FscInvoicePO::getFscOrderId));
            FscBillMailRspBO cancelledBillMailRspBO = buildRspBO(fscOrderMap,cancelledInvoiceMap,orderInvoiceList,"2", reqBO.getSysTenantId());
            rspBO.setCancelledBillMailByNameRspBO(cancelledBillMailRspBO);
        }

    }

    /**
     * 按结算单查询
     * @param reqBO
     * @param rspBO
     */
    private void queryByNo(FscBillMailDetailBusiReqBO reqBO, FscBillMailDetailQueryBusiRspBO rspBO){
        // Single-order pass: the header list and the order map each hold only the requested order,
        // looked up by order id and tenant.
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        //查询结算单发票信息
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        List<FscOrderInvoicePO> orderInvoiceList = Collections.singletonList(fscOrderInvoicePO);
        if(null==fscOrderInvoicePO){
            throw  new FscBusinessException("193103","该结算单id"+reqBO.getFscOrderId()+"无法查询到结算主单发票信息");
        }
        //根据结算单id及租户id查询结算单
        FscOrderPO fscOrderPO= new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
        // The order must exist for the request's tenant, or the pass throws 193103.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(null==fscOrderPO){
            throw  new FscBusinessException("193103","无法查询到结算主单信息");
        }
        Map<Long, FscOrderPO> fscOrderMap = new HashMap<>();
        fscOrderMap.put(fscOrderPO.getFscOrderId(),fscOrderPO);
        /*
         *该结算单关联的已邮寄的发票数据
         */
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        //结算单id
        fscInvoicePO.setFscOrderId(reqBO.getFscOrderId());
        //发票邮寄状态 1 已邮寄
        fscInvoicePO.setSendStatus("1");
        // Unlike queryByName, this query filters by one order id, not an id list.
        fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        //已邮寄的发票数据
        List<FscInvoicePO> mailedInvoiceList = fscInvoiceMapper.getListByIdsAndSendStatus(fscInvoicePO);
        // The mailed by-number field is set only when the order has mailed invoices.
        if(!CollectionUtils.isEmpty(mailedInvoiceList)){
            Map<Long,List<FscInvoicePO>> mailedInvoiceMap = mailedInvoiceList.stream().collect(Collectors.groupingBy(FscInvoicePO::getFscOrderId));
            FscBillMailRspBO mailedBillMailRspBO = buildRspBO(fscOrderMap,mailedInvoiceMap,orderInvoiceList,"1", reqBO.getSysTenantId());
            rspBO.setMailedBillMailByNoRspBO(mailedBillMailRspBO);
        }
        /*
         *该结算单关联的作废的发票数据
         */
        fscInvoicePO.setSendStatus("2");
        //作废的发票数据
        List<FscInvoicePO> cancelledInvoiceList = fscInvoiceMapper.getListByIdsAndSendStatus(fscInvoicePO);
        // The send status on the same PO is switched to 2 for the voided query; an empty result
        // leaves the voided by-number field unset.
        if(!CollectionUtils.isEmpty(cancelledInvoiceList)){
            Map<Long,List<FscInvoicePO>> cancelledInvoiceMap = cancelledInvoiceList.stream().collect(Collectors.groupingBy(FscInvoicePO::getFscOrderId));
            FscBillMailRspBO cancelledBillMailRspBO = buildRspBO(fscOrderMap,cancelledInvoiceMap,orderInvoiceList,"2", reqBO.getSysTenantId());
            rspBO.setCancelledBillMailByNoRspBO(cancelledBillMailRspBO);
        }
    }

    /**
     * 组装数据
     * @param fscOrderMap
     * @param invoiceMap
     * @param orderInvoiceList
     * @param mailStatus
     * @param sysTenantId
     * @return
     */
    private FscBillMailRspBO buildRspBO(Map<Long, FscOrderPO> fscOrderMap, Map<Long, List<FscInvoicePO>> invoiceMap,
                                        List<FscOrderInvoicePO> orderInvoiceList, String mailStatus, Long sysTenantId){
        // Walks the order invoice headers in list order. Summary fields such as receiver, buyer,
        // phone and address are overwritten on each pass, so the last header's values remain.
        // Example: headers for orders A then B, both with invoices, give B's receiver fields and
        // orderNo [A's number, B's number].
        FscBillMailRspBO fscBillMailRspBO = new FscBillMailRspBO();
        //声明明细BO
        List<FscBillMailItemRspBO> fscBillMailItemRspBOS = new ArrayList<>();
        List<String> invoiceNoList = new ArrayList<>();
        for (FscOrderInvoicePO fscOrderInvoicePO : orderInvoiceList) {
            Long fscOrderId = fscOrderInvoicePO.getFscOrderId();
            FscOrderPO fscOrderPO = fscOrderMap.get(fscOrderId);
            // The receiving org and order number are taken only when the order exists and has
            // invoices of this status. Headers without such invoices still overwrite the address
            // fields below.
            if(null!=fscOrderPO && null != invoiceMap.get(fscOrderId)){
                // The receive type picks the receiving party: purchaser, the proOrg fields for the
                // operation type, or supplier. Any other type leaves receiveId and receiveOrgName
                // as an earlier header set them.
                if(FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())){
                    fscBillMailRspBO.setReceiveId(fscOrderPO.getPurchaserId());
                    fscBillMailRspBO.setReceiveOrgName(fscOrderPO.getPurchaserName());
                }else if(FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderPO.getReceiveType())){
                    fscBillMailRspBO.setReceiveId(fscOrderPO.getProOrgId());
                    fscBillMailRspBO.setReceiveOrgName(fscOrderPO.getProOrgName());
                }else if(FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscOrderPO.getReceiveType())){
                    fscBillMailRspBO.setReceiveId(fscOrderPO.getSupplierId());
                    // 收票方名称
                    fscBillMailRspBO.setReceiveOrgName(fscOrderPO.getSupplierName());
                }
                // This list holds order numbers of the contributing orders; it becomes the
                // summary's orderNo.
                invoiceNoList.add(fscOrderPO.getOrderNo());
            }
            fscBillMailRspBO.setReceiveName(fscOrderInvoicePO.getReceiveName());
            fscBillMailRspBO.setBuyName(fscOrderInvoicePO.getBuyName());
            fscBillMailRspBO.setReceivePhone(fscOrderInvoicePO.getReceivePhone());
            fscBillMailRspBO.setProvince(fscOrderInvoicePO.getProvince());
            fscBillMailRspBO.setCity(fscOrderInvoicePO.getCity());
            fscBillMailRspBO.setArea(fscOrderInvoicePO.getArea());
            fscBillMailRspBO.setTown(fscOrderInvoicePO.getTown());
            fscBillMailRspBO.setAddress(fscOrderInvoicePO.getAddress());
            fscBillMailRspBO.setMailStatus(mailStatus);
            // Item rows are built only for orders present in the map; buildIemRspBO adds nothing
            // when the order has no invoices.
            if(null!=fscOrderPO){
                buildIemRspBO(invoiceMap, fscOrderId, fscOrderInvoicePO, fscOrderPO, fscBillMailItemRspBOS, fscBillMailRspBO, sysTenantId);
            }
        }
        // The invoice count set next equals the number of item rows, which is one per invoice
        // across all headers.
        fscBillMailRspBO.setBillMailItemBOS(fscBillMailItemRspBOS);
        //发票数量
        fscBillMailRspBO.setInvoiceCount(fscBillMailItemRspBOS.size());
        fscBillMailRspBO.setOrderNo(invoiceNoList);
        return  fscBillMailRspBO;
    }

    /**
     * Appends one item row per invoice of the given order. Each row combines invoice amounts, tax
     * and bank fields with the header's operator, receiver, invoice type and signing fields and
     * the order's number and id. The summary's sendOrder is overwritten by each invoice, so the
     * last invoice's value remains.
     */
    private void buildIemRspBO(Map<Long, List<FscInvoicePO>> invoiceMap,
                               Long fscOrderId, FscOrderInvoicePO fscOrderInvoicePO, FscOrderPO fscOrderPO,
                               List<FscBillMailItemRspBO> fscBillMailItemRspBOS, FscBillMailRspBO fscBillMailRspBO, Long sysTenantId) {

        List<FscInvoicePO> fscInvoicePOS = invoiceMap.get(fscOrderId);
        if(!CollectionUtils.isEmpty(fscInvoicePOS)){
            List<FscBillMailItemRspBO> fscBillMailItemList = new ArrayList<>(fscInvoicePOS.size());
            for (FscInvoicePO fscInvoicePO : fscInvoicePOS) {
                FscBillMailItemRspBO fscBillMailItemRspBO = new FscBillMailItemRspBO();
                fscBillMailRspBO.setSendOrder(fscInvoicePO.getSendOrder());
                fscBillMailItemRspBO.setAmt(fscInvoicePO.getAmt());
                fscBillMailItemRspBO.setTaxAmt(fscInvoicePO.getTaxAmt());
                fscBillMailItemRspBO.setUntaxAmt(fscInvoicePO.getUntaxAmt());
                fscBillMailItemRspBO.setInvoiceNo(fscInvoicePO.getInvoiceNo());
                fscBillMailItemRspBO.setInvoiceCode(fscInvoicePO.getInvoiceCode());
                fscBillMailItemRspBO.setBuyName(fscInvoicePO.getBuyName());
                fscBillMailItemRspBO.setTaxNo(fscInvoicePO.getTaxNo());
                fscBillMailItemRspBO.setBank(fscInvoicePO.getBank());
                fscBillMailItemRspBO.setAccount(fscInvoicePO.getAccount());
                fscBillMailItemRspBO.setAddress(fscInvoicePO.getAddress());
                fscBillMailItemRspBO.setPhone(fscInvoicePO.getPhone());
                fscBillMailItemRspBO.setCreateOperId(fscOrderInvoicePO.getBillOperId());
                fscBillMailItemRspBO.setCreateOperName(fscOrderInvoicePO.getBillOperName());
                fscBillMailItemRspBO.setReceiveName(fscOrderInvoicePO.getReceiveName());
                fscBillMailItemRspBO.setBillDate(fscInvoicePO.getBillDate());
                fscBillMailItemRspBO.setMailId(fscInvoicePO.getMailId());
                // The send date and its epoch-millisecond form are set only when a send date
                // exists, so both stay empty for an invoice without one.
                if (fscInvoicePO.getSendDate() != null) {
                    fscBillMailItemRspBO.setSendDate(fscInvoicePO.getSendDate());
                    fscBillMailItemRspBO.setSendTime(fscInvoicePO.getSendDate().getTime());
                }
                // 发票抬头类型
                fscBillMailItemRspBO.setInvoiceType(fscOrderInvoicePO.getInvoiceType());
                // 发票类型
                fscBillMailItemRspBO.setInvoiceCategory(fscOrderInvoicePO.getInvoiceCategory());
                // Both dictionary maps are fetched for the given tenant inside the loop, once per
                // invoice.
                Map<String ,String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY", sysTenantId);
                Map<String ,String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE", sysTenantId);
                // The category code is converted with String.valueOf before lookup, while the type
                // code is used as the key directly. A code missing from a map gives a null label.
                if (!StringUtils.isEmpty(fscOrderInvoicePO.getInvoiceCategory())) {
                    fscBillMailItemRspBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscOrderInvoicePO.getInvoiceCategory())));
                }
                if (!StringUtils.isEmpty(fscOrderInvoicePO.getInvoiceType())) {
                    fscBillMailItemRspBO.setInvoiceTypeStr(invoiceTypeMap.get(fscOrderInvoicePO.getInvoiceType()));
                }

                // 签收时间
                fscBillMailItemRspBO.setSignTime(fscOrderInvoicePO.getSignTime());
                // 签收人名称
                fscBillMailItemRspBO.setSignOperName(fscOrderInvoicePO.getSignOperName());
                // 签收人工号
                fscBillMailItemRspBO.setSignOperId(fscOrderInvoicePO.getSignOperId());
                // 结算单号
                fscBillMailItemRspBO.setFscOrderNo(fscOrderPO.getOrderNo());
                // 结算单id
                fscBillMailItemRspBO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscBillMailItemList.add(fscBillMailItemRspBO);
            }
            // Rows are added to the shared list only after this order's whole invoice list has
            // been processed.
            fscBillMailItemRspBOS.addAll(fscBillMailItemList);
        }

    }

    /**
     * 构建响应结果
     */
    private FscBillMailRspBO buildRspBO(Map<Long, FscOrderPO> fscOrderMap, Map<Long, List<FscInvoicePO>> invoiceMap, List<FscOrderInvoicePO> orderInvoiceList, String mailStatus) {
        // Same summary assembly as the tenant-aware overload, with the same last-header-wins
        // overwriting and the same orderNo collection. It calls the tenant-less item builder, so
        // dictionary lookups there take no tenant id.
        FscBillMailRspBO fscBillMailRspBO = new FscBillMailRspBO();
        List<FscBillMailItemRspBO> fscBillMailItemRspBOS = new ArrayList<>();
        // 结算单号
        List<String> invoiceNoList = new ArrayList<>();
        for (FscOrderInvoicePO fscOrderInvoicePO : orderInvoiceList) {
            Long fscOrderId = fscOrderInvoicePO.getFscOrderId();
            FscOrderPO fscOrderPO = fscOrderMap.get(fscOrderId);
            // The receiving party and order number are recorded only for orders that exist and
            // have invoices of this status.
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
        // Tenant-less item builder. It sets the same fields as the other variant, and it sets the
        // send date and its millisecond value without first checking that the date is present.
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
                // The dictionary maps here are queried by code group alone, without a tenant id,
                // once per invoice.
                Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
                Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
                //发票种类 中文
                if (!StringUtils.isEmpty(fscOrderInvoicePO.getInvoiceCategory())) {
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
                fscBillMailItemList.add(fscBillMailItemRspBO);
            }
            // This order's rows are appended to the caller's list, so the caller's count covers
            // every invoice across all headers.
            fscBillMailItemRspBOS.addAll(fscBillMailItemList);
        }
    }
}
